/*
 * Supplies DeviceTransferRemoteDataSource objects and pairs with ContextFactory in the same
 * package, which yields the local counterpart. get() fetches a BabyServicePair, and provide wraps
 * it.
 */
package jp.quanovel.android.context;

import jp.quanovel.android.interceptor.BabyServicePair;

public final class PresenterFactory implements javax.inject.Provider {
    private final javax.inject.Provider<BabyServicePair> provider;

    public PresenterFactory(javax.inject.Provider<BabyServicePair> provider) {
        this.provider = provider;
    }

    public static PresenterFactory create(javax.inject.Provider<BabyServicePair> provider) {
        return new PresenterFactory(provider);
    }

    public static DeviceTransferRemoteDataSource provide(BabyServicePair serviceProvider) {
        return new DeviceTransferRemoteDataSource(serviceProvider);
    }

    /**
     * Each call creates a new data source rather than reusing one.
     */
    @Override
    public DeviceTransferRemoteDataSource get() {
        return provide(provider.get());
    }
}
