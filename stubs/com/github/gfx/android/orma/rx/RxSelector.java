// Stand-in for Orma's RxSelector (com.github.gfx.android.orma.rx): runs a SELECT over one
// table with the conditions, ordering and limit given, as a Cursor, one model or an Observable.
package com.github.gfx.android.orma.rx;

import android.database.Cursor;

import com.github.gfx.android.orma.OrmaConditionBase;
import com.github.gfx.android.orma.exception.NoValueException;

import io.reactivex.Observable;

@SuppressWarnings("unchecked")
public abstract class RxSelector<Model, S extends RxSelector<Model, S>> extends OrmaConditionBase<Model, S> {
    public RxSelector(RxOrmaConnection conn) {
        super(conn);
    }

    /** Copies the conditions (and ordering) of another selector or of a relation. */
    public RxSelector(OrmaConditionBase<Model, ?> other) {
        super(other);
    }

    public S orderBy(String ordering) {
        orderings.add(ordering);
        return (S) this;
    }

    public S limit(long limit) {
        this.limit = limit;
        return (S) this;
    }

    public Cursor executeWithColumns(String... columns) {
        return conn.rawQuery(selectQuery(columns), queryArgs());
    }

    public Cursor execute() {
        return executeWithColumns(getSchema().getDefaultResultColumns());
    }

    /** The first model that matches; throws NoValueException when none does. */
    public Model value() {
        Cursor cursor = execute();
        try {
            if (!cursor.moveToFirst()) {
                throw new NoValueException("Expected a value but none found");
            }
            return getSchema().newModelFromCursor(conn, cursor, 0);
        } finally {
            cursor.close();
        }
    }

    /** Emits each matching model when subscribed, then completes. */
    public Observable<Model> executeAsObservable() {
        return Observable.create(emitter -> {
            Cursor cursor = execute();
            try {
                while (cursor.moveToNext() && !emitter.isDisposed()) {
                    emitter.onNext(getSchema().newModelFromCursor(conn, cursor, 0));
                }
            } finally {
                cursor.close();
            }
            emitter.onComplete();
        });
    }
}
