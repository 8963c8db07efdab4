package jp.quanovel.android.model;

import android.database.Cursor;

import java.util.Arrays;
import java.util.Collection;

import com.github.gfx.android.orma.rx.RxOrmaConnection;
import com.github.gfx.android.orma.rx.RxSelector;

/**
 * This class is the query.
 */
public class PainRecordQuery extends RxSelector<BirthPain, PainRecordQuery> {

    /**
     * Every condition and ordering method below returns this query type, so calls chain. The
     * schema must not be null, because each method reads its columns from it.
     */
    public PainRecordQuery(RxOrmaConnection database, BirthPainTable schema) {
        super(database);
        this.schema = schema;
    }

    /**
     * Add the condition 'birthPainId == value1' to the internal WHERE clause.
     */
    public PainRecordQuery birthPainIdEq(Integer value1) {
        // birthPainId takes a boxed Integer, unlike the long columns, and is the only column here
        // with IS NULL and IS NOT NULL methods. Use those to match NULL, because a SQL comparison
        // with NULL is never true.
        return where(schema.birthPainId, "=", value1);
    }

    /**
     * Add the condition 'birthPainId != value1' to the internal WHERE clause.
     */
    public PainRecordQuery birthPainIdNotEq(Integer value1) {
        // In SQL, rows whose birthPainId is NULL never satisfy '<>', so they are left out of the
        // result.
        return where(schema.birthPainId, "<>", value1);
    }

    /**
     * Add the condition 'birthPainId &gt; value1' to the internal WHERE clause.
     */
    public PainRecordQuery birthPainIdGt(Integer value1) {
        return where(schema.birthPainId, ">", value1);
    }

    /**
     * Add the condition 'birthPainId &gt;= value1' to the internal WHERE clause.
     */
    public PainRecordQuery birthPainIdGe(Integer value1) {
        return where(schema.birthPainId, ">=", value1);
    }

    /**
     * Add the condition 'birthPainId &lt; value1' to the internal WHERE clause.
     */
    public PainRecordQuery birthPainIdLt(Integer value1) {
        return where(schema.birthPainId, "<", value1);
    }

    /**
     * Add the condition 'birthPainId &lt;= value1' to the internal WHERE clause.
     */
    public PainRecordQuery birthPainIdLe(Integer value1) {
        return where(schema.birthPainId, "<=", value1);
    }

    /**
     * Add the condition 'birthPainId is null' to the internal WHERE clause.
     */
    public PainRecordQuery birthPainIdIsNull() {
        // The operator text carries its own leading space, and no value is bound; the condition
        // tests the column alone.
        return where(schema.birthPainId, " IS NULL");
    }

    /**
     * Add the condition 'birthPainId is not null' to the internal WHERE clause.
     */
    public PainRecordQuery birthPainIdIsNotNull() {
        return where(schema.birthPainId, " IS NOT NULL");
    }

    /**
     * Add the condition 'birthPainId BETWEEN value1 AND value2' to the internal WHERE clause.
     */
    public PainRecordQuery birthPainIdBetween(Integer value1, Integer value2) {
        // SQL BETWEEN includes both ends, so birthPainIdBetween(10, 20) matches 10, 15 and 20. If
        // value1 is greater than value2, it matches nothing.
        return whereBetween(schema.birthPainId, value1, value2);
    }

    /**
     * Add the condition 'birthPainId IN values' to the internal WHERE clause.
     */
    public PainRecordQuery birthPainIdIn(Collection<Integer> values) {
        return in(false, schema.birthPainId, values);
    }

    /**
     * Add the condition 'birthPainId IN values' to the internal WHERE clause.
     */
    public final PainRecordQuery birthPainIdIn(Integer... values) {
        // Arrays.asList wraps the varargs array as a fixed-size list. No arguments give an empty
        // list, and passing a null array throws NullPointerException here.
        return birthPainIdIn(Arrays.asList(values));
    }

    /**
     * Add the condition 'birthPainId NOT IN values' to the internal WHERE clause.

     */
    public PainRecordQuery birthPainIdNotIn(Collection<Integer> values) {
        // The leading boolean is the only difference between IN and NOT IN. In SQL, NOT IN never
        // matches rows whose birthPainId is NULL.
        return in(true, schema.birthPainId, values);
    }

