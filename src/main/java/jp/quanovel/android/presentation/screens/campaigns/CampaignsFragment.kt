/*
 * Shows the paged campaign list. The fragment gets its view model by injection, registers itself
 * as the view model's listener and starts the first page load in onCreate, before any view exists.
 * The layout binds to the view model, and a private adapter mirrors the view model's observable
 * item list by forwarding each list change as an adapter notification. Scrolling down near the end
 * asks for the next page. Errors come back through the listener as a reload snackbar, an error
 * dialog or a maintenance dialog.
 */
package jp.quanovel.android.presentation.screens.campaigns

import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.ObservableList
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.google.android.material.snackbar.Snackbar
import javax.inject.Inject
import jp.quanovel.android.R
import jp.quanovel.android.core.base.BaseFragment
import jp.quanovel.android.ui.dialog.maintenance.MaintenanceDialog
import jp.quanovel.android.l.a.messageargs.MessageArgsFragment as UnrepairableErrorDialogFragmentBuilder
import jp.quanovel.android.databinding.FragmentCampaignsBinding
import jp.quanovel.android.databinding.ViewCampaignCellBinding
import jp.quanovel.android.presentation.components.BaseListAdapter
import jp.quanovel.android.presentation.components.BindingViewHolder

class CampaignsFragment : BaseFragment(), CampaignsViewModel.Listener {

    @Inject
    lateinit var viewModel: CampaignsViewModel
    private lateinit var binding: FragmentCampaignsBinding
    private var errorSnackbar: Snackbar? = null

    /**
     * Injection happens here, before onCreate reads the lateinit viewModel; reading it before
     * injection would throw.
     */
    override fun onAttach(context: Context) {
        super.onAttach(context)
        component().inject(this)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // Set before loading so that errors from the first page can reach this fragment.
        viewModel.listener = this

        viewModel.loadFirstPage()
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        binding = FragmentCampaignsBinding.inflate(inflater, container, false)
        binding.viewModel = viewModel

        setupRecyclerView()

        return binding.root
    }

    override fun onResume() {
        super.onResume()
        // Logged on every resume, so returning to this screen counts as another view.
        viewModel.trackScreenView()
        binding.bannerAdView.loadAd()
    }

    /**
     * The adapter's callback is unregistered from the view model's list, which outlives this view;
     * otherwise later list changes would notify an adapter whose RecyclerView is gone.
     */
    override fun onDestroyView() {
        (binding.recyclerView.adapter as? CampaignsAdapter)?.release()
        super.onDestroyView()
    }

    override fun onDestroy() {
        super.onDestroy()
        // refresh ends the view model's subscriptions and drops its reference to this fragment as
        // listener.
        viewModel.refresh()
        binding.bannerAdView.clearDisposables()
    }

    override fun onMaintenance() {
        showDialog(MaintenanceDialog.newInstance())
    }

    override fun showError(title: String?, message: String, isUnrepairable: Boolean) {
        // A recoverable error gets an indefinite snackbar whose Reload action calls
        // viewModel.reload; any earlier snackbar is dismissed first, so errorSnackbar holds only
        // the newest one.
        if (!isUnrepairable) {
            dismissErrorSnackbar()
            errorSnackbar = Snackbar.make(binding.root, message, Snackbar.LENGTH_INDEFINITE)
                .setAction(R.string.reload, object : View.OnClickListener {
                    override fun onClick(view: View) {
                        viewModel.reload()
                    }
                })
            errorSnackbar?.show()
        } else {
            // An unrepairable error offers no retry, only a dialog with the given title and
            // message.
            val dialog = UnrepairableErrorDialogFragmentBuilder.newInstance(message).setTitle(title).build()
            showDialog(dialog)
        }
    }

    override fun dismissError() {
        dismissErrorSnackbar()
    }

    private fun dismissErrorSnackbar() {
        errorSnackbar?.let {
            if (it.isShownOrQueued) {
                it.dismiss()
                errorSnackbar = null
            }
        }
    }

