/*
 * Drives the NoBabyHome screen on top of HomeBackgroundCard: it reloads the background image,
 * decides whether to ask for a review, handles the screen's clicks and logs its screen view. The
 * view model does not show the review request itself; it passes the request to a listener that the
 * fragment registers in onCreateView and that refresh drops. The profile check, navigation and
 * analytics go straight to the injected repository, navigator and analytics repository.
 */
package jp.quanovel.android.injection.view.dialog

import android.content.Context
import android.view.View
import io.reactivex.disposables.CompositeDisposable
import jp.quanovel.android.pref.VisitTracker
import jp.quanovel.android.core.base.Refreshable
import jp.quanovel.android.home.HomeBackgroundCard
import jp.quanovel.android.data.repository.ShareCodeTimer
import jp.quanovel.android.data.repository.UserInfoRepository
import jp.quanovel.android.analytics.FirebaseAnalyticsRepository
import jp.quanovel.android.repository.dated.DatedRemoteRepository
import jp.quanovel.android.model.ParentRole
import jp.quanovel.android.presentation.helper.ActivityNavigator
import jp.quanovel.android.presentation.helper.ColorResolver

class NoBabyHomeViewModel(
    context: Context,
    private val navigator: ActivityNavigator,
    private val userInfoRepository: UserInfoRepository,
    reviewRequestCardRepository: ShareCodeTimer,
    backgroundImagesRepository: DatedRemoteRepository,
    private val firebaseAnalyticsRepository: FirebaseAnalyticsRepository,
    compositeDisposable: CompositeDisposable,
    resourceHelper: ColorResolver
) : HomeBackgroundCard(
    context,
    reviewRequestCardRepository,
    backgroundImagesRepository,
    compositeDisposable,
    resourceHelper),
    Refreshable {

    /**
     * Receives review requests; it is null before setReviewRequestListener is called or after
     * refresh, and requests are ignored while it is null.
     */
    private var listener: ReviewRequestListener? = null

    private fun showReviewRequest(displayCount: Int) {
        // The inherited shouldShowReviewRequestCard decides from the BABY screen and displayCount
        // whether the request goes out.
        if (shouldShowReviewRequestCard(VisitTracker.Screen.BABY, displayCount)) {
            listener?.onReviewRequested()
        }
    }

    fun isMother(): Boolean {
        // True only when the stored profile's role is MOTHER.
        return userInfoRepository.profile.role == ParentRole.MOTHER
    }

    fun onNavigateClick(view: View) {
        navigator.openPregnancyEdit()
    }

    fun onRefreshClick(view: View) {
        reloadContents()
    }

    fun trackBabyHomeViewed() {
        firebaseAnalyticsRepository.logScreenView(FirebaseAnalyticsRepository.ScreenName.BABY)
    }

    fun reloadContents() {
        loadBackgroundImage()
        // displayCount is inherited from HomeBackgroundCard.
        showReviewRequest(displayCount)
    }

    override fun refresh() {
        // The parent's cleanup runs first, then the listener is dropped so that no later request
        // reaches a destroyed fragment.
        super<HomeBackgroundCard>.refresh()
        listener = null
    }

    fun setReviewRequestListener(listener: ReviewRequestListener?) {
        this.listener = listener
    }

    interface ReviewRequestListener {

        fun onReviewRequested()
    }
}
