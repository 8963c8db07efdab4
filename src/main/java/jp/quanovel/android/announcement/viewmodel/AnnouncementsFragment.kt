/*
 * Hosts the announcement list. The view model loads the first page in onCreate, the adapter
 * mirrors its observable list into the RecyclerView, and scrolling to the end asks for the next
 * page. The fragment is the view model's callback, so load results come back as onDataLoaded,
 * onError, onUnreadCountChanged or onAuthenticationRequired. Injection in onAttach must come
 * before onCreate, which uses the injected view model, and the binding exists only from
 * onCreateView onward. Inside a ViewPager, screen tracking moves from onResume to the pager
 * callbacks.
 */
package jp.quanovel.android.announcement.viewmodel

import android.content.Context
import android.graphics.drawable.Drawable
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.content.res.ResourcesCompat
import androidx.databinding.ObservableList
import androidx.recyclerview.widget.DividerItemDecoration
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import androidx.viewpager.widget.ViewPager
import com.google.android.material.snackbar.Snackbar
import jp.quanovel.android.R
import jp.quanovel.android.databinding.FragmentAnnouncementsBinding
import jp.quanovel.android.databinding.ViewAnnouncementCellBinding
import jp.quanovel.android.presentation.components.BaseListAdapter
import jp.quanovel.android.presentation.components.BindingViewHolder
import jp.quanovel.android.presentation.components.PagerCallback
import jp.quanovel.android.presentation.helper.findCallback
import jp.quanovel.android.ui.dialog.maintenance.MaintenanceDialog
import jp.quanovel.android.l.a.messageargs.MessageArgsFragment as UnrepairableErrorDialogFragmentBuilder
import jp.quanovel.android.core.base.BaseFragment

class AnnouncementsFragment : BaseFragment(), AnnouncementsViewModel.AnnouncementsView, PagerCallback {

    /**
     * Receiver looked up through findCallback; it gets the count passed to onUnreadCountChanged.
     */
    interface PositionListener {
        fun onPositionChanged(fragment: AnnouncementsFragment, count: Int)
    }

    lateinit var binding: FragmentAnnouncementsBinding
    lateinit var viewModel: AnnouncementsViewModel
    private var adapter: AnnouncementAdapter? = null
    private var snackbar: Snackbar? = null
    /**
     * Set true when the fragment is a pager page. onResume then skips screen tracking, and
     * onPageChanged does it instead.
     */
    var viewPagerChild = false
    override fun onAttach(context: Context) {
        super.onAttach(context)
        component().inject(this)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Arguments are injected and the callback is set before the first load, so results from
        // that load reach this fragment.
        AnnouncementsFragmentCreator.injectArgs(this)
        viewModel.callback = this
        // Loading here rather than in onCreateView means a recreated view reuses the already
        // loaded list instead of fetching again.
        viewModel.loadInitialAnnouncements()
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        binding = FragmentAnnouncementsBinding.inflate(inflater, container, false).apply {
            viewModel = this@AnnouncementsFragment.viewModel
        }
        // Must follow the binding assignment, since setup reads binding.recyclerView.
        setupRecyclerView()
        return binding.root
    }

    override fun onResume() {
        super.onResume()
        // trackScreenView runs here only outside a pager. A pager page is logged through
        // onPageChanged.
        if (!viewPagerChild) {
            viewModel.trackScreenView()
        }
        viewModel.resume()
        binding.adView.loadAd()
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // The list belongs to the view model, which outlives the view. Unregistering keeps the
        // list from notifying an adapter whose view is gone.
        adapter?.release()
    }

    override fun onDestroy() {
        super.onDestroy()
        // View model and ad subscriptions are released only when the fragment itself is destroyed,
        // matching the load started in onCreate.
        viewModel.destroy()
        binding.adView.clearDisposables()
    }

