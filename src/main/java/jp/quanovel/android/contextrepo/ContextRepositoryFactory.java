/*
 * Supplies AlreadyReadLocalDataSource objects that combine a Context with a QuanoVelDatabase.
 * get() draws one of each from the stored providers and hands them to the static provide method,
 * which code already holding both can also call directly.
 */
package jp.quanovel.android.contextrepo;

import android.content.Context;

import jp.quanovel.android.model.QuanoVelDatabase;

public final class ContextRepositoryFactory implements javax.inject.Provider {
    private final javax.inject.Provider<Context> contextProvider;
    private final javax.inject.Provider<QuanoVelDatabase> repositoryProvider;

    public ContextRepositoryFactory(javax.inject.Provider<Context> contextProvider, javax.inject.Provider<QuanoVelDatabase> repositoryProvider) {
        this.contextProvider = contextProvider;
        this.repositoryProvider = repositoryProvider;
    }

    public static ContextRepositoryFactory create(javax.inject.Provider<Context> contextProvider, javax.inject.Provider<QuanoVelDatabase> repositoryProvider) {
        return new ContextRepositoryFactory(contextProvider, repositoryProvider);
    }

    public static AlreadyReadLocalDataSource provide(Context context, QuanoVelDatabase repository) {
        return new AlreadyReadLocalDataSource(context, repository);
    }

    /**
     * The Context provider is queried before the database provider, and the result is a newly
     * constructed data source every time.
     */
    @Override
    public AlreadyReadLocalDataSource get() {
        return provide(contextProvider.get(), repositoryProvider.get());
    }
}
