/*
 * Assigns a view model to a BaseWebFragment. The generic bound makes the view model's type match
 * the fragment's type parameter.
 */
package jp.quanovel.android.injection.viewmodel;

import jp.quanovel.android.webview.WebViewModel;

public final class ViewModelInjector<ViewModelType extends WebViewModel> {
    /**
     * The method declares its own type parameter, which is separate from the class's type
     * parameter.
     */
    public static <ViewModelType extends WebViewModel> void injectViewModel(final BaseWebFragment<ViewModelType> target, ViewModelType viewModel) {
        target.viewModel = viewModel;
    }
}
