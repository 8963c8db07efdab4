/*
 * Builds queries over BirthPain rows in BirthPainTable: filters and sort orders on birthPainId,
 * endTimeMillis, id and startTimeMillis, a reload by id, and an upsert that writes one model.
 * Condition and order methods return BirthPainQuery, so calls chain. selector, updater and deleter
 * build new objects from this relation, and upsert and reload use them to read and update rows by
 * id. The upsert tries an update keyed on the model's id, falls back to an insert, and then
 * returns the row as read back from the database.
 */
package jp.quanovel.android.model;

import android.content.ContentValues;
import android.database.sqlite.SQLiteDatabase;

import java.util.Arrays;
import java.util.Collection;

import com.github.gfx.android.orma.rx.RxOrmaConnection;
import com.github.gfx.android.orma.rx.RxRelation;

/**
 * Query class for [BirthPain].
 */
public class BirthPainQuery extends RxRelation<BirthPain, BirthPainQuery> {

    /**
     * Set once in each constructor; every column reference below and the insert and findByRowId
     * calls in upsert go through it.
     */
    final BirthPainTable schema;

    public BirthPainQuery(RxOrmaConnection conn, BirthPainTable schema) {
        super(conn);
        this.schema = schema;
    }

    /**
     * Copy constructor used by clone(); the new relation takes the source's schema reference.
     */
    public BirthPainQuery(BirthPainQuery query) {
        super(query);
        this.schema = query.getSchema();
    }

    @Override
    public BirthPainTable getSchema() {
        return schema;
    }

    /**
     * Builds a selector filtered on the model's id and returns its value. Only getId is read from
     * the argument, so its other fields have no effect on which row comes back.
     */
    public BirthPain reload(BirthPain birthPain) {
        return selector().idEq(birthPain.getId()).value();
    }

    /**
     * birthPainId is nullable, so it alone has null tests. The two-argument where uses " IS NULL"
     * or " IS NOT NULL" as the whole operator, with nothing to bind.
     */
    public BirthPainQuery birthPainIdIsNull() {
        return where(schema.birthPainId, " IS NULL");
    }

    public BirthPainQuery birthPainIdIsNotNull() {
        return where(schema.birthPainId, " IS NOT NULL");
    }

    public BirthPainQuery birthPainIdEq(Integer value) {
        return where(schema.birthPainId, "=", value);
    }

    public BirthPainQuery birthPainIdNotEq(Integer value) {
        return where(schema.birthPainId, "<>", value);
    }

    public BirthPainQuery birthPainIdGt(Integer value) {
        return where(schema.birthPainId, ">", value);
    }

    public BirthPainQuery birthPainIdGe(Integer value) {
        return where(schema.birthPainId, ">=", value);
    }

    public BirthPainQuery birthPainIdLt(Integer value) {
        return where(schema.birthPainId, "<", value);
    }

    public BirthPainQuery birthPainIdLe(Integer value) {
        return where(schema.birthPainId, "<=", value);
    }

    /**
     * in(false, ...) makes a membership test and in(true, ...) in birthPainIdNotIn makes its
     * negation; the varargs overloads wrap their arrays with Arrays.asList and call these.
     */
    public BirthPainQuery birthPainIdIn(Collection<Integer> values) {
        return in(false, schema.birthPainId, values);
    }

    public final BirthPainQuery birthPainIdIn(Integer... values) {
        return birthPainIdIn(Arrays.asList(values));
    }

    public BirthPainQuery birthPainIdNotIn(Collection<Integer> values) {
        return in(true, schema.birthPainId, values);
    }

    public final BirthPainQuery birthPainIdNotIn(Integer... values) {
        return birthPainIdNotIn(Arrays.asList(values));
    }

    public BirthPainQuery birthPainIdBetween(Integer min, Integer max) {
        return whereBetween(schema.birthPainId, min, max);
    }

    /**
     * Each orderBy method adds the column's ascending or descending ordering term; for example,
     * orderByBirthPainIdDesc passes orderInDescending on birthPainId.
     */
    public BirthPainQuery orderByBirthPainIdAsc() {
        return orderBy(schema.birthPainId.orderInAscending());
    }

    public BirthPainQuery orderByBirthPainIdDesc() {
        return orderBy(schema.birthPainId.orderInDescending());
    }

    /**
     * endTimeMillis, id and startTimeMillis take primitive long, so none of their conditions can
     * receive null, and they have no null-test methods.
     */
    public BirthPainQuery endTimeMillisEq(long value) {
        return where(schema.endTimeMillis, "=", value);
    }

    public BirthPainQuery endTimeMillisNotEq(long value) {
        return where(schema.endTimeMillis, "<>", value);
    }

    public BirthPainQuery endTimeMillisGt(long value) {
        return where(schema.endTimeMillis, ">", value);
    }

    public BirthPainQuery endTimeMillisGe(long value) {
        return where(schema.endTimeMillis, ">=", value);
    }

    public BirthPainQuery endTimeMillisLt(long value) {
        return where(schema.endTimeMillis, "<", value);
    }

    public BirthPainQuery endTimeMillisLe(long value) {
        return where(schema.endTimeMillis, "<=", value);
    }

    public BirthPainQuery endTimeMillisIn(Collection<Long> values) {
        return in(false, schema.endTimeMillis, values);
    }

    public final BirthPainQuery endTimeMillisIn(Long... values) {
        return endTimeMillisIn(Arrays.asList(values));
    }

    public BirthPainQuery endTimeMillisNotIn(Collection<Long> values) {
        return in(true, schema.endTimeMillis, values);
    }

