/*
 * Shows the list of relatives to share the app with and turns view-model errors into dialogs.
 * onAttach injects the view model and registers this fragment as its listener. onCreateView binds
 * the layout and attaches an adapter to the view model's observable items, and each onResume logs
 * the screen and fetches data that fills the list. The adapter mirrors list changes into
 * RecyclerView notifications until release drops its callback in onDestroyView. onDestroy then
 * refreshes the view model, which clears the listener and pending work.
 */
package jp.quanovel.android.presentation.screens.app_sharing.relative_selection

import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.ObservableList
import androidx.databinding.ViewDataBinding
import androidx.recyclerview.widget.LinearLayoutManager
import jp.quanovel.android.R
import jp.quanovel.android.core.base.BaseFragment
import jp.quanovel.android.dialog.appsharing.message.AppSharingMessageDialog as ErrorDialogFragment
import jp.quanovel.android.dialog.appsharing.message.MessageDialogArgs as ErrorDialogFragmentCreator
import jp.quanovel.android.ui.dialog.maintenance.MaintenanceDialog
import jp.quanovel.android.l.a.messageargs.MessageArgsFragment as UnrepairableErrorDialogFragmentCreator
import jp.quanovel.android.databinding.FragmentAppSharingRelativeSelectionBinding
import jp.quanovel.android.databinding.ViewAppSharingRelativeRoleCellBinding
import jp.quanovel.android.presentation.components.BaseListAdapter
import jp.quanovel.android.presentation.components.BindingViewHolder

class RelativeSelectionFragment : BaseFragment(), RelativeSelectionViewModel.Listener, ErrorDialogFragment.Listener {

    /**
     * Assigned in onCreateView; onDestroyView reads it again to find the adapter.
     */
    private lateinit var binding: FragmentAppSharingRelativeSelectionBinding

    /**
     * Injected in onAttach, which runs before onCreateView and setupRecyclerView read it.
     */
    lateinit var viewModel: RelativeSelectionViewModel

    /**
     * Does nothing when the fragment is detached (activity is null) or the activity is already
     * finishing.
     */
    private fun finishHostActivity() {
        activity?.let {
            if (!it.isFinishing) {
                it.finish()
            }
        }
    }

    private fun setupRecyclerView() {
        val recyclerView = binding.recyclerView
        val context = recyclerView.context
        // The adapter shares the view model's list, so later rebuilds update the rows without
        // passing in a new list.
        val adapter = RelativeSelectionAdapter(context, viewModel.items)
        recyclerView.adapter = adapter
        recyclerView.layoutManager = LinearLayoutManager(recyclerView.context, LinearLayoutManager.VERTICAL, false)
    }

    override fun onAttach(context: Context) {
        super.onAttach(context)
        // Injection must come before the next line, otherwise viewModel is still uninitialized and
        // throws.
        component().inject(this)

        viewModel.listener = this
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        binding = FragmentAppSharingRelativeSelectionBinding.inflate(inflater, container, false)
        // Lets layout expressions read the view model.
        binding.setViewModel(viewModel)
        setupRecyclerView()
        return binding.root
    }

    override fun onDestroyView() {
        (binding.recyclerView.adapter as? RelativeSelectionAdapter)?.release()
        super.onDestroyView()
    }

    override fun onDestroy() {
        super.onDestroy()
        // Clears the listener and disposes pending fetches, so no result reaches this fragment
        // after it is destroyed.
        viewModel.refresh()
    }

    override fun onResume() {
        super.onResume()
        viewModel.trackScreen()
        // Runs on every resume, so coming back to this screen fetches again and rebuilds the rows
        // on success.
        viewModel.fetchRelatives()
    }

    /**
     * Dismisses the dialog and then closes the host activity, leaving the screen after the error.
     */
    override fun onOkClicked(dialogFragment: ErrorDialogFragment) {
        dialogFragment.dismiss()
        finishHostActivity()
    }

    /**
     * Called when the fetch answers HTTP 503.
     */
    override fun onServiceUnavailable() {
        showDialog(MaintenanceDialog.newInstance())
    }