    /**
     * Add the condition 'birthPainId NOT IN values' to the internal WHERE clause.

     */
    public final PainRecordQuery birthPainIdNotIn(Integer... values) {
        return birthPainIdNotIn(Arrays.asList(values));
    }

    /**
     * Add the specified ordering expression ('birthPainId ASC') to the internal ORDER BY clause.
     */
    public PainRecordQuery orderByBirthPainIdAsc() {
        return orderBy(schema.birthPainId.orderInAscending());
    }

    /**
     * Add the specified ordering expression ('birthPainId DESC') to the internal ORDER BY clause.
     */
    public PainRecordQuery orderByBirthPainIdDesc() {
        return orderBy(schema.birthPainId.orderInDescending());
    }

    /**
     * Add the condition 'endTimeMillis == value1' to the internal WHERE clause.
     */
    public PainRecordQuery endTimeMillisEq(long value1) {
        // endTimeMillis, startTimeMillis and id take primitive long, so their conditions can never
        // bind null.
        return where(schema.endTimeMillis, "=", value1);
    }

    /**
     * Add the condition 'endTimeMillis != value1' to the internal WHERE clause.
     */
    public PainRecordQuery endTimeMillisNotEq(long value1) {
        return where(schema.endTimeMillis, "<>", value1);
    }

    /**
     * Add the condition 'endTimeMillis &gt; value1' to the internal WHERE clause.
     */
    public PainRecordQuery endTimeMillisGt(long value1) {
        return where(schema.endTimeMillis, ">", value1);
    }

    /**
     * Add the condition 'endTimeMillis &gt;= value1' to the internal WHERE clause.
     */
    public PainRecordQuery endTimeMillisGe(long value1) {
        return where(schema.endTimeMillis, ">=", value1);
    }

    /**
     * Add the condition 'endTimeMillis &lt; value1' to the internal WHERE clause.
     */
    public PainRecordQuery endTimeMillisLt(long value1) {
        return where(schema.endTimeMillis, "<", value1);
    }

    /**
     * Add the condition 'endTimeMillis &lt;= value1' to the internal WHERE clause.
     */
    public PainRecordQuery endTimeMillisLe(long value1) {
        return where(schema.endTimeMillis, "<=", value1);
    }

    /**
     * Add the condition 'endTimeMillis BETWEEN value1 AND value2' to the internal WHERE clause.
     */
    public PainRecordQuery endTimeMillisBetween(long value1, long value2) {
        return whereBetween(schema.endTimeMillis, value1, value2);
    }

    /**
     * Add the condition 'endTimeMillis IN values' to the internal WHERE clause.
     */
    public PainRecordQuery endTimeMillisIn(Collection<Long> values) {
        return in(false, schema.endTimeMillis, values);
    }

    /**
     * Add the condition 'endTimeMillis IN values' to the internal WHERE clause.
     */
    public final PainRecordQuery endTimeMillisIn(Long... values) {
        return endTimeMillisIn(Arrays.asList(values));
    }

    /**
     * Add the condition 'endTimeMillis NOT IN values' to the internal WHERE clause.

     */
    public PainRecordQuery endTimeMillisNotIn(Collection<Long> values) {
        return in(true, schema.endTimeMillis, values);
    }

    /**
     * Add the condition 'endTimeMillis NOT IN values' to the internal WHERE clause.

     */
    public final PainRecordQuery endTimeMillisNotIn(Long... values) {
        return endTimeMillisNotIn(Arrays.asList(values));
    }

    /**
     * Add the specified ordering expression ('endTimeMillis ASC') to the internal ORDER BY clause.
     */
    public PainRecordQuery orderByEndTimeMillisAsc() {
        return orderBy(schema.endTimeMillis.orderInAscending());
    }

    /**
     * Add the specified ordering expression ('endTimeMillis DESC') to the internal ORDER BY clause.
     */
    public PainRecordQuery orderByEndTimeMillisDesc() {
        return orderBy(schema.endTimeMillis.orderInDescending());
    }

    /**
     * Add the condition 'id == value1' to the internal WHERE clause.
     */
    public PainRecordQuery idEq(long value1) {
        return where(schema.id, "=", value1);
    }

    /**
     * Add the condition 'id != value1' to the internal WHERE clause.
     */
    public PainRecordQuery idNotEq(long value1) {
        return where(schema.id, "<>", value1);
    }

