package jp.quanovel.android.birthpainremote;

import jp.quanovel.android.interceptor.BabyServicePair;

/**
 * Supplies a new BirthPainRemoteDataSource per get(). CachePresenterFactory in this package builds
 * its repository from that same type.
 */
public final class CacheFactory implements f.a.a {
    private final f.a.a<BabyServicePair> provider;

    public CacheFactory(f.a.a<BabyServicePair> provider) {
        this.provider = provider;
    }

    public static CacheFactory create(f.a.a<BabyServicePair> provider) {
        return new CacheFactory(provider);
    }

    public static BirthPainRemoteDataSource provide(BabyServicePair serviceProvider) {
        return new BirthPainRemoteDataSource(serviceProvider);
    }

    @Override
    public BirthPainRemoteDataSource get() {
        return provide(provider.get());
    }
}
