package jp.quanovel.android.database;

/**
 * Wraps whatever RemoteKickDataSource the provider returns in a new RemoteKickRepository on every
 * get(). Nothing is cached here.
 */
public final class ModelPresenterFactory implements f.a.a {
    private final f.a.a<RemoteKickDataSource> provider;

    public ModelPresenterFactory(f.a.a<RemoteKickDataSource> provider) {
        this.provider = provider;
    }

    public static ModelPresenterFactory create(f.a.a<RemoteKickDataSource> provider) {
        return new ModelPresenterFactory(provider);
    }

    public static RemoteKickRepository provide(RemoteKickDataSource remoteKickDataSource) {
        return new RemoteKickRepository(remoteKickDataSource);
    }

    @Override
    public RemoteKickRepository get() {
        return provide(provider.get());
    }
}
