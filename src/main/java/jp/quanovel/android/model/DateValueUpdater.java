/*
 * Builds UPDATEs for BodyWeight rows against the BodyWeightTable schema, on top of Orma's Rx
 * updater base class. value and date put new column values into the inherited contents map, and
 * the condition methods add WHERE terms on date or id and return a DateValueUpdater for chaining.
 * The date is stored in serialized form. Because of that, every date, whether set or compared,
 * first goes through BodyWeight.BodyWeightConverter.serialize, so the SET values and the WHERE
 * terms use the same representation as the stored column. The updater can start from a connection,
 * as a copy, or from a BodyWeightQuery.
 */
package jp.quanovel.android.model;

import java.util.Collection;

public class DateValueUpdater extends com.github.gfx.android.orma.rx.RxUpdater<BodyWeight, DateValueUpdater> {
    /**
     * Column descriptors for the table; the date and id conditions read their columns from here.
     */
    final BodyWeightTable schema;

    public DateValueUpdater(com.github.gfx.android.orma.rx.RxOrmaConnection conn, BodyWeightTable schema) {
        super(conn);
        this.schema = schema;
    }

    /**
     * Copy constructor used by clone; the schema comes from the source updater.
     */
    public DateValueUpdater(DateValueUpdater that) {
        super(that);
        schema = that.getSchema();
    }

    @Override
    public DateValueUpdater clone() {
        return new DateValueUpdater(this);
    }

    @Override
    public BodyWeightTable getSchema() {
        return schema;
    }

    /**
     * Starts an updater from a BodyWeightQuery by handing it to the base class and taking its
     * schema.
     */
    public DateValueUpdater(BodyWeightQuery query) {
        super(query);
        schema = query.getSchema();
    }

    public DateValueUpdater value(final float value) {
        // Records the new value for the backtick-quoted column in contents; a second call for the
        // same column replaces the first entry.
        contents.put("`value`", value);
        return this;
    }

    public DateValueUpdater date(org.joda.time.LocalDate value) {
        // The date is stored in serialized form, so the converter is applied before it is put into
        // contents.
        contents.put("`date`", BodyWeight.BodyWeightConverter.serialize(value));
        return this;
    }

    public DateValueUpdater dateEq(org.joda.time.LocalDate value) {
        // The comparison value is serialized the same way as in date(), so the condition matches
        // what was stored.
        return where(schema.date, "=", BodyWeight.BodyWeightConverter.serialize(value));
    }

    public DateValueUpdater dateNotEq(org.joda.time.LocalDate value) {
        return where(schema.date, "<>", BodyWeight.BodyWeightConverter.serialize(value));
    }

    public DateValueUpdater dateIn(Collection<org.joda.time.LocalDate> value) {
        // The anonymous Function1 serializes each date in the collection before the IN list is
        // built; without it the raw LocalDate objects would be bound.
        return in(false, schema.date, value, new com.github.gfx.android.orma.function.Function1<org.joda.time.LocalDate, String>() {
            @Override
            public String apply(org.joda.time.LocalDate value) {
                return BodyWeight.BodyWeightConverter.serialize(value);
            }
        });
    }

    public final DateValueUpdater dateIn(org.joda.time.LocalDate... values) {
        return dateIn(java.util.Arrays.asList(values));
    }

    public DateValueUpdater dateNotIn(Collection<org.joda.time.LocalDate> value) {
        return in(true, schema.date, value, new com.github.gfx.android.orma.function.Function1<org.joda.time.LocalDate, String>() {
            @Override
            public String apply(org.joda.time.LocalDate value) {
                return BodyWeight.BodyWeightConverter.serialize(value);
            }
        });
    }

    public final DateValueUpdater dateNotIn(org.joda.time.LocalDate... values) {
        return dateNotIn(java.util.Arrays.asList(values));
    }

    /**
     * Le, Lt, Ge and Gt compare the serialized forms, so their results follow how the database
     * orders those serialized values.
     */
    public DateValueUpdater dateLe(org.joda.time.LocalDate value) {
        return where(schema.date, "<=", BodyWeight.BodyWeightConverter.serialize(value));
    }

    public DateValueUpdater dateLt(org.joda.time.LocalDate value) {
        return where(schema.date, "<", BodyWeight.BodyWeightConverter.serialize(value));
    }

    public DateValueUpdater dateGe(org.joda.time.LocalDate value) {
        return where(schema.date, ">=", BodyWeight.BodyWeightConverter.serialize(value));
    }

    public DateValueUpdater dateGt(org.joda.time.LocalDate value) {
        return where(schema.date, ">", BodyWeight.BodyWeightConverter.serialize(value));
    }

    /**
     * id conditions take primitive long; the IN forms take boxed Long collections.
     */
    public DateValueUpdater idEq(long value) {
        return where(schema.id, "=", value);
    }

    public DateValueUpdater idNotEq(long value) {
        return where(schema.id, "<>", value);
    }

    public DateValueUpdater idIn(Collection<Long> value) {
        return in(false, schema.id, value);
    }

    public final DateValueUpdater idIn(Long... values) {
        return idIn(java.util.Arrays.asList(values));
    }

    public DateValueUpdater idNotIn(Collection<Long> value) {
        return in(true, schema.id, value);
    }

    public final DateValueUpdater idNotIn(Long... values) {
        return idNotIn(java.util.Arrays.asList(values));
    }

    public DateValueUpdater idLe(long value) {
        return where(schema.id, "<=", value);
    }

    public DateValueUpdater idLt(long value) {
        return where(schema.id, "<", value);
    }

    public DateValueUpdater idGe(long value) {
        return where(schema.id, ">=", value);
    }

    public DateValueUpdater idGt(long value) {
        return where(schema.id, ">", value);
    }

    public DateValueUpdater idBetween(long start, long end) {
        return whereBetween(schema.id, start, end);
    }

}
