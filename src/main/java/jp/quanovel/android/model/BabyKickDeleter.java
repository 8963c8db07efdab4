/*
 * Collects WHERE conditions for deleting baby-kick rows, on top of Orma's Rx deleter base class.
 * Each condition method adds one term on one column through the inherited where, in or
 * whereBetween, and returns a BabyKickDeleter so conditions chain. The schema field supplies every
 * column descriptor. The three constructors start a deleter from a connection, from a BabyKickDao,
 * or as a copy of another deleter. The BabyKickDao's deleter method uses the one that takes a
 * BabyKickDao.
 */
package jp.quanovel.android.model;

import java.util.Collection;

public class BabyKickDeleter extends com.github.gfx.android.orma.rx.RxDeleter<BabyKick, BabyKickDeleter> {
    /**
     * Column descriptors used by every condition method; each constructor sets it so that the
     * conditions refer to the same table as their source.
     */
    final BabyKickSchema schema;

    public BabyKickDeleter(com.github.gfx.android.orma.rx.RxOrmaConnection conn, BabyKickSchema schema) {
        super(conn);
        this.schema = schema;
    }

    /**
     * Used by BabyKickDao.deleter: the DAO is handed to the base class, and its schema is taken
     * through getSchema.
     */
    public BabyKickDeleter(BabyKickDao dao) {
        super(dao);
        schema = dao.getSchema();
    }

    /**
     * Copy constructor used by clone; the schema comes from the source deleter.
     */
    public BabyKickDeleter(BabyKickDeleter that) {
        super(that);
        schema = that.getSchema();
    }

    @Override
    public BabyKickDeleter clone() {
        return new BabyKickDeleter(this);
    }

    @Override
    public BabyKickSchema getSchema() {
        return schema;
    }

    /**
     * babyKickId conditions take Integer because the column is nullable; use babyKickIdIsNull or
     * babyKickIdIsNotNull to select rows by NULL.
     */
    public BabyKickDeleter babyKickIdEq(Integer value) {
        return where(schema.babyKickId, "=", value);
    }

    public BabyKickDeleter babyKickIdNotEq(Integer value) {
        return where(schema.babyKickId, "<>", value);
    }

    /**
     * in(false, ...) produces IN over babyKickId and in(true, ...) produces NOT IN, so the two
     * methods differ only in that flag.
     */
    public BabyKickDeleter babyKickIdIn(Collection<Integer> value) {
        return in(false, schema.babyKickId, value);
    }

    /**
     * The varargs overload turns its arguments into a list with Arrays.asList and defers to the
     * Collection version.
     */
    public final BabyKickDeleter babyKickIdIn(Integer... values) {
        return babyKickIdIn(java.util.Arrays.asList(values));
    }

    public BabyKickDeleter babyKickIdNotIn(Collection<Integer> value) {
        return in(true, schema.babyKickId, value);
    }

    public final BabyKickDeleter babyKickIdNotIn(Integer... values) {
        return babyKickIdNotIn(java.util.Arrays.asList(values));
    }

    public BabyKickDeleter babyKickIdLe(Integer value) {
        return where(schema.babyKickId, "<=", value);
    }

    public BabyKickDeleter babyKickIdLt(Integer value) {
        return where(schema.babyKickId, "<", value);
    }

    public BabyKickDeleter babyKickIdGe(Integer value) {
        return where(schema.babyKickId, ">=", value);
    }

    public BabyKickDeleter babyKickIdGt(Integer value) {
        return where(schema.babyKickId, ">", value);
    }

    /**
     * Bounds go to the inherited whereBetween as given; the method does not check that start is no
     * greater than end.
     */
    public BabyKickDeleter babyKickIdBetween(Integer start, Integer end) {
        return whereBetween(schema.babyKickId, start, end);
    }

    /**
     * Appends the fragment to the column without binding a value; the leading space keeps it apart
     * from the column name in the generated SQL.
     */
    public BabyKickDeleter babyKickIdIsNull() {
        return where(schema.babyKickId, " IS NULL");
    }

    public BabyKickDeleter babyKickIdIsNotNull() {
        return where(schema.babyKickId, " IS NOT NULL");
    }

    /**
     * id conditions take primitive long since the key is never null; the collection forms use
     * boxed Long.
     */
    public BabyKickDeleter idEq(long value) {
        return where(schema.id, "=", value);
    }

