/*
 * Hosts the NoBabyHome screen. It binds NoBabyHomeViewModel to the inflated layout and registers
 * itself as the view model's review request listener, answering each request with a dialog. Every
 * resume reloads the content, logs the screen view and loads the banner ad. On destroy, the
 * fragment releases the view model's listener and subscriptions and the ad view's disposables.
 */
package jp.quanovel.android.injection.view.dialog

import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import jp.quanovel.android.pref.VisitTracker
import jp.quanovel.android.core.base.BaseFragment
import jp.quanovel.android.l.a.analyticsargs.AnalyticsArgsFragment
import jp.quanovel.android.databinding.FragmentNoBabyHomeBinding
import jp.quanovel.android.analytics.FirebaseAnalyticsRepository

class NoBabyHomeFragment : BaseFragment(), NoBabyHomeViewModel.ReviewRequestListener {

    private lateinit var binding: FragmentNoBabyHomeBinding

    lateinit var viewModel: NoBabyHomeViewModel

    override fun onAttach(context: Context) {
        super.onAttach(context)
        // Injection must come before onCreateView, which reads viewModel.
        component().inject(this)
    }

    override fun onCreateView(inflater: LayoutInflater,
                              container: ViewGroup?,
                              savedInstanceState: Bundle?): View {
        binding = FragmentNoBabyHomeBinding.inflate(inflater, container, false)
        binding.viewModel = viewModel
        viewModel.setReviewRequestListener(this)
        return binding.root
    }

    override fun onDestroy() {
        super.onDestroy()
        // Drops the listener registered in onCreateView, along with whatever
        // HomeBackgroundCard.refresh releases.
        viewModel.refresh()
        binding.bannerAdView.clearDisposables()
    }

    override fun onResume() {
        super.onResume()
        // Runs on every resume, so the background and review check are re-evaluated each time the
        // screen returns.
        viewModel.reloadContents()
        viewModel.trackBabyHomeViewed()
        binding.bannerAdView.loadAd()
    }

    /**
     * Shows the dialog built for the BABY screen, for both analytics and visit tracking.
     */
    override fun onReviewRequested() {
        showDialog(
            AnalyticsArgsFragment.newInstance(
                FirebaseAnalyticsRepository.ScreenName.BABY,
                VisitTracker.Screen.BABY
            )
                .build()
        )
    }

    override fun onDestroyView() {
        super.onDestroyView()
    }

    companion object
}
