// Stand-in for Orma's RxDeleter (com.github.gfx.android.orma.rx): a DELETE of the rows that the
// conditions match.
package com.github.gfx.android.orma.rx;

import com.github.gfx.android.orma.OrmaConditionBase;

import io.reactivex.Single;

public abstract class RxDeleter<Model, D extends RxDeleter<Model, D>> extends OrmaConditionBase<Model, D> {
    public RxDeleter(RxOrmaConnection conn) {
        super(conn);
    }

    /** Copies the conditions of another deleter or of a relation. */
    public RxDeleter(OrmaConditionBase<Model, ?> other) {
        super(other);
    }

    /** Returns the number of rows deleted. */
    public int execute() {
        return conn.executeUpdateDelete("DELETE FROM " + getSchema().getEscapedTableName() + whereClause(),
                bindArgs.toArray());
    }

    public Single<Integer> executeAsSingle() {
        return Single.fromCallable(this::execute);
    }
}
