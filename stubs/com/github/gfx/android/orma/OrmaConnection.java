// Stand-in for Orma's OrmaConnection (com.github.gfx.android.orma): opens the app's SQLite
// database through android.database.sqlite, creates the schemas' tables that are missing, and
// runs the SQL that the relations, selectors, updaters, deleters and inserters build, with every
// value bound as a parameter.
package com.github.gfx.android.orma;

import android.content.ContentValues;
import android.content.Context;
import android.database.Cursor;
import android.database.DatabaseUtils;
import android.database.sqlite.SQLiteCursor;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteStatement;
import android.text.TextUtils;

import com.github.gfx.android.orma.core.DatabaseStatement;

import java.util.List;

public class OrmaConnection {
    private final Context context;
    private final String name;
    private final List<Schema<?>> schemas;
    private SQLiteDatabase db;

    public OrmaConnection(OrmaDatabaseBuilderBase<?> builder, List<Schema<?>> schemas) {
        this.context = builder.context;
        this.name = builder.name;
        this.schemas = schemas;
    }

    public synchronized SQLiteDatabase getDatabase() {
        if (db == null) {
            db = context.openOrCreateDatabase(name, Context.MODE_PRIVATE, null);
            createMissingTables(db);
        }
        return db;
    }

    /** Creates the tables (and their indexes) of the schemas that the database lacks. */
    public void migrate() {
        createMissingTables(getDatabase());
    }

    private void createMissingTables(SQLiteDatabase db) {
        db.beginTransaction();
        try {
            for (Schema<?> schema : schemas) {
                Cursor c = db.rawQuery("SELECT 1 FROM sqlite_master WHERE type = 'table' AND name = ?",
                        new String[] {schema.getTableName()});
                boolean exists;
                try {
                    exists = c.moveToFirst();
                } finally {
                    c.close();
                }
                if (!exists) {
                    db.execSQL(schema.getCreateTableStatement());
                    for (String index : schema.getCreateIndexStatements()) {
                        db.execSQL(index);
                    }
                }
            }
            db.setTransactionSuccessful();
        } finally {
            db.endTransaction();
        }
    }

    /** Runs a query; args are bound by type to the ? placeholders in order. */
    public Cursor rawQuery(String sql, final Object... args) {
        return getDatabase().rawQueryWithFactory((database, driver, editTable, query) -> {
            for (int i = 0; i < args.length; i++) {
                DatabaseUtils.bindObjectToProgram(query, i + 1, args[i]);
            }
            return new SQLiteCursor(driver, editTable, query);
        }, sql, null, null);
    }

    /** Runs an UPDATE or DELETE; args are bound by type. Returns the number of rows changed. */
    public int executeUpdateDelete(String sql, Object... args) {
        SQLiteStatement statement = getDatabase().compileStatement(sql);
        try {
            for (int i = 0; i < args.length; i++) {
                DatabaseUtils.bindObjectToProgram(statement, i + 1, args[i]);
            }
            return statement.executeUpdateDelete();
        } finally {
            statement.close();
        }
    }

    /** Inserts a model through the schema's INSERT statement and bindArgs. Returns the row id. */
    public <Model> long insert(Schema<Model> schema, Model model, int onConflictAlgorithm, boolean withoutAutoId) {
        SQLiteStatement statement = getDatabase().compileStatement(
                schema.getInsertStatement(onConflictAlgorithm, withoutAutoId));
        try {
            schema.bindArgs(this, new DatabaseStatement(statement), model, withoutAutoId);
            return statement.executeInsert();
        } finally {
            statement.close();
        }
    }

    /** Inserts one row of values (keys are column names). Returns the row id. */
    public <Model> long insert(Schema<Model> schema, ContentValues values, int onConflictAlgorithm) {
        return getDatabase().insertWithOnConflict(schema.getEscapedTableName(), null, values,
                onConflictAlgorithm);
    }

    /** The model stored in the given row, or null when there is no such row. */
    public <Model> Model findByRowId(Schema<Model> schema, long rowId) {
        Cursor cursor = rawQuery("SELECT " + TextUtils.join(", ", schema.getDefaultResultColumns())
                + " FROM " + schema.getSelectFromTableClause() + " WHERE _rowid_ = ?", rowId);
        try {
            return cursor.moveToFirst() ? schema.newModelFromCursor(this, cursor, 0) : null;
        } finally {
            cursor.close();
        }
    }

    /** Stores the model that the factory builds and returns it as read back from its row. */
    public <Model> Model createModel(Schema<Model> schema, ModelFactory<Model> factory) {
        long rowId = insert(schema, factory.call(), 0, true);
        return findByRowId(schema, rowId);
    }

    public void deleteAll() {
        transactionSync(() -> {
            for (Schema<?> schema : schemas) {
                executeUpdateDelete("DELETE FROM " + schema.getEscapedTableName());
            }
        });
    }

    public void transactionSync(Runnable task) {
        SQLiteDatabase database = getDatabase();
        database.beginTransaction();
        try {
            task.run();
            database.setTransactionSuccessful();
        } finally {
            database.endTransaction();
        }
    }

    public void transactionNonExclusiveSync(Runnable task) {
        SQLiteDatabase database = getDatabase();
        database.beginTransactionNonExclusive();
        try {
            task.run();
            database.setTransactionSuccessful();
        } finally {
            database.endTransaction();
        }
    }
}
