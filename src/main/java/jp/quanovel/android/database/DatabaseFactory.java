/*
 * Supplies RemoteKickDataSource objects around a BabyServicePair from the stored provider.
 * ModelPresenterFactory in the same package takes a provider of this type to build
 * RemoteKickRepository.
 */
package jp.quanovel.android.database;

import jp.quanovel.android.interceptor.BabyServicePair;

public final class DatabaseFactory implements javax.inject.Provider {
    private final javax.inject.Provider<BabyServicePair> provider;

    public DatabaseFactory(javax.inject.Provider<BabyServicePair> provider) {
        this.provider = provider;
    }

    public static DatabaseFactory create(javax.inject.Provider<BabyServicePair> provider) {
        return new DatabaseFactory(provider);
    }

    public static RemoteKickDataSource provide(BabyServicePair serviceProvider) {
        return new RemoteKickDataSource(serviceProvider);
    }

    /**
     * Each call yields a new data source.
     */
    @Override
    public RemoteKickDataSource get() {
        return provide(provider.get());
    }
}
