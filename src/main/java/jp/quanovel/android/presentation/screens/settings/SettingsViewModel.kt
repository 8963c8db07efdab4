/*
 * Builds and holds the settings list that SettingsFragment shows. loadSettings first fetches the
 * user's pregnancy data and then the menu groups. It turns each group into an optional header row
 * followed by one row per setting, and the result replaces the contents of items, which the
 * fragment's adapter observes. progressVisibility is a bindable flag for a progress view. The
 * shared CompositeDisposable holds the running load until refresh clears it.
 */
package jp.quanovel.android.presentation.screens.settings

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
import jp.quanovel.android.R
import jp.quanovel.android.core.base.Refreshable
import jp.quanovel.android.usecase.UserPregnancyLoader
import jp.quanovel.android.data.repository.PregnancyInfoRepository
import jp.quanovel.android.model.SettingItem.SettingType
import jp.quanovel.android.model.SettingGroup
import jp.quanovel.android.presentation.helper.ActivityNavigator
import jp.quanovel.android.analytics.FirebaseAnalyticsRepository
import jp.quanovel.android.repository.menu2.MenuRepository
import retrofit2.Response

class SettingsViewModel(private val context: Context,
                        private val navigator: ActivityNavigator,
                        private val userUseCase: UserPregnancyLoader,
                        private val pregnancyInfoRepository: PregnancyInfoRepository,
                        private val settingsRepository: MenuRepository,
                        private val firebaseAnalyticsRepository: FirebaseAnalyticsRepository,
                        private val compositeDisposable: CompositeDisposable)
    : BaseObservable(), Refreshable {
    override fun refresh() {
        // Clearing disposes the held subscriptions but leaves the container usable, so a later
        // loadSettings can add to it again.
        compositeDisposable.clear()
    }

    fun trackScreen() {
        firebaseAnalyticsRepository.logScreenView(FirebaseAnalyticsRepository.ScreenName.SETTINGS)
    }

    /**
     * Exposed as an observable list so the adapter receives change events. Its contents are only
     * ever swapped as a whole, by replaceItems.
     */
    val items: ObservableList<SettingItem> = ObservableArrayList()
    private fun replaceItems(list: List<SettingItem>) {
        items.clear()
        items.addAll(list)
    }

    @get:Bindable
    var progressVisibility: Int = View.GONE
        set(value) {
            field = value
            // data binding field id
            notifyPropertyChanged(123)
        }

    fun loadSettings() {
        progressVisibility = View.VISIBLE
        // A failed user request becomes an empty successful response, so the menu still loads.
        // Errors later in the chain reach the empty error handler and leave the current items
        // unchanged. doFinally sits before flatMap, so the progress view is hidden when the user
        // request ends or is disposed, not when the rows are ready.
        val disposable = userUseCase.findUserPregnancy()
                .onErrorReturnItem(Response.success(null))
                .doFinally { progressVisibility = View.GONE }
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .flatMap({ settingsRepository.getMenuItems() })
                .map{
                    val list = ArrayList<SettingItem>()
                    it.forEach {
                                // A group gets a header only when its type is not NONE and it is
                                // not empty, but its settings are added either way. For example, a
                                // non-NONE group with three settings gives four rows, while a NONE
                                // group with three settings gives three.
                                if (it.type != SettingGroup.SettingGroupType.NONE && it.isNotEmpty()) {
                                    val title = context.getString(it.type.titleResId)
                                    list.add(
                                            SettingItem(context,
                                                    navigator,
                                                    pregnancyInfoRepository,
                                                    SettingItem.ItemType.HEADER,
                                                    title,
                                                    null,
                                                    null))
                                }

                                // fromIterable is synchronous, so blockingGet returns at once with
                                // the mapped rows in the same order as the group's settings.
                                val items = Observable.fromIterable(it.settings)
                                .map {
                                    when (it.type) {
                                        // Role settings use the role cell. They are absent from
                                        // SettingItem's action lists, so they show no action and
                                        // ignore clicks.
                                        SettingType.MOTHER_ROLE,
                                        SettingType.PARTNER_ROLE,
                                        SettingType.GRAND_MOTHER_ROLE,
                                        SettingType.GRAND_FATHER_ROLE -> {
                                            SettingItem(context,
                                                    navigator,
                                                    pregnancyInfoRepository,
                                                    SettingItem.ItemType.ROLE,
                                                    it.getTitle(context),
                                                    it.subTitle,
                                                    it.type)
                                        }
                                        SettingType.EDIT_MOM_AGE -> {
                                            // The age row's title comes from whether the user is
                                            // the mother, not from the title the setting carries.
                                            val itemTitle = context.getString(if (userUseCase.isMotherUser)R.string.edit_mom_age else R.string.mom_age_info)
                                            SettingItem(context,
                                                    navigator,
                                                    pregnancyInfoRepository,
                                                    SettingItem.ItemType.ITEM,
                                                    itemTitle,
                                                    it.subTitle,
                                                    it.type)
                                        }
                                        else -> {
                                            SettingItem(context,
                                                    navigator,
                                                    pregnancyInfoRepository,
                                                    SettingItem.ItemType.ITEM,
                                                    it.getTitle(context),
                                                    it.subTitle,
                                                    it.type)
                                        }
                                    }
                                }
                                .toList().blockingGet()
                                list.addAll(items)
                            }
                    list
                }
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe({ replaceItems(it) }, { })
        // Added to the shared container so that refresh, called from the fragment's onDestroy,
        // disposes it.
        disposable.addTo(compositeDisposable)
    }
}
