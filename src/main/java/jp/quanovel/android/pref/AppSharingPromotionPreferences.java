/*
 * Stores the display state of the app-sharing promotion in the preferences file
 * AppSharingPromotion, carried in memory by a ReminderBackup. load copies each key that is present
 * into its paired setter and leaves absent ones at ReminderBackup's defaults. save writes all
 * seven keys back from the matching getters, and clear drops the file's contents. One key holds an
 * int, three hold longs and three hold booleans.
 */
package jp.quanovel.android.pref;

import android.content.Context;
import io.github.kobakei.spot.converter.DefaultTypeConverter;
import io.github.kobakei.spot.internal.PreferencesUtil;

/**
 * アプリシェアリングプロモーションの表示状態の保持
 */
public final class AppSharingPromotionPreferences {
    /**
     * load, save and clear all use this name; a different one would point them at an empty file
     * and leave the stored state behind.
     */
    private static final String getPreferenceName() {
        return "AppSharingPromotion";
    }

    /**
     * Stored strings do not follow the setter names. checkCount feeds index, lastShowDate feeds
     * startTime, lastShowDateV2 feeds endTime, lastShowDateV3 feeds lastTime, doNotShowAgain
     * feeds active, doNotShowAgainV2 feeds started and doNotShowAgainV3 feeds finished.
     */
    private static final String KEY_CHECK_COUNT         = "checkCount";
    /**
     * The three date keys hold longs, while checkCount alone is an int, so its reads and writes
     * use getInt and putInt.
     */
    private static final String KEY_LAST_SHOW_DATE      = "lastShowDate";
    private static final String KEY_LAST_SHOW_DATE_V2   = "lastShowDateV2";
    private static final String KEY_LAST_SHOW_DATE_V3   = "lastShowDateV3";
    private static final String KEY_DO_NOT_SHOW_AGAIN   = "doNotShowAgain";
    private static final String KEY_DO_NOT_SHOW_AGAIN_V2   = "doNotShowAgainV2";
    private static final String KEY_DO_NOT_SHOW_AGAIN_V3   = "doNotShowAgainV3";

    /**
     * 現在保持しているプロモーションの表示状態を取得します
     *
     * @param context コンテキストインスタンス
     * @return 現在保持しているプロモーションの表示状態
     */
    public static final ReminderBackup load(final Context context) {
        // Starts from a fresh ReminderBackup, so keys that were never saved keep whatever its
        // constructor sets.
        final ReminderBackup reminderBackup = new ReminderBackup();

        // Each read is guarded by contains, so the 0, 0L and false fallbacks only matter if a key
        // is missing at read time, and an unsaved key never overwrites a field.
        if (PreferencesUtil.contains(context, getPreferenceName(), KEY_CHECK_COUNT)) {
            reminderBackup.setIndex(new DefaultTypeConverter().convertFromSupportedType(
                    PreferencesUtil.getInt(context, getPreferenceName(), KEY_CHECK_COUNT, 0)));
        }

        if (PreferencesUtil.contains(context, getPreferenceName(), KEY_LAST_SHOW_DATE)) {
            reminderBackup.setStartTime(new DefaultTypeConverter().convertFromSupportedType(
                    PreferencesUtil.getLong(context, getPreferenceName(), KEY_LAST_SHOW_DATE, 0L)));
        }

        if (PreferencesUtil.contains(context, getPreferenceName(), KEY_LAST_SHOW_DATE_V2)) {
            reminderBackup.setEndTime(new DefaultTypeConverter().convertFromSupportedType(
                    PreferencesUtil.getLong(context, getPreferenceName(), KEY_LAST_SHOW_DATE_V2, 0L)));
        }

        if (PreferencesUtil.contains(context, getPreferenceName(), KEY_LAST_SHOW_DATE_V3)) {
            reminderBackup.setLastTime(new DefaultTypeConverter().convertFromSupportedType(
                    PreferencesUtil.getLong(context, getPreferenceName(), KEY_LAST_SHOW_DATE_V3, 0L)));
        }

        if (PreferencesUtil.contains(context, getPreferenceName(), KEY_DO_NOT_SHOW_AGAIN)) {
            reminderBackup.setActive(new DefaultTypeConverter().convertFromSupportedType(
                    PreferencesUtil.getBoolean(context, getPreferenceName(), KEY_DO_NOT_SHOW_AGAIN, false)));
        }

        if (PreferencesUtil.contains(context, getPreferenceName(), KEY_DO_NOT_SHOW_AGAIN_V2)) {
            reminderBackup.setStarted(new DefaultTypeConverter().convertFromSupportedType(
                    PreferencesUtil.getBoolean(context, getPreferenceName(), KEY_DO_NOT_SHOW_AGAIN_V2, false)));
        }

        if (PreferencesUtil.contains(context, getPreferenceName(), KEY_DO_NOT_SHOW_AGAIN_V3)) {
            reminderBackup.setFinished(new DefaultTypeConverter().convertFromSupportedType(
                    PreferencesUtil.getBoolean(context, getPreferenceName(), KEY_DO_NOT_SHOW_AGAIN_V3, false)));
        }

        return reminderBackup;
    }

    /**
     * 現在保持しているプロモーションの表示状態を保存します
     *
     * @param context コンテキストインスタンス
     * @param reminderBackup プロモーションの表示状態
     */
    public static final void save(final Context context, final ReminderBackup reminderBackup) {
        // Writes all seven keys whether or not they changed, so after any save a later load finds
        // every key and overwrites every default.
        PreferencesUtil.putInt(context, getPreferenceName(), KEY_CHECK_COUNT,
                new DefaultTypeConverter().convertToSupportedType(reminderBackup.getIndex()));
        PreferencesUtil.putLong(context, getPreferenceName(), KEY_LAST_SHOW_DATE,
                new DefaultTypeConverter().convertToSupportedType(reminderBackup.getStartTime()));
        PreferencesUtil.putLong(context, getPreferenceName(), KEY_LAST_SHOW_DATE_V2,
                new DefaultTypeConverter().convertToSupportedType(reminderBackup.getEndTime()));
        PreferencesUtil.putLong(context, getPreferenceName(), KEY_LAST_SHOW_DATE_V3,
                new DefaultTypeConverter().convertToSupportedType(reminderBackup.getLastTime()));
        // isActive is stored under doNotShowAgain, and isStarted and isFinished under its V2 and
        // V3 variants; load must read them back into setActive, setStarted and setFinished with
        // the same pairing.
        PreferencesUtil.putBoolean(context, getPreferenceName(), KEY_DO_NOT_SHOW_AGAIN,
                new DefaultTypeConverter().convertToSupportedType(reminderBackup.isActive()));
        PreferencesUtil.putBoolean(context, getPreferenceName(), KEY_DO_NOT_SHOW_AGAIN_V2,
                new DefaultTypeConverter().convertToSupportedType(reminderBackup.isStarted()));
        PreferencesUtil.putBoolean(context, getPreferenceName(), KEY_DO_NOT_SHOW_AGAIN_V3,
                new DefaultTypeConverter().convertToSupportedType(reminderBackup.isFinished()));
    }

    /**
     * 保持しているプロモーションの表示状態を削除します
     *
     * @param context コンテキストインスタンス
     */
    public static final void clear(final Context context) {
        // Removes every key in the AppSharingPromotion file, so the next load returns a
        // ReminderBackup that nothing has filled.
        PreferencesUtil.clear(context, getPreferenceName());
    }
}
