/*
 * Hosts the baby-kick list screen: onAttach injects the view model and the role argument,
 * onCreateView binds the view model to the layout, and a private adapter shows the view model's
 * observable items, turning each list change into a RecyclerView notification. The fragment is
 * also the view model's listener and turns its callbacks into dialogs (edit warning, delete
 * confirmation, maintenance, unrepairable error) or a snackbar with a reload action. Data reloads
 * on resume and on page change. onDestroyView unregisters the adapter's list callback, and
 * onDestroy calls viewModel.refresh, which drops the listener and clears subscriptions.
 */
package jp.quanovel.android.babykicks.list

import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.content.res.ResourcesCompat
import androidx.databinding.ObservableList
import androidx.databinding.ViewDataBinding
import androidx.recyclerview.widget.DividerItemDecoration
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.viewpager.widget.ViewPager
import com.google.android.material.snackbar.Snackbar
import javax.inject.Inject
import jp.quanovel.android.R
import jp.quanovel.android.databinding.FragmentBabyKicksListBinding
import jp.quanovel.android.databinding.ViewBabyKickContentCellBinding
import jp.quanovel.android.model.BabyKick
import jp.quanovel.android.model.ParentRole
import jp.quanovel.android.presentation.components.BaseListAdapter
import jp.quanovel.android.presentation.components.BindingViewHolder
import jp.quanovel.android.presentation.components.PagerCallback
import jp.quanovel.android.nav.babykick.BabyKickArgs
import jp.quanovel.android.nav.babykick.DeleteBabyKickDialog
import jp.quanovel.android.l.a.messageargs.MessageArgsFragment
import jp.quanovel.android.ui.dialog.maintenance.MaintenanceDialog
import jp.quanovel.android.nav.dialog.BabyKicksWarningDialogFragment
import jp.quanovel.android.core.base.BaseFragment
import jp.quanovel.android.babykicks.backup.ListItem
import com.sys1yagi.fragmentcreator.annotation.Args

/**
 * 胎動リストの画面のFragment
 */
