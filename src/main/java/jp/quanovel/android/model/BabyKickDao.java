/*
 * Builds chained conditions, sort orders and upserts for the baby-kick table on top of Orma's Rx
 * relation base class. Each condition method adds a WHERE term on one column through the inherited
 * where, in or whereBetween, and returns a BabyKickDao so calls can be chained; each order method
 * adds a sort term the same way. The schema field supplies the column descriptors for all of them.
 * It is also handed on to the query, updater and deleter objects, which are built by passing this
 * relation to their constructors. upsertWithoutTransaction writes the three data columns and
 * chooses between update and insert using the model's id.
 */
package jp.quanovel.android.model;

import android.content.ContentValues;

import java.util.Collection;

public class BabyKickDao extends com.github.gfx.android.orma.rx.RxRelation<BabyKick, BabyKickDao> {
    /**
     * Column descriptors for this table; every condition and order method reads its column from
     * here, so a copy must carry the same schema.
     */
    final BabyKickSchema schema;

    public BabyKickDao(com.github.gfx.android.orma.rx.RxOrmaConnection conn, BabyKickSchema schema) {
        super(conn);
        this.schema = schema;
    }

    /**
     * Copy constructor used by clone. It takes the schema through getSchema so a copy refers to
     * the same column descriptors as its source.
     */
    public BabyKickDao(BabyKickDao that) {
        super(that);
        schema = that.getSchema();
    }

    @Override
    public BabyKickDao clone() {
        return new BabyKickDao(this);
    }

    @Override
    public BabyKickSchema getSchema() {
        return schema;
    }

    @Override
    public BabyKick upsertWithoutTransaction(BabyKick model) {
        ContentValues values = new ContentValues();
        // The id column is never written here, so the id in values cannot override the row key; on
        // insert the key comes from conn.insert. babyKickId is a nullable Integer, and a null
        // stays null rather than being unboxed.
        values.put("`babyKickId`", model.getBabyKickId() == null ? (Integer) null : model.getBabyKickId());
        values.put("`startTimeMillis`", model.getStartTimeMillis());
        values.put("`endTimeMillis`", model.getEndTimeMillis());
        // An id of 0 is treated as "not stored yet". The || short-circuits, so no UPDATE runs in
        // that case. Otherwise an UPDATE by id is tried first, and the insert path runs only if it
        // touched 0 rows. Example: a model with id 5 but no row 5 updates 0 rows, so a new row is
        // inserted under whatever key conn.insert returns, not 5.
        if ((model.getId() == 0 || updater().idEq(model.getId()).putAll(values).execute() == 0)) {
            // On the insert path, the result comes from conn.findByRowId with the new key, not
            // from the passed model.
            long key = conn.insert(schema, values, 0);
            return conn.findByRowId(schema, key);
        }
        // On the update path the row is read back by id, so the caller gets the stored values
        // rather than the model object that was passed in.
        return selector().idEq(model.getId()).value();
    }

    /**
     * Re-reads the stored row that has the model's id; the passed object itself is not changed.
     */
    public BabyKick reload(BabyKick model) {
        return selector().idEq(model.getId()).value();
    }

    @Override
    public BabyKickQueryBuilder updater() {
        return new BabyKickQueryBuilder(this);
    }

    @Override
    public BabyKickQuery selector() {
        return new BabyKickQuery(this);
    }

    @Override
    public BabyKickDeleter deleter() {
        return new BabyKickDeleter(this);
    }

    /**
     * The babyKickId conditions take Integer to match the column's nullable type; babyKickIdIsNull
     * and babyKickIdIsNotNull test for NULL without binding a value.
     */
    public BabyKickDao babyKickIdEq(Integer value) {
        return where(schema.babyKickId, "=", value);
    }

    public BabyKickDao babyKickIdNotEq(Integer value) {
        return where(schema.babyKickId, "<>", value);
    }

    /**
     * in(false, ...) builds an IN list over babyKickId; the NotIn variant passes true to negate
     * it.
     */
    public BabyKickDao babyKickIdIn(Collection<Integer> value) {
        return in(false, schema.babyKickId, value);
    }

    /**
     * The varargs overload wraps its arguments with Arrays.asList and delegates to the Collection
     * version, so both forms build the same clause.
     */
    public final BabyKickDao babyKickIdIn(Integer... values) {
        return babyKickIdIn(java.util.Arrays.asList(values));
    }

    public BabyKickDao babyKickIdNotIn(Collection<Integer> value) {
        return in(true, schema.babyKickId, value);
    }

    public final BabyKickDao babyKickIdNotIn(Integer... values) {
        return babyKickIdNotIn(java.util.Arrays.asList(values));
    }

    public BabyKickDao babyKickIdLe(Integer value) {
        return where(schema.babyKickId, "<=", value);
    }

    public BabyKickDao babyKickIdLt(Integer value) {
        return where(schema.babyKickId, "<", value);
    }

    public BabyKickDao babyKickIdGe(Integer value) {
        return where(schema.babyKickId, ">=", value);
    }

    public BabyKickDao babyKickIdGt(Integer value) {
        return where(schema.babyKickId, ">", value);
    }

    public BabyKickDao babyKickIdBetween(Integer start, Integer end) {
        return whereBetween(schema.babyKickId, start, end);
    }

    public BabyKickDao babyKickIdIsNull() {
        // This two-argument where appends the given SQL fragment to the column with no bound
        // value; the leading space in the fragment separates it from the column name.
        return where(schema.babyKickId, " IS NULL");
    }

