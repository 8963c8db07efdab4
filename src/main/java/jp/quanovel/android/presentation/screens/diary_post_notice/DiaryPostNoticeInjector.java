/*
 * Writes the given DiaryPostNoticeViewModel directly into the viewModel field of a
 * DiaryPostNoticeFragment.
 */
package jp.quanovel.android.presentation.screens.diary_post_notice;

public final class DiaryPostNoticeInjector {
    public static void inject(final DiaryPostNoticeFragment target,
            DiaryPostNoticeViewModel injectedValue) {
        target.viewModel = injectedValue;
    }
}
