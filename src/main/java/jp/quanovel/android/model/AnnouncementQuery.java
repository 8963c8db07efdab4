/*
 * Builds an Orma update statement over AlreadyReadState rows, using the column objects of an
 * AlreadyReadTopicTable schema. The alreadyReadId setter records a new column value to write. The
 * Eq, NotEq, comparison, Between, In and NotIn methods add WHERE conditions to the same builder
 * and return it, so calls chain. The copy constructor and clone carry the schema along, and a
 * further constructor starts the update from an AlreadyReadQuery2 query.
 */
package jp.quanovel.android.model;

import java.util.Arrays;
import java.util.Collection;

public class AnnouncementQuery extends com.github.gfx.android.orma.rx.RxUpdater<AlreadyReadState, AnnouncementQuery> {
    /**
     * Every condition takes its column object from this schema, and getSchema hands it back to the
     * base class and to copies.
     */
    final AlreadyReadTopicTable schema;

    public AnnouncementQuery(com.github.gfx.android.orma.rx.RxOrmaConnection db, AlreadyReadTopicTable schema) {
        super(db);
        this.schema = schema;
    }


    public AnnouncementQuery alreadyReadId(int value) {
        // Stores the value under the backquoted column name in the inherited contents map as the
        // value the update will write; unlike the methods below, it adds no WHERE condition.
        contents.put("`alreadyReadId`", value);

        return this;
    }

    public AnnouncementQuery alreadyReadIdBetween(int from, int to) {
        return whereBetween(schema.alreadyReadId, from, to);
    }

    public AnnouncementQuery alreadyReadIdEq(int value) {
        return where(schema.alreadyReadId, "=", value);
    }

    public AnnouncementQuery alreadyReadIdGe(int value) {
        return where(schema.alreadyReadId, ">=", value);
    }

    public AnnouncementQuery alreadyReadIdGt(int value) {
        return where(schema.alreadyReadId, ">", value);
    }

    public AnnouncementQuery alreadyReadIdIn(Collection<Integer> value) {
        return in(false, schema.alreadyReadId, value);
    }

    public final AnnouncementQuery alreadyReadIdIn(Integer... value) { return alreadyReadIdIn(Arrays.asList(value)); }

    public AnnouncementQuery alreadyReadIdLe(int value) {
        return where(schema.alreadyReadId, "<=", value);
    }

    public AnnouncementQuery alreadyReadIdLt(int value) {
        return where(schema.alreadyReadId, "<", value);
    }

    public AnnouncementQuery alreadyReadIdNotEq(int value) {
        return where(schema.alreadyReadId, "<>", value);
    }

    public AnnouncementQuery alreadyReadIdNotIn(Collection<Integer> value) {
        return in(true, schema.alreadyReadId, value);
    }

    public final AnnouncementQuery alreadyReadIdNotIn(Integer... value) { return alreadyReadIdNotIn(Arrays.asList(value)); }




    @Override
    public AlreadyReadTopicTable getSchema() {
        return schema;
    }

    public AnnouncementQuery(AnnouncementQuery queryToCopy) {
        super(queryToCopy);
        this.schema = queryToCopy.getSchema();
    }

    @Override
    public AnnouncementQuery clone() {
        return new AnnouncementQuery(this);
    }

    public AnnouncementQuery(AlreadyReadQuery2 super_query) {
        super(super_query);
        this.schema = super_query.getSchema();
    }
}
