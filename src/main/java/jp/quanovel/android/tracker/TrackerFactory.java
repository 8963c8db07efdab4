package jp.quanovel.android.tracker;

import jp.quanovel.android.model.QuanoVelDatabase;

/**
 * Every get() creates a separate BodyWeightOrmaStore. The database provider is stored as given and
 * first called at that point.
 */
public final class TrackerFactory implements f.a.a {
    private final f.a.a<QuanoVelDatabase> provider;

    public TrackerFactory(f.a.a<QuanoVelDatabase> provider) {
        this.provider = provider;
    }

    public static TrackerFactory create(f.a.a<QuanoVelDatabase> provider) {
        return new TrackerFactory(provider);
    }

    public static BodyWeightOrmaStore provide(QuanoVelDatabase repository) {
        return new BodyWeightOrmaStore(repository);
    }

    @Override
    public BodyWeightOrmaStore get() {
        return provide(provider.get());
    }
}
