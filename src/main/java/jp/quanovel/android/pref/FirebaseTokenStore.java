/*
 * Records a posted token string and a boolean flag, carried in an EnabledText as its text and
 * enabled flag, under the keys "postedToken" and "didSendWithAccessToken" in the preference file
 * "FirebaseToken". save writes both, load restores whichever exist, and clear removes both.
 */
package jp.quanovel.android.pref;

import android.content.Context;
import io.github.kobakei.spot.internal.PreferencesUtil;
import io.github.kobakei.spot.converter.DefaultTypeConverter;

public final class FirebaseTokenStore {

    private static final String getPreferenceName() {

        return "FirebaseToken";
    }

    public static final void clear(final Context context) {

        PreferencesUtil.clear(context, getPreferenceName());
    }

    public static final EnabledText load(final Context context) {

        final EnabledText text = new EnabledText();

        // A missing "postedToken" leaves the EnabledText text at its default.
        if (PreferencesUtil.contains(context, getPreferenceName(), "postedToken")) {
            text.setText(new DefaultTypeConverter().convertFromSupportedType(
                PreferencesUtil.getString(context, getPreferenceName(), "postedToken", null)));
        }

        // The false fallback is reached only for an absent key, which the contains check already
        // rules out, so the flag comes either from storage or from the EnabledText default.
        if (PreferencesUtil.contains(context, getPreferenceName(), "didSendWithAccessToken")) {
            text.setEnabled(new DefaultTypeConverter().convertFromSupportedType(
                PreferencesUtil.getBoolean(context, getPreferenceName(), "didSendWithAccessToken", false)));
        }

        return text;
    }

    public static final void save(final Context context,
                                  final EnabledText text) {

        PreferencesUtil.putString(context, getPreferenceName(),
            "postedToken", new DefaultTypeConverter().convertToSupportedType(text.getText()));

        // isEnabled supplies the value stored as "didSendWithAccessToken".
        PreferencesUtil.putBoolean(context, getPreferenceName(),
            "didSendWithAccessToken", new DefaultTypeConverter().convertToSupportedType(text.isEnabled()));
    }
}
