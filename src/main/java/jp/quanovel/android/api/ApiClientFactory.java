/*
 * Supplies SharingRemoteDataSource objects: get() pulls a BabyServicePair from the stored provider
 * and hands it to the static provide method, which wraps it in a new data source.
 */
package jp.quanovel.android.api;

import jp.quanovel.android.interceptor.BabyServicePair;

public final class ApiClientFactory implements javax.inject.Provider {
    private final javax.inject.Provider<BabyServicePair> provider;

    public ApiClientFactory(javax.inject.Provider<BabyServicePair> provider) {
        this.provider = provider;
    }

    public static ApiClientFactory create(javax.inject.Provider<BabyServicePair> provider) {
        return new ApiClientFactory(provider);
    }

    public static SharingRemoteDataSource provide(BabyServicePair serviceProvider) {
        return new SharingRemoteDataSource(serviceProvider);
    }

    /**
     * Nothing is cached here, so each call yields a new instance.
     */
    @Override
    public SharingRemoteDataSource get() {
        return provide(provider.get());
    }
}
