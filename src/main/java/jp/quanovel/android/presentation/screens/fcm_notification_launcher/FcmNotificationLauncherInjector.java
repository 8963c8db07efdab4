/*
 * Supplies three dependencies of a FcmNotificationLauncherActivity, one per method, each assigning
 * its argument straight to the matching field: the analytics repository, the navigation handler
 * (stored as navigateHelper) and the user info repository. The methods share no state, so they can
 * run in any order, and each call overwrites only its own field.
 */
package jp.quanovel.android.presentation.screens.fcm_notification_launcher;

import jp.quanovel.android.analytics.FirebaseAnalyticsRepository;
import jp.quanovel.android.data.repository.UserInfoRepository;
import jp.quanovel.android.presentation.helper.ToolNavigationHandler;

public final class FcmNotificationLauncherInjector {
    public static void injectFirebaseAnalyticsRepository(final FcmNotificationLauncherActivity target,
            FirebaseAnalyticsRepository injectedValue) {
        target.firebaseAnalyticsRepository = injectedValue;
    }

    public static void injectNavigateHelper(final FcmNotificationLauncherActivity target,
            ToolNavigationHandler injectedValue) {
        target.navigateHelper = injectedValue;
    }

    public static void injectUserInfoRepository(final FcmNotificationLauncherActivity target,
            UserInfoRepository injectedValue) {
        target.userInfoRepository = injectedValue;
    }
}
