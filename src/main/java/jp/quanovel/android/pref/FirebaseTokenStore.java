package jp.quanovel.android.pref;

import android.content.Context;
import e.a.a.a.b.a;

/**
 * Holds a posted token string and a boolean flag in the "FirebaseToken" file.
 */
public final class FirebaseTokenStore {

    private static final String getPreferenceName() {

        return "FirebaseToken";
    }

    public static final void clear(final Context context) {

        a.a(context, getPreferenceName());
    }

    public static final EnabledText load(final Context context) {

        final EnabledText text = new EnabledText();

        if (a.b(context, getPreferenceName(), "postedToken")) {
            text.setText(new e.a.a.a.a.a().c(
                a.f(context, getPreferenceName(), "postedToken", null)));
        }

        // The key "didSendWithAccessToken" feeds setEnabled, and save writes isEnabled back under
        // the same key. Rename both or neither.
        if (a.b(context, getPreferenceName(), "didSendWithAccessToken")) {
            text.setEnabled(new e.a.a.a.a.a().d(
                a.c(context, getPreferenceName(), "didSendWithAccessToken", false)));
        }

        return text;
    }

    public static final void save(final Context context,
                                  final EnabledText text) {

        a.j(context, getPreferenceName(),
            "postedToken", new e.a.a.a.a.a().g(text.getText()));

        a.g(context, getPreferenceName(),
            "didSendWithAccessToken", new e.a.a.a.a.a().h(text.isEnabled()));
    }
}
