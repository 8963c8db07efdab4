package jp.quanovel.android.birthpainlocal;

import jp.quanovel.android.model.QuanoVelDatabase;

/**
 * The database provider is consulted on every get(), and each call returns a new
 * BirthPainLocalDataSource.
 */
public final class SyncFactory implements f.a.a {
    private final f.a.a<QuanoVelDatabase> provider;

    public SyncFactory(f.a.a<QuanoVelDatabase> provider) {
        this.provider = provider;
    }

    public static SyncFactory create(f.a.a<QuanoVelDatabase> provider) {
        return new SyncFactory(provider);
    }

    public static BirthPainLocalDataSource provide(QuanoVelDatabase repository) {
        return new BirthPainLocalDataSource(repository);
    }

    @Override
    public BirthPainLocalDataSource get() {
        return provide(provider.get());
    }
}
