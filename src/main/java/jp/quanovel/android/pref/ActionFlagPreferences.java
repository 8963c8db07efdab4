/*
 * Persists a set of app flags in the Android preferences file named ActionFlag through Spot's
 * PreferencesUtil, using SyncStatus as the in-memory carrier. Each stored key maps to one
 * SyncStatus field whose name differs from the key, so getEntity and save must keep the same
 * pairing. save writes all thirteen keys, getEntity fills only the fields whose key exists, and
 * clear empties the whole file. Ten keys hold booleans and three hold longs, and each value passes
 * through a fresh DefaultTypeConverter on the way in and on the way out.
 */
package jp.quanovel.android.pref;

import android.content.Context;
import io.github.kobakei.spot.converter.DefaultTypeConverter;
import io.github.kobakei.spot.internal.PreferencesUtil;

/**
 * 各種アクションを行ったかどうかを含むフラグの保持
 */
public final class ActionFlagPreferences {
    /**
     * Every read, write and clear uses this file name, so changing it would separate the class
     * from data already stored.
     */
    private static final String getPreferenceName() {
        return "ActionFlag";
    }

    /**
     * These strings are the stored key names; renaming one leaves values saved earlier under the
     * old name, where getEntity no longer finds them. Pairings are registration screen to synced,
     * tapped baby to dirty, home screen to notified, and the key stored as birth to enabled.
     */
    private static final String KEY_HAS_PASSED_REGISTRATION_SCREEN  = "hasPassedRegistrationScreen";
    private static final String KEY_HAS_TAPPED_BABY                 = "hasTappedBaby";
    private static final String KEY_HAS_USER_SET_HOME_SCREEN        = "hasUserSetHomeScreen";
    private static final String KEY_HAS_BIRTH                       = "birth";
    /**
     * Both are stored as longs: announcementsMinCreatedAt feeds lastSyncTime, and
     * hospitalAnnouncementsMinStartedAt feeds nextSyncTime.
     */
    private static final String KEY_ANNOUNCEMENTS_MIN_CREATED_AT    = "announcementsMinCreatedAt";
    private static final String KEY_HOSPITAL_ANNOUNCEMENTS_MIN_STARTED_AT = "hospitalAnnouncementsMinStartedAt";

    /**
     * This key is stored as a long through getLong and putLong and feeds lastCheckTime.
     */
    private static final String KEY_BABY_SCREEN_SHOW_COUNT = "babyScreenShowCount";

