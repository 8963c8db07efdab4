package jp.quanovel.android.model;

import android.database.Cursor;

import java.util.Arrays;
import java.util.Collection;

import com.github.gfx.android.orma.rx.RxOrmaConnection;
import com.github.gfx.android.orma.rx.RxSelector;

/**
 * This class is the query.
 */
public class ReadStatusQuery extends RxSelector<AlreadyReadState, ReadStatusQuery> {

    /**
     * alreadyReadId is the only column, and it takes primitive int, so no condition here binds
     * null and there are no IS NULL methods. The schema must not be null, because every method
     * reads its column from it.
     */
    public ReadStatusQuery(RxOrmaConnection database, AlreadyReadTopicTable schema) {
        super(database);
        this.schema = schema;
    }

    /**
     * Add the condition 'alreadyReadId == value1' to the internal WHERE clause.
     */
    public ReadStatusQuery alreadyReadIdEq(int value1) {
        return where(schema.alreadyReadId, "=", value1);
    }

    /**
     * Add the condition 'alreadyReadId != value1' to the internal WHERE clause.
     */
    public ReadStatusQuery alreadyReadIdNotEq(int value1) {
        return where(schema.alreadyReadId, "<>", value1);
    }

    /**
     * Add the condition 'alreadyReadId &gt; value1' to the internal WHERE clause.
     */
    public ReadStatusQuery alreadyReadIdGt(int value1) {
        return where(schema.alreadyReadId, ">", value1);
    }

    /**
     * Add the condition 'alreadyReadId &gt;= value1' to the internal WHERE clause.
     */
    public ReadStatusQuery alreadyReadIdGe(int value1) {
        return where(schema.alreadyReadId, ">=", value1);
    }

    /**
     * Add the condition 'alreadyReadId &lt; value1' to the internal WHERE clause.
     */
    public ReadStatusQuery alreadyReadIdLt(int value1) {
        return where(schema.alreadyReadId, "<", value1);
    }

    /**
     * Add the condition 'alreadyReadId &lt;= value1' to the internal WHERE clause.
     */
    public ReadStatusQuery alreadyReadIdLe(int value1) {
        return where(schema.alreadyReadId, "<=", value1);
    }

    /**
     * Add the condition 'alreadyReadId BETWEEN value1 AND value2' to the internal WHERE clause.
     */
    public ReadStatusQuery alreadyReadIdBetween(int value1, int value2) {
        // BETWEEN is inclusive, so alreadyReadIdBetween(3, 5) matches 3, 4 and 5. Reversed bounds
        // match nothing.
        return whereBetween(schema.alreadyReadId, value1, value2);
    }

    /**
     * Add the condition 'alreadyReadId IN values' to the internal WHERE clause.
     */
    public ReadStatusQuery alreadyReadIdIn(Collection<Integer> values) {
        return in(false, schema.alreadyReadId, values);
    }

    /**
     * Add the condition 'alreadyReadId IN values' to the internal WHERE clause.
     */
    public final ReadStatusQuery alreadyReadIdIn(Integer... values) {
        // Zero arguments give an empty list. A null array throws NullPointerException in
        // Arrays.asList.
        return alreadyReadIdIn(Arrays.asList(values));
    }

    /**
     * Add the condition 'alreadyReadId NOT IN values' to the internal WHERE clause.

     */
    public ReadStatusQuery alreadyReadIdNotIn(Collection<Integer> values) {
        return in(true, schema.alreadyReadId, values);
    }

    /**
     * Add the condition 'alreadyReadId NOT IN values' to the internal WHERE clause.

     */
    public final ReadStatusQuery alreadyReadIdNotIn(Integer... values) {
        return alreadyReadIdNotIn(Arrays.asList(values));
    }

    /**
     * Add the specified ordering expression ('alreadyReadId ASC') to the internal ORDER BY clause.
     */
    public ReadStatusQuery orderByAlreadyReadIdAsc() {
        return orderBy(schema.alreadyReadId.orderInAscending());
    }

    /**
     * Add the specified ordering expression ('alreadyReadId DESC') to the internal ORDER BY clause.
     */
    public ReadStatusQuery orderByAlreadyReadIdDesc() {
        return orderBy(schema.alreadyReadId.orderInDescending());
    }

    /**
     * Gets the average of all values corresponding to {@link AlreadyReadState#alreadyReadId}.
     * @return A Double representing the average.
     */
    public Double avgByAlreadyReadId() {
        // AVG is fractional, so it is read with getDouble; the average of 1 and 2 is 1.5. Over no
        // matching rows it is NULL, returned as null.
        Cursor cursor = executeWithColumns(schema.alreadyReadId.buildCallExpr("AVG"));
        try {
            cursor.moveToFirst();
            return cursor.isNull(0) ? null : cursor.getDouble(0);
        }
        finally {
            cursor.close();
        }
    }

    /**
     * Gets the sum of all values corresponding to {@link AlreadyReadState#alreadyReadId}.
     * @return A Long representing the summation.
     */
    public Long sumByAlreadyReadId() {
        // SQL SUM over no matching rows is NULL, so the result is null, not 0.
        Cursor cursor = executeWithColumns(schema.alreadyReadId.buildCallExpr("SUM"));
        try {
            cursor.moveToFirst();
            return cursor.isNull(0) ? null : cursor.getLong(0);
        }
        finally {
            cursor.close();
        }
    }

    /**
     * Gets the smallest value corresponding to {@link AlreadyReadState#alreadyReadId}.
     * @return An Integer containing the column value.
     */
    public Integer minByAlreadyReadId() {
        // The value is read through the column, so it comes back as Integer; NULL over no rows
        // gives null.
        Cursor cursor = executeWithColumns(schema.alreadyReadId.buildCallExpr("MIN"));
        try {
            cursor.moveToFirst();
            return cursor.isNull(0) ? null : schema.alreadyReadId.getFromCursor(conn, cursor, 0);
        }
        finally {
            cursor.close();
        }
    }

    /**
     * Gets the largest value corresponding to {@link AlreadyReadState#alreadyReadId}.
     * @return An Integer containing column value.
     */
    public Integer maxByAlreadyReadId() {
        Cursor cursor = executeWithColumns(schema.alreadyReadId.buildCallExpr("MAX"));
        try {
            cursor.moveToFirst();
            return cursor.isNull(0) ? null : schema.alreadyReadId.getFromCursor(conn, cursor, 0);
        }
        finally {
            cursor.close();
        }
    }

    final AlreadyReadTopicTable schema;

    /**
     * Gets the AlreadyReadTopicTable containing the column information.
     */
    @Override
    public AlreadyReadTopicTable getSchema() {
        return this.schema;
    }

    public ReadStatusQuery(ReadStatusQuery other) {
        super(other);
        // The schema is taken from other.getSchema(), which returns the field directly, so both
        // queries share one AlreadyReadTopicTable.
        this.schema = other.getSchema();
    }

    @Override
    public ReadStatusQuery clone() {
        // This goes through the copy constructor, which assigns the final schema field, and keeps
        // this type for chaining.
        return new ReadStatusQuery(this);
    }

    public ReadStatusQuery(AlreadyReadQuery2 query) {
        // This converts an AlreadyReadQuery2 into this query type and takes that query's schema.
        super(query);
        schema = query.getSchema();
    }
}
