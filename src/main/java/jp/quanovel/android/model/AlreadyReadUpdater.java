/*
 * Builds UPDATE requests for ReadStatus2 rows in the already-read table: alreadyReadId(value) sets
 * the new column value, while the Eq, In, Between and other filters choose which rows change.
 * Filter conditions go through the Orma base updater, and the new value is stored in its contents
 * map under the escaped column name.
 */
package jp.quanovel.android.model;

import com.github.gfx.android.orma.rx.RxOrmaConnection;
import com.github.gfx.android.orma.rx.RxUpdater;

import java.util.Arrays;
import java.util.Collection;

public class AlreadyReadUpdater extends RxUpdater<ReadStatus2, AlreadyReadUpdater> {
    final AlreadyReadSchema schema;

    @Override
    public AlreadyReadSchema getSchema() {
        return this.schema;
    }

    public AlreadyReadUpdater(RxOrmaConnection conn, AlreadyReadSchema schema) {
        super(conn);
        this.schema = schema;
    }

    public AlreadyReadUpdater(AlreadyReadUpdater queryBuilder) {
        super(queryBuilder);
        this.schema = queryBuilder.getSchema();
    }

    public AlreadyReadUpdater(AlreadyReadQueryBuilder queryBuilder) {
        super(queryBuilder);
        this.schema = queryBuilder.getSchema();
    }

    @Override
    public AlreadyReadUpdater clone() {
        return new AlreadyReadUpdater(this);
    }

    /**
     * Because the column is UNIQUE, setting one value on more than one row makes the statement
     * fail, so narrow to a single row first, for example alreadyReadIdEq(7).alreadyReadId(8).
     */
    public AlreadyReadUpdater alreadyReadId(int value) {
        // The key carries backticks, matching how the column is escaped in the schema's SQL.
        this.contents.put("`alreadyReadId`", Integer.valueOf(value));
        return this;
    }

    public AlreadyReadUpdater alreadyReadIdEq(int argValue) {
        return where(this.schema.alreadyReadId, "=", Integer.valueOf(argValue));
    }

    public AlreadyReadUpdater alreadyReadIdNotEq(int argValue) {
        return where(this.schema.alreadyReadId, "<>", Integer.valueOf(argValue));
    }

    public AlreadyReadUpdater alreadyReadIdLt(int argValue) {
        return where(this.schema.alreadyReadId, "<", Integer.valueOf(argValue));
    }

    public AlreadyReadUpdater alreadyReadIdLe(int argValue) {
        return where(this.schema.alreadyReadId, "<=", Integer.valueOf(argValue));
    }

    public AlreadyReadUpdater alreadyReadIdGt(int argValue) {
        return where(this.schema.alreadyReadId, ">", Integer.valueOf(argValue));
    }

    public AlreadyReadUpdater alreadyReadIdGe(int argValue) {
        return where(this.schema.alreadyReadId, ">=", Integer.valueOf(argValue));
    }

    /**
     * false gives IN; alreadyReadIdNotIn passes true for NOT IN.
     */
    public AlreadyReadUpdater alreadyReadIdIn(Collection<Integer> collection) {
        return in(false, this.schema.alreadyReadId, collection);
    }

    public final AlreadyReadUpdater alreadyReadIdIn(Integer... collection) {
        return alreadyReadIdIn(Arrays.asList(collection));
    }

    public AlreadyReadUpdater alreadyReadIdNotIn(Collection<Integer> collection) {
        return in(true, this.schema.alreadyReadId, collection);
    }

    public final AlreadyReadUpdater alreadyReadIdNotIn(Integer... collection) {
        return alreadyReadIdNotIn(Arrays.asList(collection));
    }

    /**
     * Inclusive range: 5 to 6 updates ids 5 and 6.
     */
    public AlreadyReadUpdater alreadyReadIdBetween(int from, int to) {
        return whereBetween(this.schema.alreadyReadId, from, to);
    }
}
