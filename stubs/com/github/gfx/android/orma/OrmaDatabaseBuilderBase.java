// Stand-in for Orma's OrmaDatabaseBuilderBase (com.github.gfx.android.orma): holds the context
// and the database file name that OrmaConnection opens.
package com.github.gfx.android.orma;

import android.content.Context;

public abstract class OrmaDatabaseBuilderBase<T extends OrmaDatabaseBuilderBase<T>> {
    final Context context;
    String name;

    public OrmaDatabaseBuilderBase(Context context) {
        this.context = context.getApplicationContext() != null ? context.getApplicationContext() : context;
    }

    protected abstract String getSchemaHash();

    /** Fills what the caller left unset: the file name defaults to "<package>.orma.db". */
    @SuppressWarnings("unchecked")
    protected T fillDefaults() {
        if (name == null) {
            name = context.getPackageName() + ".orma.db";
        }
        return (T) this;
    }
}