    /**
     * Add the condition 'id &gt; value1' to the internal WHERE clause.
     */
    public PainRecordQuery idGt(long value1) {
        return where(schema.id, ">", value1);
    }

    /**
     * Add the condition 'id &gt;= value1' to the internal WHERE clause.
     */
    public PainRecordQuery idGe(long value1) {
        return where(schema.id, ">=", value1);
    }

    /**
     * Add the condition 'id &lt; value1' to the internal WHERE clause.
     */
    public PainRecordQuery idLt(long value1) {
        return where(schema.id, "<", value1);
    }

    /**
     * Add the condition 'id &lt;= value1' to the internal WHERE clause.
     */
    public PainRecordQuery idLe(long value1) {
        return where(schema.id, "<=", value1);
    }

    /**
     * Add the condition 'id BETWEEN value1 AND value2' to the internal WHERE clause.
     */
    public PainRecordQuery idBetween(long value1, long value2) {
        return whereBetween(schema.id, value1, value2);
    }

    /**
     * Add the condition 'id IN values' to the internal WHERE clause.
     */
    public PainRecordQuery idIn(Collection<Long> values) {
        return in(false, schema.id, values);
    }

    /**
     * Add the condition 'id IN values' to the internal WHERE clause.
     */
    public final PainRecordQuery idIn(Long... values) {
        return idIn(Arrays.asList(values));
    }

    /**
     * Add the condition 'id NOT IN values' to the internal WHERE clause.

     */
    public PainRecordQuery idNotIn(Collection<Long> values) {
        return in(true, schema.id, values);
    }

    /**
     * Add the condition 'id NOT IN values' to the internal WHERE clause.

     */
    public final PainRecordQuery idNotIn(Long... values) {
        return idNotIn(Arrays.asList(values));
    }

    /**
     * Add the specified ordering expression ('id ASC') to the internal ORDER BY clause.
     */
    public PainRecordQuery orderByIdAsc() {
        return orderBy(schema.id.orderInAscending());
    }

    /**
     * Add the specified ordering expression ('id DESC') to the internal ORDER BY clause.
     */
    public PainRecordQuery orderByIdDesc() {
        return orderBy(schema.id.orderInDescending());
    }

    /**
     * Add the condition 'startTimeMillis == value1' to the internal WHERE clause.
     */
    public PainRecordQuery startTimeMillisEq(long value1) {
        return where(schema.startTimeMillis, "=", value1);
    }

    /**
     * Add the condition 'startTimeMillis != value1' to the internal WHERE clause.
     */
    public PainRecordQuery startTimeMillisNotEq(long value1) {
        return where(schema.startTimeMillis, "<>", value1);
    }

    /**
     * Add the condition 'startTimeMillis &gt; value1' to the internal WHERE clause.
     */
    public PainRecordQuery startTimeMillisGt(long value1) {
        return where(schema.startTimeMillis, ">", value1);
    }

    /**
     * Add the condition 'startTimeMillis &gt;= value1' to the internal WHERE clause.
     */
    public PainRecordQuery startTimeMillisGe(long value1) {
        return where(schema.startTimeMillis, ">=", value1);
    }

    /**
     * Add the condition 'startTimeMillis &lt; value1' to the internal WHERE clause.
     */
    public PainRecordQuery startTimeMillisLt(long value1) {
        return where(schema.startTimeMillis, "<", value1);
    }

    /**
     * Add the condition 'startTimeMillis &lt;= value1' to the internal WHERE clause.
     */
    public PainRecordQuery startTimeMillisLe(long value1) {
        return where(schema.startTimeMillis, "<=", value1);
    }

    /**
     * Add the condition 'startTimeMillis BETWEEN value1 AND value2' to the internal WHERE clause.
     */
    public PainRecordQuery startTimeMillisBetween(long value1, long value2) {
        return whereBetween(schema.startTimeMillis, value1, value2);
    }

    /**
     * Add the condition 'startTimeMillis IN values' to the internal WHERE clause.
     */
    public PainRecordQuery startTimeMillisIn(Collection<Long> values) {
        return in(false, schema.startTimeMillis, values);
    }

    /**
     * Add the condition 'startTimeMillis IN values' to the internal WHERE clause.
     */
    public final PainRecordQuery startTimeMillisIn(Long... values) {
        return startTimeMillisIn(Arrays.asList(values));
    }

