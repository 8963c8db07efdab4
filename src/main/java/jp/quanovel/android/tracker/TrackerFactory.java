/*
 * Supplies BodyWeightOrmaStore objects over a QuanoVelDatabase fetched from the stored provider.
 * get() delegates to the static provide method, which constructs the store.
 */
package jp.quanovel.android.tracker;

import jp.quanovel.android.model.QuanoVelDatabase;

public final class TrackerFactory implements javax.inject.Provider {
    private final javax.inject.Provider<QuanoVelDatabase> provider;

    public TrackerFactory(javax.inject.Provider<QuanoVelDatabase> provider) {
        this.provider = provider;
    }

    public static TrackerFactory create(javax.inject.Provider<QuanoVelDatabase> provider) {
        return new TrackerFactory(provider);
    }

    public static BodyWeightOrmaStore provide(QuanoVelDatabase repository) {
        return new BodyWeightOrmaStore(repository);
    }

    /**
     * A new store is built on every call.
     */
    @Override
    public BodyWeightOrmaStore get() {
        return provide(provider.get());
    }
}
