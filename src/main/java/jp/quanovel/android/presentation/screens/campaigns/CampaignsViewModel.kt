/*
 * Holds the bindable state of the campaigns screen and turns fetched pages into item view models.
 * Loads run through CampaignsPagingHelper on an io thread and are observed on the main thread.
 * There, successes replace or extend campaignItems, and failures are sorted by exception type into
 * listener calls or the inline error view. Each visibility and loading setter notifies data
 * binding. refresh ends the helper's and this model's subscriptions and drops the listener.
 */
package jp.quanovel.android.presentation.screens.campaigns

import android.content.Context
import android.view.View
import androidx.databinding.BaseObservable
import androidx.databinding.Bindable
import androidx.databinding.ObservableArrayList
import androidx.databinding.ObservableList
import io.reactivex.Observable
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.rxkotlin.addTo
import io.reactivex.schedulers.Schedulers
import java.net.UnknownHostException
import jp.quanovel.android.BR
import jp.quanovel.android.R
import jp.quanovel.android.core.base.Refreshable
import jp.quanovel.android.error.ApiErrorException
import jp.quanovel.android.error.GenericException
import jp.quanovel.android.model.Guide
import jp.quanovel.android.presentation.helper.ActivityNavigator
import jp.quanovel.android.analytics.FirebaseAnalyticsRepository

class CampaignsViewModel constructor(
    private val context: Context,
    private val navigator: ActivityNavigator,
    private val campaignsPagingHelper: CampaignsPagingHelper,
    private val firebaseAnalyticsRepository: FirebaseAnalyticsRepository,
    private val compositeDisposable: CompositeDisposable
) : BaseObservable(), Refreshable {

    /**
     * Every call goes through ?., so listener calls made after refresh clears it do nothing, while
     * the bound state still updates.
     */
    var listener: Listener? = null

    @get:Bindable
    var loading = false
        private set(value) {
            field = value
            notifyPropertyChanged(BR.loading)
        }

    /**
     * The fragment's adapter observes this list, so each clear or addAll here becomes a
     * RecyclerView update; that is why changes are made on the main thread.
     */
    val campaignItems: ObservableList<CampaignItemViewModel> = ObservableArrayList()

    @get:Bindable
    var emptyViewVisibility = View.GONE
        private set(visibility) {
            field = visibility
            notifyPropertyChanged(BR.emptyViewVisibility)
        }

    @get:Bindable
    var loadingVisibility = View.GONE
        private set(visibility) {
            field = visibility
            notifyPropertyChanged(BR.loadingVisibility)
        }

    @get:Bindable
    var errorVisibility = View.GONE
        private set(visibility) {
            field = visibility
            notifyPropertyChanged(BR.errorVisibility)
        }

    override fun refresh() {
        campaignsPagingHelper.dispose()
        compositeDisposable.dispose()
        listener = null
    }

    private fun loadCampaigns(isRefresh: Boolean) {
        if (!isRefresh) {
            // Only a non-refresh load shows the loading view.
            loadingVisibility = View.VISIBLE
        }

        // First loads and refreshes both ask the helper to restart paging, and showCampaigns then
        // replaces the current items.
        campaignsPagingHelper.fetchCampaigns(true)
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe({
                showCampaigns(it, true)
                listener?.dismissError()
            }, {
                // A failure first hides the loading and error views; only an error that is neither
                // ApiErrorException nor GenericException shows the inline error view.
                loadingVisibility = View.GONE
                errorVisibility = View.GONE
                loading = false

                if (it is ApiErrorException) {
                    listener?.showError(it.title, it.message ?: "", it.isUnrepairable)
                } else if (it is GenericException) {
                    listener?.onMaintenance()
                } else {
                    errorVisibility = View.VISIBLE
                }
            })
            .addTo(compositeDisposable)
    }

    private fun loadNextPage() {
        campaignsPagingHelper.fetchCampaigns(false)
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe({
                showCampaigns(it, false)
                listener?.dismissError()
            }, {
                loadingVisibility = View.GONE
                errorVisibility = View.GONE
                loading = false

                // Unlike a first-page failure, only UnknownHostException shows the inline error
                // view here, and any other unrecognised error becomes a recoverable
                // network-failure snackbar while loaded items stay in the list.
                if (it is ApiErrorException) {
                    listener?.showError(it.title, it.message ?: "", it.isUnrepairable)
                } else if (it is GenericException) {
                    listener?.onMaintenance()
                } else if (it is UnknownHostException) {
                    errorVisibility = View.VISIBLE
                } else {
                    listener?.showError(null, context.getString(R.string.error_message_network_get_failure), false)
                }
            })
            .addTo(compositeDisposable)
    }

    private fun showCampaigns(campaigns: List<Guide>?, reset: Boolean) {
        if (reset) {
            campaignItems.clear()
        }

        campaigns?.let {
            // blockingGet returns at once here, because mapping an in-memory list with
            // fromIterable involves no scheduler.
            val viewModels = Observable.fromIterable(it)
                .map { campaign ->
                    CampaignItemViewModel(navigator, campaign, firebaseAnalyticsRepository)
                }
                .toList()
                .blockingGet()
            campaignItems.addAll(viewModels)
        }

        loadingVisibility = View.GONE
        errorVisibility = View.GONE
        loading = false

        // Checked after the add, so an empty first page shows the empty view, while an empty later
        // page leaves existing items visible.
        emptyViewVisibility = if (campaignItems.isEmpty()) {
            View.VISIBLE
        } else {
            View.GONE
        }
    }

    fun loadFirstPage() {
        loadCampaigns(false)
    }

    fun loadMoreIfNeeded() {
        // Prevents overlapping fetches and paging past the last page.
        if (!campaignsPagingHelper.isLoading && campaignsPagingHelper.hasNextPage) {
            loadNextPage()
        }
    }

    fun onRetryClick(view: View) {
        reload()
    }

    fun reload() {
        // A retry restarts from the first page when nothing is loaded and otherwise retries the
        // next page.
        if (campaignItems.isEmpty()) {
            loadCampaigns(false)
        } else {
            loadNextPage()
        }
    }

    fun trackScreenView() {
        firebaseAnalyticsRepository.logScreenView(FirebaseAnalyticsRepository.ScreenName.CAMPAIGNS)
    }

    fun onRefresh() {
        loadCampaigns(true)
    }

    interface Listener {
        fun onMaintenance()
        fun showError(title: String?, message: String, isUnrepairable: Boolean)
        fun dismissError()
    }
}