    public BabyKickDeleter idNotEq(long value) {
        return where(schema.id, "<>", value);
    }

    public BabyKickDeleter idIn(Collection<Long> value) {
        return in(false, schema.id, value);
    }

    public final BabyKickDeleter idIn(Long... values) {
        return idIn(java.util.Arrays.asList(values));
    }

    public BabyKickDeleter idNotIn(Collection<Long> value) {
        return in(true, schema.id, value);
    }

    public final BabyKickDeleter idNotIn(Long... values) {
        return idNotIn(java.util.Arrays.asList(values));
    }

    public BabyKickDeleter idLe(long value) {
        return where(schema.id, "<=", value);
    }

    public BabyKickDeleter idLt(long value) {
        return where(schema.id, "<", value);
    }

    public BabyKickDeleter idGe(long value) {
        return where(schema.id, ">=", value);
    }

    public BabyKickDeleter idGt(long value) {
        return where(schema.id, ">", value);
    }

    public BabyKickDeleter idBetween(long start, long end) {
        return whereBetween(schema.id, start, end);
    }

    /**
     * Start and end times are long millisecond columns, so comparisons and ranges are numeric.
     */
    public BabyKickDeleter startTimeMillisEq(long value) {
        return where(schema.startTimeMillis, "=", value);
    }

    public BabyKickDeleter startTimeMillisNotEq(long value) {
        return where(schema.startTimeMillis, "<>", value);
    }

    public BabyKickDeleter startTimeMillisIn(Collection<Long> value) {
        return in(false, schema.startTimeMillis, value);
    }

    public final BabyKickDeleter startTimeMillisIn(Long... values) {
        return startTimeMillisIn(java.util.Arrays.asList(values));
    }

    public BabyKickDeleter startTimeMillisNotIn(Collection<Long> value) {
        return in(true, schema.startTimeMillis, value);
    }

    public final BabyKickDeleter startTimeMillisNotIn(Long... values) {
        return startTimeMillisNotIn(java.util.Arrays.asList(values));
    }

    public BabyKickDeleter startTimeMillisLe(long value) {
        return where(schema.startTimeMillis, "<=", value);
    }

    public BabyKickDeleter startTimeMillisLt(long value) {
        return where(schema.startTimeMillis, "<", value);
    }

    public BabyKickDeleter startTimeMillisGe(long value) {
        return where(schema.startTimeMillis, ">=", value);
    }

    public BabyKickDeleter startTimeMillisGt(long value) {
        return where(schema.startTimeMillis, ">", value);
    }

    public BabyKickDeleter startTimeMillisBetween(long start, long end) {
        return whereBetween(schema.startTimeMillis, start, end);
    }

    /**
     * The endTimeMillis conditions mirror the startTimeMillis ones and can be chained with them to
     * bound both ends of a kick.
     */
    public BabyKickDeleter endTimeMillisEq(long value) {
        return where(schema.endTimeMillis, "=", value);
    }

    public BabyKickDeleter endTimeMillisNotEq(long value) {
        return where(schema.endTimeMillis, "<>", value);
    }

    public BabyKickDeleter endTimeMillisIn(Collection<Long> value) {
        return in(false, schema.endTimeMillis, value);
    }

    public final BabyKickDeleter endTimeMillisIn(Long... values) {
        return endTimeMillisIn(java.util.Arrays.asList(values));
    }

    public BabyKickDeleter endTimeMillisNotIn(Collection<Long> value) {
        return in(true, schema.endTimeMillis, value);
    }

    public final BabyKickDeleter endTimeMillisNotIn(Long... values) {
        return endTimeMillisNotIn(java.util.Arrays.asList(values));
    }

    public BabyKickDeleter endTimeMillisLe(long value) {
        return where(schema.endTimeMillis, "<=", value);
    }

    public BabyKickDeleter endTimeMillisLt(long value) {
        return where(schema.endTimeMillis, "<", value);
    }

    public BabyKickDeleter endTimeMillisGe(long value) {
        return where(schema.endTimeMillis, ">=", value);
    }

    public BabyKickDeleter endTimeMillisGt(long value) {
        return where(schema.endTimeMillis, ">", value);
    }

    public BabyKickDeleter endTimeMillisBetween(long start, long end) {
        return whereBetween(schema.endTimeMillis, start, end);
    }

}
