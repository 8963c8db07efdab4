/*
 * Shows a paged list of topics for one launch source, and its view model drives content and errors
 * through callbacks. Dependencies and arguments are filled in onAttach, so viewModel and topicType
 * must be set before onCreate registers the fragment as the view, sets the source and loads the
 * first page. The list uses an adapter that mirrors the view model's observable list and picks a
 * row layout by source. Scrolling near the end asks for the next page. Errors appear either as an
 * indefinite snackbar with a reload action or, when marked unrepairable, as a dialog.
 */
package jp.quanovel.android.presentation.screens.topics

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
import androidx.recyclerview.widget.RecyclerView
import androidx.viewpager.widget.ViewPager
import com.google.android.material.snackbar.Snackbar
import jp.quanovel.android.R
import jp.quanovel.android.core.base.BaseFragment
import jp.quanovel.android.webview.ChartContentSection
import jp.quanovel.android.ui.dialog.maintenance.MaintenanceDialog
import jp.quanovel.android.l.a.messageargs.MessageArgsFragment as MessageArgsFragmentCreator
import jp.quanovel.android.databinding.ViewTopicContentForNotificationsCellBinding
import jp.quanovel.android.databinding.ViewTopicContentForArticlesCellBinding
import jp.quanovel.android.databinding.FragmentTopicsBinding
import jp.quanovel.android.model.LaunchSource
import jp.quanovel.android.presentation.components.BaseListAdapter
import jp.quanovel.android.presentation.components.BindingViewHolder
import jp.quanovel.android.presentation.components.PagerCallback
import jp.quanovel.android.presentation.helper.findCallback

/**
 * ViewModel からコールバックで受け取ったデータを画面に表示する View です。
 *
 * @see TopicsViewModel.TopicsViewCallbacks
 */
class TopicsFragment : BaseFragment(), TopicsViewModel.TopicsViewCallbacks, PagerCallback {

    private lateinit var binding: FragmentTopicsBinding

    lateinit var viewModel: TopicsViewModel
    lateinit var topicType: LaunchSource

    /**
     * Holds the snackbar currently on screen so a new error can replace it and hideError can
     * remove it; it is null when none has been shown.
     */
    private var snackbar: Snackbar? = null

    /**
     * Dismisses and forgets the snackbar only while it is shown; otherwise the reference stays
     * until showError assigns a new one.
     */
    private fun dismissSnackbar() {
        snackbar?.let { snackbar ->
            if (snackbar.isShown) {
                snackbar.dismiss()
                this.snackbar = null
            }
        }
    }

    private fun setupRecyclerView() {
        // Returns before any adapter or listener is set if the fragment has no context.
        val context = context ?: return
        binding.recyclerView.adapter = TopicsAdapter(context, viewModel.topicModels, topicType)

        val layoudManager = LinearLayoutManager(context)

        binding.recyclerView.layoutManager = layoudManager
        binding.recyclerView.addOnScrollListener(object : RecyclerView.OnScrollListener() {
            override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
                super.onScrolled(recyclerView, dx, dy)
                // Upward scrolls skip the end-of-list check.
                if (dy > 0) {
                    val childCount = recyclerView.layoutManager?.childCount?: 0
                    val itemCount = recyclerView.layoutManager?.itemCount?: 0
                    val pastVisibleItems = (recyclerView.layoutManager as LinearLayoutManager).findLastVisibleItemPosition()

                    // childCount counts laid-out rows, so the sum reaches itemCount before the
                    // last row appears. For example, with 20 items, 6 laid-out rows and last
                    // visible position 14, the sum is 6 + 14 = 20, which triggers loading. The
                    // check runs on every qualifying scroll event, so loadMoreIfAvailable can be
                    // called many times in a row.
                    if (childCount + pastVisibleItems >= itemCount) {
                        // recyclerViewの一番下に到達
                        viewModel.loadMoreIfAvailable()
                    }
                }
            }
        })