class BabyKickListFragment : BaseFragment(),
        BabyKickListViewModel.BabyKickListListener,
        DeleteBabyKickDialog.Listener,
        PagerCallback {

    /**
     * Assigned in onCreateView and read again in onDestroyView and showError, so none of these may
     * run before the view is created.
     */
    private lateinit var binding: FragmentBabyKicksListBinding
    /**
     * Holds at most one snackbar; showError replaces it and dismissSnackbar clears it.
     */
    private var snackbar: Snackbar? = null

    @Inject
    lateinit var viewModel: BabyKickListViewModel
    /**
     * Filled from the fragment arguments in onAttach and copied into viewModel.role. The role
     * chooses local or remote loading and whether rows can be edited.
     */
    @Args
    lateinit var role: ParentRole

    override fun onCreateView(
            inflater: LayoutInflater,
            container: ViewGroup?,
            savedInstanceState: Bundle?
    ): View? {

        binding = FragmentBabyKicksListBinding.inflate(inflater, container, false).apply {
            // Gives the layout access to emptyVisibility and progressVisibility.
            viewModel = this@BabyKickListFragment.viewModel
        }

        setupRecyclerView()

        return binding.root
    }

    private fun setupRecyclerView() {
        // When the fragment is not attached, setup stops here and the RecyclerView gets no
        // adapter.
        val context: Context = context ?: return

        // Create adapter
        val adapter = BabyKickListAdapter(context, viewModel.items)
        // The adapter registers on viewModel.items as soon as it is built; onDestroyView releases
        // it, so each created view is paired with one release.
        binding.recyclerView.adapter = adapter

        // Setup LayoutManager
        val layoutManager = LinearLayoutManager(context)
        binding.recyclerView.layoutManager = layoutManager

        // Create divider
        val drawable = ResourcesCompat.getDrawable(resources, R.drawable.full_bleed_divider, null)
        // When the drawable cannot be loaded, no divider is added at all.
        if (drawable != null) {
            // The divider follows the layout manager's orientation, which is vertical by default.
            val dividerItemDecoration = DividerItemDecoration(context, layoutManager.orientation)
            dividerItemDecoration.setDrawable(drawable)
            binding.recyclerView.addItemDecoration(dividerItemDecoration)
        }
    }

    /**
     * The safe cast skips release when no adapter was set, as happens when setupRecyclerView
     * returned early.
     */
    override fun onDestroyView() {
        (binding.recyclerView.adapter as? BabyKickListAdapter)?.release()
        super.onDestroyView()
    }

    override fun onDestroy() {
        super.onDestroy()
        // Runs after super so the view model stops calling this fragment and its pending loads are
        // disposed; later results never reach a destroyed fragment.
        viewModel.refresh()
    }

    /**
     * Logs and reloads the same way onResume does, so a page brought back into view shows fresh
     * data.
     */
    override fun onPageChanged(viewPager: ViewPager, position: Int) {
        viewModel.logScreenView()
        viewModel.reload()
    }

    override fun onAttach(context: Context) {
        super.onAttach(context)
        // Injection must come before the arguments are read and before viewModel is touched below;
        // role has to be set before the reload in onResume.
        component().inject(this)
        RoleScreenArgs.injectArgs(this)

        viewModel.listener = this
        viewModel.role = role
    }

    /**
     * Every edit click ends here and only shows the warning dialog; the view model does not pass
     * the clicked kick on.
     */
    override fun onEditRequested() {
        BabyKicksWarningDialogFragment.newInstance()
                .also { showDialog(it) }
    }

    override fun showError(title: String?, message: String, isUnrepairable: Boolean) {
        // An unrepairable error becomes a modal message dialog; any other error becomes a snackbar
        // whose action retries through viewModel.reload.
        if (isUnrepairable) {
            MessageArgsFragment.newInstance(message)
                    .setTitle(title)
                    .build()
                    .also { showDialog(it) }
        } else {
            // Dismisses any current snackbar first, so only one is ever referenced.
            dismissSnackbar()
            snackbar = Snackbar.make(binding.root, message, Snackbar.LENGTH_LONG)
                    .setAction(R.string.reload) { viewModel.reload() }
            snackbar?.show()
        }
    }

    override fun hideError() {
        dismissSnackbar()
    }

    override fun onResume() {
        super.onResume()
        viewModel.logScreenView()
        viewModel.reload()
    }

    private fun dismissSnackbar() {
        snackbar?.let {
            // The reference is cleared only while the snackbar is still shown or queued; one that
            // has already gone stays referenced until the next replacement.
            if (it.isShownOrQueued) {
                it.dismiss()
                snackbar = null
            }
        }
    }

    override fun onDeleteRequested(babyKick: BabyKick) {
        // The confirmation dialog carries the kick; a confirm comes back through
        // onDeleteConfirmed.
        showDialog(
                BabyKickArgs.withBabyKick(babyKick).build()
        )
    }

    override fun onDeleteConfirmed(fragment: DeleteBabyKickDialog, babyKick: BabyKick) {
        // The view model's handler only reloads the list from its source.
        viewModel.onBabyKickDeleted(babyKick)
    }

    override fun onServiceUnavailable() {
        // Called by the view model when the remote fetch answers with HTTP 503.
        showDialog(MaintenanceDialog.newInstance())
    }

    /**
     * Nothing is needed when the pager is ready.
     */
    override fun onPagerReady(viewPager: ViewPager) {}

    /**
     * Mirrors an ObservableList into RecyclerView: init registers a callback that turns each list
     * event into the matching notify call. The owner must call release to unregister it.
     */
    private class BabyKickListAdapter(
            context: Context,
            observableList: ObservableList<ListItem>
    ) : BaseListAdapter<ListItem, BindingViewHolder<ViewDataBinding>>(context, observableList) {

        /**
         * Kept so release can remove the callback from the same list it was added to.
         */
        private val observedList = observableList

        private val listChangedCallback: ObservableList.OnListChangedCallback<ObservableList<ListItem>>

        init {
            listChangedCallback =
                    object : ObservableList.OnListChangedCallback<ObservableList<ListItem>>() {
                        override fun onChanged(sender: ObservableList<ListItem>) {
                            notifyDataSetChanged()
                        }

                        override fun onItemRangeChanged(
                                sender: ObservableList<ListItem>,
                                positionStart: Int,
                                itemCount: Int
                        ) {
                            notifyItemRangeChanged(positionStart, itemCount)
                        }

                        override fun onItemRangeInserted(
                                sender: ObservableList<ListItem>,
                                positionStart: Int,
                                itemCount: Int
                        ) {
                            notifyItemRangeInserted(positionStart, itemCount)
                        }

                        override fun onItemRangeMoved(
                                sender: ObservableList<ListItem>,
                                fromPosition: Int,
                                toPosition: Int,
                                itemCount: Int
                        ) {
                            notifyItemMoved(fromPosition, toPosition)
                        }

                        override fun onItemRangeRemoved(
                                sender: ObservableList<ListItem>,
                                positionStart: Int,
                                itemCount: Int
                        ) {
                            notifyItemRangeRemoved(positionStart, itemCount)
                        }
                    }
            // Registered in init, so the adapter follows the list from the moment it is built.
            observableList.addOnListChangedCallback(listChangedCallback)
        }

        fun release() {
            observedList.removeOnListChangedCallback(listChangedCallback)
        }

        /**
         * Header rows need no binding. Content rows are bound only when the cell's binding is a
         * ViewBabyKickContentCellBinding; otherwise the row is left unbound.
         */
        override fun onBindViewHolder(holder: BindingViewHolder<ViewDataBinding>, position: Int) {
            when (val item = getItem(position)) {
                is BabyKickContentItem -> {
                    val binding = holder.binding
                    if (binding !is ViewBabyKickContentCellBinding) {
                        return
                    }
                    // Applies the binding immediately, so the row shows this item's values before
                    // layout and not on a later frame.
                    binding.viewModel = item
                    binding.executePendingBindings()
                }
            }
        }

        override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): BindingViewHolder<ViewDataBinding> {
            // fromCode gives null for an unknown code; checkNotNull then throws
            // IllegalStateException with "type is null.".
            val type = checkNotNull(ListItem.ItemType.fromCode(viewType)) { "type is null." }

            // Each item type inflates its own cell layout; onBindViewHolder later fills only
            // content cells.
            return when (type) {
                ListItem.ItemType.HEADER -> BindingViewHolder(
                        context,
                        parent,
                        R.layout.view_baby_kick_header_cell
                )
                ListItem.ItemType.CONTENT -> BindingViewHolder(
                        context,
                        parent,
                        R.layout.view_baby_kick_content_cell
                )
            }
        }

        /**
         * The item's type code becomes the view type, and onCreateViewHolder maps it back with
         * fromCode.
         */
        override fun getItemViewType(position: Int): Int = getItem(position).type.code
    }
}
