/*
 * The view model behind the diary detail pager exposes bindable progress, error, date, week and
 * arrow states, and loads diaries around a chosen entry through the paging helper. loadDiaryDetail
 * first fetches newer diaries and replaces the view's list with them, then fetches older ones and
 * appends them, showing progress until the chain ends. onDiaryBound records the shown diary, which
 * re-notifies the date, week and arrow bindings, and pages in more entries near either end.
 * Results reach the screen only while `view` is set; refresh detaches it and cancels pending
 * subscriptions.
 */
package jp.quanovel.android.presentation.screens.diaries_detail

import android.content.Context
import android.view.View
import androidx.databinding.BaseObservable
import androidx.databinding.Bindable
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.rxkotlin.addTo
import io.reactivex.schedulers.Schedulers
import jp.quanovel.android.BR
import jp.quanovel.android.R
import jp.quanovel.android.analytics.FirebaseAnalyticsRepository
import jp.quanovel.android.core.base.Refreshable
import jp.quanovel.android.data.repository.ShareCodeTimer
import jp.quanovel.android.error.ApiErrorException
import jp.quanovel.android.error.GenericException
import jp.quanovel.android.model.Announcement
import jp.quanovel.android.pref.VisitTracker
import jp.quanovel.android.presentation.helper.PregnancyWeekHelper

/**
 * Every subscription made here is added to the injected CompositeDisposable, so refresh can cancel
 * them together.
 */
