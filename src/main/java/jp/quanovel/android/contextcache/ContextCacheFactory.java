package jp.quanovel.android.contextcache;

import android.content.Context;

/**
 * No instance is held. Each get() returns a new PregnancyInfoLocalDataSource over the Context
 * supplied at that call.
 */
public final class ContextCacheFactory implements f.a.a {
    private final f.a.a<Context> provider;

    public ContextCacheFactory(f.a.a<Context> provider) {
        this.provider = provider;
    }

    public static ContextCacheFactory create(f.a.a<Context> provider) {
        return new ContextCacheFactory(provider);
    }

    public static PregnancyInfoLocalDataSource provide(Context context) {
        return new PregnancyInfoLocalDataSource(context);
    }

    @Override
    public PregnancyInfoLocalDataSource get() {
        return provide(provider.get());
    }
}
