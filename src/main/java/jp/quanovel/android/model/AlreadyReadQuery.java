/*
 * Builds a chain of delete conditions on the alreadyReadId column for an Rx-based Orma deleter
 * over ReadStatus rows, taking its column definitions from an AlreadyReadAnnouncementTable. Each
 * comparison method adds one SQL condition through the inherited where, in or whereBetween, and
 * returns the query so more conditions can be added before the delete runs.
 */
package jp.quanovel.android.model;

import java.util.Arrays;
import java.util.Collection;

public class AlreadyReadQuery extends com.github.gfx.android.orma.rx.RxDeleter<ReadStatus, AlreadyReadQuery> {

    /**
     * Every constructor sets this field so that each condition method can reach
     * schema.alreadyReadId.
     */
    final AlreadyReadAnnouncementTable schema;

    public AlreadyReadQuery(com.github.gfx.android.orma.rx.RxOrmaConnection conn, AlreadyReadAnnouncementTable schema) {
        super(conn);
        this.schema = schema;
    }

    public AlreadyReadQuery(AlreadyReadAnnouncementQueryBuilder builder) {
        super(builder);
        this.schema = builder.getSchema();
    }

    public AlreadyReadQuery(AlreadyReadQuery copy) {
        super(copy);
        this.schema = copy.getSchema();
    }

    public AlreadyReadQuery alreadyReadIdEq(int alreadyReadId) {
        return where(schema.alreadyReadId, "=", alreadyReadId);
    }

    public AlreadyReadQuery alreadyReadIdLt(int alreadyReadId) {
        return where(schema.alreadyReadId, "<", alreadyReadId);
    }

    public AlreadyReadQuery alreadyReadIdLe(int alreadyReadId) {
        return where(schema.alreadyReadId, "<=", alreadyReadId);
    }

    public AlreadyReadQuery alreadyReadIdGt(int alreadyReadId) {
        return where(schema.alreadyReadId, ">", alreadyReadId);
    }

    public AlreadyReadQuery alreadyReadIdGe(int alreadyReadId) {
        return where(schema.alreadyReadId, ">=", alreadyReadId);
    }

    public AlreadyReadQuery alreadyReadIdNotEq(int alreadyReadId) {
        return where(schema.alreadyReadId, "<>", alreadyReadId);
    }

    /**
     * The varargs form wraps the values with Arrays.asList and passes them to the collection
     * overload, so both forms build the same IN condition.
     */
    public final AlreadyReadQuery alreadyReadIdIn(Integer... integers) {
        return alreadyReadIdIn(Arrays.asList(integers));
    }

    public AlreadyReadQuery alreadyReadIdIn(Collection<Integer> coll) {
        return in(false, schema.alreadyReadId, coll);
    }

    public final AlreadyReadQuery alreadyReadIdNotIn(Integer... integers) {
        return alreadyReadIdNotIn(Arrays.asList(integers));
    }

    /**
     * Passing true to in turns the condition into NOT IN on the same column.
     */
    public AlreadyReadQuery alreadyReadIdNotIn(Collection<Integer> coll) {
        return in(true, schema.alreadyReadId, coll);
    }

    public AlreadyReadQuery alreadyReadIdBetween(int lo, int hi) {
        return whereBetween(schema.alreadyReadId, lo, hi);
    }

    /**
     * Goes through the copy constructor, which takes the schema from the source query's getSchema.
     */
    @Override
    public AlreadyReadQuery clone() {
      return new AlreadyReadQuery(this);
    }

    @Override
    public AlreadyReadAnnouncementTable getSchema() {
        return this.schema;
    }
  }