class DiariesDetailViewModel(
    private val context: Context,
    private val diariesDetailPagingHelper: DiaryListViewModel,
    private val reviewRequestCardRepository: ShareCodeTimer,
    private val firebaseAnalyticsRepository: FirebaseAnalyticsRepository,
    private val compositeDisposable: CompositeDisposable,
    private val weeksHelper: PregnancyWeekHelper
) : BaseObservable(), Refreshable {
    /**
     * Every callback reaches the screen through a safe call, so results that arrive after refresh
     * sets this to null are dropped.
     */
    var view: DiariesDetailView? = null
    @get:Bindable
    var progressVisibility = View.GONE
        /**
         * The setter is private and notifies data binding, so only this class changes the state
         * that bound layouts see.
         */
        private set(progressVisibility) {
            field = progressVisibility
            notifyPropertyChanged(BR.progressVisibility)
        }
    @get:Bindable
    var errorVisibility = View.GONE
        private set(errorVisibility) {
            field = errorVisibility
            notifyPropertyChanged(BR.errorVisibility)
        }
    /**
     * This holds the anchor from the last non-null loadDiaryDetail call, so a retry reloads around
     * the same entry.
     */
    private var latestDiary: Announcement? = null
    /**
     * The date, week and arrow properties are computed from this value, so the setter notifies
     * each of them.
     */
    private var currentDiary: Announcement? = null
        set(diary) {
            field = diary
            notifyPropertyChanged(BR.monthDayText)
            notifyPropertyChanged(BR.yearText)
            notifyPropertyChanged(BR.elapsedWeekText)
            notifyPropertyChanged(BR.nextVisibility)
            notifyPropertyChanged(BR.previousVisibility)
        }

    @get:Bindable
    val monthDayText: String?
        get() = currentDiary?.date?.let { RealmDate ->
            context.getString(R.string.diary_date_md_format, RealmDate.month, RealmDate.day)
        }

    @get:Bindable
    val yearText: String?
        get() = currentDiary?.date?.let { RealmDate ->
            context.getString(R.string.diary_date_y_format, RealmDate.year)
        }

    /**
     * This is computed from the view on every read and nothing is cached, so it must be notified
     * again whenever the list changes.
     */
    @get:Bindable
    val nextVisibility: Int
        get() = if (view?.hasNext() == true) View.VISIBLE else View.GONE

    @get:Bindable
    val previousVisibility: Int
        get() = if (view?.hasPrevious() == true) View.VISIBLE else View.GONE

    /**
     * For example, week 3 yields the no-weeks text and week 4 yields the formatted text with 4; a
     * missing diary, date or week also falls back to the no-weeks text.
     */
    @get:Bindable
    val elapsedWeekText: String
        get() = currentDiary?.let { it.date?.toDate()
            ?.let { date ->
                weeksHelper.getWeekAt(date)?.let {
                    if (it >= 4) {
                        context.getString(R.string.diary_elapsed_weeks_format, it)
                    } else {
                        context.getString(R.string.diary_elapsed_no_weeks)
                    }
                }
            }
        } ?: context.getString(R.string.diary_elapsed_no_weeks)

    /**
     * Nothing in this class notifies this property, so it is evaluated only when the binding reads
     * it.
     */
    @get:Bindable
    val isReviewRequestVisible: Boolean
        get() = reviewRequestCardRepository.contains(VisitTracker.Screen.DIARY_DETAIL)

    fun loadDiaryDetail(announcement: Announcement?) {
        // A null announcement does nothing and leaves latestDiary unchanged.
        if (announcement != null) {
            latestDiary = announcement
            progressVisibility = View.VISIBLE

            diariesDetailPagingHelper.loadNewerThan(announcement)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .flatMap { diaries ->
                    val single = diariesDetailPagingHelper.loadOlderThan(announcement)
                    view?.setDiaries(diaries.toList())
                    notifyPropertyChanged(BR.nextVisibility)
                    single
                }
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .doFinally { progressVisibility = View.GONE }
                .subscribe({ diaries ->
                    errorVisibility = View.GONE
                    view?.addDiaries(diaries.toList())
                    notifyPropertyChanged(BR.previousVisibility)
                }, { error ->
                    errorVisibility = View.GONE
                    // API and generic errors are shown by the view and keep the inline error
                    // hidden; any other error makes the inline error visible.
                    when (error) {
                        is ApiErrorException -> view?.showApiError(error.title, error.message
                                ?: "", error.isUnrepairable)
                        is GenericException -> view?.showGenericError()
                        else -> errorVisibility = View.VISIBLE
                    }
                })
                .addTo(compositeDisposable)
        }
    }

    /**
     * The View argument is unused; the scroll is delegated to the attached screen.
     */
    fun onPreviousClick(view: View) {
        this.view?.scrollToPrevious()
    }

    fun onNextClick(view: View) {
        this.view?.scrollToNext()
    }

    /**
     * If no announcement has been loaded yet, latestDiary is null and this does nothing.
     */
    fun onRetryClick(view: View) {
        loadDiaryDetail(latestDiary)
    }

    /**
     * With diaryCount 10, positions 0 and 1 request newer diaries and positions 8 and 9 (greater
     * than 7) request older ones; the helper's loading flag keeps a second request from starting
     * while one is in flight.
     */
    fun onDiaryBound(position: Int, diaryCount: Int, diary: Announcement) {
        this.currentDiary = diary

        // Page in newer diaries near the start of the list and older ones near its end.
        if (position < 2 && diariesDetailPagingHelper.hasNext && !diariesDetailPagingHelper.loading) {
            // The result of this load replaces the whole list through setDiaries.
            diariesDetailPagingHelper.loadLatest()
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe({ diaries ->
                    errorVisibility = View.GONE
                    view?.setDiaries(diaries.toList())
                }, { error ->
                    errorVisibility = View.GONE
                    when (error) {
                        is ApiErrorException -> view?.showApiError(error.title, error.message
                                ?: "", error.isUnrepairable)
                        is GenericException -> view?.showGenericError()
                        else -> errorVisibility = View.VISIBLE
                    }
                })
                .addTo(compositeDisposable)
        }

        // The result of this load is appended through addDiaries.
        if (position > (diaryCount - 3) && diariesDetailPagingHelper.hasPrevious && !diariesDetailPagingHelper.loading) {
            diariesDetailPagingHelper.loadMoreOlder()
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe({ diaries ->
                    errorVisibility = View.GONE
                    view?.addDiaries(diaries.toList())
                }, { error ->
                    errorVisibility = View.GONE
                    when (error) {
                        is ApiErrorException -> view?.showApiError(error.title, error.message
                                ?: "", error.isUnrepairable)
                        is GenericException -> view?.showGenericError()
                        else -> errorVisibility = View.VISIBLE
                    }
                })
                .addTo(compositeDisposable)
        }
    }

    /**
     * A null diary logs nothing; otherwise the screen view is logged with that diary's id.
     */
    fun onDiaryClick(diary: Announcement?) {
        diary?.let {
            firebaseAnalyticsRepository.logScreenViewWithId(
                FirebaseAnalyticsRepository.ScreenName.DIARY_DETAIL,
                it.id
            )
        }
    }

    override fun refresh() {
        // The view is detached before the clear, so nothing is delivered to the screen in between.
        view = null
        compositeDisposable.clear()
    }

    /**
     * The screen implements this; hasNext and hasPrevious are read again each time the arrow
     * bindings are notified.
     */
    interface DiariesDetailView {
        fun setDiaries(diaries: List<Announcement>)
        fun addDiaries(diaries: List<Announcement>)
        fun hasNext(): Boolean
        fun hasPrevious(): Boolean
        fun scrollToNext()
        fun scrollToPrevious()
        fun showApiError(title: String?, message: String, isUnrepairable: Boolean)
        fun showGenericError()
    }

    companion object
}
