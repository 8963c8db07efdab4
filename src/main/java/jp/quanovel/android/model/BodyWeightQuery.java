/*
 * Builds filtered operations on the BodyWeight table through Orma's RxRelation. Each condition
 * method adds a where, in, between or orderBy clause on the date or id column of the shared schema
 * and returns a BodyWeightQuery for chaining. Date arguments pass through
 * BodyWeight.BodyWeightConverter.serialize first, so they are compared in the same text form the
 * column stores. selector(), updater() and deleter() hand this relation to new objects, and
 * upsertWithoutTransaction combines an update by id with an insert fallback.
 */
package jp.quanovel.android.model;

import android.content.ContentValues;
import android.database.sqlite.SQLiteDatabase;

import java.util.Arrays;
import java.util.Collection;

import com.github.gfx.android.orma.function.Function1;
import com.github.gfx.android.orma.rx.RxOrmaConnection;
import com.github.gfx.android.orma.rx.RxRelation;
import org.joda.time.LocalDate;

public class BodyWeightQuery extends RxRelation<BodyWeight, BodyWeightQuery> {
    /**
     * Column definitions that every condition and ordering method reads; the copy constructor
     * takes it from the other relation.
     */
    final BodyWeightTable schema;

    public BodyWeightQuery(RxOrmaConnection conn, BodyWeightTable schema) {
        super(conn);
        this.schema = schema;
    }

    public BodyWeightQuery dateEq(LocalDate utcTime) {
        // The serialized string is compared, not a LocalDate, so Ge, Gt, Le and Lt follow the text
        // order of the serialized form.
        return where(schema.date, "=", BodyWeight.BodyWeightConverter.serialize(utcTime));
    }
    public BodyWeightQuery dateGe(LocalDate utcTime) {
        return where(schema.date, ">=", BodyWeight.BodyWeightConverter.serialize(utcTime));
    }
    public BodyWeightQuery dateGt(LocalDate utcTime) {
        return where(schema.date, ">", BodyWeight.BodyWeightConverter.serialize(utcTime));
    }
    /**
     * The varargs form wraps its array with Arrays.asList and defers to the collection overload,
     * so both share one code path.
     */
    public final BodyWeightQuery dateIn(LocalDate... utcTimes) {
        return dateIn(Arrays.asList(utcTimes));
    }
    public BodyWeightQuery dateIn(Collection<LocalDate> utcTimes) {
        // false selects IN rather than NOT IN, and the Function1 serializes each date so the list
        // matches the stored text.
        return in(false, schema.date, utcTimes, new Function1<LocalDate, String>() {
            @Override public String apply(LocalDate element) {
                return BodyWeight.BodyWeightConverter.serialize(element);
            }
        });
    }
    public BodyWeightQuery dateLe(LocalDate utcTime) {
        return where(schema.date, "<=", BodyWeight.BodyWeightConverter.serialize(utcTime));
    }
    public BodyWeightQuery dateLt(LocalDate utcTime) {
        return where(schema.date, "<", BodyWeight.BodyWeightConverter.serialize(utcTime));
    }
    public BodyWeightQuery dateNotEq(LocalDate utcTime) {
        return where(schema.date, "<>", BodyWeight.BodyWeightConverter.serialize(utcTime));
    }
    public final BodyWeightQuery dateNotIn(LocalDate... utcTimes) {
        return dateNotIn(Arrays.asList(utcTimes));
    }
    public BodyWeightQuery dateNotIn(Collection<LocalDate> utcTimes) {
        // true negates the test, producing NOT IN over the serialized dates.
        return in(true, schema.date, utcTimes, new Function1<LocalDate, String>() {
            @Override public String apply(LocalDate element) {
                return BodyWeight.BodyWeightConverter.serialize(element);
            }
        });
    }
    /**
     * Passes both bounds unchanged to whereBetween on the id column.
     */
    public BodyWeightQuery idBetween(long start, long end) {
        return whereBetween(schema.id, start, end);
    }
    public BodyWeightQuery idEq(long key) {
        return where(schema.id, "=", key);
    }
    public BodyWeightQuery idGe(long key) {
        return where(schema.id, ">=", key);
    }
    public BodyWeightQuery idGt(long key) {
        return where(schema.id, ">", key);
    }
    public final BodyWeightQuery idIn(Long... keys) {
        return idIn(Arrays.asList(keys));
    }
    public BodyWeightQuery idIn(Collection<Long> keys) {
        return in(false, schema.id, keys);
    }
    public BodyWeightQuery idLe(long key) {
        return where(schema.id, "<=", key);
    }
    public BodyWeightQuery idLt(long key) {
        return where(schema.id, "<", key);
    }
    public BodyWeightQuery idNotEq(long key) {
        return where(schema.id, "<>", key);
    }
    public final BodyWeightQuery idNotIn(Long... keys) {
        return idNotIn(Arrays.asList(keys));
    }
    public BodyWeightQuery idNotIn(Collection<Long> keys) {
        return in(true, schema.id, keys);
    }
    public BodyWeightQuery orderByDateAsc() {
        return orderBy(schema.date.orderInAscending());
    }
    public BodyWeightQuery orderByDateDesc() {
        return orderBy(schema.date.orderInDescending());
    }
    public BodyWeightQuery orderByIdAsc() {
        return orderBy(schema.id.orderInAscending());
    }
    public BodyWeightQuery orderByIdDesc() {
        return orderBy(schema.id.orderInDescending());
    }
    /**
     * The keys are written with backquotes and leave out id, so an inserted row always gets an id
     * from AUTOINCREMENT. For example, a model with id 5 whose row is missing updates 0 rows, is
     * inserted, and may come back with a different id.
     */
    @Override
    public BodyWeight upsertWithoutTransaction(BodyWeight model) {
        ContentValues cv = new ContentValues();
        cv.put("`date`", BodyWeight.BodyWeightConverter.serialize(model.getDate()));
        cv.put("`value`", model.getValue());
        // The || short-circuits: an id of 0 marks an unsaved model and skips the update. Otherwise
        // an update that changes 0 rows means no row has that id, so control falls through to the
        // insert.
        if (model.getId() == 0L || updater().idEq(model.getId()).putAll(cv).execute() == 0) {
            long id = conn.insert(schema, cv, SQLiteDatabase.CONFLICT_NONE);
            // Reads the stored row back by the row id that the insert returned, so the result
            // carries the id that was assigned.
            return conn.findByRowId(schema, id);
        }
        // The update changed a row, so the stored row is selected by the model's id and returned
        // in place of the argument.
        return selector().idEq(model.getId()).value();
    }
    /**
     * Selects the current row with the model's id; the other fields of the argument are ignored.
     */
    public BodyWeight reload(BodyWeight model) {
        return selector().idEq(model.getId()).value();
    }
    @Override
    public BodyWeightTable getSchema() {
        return schema;
    }
    @Override
    public BodyWeightSelector selector() {
        return new BodyWeightSelector(this);
    }
    @Override
    public DateValueUpdater updater() {
        return new DateValueUpdater(this);
    }
    @Override
    public VisitQuery deleter() {
        return new VisitQuery(this);
    }

    /**
     * Copy constructor used by clone; the copy refers to the same schema object as the original.
     */
    public BodyWeightQuery(BodyWeightQuery other) {
        super(other);
        this.schema = other.getSchema();
    }

    @Override
    public BodyWeightQuery clone() {
        return new BodyWeightQuery(this);
    }
}