        // セパレーターを表示
        val d = ResourcesCompat.getDrawable(resources, R.drawable.inset_divider_l120, null)
        // If the divider drawable cannot be resolved, the list is shown without separators.
        d?.let {
            val did = DividerItemDecoration(context, layoudManager.orientation)
            did.setDrawable(it)
            binding.recyclerView.addItemDecoration(did)
        }
    }

    /**
     * The notifications list reloads whenever the pager reports a page change, whatever the
     * position. The articles list reloads in onResume instead.
     */
    override fun onPageChanged(pager: ViewPager, position: Int) {
        if (topicType == LaunchSource.FROM_NOTIFICATIONS) {
            viewModel.refresh()
        }
    }

    override fun onAttach(context: Context) {
        super.onAttach(context)
        component().inject(this)

        TopicTypeFragment.readArguments(this)
    }

    /**
     * If viewModel or topicType is still unset at this point, reading it throws
     * UninitializedPropertyAccessException.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The fragment is registered as the view before loadFirstPage, so any callback the load
        // makes can reach it.
        viewModel.setView(this@TopicsFragment)
        // The articles source gets the background color, and the other sources get white.
        viewModel.setBackgroundColorRes(if (topicType == LaunchSource.FROM_ARTICLES) R.color.background else R.color.white)

        viewModel.setSource(topicType)

        viewModel.loadFirstPage()
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        // setupRecyclerView reads binding, so binding must be inflated and assigned first.
        binding = FragmentTopicsBinding.inflate(inflater, container, false)
        binding.viewModel = viewModel
        setupRecyclerView()

        return binding.root
    }

    /**
     * Unhooks the adapter from the view model's list before the view goes away. The list lives as
     * long as the view model, and the next onCreateView builds a fresh adapter.
     */
    override fun onDestroyView() {
        (binding.recyclerView.adapter as? TopicsAdapter)?.release()
        super.onDestroyView()
    }

    override fun onDestroy() {
        super.onDestroy()
        // The view model is disposed only when the fragment is destroyed, not with its view, so a
        // recreated view binds to the same list.
        viewModel.dispose()
        binding.adView.clearDisposables()
    }

    /**
     * Hands the retry to whatever PositionListener findCallback returns; if it returns null,
     * nothing happens.
     */
    override fun onRetryClicked(position: Int) {
        val listener = findCallback(this, PositionListener::class.java)
        listener?.onPositionSelected(this, position)
    }

    /**
     * Implemented by a host to learn which position this fragment asks to select.
     */
    interface PositionListener {
        fun onPositionSelected(fragment: TopicsFragment, position: Int)
    }

    override fun showMaintenanceDialog() {
        val dialog = MaintenanceDialog.newInstance()
        showDialog(dialog)
    }

    /**
     * A repairable error replaces any current snackbar with an indefinite one whose reload action
     * calls loadOrMore. An unrepairable error shows a dialog with the optional title and the
     * message, and leaves any snackbar in place.
     */
    override fun showError(title: String?, message: String, unrepairable: Boolean) {
        if (!unrepairable) {
            dismissSnackbar()
            snackbar = Snackbar.make(binding.root, message, Snackbar.LENGTH_INDEFINITE).setAction(R.string.reload) { viewModel.loadOrMore() }
            snackbar?.show()

        } else {
            val dialog = MessageArgsFragmentCreator.newInstance(message).setTitle(title).build()
            showDialog(dialog)
        }
    }

    override fun hideError() {
        dismissSnackbar()
    }

    /**
     * The articles list reloads on every resume, and an ad load is requested each time as well.
     */
    override fun onResume() {
        super.onResume()
        if (topicType == LaunchSource.FROM_ARTICLES) {
            viewModel.refresh()
        }
        viewModel.onResume()

        binding.adView.loadAd()
    }

    /**
     * Binds the view model's observable list to the RecyclerView, passing each change event to the
     * matching adapter notification and choosing the row layout from the content type and launch
     * source.
     */
    private class TopicsAdapter constructor(
        context: Context,
        list: ObservableList<ChartContentSection>,
        private val topicType: LaunchSource
    ) : BaseListAdapter<ChartContentSection, BindingViewHolder<ViewDataBinding>>(context, list) {

        override fun onBindViewHolder(holder: BindingViewHolder<ViewDataBinding>, position: Int) {
            val model = getItem(position)

            // Rows whose model is not a TopicContentViewModel get no view model set on their
            // binding.
            val isModelBinded = model is TopicContentViewModel
            when (val binding = holder.binding) {
                is ViewTopicContentForArticlesCellBinding -> {
                    if (isModelBinded) {
                        binding.setViewModel(model as TopicContentViewModel)
                        binding.executePendingBindings()
                    }
                }
                is ViewTopicContentForNotificationsCellBinding -> {
                    if (isModelBinded) {
                        binding.setViewModel(model as TopicContentViewModel)
                        binding.executePendingBindings()
                    }
                }
            }
        }

        override fun onCreateViewHolder(container: ViewGroup, viewType: Int): BindingViewHolder<ViewDataBinding> {
            // viewType is the code from getItemViewType; a code that fromCode cannot map throws
            // here.
            val type = ChartContentSection.ContentType.fromCode(viewType) ?: throw IllegalStateException("type is null.")

            when (type) {
                ChartContentSection.ContentType.CONTENT -> {
                    // Articles and notifications each have their own cell layout. The push source
                    // has no list row, so creating a content row for it throws.
                    return when (topicType) {
                        LaunchSource.FROM_ARTICLES ->
                                BindingViewHolder(context, container, R.layout.view_topic_content_for_articles_cell)
                        LaunchSource.FROM_NOTIFICATIONS ->
                                BindingViewHolder(context, container, R.layout.view_topic_content_for_notifications_cell)
                        LaunchSource.FROM_PUSH ->
                                throw IllegalStateException("Topic type is invalidate.")
                    }
                }
            }
        }

        /**
         * Kept so release removes the callback from the same list it was added to.
         */
        private val observedList = list

        private val listChangedCallback = object : ObservableList.OnListChangedCallback<ObservableList<ChartContentSection>>() {
                override fun onChanged(sender: ObservableList<ChartContentSection>) {
                    notifyDataSetChanged()
                }

                override fun onItemRangeChanged(sender: ObservableList<ChartContentSection>, positionStart: Int, itemCount: Int) {
                    notifyItemRangeChanged(positionStart, itemCount)
                }

                override fun onItemRangeInserted(sender: ObservableList<ChartContentSection>, positionStart: Int, itemCount: Int) {
                    notifyItemRangeInserted(positionStart, itemCount)
                }

                override fun onItemRangeMoved(sender: ObservableList<ChartContentSection>, fromPosition: Int, toPosition: Int, itemCount: Int) {
                    notifyItemMoved(fromPosition, toPosition)
                }

                override fun onItemRangeRemoved(sender: ObservableList<ChartContentSection>, positionStart: Int, itemCount: Int) {
                    notifyItemRangeRemoved(positionStart, itemCount)
                }
            }

        /**
         * The callback is registered at construction. Until release runs, the list keeps a
         * reference to this adapter and keeps notifying it.
         */
        init {
            observedList.addOnListChangedCallback(listChangedCallback)
        }

        fun release() {
            observedList.removeOnListChangedCallback(listChangedCallback)
        }

        /**
         * Returns the section's content type code, which onCreateViewHolder maps back with
         * fromCode.
         */
        override fun getItemViewType(position: Int): Int {
            return getItem(position).contentType.code
        }
    }

    override fun onPagerReady(pager: ViewPager) {}
}
