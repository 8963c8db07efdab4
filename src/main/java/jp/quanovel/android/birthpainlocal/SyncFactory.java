/*
 * Supplies BirthPainLocalDataSource objects over a QuanoVelDatabase taken from the stored
 * provider. get() defers to the static provide method, which callers already holding a database
 * can use directly.
 */
package jp.quanovel.android.birthpainlocal;

import jp.quanovel.android.model.QuanoVelDatabase;

public final class SyncFactory implements javax.inject.Provider {
    private final javax.inject.Provider<QuanoVelDatabase> provider;

    public SyncFactory(javax.inject.Provider<QuanoVelDatabase> provider) {
        this.provider = provider;
    }

    public static SyncFactory create(javax.inject.Provider<QuanoVelDatabase> provider) {
        return new SyncFactory(provider);
    }

    public static BirthPainLocalDataSource provide(QuanoVelDatabase repository) {
        return new BirthPainLocalDataSource(repository);
    }

    /**
     * Returns a new data source on every call.
     */
    @Override
    public BirthPainLocalDataSource get() {
        return provide(provider.get());
    }
}