    public final BirthPainQuery endTimeMillisNotIn(Long... values) {
        return endTimeMillisNotIn(Arrays.asList(values));
    }

    public BirthPainQuery endTimeMillisBetween(long min, long max) {
        return whereBetween(schema.endTimeMillis, min, max);
    }

    public BirthPainQuery orderByEndTimeMillisAsc() {
        return orderBy(schema.endTimeMillis.orderInAscending());
    }

    public BirthPainQuery orderByEndTimeMillisDesc() {
        return orderBy(schema.endTimeMillis.orderInDescending());
    }

    /**
     * id is the column that reload and upsert filter on through idEq on the selector and updater.
     */
    public BirthPainQuery idEq(long value) {
        return where(schema.id, "=", value);
    }

    public BirthPainQuery idNotEq(long value) {
        return where(schema.id, "<>", value);
    }

    public BirthPainQuery idGt(long value) {
        return where(schema.id, ">", value);
    }

    public BirthPainQuery idGe(long value) {
        return where(schema.id, ">=", value);
    }

    public BirthPainQuery idLt(long value) {
        return where(schema.id, "<", value);
    }

    public BirthPainQuery idLe(long value) {
        return where(schema.id, "<=", value);
    }

    public BirthPainQuery idIn(Collection<Long> values) {
        return in(false, schema.id, values);
    }

    public final BirthPainQuery idIn(Long... values) {
        return idIn(Arrays.asList(values));
    }

    public BirthPainQuery idNotIn(Collection<Long> values) {
        return in(true, schema.id, values);
    }

    public final BirthPainQuery idNotIn(Long... values) {
        return idNotIn(Arrays.asList(values));
    }

    /**
     * Like the other Between methods, this adds one whereBetween clause; idBetween(10, 20) passes
     * 10 and 20 as the bounds on id.
     */
    public BirthPainQuery idBetween(long min, long max) {
        return whereBetween(schema.id, min, max);
    }

    public BirthPainQuery orderByIdAsc() {
        return orderBy(schema.id.orderInAscending());
    }

    public BirthPainQuery orderByIdDesc() {
        return orderBy(schema.id.orderInDescending());
    }

    public BirthPainQuery startTimeMillisEq(long value) {
        return where(schema.startTimeMillis, "=", value);
    }

    public BirthPainQuery startTimeMillisNotEq(long value) {
        return where(schema.startTimeMillis, "<>", value);
    }

    public BirthPainQuery startTimeMillisGt(long value) {
        return where(schema.startTimeMillis, ">", value);
    }

    public BirthPainQuery startTimeMillisGe(long value) {
        return where(schema.startTimeMillis, ">=", value);
    }

    public BirthPainQuery startTimeMillisLt(long value) {
        return where(schema.startTimeMillis, "<", value);
    }

    public BirthPainQuery startTimeMillisLe(long value) {
        return where(schema.startTimeMillis, "<=", value);
    }

    public BirthPainQuery startTimeMillisIn(Collection<Long> values) {
        return in(false, schema.startTimeMillis, values);
    }

    public final BirthPainQuery startTimeMillisIn(Long... values) {
        return startTimeMillisIn(Arrays.asList(values));
    }

    public BirthPainQuery startTimeMillisNotIn(Collection<Long> values) {
        return in(true, schema.startTimeMillis, values);
    }

    public final BirthPainQuery startTimeMillisNotIn(Long... values) {
        return startTimeMillisNotIn(Arrays.asList(values));
    }

    public BirthPainQuery startTimeMillisBetween(long min, long max) {
        return whereBetween(schema.startTimeMillis, min, max);
    }

    public BirthPainQuery orderByStartTimeMillisAsc() {
        return orderBy(schema.startTimeMillis.orderInAscending());
    }

    public BirthPainQuery orderByStartTimeMillisDesc() {
        return orderBy(schema.startTimeMillis.orderInDescending());
    }

    /**
     * Column names are wrapped in backticks to quote them as SQL identifiers. id is never put in
     * the values, so an update leaves the key as it is and an insert gets an id chosen by the
     * database.
     */
    @Override
    public BirthPain upsertWithoutTransaction(BirthPain model) {
        ContentValues values = new ContentValues();
        // A null birthPainId is stored as a null column value; startTimeMillis and endTimeMillis
        // are longs and always written.
        values.put("`birthPainId`", model.getBirthPainId() != null ? model.getBirthPainId() : null);
        values.put("`startTimeMillis`", model.getStartTimeMillis());
        values.put("`endTimeMillis`", model.getEndTimeMillis());
        // Update the existing row first; insert only when nothing was updated
        if (model.getId() != 0 && updater().idEq(model.getId()).putAll(values).execute() != 0) {
            // Reads the updated row back so the caller gets the values the table now holds.
            return selector().idEq(model.getId()).value();
        }
        // The row id returned by the insert is passed to findByRowId, so the result carries the id
        // the database assigned rather than the model's id.
        long newId = conn.insert(schema, values, SQLiteDatabase.CONFLICT_NONE);
        return conn.findByRowId(schema, newId);
    }

    @Override
    public PainRecordQuery selector() {
        return new PainRecordQuery(this);
    }

    @Override
    public PainRecordUpdate updater() {
        return new PainRecordUpdate(this);
    }

    @Override
    public BirthPainDeleter deleter() {
        return new BirthPainDeleter(this);
    }

    @Override
    public BirthPainQuery clone() {
        return new BirthPainQuery(this);
    }
}