    private fun setupRecyclerView() {
        // With no context attached, no adapter is created and the list shows nothing.
        context?.let { context ->
            adapter = AnnouncementAdapter(
                context,
                viewModel.announcements)
            binding.recyclerView.adapter = adapter
            val layoutManager = LinearLayoutManager(context)
            binding.recyclerView.layoutManager = layoutManager
            binding.recyclerView.addOnScrollListener(object : RecyclerView.OnScrollListener() {
                override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
                    super.onScrolled(recyclerView, dx, dy)
                    // Only downward scrolls can trigger paging.
                    if (dy > 0) {
                        val firstVisibleItem = recyclerView.layoutManager?.getChildCount() ?: 0
                        val totalItemCount = recyclerView.layoutManager?.getItemCount() ?: 0
                        val linearLayoutManager = recyclerView.layoutManager as LinearLayoutManager
                        val lastVisibleItem = linearLayoutManager.findLastVisibleItemPosition()
                        // Loads more when the visible child count plus the last visible position
                        // reaches the item count. For example, 5 children, last position 15 and 20
                        // items give 20 >= 20, so the next page is requested.
                        if (firstVisibleItem + lastVisibleItem >= totalItemCount) {
                            // 下までスクロールしたら次ページ読み込む
                            viewModel.loadNextPageIfAvailable()
                        }
                    }
                }
            })
            // If the divider drawable cannot be resolved, the list is shown without dividers.
            ResourcesCompat.getDrawable(resources, R.drawable.inset_divider_l16_r16, null)
                ?.let { drawable: Drawable ->
                    val decorator = DividerItemDecoration(context, layoutManager.getOrientation()).apply {
                        setDrawable(drawable)
                    }
                    binding.recyclerView.addItemDecoration(decorator)
                }
        }
    }

    /**
     * A snackbar that is no longer shown keeps its reference and is simply replaced on the next
     * error.
     */
    private fun dismissSnackbar() {
        snackbar?.let {
            if (it.isShown()) {
                it.dismiss()
                snackbar = null
            }
        }
    }

    override fun onPagerReady(viewPager: ViewPager) {
        // Hands off to savePendingReads once the pager reports itself ready.
        viewModel.savePendingReads()
    }

    override fun onUnreadCountChanged(count: Int) {
        // The count is forwarded first, then every row is rebound so each row's bound values,
        // including isRead, are evaluated again.
        findCallback(this, PositionListener::class.java)?.onPositionChanged(this, count)
        adapter?.notifyDataSetChanged()
    }

    override fun onPageChanged(viewPager: ViewPager, position: Int) {
        // In paged mode the screen is logged here each time this page is selected, and a reload is
        // marked for later.
        viewModel.trackScreenView()
        viewModel.markReloadPending()
    }

    override fun onAuthenticationRequired() {
        showDialog(MaintenanceDialog.newInstance())
    }

    /**
     * Recoverable errors show a single indefinite snackbar whose action reloads, and it replaces
     * any visible one. Unrepairable errors open a dialog instead, whose title may be null.
     */
    override fun onError(title: String?, message: String, unrepairable: Boolean) {
        if (!unrepairable) {
            dismissSnackbar()
            snackbar = Snackbar
                .make(binding.root, message, Snackbar.LENGTH_INDEFINITE)
                .setAction(R.string.reload) { _ ->
                    viewModel.reload()
                }
                .apply {
                    show()
                }
        } else {
            showDialog(UnrepairableErrorDialogFragmentBuilder.newInstance(message).setTitle(title).build())
        }
    }

    override fun onDataLoaded() {
        dismissSnackbar()
    }

    /**
     * Adapter driven by the view model's ObservableList. It registers itself on construction and
     * must be released, which onDestroyView does.
     */
    private class AnnouncementAdapter(
        context: Context,
        list: ObservableList<AnnouncementViewModel>
    ) : BaseListAdapter<AnnouncementViewModel, BindingViewHolder<ViewAnnouncementCellBinding>>(
        context, list
    ) {

        /**
         * Translates list changes into RecyclerView notifications, so pages appended to the list
         * arrive as range inserts rather than a full refresh.
         */
        private val listCallback = object : ObservableList.OnListChangedCallback<ObservableList<AnnouncementViewModel>>() {
                override fun onChanged(sender: ObservableList<AnnouncementViewModel>) {
                    notifyDataSetChanged()
                }

                override fun onItemRangeChanged(sender: ObservableList<AnnouncementViewModel>, positionStart: Int, itemCount: Int) {
                    notifyItemRangeChanged(positionStart, itemCount)
                }

                override fun onItemRangeInserted(sender: ObservableList<AnnouncementViewModel>, positionStart: Int, itemCount: Int) {
                    notifyItemRangeInserted(positionStart, itemCount)
                }

                override fun onItemRangeMoved(sender: ObservableList<AnnouncementViewModel>, fromPosition: Int, toPosition: Int, itemCount: Int) {
                    notifyItemMoved(fromPosition, toPosition)
                }

                override fun onItemRangeRemoved(sender: ObservableList<AnnouncementViewModel>, positionStart: Int, itemCount: Int) {
                    notifyItemRangeRemoved(positionStart, itemCount)
                }
            }

        /**
         * Kept so that release unregisters from the same list the callback was added to.
         */
        private val observedList = list

        init {
            list.addOnListChangedCallback(listCallback)
        }

        fun release() {
            observedList.removeOnListChangedCallback(listCallback)
        }

        override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): BindingViewHolder<ViewAnnouncementCellBinding> {
            return BindingViewHolder(context, parent, R.layout.view_announcement_cell)
        }

        /**
         * executePendingBindings applies the new view model at once, so a recycled row does not
         * show the previous item's data for a frame.
         */
        override fun onBindViewHolder(holder: BindingViewHolder<ViewAnnouncementCellBinding>, position: Int) {
            val item = getItem(position)
            holder.binding.apply {
                setViewModel(item)
                executePendingBindings()
            }
        }
    }
}
