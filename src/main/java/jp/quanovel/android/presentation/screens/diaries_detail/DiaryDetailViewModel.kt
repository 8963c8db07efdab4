/*
 * Bindable state for the diary detail layout: body and imageUrl come from the current diary, and
 * the edit button shows only for the MOTHER role. Edit clicks go to the registered listener, and
 * showDiary navigates for a non-null diary.
 */
package jp.quanovel.android.presentation.screens.diaries_detail

import android.view.View
import androidx.databinding.BaseObservable
import androidx.databinding.Bindable
import jp.quanovel.android.BR
import jp.quanovel.android.core.base.Refreshable
import jp.quanovel.android.model.Announcement
import jp.quanovel.android.model.ParentRole
import jp.quanovel.android.presentation.helper.ActivityNavigator

class DiaryDetailViewModel(private val navigator: ActivityNavigator) : BaseObservable(), Refreshable {

  var listener: OnDetailActionListener? = null

  var diary: Announcement? = null
    set(diary) {
      field = diary
      // Both derived bindables depend on diary, so each is notified whenever diary is replaced,
      // including with null.
      notifyPropertyChanged(BR.imageUrl)
      notifyPropertyChanged(BR.body)
    }

  var role: ParentRole = ParentRole.MOTHER

  val body: String?
    @Bindable get() = diary?.body

  val imageUrl: String?
    @Bindable get() = diary?.imageUrl

  val editVisibility: Int
    @Bindable get() = when (role) {
      ParentRole.MOTHER -> View.VISIBLE
      else -> View.GONE
    }

  fun onEditClick(view: View) {
    listener?.openEditor()
  }

  // 詳細画面から日記画面へ
  fun showDiary(diary: Announcement?) {
    if (diary == null) return
    navigator.openDiariesDetail(diary, role)
  }

  override fun refresh() {
    // After this call, onEditClick does nothing until a new listener is set.
    listener = null
  }

  interface OnDetailActionListener {
    fun openEditor()
  }
}