    /**
     * Add the condition 'startTimeMillis NOT IN values' to the internal WHERE clause.

     */
    public PainRecordQuery startTimeMillisNotIn(Collection<Long> values) {
        return in(true, schema.startTimeMillis, values);
    }

    /**
     * Add the condition 'startTimeMillis NOT IN values' to the internal WHERE clause.

     */
    public final PainRecordQuery startTimeMillisNotIn(Long... values) {
        return startTimeMillisNotIn(Arrays.asList(values));
    }

    /**
     * Add the specified ordering expression ('startTimeMillis ASC') to the internal ORDER BY clause.
     */
    public PainRecordQuery orderByStartTimeMillisAsc() {
        return orderBy(schema.startTimeMillis.orderInAscending());
    }

    /**
     * Add the specified ordering expression ('startTimeMillis DESC') to the internal ORDER BY clause.
     */
    public PainRecordQuery orderByStartTimeMillisDesc() {
        return orderBy(schema.startTimeMillis.orderInDescending());
    }

    /**
     * Gets the average of all values corresponding to {@link BirthPain#birthPainId}.
     * @return A Double representing the average.
     */
    public Double avgByBirthPainId() {
        // AVG yields a fractional value, so it is read with getDouble. The average of 1 and 2 is
        // 1.5, which getLong would cut to 1.
        Cursor cursor = executeWithColumns(schema.birthPainId.buildCallExpr("AVG"));
        try {
            cursor.moveToFirst();
            // Over no matching rows, SQL AVG yields NULL, which becomes a null result rather than
            // 0.
            return cursor.isNull(0) ? null : cursor.getDouble(0);
        }
        finally {
            // Closing in finally releases the cursor even when reading the value throws.
            cursor.close();
        }
    }

    /**
     * Gets the sum of all values corresponding to {@link BirthPain#birthPainId}.
     * @return A Long representing the summation.
     */
    public Long sumByBirthPainId() {
        // Over no matching rows, SQL SUM yields NULL, so callers must handle a null result, not 0.
        Cursor cursor = executeWithColumns(schema.birthPainId.buildCallExpr("SUM"));
        try {
            cursor.moveToFirst();
            return cursor.isNull(0) ? null : cursor.getLong(0);
        }
        finally {
            cursor.close();
        }
    }

    /**
     * Gets the smallest value corresponding to {@link BirthPain#birthPainId}.
     * @return An Integer containing the column value.
     */
    public Integer minByBirthPainId() {
        // MIN and MAX are read back through the column rather than a raw cursor getter, so the
        // result has the column's own type, Integer here.
        Cursor cursor = executeWithColumns(schema.birthPainId.buildCallExpr("MIN"));
        try {
            cursor.moveToFirst();
            return cursor.isNull(0) ? null : schema.birthPainId.getFromCursor(conn, cursor, 0);
        }
        finally {
            cursor.close();
        }
    }

    /**
     * Gets the largest value corresponding to {@link BirthPain#birthPainId}.
     * @return An Integer containing column value.
     */
    public Integer maxByBirthPainId() {
        Cursor cursor = executeWithColumns(schema.birthPainId.buildCallExpr("MAX"));
        try {
            cursor.moveToFirst();
            return cursor.isNull(0) ? null : schema.birthPainId.getFromCursor(conn, cursor, 0);
        }
        finally {
            cursor.close();
        }
    }

    /**
     * Gets the average of all values corresponding to {@link BirthPain#endTimeMillis}.
     * @return A Double representing the average.
     */
    public Double avgByEndTimeMillis() {
        // If the values are epoch milliseconds near 1.7e12, the average still fits a double
        // exactly, since it is far below 2^53.
        Cursor cursor = executeWithColumns(schema.endTimeMillis.buildCallExpr("AVG"));
        try {
            cursor.moveToFirst();
            return cursor.isNull(0) ? null : cursor.getDouble(0);
        }
        finally {
            cursor.close();
        }
    }