    /**
     * Boolean keys and their SyncStatus fields: subsidy to failed, first-open flag to paused, body
     * weight to visible, medical check to hidden, mie question to locked, and share permission
     * rationale to ready.
     */
    private static final String KEY_SUBSIDY_INTRODUCTION_DO_NOT_SHOW_AGAIN = "subsidyIntroductionDoNotShowAgain";
    private static final String KEY_FIRST_OPEN_FLAG_INTRODUCTION_DO_NOT_SHOW_AGAIN = "firstOpenFlagIntroductionDoNotShowAgain";
    private static final String KEY_BODY_WEIGHT_MANAGEMENT_INTRODUCTION_DO_NOT_SHOW_AGAIN = "bodyWeightManagementIntroductionDoNotShowAgain";
    private static final String KEY_MEDICAL_CHECK_INTRODUCTION_DO_NOT_SHOW_AGAIN = "medicalCheckIntroductionDoNotShowAgain";
    private static final String KEY_MIE_QUESTION_ANSWERED = "mieQuestionsAnswered";
    private static final String KEY_SHOW_PERMISSION_RATIONALE_FOR_SHARE_AT_FIRST = "showPermissionRationaleForShareAtFirst";
    /**
     * 現在保持しているフラグを取得します
     *
     * @param context コンテキストインスタンス
     * @return 現在保持しているフラグ
     */
    public static final SyncStatus getEntity(final Context context) {
        // Each key fills the SyncStatus field of the same flag (see save). Any key skipped by its
        // guard leaves that field at the value new SyncStatus() gives it.
        final SyncStatus syncStatus = new SyncStatus();

        // Guarding with contains keeps a missing key from overwriting the SyncStatus default with
        // false; the false given to getBoolean is reached only if the key is absent when it is
        // read.
        if (PreferencesUtil.contains(context, getPreferenceName(), KEY_HAS_PASSED_REGISTRATION_SCREEN)) {
            // A new converter is built for each value, with convertFromSupportedType here and
            // convertToSupportedType in save as the two directions.
            syncStatus.setSynced(new DefaultTypeConverter().convertFromSupportedType(
                    PreferencesUtil.getBoolean(context, getPreferenceName(), KEY_HAS_PASSED_REGISTRATION_SCREEN, false)));
        }

        if (PreferencesUtil.contains(context, getPreferenceName(), KEY_HAS_TAPPED_BABY)) {
            syncStatus.setDirty(new DefaultTypeConverter().convertFromSupportedType(
                    PreferencesUtil.getBoolean(context, getPreferenceName(), KEY_HAS_TAPPED_BABY, false)));
        }

        if (PreferencesUtil.contains(context, getPreferenceName(), KEY_HAS_BIRTH)) {
            syncStatus.setEnabled(new DefaultTypeConverter().convertFromSupportedType(
                    PreferencesUtil.getBoolean(context, getPreferenceName(), KEY_HAS_BIRTH, false)));
        }

        // This is the first of the three long-valued keys; like the other two, it is read with
        // getLong and a 0L fallback that the contains guard normally bypasses.
        if (PreferencesUtil.contains(context, getPreferenceName(), KEY_ANNOUNCEMENTS_MIN_CREATED_AT)) {
            syncStatus.setLastSyncTime(new DefaultTypeConverter().convertFromSupportedType(
                    PreferencesUtil.getLong(context, getPreferenceName(), KEY_ANNOUNCEMENTS_MIN_CREATED_AT, 0L)));
        }

        if (PreferencesUtil.contains(context, getPreferenceName(), KEY_HOSPITAL_ANNOUNCEMENTS_MIN_STARTED_AT)) {
            syncStatus.setNextSyncTime(new DefaultTypeConverter().convertFromSupportedType(
                    PreferencesUtil.getLong(context, getPreferenceName(), KEY_HOSPITAL_ANNOUNCEMENTS_MIN_STARTED_AT, 0L)));
        }

        if (PreferencesUtil.contains(context, getPreferenceName(), KEY_HAS_USER_SET_HOME_SCREEN)) {
            syncStatus.setNotified(new DefaultTypeConverter().convertFromSupportedType(
                    PreferencesUtil.getBoolean(context, getPreferenceName(), KEY_HAS_USER_SET_HOME_SCREEN, false)));
        }

        // Although the key is named as a show count, the stored long goes into lastCheckTime, and
        // save writes that same field back under this key.
        if (PreferencesUtil.contains(context, getPreferenceName(), KEY_BABY_SCREEN_SHOW_COUNT)) {
            syncStatus.setLastCheckTime(new DefaultTypeConverter().convertFromSupportedType(
                    PreferencesUtil.getLong(context, getPreferenceName(), KEY_BABY_SCREEN_SHOW_COUNT, 0L)));
        }

        if (PreferencesUtil.contains(context, getPreferenceName(), KEY_SUBSIDY_INTRODUCTION_DO_NOT_SHOW_AGAIN)) {
            syncStatus.setFailed(new DefaultTypeConverter().convertFromSupportedType(
                    PreferencesUtil.getBoolean(context, getPreferenceName(), KEY_SUBSIDY_INTRODUCTION_DO_NOT_SHOW_AGAIN, false)));
        }

        if (PreferencesUtil.contains(context, getPreferenceName(), KEY_FIRST_OPEN_FLAG_INTRODUCTION_DO_NOT_SHOW_AGAIN)) {
            syncStatus.setPaused(new DefaultTypeConverter().convertFromSupportedType(
                    PreferencesUtil.getBoolean(context, getPreferenceName(), KEY_FIRST_OPEN_FLAG_INTRODUCTION_DO_NOT_SHOW_AGAIN, false)));
        }

        if (PreferencesUtil.contains(context, getPreferenceName(), KEY_MEDICAL_CHECK_INTRODUCTION_DO_NOT_SHOW_AGAIN)) {
            syncStatus.setHidden(new DefaultTypeConverter().convertFromSupportedType(
                    PreferencesUtil.getBoolean(context, getPreferenceName(), KEY_MEDICAL_CHECK_INTRODUCTION_DO_NOT_SHOW_AGAIN, false)));
        }

        if (PreferencesUtil.contains(context, getPreferenceName(), KEY_MIE_QUESTION_ANSWERED)) {
            syncStatus.setLocked(new DefaultTypeConverter().convertFromSupportedType(
                    PreferencesUtil.getBoolean(context, getPreferenceName(), KEY_MIE_QUESTION_ANSWERED, false)));
        }

        if (PreferencesUtil.contains(context, getPreferenceName(), KEY_SHOW_PERMISSION_RATIONALE_FOR_SHARE_AT_FIRST)) {
            syncStatus.setReady(new DefaultTypeConverter().convertFromSupportedType(
                    PreferencesUtil.getBoolean(context, getPreferenceName(), KEY_SHOW_PERMISSION_RATIONALE_FOR_SHARE_AT_FIRST, false)));
        }

        // This is the last pairing, and it is also the last write in save; both methods list the
        // keys in the same order, which keeps them easy to compare, though each key is handled on
        // its own.
        if (PreferencesUtil.contains(context, getPreferenceName(), KEY_BODY_WEIGHT_MANAGEMENT_INTRODUCTION_DO_NOT_SHOW_AGAIN)) {
            syncStatus.setVisible(new DefaultTypeConverter().convertFromSupportedType(
                    PreferencesUtil.getBoolean(context, getPreferenceName(), KEY_BODY_WEIGHT_MANAGEMENT_INTRODUCTION_DO_NOT_SHOW_AGAIN, false)));
        }

        return syncStatus;
    }

