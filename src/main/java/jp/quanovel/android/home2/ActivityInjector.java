/*
 * Sets five fields on a PregnancyHomeFragment, one field per method: the application context, an
 * analytics repository, an ActivityNavigator, a UserInfoRepository and a HomeViewModel. The
 * methods do not depend on each other, and each one only overwrites its own field.
 */
package jp.quanovel.android.home2;

import android.content.Context;

import jp.quanovel.android.data.repository.UserInfoRepository;
import jp.quanovel.android.presentation.helper.ActivityNavigator;
import jp.quanovel.android.analytics.FirebaseAnalyticsRepository;

public final class ActivityInjector {
    public static void injectContext(final PregnancyHomeFragment target, Context appContext) {
        target.applicationContext = appContext;
    }
    /**
     * The analytics repository goes into the field named repository.
     */
    public static void injectPreferences(final PregnancyHomeFragment target, FirebaseAnalyticsRepository repository) {
        target.repository = repository;
    }
    public static void injectHelper(final PregnancyHomeFragment target, ActivityNavigator navigator) {
        target.navigator = navigator;
    }
    public static void injectRepository(final PregnancyHomeFragment target, UserInfoRepository userInfoRepository) {
        target.userInfoRepository = userInfoRepository;
    }
    /**
     * Despite the method name, this sets the view model, not the navigator.
     */
    public static void injectNavigator(final PregnancyHomeFragment target, HomeViewModel viewModel) {
        target.viewModel = viewModel;
    }
}
