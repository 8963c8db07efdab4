/*
 * Supplies PregnancyInfoLocalDataSource objects, each built from a Context taken from the stored
 * provider when get() runs. The static provide method does the construction.
 */
package jp.quanovel.android.contextcache;

import android.content.Context;

public final class ContextCacheFactory implements javax.inject.Provider {
    private final javax.inject.Provider<Context> provider;

    public ContextCacheFactory(javax.inject.Provider<Context> provider) {
        this.provider = provider;
    }

    public static ContextCacheFactory create(javax.inject.Provider<Context> provider) {
        return new ContextCacheFactory(provider);
    }

    public static PregnancyInfoLocalDataSource provide(Context context) {
        return new PregnancyInfoLocalDataSource(context);
    }

    /**
     * No instance is retained, so callers get a new one each time.
     */
    @Override
    public PregnancyInfoLocalDataSource get() {
        return provide(provider.get());
    }
}
