/*
 * Shows a paged list of hospital announcements bound to a HospitalAnnouncementsViewModel. It
 * receives that view model's callbacks to report unread counts, show or clear load errors and
 * redraw the list. The view model is injected on attach, given this fragment as its callback and
 * asked for its first load in onCreate. The view is then built around the view model's observable
 * item list, which the adapter mirrors until the view is destroyed. Scrolling near the end
 * requests more items, while resume and pager events drive open tracking and read-state saving.
 */
package jp.quanovel.android.presentation.screens.hospital_announcements

import android.content.Context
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
import jp.quanovel.android.core.base.BaseFragment
import jp.quanovel.android.l.a.messageargs.MessageArgsFragment
import jp.quanovel.android.ui.dialog.maintenance.MaintenanceDialog
import jp.quanovel.android.databinding.FragmentHospitalAnnouncementsBinding
import jp.quanovel.android.databinding.ViewHospitalAnnouncementCellBinding
import jp.quanovel.android.presentation.components.BaseListAdapter
import jp.quanovel.android.presentation.components.BindingViewHolder
import jp.quanovel.android.presentation.components.PagerCallback
import jp.quanovel.android.presentation.helper.findCallback

class HospitalAnnouncementsFragment : BaseFragment(),
    HospitalAnnouncementsViewModel.Callback,
    PagerCallback {

    private lateinit var binding: FragmentHospitalAnnouncementsBinding
    lateinit var viewModel: HospitalAnnouncementsViewModel
    private var adapter: Adapter? = null
    private var snackbar: Snackbar? = null
    /**
     * When set, onResume skips trackOpen; forceRefresh is passed as forceReload to every trackOpen
     * call.
     */
    private var skipRefresh = false
    private var forceRefresh = false

    /**
     * The reference is cleared only when the snackbar was showing and got dismissed here.
     */
    private fun dismissSnackbar() {
        if (snackbar != null && snackbar!!.isShown) {
            snackbar!!.dismiss()
            snackbar = null
        }
    }

    fun setForceRefresh(forceRefresh: Boolean) {
        this.forceRefresh = forceRefresh
    }

    fun setSkipRefresh(skipRefresh: Boolean) {
        this.skipRefresh = skipRefresh
    }

    override fun onAttach(context: Context) {
        super.onAttach(context)
        // Injection runs in onAttach, before onCreate, because onCreate already uses the lateinit
        // viewModel.
        component().inject(this)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Arguments are applied before the callback is set and the first load starts.
        HospitalAnnouncementsArgs.readArguments(this)
        viewModel.setCallback(this)
        viewModel.loadInitial()
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        binding = FragmentHospitalAnnouncementsBinding.inflate(inflater, container, false)
        binding.viewModel = viewModel
        setupRecyclerView()

        return binding.root
    }

    private fun setupRecyclerView() {
        // Without a context, no adapter, layout manager, scroll listener or divider is installed.
        val context = context ?: return

        // The adapter keeps the list it is given and registers for that list's change events, so
        // later loads appear without replacing the adapter.
        adapter = Adapter(context, viewModel.getItems())
        binding.recyclerView.adapter = adapter

        val layoutManager = LinearLayoutManager(context)
        binding.recyclerView.layoutManager = layoutManager

        binding.recyclerView.addOnScrollListener(object : RecyclerView.OnScrollListener() {
            override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
                super.onScrolled(recyclerView, dx, dy)

                // Only downward scrolls can reach the end, so upward scrolls and zero movement are
                // ignored.
                if (dy <= 0) {
                    return
                }

                val visibleItemCount = recyclerView.layoutManager?.childCount ?: 0
                val totalItemCount = recyclerView.layoutManager?.itemCount ?: 0
                // With 30 items and 6 rows on screen, the check fires once the last visible
                // position reaches 24, since 6 + 24 >= 30. It fires again on every further
                // downward scroll at the end.
                val pastVisibleItem =
                    (recyclerView.layoutManager as LinearLayoutManager).findLastVisibleItemPosition()

                // Load the next page once the end of the list is reached
                if (visibleItemCount + pastVisibleItem >= totalItemCount) {
                    viewModel.loadMoreIfPossible()
                }
            }
        })

        // The divider is added only if the drawable resolves; otherwise the list has no divider.
        val dividerDrawable = ResourcesCompat.getDrawable(resources, R.drawable.inset_divider_l16_r16, null)
        if (dividerDrawable != null) {
            val decoration = DividerItemDecoration(context, layoutManager.orientation)
            decoration.setDrawable(dividerDrawable)
            binding.recyclerView.addItemDecoration(decoration)
        }
    }

    override fun onPagerReady(viewPager: ViewPager) {
        viewModel.saveAlreadyRead()
    }

    /**
     * Each page change repeats the open tracking done in onResume, without the skipRefresh check,
     * and then marks a reload as pending.
     */
    override fun onPageChanged(viewPager: ViewPager, position: Int) {
        viewModel.trackOpen(forceReload = forceRefresh)
        viewModel.markReloadPending()
    }

    override fun onDestroyView() {
        // Unregisters the adapter from the view model's list, which outlives the view. Otherwise
        // the list would keep notifying an adapter whose RecyclerView is gone.
        adapter?.release()
        super.onDestroyView()
    }

    override fun onDestroy() {
        super.onDestroy()

        viewModel.refresh()
        binding.adView.clearDisposables()
    }

    override fun onResume() {
        super.onResume()

        // skipRefresh suppresses only the tracking call; the announcements-changed notification
        // and the ad load run on every resume.
        if (!skipRefresh) {
            viewModel.trackOpen(forceReload = forceRefresh)
        }
        viewModel.onAnnouncementsChanged()
        binding.adView.loadAd()
    }

    override fun showUnreadCount(unreadCount: Int) {
        // findCallback looks up a PositionListener for this fragment. When none is found, only the
        // list is redrawn, which makes each cell re-read its read state.
        val positionListener = findCallback(
            this,
            PositionListener::class.java)
        positionListener?.onUnreadCountChanged(this, unreadCount)
        adapter?.notifyDataSetChanged()
    }

    override fun showConnectionError() {
        showDialog(MaintenanceDialog.newInstance())
    }

    override fun showErrorDialog(title: String?, message: String, unrepairable: Boolean) {
        // Recoverable errors get an indefinite snackbar whose reload action calls retryLoading.
        // Unrepairable ones get a modal message dialog with the given title.
        if (!unrepairable) {
            // Any earlier snackbar is dismissed first, so at most one is tracked.
            dismissSnackbar()
            snackbar = Snackbar.make(binding.root, message, Snackbar.LENGTH_INDEFINITE)
                .setAction(R.string.reload) { viewModel.retryLoading() }

            snackbar?.show()

        } else {
            showDialog(
                MessageArgsFragment.newInstance(message).setTitle(title).build())
        }
    }

    override fun onAnnouncementsLoaded() {
        // A successful load removes the retry snackbar left by an earlier failure.
        dismissSnackbar()
    }

    /**
     * Mirrors an ObservableList of cell view models into RecyclerView notifications. It stays
     * registered on that list from construction until release is called, so each instance needs a
     * release.
     */
    private class Adapter internal constructor(context: Context, list: ObservableList<HospitalAnnouncementViewModel>) :
        BaseListAdapter<HospitalAnnouncementViewModel, BindingViewHolder<ViewHospitalAnnouncementCellBinding>>(
            context, list) {

        private val observedList = list

        private val listChangedCallback: ObservableList.OnListChangedCallback<ObservableList<HospitalAnnouncementViewModel>>

        init {

            listChangedCallback = object : ObservableList.OnListChangedCallback<ObservableList<HospitalAnnouncementViewModel>>() {
                override fun onChanged(sender: ObservableList<HospitalAnnouncementViewModel>) {
                    notifyDataSetChanged()
                }

                override fun onItemRangeChanged(
                    sender: ObservableList<HospitalAnnouncementViewModel>, positionStart: Int, itemCount: Int
                ) {
                    notifyItemRangeChanged(positionStart, itemCount)
                }

                override fun onItemRangeInserted(
                    sender: ObservableList<HospitalAnnouncementViewModel>, positionStart: Int, itemCount: Int
                ) {
                    notifyItemRangeInserted(positionStart, itemCount)
                }

                override fun onItemRangeMoved(
                    sender: ObservableList<HospitalAnnouncementViewModel>,
                    fromPosition: Int,
                    toPosition: Int,
                    itemCount: Int
                ) {
                    notifyItemMoved(fromPosition, toPosition)
                }

                override fun onItemRangeRemoved(
                    sender: ObservableList<HospitalAnnouncementViewModel>,
                    positionStart: Int,
                    itemCount: Int
                ) {
                    notifyItemRangeRemoved(positionStart, itemCount)
                }
            }
            list.addOnListChangedCallback(listChangedCallback)
        }

        fun release() {
            observedList.removeOnListChangedCallback(listChangedCallback)
        }

        override fun onBindViewHolder(
            holder: BindingViewHolder<ViewHospitalAnnouncementCellBinding>,
            position: Int
        ) {
            val item = getItem(position)

            holder.binding.viewModel = item
            // Binds at once so the cell shows its new item before the RecyclerView measures it,
            // not on the next frame.
            holder.binding.executePendingBindings()
        }

        override fun onCreateViewHolder(
            parent: ViewGroup, viewType: Int
        ): BindingViewHolder<ViewHospitalAnnouncementCellBinding> {
            return BindingViewHolder(context, parent, R.layout.view_hospital_announcement_cell)
        }
    }

    /**
     * Implemented by whatever findCallback resolves for the fragment, to receive the unread count
     * together with the fragment that reported it.
     */
    fun interface PositionListener {
        fun onUnreadCountChanged(
            hospitalAnnouncementsFragment: HospitalAnnouncementsFragment, unreadCount: Int
        )
    }
}
