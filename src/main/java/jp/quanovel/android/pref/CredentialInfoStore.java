/*
 * Stores a TokenStore's access token, refresh token and expiry as two strings and a long in the
 * preference file "CredentialInfo". save writes all three keys together, and load restores each
 * key only if it is present, so a partly written file yields a partly filled TokenStore. clear
 * removes every entry, making the next load return a fresh TokenStore.
 */
package jp.quanovel.android.pref;

import android.content.Context;
import io.github.kobakei.spot.internal.PreferencesUtil;
import io.github.kobakei.spot.converter.DefaultTypeConverter;

public final class CredentialInfoStore {

    private static final String getPreferenceName() {

        return "CredentialInfo";
    }

    public static final void clear(final Context context) {

        PreferencesUtil.clear(context, getPreferenceName());
    }

    public static final TokenStore load(final Context context) {

        final TokenStore store = new TokenStore();

        // Each field is guarded separately; e.g. after save followed by clear, all three checks
        // fail and every field keeps its TokenStore default.
        if (PreferencesUtil.contains(context, getPreferenceName(), "accessToken")) {

            store.setAccessToken(new DefaultTypeConverter().convertFromSupportedType(
                PreferencesUtil.getString(context, getPreferenceName(), "accessToken", null)));
        }

        if (PreferencesUtil.contains(context, getPreferenceName(), "refreshToken")) {

            store.setRefreshToken(new DefaultTypeConverter().convertFromSupportedType(
                PreferencesUtil.getString(context, getPreferenceName(), "refreshToken", null)));
        }

        // expiredAt is read with getLong, so save must keep writing it with putLong; the getter
        // used here and the stored type have to match.
        if (PreferencesUtil.contains(context, getPreferenceName(), "expiredAt")) {

            store.setExpiredAt(new DefaultTypeConverter().convertFromSupportedType(
                PreferencesUtil.getLong(context, getPreferenceName(), "expiredAt", 0L)));
        }

        return store;
    }

    public static final void save(final Context context,
                                  final TokenStore store) {

        // Key names here must equal those in load, and each value passes through
        // DefaultTypeConverter on both sides.
        PreferencesUtil.putString(context, getPreferenceName(),
            "accessToken", new DefaultTypeConverter().convertToSupportedType(store.getAccessToken()));

        PreferencesUtil.putString(context, getPreferenceName(),
            "refreshToken", new DefaultTypeConverter().convertToSupportedType(store.getRefreshToken()));

        PreferencesUtil.putLong(context, getPreferenceName(),
            "expiredAt", new DefaultTypeConverter().convertToSupportedType(store.getExpiredAt()));
    }
}