    /**
     * Gets the sum of all values corresponding to {@link BirthPain#endTimeMillis}.
     * @return A Long representing the summation.
     */
    public Long sumByEndTimeMillis() {
        // A 64-bit sum holds about 9.2e18. Values near 1.7e12 reach that after roughly 5.4 million
        // rows.
        Cursor cursor = executeWithColumns(schema.endTimeMillis.buildCallExpr("SUM"));
        try {
            cursor.moveToFirst();
            return cursor.isNull(0) ? null : cursor.getLong(0);
        }
        finally {
            cursor.close();
        }
    }

    /**
     * Gets the smallest value corresponding to {@link BirthPain#endTimeMillis}.
     * @return A Long containing the column value.
     */
    public Long minByEndTimeMillis() {
        // The value is read through the column, so it comes back as the column's Long type; NULL
        // over no rows gives null.
        Cursor cursor = executeWithColumns(schema.endTimeMillis.buildCallExpr("MIN"));
        try {
            cursor.moveToFirst();
            return cursor.isNull(0) ? null : schema.endTimeMillis.getFromCursor(conn, cursor, 0);
        }
        finally {
            cursor.close();
        }
    }

    /**
     * Gets the largest value corresponding to {@link BirthPain#endTimeMillis}.
     * @return A Long containing column value.
     */
    public Long maxByEndTimeMillis() {
        Cursor cursor = executeWithColumns(schema.endTimeMillis.buildCallExpr("MAX"));
        try {
            cursor.moveToFirst();
            return cursor.isNull(0) ? null : schema.endTimeMillis.getFromCursor(conn, cursor, 0);
        }
        finally {
            cursor.close();
        }
    }

    /**
     * Gets the average of all values corresponding to {@link BirthPain#startTimeMillis}.
     * @return A Double representing the average.
     */
    public Double avgByStartTimeMillis() {
        Cursor cursor = executeWithColumns(schema.startTimeMillis.buildCallExpr("AVG"));
        try {
            cursor.moveToFirst();
            return cursor.isNull(0) ? null : cursor.getDouble(0);
        }
        finally {
            cursor.close();
        }
    }

    /**
     * Gets the sum of all values corresponding to {@link BirthPain#startTimeMillis}.
     * @return A Long representing the summation.
     */
    public Long sumByStartTimeMillis() {
        Cursor cursor = executeWithColumns(schema.startTimeMillis.buildCallExpr("SUM"));
        try {
            cursor.moveToFirst();
            return cursor.isNull(0) ? null : cursor.getLong(0);
        }
        finally {
            cursor.close();
        }
    }

    /**
     * Gets the smallest value corresponding to {@link BirthPain#startTimeMillis}.
     * @return A Long containing the column value.
     */
    public Long minByStartTimeMillis() {
        Cursor cursor = executeWithColumns(schema.startTimeMillis.buildCallExpr("MIN"));
        try {
            cursor.moveToFirst();
            return cursor.isNull(0) ? null : schema.startTimeMillis.getFromCursor(conn, cursor, 0);
        }
        finally {
            cursor.close();
        }
    }

    /**
     * Gets the largest value corresponding to {@link BirthPain#startTimeMillis}.
     * @return A Long containing column value.
     */
    public Long maxByStartTimeMillis() {
        Cursor cursor = executeWithColumns(schema.startTimeMillis.buildCallExpr("MAX"));
        try {
            cursor.moveToFirst();
            return cursor.isNull(0) ? null : schema.startTimeMillis.getFromCursor(conn, cursor, 0);
        }
        finally {
            cursor.close();
        }
    }

    /**
     * This field is final and assigned in every constructor. Copies made by the copy constructor
     * or clone share this same table object.
     */
    final BirthPainTable schema;

    /**
     * Gets the BirthPainTable containing the column information.
     */
    @Override
    public BirthPainTable getSchema() {
        return this.schema;
    }

    /**
     * The schema is read through other.getSchema(), which returns the field directly, so both
     * queries point at one BirthPainTable.
     */
    public PainRecordQuery(PainRecordQuery other) {
        super(other);
        this.schema = other.getSchema();
    }

    @Override
    public PainRecordQuery clone() {
        // This goes through the copy constructor, which assigns the final schema field. The result
        // has this type, so chained calls need no cast.
        return new PainRecordQuery(this);
    }

    /**
     * This converts a BirthPainQuery into this query type and takes that query's schema.
     */
    public PainRecordQuery(BirthPainQuery query) {
        super(query);
        schema = query.getSchema();
    }
}
