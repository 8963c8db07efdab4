/*
 * Builds delete statements against the table described by AlreadyReadTopicTable, choosing rows by
 * the integer alreadyReadId column. Each condition method adds one clause through the inherited
 * where, in or whereBetween helpers and returns the deleter typed as AlreadyReadDeleter2, so calls
 * chain. The schema held in the field supplies the column for every clause.
 */
package jp.quanovel.android.model;

import java.util.Arrays;
import java.util.Collection;

import com.github.gfx.android.orma.rx.RxDeleter;
import com.github.gfx.android.orma.rx.RxOrmaConnection;

/**
 * Delete class for [AlreadyReadState].
 */
public class AlreadyReadDeleter2 extends RxDeleter<AlreadyReadState, AlreadyReadDeleter2> {

    /**
     * Set once by each constructor; it supplies the alreadyReadId column used by every condition
     * and is what getSchema returns.
     */
    final AlreadyReadTopicTable schema;

    public AlreadyReadDeleter2(RxOrmaConnection conn, AlreadyReadTopicTable schema) {
        super(conn);
        this.schema = schema;
    }

    /**
     * Used by AlreadyReadQuery2.deleter(), so the schema comes from that query instead of a
     * separate argument.
     */
    public AlreadyReadDeleter2(AlreadyReadQuery2 query) {
        super(query);
        this.schema = query.getSchema();
    }

    @Override
    public AlreadyReadTopicTable getSchema() {
        return schema;
    }

    public AlreadyReadDeleter2 alreadyReadIdEq(int value) {
        return where(schema.alreadyReadId, "=", value);
    }

    public AlreadyReadDeleter2 alreadyReadIdNotEq(int value) {
        return where(schema.alreadyReadId, "<>", value);
    }

    public AlreadyReadDeleter2 alreadyReadIdGt(int value) {
        return where(schema.alreadyReadId, ">", value);
    }

    public AlreadyReadDeleter2 alreadyReadIdGe(int value) {
        return where(schema.alreadyReadId, ">=", value);
    }

    public AlreadyReadDeleter2 alreadyReadIdLt(int value) {
        return where(schema.alreadyReadId, "<", value);
    }

    public AlreadyReadDeleter2 alreadyReadIdLe(int value) {
        return where(schema.alreadyReadId, "<=", value);
    }

    /**
     * in with false builds a membership test; alreadyReadIdNotIn below passes true for the negated
     * form on the same column.
     */
    public AlreadyReadDeleter2 alreadyReadIdIn(Collection<Integer> values) {
        return in(false, schema.alreadyReadId, values);
    }

    /**
     * The varargs form wraps the array with Arrays.asList, so alreadyReadIdIn(3, 7) behaves like
     * the Collection form given a two-element list of 3 and 7.
     */
    public final AlreadyReadDeleter2 alreadyReadIdIn(Integer... values) {
        return alreadyReadIdIn(Arrays.asList(values));
    }

    public AlreadyReadDeleter2 alreadyReadIdNotIn(Collection<Integer> values) {
        return in(true, schema.alreadyReadId, values);
    }

    public final AlreadyReadDeleter2 alreadyReadIdNotIn(Integer... values) {
        return alreadyReadIdNotIn(Arrays.asList(values));
    }

    public AlreadyReadDeleter2 alreadyReadIdBetween(int min, int max) {
        return whereBetween(schema.alreadyReadId, min, max);
    }

    /**
     * Copy constructor behind clone(); the copy keeps the source's schema reference, so both
     * deleters address the same table object.
     */
    public AlreadyReadDeleter2(AlreadyReadDeleter2 source) {
        super(source);
        this.schema = source.getSchema();
    }

    @Override
    public AlreadyReadDeleter2 clone() {
        return new AlreadyReadDeleter2(this);
    }
}
