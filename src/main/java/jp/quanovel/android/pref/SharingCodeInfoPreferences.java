/*
 * Saves and restores sharing-account data held as one JSON string under the key sharingJson in the
 * preferences file SharingCodeInfo, with SharingAccounts as the carrier. Nothing here parses the
 * JSON; the code only moves it as a string.
 */
package jp.quanovel.android.pref;

import android.content.Context;
import io.github.kobakei.spot.converter.DefaultTypeConverter;
import io.github.kobakei.spot.internal.PreferencesUtil;

/**
 * 共有コード関係の情報。
 */
public final class SharingCodeInfoPreferences {
    private static final String getPreferenceName() {
        return "SharingCodeInfo";
    }

    private static final String KEY_SHARING_ACCOUNTS_JSON = "sharingJson";

    /**
     * 現在保持している共有情報をPreferencesから復元します
     *
     * @param context コンテキストインスタンス
     * @return 共有情報
     */
    public static final SharingAccounts load(final Context context) {
        final SharingAccounts sharingAccountsJson = new SharingAccounts();

        // The null fallback is reached only if the key is absent when getString reads it; when
        // contains finds no key, setAccountsJson is not called at all.
        if (PreferencesUtil.contains(context, getPreferenceName(), KEY_SHARING_ACCOUNTS_JSON)) {
            sharingAccountsJson.setAccountsJson(new DefaultTypeConverter().convertFromSupportedType(
                    PreferencesUtil.getString(context, getPreferenceName(), KEY_SHARING_ACCOUNTS_JSON, null)));
        }

        return sharingAccountsJson;
    }

    /**
     * 現在保持している共有情報を保存します
     *
     * @param context コンテキストインスタンス
     * @param sharingAccountsJson 共有情報
     */
    public static final void save(final Context context, final SharingAccounts sharingAccountsJson) {
        PreferencesUtil.putString(context, getPreferenceName(), KEY_SHARING_ACCOUNTS_JSON,
                new DefaultTypeConverter().convertToSupportedType(sharingAccountsJson.getAccountsJson()));
    }

    /**
     * 保持している共有情報を削除します
     *
     * @param context コンテキストインスタンス
     */
    public static final void clear(final Context context) {
        // Deletes the stored JSON together with anything else in this file.
        PreferencesUtil.clear(context, getPreferenceName());
    }
}
