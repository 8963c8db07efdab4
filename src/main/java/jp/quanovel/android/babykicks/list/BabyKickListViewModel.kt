/*
 * Loads the kicks for the current role and publishes them as an observable list holding one header
 * and then content rows, with bindable visibility for the empty and progress states. The MOTHER
 * role subscribes to the local repository's observeAll stream. Other roles load the pregnancy,
 * then fetch kicks remotely and report HTTP failures through the listener. Every subscription goes
 * into compositeDisposable, which refresh clears along with the listener. Rows report clicks
 * through BabyKickItemListener, and those are forwarded to BabyKickListListener.
 */
package jp.quanovel.android.babykicks.list

import android.content.Context
import android.view.View
import androidx.databinding.BaseObservable
import androidx.databinding.Bindable
import androidx.databinding.ObservableArrayList
import androidx.databinding.ObservableList
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.schedulers.Schedulers
import jp.quanovel.android.BR
import jp.quanovel.android.R
import jp.quanovel.android.interceptor.BabyErrorResponseMapper
import jp.quanovel.android.analytics.FirebaseAnalyticsRepository
import jp.quanovel.android.database.RemoteKickRepository
import jp.quanovel.android.model.BabyKick
import jp.quanovel.android.model.ParentRole
import jp.quanovel.android.presentation.helper.TripletChecker
import jp.quanovel.android.core.base.Refreshable
import jp.quanovel.android.babykicks.backup.ListItem
import jp.quanovel.android.usecase.UserPregnancyLoader
import jp.quanovel.android.data.repository.ReminderRepository

/**
 * 胎動リストのViewModel
 */
class BabyKickListViewModel(
        private val context: Context,
        private val userUseCase: UserPregnancyLoader,
        private val babyKicksDbRepository: ReminderRepository,
        private val babyKicksRepository: RemoteKickRepository,
        private val firebaseAnalyticsRepository: FirebaseAnalyticsRepository,
        private val mieHelper: TripletChecker,
        private val compositeDisposable: CompositeDisposable,
        private val errorConverter: BabyErrorResponseMapper
) : BaseObservable(),
        Refreshable,
        BabyKickContentItem.BabyKickItemListener {

    /**
     * Implemented by BabyKickListFragment, which turns each call into UI.
     */
    interface BabyKickListListener {
        fun onServiceUnavailable()
        fun showError(title: String?, message: String, isUnrepairable: Boolean)
        fun hideError()
        fun onDeleteRequested(babyKick: BabyKick)
        fun onEditRequested()
    }

    var listener: BabyKickListListener? = null

    /**
     * Replaced as a whole on every build, so observers get a clear event followed by an insert
     * event.
     */
    val items: ObservableList<ListItem> = ObservableArrayList<ListItem>()

    @get:Bindable
    var emptyVisibility: Int = View.GONE
        /**
         * Only this view model can set it, and each set tells the binding to redraw.
         */
        private set(value) {
            field = value
            notifyPropertyChanged(BR.emptyVisibility)
        }

    @get:Bindable
    var progressVisibility: Int = View.GONE
        private set(value) {
            field = value
            notifyPropertyChanged(BR.progressVisibility)
        }

    /**
     * Stays MOTHER until the owner assigns it; reload and buildItems read it on every call.
     */
    var role: ParentRole = ParentRole.MOTHER

    /**
     * The kick is ignored; the listener only learns that an edit was asked for.
     */
    override fun onEditClick(babyKick: BabyKick) {
        listener?.onEditRequested()
    }

    override fun onDeleteClick(babyKick: BabyKick) {
        listener?.onDeleteRequested(babyKick)
    }

    /**
     * clear disposes every subscription but leaves compositeDisposable usable, so a later reload
     * can still add to it.
     */
    override fun refresh() {
        listener = null
        compositeDisposable.clear()
    }

    fun logScreenView() {
        firebaseAnalyticsRepository.logScreenView(FirebaseAnalyticsRepository.ScreenName.BABY_KICKS_LIST)
    }

    /**
     * Each call adds a new subscription to compositeDisposable without disposing the earlier ones.
     */
    fun reload() {
        if (role == ParentRole.MOTHER) {
            // The local path shows no progress indicator. It uses each emitted list in its given
            // order, and every emission rebuilds the rows.
            val d = babyKicksDbRepository.observeAll()
                    .subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe {
                        emptyVisibility = if (it.isEmpty()) View.VISIBLE else View.GONE
                        buildItems(it)
                    }
            compositeDisposable.add(d)
            return
        }
        // Set before subscribing; doFinally hides it again after success, error or disposal.
        progressVisibility = View.VISIBLE
        // fetchKicks starts only after findUserPregnancy emits. An error in either goes to the error handler
        // below.
        val d = userUseCase.findUserPregnancy()
                .flatMap { babyKicksRepository.fetchKicks() }
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .doFinally { progressVisibility = View.GONE }
                .subscribe({ response ->
                    if (response.isSuccessful) {
                        // A null body or kick list becomes an empty list. The list is sorted by
                        // end time ascending and buildItems reverses it, so the newest end is
                        // shown first; e.g. ends 100, 300, 200 are sorted to 100, 200, 300 and
                        // shown as 300, 200, 100.
                        val babyKicks = response.body()?.babyKicks
                                ?.asSequence()
                                ?.map { it.toDomainModel() }
                                ?.sortedWith(BabyKickEndTimeComparator())
                                ?.toList()
                                ?: emptyList()
                        emptyVisibility = if (babyKicks.isEmpty()) View.VISIBLE else View.GONE
                        buildItems(babyKicks)
                        listener?.hideError()
                    } else {
                        // A 503 goes to the maintenance callback; any other failed response is
                        // parsed from its error body.
                        if (response.code() == 503) {
                            listener?.onServiceUnavailable()
                        } else {
                            val errorMessage = errorConverter.parseErrorResponse(response.errorBody())
                            listener?.showError(
                                    errorMessage.title,
                                    errorMessage.message,
                                    errorMessage.isUnrepairable
                            )
                        }
                    }
                }, {
                    // Any thrown error, from the pregnancy lookup or the fetch, shows the generic
                    // network message as repairable, which becomes a snackbar with a reload
                    // action.
                    listener?.showError(
                            null,
                            context.getString(R.string.error_message_network),
                            false
                    )
                }
                )
        compositeDisposable.add(d)
    }

    private fun buildItems(babyKicks: List<BabyKick>) {
        // The capacity is one more than the kick count to leave room for the header.
        val items = ArrayList<ListItem>(babyKicks.size + 1)
        items.add(0, BabyKickHeaderItem())
        babyKicks
                .reversed()
                .map { BabyKickContentItem(context, it, role == ParentRole.MOTHER, mieHelper) }
                .forEach {
                    // Each row reports its clicks to this view model.
                    it.listener = this
                    items.add(it)
                }
        // Swaps the contents of the same list instance the adapter observes, instead of assigning
        // a new list.
        this.items.clear()
        this.items.addAll(items)
    }

    fun onBabyKickDeleted(deletedBabyKick: BabyKick) {
        // The deleted kick is not used; the list is loaded again from its source.
        reload()
    }
}
