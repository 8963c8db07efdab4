/*
 * Places the supplied presenter into the selection fragment's field, replacing any earlier one.
 */
package jp.quanovel.android.presentation.screens.subsidy_selection;

public final class SubsidySelectionInjector {

    public static void inject(SubsidySelectionFragment target, SubsidySelectionPresenter presenter) {
        target.presenter = presenter;
    }

}
