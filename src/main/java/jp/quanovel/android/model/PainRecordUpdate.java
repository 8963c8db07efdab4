package jp.quanovel.android.model;

import java.util.Arrays;
import java.util.Collection;

import com.github.gfx.android.orma.rx.RxOrmaConnection;
import com.github.gfx.android.orma.rx.RxUpdater;

/**
 * This class is the update query.
 */
public class PainRecordUpdate extends RxUpdater<BirthPain, PainRecordUpdate> {

    /**
     * Setters fill the inherited contents, and conditions select the rows to change; both chain.
     * The schema must not be null, because every condition reads its columns from it.
     */
    public PainRecordUpdate(RxOrmaConnection database, BirthPainTable schema) {
        super(database);
        this.schema = schema;
    }

    /**
     * Puts {@code value} into the internal ContentValues under the key {@code `birthPainId`}, or NULL if it is null.
     */
    public PainRecordUpdate birthPainId(Integer value) {
        // Null is written explicitly as SQL NULL, so birthPainId can be cleared. The time setters
        // take primitive long and cannot set NULL.
        if (value == null) {
            this.contents.putNull("`birthPainId`");
        }
        else {
            // The key includes the backticks, so a key spelled without them would be a separate
            // ContentValues entry. Setting the same column twice keeps the last value.
            this.contents.put("`birthPainId`", value);
        }
        return this;
    }

    /**
     * Add the condition 'birthPainId == value1' to the internal WHERE clause.
     */
    public PainRecordUpdate birthPainIdEq(Integer value1) {
        return where(schema.birthPainId, "=", value1);
    }

    /**
     * Add the condition 'birthPainId != value1' to the internal WHERE clause.
     */
    public PainRecordUpdate birthPainIdNotEq(Integer value1) {
        // Rows with a NULL birthPainId never satisfy '<>' in SQL, so they are left unchanged.
        return where(schema.birthPainId, "<>", value1);
    }

    /**
     * Add the condition 'birthPainId &gt; value1' to the internal WHERE clause.
     */
    public PainRecordUpdate birthPainIdGt(Integer value1) {
        return where(schema.birthPainId, ">", value1);
    }

    /**
     * Add the condition 'birthPainId &gt;= value1' to the internal WHERE clause.
     */
    public PainRecordUpdate birthPainIdGe(Integer value1) {
        return where(schema.birthPainId, ">=", value1);
    }

    /**
     * Add the condition 'birthPainId &lt; value1' to the internal WHERE clause.
     */
    public PainRecordUpdate birthPainIdLt(Integer value1) {
        return where(schema.birthPainId, "<", value1);
    }

    /**
     * Add the condition 'birthPainId &lt;= value1' to the internal WHERE clause.
     */
    public PainRecordUpdate birthPainIdLe(Integer value1) {
        return where(schema.birthPainId, "<=", value1);
    }

    /**
     * Add the condition 'birthPainId is null' to the internal WHERE clause.
     */
    public PainRecordUpdate birthPainIdIsNull() {
        // The operator text carries its own leading space, and no value is bound.
        return where(schema.birthPainId, " IS NULL");
    }

    /**
     * Add the condition 'birthPainId is not null' to the internal WHERE clause.
     */
    public PainRecordUpdate birthPainIdIsNotNull() {
        return where(schema.birthPainId, " IS NOT NULL");
    }

    /**
     * Add the condition 'birthPainId BETWEEN value1 AND value2' to the internal WHERE clause.
     */
    public PainRecordUpdate birthPainIdBetween(Integer value1, Integer value2) {
        // BETWEEN includes both bounds, so birthPainIdBetween(10, 20) also updates rows holding 10
        // and 20. Reversed bounds update nothing.
        return whereBetween(schema.birthPainId, value1, value2);
    }

    /**
     * Add the condition 'birthPainId IN values' to the internal WHERE clause.
     */
    public PainRecordUpdate birthPainIdIn(Collection<Integer> values) {
        return in(false, schema.birthPainId, values);
    }

    /**
     * Add the condition 'birthPainId IN values' to the internal WHERE clause.
     */
    public final PainRecordUpdate birthPainIdIn(Integer... values) {
        // Zero arguments give an empty list. A null array throws NullPointerException in
        // Arrays.asList.
        return birthPainIdIn(Arrays.asList(values));
    }

    /**
     * Add the condition 'birthPainId NOT IN values' to the internal WHERE clause.
     *
     */
    public PainRecordUpdate birthPainIdNotIn(Collection<Integer> values) {
        // In SQL, NOT IN never matches rows whose birthPainId is NULL, so those rows stay
        // unchanged.
        return in(true, schema.birthPainId, values);
    }

