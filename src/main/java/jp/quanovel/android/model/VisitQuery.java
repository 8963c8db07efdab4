/*
 * Builds an Orma delete statement over BodyWeight rows, filtering by the date and id columns of a
 * BodyWeightTable schema. Every filter method adds a WHERE condition and returns the builder, so
 * conditions chain. Date arguments are serialized through BodyWeight.BodyWeightConverter before
 * they reach the query, while id filters pass long values straight through. Copies made by the
 * copy constructor or clone keep the same schema, and a further constructor starts the delete from
 * a BodyWeightQuery.
 */
package jp.quanovel.android.model;

import java.util.Arrays;
import java.util.Collection;

public class VisitQuery extends com.github.gfx.android.orma.rx.RxDeleter<BodyWeight, VisitQuery> {
    final BodyWeightTable schema;

    public VisitQuery(com.github.gfx.android.orma.rx.RxOrmaConnection db, BodyWeightTable schema) {
        super(db);
        this.schema = schema;
    }


    /**
     * The date is passed through BodyWeight.BodyWeightConverter.serialize before comparison, so
     * the filter compares against the serialized form, not the LocalDate object.
     */
    public VisitQuery dateEq(org.joda.time.LocalDate value) {
        return where(schema.date, "=", BodyWeight.BodyWeightConverter.serialize(value));
    }

    public VisitQuery dateGe(org.joda.time.LocalDate value) {
        return where(schema.date, ">=", BodyWeight.BodyWeightConverter.serialize(value));
    }

    public VisitQuery dateGt(org.joda.time.LocalDate value) {
        return where(schema.date, ">", BodyWeight.BodyWeightConverter.serialize(value));
    }

    public VisitQuery dateIn(Collection<org.joda.time.LocalDate> value) {
        // Serializes the LocalDate elements with the same converter as the single-value filters,
        // through a Function1 handed to the base in method; false requests IN rather than NOT IN.
        return in(false, schema.date, value, new com.github.gfx.android.orma.function.Function1<org.joda.time.LocalDate, String>() {
            @Override
            public String apply(org.joda.time.LocalDate object) { return BodyWeight.BodyWeightConverter.serialize(object); }
        });
    }

    /**
     * The varargs form wraps its arguments with Arrays.asList and delegates to the collection
     * version.
     */
    public final VisitQuery dateIn(org.joda.time.LocalDate... value) { return dateIn(Arrays.asList(value)); }

    public VisitQuery dateLe(org.joda.time.LocalDate value) {
        return where(schema.date, "<=", BodyWeight.BodyWeightConverter.serialize(value));
    }

    public VisitQuery dateLt(org.joda.time.LocalDate value) {
        return where(schema.date, "<", BodyWeight.BodyWeightConverter.serialize(value));
    }

    public VisitQuery dateNotEq(org.joda.time.LocalDate value) {
        return where(schema.date, "<>", BodyWeight.BodyWeightConverter.serialize(value));
    }

    public VisitQuery dateNotIn(Collection<org.joda.time.LocalDate> value) {
        // Uses the same per-element serialization as dateIn, with true selecting NOT IN.
        return in(true, schema.date, value, new com.github.gfx.android.orma.function.Function1<org.joda.time.LocalDate, String>() {
            @Override
            public String apply(org.joda.time.LocalDate object) { return BodyWeight.BodyWeightConverter.serialize(object); }
        });
    }

    public final VisitQuery dateNotIn(org.joda.time.LocalDate... value) { return dateNotIn(Arrays.asList(value)); }


    public VisitQuery idBetween(long from, long to) {
        // Matches ids with a SQL BETWEEN, which includes both ends: idBetween(3, 5) keeps ids 3, 4
        // and 5 in the delete.
        return whereBetween(schema.id, from, to);
    }

    public VisitQuery idEq(long value) {
        return where(schema.id, "=", value);
    }

    public VisitQuery idGe(long value) {
        return where(schema.id, ">=", value);
    }

    public VisitQuery idGt(long value) {
        return where(schema.id, ">", value);
    }

    public VisitQuery idIn(Collection<Long> value) {
        return in(false, schema.id, value);
    }

    public final VisitQuery idIn(Long... value) { return idIn(Arrays.asList(value)); }

    public VisitQuery idLe(long value) {
        return where(schema.id, "<=", value);
    }

    public VisitQuery idLt(long value) {
        return where(schema.id, "<", value);
    }

    public VisitQuery idNotEq(long value) {
        return where(schema.id, "<>", value);
    }

    public VisitQuery idNotIn(Collection<Long> value) {
        return in(true, schema.id, value);
    }

    public final VisitQuery idNotIn(Long... value) { return idNotIn(Arrays.asList(value)); }




    @Override
    public BodyWeightTable getSchema() {
        return schema;
    }

    public VisitQuery(VisitQuery queryToCopy) {
        super(queryToCopy);
        this.schema = queryToCopy.getSchema();
    }

    @Override
    public VisitQuery clone() {
        return new VisitQuery(this);
    }

    /**
     * Starts from an existing BodyWeightQuery, handing it to the base-class constructor and
     * reusing its schema.
     */
    public VisitQuery(BodyWeightQuery super_query) {
        super(super_query);
        this.schema = super_query.getSchema();
    }
}
