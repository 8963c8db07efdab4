/*
 * Hands a DiaryPostViewModel to a DiaryPostFragment by writing it straight into the fragment's
 * viewModel field.
 */
package jp.quanovel.android.presentation.screens.diary_post;

public final class DiaryPostInjector {
    public static void inject(final DiaryPostFragment target,
            DiaryPostViewModel injectedValue) {
        target.viewModel = injectedValue;
    }
}