    /**
     * Recoverable errors use a non-cancelable message dialog, so it can only be closed through its
     * button. Unrepairable errors use a separate dialog built from the message and title.
     */
    override fun showErrorDialog(title: String?, message: String, isUnrepairable: Boolean) {
        if (!isUnrepairable) {
            showDialog(ErrorDialogFragmentCreator.withMessage(message)
                .setTitle(title)
                .setCancelable(false)
                .build())
        } else {
            showDialog(UnrepairableErrorDialogFragmentCreator.newInstance(message)
                .setTitle(title)
                .build())
        }
    }

    companion object {

        fun newInstance(): RelativeSelectionFragment {
            return RelativeSelectionFragment()
        }

    }

    /**
     * Adapter over the view model's observable list that picks a layout per ItemType and binds
     * data only into role rows. It registers its change callback when constructed, so release must
     * be called before the adapter is dropped.
     */
    private class RelativeSelectionAdapter(context: Context, list: ObservableList<RelativeItem>) : BaseListAdapter<RelativeItem, BindingViewHolder<ViewDataBinding>>(context, list) {

        /**
         * Kept so release unregisters from the same list the callback was added to.
         */
        private val observedList = list

        private val listChangedCallback: ObservableList.OnListChangedCallback<ObservableList<RelativeItem>>

        init {
            listChangedCallback = object : ObservableList.OnListChangedCallback<ObservableList<RelativeItem>>() {
                override fun onChanged(sender: ObservableList<RelativeItem>) {
                    // A generic change gives no positions, so every row is redrawn.
                    notifyDataSetChanged()
                }

                override fun onItemRangeChanged(sender: ObservableList<RelativeItem>, positionStart: Int, itemCount: Int) {
                    notifyItemRangeChanged(positionStart, itemCount)
                }

                override fun onItemRangeInserted(sender: ObservableList<RelativeItem>, positionStart: Int, itemCount: Int) {
                    notifyItemRangeInserted(positionStart, itemCount)
                }

                override fun onItemRangeMoved(sender: ObservableList<RelativeItem>, fromPosition: Int, toPosition: Int, itemCount: Int) {
                    notifyItemMoved(fromPosition, toPosition)
                }

                override fun onItemRangeRemoved(sender: ObservableList<RelativeItem>, positionStart: Int, itemCount: Int) {
                    notifyItemRangeRemoved(positionStart, itemCount)
                }
            }
            // Registration happens here in init, which pairs with the single removal in release.
            list.addOnListChangedCallback(listChangedCallback)
        }

        fun release() {
            observedList.removeOnListChangedCallback(listChangedCallback)
        }

        override fun onBindViewHolder(holder: BindingViewHolder<ViewDataBinding>, position: Int) {
            val item = getItem(position)
            val binding = holder.binding
            // Header and footer rows take no data, so only a RoleItem in a role-cell binding is
            // bound. executePendingBindings applies the values at once instead of on the next
            // frame.
            if (item is RoleItem && binding is ViewAppSharingRelativeRoleCellBinding) {
                binding.setViewModel(item)
                binding.executePendingBindings()
            }
        }

        override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): BindingViewHolder<ViewDataBinding> {
            // viewType comes from getItemViewType, so it is always 0, 1 or 2 here; any other code
            // fails fast.
            val type = RelativeItem.ItemType.fromCode(viewType)
                    ?: throw IllegalStateException("type is invalid.")
            return when (type) {
                RelativeItem.ItemType.HEADER -> BindingViewHolder(context, parent, R.layout.view_app_sharing_relative_header_cell)
                RelativeItem.ItemType.ROLE -> BindingViewHolder(context, parent, R.layout.view_app_sharing_relative_role_cell)
                RelativeItem.ItemType.FOOTER -> BindingViewHolder(context, parent, R.layout.view_app_sharing_relative_footer_cell)
            }
        }

        override fun getItemViewType(position: Int): Int {
            // The item's code becomes the view type (HEADER 0, ROLE 1, FOOTER 2) and is mapped
            // back in onCreateViewHolder.
            return getItem(position).type.code
        }
    }
}
