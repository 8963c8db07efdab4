/*
 * Marks the header row of the kick list; it carries no data and reports only HEADER.
 */
package jp.quanovel.android.babykicks.list

import androidx.databinding.BaseObservable
import jp.quanovel.android.babykicks.backup.ListItem

/**
 * 胎動リストのヘッダーセルViewModel
 */
class BabyKickHeaderItem : BaseObservable(),
        ListItem {
    override val type: ListItem.ItemType
        get() = ListItem.ItemType.HEADER
}
