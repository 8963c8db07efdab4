/*
 * Supplies RemoteKickRepository objects, each wrapping a RemoteKickDataSource fetched from the
 * stored provider when get() runs. The static provide method does the construction and can be used
 * without a factory instance.
 */
package jp.quanovel.android.database;

public final class ModelPresenterFactory implements javax.inject.Provider {
    private final javax.inject.Provider<RemoteKickDataSource> provider;

    public ModelPresenterFactory(javax.inject.Provider<RemoteKickDataSource> provider) {
        this.provider = provider;
    }

    public static ModelPresenterFactory create(javax.inject.Provider<RemoteKickDataSource> provider) {
        return new ModelPresenterFactory(provider);
    }

    public static RemoteKickRepository provide(RemoteKickDataSource remoteKickDataSource) {
        return new RemoteKickRepository(remoteKickDataSource);
    }

    /**
     * Returns a new repository on each call.
     */
    @Override
    public RemoteKickRepository get() {
        return provide(provider.get());
    }
}
