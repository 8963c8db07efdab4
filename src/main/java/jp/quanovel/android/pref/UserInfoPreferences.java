/*
 * Stores the current user and family data as two JSON strings in the preferences file UserInfo,
 * carried in memory by CurrentUserStore. save writes both strings, load sets only those whose key
 * exists, and clear removes the file's contents.
 */
package jp.quanovel.android.pref;

import android.content.Context;
import io.github.kobakei.spot.converter.DefaultTypeConverter;
import io.github.kobakei.spot.internal.PreferencesUtil;

/**
 * ユーザー情報の保持
 */
public final class UserInfoPreferences {
    private static final String getPreferenceName() {
        return "UserInfo";
    }

    private static final String KEY_USER_JSON   = "userJson";
    /**
     * The family JSON is stored under the key groupJson, so changing this value would hide
     * previously saved family data from load.
     */
    private static final String KEY_FAMILY_JSON = "groupJson";

    /**
     * 現在保持しているユーザー情報をPreferencesから復元します
     *
     * @param context コンテキストインスタンス
     * @return ユーザー情報
     */
    public static final CurrentUserStore load(final Context context) {
        final CurrentUserStore currentUserStore = new CurrentUserStore();

        // Each JSON is restored independently, so one can be present while the other stays at
        // CurrentUserStore's default.
        if (PreferencesUtil.contains(context, getPreferenceName(), KEY_USER_JSON)) {
            currentUserStore.setUserJson(new DefaultTypeConverter().convertFromSupportedType(
                    PreferencesUtil.getString(context, getPreferenceName(), KEY_USER_JSON, null)));
        }

        if (PreferencesUtil.contains(context, getPreferenceName(), KEY_FAMILY_JSON)) {
            currentUserStore.setFamilyJson(new DefaultTypeConverter().convertFromSupportedType(
                    PreferencesUtil.getString(context, getPreferenceName(), KEY_FAMILY_JSON, null)));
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
        // Both strings are written on each save, which replaces the earlier user and family JSON
        // together.
        PreferencesUtil.putString(context, getPreferenceName(), KEY_USER_JSON,
                new DefaultTypeConverter().convertToSupportedType(currentUserStore.getUserJson()));
        PreferencesUtil.putString(context, getPreferenceName(), KEY_FAMILY_JSON,
                new DefaultTypeConverter().convertToSupportedType(currentUserStore.getFamilyJson()));
    }

    /**
     * 保持しているユーザー情報を削除します
     *
     * @param context コンテキストインスタンス
     */
    public static final void clear(final Context context) {
        PreferencesUtil.clear(context, getPreferenceName());
    }
}
