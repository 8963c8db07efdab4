/*
 * Stores the given view model in the topics fragment's field.
 */
package jp.quanovel.android.presentation.screens.topics;

public final class TopicsInjector {

    public static void inject(TopicsFragment target, TopicsViewModel viewModel) {
        target.viewModel = viewModel;
    }

}
