/*
 * Builds and runs Rx-based Orma selects on the BabyKick table described by BabyKickSchema. Each
 * filter method adds one condition on babyKickId, startTimeMillis, endTimeMillis or id and returns
 * the query for chaining, and each orderBy method passes one sort term on a single column. The
 * aggregate methods run a single MIN, MAX, AVG or SUM expression over the rows the current
 * conditions select, read the first cursor row and close the cursor before returning. Conditions
 * must therefore be added before an aggregate is called.
 */
package jp.quanovel.android.model;

import android.database.Cursor;

import java.util.Arrays;
import java.util.Collection;

public class BabyKickQuery extends com.github.gfx.android.orma.rx.RxSelector<BabyKick, BabyKickQuery> {

    /**
     * Set by every constructor; all filters, orderings and aggregates take their columns from it.
     */
    final BabyKickSchema schema;

    public BabyKickQuery(com.github.gfx.android.orma.rx.RxOrmaConnection conn, BabyKickSchema schema) {
        super(conn);
        this.schema = schema;
    }

    public BabyKickQuery(BabyKickDao table) {
        super(table);
        this.schema = table.getSchema();
    }

    public BabyKickQuery(BabyKickQuery copy) {
        super(copy);
        this.schema = copy.getSchema();
    }

    /**
     * Only babyKickId has IS NULL and IS NOT NULL helpers, because it is the one column the schema
     * marks NULLABLE. The operator string carries its own leading space since no value follows it.
     */
    public BabyKickQuery babyKickIdIsNull() {
        return where(schema.babyKickId, " IS NULL");
    }

    public BabyKickQuery babyKickIdIsNotNull() {
        return where(schema.babyKickId, " IS NOT NULL");
    }

    /**
     * Takes a boxed Integer, matching the column's Integer type in the schema.
     */
    public BabyKickQuery babyKickIdEq(Integer babyKickId) {
        return where(schema.babyKickId, "=", babyKickId);
    }

    public BabyKickQuery babyKickIdLt(Integer babyKickId) {
        return where(schema.babyKickId, "<", babyKickId);
    }

    public BabyKickQuery babyKickIdLe(Integer babyKickId) {
        return where(schema.babyKickId, "<=", babyKickId);
    }

    public BabyKickQuery babyKickIdGt(Integer babyKickId) {
        return where(schema.babyKickId, ">", babyKickId);
    }

    public BabyKickQuery babyKickIdGe(Integer babyKickId) {
        return where(schema.babyKickId, ">=", babyKickId);
    }

    public BabyKickQuery babyKickIdNotEq(Integer babyKickId) {
        return where(schema.babyKickId, "<>", babyKickId);
    }

    /**
     * Wraps the varargs with Arrays.asList and passes them to the collection overload, so both
     * forms build the same IN condition.
     */
    public final BabyKickQuery babyKickIdIn(Integer... integers) {
        return babyKickIdIn(Arrays.asList(integers));
    }

    public BabyKickQuery babyKickIdIn(Collection<Integer> coll) {
        return in(false, schema.babyKickId, coll);
    }

    public final BabyKickQuery babyKickIdNotIn(Integer... integers) {
        return babyKickIdNotIn(Arrays.asList(integers));
    }

    /**
     * Passing true to in turns the condition into NOT IN on babyKickId.
     */
    public BabyKickQuery babyKickIdNotIn(Collection<Integer> coll) {
        return in(true, schema.babyKickId, coll);
    }

    /**
     * whereBetween compares against both bounds, and SQL BETWEEN includes both ends:
     * babyKickIdBetween(3, 5) matches 3, 4 and 5.
     */
    public BabyKickQuery babyKickIdBetween(Integer lo, Integer hi) {
        return whereBetween(schema.babyKickId, lo, hi);
    }

    public BabyKickQuery startTimeMillisEq(long startTimeMillis) {
        return where(schema.startTimeMillis, "=", startTimeMillis);
    }

    public BabyKickQuery startTimeMillisLt(long startTimeMillis) {
        return where(schema.startTimeMillis, "<", startTimeMillis);
    }

    public BabyKickQuery startTimeMillisLe(long startTimeMillis) {
        return where(schema.startTimeMillis, "<=", startTimeMillis);
    }

    public BabyKickQuery startTimeMillisGt(long startTimeMillis) {
        return where(schema.startTimeMillis, ">", startTimeMillis);
    }

    public BabyKickQuery startTimeMillisGe(long startTimeMillis) {
        return where(schema.startTimeMillis, ">=", startTimeMillis);
    }

    public BabyKickQuery startTimeMillisNotEq(long startTimeMillis) {
        return where(schema.startTimeMillis, "<>", startTimeMillis);
    }

    public final BabyKickQuery startTimeMillisIn(Long... longs) {
        return startTimeMillisIn(Arrays.asList(longs));
    }

    public BabyKickQuery startTimeMillisIn(Collection<Long> coll) {
        return in(false, schema.startTimeMillis, coll);
    }

    public final BabyKickQuery startTimeMillisNotIn(Long... longs) {
        return startTimeMillisNotIn(Arrays.asList(longs));
    }

