/*
 * Loads body weight records through BodyWeightUseCase, wraps each in a BodyWeightItemViewModel,
 * and keeps them in the observable items list that the fragment's adapter watches. It also deletes
 * records and removes the matching item. Every subscription observes on the Android main thread,
 * so items changes happen on the UI thread, and each subscription is added to compositeDisposable.
 * Item clicks come back here because this class is each item's listener, and they are passed on to
 * the listener the fragment sets; refresh clears that listener. Load and delete failures go to
 * handlers that do nothing.
 */
package jp.quanovel.android.bodyweight.list

import android.content.Context
import android.view.View
import androidx.databinding.BaseObservable
import androidx.databinding.ObservableArrayList
import jp.quanovel.android.usecase.BodyWeightUseCase
import jp.quanovel.android.data.repository.PregnancyInfoRepository
import jp.quanovel.android.model.BodyWeight
import jp.quanovel.android.presentation.helper.ActivityNavigator
import jp.quanovel.android.analytics.FirebaseAnalyticsRepository
import jp.quanovel.android.core.base.Refreshable
import io.reactivex.rxkotlin.addTo

class BodyWeightListViewModel(
    private val bodyWeightUseCase: BodyWeightUseCase,
    private val compositeDisposable: io.reactivex.disposables.CompositeDisposable,
    private val context: Context,
    private val navigator: ActivityNavigator,
    private val pregnancyInfoRepository: PregnancyInfoRepository,
    private val firebaseAnalyticsRepository: FirebaseAnalyticsRepository
) : BaseObservable(), Refreshable, BodyWeightItemViewModel.BodyWeightItemListener {
    /**
     * Shared with the fragment's adapter, which reacts to every change made here.
     */
    val items = ObservableArrayList<BodyWeightItemViewModel>()
    var listener: BodyWeightListListener? = null

    override fun refresh() {
        listener = null
    }

    fun deleteBodyWeight(bodyWeight: BodyWeight, callback: () -> Unit) {
        val disposable = bodyWeightUseCase.deleteBodyWeight(bodyWeight)
            .observeOn(io.reactivex.android.schedulers.AndroidSchedulers.mainThread())
            .subscribe(io.reactivex.functions.Action {
                // Matching uses BodyWeight equality. If no item matches, itemToRemove is null and
                // remove leaves the list unchanged.
                val itemToRemove = items.firstOrNull { it.bodyWeight == bodyWeight }
                items.remove(itemToRemove)
                firebaseAnalyticsRepository.logBodyWeightManagementAction(FirebaseAnalyticsRepository.BodyWeightManagementAction.DELETE)
                // Runs only after a successful delete and after the item has been removed.
                callback()
                // Generated data binding property id
                notifyPropertyChanged(139)
            }, DeleteErrorHandler)
        disposable.addTo(compositeDisposable)
    }

    /**
     * Bound views read this again only after a change notification, which the load success, load
     * error and delete paths all send.
     */
    val emptyVisibility: Int
        get() = if (items.isEmpty()) View.VISIBLE else View.GONE

    fun navigateToDetail(bodyWeight: BodyWeight) {
        navigator.openBodyWeightPost(bodyWeight)
    }

    fun loadBodyWeights() {
        // The list is cleared at once, before the request, so it stays empty while loading and
        // also after a failed load.
        items.clear()

        val disposable = bodyWeightUseCase.getBodyWeights()
            .observeOn(io.reactivex.android.schedulers.AndroidSchedulers.mainThread())
            .subscribe(
                io.reactivex.functions.Consumer { bodyWeights ->
                    items.addAll(bodyWeights.map {
                        // Setting bodyWeight sends the item's own change notifications. The
                        // listener routes that cell's clicks back to onEditClick here.
                        BodyWeightItemViewModel(context, pregnancyInfoRepository).apply {
                            bodyWeight = it
                            listener = this@BodyWeightListViewModel
                        }
                    })
                    // Generated data binding property id
                    notifyPropertyChanged(139)
                },
                io.reactivex.functions.Consumer { t ->
                    LoadErrorHandler.accept(t)
                    // Generated data binding property id
                    notifyPropertyChanged(139)
                }
            )
        disposable.addTo(compositeDisposable)
    }

    override fun onEditClick(bodyWeight: BodyWeight) {
        // Dropped silently once refresh has cleared the listener.
        listener?.onEditClick(bodyWeight)
    }

    interface BodyWeightListListener {
        fun onEditClick(bodyWeight: BodyWeight)
    }

    // Errors are ignored
    private object LoadErrorHandler : io.reactivex.functions.Consumer<Throwable> {
        override fun accept(t: Throwable) {
        }
    }

    // Errors are ignored
    private object DeleteErrorHandler : io.reactivex.functions.Consumer<Throwable> {
        override fun accept(t: Throwable) {
        }
    }
}
