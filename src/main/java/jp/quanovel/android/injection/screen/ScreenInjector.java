/*
 * Sets the ToolsFragment's application context field and its view model field, each through its
 * own method.
 */
package jp.quanovel.android.injection.screen;

import android.content.Context;

public final class ScreenInjector {
    public static void injectContext(final ToolsFragment target, Context context) {
        target.appContext = context;
    }
    /**
     * This stores the view model, not a tracker.
     */
    public static void injectTracker(final ToolsFragment target, ToolsViewModel viewModel) {
        target.viewModel = viewModel;
    }
}
