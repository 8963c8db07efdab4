package jp.quanovel.android.contextrepo;

import android.content.Context;

import jp.quanovel.android.model.QuanoVelDatabase;

/**
 * Each get() builds a new AlreadyReadLocalDataSource from both providers. Nothing is kept between
 * calls.
 */
public final class ContextRepositoryFactory implements f.a.a {
    private final f.a.a<Context> contextProvider;
    private final f.a.a<QuanoVelDatabase> repositoryProvider;

    public ContextRepositoryFactory(f.a.a<Context> contextProvider, f.a.a<QuanoVelDatabase> repositoryProvider) {
        this.contextProvider = contextProvider;
        this.repositoryProvider = repositoryProvider;
    }

    public static ContextRepositoryFactory create(f.a.a<Context> contextProvider, f.a.a<QuanoVelDatabase> repositoryProvider) {
        return new ContextRepositoryFactory(contextProvider, repositoryProvider);
    }

    public static AlreadyReadLocalDataSource provide(Context context, QuanoVelDatabase repository) {
        return new AlreadyReadLocalDataSource(context, repository);
    }

    @Override
    public AlreadyReadLocalDataSource get() {
        // Java evaluates arguments left to right, so the Context is fetched before the database on
        // every call.
        return provide(contextProvider.get(), repositoryProvider.get());
    }
}
