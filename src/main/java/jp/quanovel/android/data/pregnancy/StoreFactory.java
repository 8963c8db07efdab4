/*
 * Supplies PregnancyApi objects wrapping a BabyServicePair from the stored provider. Both get()
 * and the static provide method end in a constructor call, so no PregnancyApi is reused between
 * calls.
 */
package jp.quanovel.android.data.pregnancy;

import jp.quanovel.android.interceptor.BabyServicePair;

public final class StoreFactory implements javax.inject.Provider {
    private final javax.inject.Provider<BabyServicePair> provider;

    public StoreFactory(javax.inject.Provider<BabyServicePair> provider) {
        this.provider = provider;
    }

    public static StoreFactory create(javax.inject.Provider<BabyServicePair> provider) {
        return new StoreFactory(provider);
    }

    public static PregnancyApi provide(BabyServicePair serviceProvider) {
        return new PregnancyApi(serviceProvider);
    }

    @Override
    public PregnancyApi get() {
        return provide(provider.get());
    }
}
