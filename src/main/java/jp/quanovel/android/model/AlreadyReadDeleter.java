/*
 * Builds DELETE requests for ReadStatus2 rows in the already-read table, narrowed only by
 * conditions on the alreadyReadId column. Each filter method hands the schema's column definition,
 * an SQL operator and the boxed value to the Orma base deleter and returns its result, so calls
 * chain. The schema comes from the caller or from the query builder or deleter this one is copied
 * from.
 */
package jp.quanovel.android.model;

import com.github.gfx.android.orma.rx.RxDeleter;
import com.github.gfx.android.orma.rx.RxOrmaConnection;

import java.util.Arrays;
import java.util.Collection;

public class AlreadyReadDeleter extends RxDeleter<ReadStatus2, AlreadyReadDeleter> {
    final AlreadyReadSchema schema;

    @Override
    public AlreadyReadSchema getSchema() {
        return this.schema;
    }

    /**
     * The schema must not be null, since every filter reads its alreadyReadId column.
     */
    public AlreadyReadDeleter(RxOrmaConnection conn, AlreadyReadSchema schema) {
        super(conn);
        this.schema = schema;
    }

    public AlreadyReadDeleter(AlreadyReadDeleter queryBuilder) {
        super(queryBuilder);
        this.schema = queryBuilder.getSchema();
    }

    /**
     * Starts a deleter from a query builder, reusing that builder's schema.
     */
    public AlreadyReadDeleter(AlreadyReadQueryBuilder queryBuilder) {
        super(queryBuilder);
        this.schema = queryBuilder.getSchema();
    }

    @Override
    public AlreadyReadDeleter clone() {
        return new AlreadyReadDeleter(this);
    }

    public AlreadyReadDeleter alreadyReadIdEq(int argValue) {
        return where(this.schema.alreadyReadId, "=", Integer.valueOf(argValue));
    }

    public AlreadyReadDeleter alreadyReadIdNotEq(int argValue) {
        return where(this.schema.alreadyReadId, "<>", Integer.valueOf(argValue));
    }

    public AlreadyReadDeleter alreadyReadIdLt(int argValue) {
        return where(this.schema.alreadyReadId, "<", Integer.valueOf(argValue));
    }

    public AlreadyReadDeleter alreadyReadIdLe(int argValue) {
        return where(this.schema.alreadyReadId, "<=", Integer.valueOf(argValue));
    }

    public AlreadyReadDeleter alreadyReadIdGt(int argValue) {
        return where(this.schema.alreadyReadId, ">", Integer.valueOf(argValue));
    }

    public AlreadyReadDeleter alreadyReadIdGe(int argValue) {
        return where(this.schema.alreadyReadId, ">=", Integer.valueOf(argValue));
    }

    /**
     * The false flag makes the base class emit IN; alreadyReadIdNotIn passes true for NOT IN.
     */
    public AlreadyReadDeleter alreadyReadIdIn(Collection<Integer> collection) {
        return in(false, this.schema.alreadyReadId, collection);
    }

    /**
     * Arrays.asList wraps the varargs array, so alreadyReadIdIn(1, 2, 3) targets rows whose id is
     * 1, 2 or 3.
     */
    public final AlreadyReadDeleter alreadyReadIdIn(Integer... collection) {
        return alreadyReadIdIn(Arrays.asList(collection));
    }

    public AlreadyReadDeleter alreadyReadIdNotIn(Collection<Integer> collection) {
        return in(true, this.schema.alreadyReadId, collection);
    }

    public final AlreadyReadDeleter alreadyReadIdNotIn(Integer... collection) {
        return alreadyReadIdNotIn(Arrays.asList(collection));
    }

    /**
     * SQL BETWEEN includes both ends: from 3 to 5 deletes ids 3, 4 and 5, and a from greater than
     * to matches nothing.
     */
    public AlreadyReadDeleter alreadyReadIdBetween(int from, int to) {
        return whereBetween(this.schema.alreadyReadId, from, to);
    }
}
