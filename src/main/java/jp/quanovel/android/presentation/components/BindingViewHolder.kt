/*
 * Inflates a layout into a new item view without attaching it to the parent, and binds it with
 * data binding so adapters get the typed binding.
 */
package jp.quanovel.android.presentation.components

import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.annotation.LayoutRes
import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import androidx.recyclerview.widget.RecyclerView

class BindingViewHolder<T : ViewDataBinding?>(context: Context, parent: ViewGroup, @LayoutRes layoutId: Int) : RecyclerView.ViewHolder(LayoutInflater.from(context).inflate(layoutId, parent, false)) {

    /**
     * The !! throws at holder creation if bind returns null for this item view.
     */
    val binding = DataBindingUtil.bind<T>(itemView)!!
}
