/*
 * Supplies FirebaseTokenLocalDataSource objects, each built from a Context that the stored
 * provider returns when get() runs. The static provide method does the construction.
 */
package jp.quanovel.android.service;

import android.content.Context;

public final class ContextServiceFactory implements javax.inject.Provider {
    private final javax.inject.Provider<Context> provider;

    public ContextServiceFactory(javax.inject.Provider<Context> provider) {
        this.provider = provider;
    }

    public static ContextServiceFactory create(javax.inject.Provider<Context> provider) {
        return new ContextServiceFactory(provider);
    }

    public static FirebaseTokenLocalDataSource provide(Context context) {
        return new FirebaseTokenLocalDataSource(context);
    }

    /**
     * Returns a new data source on every call.
     */
    @Override
    public FirebaseTokenLocalDataSource get() {
        return provide(provider.get());
    }
}
