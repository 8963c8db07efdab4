/*
 * Supplies RemoteAuthDataSource objects wrapping a BabyServicePair from the stored provider. get()
 * delegates to the static provide method, which callers holding a BabyServicePair may use
 * directly.
 */
package jp.quanovel.android.session;

import jp.quanovel.android.interceptor.BabyServicePair;

public final class SessionFactory implements javax.inject.Provider {
    private final javax.inject.Provider<BabyServicePair> provider;

    public SessionFactory(javax.inject.Provider<BabyServicePair> provider) {
        this.provider = provider;
    }

    public static SessionFactory create(javax.inject.Provider<BabyServicePair> provider) {
        return new SessionFactory(provider);
    }

    public static RemoteAuthDataSource provide(BabyServicePair serviceProvider) {
        return new RemoteAuthDataSource(serviceProvider);
    }

    /**
     * Each call constructs a new instance.
     */
    @Override
    public RemoteAuthDataSource get() {
        return provide(provider.get());
    }
}
