/*
 * Supplies DoctorMessageRemoteDataSource objects built around a BabyServicePair that the stored
 * provider yields when get() runs. The static provide method does the construction.
 */
package jp.quanovel.android.settings;

import jp.quanovel.android.interceptor.BabyServicePair;

public final class AppSettingsFactory implements javax.inject.Provider {
    private final javax.inject.Provider<BabyServicePair> provider;

    public AppSettingsFactory(javax.inject.Provider<BabyServicePair> provider) {
        this.provider = provider;
    }

    public static AppSettingsFactory create(javax.inject.Provider<BabyServicePair> provider) {
        return new AppSettingsFactory(provider);
    }

    public static DoctorMessageRemoteDataSource provide(BabyServicePair serviceProvider) {
        return new DoctorMessageRemoteDataSource(serviceProvider);
    }

    /**
     * No instance is kept between calls, so each call returns a new data source.
     */
    @Override
    public DoctorMessageRemoteDataSource get() {
        return provide(provider.get());
    }
}
