/*
 * Wraps one nullable Diary as a data-bound list row. Its getters format the diary date into a
 * month-day string and a year string using string resources, pass the image URL through, and
 * return null when the diary or its date is missing. A click opens the detail screen through
 * ActivityNavigator with the role the row was created with.
 */
package jp.quanovel.android.presentation.screens.diaries

import android.content.Context
import android.view.View
import androidx.databinding.BaseObservable
import androidx.databinding.Bindable
import jp.quanovel.android.R
import jp.quanovel.android.core.base.Refreshable
import jp.quanovel.android.model.Announcement as Diary
import jp.quanovel.android.model.ParentRole as Role
import jp.quanovel.android.presentation.helper.ActivityNavigator

class DiaryItemViewModel(private val context: Context,
                         private val navigator: ActivityNavigator,
                         private val diary: Diary?,
                         private val role: Role) : BaseObservable(), Refreshable {

    fun onItemClick(view: View) {
        // A null diary makes the click do nothing.
        if (diary != null) {
            navigator.openDiariesDetail(diary, role)
        }
    }

    val dateText: String?
        @Bindable
        get() {
            var dateString: String? = null
            val date = diary?.date
            if (date != null) {
                // Month and day are passed as two format arguments to diary_date_md_format; the
                // year goes separately through diary_date_y_format.
                dateString = context.getString(R.string.diary_date_md_format, date.month, date.day)
            }
            return dateString
        }

    val yearText: String?
        @Bindable
        get() {
            var yearString: String? = null
            val date = diary?.date
            if (date != null) {
                yearString = context.getString(R.string.diary_date_y_format, date.year)
            }
            return yearString
        }

    val imageUrl: String?
        @Bindable
        get() = diary?.imageUrl
}
