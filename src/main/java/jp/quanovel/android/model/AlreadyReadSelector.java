/*
 * Runs SELECTs over ReadStatus2 rows of the already-read table, with the same alreadyReadId
 * filters and ordering as the query builder plus four aggregates. Each aggregate wraps the column
 * in an SQL function, runs it through executeWithColumns with the conditions collected so far,
 * reads the single result row and closes the cursor in a finally block. A selector can be created
 * from a query builder, cloned, or built directly from a connection and schema.
 */
package jp.quanovel.android.model;

import android.database.Cursor;

import com.github.gfx.android.orma.rx.RxOrmaConnection;
import com.github.gfx.android.orma.rx.RxSelector;

import java.util.Arrays;
import java.util.Collection;

public class AlreadyReadSelector extends RxSelector<ReadStatus2, AlreadyReadSelector> {
    final AlreadyReadSchema schema;

    @Override
    public AlreadyReadSchema getSchema() {
        return this.schema;
    }

    public AlreadyReadSelector(RxOrmaConnection conn, AlreadyReadSchema schema) {
        super(conn);
        this.schema = schema;
    }

    public AlreadyReadSelector(AlreadyReadSelector queryBuilder) {
        super(queryBuilder);
        this.schema = queryBuilder.getSchema();
    }

    public AlreadyReadSelector(AlreadyReadQueryBuilder queryBuilder) {
        super(queryBuilder);
        this.schema = queryBuilder.getSchema();
    }

    @Override
    public AlreadyReadSelector clone() {
        return new AlreadyReadSelector(this);
    }

    public AlreadyReadSelector alreadyReadIdEq(int argValue) {
        return where(this.schema.alreadyReadId, "=", Integer.valueOf(argValue));
    }

    public AlreadyReadSelector alreadyReadIdNotEq(int argValue) {
        return where(this.schema.alreadyReadId, "<>", Integer.valueOf(argValue));
    }

    public AlreadyReadSelector alreadyReadIdLt(int argValue) {
        return where(this.schema.alreadyReadId, "<", Integer.valueOf(argValue));
    }

    public AlreadyReadSelector alreadyReadIdLe(int argValue) {
        return where(this.schema.alreadyReadId, "<=", Integer.valueOf(argValue));
    }

    public AlreadyReadSelector alreadyReadIdGt(int argValue) {
        return where(this.schema.alreadyReadId, ">", Integer.valueOf(argValue));
    }

    public AlreadyReadSelector alreadyReadIdGe(int argValue) {
        return where(this.schema.alreadyReadId, ">=", Integer.valueOf(argValue));
    }

    /**
     * false gives IN; alreadyReadIdNotIn passes true for NOT IN.
     */
    public AlreadyReadSelector alreadyReadIdIn(Collection<Integer> collection) {
        return in(false, this.schema.alreadyReadId, collection);
    }

    public final AlreadyReadSelector alreadyReadIdIn(Integer... collection) {
        return alreadyReadIdIn(Arrays.asList(collection));
    }

    public AlreadyReadSelector alreadyReadIdNotIn(Collection<Integer> collection) {
        return in(true, this.schema.alreadyReadId, collection);
    }

    public final AlreadyReadSelector alreadyReadIdNotIn(Integer... collection) {
        return alreadyReadIdNotIn(Arrays.asList(collection));
    }

    /**
     * Both bounds are included: 1 to 3 selects ids 1, 2 and 3.
     */
    public AlreadyReadSelector alreadyReadIdBetween(int from, int to) {
        return whereBetween(this.schema.alreadyReadId, from, to);
    }

    public AlreadyReadSelector orderByAlreadyReadIdAsc() {
        return orderBy(this.schema.alreadyReadId.orderInAscending());
    }

    public AlreadyReadSelector orderByAlreadyReadIdDesc() {
        return orderBy(this.schema.alreadyReadId.orderInDescending());
    }

    /**
     * Returns Double because the mean of ints can be fractional: ids 1 and 2 give 1.5.
     */
    public Double avgByAlreadyReadId() {
        Cursor cursor = executeWithColumns(this.schema.alreadyReadId.buildCallExpr("AVG"));
        try {
            // An aggregate without GROUP BY yields exactly one row, so moving to the first row is
            // enough.
            cursor.moveToFirst();
            // When no row matches, AVG gives SQL NULL, reported as null rather than a number.
            if (cursor.isNull(0)) {
                return null;
            }
            return Double.valueOf(cursor.getDouble(0));
        } finally {
            cursor.close();
        }
    }

    public Integer maxByAlreadyReadId() {
        Cursor cursor = executeWithColumns(this.schema.alreadyReadId.buildCallExpr("MAX"));
        try {
            cursor.moveToFirst();
            if (cursor.isNull(0)) {
                return null;
            }
            // Reuses the column's own cursor reader, so MAX comes back as an Integer like the
            // column.
            return this.schema.alreadyReadId.getFromCursor(this.conn, cursor, 0);
        } finally {
            cursor.close();
        }
    }

    public Integer minByAlreadyReadId() {
        Cursor cursor = executeWithColumns(this.schema.alreadyReadId.buildCallExpr("MIN"));
        try {
            cursor.moveToFirst();
            // NULL here means the filters matched no rows.
            if (cursor.isNull(0)) {
                return null;
            }
            return this.schema.alreadyReadId.getFromCursor(this.conn, cursor, 0);
        } finally {
            cursor.close();
        }
    }

    /**
     * Returns Long since a sum of ints can pass the int range: two rows of 2,000,000,000 sum to
     * 4,000,000,000, above 2,147,483,647.
     */
    public Long sumByAlreadyReadId() {
        Cursor cursor = executeWithColumns(this.schema.alreadyReadId.buildCallExpr("SUM"));
        try {
            cursor.moveToFirst();
            if (cursor.isNull(0)) {
                return null;
            }
            return Long.valueOf(cursor.getLong(0));
        } finally {
            cursor.close();
        }
    }
}
