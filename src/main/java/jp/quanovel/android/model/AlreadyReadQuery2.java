/*
 * Builds queries over AlreadyReadState rows, filtering and ordering on the integer alreadyReadId
 * column of AlreadyReadTopicTable. Condition and order methods return AlreadyReadQuery2, so calls
 * chain. selector, updater and deleter each build a new object from this relation for reading,
 * updating or deleting. Upsert is refused outright, so a model cannot be saved through that method
 * here.
 */
package jp.quanovel.android.model;

import java.util.Arrays;
import java.util.Collection;

import com.github.gfx.android.orma.rx.RxOrmaConnection;
import com.github.gfx.android.orma.rx.RxRelation;

/**
 * Query class for [AlreadyReadState].
 */
public class AlreadyReadQuery2 extends RxRelation<AlreadyReadState, AlreadyReadQuery2> {

    /**
     * Read back through getSchema by the deleter and by copies, so every builder derived from this
     * relation uses the same table description.
     */
    final AlreadyReadTopicTable schema;

    public AlreadyReadQuery2(RxOrmaConnection conn, AlreadyReadTopicTable schema) {
        super(conn);
        this.schema = schema;
    }

    @Override
    public AlreadyReadTopicTable getSchema() {
        return schema;
    }

    /**
     * Always throws UnsupportedOperationException, whatever model is passed, because the model has
     * no primary key to match an existing row against.
     */
    @Override
    public AlreadyReadState upsertWithoutTransaction(AlreadyReadState model) {
        throw new UnsupportedOperationException("upsert is not supported because of missing @PrimaryKey");
    }

    public AlreadyReadQuery2 alreadyReadIdEq(int value) {
        return where(schema.alreadyReadId, "=", value);
    }

    public AlreadyReadQuery2 alreadyReadIdNotEq(int value) {
        return where(schema.alreadyReadId, "<>", value);
    }

    public AlreadyReadQuery2 alreadyReadIdGt(int value) {
        return where(schema.alreadyReadId, ">", value);
    }

    public AlreadyReadQuery2 alreadyReadIdGe(int value) {
        return where(schema.alreadyReadId, ">=", value);
    }

    public AlreadyReadQuery2 alreadyReadIdLt(int value) {
        return where(schema.alreadyReadId, "<", value);
    }

    public AlreadyReadQuery2 alreadyReadIdLe(int value) {
        return where(schema.alreadyReadId, "<=", value);
    }

    /**
     * false selects the membership form; alreadyReadIdNotIn passes true to build the negated test
     * over the same column.
     */
    public AlreadyReadQuery2 alreadyReadIdIn(Collection<Integer> values) {
        return in(false, schema.alreadyReadId, values);
    }

    /**
     * Varargs overloads are final and only forward through Arrays.asList, so any change in
     * behaviour belongs in the Collection forms.
     */
    public final AlreadyReadQuery2 alreadyReadIdIn(Integer... values) {
        return alreadyReadIdIn(Arrays.asList(values));
    }

    public AlreadyReadQuery2 alreadyReadIdNotIn(Collection<Integer> values) {
        return in(true, schema.alreadyReadId, values);
    }

    public final AlreadyReadQuery2 alreadyReadIdNotIn(Integer... values) {
        return alreadyReadIdNotIn(Arrays.asList(values));
    }

    public AlreadyReadQuery2 alreadyReadIdBetween(int min, int max) {
        return whereBetween(schema.alreadyReadId, min, max);
    }

    /**
     * Adds an ascending sort on alreadyReadId; the Desc variant below uses orderInDescending on
     * the same column.
     */
    public AlreadyReadQuery2 orderByAlreadyReadIdAsc() {
        return orderBy(schema.alreadyReadId.orderInAscending());
    }

    public AlreadyReadQuery2 orderByAlreadyReadIdDesc() {
        return orderBy(schema.alreadyReadId.orderInDescending());
    }

    /**
     * selector, updater and deleter each pass this relation to the new builder's constructor; the
     * deleter takes its schema from this relation through getSchema.
     */
    @Override
    public ReadStatusQuery selector() {
        return new ReadStatusQuery(this);
    }

    @Override
    public AnnouncementQuery updater() {
        return new AnnouncementQuery(this);
    }

    @Override
    public AlreadyReadDeleter2 deleter() {
        return new AlreadyReadDeleter2(this);
    }

    /**
     * Copy constructor behind clone(); the copy takes the source's schema reference, so the
     * original and the clone share one table object.
     */
    public AlreadyReadQuery2(AlreadyReadQuery2 source) {
        super(source);
        this.schema = source.getSchema();
    }

    @Override
    public AlreadyReadQuery2 clone() {
        return new AlreadyReadQuery2(this);
    }
}
