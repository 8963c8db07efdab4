package jp.quanovel.android.bound;

import android.content.Context;

import jp.quanovel.android.model.QuanoVelDatabase;

public final class ContextBoundFactory implements f.a.a {
    private final f.a.a<Context> contextProvider;
    private final f.a.a<QuanoVelDatabase> repositoryProvider;

    public ContextBoundFactory(f.a.a<Context> contextProvider, f.a.a<QuanoVelDatabase> repositoryProvider) {
        this.contextProvider = contextProvider;
        this.repositoryProvider = repositoryProvider;
    }

    public static ContextBoundFactory create(f.a.a<Context> contextProvider, f.a.a<QuanoVelDatabase> repositoryProvider) {
        return new ContextBoundFactory(contextProvider, repositoryProvider);
    }

    /**
     * Static, so a TopicLocalDataSource can be built from values already at hand without creating
     * a factory or its providers.
     */
    public static TopicLocalDataSource provide(Context context, QuanoVelDatabase repository) {
        return new TopicLocalDataSource(context, repository);
    }

    @Override
    public TopicLocalDataSource get() {
        // Java's argument order resolves the Context before the database.
        return provide(contextProvider.get(), repositoryProvider.get());
    }
}
