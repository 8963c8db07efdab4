/*
 * Supplies UserInfoLocalDataSource objects built from a Context taken from the stored provider.
 * get() delegates to the static provide method.
 */
package jp.quanovel.android.preferences;

import android.content.Context;

public final class PreferencesFactory implements javax.inject.Provider {
    private final javax.inject.Provider<Context> provider;

    public PreferencesFactory(javax.inject.Provider<Context> provider) {
        this.provider = provider;
    }

    public static PreferencesFactory create(javax.inject.Provider<Context> provider) {
        return new PreferencesFactory(provider);
    }

    public static UserInfoLocalDataSource provide(Context context) {
        return new UserInfoLocalDataSource(context);
    }

    /**
     * Since nothing is cached, each call constructs a new data source.
     */
    @Override
    public UserInfoLocalDataSource get() {
        return provide(provider.get());
    }
}
