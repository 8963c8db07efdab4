package jp.quanovel.android.config;

import jp.quanovel.android.interceptor.BabyServicePair;

/**
 * Each get() yields a distinct SpotInfoRemoteDataSource built from the service pair the provider
 * returns at that call.
 */
public final class ConfigFactory implements f.a.a {
    private final f.a.a<BabyServicePair> provider;

    public ConfigFactory(f.a.a<BabyServicePair> provider) {
        this.provider = provider;
    }

    public static ConfigFactory create(f.a.a<BabyServicePair> provider) {
        return new ConfigFactory(provider);
    }

    public static SpotInfoRemoteDataSource provide(BabyServicePair serviceParam) {
        return new SpotInfoRemoteDataSource(serviceParam);
    }

    @Override
    public SpotInfoRemoteDataSource get() {
        return provide(provider.get());
    }
}
