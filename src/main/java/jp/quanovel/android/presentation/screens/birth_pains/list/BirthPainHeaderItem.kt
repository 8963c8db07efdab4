/*
 * Marks the header row of the birth pain list; its HEADER type makes the adapter inflate the
 * header cell layout.
 */
package jp.quanovel.android.presentation.screens.birth_pains.list

import androidx.databinding.BaseObservable
import jp.quanovel.android.l.b.backup.BirthPainsItem
import jp.quanovel.android.l.b.backup.BirthPainsItem.ListItemType

class BirthPainHeaderItem : BaseObservable(), BirthPainsItem {

  override fun getType(): ListItemType {
    return ListItemType.HEADER
  }
}