    public BabyKickQuery startTimeMillisNotIn(Collection<Long> coll) {
        return in(true, schema.startTimeMillis, coll);
    }

    public BabyKickQuery startTimeMillisBetween(long lo, long hi) {
        return whereBetween(schema.startTimeMillis, lo, hi);
    }

    public BabyKickQuery endTimeMillisEq(long endTimeMillis) {
        return where(schema.endTimeMillis, "=", endTimeMillis);
    }

    public BabyKickQuery endTimeMillisLt(long endTimeMillis) {
        return where(schema.endTimeMillis, "<", endTimeMillis);
    }

    public BabyKickQuery endTimeMillisLe(long endTimeMillis) {
        return where(schema.endTimeMillis, "<=", endTimeMillis);
    }

    public BabyKickQuery endTimeMillisGt(long endTimeMillis) {
        return where(schema.endTimeMillis, ">", endTimeMillis);
    }

    public BabyKickQuery endTimeMillisGe(long endTimeMillis) {
        return where(schema.endTimeMillis, ">=", endTimeMillis);
    }

    public BabyKickQuery endTimeMillisNotEq(long endTimeMillis) {
        return where(schema.endTimeMillis, "<>", endTimeMillis);
    }

    public final BabyKickQuery endTimeMillisIn(Long... longs) {
        return endTimeMillisIn(Arrays.asList(longs));
    }

    public BabyKickQuery endTimeMillisIn(Collection<Long> coll) {
        return in(false, schema.endTimeMillis, coll);
    }

    public final BabyKickQuery endTimeMillisNotIn(Long... longs) {
        return endTimeMillisNotIn(Arrays.asList(longs));
    }

    public BabyKickQuery endTimeMillisNotIn(Collection<Long> coll) {
        return in(true, schema.endTimeMillis, coll);
    }

    public BabyKickQuery endTimeMillisBetween(long lo, long hi) {
        return whereBetween(schema.endTimeMillis, lo, hi);
    }

    /**
     * These filters act on the autoincrement primary key, so a range such as idGt(10) selects rows
     * inserted after the row with id 10.
     */
    public BabyKickQuery idEq(long id) {
        return where(schema.id, "=", id);
    }

    public BabyKickQuery idLt(long id) {
        return where(schema.id, "<", id);
    }

    public BabyKickQuery idLe(long id) {
        return where(schema.id, "<=", id);
    }

    public BabyKickQuery idGt(long id) {
        return where(schema.id, ">", id);
    }

    public BabyKickQuery idGe(long id) {
        return where(schema.id, ">=", id);
    }

    public BabyKickQuery idNotEq(long id) {
        return where(schema.id, "<>", id);
    }

    public final BabyKickQuery idIn(Long... longs) {
        return idIn(Arrays.asList(longs));
    }

    public BabyKickQuery idIn(Collection<Long> coll) {
        return in(false, schema.id, coll);
    }

    public final BabyKickQuery idNotIn(Long... longs) {
        return idNotIn(Arrays.asList(longs));
    }

    public BabyKickQuery idNotIn(Collection<Long> coll) {
        return in(true, schema.id, coll);
    }

    public BabyKickQuery idBetween(long lo, long hi) {
        return whereBetween(schema.id, lo, hi);
    }

    /**
     * Each orderBy method passes one ascending or descending term built by the column definition
     * to the inherited orderBy.
     */
    public BabyKickQuery orderByBabyKickIdAsc() {
        return orderBy(schema.babyKickId.orderInAscending());
    }

    public BabyKickQuery orderByBabyKickIdDesc() {
        return orderBy(schema.babyKickId.orderInDescending());
    }

    public BabyKickQuery orderByStartTimeMillisAsc() {
        return orderBy(schema.startTimeMillis.orderInAscending());
    }

    public BabyKickQuery orderByStartTimeMillisDesc() {
        return orderBy(schema.startTimeMillis.orderInDescending());
    }

    public BabyKickQuery orderByEndTimeMillisAsc() {
        return orderBy(schema.endTimeMillis.orderInAscending());
    }

    public BabyKickQuery orderByEndTimeMillisDesc() {
        return orderBy(schema.endTimeMillis.orderInDescending());
    }

    public BabyKickQuery orderByIdAsc() {
        return orderBy(schema.id.orderInAscending());
    }

    public BabyKickQuery orderByIdDesc() {
        return orderBy(schema.id.orderInDescending());
    }

    /**
     * Copies through the copy constructor, which takes the schema from this query's getSchema.
     */
    @Override
    public BabyKickQuery clone() {
        return new BabyKickQuery(this);
    }

    /**
     * executeWithColumns runs the current query selecting only MAX(babyKickId). An aggregate
     * without GROUP BY yields exactly one row, so moveToFirst lands on it. When no row matches, or
     * every matching babyKickId is NULL, SQL returns NULL and the method returns null. Any other
     * value is decoded by the column's own getFromCursor. For example, babyKickIds 3, NULL and 8
     * give 8.
     */
    public Integer maxByBabyKickId() {
        final Cursor cursor = executeWithColumns(schema.babyKickId.buildCallExpr("MAX"));
        try {
            cursor.moveToFirst();
            return cursor.isNull(0) ? null : schema.babyKickId.getFromCursor(conn, cursor, 0);
        } finally {
            cursor.close();
        }
    }

