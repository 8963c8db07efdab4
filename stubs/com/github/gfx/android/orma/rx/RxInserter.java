// Stand-in for Orma's RxInserter (com.github.gfx.android.orma.rx): inserts models through the
// schema's INSERT statement with the given conflict algorithm.
package com.github.gfx.android.orma.rx;

import com.github.gfx.android.orma.OrmaConnection;
import com.github.gfx.android.orma.Schema;

public class RxInserter<Model> {
    private final OrmaConnection conn;
    private final Schema<Model> schema;
    private final int onConflictAlgorithm;
    private final boolean withoutAutoId;

    public RxInserter(OrmaConnection conn, Schema<Model> schema, int onConflictAlgorithm, boolean withoutAutoId) {
        this.conn = conn;
        this.schema = schema;
        this.onConflictAlgorithm = onConflictAlgorithm;
        this.withoutAutoId = withoutAutoId;
    }

    /** Returns the row id of the new row. */
    public long execute(Model model) {
        return conn.insert(schema, model, onConflictAlgorithm, withoutAutoId);
    }
}
