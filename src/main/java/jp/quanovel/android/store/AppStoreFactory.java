/*
 * Supplies RecordRemoteDataSource objects wrapping a BabyServicePair from the stored provider.
 * get() hands that value to the static provide method, which constructs the data source.
 */
package jp.quanovel.android.store;

import jp.quanovel.android.interceptor.BabyServicePair;

public final class AppStoreFactory implements javax.inject.Provider {
    private final javax.inject.Provider<BabyServicePair> provider;

    public AppStoreFactory(javax.inject.Provider<BabyServicePair> provider) {
        this.provider = provider;
    }

    public static AppStoreFactory create(javax.inject.Provider<BabyServicePair> provider) {
        return new AppStoreFactory(provider);
    }

    public static RecordRemoteDataSource provide(BabyServicePair serviceProvider) {
        return new RecordRemoteDataSource(serviceProvider);
    }

    /**
     * Each call yields a new instance.
     */
    @Override
    public RecordRemoteDataSource get() {
        return provide(provider.get());
    }
}
