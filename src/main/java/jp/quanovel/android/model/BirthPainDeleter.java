/*
 * Builds delete statements for BirthPain rows in BirthPainTable, with conditions on four columns:
 * the nullable integer birthPainId and the long columns endTimeMillis, id and startTimeMillis.
 * Each condition method adds one clause through the inherited where, in or whereBetween helpers
 * and returns this deleter's type, so calls chain into a single statement. The schema field
 * supplies each column. A deleter can start from a connection plus schema, from a BirthPainQuery,
 * or as a copy of another deleter.
 */
package jp.quanovel.android.model;

import java.util.Arrays;
import java.util.Collection;

import com.github.gfx.android.orma.rx.RxDeleter;
import com.github.gfx.android.orma.rx.RxOrmaConnection;

/**
 * Delete class for [BirthPain].
 */
public class BirthPainDeleter extends RxDeleter<BirthPain, BirthPainDeleter> {

    /**
     * Set once in every constructor and never reassigned; all column references in the conditions
     * below come from it.
     */
    final BirthPainTable schema;

    /**
     * Direct form: the caller supplies both the connection and the table schema.
     */
    public BirthPainDeleter(RxOrmaConnection conn, BirthPainTable schema) {
        super(conn);
        this.schema = schema;
    }

    /**
     * Form used by BirthPainQuery.deleter(); the schema is taken from the query rather than passed
     * separately.
     */
    public BirthPainDeleter(BirthPainQuery query) {
        super(query);
        this.schema = query.getSchema();
    }

    @Override
    public BirthPainTable getSchema() {
        return schema;
    }

    /**
     * birthPainId is the only column here with null tests, matching its boxed Integer parameters.
     * The two-argument where passes " IS NULL" as the whole operator, with no value to bind.
     */
    public BirthPainDeleter birthPainIdIsNull() {
        return where(schema.birthPainId, " IS NULL");
    }

    public BirthPainDeleter birthPainIdIsNotNull() {
        return where(schema.birthPainId, " IS NOT NULL");
    }

    /**
     * The comparison methods for birthPainId take Integer rather than int, the same boxed type
     * used by its In and Between forms.
     */
    public BirthPainDeleter birthPainIdEq(Integer value) {
        return where(schema.birthPainId, "=", value);
    }

    public BirthPainDeleter birthPainIdNotEq(Integer value) {
        return where(schema.birthPainId, "<>", value);
    }

    public BirthPainDeleter birthPainIdGt(Integer value) {
        return where(schema.birthPainId, ">", value);
    }

    public BirthPainDeleter birthPainIdGe(Integer value) {
        return where(schema.birthPainId, ">=", value);
    }

    public BirthPainDeleter birthPainIdLt(Integer value) {
        return where(schema.birthPainId, "<", value);
    }

    public BirthPainDeleter birthPainIdLe(Integer value) {
        return where(schema.birthPainId, "<=", value);
    }

    /**
     * in(false, ...) builds a membership test and in(true, ...) in the NotIn method builds its
     * negation. The varargs overloads reach these methods through Arrays.asList.
     */
    public BirthPainDeleter birthPainIdIn(Collection<Integer> values) {
        return in(false, schema.birthPainId, values);
    }

    public final BirthPainDeleter birthPainIdIn(Integer... values) {
        return birthPainIdIn(Arrays.asList(values));
    }

    public BirthPainDeleter birthPainIdNotIn(Collection<Integer> values) {
        return in(true, schema.birthPainId, values);
    }

    public final BirthPainDeleter birthPainIdNotIn(Integer... values) {
        return birthPainIdNotIn(Arrays.asList(values));
    }

    /**
     * The bounds are Integer here but long for the three other columns, following each column's
     * Java type.
     */
    public BirthPainDeleter birthPainIdBetween(Integer min, Integer max) {
        return whereBetween(schema.birthPainId, min, max);
    }

    /**
     * endTimeMillis, id and startTimeMillis take primitive long, so their conditions can never be
     * handed null and have no IS NULL or IS NOT NULL forms.
     */
    public BirthPainDeleter endTimeMillisEq(long value) {
        return where(schema.endTimeMillis, "=", value);
    }

    public BirthPainDeleter endTimeMillisNotEq(long value) {
        return where(schema.endTimeMillis, "<>", value);
    }

    public BirthPainDeleter endTimeMillisGt(long value) {
        return where(schema.endTimeMillis, ">", value);
    }

    public BirthPainDeleter endTimeMillisGe(long value) {
        return where(schema.endTimeMillis, ">=", value);
    }

