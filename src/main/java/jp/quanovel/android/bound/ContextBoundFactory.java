/*
 * Supplies TopicLocalDataSource objects that need both a Context and a QuanoVelDatabase. Each
 * comes from its own stored Provider, and get() passes them to the static provide method, which
 * constructs the data source.
 */
package jp.quanovel.android.bound;

import android.content.Context;

import jp.quanovel.android.model.QuanoVelDatabase;

public final class ContextBoundFactory implements javax.inject.Provider {
    private final javax.inject.Provider<Context> contextProvider;
    private final javax.inject.Provider<QuanoVelDatabase> repositoryProvider;

    public ContextBoundFactory(javax.inject.Provider<Context> contextProvider, javax.inject.Provider<QuanoVelDatabase> repositoryProvider) {
        this.contextProvider = contextProvider;
        this.repositoryProvider = repositoryProvider;
    }

    public static ContextBoundFactory create(javax.inject.Provider<Context> contextProvider, javax.inject.Provider<QuanoVelDatabase> repositoryProvider) {
        return new ContextBoundFactory(contextProvider, repositoryProvider);
    }

    public static TopicLocalDataSource provide(Context context, QuanoVelDatabase repository) {
        return new TopicLocalDataSource(context, repository);
    }

    /**
     * The Context provider is asked first, since Java evaluates arguments left to right, and a new
     * data source is returned each time.
     */
    @Override
    public TopicLocalDataSource get() {
        return provide(contextProvider.get(), repositoryProvider.get());
    }
}
