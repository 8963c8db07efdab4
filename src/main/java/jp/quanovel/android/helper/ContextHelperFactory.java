/*
 * Supplies ReviewPromptLocalDataSource objects built from a Context that the stored provider
 * yields when get() runs. The static provide method does the construction.
 */
package jp.quanovel.android.helper;

import android.content.Context;

public final class ContextHelperFactory implements javax.inject.Provider {
    private final javax.inject.Provider<Context> provider;

    public ContextHelperFactory(javax.inject.Provider<Context> provider) {
        this.provider = provider;
    }

    public static ContextHelperFactory create(javax.inject.Provider<Context> provider) {
        return new ContextHelperFactory(provider);
    }

    public static ReviewPromptLocalDataSource provide(Context context) {
        return new ReviewPromptLocalDataSource(context);
    }

    /**
     * A new data source is created on each call and none is cached.
     */
    @Override
    public ReviewPromptLocalDataSource get() {
        return provide(provider.get());
    }
}
