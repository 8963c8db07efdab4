/*
 * Hands a view model to a fragment by writing its viewModel field directly.
 */
package jp.quanovel.android.presentation.screens.campaigns;

public final class CampaignsInjector {
    public static void injectDependency(CampaignsFragment fragment, CampaignsViewModel viewModel) {
        fragment.viewModel = viewModel;
    }
}
