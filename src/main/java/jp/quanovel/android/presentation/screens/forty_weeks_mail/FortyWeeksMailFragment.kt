/*
 * Shows one week's mail page by embedding a WeekFragment for the current week in R.id.container,
 * beside an ad view from the same layout. FortyWeeksMailArgs.readArguments runs in onAttach after
 * injection, before week is used in onCreateView. Titles emitted by the child's urlSubject become
 * the activity title. Each resume logs the view and loads an ad, and onDestroy releases the ad
 * view's subscriptions and compositeDisposable.
 */
package jp.quanovel.android.presentation.screens.forty_weeks_mail

import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.rxkotlin.addTo
import jp.quanovel.android.R
import jp.quanovel.android.core.base.BaseFragment
import jp.quanovel.android.fortyweeks.WeekFragment
import jp.quanovel.android.databinding.FragmentFortyWeeksMailBinding

class FortyWeeksMailFragment : BaseFragment() {

    lateinit var viewModel: FortyWeeksMailViewModel
    private lateinit var binding: FragmentFortyWeeksMailBinding

    var week: Int = 0

    var nameFromFcm: Boolean = false

    /**
     * Must be set before onCreateView, which adds the title subscription to it; onDestroy disposes
     * it.
     */
    lateinit var compositeDisposable: CompositeDisposable

    override fun onAttach(context: Context) {
        super.onAttach(context)
        component().inject(this)
        FortyWeeksMailArgs.readArguments(this)
    }

    override fun onCreateView(inflater: LayoutInflater,
                              container: ViewGroup?,
                              savedInstanceState: Bundle?): View {
        binding = FragmentFortyWeeksMailBinding.inflate(inflater, container, false)
        val fortyWeeksMailWebFragment = WeekFragment
                .newInstance(week)
                .build()
        // Delivered on the main thread because setting the title touches the UI; the safe call
        // skips the update once the fragment has no activity.
        fortyWeeksMailWebFragment.urlSubject
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe { title -> activity?.title = title }
                .addTo(compositeDisposable)

        addFragment(fragment = fortyWeeksMailWebFragment, containerViewId = R.id.container)
        return binding.root
    }

    override fun onDestroyView() {
        super.onDestroyView()
    }

    override fun onDestroy() {
        super.onDestroy()
        // binding is only assigned in onCreateView, so this relies on the view having been
        // created.
        binding.adView.clearDisposables()
        compositeDisposable.dispose()
    }

    override fun onResume() {
        super.onResume()
        // Runs on every resume, so returning to this screen logs the weekly mail again.
        viewModel.trackWeeklyMail(week, nameFromFcm)
        binding.adView.loadAd()
    }
}
