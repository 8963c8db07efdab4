/*
 * Reading side of the BodyWeight table through Orma's RxSelector. It has the same date and id
 * conditions and orderings as the query class, with dates serialized by
 * BodyWeight.BodyWeightConverter before comparison, and it adds aggregates over the value column.
 * Each aggregate runs one column expression under the conditions built so far, reads column 0 of
 * the first row, and closes the cursor in a finally block. MIN and MAX come back as Float through
 * the column's own reader, and SUM and AVG as Double.
 */
package jp.quanovel.android.model;

import android.database.Cursor;

import java.util.Arrays;
import java.util.Collection;

import com.github.gfx.android.orma.function.Function1;
import com.github.gfx.android.orma.rx.RxOrmaConnection;
import com.github.gfx.android.orma.rx.RxSelector;
import org.joda.time.LocalDate;

public class BodyWeightSelector extends RxSelector<BodyWeight, BodyWeightSelector> {
    /**
     * Column definitions shared by every condition and aggregate; each constructor sets it from
     * its argument or from the source object's getSchema().
     */
    final BodyWeightTable schema;

    public BodyWeightSelector(RxOrmaConnection conn, BodyWeightTable schema) {
        super(conn);
        this.schema = schema;
    }
    public BodyWeightSelector dateEq(LocalDate utcTime) {
        // Dates are compared as their serialized strings, matching the TEXT column.
        return where(schema.date, "=", BodyWeight.BodyWeightConverter.serialize(utcTime));
    }
    public BodyWeightSelector dateGe(LocalDate utcTime) {
        return where(schema.date, ">=", BodyWeight.BodyWeightConverter.serialize(utcTime));
    }
    public BodyWeightSelector dateGt(LocalDate utcTime) {
        return where(schema.date, ">", BodyWeight.BodyWeightConverter.serialize(utcTime));
    }
    /**
     * Varargs convenience; Arrays.asList hands the values to the collection overload.
     */
    public final BodyWeightSelector dateIn(LocalDate... utcTimes) {
        return dateIn(Arrays.asList(utcTimes));
    }
    public BodyWeightSelector dateIn(Collection<LocalDate> utcTimes) {
        // false builds IN; the Function1 turns each LocalDate into the stored string form.
        return in(false, schema.date, utcTimes, new Function1<LocalDate, String>() {
            @Override public String apply(LocalDate element) {
                return BodyWeight.BodyWeightConverter.serialize(element);
            }
        });
    }
    public BodyWeightSelector dateLe(LocalDate utcTime) {
        return where(schema.date, "<=", BodyWeight.BodyWeightConverter.serialize(utcTime));
    }
    public BodyWeightSelector dateLt(LocalDate utcTime) {
        return where(schema.date, "<", BodyWeight.BodyWeightConverter.serialize(utcTime));
    }
    public BodyWeightSelector dateNotEq(LocalDate utcTime) {
        return where(schema.date, "<>", BodyWeight.BodyWeightConverter.serialize(utcTime));
    }
    public final BodyWeightSelector dateNotIn(LocalDate... utcTimes) {
        return dateNotIn(Arrays.asList(utcTimes));
    }
    public BodyWeightSelector dateNotIn(Collection<LocalDate> utcTimes) {
        // true builds NOT IN over the serialized dates.
        return in(true, schema.date, utcTimes, new Function1<LocalDate, String>() {
            @Override public String apply(LocalDate element) {
                return BodyWeight.BodyWeightConverter.serialize(element);
            }
        });
    }
    /**
     * Hands both bounds unchanged to whereBetween on id.
     */
    public BodyWeightSelector idBetween(long start, long end) {
        return whereBetween(schema.id, start, end);
    }
    public BodyWeightSelector idEq(long key) {
        return where(schema.id, "=", key);
    }
    public BodyWeightSelector idGe(long key) {
        return where(schema.id, ">=", key);
    }
    public BodyWeightSelector idGt(long key) {
        return where(schema.id, ">", key);
    }
    public final BodyWeightSelector idIn(Long... keys) {
        return idIn(Arrays.asList(keys));
    }
    public BodyWeightSelector idIn(Collection<Long> keys) {
        return in(false, schema.id, keys);
    }
    public BodyWeightSelector idLe(long key) {
        return where(schema.id, "<=", key);
    }
    public BodyWeightSelector idLt(long key) {
        return where(schema.id, "<", key);
    }
    public BodyWeightSelector idNotEq(long key) {
        return where(schema.id, "<>", key);
    }
    public final BodyWeightSelector idNotIn(Long... keys) {
        return idNotIn(Arrays.asList(keys));
    }
    public BodyWeightSelector idNotIn(Collection<Long> keys) {
        return in(true, schema.id, keys);
    }
    public BodyWeightSelector orderByDateAsc() {
        return orderBy(schema.date.orderInAscending());
    }
    public BodyWeightSelector orderByDateDesc() {
        return orderBy(schema.date.orderInDescending());
    }
    public BodyWeightSelector orderByIdAsc() {
        return orderBy(schema.id.orderInAscending());
    }
    public BodyWeightSelector orderByIdDesc() {
        return orderBy(schema.id.orderInDescending());
    }

    @Override
    public BodyWeightTable getSchema() {
        return schema;
    }

    /**
     * Copy constructor behind clone; the copy refers to the same schema object.
     */
    public BodyWeightSelector(BodyWeightSelector other) {
        super(other);
        this.schema = other.getSchema();
    }

    @Override
    public BodyWeightSelector clone() {
        return new BodyWeightSelector(this);
    }

    /**
     * Builds a selector from a BodyWeightQuery; the query's selector() uses this and takes the
     * schema from it.
     */
    public BodyWeightSelector(BodyWeightQuery other) {
        super(other);
        this.schema = other.getSchema();
    }
    /**
     * SQL MAX ignores the conditions' non-matching rows and gives NULL when none match, which
     * becomes null here rather than 0.
     */
    public Float maxByValue() {
        // buildCallExpr wraps the value column in MAX, so the result has that single column at
        // index 0.
        Cursor c = executeWithColumns(schema.value.buildCallExpr("MAX"));
        try {
            // An aggregate without GROUP BY yields one row, so the result of moveToFirst is not
            // checked.
            c.moveToFirst();
            // Reads through the column definition, so the result is a Float like the stored value.
            return c.isNull(0) ? null : schema.value.getFromCursor(conn, c, 0);
        } finally {
            // Closing in finally releases the cursor even when reading throws.
            c.close();
        }
    }
    /**
     * Same steps as maxByValue with MIN; null when no row matches.
     */
    public Float minByValue() {
        Cursor c = executeWithColumns(schema.value.buildCallExpr("MIN"));
        try {
            c.moveToFirst();
            return c.isNull(0) ? null : schema.value.getFromCursor(conn, c, 0);
        } finally {
            c.close();
        }
    }
    /**
     * Read with getDouble instead of the column reader, so the total is not narrowed to Float; for
     * stored values 60.5 and 61.0 the result is 121.5.
     */
    public Double sumByValue() {
        Cursor c = executeWithColumns(schema.value.buildCallExpr("SUM"));
        try {
            c.moveToFirst();
            return c.isNull(0) ? null : c.getDouble(0);
        } finally {
            c.close();
        }
    }
    /**
     * Also read as Double; for 60.5 and 61.0 AVG gives 60.75, and no matching rows gives null.
     */
    public Double avgByValue() {
        Cursor c = executeWithColumns(schema.value.buildCallExpr("AVG"));
        try {
            c.moveToFirst();
            return c.isNull(0) ? null : c.getDouble(0);
        } finally {
            c.close();
        }
    }
}