    private fun setupRecyclerView() {
        context?.let {
            val campaignsAdapter = CampaignsAdapter(it, viewModel.campaignItems)
            binding.recyclerView.adapter = campaignsAdapter
            binding.recyclerView.layoutManager = LinearLayoutManager(it)
            binding.recyclerView.addOnScrollListener(object : RecyclerView.OnScrollListener() {
                override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
                    super.onScrolled(recyclerView, dx, dy)

                    // Only downward scrolls, where dy is positive, can request another page.
                    if (dy > 0) {
                        val visibleItemCount = recyclerView.layoutManager?.childCount ?: 0
                        val totalItemCount = recyclerView.layoutManager?.itemCount ?: 0
                        val visibleItemIndex = (recyclerView.layoutManager as LinearLayoutManager).findLastVisibleItemPosition()
                        // Example: with 20 items, 5 laid-out children and last visible position
                        // 15, 5 + 15 = 20 reaches the total, so the next page is requested;
                        // loadMoreIfNeeded still ignores the call while a fetch runs or when no
                        // page remains.
                        val lastContent = visibleItemCount + visibleItemIndex

                        if (lastContent >= totalItemCount) {
                            viewModel.loadMoreIfNeeded()
                        }
                    }
                }
            })
        }
    }

    /**
     * Keeps its own reference to the list so that release removes the same callback object that
     * init registered.
     */
    private class CampaignsAdapter constructor(
        context: Context,
        list: ObservableList<CampaignItemViewModel>
    ) : BaseListAdapter<CampaignItemViewModel, BindingViewHolder<ViewCampaignCellBinding>>(context, list) {

        private val observedList = list

        private val listChangedCallback: ObservableList.OnListChangedCallback<ObservableList<CampaignItemViewModel>>

        init {
            // Range changes are forwarded as the matching range notifications, so rows update
            // individually; only a whole-list change falls back to notifyDataSetChanged.
            listChangedCallback = object : ObservableList.OnListChangedCallback<ObservableList<CampaignItemViewModel>>() {
                override fun onChanged(sender: ObservableList<CampaignItemViewModel>) {
                    notifyDataSetChanged()
                }

                override fun onItemRangeChanged(sender: ObservableList<CampaignItemViewModel>, positionStart: Int, itemCount: Int) {
                    notifyItemRangeChanged(positionStart, itemCount)
                }

                override fun onItemRangeInserted(sender: ObservableList<CampaignItemViewModel>, positionStart: Int, itemCount: Int) {
                    notifyItemRangeInserted(positionStart, itemCount)
                }

                override fun onItemRangeMoved(sender: ObservableList<CampaignItemViewModel>, fromPosition: Int, toPosition: Int, itemCount: Int) {
                    notifyItemMoved(fromPosition, toPosition)
                }

                override fun onItemRangeRemoved(sender: ObservableList<CampaignItemViewModel>, positionStart: Int, itemCount: Int) {
                    notifyItemRangeRemoved(positionStart, itemCount)
                }
            }
            list.addOnListChangedCallback(listChangedCallback)
        }

        fun release() {
            observedList.removeOnListChangedCallback(listChangedCallback)
        }

        override fun onBindViewHolder(holder: BindingViewHolder<ViewCampaignCellBinding>, position: Int) {
            val campaignItemViewModel = getItem(position)
            val binding = holder.binding

            // executePendingBindings applies the new item at once rather than on the next frame,
            // so a recycled row does not briefly show the previous campaign.
            binding.viewModel = campaignItemViewModel
            binding.executePendingBindings()
        }

        override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): BindingViewHolder<ViewCampaignCellBinding> {
            return BindingViewHolder(context, parent, R.layout.view_campaign_cell)
        }
    }

    companion object {

        fun newInstance(): CampaignsFragment {
            return CampaignsFragment()
        }
    }
}