    public BabyKickDao babyKickIdIsNotNull() {
        return where(schema.babyKickId, " IS NOT NULL");
    }

    /**
     * The id conditions take primitive long because id is never null; the IN forms take boxed Long
     * collections.
     */
    public BabyKickDao idEq(long value) {
        return where(schema.id, "=", value);
    }

    public BabyKickDao idNotEq(long value) {
        return where(schema.id, "<>", value);
    }

    public BabyKickDao idIn(Collection<Long> value) {
        return in(false, schema.id, value);
    }

    public final BabyKickDao idIn(Long... values) {
        return idIn(java.util.Arrays.asList(values));
    }

    public BabyKickDao idNotIn(Collection<Long> value) {
        return in(true, schema.id, value);
    }

    public final BabyKickDao idNotIn(Long... values) {
        return idNotIn(java.util.Arrays.asList(values));
    }

    public BabyKickDao idLe(long value) {
        return where(schema.id, "<=", value);
    }

    public BabyKickDao idLt(long value) {
        return where(schema.id, "<", value);
    }

    public BabyKickDao idGe(long value) {
        return where(schema.id, ">=", value);
    }

    public BabyKickDao idGt(long value) {
        return where(schema.id, ">", value);
    }

    public BabyKickDao idBetween(long start, long end) {
        return whereBetween(schema.id, start, end);
    }

    /**
     * startTimeMillis and endTimeMillis are long columns and are compared as numbers, so range
     * conditions such as Ge and Lt select time windows directly.
     */
    public BabyKickDao startTimeMillisEq(long value) {
        return where(schema.startTimeMillis, "=", value);
    }

    public BabyKickDao startTimeMillisNotEq(long value) {
        return where(schema.startTimeMillis, "<>", value);
    }

    public BabyKickDao startTimeMillisIn(Collection<Long> value) {
        return in(false, schema.startTimeMillis, value);
    }

    public final BabyKickDao startTimeMillisIn(Long... values) {
        return startTimeMillisIn(java.util.Arrays.asList(values));
    }

    public BabyKickDao startTimeMillisNotIn(Collection<Long> value) {
        return in(true, schema.startTimeMillis, value);
    }

    public final BabyKickDao startTimeMillisNotIn(Long... values) {
        return startTimeMillisNotIn(java.util.Arrays.asList(values));
    }

    public BabyKickDao startTimeMillisLe(long value) {
        return where(schema.startTimeMillis, "<=", value);
    }

    public BabyKickDao startTimeMillisLt(long value) {
        return where(schema.startTimeMillis, "<", value);
    }

    public BabyKickDao startTimeMillisGe(long value) {
        return where(schema.startTimeMillis, ">=", value);
    }

    public BabyKickDao startTimeMillisGt(long value) {
        return where(schema.startTimeMillis, ">", value);
    }

    public BabyKickDao startTimeMillisBetween(long start, long end) {
        return whereBetween(schema.startTimeMillis, start, end);
    }

    public BabyKickDao endTimeMillisEq(long value) {
        return where(schema.endTimeMillis, "=", value);
    }

    public BabyKickDao endTimeMillisNotEq(long value) {
        return where(schema.endTimeMillis, "<>", value);
    }

    public BabyKickDao endTimeMillisIn(Collection<Long> value) {
        return in(false, schema.endTimeMillis, value);
    }

    public final BabyKickDao endTimeMillisIn(Long... values) {
        return endTimeMillisIn(java.util.Arrays.asList(values));
    }

    public BabyKickDao endTimeMillisNotIn(Collection<Long> value) {
        return in(true, schema.endTimeMillis, value);
    }

    public final BabyKickDao endTimeMillisNotIn(Long... values) {
        return endTimeMillisNotIn(java.util.Arrays.asList(values));
    }

    public BabyKickDao endTimeMillisLe(long value) {
        return where(schema.endTimeMillis, "<=", value);
    }

    public BabyKickDao endTimeMillisLt(long value) {
        return where(schema.endTimeMillis, "<", value);
    }

    public BabyKickDao endTimeMillisGe(long value) {
        return where(schema.endTimeMillis, ">=", value);
    }

    public BabyKickDao endTimeMillisGt(long value) {
        return where(schema.endTimeMillis, ">", value);
    }

    public BabyKickDao endTimeMillisBetween(long start, long end) {
        return whereBetween(schema.endTimeMillis, start, end);
    }

    /**
     * Each order method passes the column's ascending or descending order term to orderBy and
     * returns a BabyKickDao, so it can follow the conditions in the same chain.
     */
    public BabyKickDao orderByBabyKickIdAsc() {
        return orderBy(schema.babyKickId.orderInAscending());
    }

    public BabyKickDao orderByBabyKickIdDesc() {
        return orderBy(schema.babyKickId.orderInDescending());
    }

    public BabyKickDao orderByIdAsc() {
        return orderBy(schema.id.orderInAscending());
    }

    public BabyKickDao orderByIdDesc() {
        return orderBy(schema.id.orderInDescending());
    }

    public BabyKickDao orderByStartTimeMillisAsc() {
        return orderBy(schema.startTimeMillis.orderInAscending());
    }

    public BabyKickDao orderByStartTimeMillisDesc() {
        return orderBy(schema.startTimeMillis.orderInDescending());
    }

    public BabyKickDao orderByEndTimeMillisAsc() {
        return orderBy(schema.endTimeMillis.orderInAscending());
    }

    public BabyKickDao orderByEndTimeMillisDesc() {
        return orderBy(schema.endTimeMillis.orderInDescending());
    }

}
