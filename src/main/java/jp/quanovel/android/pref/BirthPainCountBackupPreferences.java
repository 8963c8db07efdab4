/*
 * Backs up a single long start time for a contraction count in the preferences file
 * BirthPainCountBackup, with BirthPainCountBackup as the carrier. save writes the value, load
 * restores it only when it is present, and clear deletes it.
 */
package jp.quanovel.android.pref;

import android.content.Context;
import io.github.kobakei.spot.converter.DefaultTypeConverter;
import io.github.kobakei.spot.internal.PreferencesUtil;

/**
 * 陣痛カウントバックアップの保持
 */
public final class BirthPainCountBackupPreferences {
    private static final String getPreferenceName() {
        return "BirthPainCountBackup";
    }

    private static final String KEY_START_TIME    = "startTime";

    /**
     * 現在保持しているバックアップ情報を取得します
     *
     * @param context コンテキストインスタンス
     * @return 現在保持しているバックアップ情報
     */
    public static final BirthPainCountBackup load(final Context context) {
        // When no start time has been saved, the returned object keeps whatever value its
        // constructor gives startTime.
        final BirthPainCountBackup birthPainCountBackup = new BirthPainCountBackup();

        if (PreferencesUtil.contains(context, getPreferenceName(), KEY_START_TIME)) {
            birthPainCountBackup.setStartTime(new DefaultTypeConverter().convertFromSupportedType(
                    PreferencesUtil.getLong(context, getPreferenceName(), KEY_START_TIME, 0L)));
        }

        return birthPainCountBackup;
    }

    /**
     * 現在保持しているバックアップ情報を保存します
     *
     * @param context コンテキストインスタンス
     * @param birthPainCountBackup バックアップ情報
     */
    public static final void save(final Context context, final BirthPainCountBackup birthPainCountBackup) {
        // Overwrites any start time saved earlier.
        PreferencesUtil.putLong(context, getPreferenceName(), KEY_START_TIME,
                new DefaultTypeConverter().convertToSupportedType(birthPainCountBackup.getStartTime()));
    }

    /**
     * 保持しているバックアップ情報を削除します
     *
     * @param context コンテキストインスタンス
     */
    public static final void clear(final Context context) {
        // Removes the file's contents, after which load returns an object whose start time was
        // never set.
        PreferencesUtil.clear(context, getPreferenceName());
    }
}