    public BirthPainDeleter endTimeMillisLt(long value) {
        return where(schema.endTimeMillis, "<", value);
    }

    public BirthPainDeleter endTimeMillisLe(long value) {
        return where(schema.endTimeMillis, "<=", value);
    }

    /**
     * The Collection form takes Long elements; for example, endTimeMillisIn(1000L, 2000L) reaches
     * here as a two-element list of those values.
     */
    public BirthPainDeleter endTimeMillisIn(Collection<Long> values) {
        return in(false, schema.endTimeMillis, values);
    }

    public final BirthPainDeleter endTimeMillisIn(Long... values) {
        return endTimeMillisIn(Arrays.asList(values));
    }

    public BirthPainDeleter endTimeMillisNotIn(Collection<Long> values) {
        return in(true, schema.endTimeMillis, values);
    }

    public final BirthPainDeleter endTimeMillisNotIn(Long... values) {
        return endTimeMillisNotIn(Arrays.asList(values));
    }

    public BirthPainDeleter endTimeMillisBetween(long min, long max) {
        return whereBetween(schema.endTimeMillis, min, max);
    }

    /**
     * Conditions on id use the same operator set as the time columns; idBetween(10, 20) gives one
     * whereBetween clause on id with 10 and 20 as its bounds.
     */
    public BirthPainDeleter idEq(long value) {
        return where(schema.id, "=", value);
    }

    public BirthPainDeleter idNotEq(long value) {
        return where(schema.id, "<>", value);
    }

    public BirthPainDeleter idGt(long value) {
        return where(schema.id, ">", value);
    }

    public BirthPainDeleter idGe(long value) {
        return where(schema.id, ">=", value);
    }

    public BirthPainDeleter idLt(long value) {
        return where(schema.id, "<", value);
    }

    public BirthPainDeleter idLe(long value) {
        return where(schema.id, "<=", value);
    }

    public BirthPainDeleter idIn(Collection<Long> values) {
        return in(false, schema.id, values);
    }

    public final BirthPainDeleter idIn(Long... values) {
        return idIn(Arrays.asList(values));
    }

    public BirthPainDeleter idNotIn(Collection<Long> values) {
        return in(true, schema.id, values);
    }

    public final BirthPainDeleter idNotIn(Long... values) {
        return idNotIn(Arrays.asList(values));
    }

    public BirthPainDeleter idBetween(long min, long max) {
        return whereBetween(schema.id, min, max);
    }

    /**
     * Same pattern for startTimeMillis; calling startTimeMillisGe(a) and then endTimeMillisLe(b)
     * adds two clauses to one deleter, because each call returns the deleter for the next.
     */
    public BirthPainDeleter startTimeMillisEq(long value) {
        return where(schema.startTimeMillis, "=", value);
    }

    public BirthPainDeleter startTimeMillisNotEq(long value) {
        return where(schema.startTimeMillis, "<>", value);
    }

    public BirthPainDeleter startTimeMillisGt(long value) {
        return where(schema.startTimeMillis, ">", value);
    }

    public BirthPainDeleter startTimeMillisGe(long value) {
        return where(schema.startTimeMillis, ">=", value);
    }

    public BirthPainDeleter startTimeMillisLt(long value) {
        return where(schema.startTimeMillis, "<", value);
    }

    public BirthPainDeleter startTimeMillisLe(long value) {
        return where(schema.startTimeMillis, "<=", value);
    }

    public BirthPainDeleter startTimeMillisIn(Collection<Long> values) {
        return in(false, schema.startTimeMillis, values);
    }

    public final BirthPainDeleter startTimeMillisIn(Long... values) {
        return startTimeMillisIn(Arrays.asList(values));
    }

    public BirthPainDeleter startTimeMillisNotIn(Collection<Long> values) {
        return in(true, schema.startTimeMillis, values);
    }

    public final BirthPainDeleter startTimeMillisNotIn(Long... values) {
        return startTimeMillisNotIn(Arrays.asList(values));
    }

    public BirthPainDeleter startTimeMillisBetween(long min, long max) {
        return whereBetween(schema.startTimeMillis, min, max);
    }

    /**
     * Copy constructor behind clone(); the copy keeps the source's schema reference, so both
     * deleters use the same table object.
     */
    public BirthPainDeleter(BirthPainDeleter source) {
        super(source);
        this.schema = source.getSchema();
    }

    /**
     * Returning BirthPainDeleter instead of Object lets callers keep chaining condition methods on
     * the copy without a cast.
     */
    @Override
    public BirthPainDeleter clone() {
        return new BirthPainDeleter(this);
    }
}
