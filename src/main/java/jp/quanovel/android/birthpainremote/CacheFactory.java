/*
 * Supplies BirthPainRemoteDataSource objects built around a BabyServicePair from the stored
 * provider. The resulting data sources are the type that CachePresenterFactory in turn expects
 * from its own provider.
 */
package jp.quanovel.android.birthpainremote;

import jp.quanovel.android.interceptor.BabyServicePair;

public final class CacheFactory implements javax.inject.Provider {
    private final javax.inject.Provider<BabyServicePair> provider;

    public CacheFactory(javax.inject.Provider<BabyServicePair> provider) {
        this.provider = provider;
    }

    public static CacheFactory create(javax.inject.Provider<BabyServicePair> provider) {
        return new CacheFactory(provider);
    }

    public static BirthPainRemoteDataSource provide(BabyServicePair serviceProvider) {
        return new BirthPainRemoteDataSource(serviceProvider);
    }

    /**
     * Each call constructs a new instance rather than reusing one.
     */
    @Override
    public BirthPainRemoteDataSource get() {
        return provide(provider.get());
    }
}
