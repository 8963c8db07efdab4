/*
 * Web screen for one announcement: it passes its Bookmark argument to the view model once attached
 * and logs a screen view on each resume.
 */
package jp.quanovel.android.presentation.screens.announcement_detail

import android.content.Context
import jp.quanovel.android.injection.viewmodel.BaseWebFragment
import jp.quanovel.android.model.Bookmark

class AnnouncementDetailFragment : BaseWebFragment<AnnouncementDetailViewModel>() {
    lateinit var announcement: Bookmark

    override fun onAttach(context: Context) {
        super.onAttach(context)
        component().inject(this)
        // Arguments are injected before announcement is read below, because an unset lateinit
        // property throws when read.
        AnnouncementDetailFragmentCreator.injectArguments(this)
        viewModel.setAnnouncement(announcement)
    }

    override fun onResume() {
        super.onResume()
        viewModel.sendScreenView()
    }
}
