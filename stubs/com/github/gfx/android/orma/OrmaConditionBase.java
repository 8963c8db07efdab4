// Stand-in for Orma's condition base (com.github.gfx.android.orma): the WHERE, ORDER BY and
// LIMIT state that relations, selectors, updaters and deleters share. Each method adds to this
// object and returns it; values always go into bound parameters.
package com.github.gfx.android.orma;

import android.text.TextUtils;

import com.github.gfx.android.orma.function.Function1;

import java.util.ArrayList;
import java.util.Collection;
import java.util.List;

@SuppressWarnings("unchecked")
public abstract class OrmaConditionBase<Model, C extends OrmaConditionBase<Model, C>> {
    protected final OrmaConnection conn;
    protected final List<String> conditions = new ArrayList<>();
    protected final List<Object> bindArgs = new ArrayList<>();
    protected final List<String> orderings = new ArrayList<>();
    protected long limit = -1;

    protected OrmaConditionBase(OrmaConnection conn) {
        this.conn = conn;
    }

    protected OrmaConditionBase(OrmaConditionBase<Model, ?> other) {
        this.conn = other.conn;
        this.conditions.addAll(other.conditions);
        this.bindArgs.addAll(other.bindArgs);
        this.orderings.addAll(other.orderings);
        this.limit = other.limit;
    }

    public abstract Schema<Model> getSchema();

    @Override
    public abstract C clone();

    /** Adds a raw condition, e.g. where("id = ?", 5). */
    public C where(String clause, Object... args) {
        conditions.add("(" + clause + ")");
        for (Object arg : args) {
            bindArgs.add(arg);
        }
        return (C) this;
    }

    /** Adds an operator that takes no value, e.g. " IS NULL". */
    public C where(ColumnDef<Model, ?> column, String operator) {
        conditions.add("(" + column.getQualifiedName() + operator + ")");
        return (C) this;
    }

    public C where(ColumnDef<Model, ?> column, String operator, Object value) {
        conditions.add("(" + column.getQualifiedName() + " " + operator + " ?)");
        bindArgs.add(value);
        return (C) this;
    }

    public <T> C in(boolean not, ColumnDef<Model, T> column, Collection<T> values) {
        return in(not, column, values, value -> value);
    }

    public <T> C in(boolean not, ColumnDef<Model, T> column, Collection<T> values, Function1<T, ?> serializer) {
        StringBuilder placeholders = new StringBuilder();
        for (T value : values) {
            placeholders.append(placeholders.length() == 0 ? "?" : ", ?");
            bindArgs.add(serializer.apply(value));
        }
        conditions.add("(" + column.getQualifiedName() + (not ? " NOT IN (" : " IN (") + placeholders + "))");
        return (C) this;
    }

    public <T> C whereBetween(ColumnDef<Model, T> column, T begin, T end) {
        conditions.add("(" + column.getQualifiedName() + " BETWEEN ? AND ?)");
        bindArgs.add(begin);
        bindArgs.add(end);
        return (C) this;
    }

    protected String whereClause() {
        return conditions.isEmpty() ? "" : " WHERE " + TextUtils.join(" AND ", conditions);
    }

    /** SELECT columns FROM table [WHERE] [ORDER BY] [LIMIT ?]; its args come from queryArgs(). */
    protected String selectQuery(String... columns) {
        return "SELECT " + TextUtils.join(", ", columns) + " FROM " + getSchema().getSelectFromTableClause()
                + whereClause()
                + (orderings.isEmpty() ? "" : " ORDER BY " + TextUtils.join(", ", orderings))
                + (limit >= 0 ? " LIMIT ?" : "");
    }

    protected Object[] queryArgs() {
        List<Object> args = new ArrayList<>(bindArgs);
        if (limit >= 0) {
            args.add(limit);
        }
        return args.toArray();
    }

    /** The number of rows that the conditions match. */
    public int count() {
        android.database.Cursor cursor = conn.rawQuery("SELECT COUNT(*) FROM "
                + getSchema().getSelectFromTableClause() + whereClause(), bindArgs.toArray());
        try {
            cursor.moveToFirst();
            return cursor.getInt(0);
        } finally {
            cursor.close();
        }
    }
}
