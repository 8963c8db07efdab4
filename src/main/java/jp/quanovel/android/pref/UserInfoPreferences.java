package jp.quanovel.android.pref;

import android.content.Context;

/**
 * ユーザー情報の保持
 */
public final class UserInfoPreferences {
    private static final String getPreferenceName() {
        return "UserInfo";
    }

    /**
     * The stored strings are what load and save share. KEY_FAMILY_JSON stores "groupJson", not a
     * name matching the constant.
     */
    private static final String KEY_USER_JSON   = "userJson";
    private static final String KEY_FAMILY_JSON = "groupJson";

    /**
     * 現在保持しているユーザー情報をPreferencesから復元します
     *
     * @param context コンテキストインスタンス
     * @return ユーザー情報
     */
    public static final CurrentUserStore load(final Context context) {
        // Always returns a new store. A field whose key fails its guard keeps the value new
        // CurrentUserStore() gives it.
        final CurrentUserStore currentUserStore = new CurrentUserStore();

        if (e.a.a.a.b.a.b(context, getPreferenceName(), KEY_USER_JSON)) {
            // Read with a null default, in the same string form that save writes through j.
            currentUserStore.setUserJson(new e.a.a.a.a.a().c(
                    e.a.a.a.b.a.f(context, getPreferenceName(), KEY_USER_JSON, null)));
        }

        if (e.a.a.a.b.a.b(context, getPreferenceName(), KEY_FAMILY_JSON)) {
            currentUserStore.setFamilyJson(new e.a.a.a.a.a().c(
                    e.a.a.a.b.a.f(context, getPreferenceName(), KEY_FAMILY_JSON, null)));
        }

        return currentUserStore;
    }

    /**
     * 現在保持しているユーザー情報を保存します
     *
     * @param context コンテキストインスタンス
     * @param currentUserStore ユーザー情報
     */
    public static final void save(final Context context, final CurrentUserStore currentUserStore) {
        // Both JSON entries are written on each save, including when a getter returns null.
        e.a.a.a.b.a.j(context, getPreferenceName(), KEY_USER_JSON,
                new e.a.a.a.a.a().g(currentUserStore.getUserJson()));
        e.a.a.a.b.a.j(context, getPreferenceName(), KEY_FAMILY_JSON,
                new e.a.a.a.a.a().g(currentUserStore.getFamilyJson()));
    }

    /**
     * 保持しているユーザー情報を削除します
     *
     * @param context コンテキストインスタンス
     */
    public static final void clear(final Context context) {
        e.a.a.a.b.a.a(context, getPreferenceName());
    }
}
