/*
 * Filters and orders ReadStatus2 rows of the already-read table by alreadyReadId, and is the
 * object from which a selector, updater or deleter is created. Each of those receives this builder
 * in its constructor and takes its schema from it. Filter methods pass the column definition, an
 * SQL operator and a boxed value to the Orma base relation and return its result for chaining.
 * Upsert is refused because the model declares no primary key of its own.
 */
package jp.quanovel.android.model;

import com.github.gfx.android.orma.rx.RxOrmaConnection;
import com.github.gfx.android.orma.rx.RxRelation;

import java.util.Arrays;
import java.util.Collection;

public class AlreadyReadQueryBuilder extends RxRelation<ReadStatus2, AlreadyReadQueryBuilder> {
    final AlreadyReadSchema schema;

    @Override
    public AlreadyReadSchema getSchema() {
        return this.schema;
    }

    public AlreadyReadQueryBuilder(RxOrmaConnection conn, AlreadyReadSchema schema) {
        super(conn);
        this.schema = schema;
    }

    public AlreadyReadQueryBuilder(AlreadyReadQueryBuilder queryBuilder) {
        super(queryBuilder);
        this.schema = queryBuilder.getSchema();
    }

    @Override
    public AlreadyReadQueryBuilder clone() {
        return new AlreadyReadQueryBuilder(this);
    }

    public AlreadyReadQueryBuilder alreadyReadIdEq(int argValue) {
        return where(this.schema.alreadyReadId, "=", Integer.valueOf(argValue));
    }

    public AlreadyReadQueryBuilder alreadyReadIdNotEq(int argValue) {
        return where(this.schema.alreadyReadId, "<>", Integer.valueOf(argValue));
    }

    public AlreadyReadQueryBuilder alreadyReadIdLt(int argValue) {
        return where(this.schema.alreadyReadId, "<", Integer.valueOf(argValue));
    }

    public AlreadyReadQueryBuilder alreadyReadIdLe(int argValue) {
        return where(this.schema.alreadyReadId, "<=", Integer.valueOf(argValue));
    }

    public AlreadyReadQueryBuilder alreadyReadIdGt(int argValue) {
        return where(this.schema.alreadyReadId, ">", Integer.valueOf(argValue));
    }

    public AlreadyReadQueryBuilder alreadyReadIdGe(int argValue) {
        return where(this.schema.alreadyReadId, ">=", Integer.valueOf(argValue));
    }

    /**
     * in(false, ...) yields IN, and in(true, ...) in alreadyReadIdNotIn yields NOT IN over the
     * given ids.
     */
    public AlreadyReadQueryBuilder alreadyReadIdIn(Collection<Integer> collection) {
        return in(false, this.schema.alreadyReadId, collection);
    }

    public final AlreadyReadQueryBuilder alreadyReadIdIn(Integer... collection) {
        return alreadyReadIdIn(Arrays.asList(collection));
    }

    public AlreadyReadQueryBuilder alreadyReadIdNotIn(Collection<Integer> collection) {
        return in(true, this.schema.alreadyReadId, collection);
    }

    public final AlreadyReadQueryBuilder alreadyReadIdNotIn(Integer... collection) {
        return alreadyReadIdNotIn(Arrays.asList(collection));
    }

    /**
     * Inclusive on both ends: between 10 and 12 selects ids 10, 11 and 12.
     */
    public AlreadyReadQueryBuilder alreadyReadIdBetween(int from, int to) {
        return whereBetween(this.schema.alreadyReadId, from, to);
    }

    public AlreadyReadQueryBuilder orderByAlreadyReadIdAsc() {
        return orderBy(this.schema.alreadyReadId.orderInAscending());
    }

    public AlreadyReadQueryBuilder orderByAlreadyReadIdDesc() {
        return orderBy(this.schema.alreadyReadId.orderInDescending());
    }

    /**
     * Each factory passes this builder into the new object's constructor, which copies the schema
     * from it.
     */
    @Override
    public AlreadyReadSelector selector() {
        return new AlreadyReadSelector(this);
    }

    /**
     * Always throws: the schema's primary key is the implicit _rowid_, whose getters throw, so an
     * existing row can't be matched by key for an upsert.
     */
    @Override
    public ReadStatus2 upsertWithoutTransaction(ReadStatus2 newInstance) {
        throw new UnsupportedOperationException("upsert is not supported because of missing @PrimaryKey");
    }

    @Override
    public AlreadyReadUpdater updater() {
        return new AlreadyReadUpdater(this);
    }

    @Override
    public AlreadyReadDeleter deleter() {
        return new AlreadyReadDeleter(this);
    }
}
