/*
 * Shows the settings list. The fragment gets its view model injected on attach, binds it to the
 * layout, and wires a RecyclerView whose adapter mirrors the view model's observable item list.
 * The adapter registers a change callback on that list when it is built and removes it when the
 * view is destroyed, so list edits become RecyclerView notifications only while a view exists.
 * Each resume logs the screen and reloads the settings, and destroying the fragment clears the
 * view model's pending work.
 */
package jp.quanovel.android.presentation.screens.settings

import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.ObservableList
import androidx.databinding.ViewDataBinding
import androidx.recyclerview.widget.LinearLayoutManager
import javax.inject.Inject
import jp.quanovel.android.R
import jp.quanovel.android.core.base.BaseFragment
import jp.quanovel.android.databinding.FragmentSettingsBinding
import jp.quanovel.android.databinding.ViewSettingHeaderCellBinding
import jp.quanovel.android.databinding.ViewSettingItemCellBinding
import jp.quanovel.android.databinding.ViewSettingRoleCellBinding
import jp.quanovel.android.presentation.components.BaseListAdapter
import jp.quanovel.android.presentation.components.BindingViewHolder

class SettingsFragment : BaseFragment() {
    lateinit private var binding: FragmentSettingsBinding
    @Inject internal lateinit var viewModel: SettingsViewModel

    override fun onAttach(context: Context) {
        super.onAttach(context)
        // Injection must happen here, before onCreateView reads the lateinit viewModel; reading it
        // earlier would throw.
        component().inject(this)
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        setHasOptionsMenu(true)
        binding = FragmentSettingsBinding.inflate(inflater, container, false)
        binding.viewModel = viewModel
        bindRecyclerView()
        return binding.root
    }

    override fun onDestroyView() {
        (binding.recyclerView.adapter as? SettingsAdapter)?.release()
        super.onDestroyView()
    }

    override fun onDestroy() {
        super.onDestroy()
        // Clears the view model's disposables, which cancels any settings load still running.
        viewModel.refresh()
    }

    override fun onResume() {
        super.onResume()
        viewModel.trackScreen()
        // Runs on every resume, so returning from a settings screen reloads the list and shows any
        // changes made there.
        viewModel.loadSettings()
    }

    private fun bindRecyclerView() {
        // With no context, the adapter and layout manager are never set and the list stays empty.
        val context = context ?: return

        binding.recyclerView.adapter = SettingsAdapter(context, viewModel.items)
        val manager = LinearLayoutManager(context)
        binding.recyclerView.layoutManager = manager
    }

    private class SettingsAdapter(context: Context, list: ObservableList<SettingItem>)
        : BaseListAdapter<SettingItem, BindingViewHolder<ViewDataBinding>>(context, list) {

        /**
         * Kept so that release removes the callback from the same list it was added to.
         */
        private val observedList = list

        private val listChangedCallback: ObservableList.OnListChangedCallback<ObservableList<SettingItem>>

        init {
            // Forwards each list change to the matching RecyclerView notification. The view
            // model's replaceItems clears and then adds, which arrives here as a removal of the
            // old range followed by an insertion of the new one.
            listChangedCallback = object : ObservableList.OnListChangedCallback<ObservableList<SettingItem>>() {
                override fun onChanged(sender: ObservableList<SettingItem>) {
                    notifyDataSetChanged()
                }

                override fun onItemRangeChanged(sender: ObservableList<SettingItem>, positionStart: Int, itemCount: Int) {
                    notifyItemRangeChanged(positionStart, itemCount)
                }

                override fun onItemRangeInserted(sender: ObservableList<SettingItem>, positionStart: Int, itemCount: Int) {
                    notifyItemRangeInserted(positionStart, itemCount)
                }

                override fun onItemRangeMoved(sender: ObservableList<SettingItem>, fromPosition: Int, toPosition: Int, itemCount: Int) {
                    notifyItemMoved(fromPosition, toPosition)
                }

                override fun onItemRangeRemoved(sender: ObservableList<SettingItem>, positionStart: Int, itemCount: Int) {
                    notifyItemRangeRemoved(positionStart, itemCount)
                }
            }
            // Registered in the constructor, so each adapter needs a matching release call.
            list.addOnListChangedCallback(listChangedCallback)
        }

        fun release() {
            observedList.removeOnListChangedCallback(listChangedCallback)
        }

        override fun getItemViewType(position: Int): Int {
            // The ItemType value serves as the view type and comes back into onCreateViewHolder as
            // viewType.
            return getItem(position).itemType.value
        }

        override fun onBindViewHolder(holder: BindingViewHolder<ViewDataBinding>, position: Int) {
            val item = getItem(position)
            when (holder.binding) {
                is ViewSettingHeaderCellBinding -> {
                    val binding = holder.binding
                    // The first header has no divider above it and every later header has one.
                    // Holders are reused, so the visibility is set both ways on each bind.
                    binding.topDivider.visibility = if (position == 0) View.GONE else View.VISIBLE
                    binding.viewModel = item
                    // Binds at once rather than on the next frame, so a reused row does not
                    // briefly show the previous item's data.
                    binding.executePendingBindings()
                }
                is ViewSettingRoleCellBinding -> {
                    val binding = holder.binding
                    binding.viewModel = item
                    binding.executePendingBindings()
                }
                is ViewSettingItemCellBinding -> {
                    val binding = holder.binding
                    binding.viewModel = item
                    binding.executePendingBindings()
                }
            }
        }

        override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): BindingViewHolder<ViewDataBinding> {
            // A view type outside the three ItemType values has no layout, so this throws instead
            // of returning a holder.
            val type = SettingItem.ItemType.fromValue(viewType) ?: throw IllegalStateException("type is null.")
            return when (type) {
                SettingItem.ItemType.HEADER -> BindingViewHolder(context, parent,
                        R.layout.view_setting_header_cell)
                SettingItem.ItemType.ROLE -> BindingViewHolder(context, parent,
                        R.layout.view_setting_role_cell)
                SettingItem.ItemType.ITEM -> BindingViewHolder(context, parent,
                        R.layout.view_setting_item_cell)
            }
        }

    }

    companion object {
        fun newInstance() = SettingsFragment()
    }
}
