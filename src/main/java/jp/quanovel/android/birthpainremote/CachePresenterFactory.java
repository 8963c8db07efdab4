/*
 * Supplies BirthPainBackupRepositoryImpl objects layered on a BirthPainRemoteDataSource, the type
 * CacheFactory produces. If this factory's provider is a CacheFactory, each get() builds a new
 * data source and then a new repository around it.
 */
package jp.quanovel.android.birthpainremote;

public final class CachePresenterFactory implements javax.inject.Provider {
    private final javax.inject.Provider<BirthPainRemoteDataSource> provider;

    public CachePresenterFactory(javax.inject.Provider<BirthPainRemoteDataSource> provider) {
        this.provider = provider;
    }

    public static CachePresenterFactory create(javax.inject.Provider<BirthPainRemoteDataSource> provider) {
        return new CachePresenterFactory(provider);
    }

    public static BirthPainBackupRepositoryImpl provide(BirthPainRemoteDataSource birthPainRemoteDataSource) {
        return new BirthPainBackupRepositoryImpl(birthPainRemoteDataSource);
    }

    /**
     * Returns a new repository on every call.
     */
    @Override
    public BirthPainBackupRepositoryImpl get() {
        return provide(provider.get());
    }
}
