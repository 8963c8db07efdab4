/*
 * Groups a list of banners into a single ADS row, exposing one AdItemViewModel per banner as an
 * observable list for binding.
 */
package jp.quanovel.android.article.menu

import androidx.databinding.ObservableArrayList
import androidx.databinding.ObservableList
import io.reactivex.Observable
import jp.quanovel.android.analytics.FirebaseAnalyticsRepository
import jp.quanovel.android.model.Banner
import jp.quanovel.android.presentation.helper.ActivityNavigator

class AdListItem(
    ads: List<Banner>,
    private val navigator: ActivityNavigator,
    private val firebaseAnalyticsRepository: FirebaseAnalyticsRepository
) : ListItem {

    override val type get() = ListItem.ItemType.ADS
    /**
     * Built on first access and then kept, so each banner gets exactly one view model and input
     * order is preserved; an empty ads list gives an empty list.
     */
    val items: ObservableList<AdItemViewModel> by lazy {
        ObservableArrayList<AdItemViewModel>().apply {
            // Wrap each ad in its own view model
            addAll(Observable.fromIterable(ads)
                .map { AdItemViewModel(it, navigator, firebaseAnalyticsRepository) }
                .toList()
                .blockingGet()
            )
        }
    }
}
