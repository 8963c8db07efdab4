/*
 * Supplies AnnouncementLocalDataSource objects built from a Context and a QuanoVelDatabase, each
 * drawn from its own stored Provider when get() runs. The static provide method does the
 * construction and can also be called directly when both values are already at hand.
 */
package jp.quanovel.android.announcement.local;

import android.content.Context;

import jp.quanovel.android.model.QuanoVelDatabase;

public final class DataFactory implements javax.inject.Provider {
    private final javax.inject.Provider<Context> contextProvider;
    private final javax.inject.Provider<QuanoVelDatabase> repositoryProvider;

    public DataFactory(javax.inject.Provider<Context> contextProvider, javax.inject.Provider<QuanoVelDatabase> repositoryProvider) {
        this.contextProvider = contextProvider;
        this.repositoryProvider = repositoryProvider;
    }

    public static DataFactory create(javax.inject.Provider<Context> contextProvider, javax.inject.Provider<QuanoVelDatabase> repositoryProvider) {
        return new DataFactory(contextProvider, repositoryProvider);
    }

    public static AnnouncementLocalDataSource provide(Context context, QuanoVelDatabase repository) {
        return new AnnouncementLocalDataSource(context, repository);
    }

    /**
     * No instance is kept, so every call returns a new data source. Whether the Context and
     * database are shared between results depends on the providers passed in.
     */
    @Override
    public AnnouncementLocalDataSource get() {
        return provide(contextProvider.get(), repositoryProvider.get());
    }
}