    /**
     * Follows the same pattern as maxByBabyKickId. A null result here can only mean that no row
     * matched, because the column is NOT NULL.
     */
    public Long maxByStartTimeMillis() {
        final Cursor cursor = executeWithColumns(schema.startTimeMillis.buildCallExpr("MAX"));
        try {
            cursor.moveToFirst();
            return cursor.isNull(0) ? null : schema.startTimeMillis.getFromCursor(conn, cursor, 0);
        } finally {
            cursor.close();
        }
    }

    public Long maxByEndTimeMillis() {
        final Cursor cursor = executeWithColumns(schema.endTimeMillis.buildCallExpr("MAX"));
        try {
            cursor.moveToFirst();
            return cursor.isNull(0) ? null : schema.endTimeMillis.getFromCursor(conn, cursor, 0);
        } finally {
            cursor.close();
        }
    }

    /**
     * MIN uses the same single-row read as MAX. For babyKickIds 3, NULL and 8 it returns 3,
     * because SQL aggregates skip NULLs.
     */
    public Integer minByBabyKickId() {
        final Cursor cursor = executeWithColumns(schema.babyKickId.buildCallExpr("MIN"));
        try {
            cursor.moveToFirst();
            return cursor.isNull(0) ? null : schema.babyKickId.getFromCursor(conn, cursor, 0);
        } finally {
            cursor.close();
        }
    }

    public Long minByStartTimeMillis() {
        final Cursor cursor = executeWithColumns(schema.startTimeMillis.buildCallExpr("MIN"));
        try {
            cursor.moveToFirst();
            return cursor.isNull(0) ? null : schema.startTimeMillis.getFromCursor(conn, cursor, 0);
        } finally {
            cursor.close();
        }
    }

    public Long minByEndTimeMillis() {
        final Cursor cursor = executeWithColumns(schema.endTimeMillis.buildCallExpr("MIN"));
        try {
            cursor.moveToFirst();
            return cursor.isNull(0) ? null : schema.endTimeMillis.getFromCursor(conn, cursor, 0);
        } finally {
            cursor.close();
        }
    }

    /**
     * The average is read with getDouble directly instead of through the column definition,
     * because the average of integers can be fractional. For example, babyKickIds 1 and 2 give
     * 1.5.
     */
    public Double avgByBabyKickId() {
        final Cursor cursor = executeWithColumns(schema.babyKickId.buildCallExpr("AVG"));
        try {
            cursor.moveToFirst();
            return cursor.isNull(0) ? null : cursor.getDouble(0);
        } finally {
            cursor.close();
        }
    }

    /**
     * A null result means no row matched. A non-null result is a double, so averages of large
     * millisecond values may lose their lowest digits.
     */
    public Double avgByStartTimeMillis() {
        final Cursor cursor = executeWithColumns(schema.startTimeMillis.buildCallExpr("AVG"));
        try {
            cursor.moveToFirst();
            return cursor.isNull(0) ? null : cursor.getDouble(0);
        } finally {
            cursor.close();
        }
    }

    public Double avgByEndTimeMillis() {
        final Cursor cursor = executeWithColumns(schema.endTimeMillis.buildCallExpr("AVG"));
        try {
            cursor.moveToFirst();
            return cursor.isNull(0) ? null : cursor.getDouble(0);
        } finally {
            cursor.close();
        }
    }

    /**
     * SUM is read with getLong, so the total of Integer babyKickIds is held in a long. When
     * nothing matches, the method returns null, not 0.
     */
    public Long sumByBabyKickId() {
        final Cursor cursor = executeWithColumns(schema.babyKickId.buildCallExpr("SUM"));
        try {
            cursor.moveToFirst();
            return cursor.isNull(0) ? null : cursor.getLong(0);
        } finally {
            cursor.close();
        }
    }

    /**
     * Adds up stored millisecond values. Like the other sums, it returns null rather than 0 when
     * no row matches.
     */
    public Long sumByStartTimeMillis() {
        final Cursor cursor = executeWithColumns(schema.startTimeMillis.buildCallExpr("SUM"));
        try {
            cursor.moveToFirst();
            return cursor.isNull(0) ? null : cursor.getLong(0);
        } finally {
            cursor.close();
        }
    }

    public Long sumByEndTimeMillis() {
        final Cursor cursor = executeWithColumns(schema.endTimeMillis.buildCallExpr("SUM"));
        try {
            cursor.moveToFirst();
            return cursor.isNull(0) ? null : cursor.getLong(0);
        } finally {
            cursor.close();
        }
    }

    /**
     * Returns the schema set at construction; the copy constructor and clone depend on it.
     */
    @Override
    public BabyKickSchema getSchema() {
        return this.schema;
    }
}
