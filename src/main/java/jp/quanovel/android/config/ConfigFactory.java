/*
 * Supplies SpotInfoRemoteDataSource objects: get() fetches a BabyServicePair from the stored
 * provider, and the static provide method wraps it in a new data source.
 */
package jp.quanovel.android.config;

import jp.quanovel.android.interceptor.BabyServicePair;

public final class ConfigFactory implements javax.inject.Provider {
    private final javax.inject.Provider<BabyServicePair> provider;

    public ConfigFactory(javax.inject.Provider<BabyServicePair> provider) {
        this.provider = provider;
    }

    public static ConfigFactory create(javax.inject.Provider<BabyServicePair> provider) {
        return new ConfigFactory(provider);
    }

    public static SpotInfoRemoteDataSource provide(BabyServicePair serviceParam) {
        return new SpotInfoRemoteDataSource(serviceParam);
    }

    /**
     * Nothing is cached, so each call returns a distinct instance.
     */
    @Override
    public SpotInfoRemoteDataSource get() {
        return provide(provider.get());
    }
}
