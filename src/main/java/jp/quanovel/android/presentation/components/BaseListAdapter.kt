/*
 * Base adapter over a fixed item list: the item count and getItem both read that list, while
 * subclasses create and bind the holders.
 */
package jp.quanovel.android.presentation.components

import android.content.Context
import androidx.recyclerview.widget.RecyclerView

abstract class BaseListAdapter<T, VH : RecyclerView.ViewHolder?>(protected val context: Context, private val items: List<T>) : RecyclerView.Adapter<VH>() {

    /**
     * Throws IndexOutOfBoundsException for a position outside 0 until itemCount.
     */
    fun getItem(position: Int) = items[position]

    protected fun getItems() = this.items

    override fun getItemCount() = items.size
}
