/*
 * Loads a subsidy group for a subsidy type and turns it into the flat row list that the fragment's
 * adapter observes. The repository call runs on the IO scheduler and the result is handled on the
 * main thread, where buildItems replaces the list with a title row followed by one content row per
 * subsidy. Every subscription goes into the injected CompositeDisposable, and refresh clears it.
 * Load errors are swallowed, so a failed load leaves the list as it was.
 */
package jp.quanovel.android.presentation.screens.subsidies

import android.content.Context
import androidx.databinding.BaseObservable
import androidx.databinding.ObservableArrayList
import androidx.databinding.ObservableList
import io.reactivex.Observable
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.functions.Consumer
import io.reactivex.functions.Function
import io.reactivex.schedulers.Schedulers
import io.reactivex.rxkotlin.addTo
import jp.quanovel.android.core.base.Refreshable
import jp.quanovel.android.webview.ChartSection
import jp.quanovel.android.model.SubsidyGroup
import jp.quanovel.android.model.SubsidyType
import jp.quanovel.android.presentation.helper.ActivityNavigator
import jp.quanovel.android.analytics.FirebaseAnalyticsRepository
import jp.quanovel.android.repository.subsidy.SubsidyRepository

class SubsidiesViewModel(
    private val context: Context,
    private val navigator: ActivityNavigator,
    private val subsidiesRepository: SubsidyRepository,
    private val firebaseAnalyticsRepository: FirebaseAnalyticsRepository,
    private val compositeDisposable: CompositeDisposable
) : BaseObservable(), Refreshable {

    val items: ObservableList<ChartSection> = ObservableArrayList()

    private fun buildItems(subsidies: SubsidyGroup) {
        // Clearing first makes a repeated load replace the rows rather than append to them.
        items.clear()

        val title = subsidies.top
        items.add(SubsidyTitleItem(title))

        // blockingGet returns at once because fromIterable over a list is synchronous, and rows
        // keep the order of subsidies.
        val viewModels = Observable.fromIterable(subsidies.subsidies)
            .map(Function { subsidy -> SubsidyItem(context, navigator, subsidy) })
            .toList()
            .blockingGet()
        items.addAll(viewModels)
    }

    override fun refresh() {
        // clear disposes the current subscriptions but leaves the container usable, so a later
        // loadSubsidies can still add to it.
        compositeDisposable.clear()
    }

    fun trackSubsidyResult(type: SubsidyType) {
        val screenName = FirebaseAnalyticsRepository.ScreenName.SUBSIDY_RESULT
        // The subsidy type's id is sent as the content value with the screen name.
        firebaseAnalyticsRepository.logScreenViewWithContent(screenName, type.id)
    }

    fun loadSubsidies(subsidyType: SubsidyType) {
        // Observing on the main thread keeps every change to items on the UI thread, where the
        // adapter's callback notifies RecyclerView.
        val d = subsidiesRepository.getSubsidies(subsidyType)
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(Consumer { subsidies ->
                buildItems(subsidies)
            }, NoOpErrorConsumer())
        d.addTo(compositeDisposable)
    }

    /**
     * Passing an explicit error consumer stops RxJava from routing load errors to its global
     * handler as an unhandled-error exception.
     */
    private class NoOpErrorConsumer : Consumer<Throwable> {

        override fun accept(e: Throwable) {
            // Errors are ignored.
        }
    }
}
