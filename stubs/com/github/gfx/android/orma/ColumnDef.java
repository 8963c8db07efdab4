// Stand-in for Orma's ColumnDef (com.github.gfx.android.orma): one column of a generated
// schema, with the SQL fragments the generated selectors, updaters and deleters ask for.
package com.github.gfx.android.orma;

import android.database.Cursor;

import java.lang.reflect.Type;

public abstract class ColumnDef<Model, T> {
    public static final int PRIMARY_KEY = 1;
    public static final int AUTO_VALUE = 1 << 1;
    public static final int AUTOINCREMENT = 1 << 2;
    public static final int INDEXED = 1 << 3;
    public static final int UNIQUE = 1 << 4;
    public static final int NULLABLE = 1 << 5;

    public final Schema<Model> schema;
    public final String name;
    public final Type type;
    public final String storageType;
    public final int flags;

    public ColumnDef(Schema<Model> schema, String name, Type type, String storageType, int flags) {
        this.schema = schema;
        this.name = name;
        this.type = type;
        this.storageType = storageType;
        this.flags = flags;
    }

    public abstract T get(Model model);

    public abstract Object getSerialized(Model model);

    public abstract T getFromCursor(OrmaConnection conn, Cursor cursor, int index);

    public String getEscapedName() {
        return "`" + name + "`";
    }

    /** `Table`.`column`, or `alias`.`column` when the schema has an alias. */
    public String getQualifiedName() {
        String table = schema.getEscapedTableAlias() != null
                ? schema.getEscapedTableAlias() : schema.getEscapedTableName();
        return table + "." + getEscapedName();
    }

    /** An aggregate over this column, e.g. buildCallExpr("MAX") gives MAX(`Table`.`column`). */
    public String buildCallExpr(String function) {
        return function + "(" + getQualifiedName() + ")";
    }

    public String orderInAscending() {
        return getQualifiedName() + " ASC";
    }

    public String orderInDescending() {
        return getQualifiedName() + " DESC";
    }
}