    /**
     * Add the condition 'birthPainId NOT IN values' to the internal WHERE clause.
     *
     */
    public final PainRecordUpdate birthPainIdNotIn(Integer... values) {
        return birthPainIdNotIn(Arrays.asList(values));
    }

    /**
     * Puts {@code value} into the internal ContentValues under the key {@code `endTimeMillis`}.
     */
    public PainRecordUpdate endTimeMillis(long value) {
        // The value is stored under the backtick-quoted key. No ordering between endTimeMillis and
        // startTimeMillis is enforced here.
        this.contents.put("`endTimeMillis`", value);
        return this;
    }

    /**
     * Add the condition 'endTimeMillis == value1' to the internal WHERE clause.
     */
    public PainRecordUpdate endTimeMillisEq(long value1) {
        return where(schema.endTimeMillis, "=", value1);
    }

    /**
     * Add the condition 'endTimeMillis != value1' to the internal WHERE clause.
     */
    public PainRecordUpdate endTimeMillisNotEq(long value1) {
        return where(schema.endTimeMillis, "<>", value1);
    }

    /**
     * Add the condition 'endTimeMillis &gt; value1' to the internal WHERE clause.
     */
    public PainRecordUpdate endTimeMillisGt(long value1) {
        return where(schema.endTimeMillis, ">", value1);
    }

    /**
     * Add the condition 'endTimeMillis &gt;= value1' to the internal WHERE clause.
     */
    public PainRecordUpdate endTimeMillisGe(long value1) {
        return where(schema.endTimeMillis, ">=", value1);
    }

    /**
     * Add the condition 'endTimeMillis &lt; value1' to the internal WHERE clause.
     */
    public PainRecordUpdate endTimeMillisLt(long value1) {
        return where(schema.endTimeMillis, "<", value1);
    }

    /**
     * Add the condition 'endTimeMillis &lt;= value1' to the internal WHERE clause.
     */
    public PainRecordUpdate endTimeMillisLe(long value1) {
        return where(schema.endTimeMillis, "<=", value1);
    }

    /**
     * Add the condition 'endTimeMillis BETWEEN value1 AND value2' to the internal WHERE clause.
     */
    public PainRecordUpdate endTimeMillisBetween(long value1, long value2) {
        return whereBetween(schema.endTimeMillis, value1, value2);
    }

    /**
     * Add the condition 'endTimeMillis IN values' to the internal WHERE clause.
     */
    public PainRecordUpdate endTimeMillisIn(Collection<Long> values) {
        return in(false, schema.endTimeMillis, values);
    }

    /**
     * Add the condition 'endTimeMillis IN values' to the internal WHERE clause.
     */
    public final PainRecordUpdate endTimeMillisIn(Long... values) {
        return endTimeMillisIn(Arrays.asList(values));
    }

    /**
     * Add the condition 'endTimeMillis NOT IN values' to the internal WHERE clause.
     *
     */
    public PainRecordUpdate endTimeMillisNotIn(Collection<Long> values) {
        return in(true, schema.endTimeMillis, values);
    }

    /**
     * Add the condition 'endTimeMillis NOT IN values' to the internal WHERE clause.
     *
     */
    public final PainRecordUpdate endTimeMillisNotIn(Long... values) {
        return endTimeMillisNotIn(Arrays.asList(values));
    }

    /**
     * Add the condition 'id == value1' to the internal WHERE clause.
     */
    public PainRecordUpdate idEq(long value1) {
        // This class has no setter for id, so id only selects rows and is never written.
        return where(schema.id, "=", value1);
    }

    /**
     * Add the condition 'id != value1' to the internal WHERE clause.
     */
    public PainRecordUpdate idNotEq(long value1) {
        return where(schema.id, "<>", value1);
    }

    /**
     * Add the condition 'id &gt; value1' to the internal WHERE clause.
     */
    public PainRecordUpdate idGt(long value1) {
        return where(schema.id, ">", value1);
    }

    /**
     * Add the condition 'id &gt;= value1' to the internal WHERE clause.
     */
    public PainRecordUpdate idGe(long value1) {
        return where(schema.id, ">=", value1);
    }

    /**
     * Add the condition 'id &lt; value1' to the internal WHERE clause.
     */
    public PainRecordUpdate idLt(long value1) {
        return where(schema.id, "<", value1);
    }

    /**
     * Add the condition 'id &lt;= value1' to the internal WHERE clause.
     */
    public PainRecordUpdate idLe(long value1) {
        return where(schema.id, "<=", value1);
    }

    /**
     * Add the condition 'id BETWEEN value1 AND value2' to the internal WHERE clause.
     */
    public PainRecordUpdate idBetween(long value1, long value2) {
        return whereBetween(schema.id, value1, value2);
    }

