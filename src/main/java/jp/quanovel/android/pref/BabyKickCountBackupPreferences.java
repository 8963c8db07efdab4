/*
 * Keeps a backup of a kick count in the preferences file BabyKickCountBackup, with its start time
 * stored as a long and its count as an int, using KickCountBackup as the carrier. save writes both
 * keys, load copies back only the keys that exist, and clear removes both.
 */
package jp.quanovel.android.pref;

import android.content.Context;
import io.github.kobakei.spot.converter.DefaultTypeConverter;
import io.github.kobakei.spot.internal.PreferencesUtil;

/**
 * 胎動カウントバックアップの保持
 */
public final class BabyKickCountBackupPreferences {
    private static final String getPreferenceName() {
        return "BabyKickCountBackup";
    }

    private static final String KEY_START_TIME    = "startTime";
    private static final String KEY_COUNT         = "count";

    /**
     * 現在保持しているバックアップ情報を取得します
     *
     * @param context コンテキストインスタンス
     * @return 現在保持しているバックアップ情報
     */
    public static final KickCountBackup load(final Context context) {
        // Fields whose key was never saved, or was removed by clear, stay at KickCountBackup's
        // defaults.
        final KickCountBackup kickCountBackup = new KickCountBackup();

        if (PreferencesUtil.contains(context, getPreferenceName(), KEY_START_TIME)) {
            kickCountBackup.setStartTime(new DefaultTypeConverter().convertFromSupportedType(
                    PreferencesUtil.getLong(context, getPreferenceName(), KEY_START_TIME, 0L)));
        }

        if (PreferencesUtil.contains(context, getPreferenceName(), KEY_COUNT)) {
            kickCountBackup.setCount(new DefaultTypeConverter().convertFromSupportedType(
                    PreferencesUtil.getInt(context, getPreferenceName(), KEY_COUNT, 0)));
        }

        return kickCountBackup;
    }

    /**
     * 現在保持しているバックアップ情報を保存します
     *
     * @param context コンテキストインスタンス
     * @param kickCountBackup バックアップ情報
     */
    public static final void save(final Context context, final KickCountBackup kickCountBackup) {
        // Both keys are written on every save, so a load that follows finds both; startTime goes
        // through putLong and count through putInt, matching getLong and getInt in load.
        PreferencesUtil.putLong(context, getPreferenceName(), KEY_START_TIME,
                new DefaultTypeConverter().convertToSupportedType(kickCountBackup.getStartTime()));
        PreferencesUtil.putInt(context, getPreferenceName(), KEY_COUNT,
                new DefaultTypeConverter().convertToSupportedType(kickCountBackup.getCount()));
    }

    /**
     * 保持しているバックアップ情報を削除します
     *
     * @param context コンテキストインスタンス
     */
    public static final void clear(final Context context) {
        // Empties the whole preferences file, not just these two keys.
        PreferencesUtil.clear(context, getPreferenceName());
    }
}
