package jp.quanovel.android.settings;

import jp.quanovel.android.interceptor.BabyServicePair;

/**
 * Holds only the provider. A DoctorMessageRemoteDataSource is created on each get() and never
 * reused by this class.
 */
public final class AppSettingsFactory implements f.a.a {
    private final f.a.a<BabyServicePair> provider;

    public AppSettingsFactory(f.a.a<BabyServicePair> provider) {
        this.provider = provider;
    }

    public static AppSettingsFactory create(f.a.a<BabyServicePair> provider) {
        return new AppSettingsFactory(provider);
    }

    public static DoctorMessageRemoteDataSource provide(BabyServicePair serviceProvider) {
        return new DoctorMessageRemoteDataSource(serviceProvider);
    }

    @Override
    public DoctorMessageRemoteDataSource get() {
        return provide(provider.get());
    }
}