    /**
     * Add the condition 'id IN values' to the internal WHERE clause.
     */
    public PainRecordUpdate idIn(Collection<Long> values) {
        return in(false, schema.id, values);
    }

    /**
     * Add the condition 'id IN values' to the internal WHERE clause.
     */
    public final PainRecordUpdate idIn(Long... values) {
        return idIn(Arrays.asList(values));
    }

    /**
     * Add the condition 'id NOT IN values' to the internal WHERE clause.
     *
     */
    public PainRecordUpdate idNotIn(Collection<Long> values) {
        return in(true, schema.id, values);
    }

    /**
     * Add the condition 'id NOT IN values' to the internal WHERE clause.
     *
     */
    public final PainRecordUpdate idNotIn(Long... values) {
        return idNotIn(Arrays.asList(values));
    }

    /**
     * Puts {@code value} into the internal ContentValues under the key {@code `startTimeMillis`}.
     */
    public PainRecordUpdate startTimeMillis(long value) {
        // The backticks are part of the key, the same rule as for endTimeMillis.
        this.contents.put("`startTimeMillis`", value);
        return this;
    }

    /**
     * Add the condition 'startTimeMillis == value1' to the internal WHERE clause.
     */
    public PainRecordUpdate startTimeMillisEq(long value1) {
        return where(schema.startTimeMillis, "=", value1);
    }

    /**
     * Add the condition 'startTimeMillis != value1' to the internal WHERE clause.
     */
    public PainRecordUpdate startTimeMillisNotEq(long value1) {
        return where(schema.startTimeMillis, "<>", value1);
    }

    /**
     * Add the condition 'startTimeMillis &gt; value1' to the internal WHERE clause.
     */
    public PainRecordUpdate startTimeMillisGt(long value1) {
        return where(schema.startTimeMillis, ">", value1);
    }

    /**
     * Add the condition 'startTimeMillis &gt;= value1' to the internal WHERE clause.
     */
    public PainRecordUpdate startTimeMillisGe(long value1) {
        return where(schema.startTimeMillis, ">=", value1);
    }

    /**
     * Add the condition 'startTimeMillis &lt; value1' to the internal WHERE clause.
     */
    public PainRecordUpdate startTimeMillisLt(long value1) {
        return where(schema.startTimeMillis, "<", value1);
    }

    /**
     * Add the condition 'startTimeMillis &lt;= value1' to the internal WHERE clause.
     */
    public PainRecordUpdate startTimeMillisLe(long value1) {
        return where(schema.startTimeMillis, "<=", value1);
    }

    /**
     * Add the condition 'startTimeMillis BETWEEN value1 AND value2' to the internal WHERE clause.
     */
    public PainRecordUpdate startTimeMillisBetween(long value1, long value2) {
        return whereBetween(schema.startTimeMillis, value1, value2);
    }

    /**
     * Add the condition 'startTimeMillis IN values' to the internal WHERE clause.
     */
    public PainRecordUpdate startTimeMillisIn(Collection<Long> values) {
        return in(false, schema.startTimeMillis, values);
    }

    /**
     * Add the condition 'startTimeMillis IN values' to the internal WHERE clause.
     */
    public final PainRecordUpdate startTimeMillisIn(Long... values) {
        return startTimeMillisIn(Arrays.asList(values));
    }

    /**
     * Add the condition 'startTimeMillis NOT IN values' to the internal WHERE clause.
     *
     */
    public PainRecordUpdate startTimeMillisNotIn(Collection<Long> values) {
        return in(true, schema.startTimeMillis, values);
    }

    /**
     * Add the condition 'startTimeMillis NOT IN values' to the internal WHERE clause.
     *
     */
    public final PainRecordUpdate startTimeMillisNotIn(Long... values) {
        return startTimeMillisNotIn(Arrays.asList(values));
    }

    /**
     * This field is final and assigned in every constructor. Copies made by the copy constructor
     * or clone share this table object.
     */
    final BirthPainTable schema;

    /**
     * Gets the BirthPainTable containing the column information.
     */
    @Override
    public BirthPainTable getSchema() {
        return this.schema;
    }

    public PainRecordUpdate(PainRecordUpdate other) {
        super(other);
        // The schema is taken from other.getSchema(), which returns the field directly, so both
        // updates share one BirthPainTable.
        this.schema = other.getSchema();
    }

    @Override
    public PainRecordUpdate clone() {
        // This goes through the copy constructor, which assigns the final schema field, and keeps
        // this type for chaining.
        return new PainRecordUpdate(this);
    }

    public PainRecordUpdate(BirthPainQuery query) {
        // This converts a BirthPainQuery into an update and takes that query's schema.
        super(query);
        schema = query.getSchema();
    }
}
