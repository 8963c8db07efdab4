package jp.quanovel.android.preferences;

import android.content.Context;

/**
 * No UserInfoLocalDataSource is kept, so two get() calls return two separate objects.
 */
public final class PreferencesFactory implements f.a.a {
    private final f.a.a<Context> provider;

    public PreferencesFactory(f.a.a<Context> provider) {
        this.provider = provider;
    }

    public static PreferencesFactory create(f.a.a<Context> provider) {
        return new PreferencesFactory(provider);
    }

    public static UserInfoLocalDataSource provide(Context context) {
        return new UserInfoLocalDataSource(context);
    }

    @Override
    public UserInfoLocalDataSource get() {
        return provide(provider.get());
    }
}
