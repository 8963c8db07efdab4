/*
 * Puts the supplied view model into the thanks-message post fragment's field, overwriting any
 * earlier value.
 */
package jp.quanovel.android.presentation.screens.thanks_message_post;

public final class ThanksMessagePostInjector {

    public static void inject(ThanksMessagePostFragment target, ThanksMessagePostViewModel viewModel) {
        target.viewModel = viewModel;
    }

}
