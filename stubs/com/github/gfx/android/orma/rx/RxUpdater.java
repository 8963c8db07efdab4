// Stand-in for Orma's RxUpdater (com.github.gfx.android.orma.rx): an UPDATE of the values put
// in `contents` (keys are escaped column names) on the rows that the conditions match.
package com.github.gfx.android.orma.rx;

import android.content.ContentValues;

import com.github.gfx.android.orma.OrmaConditionBase;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

import io.reactivex.Single;

@SuppressWarnings("unchecked")
public abstract class RxUpdater<Model, U extends RxUpdater<Model, U>> extends OrmaConditionBase<Model, U> {
    protected final ContentValues contents = new ContentValues();

    public RxUpdater(RxOrmaConnection conn) {
        super(conn);
    }

    /** Copies the conditions of a relation, or the conditions and values of another updater. */
    public RxUpdater(OrmaConditionBase<Model, ?> other) {
        super(other);
        if (other instanceof RxUpdater) {
            contents.putAll(((RxUpdater<Model, ?>) other).contents);
        }
    }

    public U putAll(ContentValues values) {
        contents.putAll(values);
        return (U) this;
    }

    /** Returns the number of rows updated. */
    public int execute() {
        StringBuilder set = new StringBuilder();
        List<Object> args = new ArrayList<>();
        for (Map.Entry<String, Object> entry : contents.valueSet()) {
            set.append(set.length() == 0 ? "" : ", ").append(entry.getKey()).append(" = ?");
            args.add(entry.getValue());
        }
        args.addAll(bindArgs);
        return conn.executeUpdateDelete("UPDATE " + getSchema().getEscapedTableName() + " SET " + set
                + whereClause(), args.toArray());
    }

    public Single<Integer> executeAsSingle() {
        return Single.fromCallable(this::execute);
    }
}