    /**
     * 現在保持しているフラグを保存します
     *
     * @param context コンテキストインスタンス
     * @param syncStatus フラグ
     */
    public static final void save(final Context context, final SyncStatus syncStatus) {
        // Writes every key unconditionally, so after one save a later getEntity finds all thirteen
        // and replaces every SyncStatus default with the saved values.
        PreferencesUtil.putBoolean(context, getPreferenceName(), KEY_HAS_PASSED_REGISTRATION_SCREEN,
                new DefaultTypeConverter().convertToSupportedType(syncStatus.isSynced()));
        PreferencesUtil.putBoolean(context, getPreferenceName(), KEY_HAS_TAPPED_BABY,
                new DefaultTypeConverter().convertToSupportedType(syncStatus.isDirty()));
        PreferencesUtil.putBoolean(context, getPreferenceName(), KEY_HAS_BIRTH,
                new DefaultTypeConverter().convertToSupportedType(syncStatus.isEnabled()));
        PreferencesUtil.putLong(context, getPreferenceName(), KEY_ANNOUNCEMENTS_MIN_CREATED_AT,
                new DefaultTypeConverter().convertToSupportedType(syncStatus.getLastSyncTime()));
        PreferencesUtil.putLong(context, getPreferenceName(), KEY_HOSPITAL_ANNOUNCEMENTS_MIN_STARTED_AT,
                new DefaultTypeConverter().convertToSupportedType(syncStatus.getNextSyncTime()));
        PreferencesUtil.putBoolean(context, getPreferenceName(), KEY_HAS_USER_SET_HOME_SCREEN,
                new DefaultTypeConverter().convertToSupportedType(syncStatus.isNotified()));
        // getLastCheckTime is written with putLong under the show-count key, mirroring the read in
        // getEntity.
        PreferencesUtil.putLong(context, getPreferenceName(), KEY_BABY_SCREEN_SHOW_COUNT,
                new DefaultTypeConverter().convertToSupportedType(syncStatus.getLastCheckTime()));
        PreferencesUtil.putBoolean(context, getPreferenceName(), KEY_SUBSIDY_INTRODUCTION_DO_NOT_SHOW_AGAIN,
                new DefaultTypeConverter().convertToSupportedType(syncStatus.isFailed()));
        PreferencesUtil.putBoolean(context, getPreferenceName(), KEY_FIRST_OPEN_FLAG_INTRODUCTION_DO_NOT_SHOW_AGAIN,
                new DefaultTypeConverter().convertToSupportedType(syncStatus.isPaused()));
        PreferencesUtil.putBoolean(context, getPreferenceName(), KEY_MEDICAL_CHECK_INTRODUCTION_DO_NOT_SHOW_AGAIN,
                new DefaultTypeConverter().convertToSupportedType(syncStatus.isHidden()));
        PreferencesUtil.putBoolean(context, getPreferenceName(), KEY_MIE_QUESTION_ANSWERED,
                new DefaultTypeConverter().convertToSupportedType(syncStatus.isLocked()));
        PreferencesUtil.putBoolean(context, getPreferenceName(), KEY_SHOW_PERMISSION_RATIONALE_FOR_SHARE_AT_FIRST,
                new DefaultTypeConverter().convertToSupportedType(syncStatus.isReady()));
        PreferencesUtil.putBoolean(context, getPreferenceName(), KEY_BODY_WEIGHT_MANAGEMENT_INTRODUCTION_DO_NOT_SHOW_AGAIN,
                new DefaultTypeConverter().convertToSupportedType(syncStatus.isVisible()));
    }

    /**
     * 保持しているフラグを削除します
     *
     * @param context コンテキストインスタンス
     */
    public static final void clear(final Context context) {
        // Removes every key in the ActionFlag file, so the next getEntity returns a SyncStatus
        // holding only its constructor defaults.
        PreferencesUtil.clear(context, getPreferenceName());
    }
}
