/*
 * Hands an ActivityNavigator to the management activity by writing its navigator field directly,
 * with no checks.
 */
package jp.quanovel.android.presentation.screens.body_weight.management;

import jp.quanovel.android.presentation.helper.ActivityNavigator;

public final class BodyWeightManagementHelperInjector {
    public static void injectDependency(BodyWeightManagementActivity activity, ActivityNavigator navigator) {
        activity.navigator = navigator;
    }
}
