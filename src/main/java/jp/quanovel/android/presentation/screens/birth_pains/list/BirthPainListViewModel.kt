/*
 * Builds the bindable birth pain list, reading records from the local memo repository when
 * parentType is MOTHER and from the remote backup repository otherwise. Remote records are mapped
 * and sorted by end time, while local ones keep the order in which they arrive. buildItems links
 * each record to its predecessor, reverses the list, flags both ends and puts a header in front.
 * Subscriptions collect in the shared CompositeDisposable, and refresh clears them along with the
 * listener.
 */
package jp.quanovel.android.presentation.screens.birth_pains.list

import android.content.Context
import android.view.View
import androidx.databinding.BaseObservable
import androidx.databinding.Bindable
import androidx.databinding.ObservableArrayList
import androidx.databinding.ObservableList
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.rxkotlin.addTo
import io.reactivex.schedulers.Schedulers
import jp.quanovel.android.BR
import jp.quanovel.android.R
import jp.quanovel.android.core.base.Refreshable
import jp.quanovel.android.l.b.backup.BirthPainsItem
import jp.quanovel.android.data.repository.MemoRepository
import jp.quanovel.android.interceptor.BabyErrorResponseMapper
import jp.quanovel.android.model.BirthPain
import jp.quanovel.android.model.BirthPainBackup
import jp.quanovel.android.model.ParentRole
import jp.quanovel.android.analytics.FirebaseAnalyticsRepository
import jp.quanovel.android.birthpainremote.BirthPainBackupRepositoryImpl

@Suppress("NAME_SHADOWING")
class BirthPainListViewModel(
    private val context: Context,
    private val birthPainsDbRepository: MemoRepository,
    private val birthPainsRepository: BirthPainBackupRepositoryImpl,
    private val firebaseAnalyticsRepository: FirebaseAnalyticsRepository,
    private val compositeDisposable: CompositeDisposable,
    private val errorConverter: BabyErrorResponseMapper
) : BaseObservable(),
    Refreshable,
    BirthPainItem.OnDeleteListener {

    /**
     * buildItems replaces the whole contents, and bound views observe this list, so clearing and
     * refilling it updates the visible list.
     */
    val birthPains: ObservableList<BirthPainsItem> = ObservableArrayList()

    var listener: Listener? = null

    @get:Bindable
    var loadingVisibility: Int = View.GONE
        set(value) {
            field = value
            notifyPropertyChanged(BR.loadingVisibility)
        }

    @get:Bindable
    var emptyVisibility: Int = View.GONE
        private set(value) {
            field = value
            notifyPropertyChanged(BR.emptyVisibility)
        }

    /**
     * Chooses the data source in loadBirthPains and whether items are built in mother mode, so set
     * it before loading.
     */
    var parentType = ParentRole.MOTHER

    interface Listener {
        fun onBirthPainSelected(birthPain: BirthPain)

        fun onBirthPainsLoaded()

        fun showError(title: String?, message: String, isUnrepairable: Boolean)

        fun onServiceUnavailable()
    }

    /**
     * When an item asks to be deleted, the listener receives it as a selection of that record.
     */
    override fun onDelete(birthPain: BirthPain) {
        listener?.onBirthPainSelected(birthPain)
    }

    override fun refresh() {
        // clear() leaves the container usable, unlike dispose(). A later load still works, but it
        // gets no callbacks until a new listener is set.
        listener = null
        compositeDisposable.clear()
    }

    fun loadBirthPains() {
        when (parentType) {
            ParentRole.MOTHER -> {
                // This branch shows no loading indicator and never calls onBirthPainsLoaded.
                birthPainsDbRepository.observeAll()
                    .subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe { response ->
                        emptyVisibility = if (response.isEmpty()) View.VISIBLE else View.GONE
                        buildItems(response)
                    }
                    .addTo(compositeDisposable)
            }
            else -> {
                loadingVisibility = View.VISIBLE
                birthPainsRepository.fetchAll()
                    .subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread())
                    .doFinally {
                        // Runs on success, error or disposal, so the indicator is hidden however
                        // the request ends.
                        loadingVisibility = View.GONE
                    }.subscribe(
                        { response ->
                            if (response.isSuccessful) {
                                val birthPainResponse = response.body()
                                // A missing body or a missing list becomes an empty list. Records
                                // are sorted by ascending end time, with null end times first,
                                // before buildItems reverses them.
                                val birthPainsFound = birthPainResponse?.birthPains
                                    ?.asSequence()
                                    ?.map(BirthPainMapper)
                                    ?.sortedWith(BirthPainEndTimeComparator())
                                    ?.toList() ?: listOf()

                                emptyVisibility = if (birthPainsFound.isEmpty()) View.VISIBLE else View.GONE

                                buildItems(birthPainsFound)
                                listener?.onBirthPainsLoaded()
                            } else {
                                // HTTP 503 has its own callback. For other failing codes, the
                                // error body is parsed for the title, the message and the
                                // unrepairable flag.
                                if (response.code() == 503) {
                                    listener?.onServiceUnavailable()
                                } else {
                                    val error = errorConverter.parseErrorResponse(response.errorBody())
                                    listener?.showError(error.title, error.message, error.isUnrepairable)
                                }
                            }
                        },
                        {
                            // A thrown error, such as a failed connection, shows the generic
                            // network message with no title and isUnrepairable set to false.
                            listener?.showError(null, context.getString(R.string.error_message_network), false)
                        }
                    )
                    .addTo(compositeDisposable)
            }
        }
    }

    /**
     * The updated record is not used; the whole list is reloaded from the current source.
     */
    fun onBirthPainUpdated(birthPain: BirthPain) {
        loadBirthPains()
    }

    fun logScreen() {
        firebaseAnalyticsRepository.logScreenView(
            FirebaseAnalyticsRepository.ScreenName.BIRTH_PAINS
        )
    }

    /**
     * Example: records A, B and C, sorted by end time, become items A (no previous), B (previous
     * A) and C (previous B). Reversing gives C, B, A; C is flagged for editing, A for deleting,
     * and the header makes the list [header, C, B, A]. With a single record, that item gets both
     * flags.
     */
    private fun buildItems(birthPains: List<BirthPain>) {
        val items = mutableListOf<BirthPainsItem>()

        var previousBirthPain: BirthPain? = null
        for (birthPain in birthPains) {
            val birthPainItem = BirthPainItem(
                context,
                birthPain,
                previousBirthPain,
                parentType == ParentRole.MOTHER
            ).apply {
                setListener(this@BirthPainListViewModel)
            }
            items.add(birthPainItem)
            previousBirthPain = birthPain
        }
        items.reverse()

        // The flags are set before the header is inserted, so index 0 and the last index still
        // hold BirthPainItem instances for the casts.
        if (items.isNotEmpty()) {
            (items[0] as BirthPainItem).setEditing(true)
            (items[items.size - 1] as BirthPainItem).setDeleting(true)
        }

        items.add(0, BirthPainHeaderItem())

        this.birthPains.clear()
        this.birthPains.addAll(items)
    }

    private object BirthPainMapper : (BirthPainBackup) -> BirthPain {
        override fun invoke(babyKickForBackup: BirthPainBackup): BirthPain {
            return babyKickForBackup.toBirthPain()
        }
    }

    private class BirthPainEndTimeComparator : Comparator<BirthPain> {
        override fun compare(birthPain1: BirthPain?, birthPain2: BirthPain?): Int {
            return compareValues(birthPain1?.endTimeMillis, birthPain2?.endTimeMillis)
        }
    }
}
