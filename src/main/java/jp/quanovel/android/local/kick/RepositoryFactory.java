/*
 * Supplies KickLocalDataSource objects over a QuanoVelDatabase fetched from the stored provider.
 * get() delegates to the static provide method, which constructs the data source.
 */
package jp.quanovel.android.local.kick;

import jp.quanovel.android.model.QuanoVelDatabase;

public final class RepositoryFactory implements javax.inject.Provider {
    private final javax.inject.Provider<QuanoVelDatabase> provider;

    public RepositoryFactory(javax.inject.Provider<QuanoVelDatabase> provider) {
        this.provider = provider;
    }

    public static RepositoryFactory create(javax.inject.Provider<QuanoVelDatabase> provider) {
        return new RepositoryFactory(provider);
    }

    public static KickLocalDataSource provide(QuanoVelDatabase repository) {
        return new KickLocalDataSource(repository);
    }

    /**
     * Each call returns a newly constructed instance.
     */
    @Override
    public KickLocalDataSource get() {
        return provide(provider.get());
    }
}
