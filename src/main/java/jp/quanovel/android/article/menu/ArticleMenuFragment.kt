/*
 * Shows the article menu as a two-column grid whose rows come from the injected view model's
 * observable list. Errors the view model reports through its listener appear as a dialog, a retry
 * snackbar or a maintenance dialog. The view model is injected in onAttach, and onCreateView then
 * binds it, registers this fragment as listener and builds the list. Each onResume reloads the
 * menus, loads the banner ad and clears the impression record. Two inner adapters turn observable
 * list changes into RecyclerView notifications. Ad impressions are driven by scroll events pushed
 * into two subjects, and each bound ad cell checks whether it lies fully inside the outer list.
 */
package jp.quanovel.android.article.menu

import android.content.Context
import android.graphics.Point
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.ObservableList
import androidx.databinding.ViewDataBinding
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.google.android.material.snackbar.Snackbar
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.subjects.PublishSubject
import javax.inject.Inject
import jp.quanovel.android.R
import jp.quanovel.android.databinding.FragmentArticleMenusBinding
import jp.quanovel.android.databinding.ViewArticleAdCellBinding
import jp.quanovel.android.databinding.ViewArticleContentCellBinding
import jp.quanovel.android.databinding.ViewArticleMenuAdCellBinding
import jp.quanovel.android.databinding.ViewArticleMenuAdsCellBinding
import jp.quanovel.android.databinding.ViewArticleMenuCategoryCellBinding
import jp.quanovel.android.databinding.ViewArticleMenuChapterCellBinding
import jp.quanovel.android.databinding.ViewArticleMenuHeaderCellBinding
import jp.quanovel.android.databinding.ViewArticleMenuQuestionCellBinding
import jp.quanovel.android.databinding.ViewArticleMenuRecommendedArticleMoreCellBinding
import jp.quanovel.android.databinding.ViewArticleMenuRecommendedHeaderCellBinding
import jp.quanovel.android.databinding.ViewArticleMenuToolCellBinding
import jp.quanovel.android.databinding.ViewArticleMenuTopicCellBinding
import jp.quanovel.android.databinding.ViewArticleMenuTopicMoreCellBinding
import jp.quanovel.android.presentation.components.BaseListAdapter
import jp.quanovel.android.presentation.components.BindingViewHolder
import jp.quanovel.android.ui.dialog.maintenance.MaintenanceDialog
import jp.quanovel.android.l.a.messageargs.MessageArgsFragment as UnrepairableErrorDialogFragmentBuilder
import jp.quanovel.android.core.base.BaseFragment
import jp.quanovel.android.webview.ArticleItem
import jp.quanovel.android.webview.RecommendedArticleAdItem
import jp.quanovel.android.util2.ViewBounds

class ArticleMenuFragment : BaseFragment(), ArticleMenusViewModel.MenusListener {

    /**
     * Set by injection in onAttach; it must be set before onCreateView reads it, or the lateinit
     * access throws.
     */
    lateinit var viewModel: ArticleMenusViewModel
        @Inject set

    private lateinit var binding: FragmentArticleMenusBinding
    private var snackbar: Snackbar? = null
    private var menuAdapter: MenuAdapter? = null

    /**
     * Carries each scroll delta of the outer menu list. As a PublishSubject it delivers only
     * events emitted after a cell subscribes, so a newly bound ad is first checked on the next
     * outer scroll.
     */
    private val outerScrollSubject = PublishSubject.create<Point>()
    /**
     * Carries scroll deltas from the horizontal ad lists inside ADS rows. Every such list feeds
     * this one subject, so scrolling any of them rechecks every subscribed ad cell.
     */
    private val innerScrollSubject = PublishSubject.create<Point>()
    /**
     * Ids of ads whose impression was already sent. Article ads and horizontal ads share this set,
     * and onResume empties it, so each id is counted at most once per resume.
     */
    private val impressedIds = HashSet<Int>(8)

    override fun onAttach(context: Context) {
        super.onAttach(context)
        component().inject(this)
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        setHasOptionsMenu(true)
        binding = FragmentArticleMenusBinding.inflate(inflater, container, false)
        binding.viewModel = viewModel
        // The listener is set before the list is built, so callbacks from the load that onResume
        // starts reach this fragment.
        viewModel.listener = this
        setupRecyclerView()
        return binding.root
    }

    override fun onDestroy() {
        super.onDestroy()
        // Runs after onDestroyView, so the adapter is already released by now; only the view model
        // and the banner ad view's disposables are handled here.
        viewModel.refresh()
        binding.adView.clearDisposables()
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Removes the adapter's callback from the view model's list. Without this, the list would
        // keep the adapter, and through the inner class this fragment, alive and would keep
        // notifying a RecyclerView that no longer exists.
        menuAdapter?.release()
        menuAdapter = null
    }

    override fun onResume() {
        super.onResume()
        viewModel.loadMenus()
        viewModel.trackArticleCategories()
        binding.adView.loadAd()
        // Impressions are counted again after each return to the screen. An ad that is already
        // visible is only counted once a new scroll event arrives.
        impressedIds.clear()
    }

    override fun onMenusLoaded() {
        // A successful load removes a retry snackbar left over from an earlier failure.
        dismissSnackbar()
    }

    override fun showError(title: String?, message: String) {
        val fragment = UnrepairableErrorDialogFragmentBuilder.newInstance(message).setTitle(title).build()
        showDialog(fragment)
    }

    override fun showRetryableError(message: String, handler: View.OnClickListener?) {
        // Any visible snackbar is replaced by this long one. The retry action is added only when a
        // handler is given, so a null handler shows the message alone.
        dismissSnackbar()
        snackbar = Snackbar.make(binding.root, message, Snackbar.LENGTH_LONG).apply {
            handler?.let { setAction(R.string.retry, handler) }
            show()
        }
    }

    override fun onServiceUnavailable() {
        showDialog(MaintenanceDialog.newInstance())
    }

    private fun dismissSnackbar() {
        // The snackbar is dismissed and its reference dropped only while it is on screen; one that
        // is not shown keeps its reference until the next call.
        snackbar?.let { bar ->
            if (bar.isShown()) {
                bar.dismiss()
                snackbar = null
            }
        }
    }

    private fun setupRecyclerView() {
        // Without a context no adapter is created, so menuAdapter stays null and the list stays
        // empty.
        val context = context ?: return
        val adapter = MenuAdapter(context, viewModel.items).also {
            menuAdapter = it
        }
        binding.recyclerView.run {
            this.adapter = adapter
            // Two spans per row; MenuSpanSizeLookup decides whether an item takes one span or
            // both.
            val manager = GridLayoutManager(context, 2)
            manager.spanSizeLookup = MenuSpanSizeLookup(adapter)
            this.layoutManager = manager

            // Every outer scroll is forwarded as Point(dx, dy) to outerScrollSubject, which drives
            // the impression checks of the bound ad cells.
            addOnScrollListener(object : RecyclerView.OnScrollListener() {
                override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
                    super.onScrolled(recyclerView, dx, dy)
                    outerScrollSubject.onNext(Point(dx, dy))
                }
            })
        }
    }

    // Full-width rows span both grid columns, menu cells take one column each
    private class MenuSpanSizeLookup(private val adapter: MenuAdapter) : GridLayoutManager.SpanSizeLookup() {
        /**
         * Maps the view type back to an ItemType and returns 2 for full-width rows and 1 for grid
         * cells. For example, a header followed by three CATEGORY items lays out as one full row,
         * then two categories side by side, then the third alone in the left column. A code that
         * fromCode cannot map throws.
         */
        override fun getSpanSize(position: Int): Int {
            val itemType = ListItem.ItemType.fromCode(adapter.getItemViewType(position))
                    ?: throw IllegalStateException("type is null.")
            return when (itemType) {
                ListItem.ItemType.MENU_HEADER,
                ListItem.ItemType.TOPIC,
                ListItem.ItemType.TOPIC_MORE,
                ListItem.ItemType.RECOMMENDED_HEADER,
                ListItem.ItemType.RECOMMENDED_ARTICLE,
                ListItem.ItemType.RECOMMENDED_ARTICLE_AD,
                ListItem.ItemType.RECOMMENDED_ARTICLE_MORE,
                ListItem.ItemType.ADS -> 2
                ListItem.ItemType.CATEGORY, ListItem.ItemType.QUESTION, ListItem.ItemType.TOOL, ListItem.ItemType.CHAPTER -> 1
            }
        }
    }

    /**
     * Adapter for the outer menu list. It keeps the view model's observable list and forwards each
     * change callback to the matching notify call, so the list updates without manual refreshes.
     */
    private inner class MenuAdapter
    constructor(context: Context, list: ObservableList<ListItem>) : BaseListAdapter<ListItem, BindingViewHolder<ViewDataBinding>>(context, list) {

        private val observedList = list
        private val listCallback = object : ObservableList.OnListChangedCallback<ObservableList<ListItem>>() {
            override fun onChanged(sender: ObservableList<ListItem>) = notifyDataSetChanged()
            override fun onItemRangeChanged(sender: ObservableList<ListItem>, positionStart: Int, itemCount: Int) = notifyItemRangeChanged(positionStart, itemCount)
            override fun onItemRangeInserted(sender: ObservableList<ListItem>, positionStart: Int, itemCount: Int) = notifyItemRangeInserted(positionStart, itemCount)
            override fun onItemRangeMoved(sender: ObservableList<ListItem>, fromPosition: Int, toPosition: Int, itemCount: Int) = notifyItemMoved(fromPosition, toPosition)
            override fun onItemRangeRemoved(sender: ObservableList<ListItem>, positionStart: Int, itemCount: Int) = notifyItemRangeRemoved(positionStart, itemCount)
        }

        // The callback is registered once, on creation. release must be called to remove it, and
        // onDestroyView does that.
        init {
            list.addOnListChangedCallback(listCallback)
        }

        fun release() {
            observedList.removeOnListChangedCallback(listCallback)
        }

        override fun onBindViewHolder(holder: BindingViewHolder<ViewDataBinding>, position: Int) {
            val item = getItem(position)
            val binding = holder.binding

            // Each branch binds only when both the item class and the inflated binding class
            // match. A mismatch falls through, and the holder keeps showing its previous data.
            when {
                item is MenuHeaderItem && binding is ViewArticleMenuHeaderCellBinding -> {
                    binding.viewModel = item
                    binding.executePendingBindings()
                }
                item is TopicItem && binding is ViewArticleMenuTopicCellBinding -> {
                    binding.viewModel = item
                    binding.executePendingBindings()
                }
                item is TopicMoreItem && binding is ViewArticleMenuTopicMoreCellBinding -> {
                    binding.viewModel = item
                    binding.executePendingBindings()
                }
                item is CategoryItem && binding is ViewArticleMenuCategoryCellBinding -> {
                    binding.viewModel = item
                    binding.executePendingBindings()
                }
                item is QuestionItem && binding is ViewArticleMenuQuestionCellBinding -> {
                    binding.viewModel = item
                    binding.executePendingBindings()
                }
                item is ToolItem && binding is ViewArticleMenuToolCellBinding -> {
                    binding.viewModel = item
                    binding.executePendingBindings()
                }
                item is ChapterItem && binding is ViewArticleMenuChapterCellBinding -> {
                    binding.viewModel = item
                    binding.executePendingBindings()
                }
                item is RecommendedHeaderItem && binding is ViewArticleMenuRecommendedHeaderCellBinding -> {
                    binding.viewModel = item
                    binding.executePendingBindings()
                }
                item is ArticleItem && binding is ViewArticleContentCellBinding -> {
                    binding.viewModel = item
                    // Recommended article rows in this menu get a light pink background.
                    item.setBackgroundColor(R.color.light_pink)
                    binding.executePendingBindings()
                }
                item is RecommendedArticleAdItem && binding is ViewArticleAdCellBinding -> {
                    // The holder may be recycled from another ad, so the item it showed before
                    // gets refresh() before this one replaces it.
                    binding.item?.refresh()
                    binding.item = item
                    item.setBackgroundColor(R.color.light_pink)
                    binding.executePendingBindings()

                    // Count the impression once, when the ad is fully inside the list
                    val disposable = outerScrollSubject.observeOn(AndroidSchedulers.mainThread()).subscribe {
                        val adRect = ViewBounds.getScreenBounds(binding.root)
                        val listRect = ViewBounds.getScreenBounds(this@ArticleMenuFragment.binding.recyclerView)
                        // If the list spans y 200 to 1900 on screen and the ad spans 1800 to 2000,
                        // the ad is not contained and nothing is sent. After a 200-pixel scroll
                        // up, the ad spans 1600 to 1800, containment holds, trackImpression runs
                        // and the id is recorded, so later scrolls skip it.
                        if (!impressedIds.contains(item.id) && listRect.contains(adRect)) {
                            item.trackImpression()
                            impressedIds.add(item.id)
                        }
                    }
                    // The subscription is stored on the item, so its lifetime follows the item
                    // rather than the holder.
                    item.disposables.add(disposable)
                }
                item is RecommendedArticleMoreItem && binding is ViewArticleMenuRecommendedArticleMoreCellBinding -> {
                    binding.viewModel = item
                    binding.executePendingBindings()
                }
                item is AdListItem && binding is ViewArticleMenuAdsCellBinding -> {
                    binding.viewModel = item
                    binding.executePendingBindings()
                    // Clearing first stops a recycled holder from gaining one more scroll listener
                    // on each bind.
                    binding.recyclerView.clearOnScrollListeners()
                    binding.recyclerView.addOnScrollListener(object : RecyclerView.OnScrollListener() {
                        override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
                            super.onScrolled(recyclerView, dx, dy)
                            innerScrollSubject.onNext(Point(dx, dy))
                        }
                    })
                    (binding.recyclerView.adapter as? AdAdapter)?.release()
                    binding.recyclerView.adapter = AdAdapter(context, item.items)
                    binding.recyclerView.layoutManager = LinearLayoutManager(context, LinearLayoutManager.HORIZONTAL, false)
                }
            }
        }

        override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): BindingViewHolder<ViewDataBinding> {
            // getItemViewType supplies the item type's code, which this maps back to pick the
            // layout; an unmapped code throws.
            val itemType = ListItem.ItemType.fromCode(viewType) ?: throw IllegalStateException("type is null.")
            return when (itemType) {
                ListItem.ItemType.MENU_HEADER -> BindingViewHolder(context, parent, R.layout.view_article_menu_header_cell)
                ListItem.ItemType.TOPIC -> BindingViewHolder(context, parent, R.layout.view_article_menu_topic_cell)
                ListItem.ItemType.TOPIC_MORE -> BindingViewHolder(context, parent, R.layout.view_article_menu_topic_more_cell)
                ListItem.ItemType.CATEGORY -> BindingViewHolder(context, parent, R.layout.view_article_menu_category_cell)
                ListItem.ItemType.QUESTION -> BindingViewHolder(context, parent, R.layout.view_article_menu_question_cell)
                ListItem.ItemType.TOOL -> BindingViewHolder(context, parent, R.layout.view_article_menu_tool_cell)
                ListItem.ItemType.CHAPTER -> BindingViewHolder(context, parent, R.layout.view_article_menu_chapter_cell)
                ListItem.ItemType.RECOMMENDED_HEADER -> BindingViewHolder(context, parent, R.layout.view_article_menu_recommended_header_cell)
                ListItem.ItemType.RECOMMENDED_ARTICLE -> BindingViewHolder(context, parent, R.layout.view_article_content_cell)
                ListItem.ItemType.RECOMMENDED_ARTICLE_AD -> BindingViewHolder(context, parent, R.layout.view_article_ad_cell)
                ListItem.ItemType.RECOMMENDED_ARTICLE_MORE -> BindingViewHolder(context, parent, R.layout.view_article_menu_recommended_article_more_cell)
                ListItem.ItemType.ADS -> BindingViewHolder(context, parent, R.layout.view_article_menu_ads_cell)
            }
        }

        override fun getItemViewType(position: Int): Int {
            return getItem(position).type.code
        }
    }

    /**
     * Adapter for the horizontal ad list inside an ADS row, using one cell layout. Its change
     * forwarding and release work like MenuAdapter's.
     */
    private inner class AdAdapter
    constructor(context: Context, list: ObservableList<AdItemViewModel>)
    : BaseListAdapter<AdItemViewModel, BindingViewHolder<ViewDataBinding>>(context, list) {

        private val observedList = list
        private val listCallback = object : ObservableList.OnListChangedCallback<ObservableList<AdItemViewModel>>() {
            override fun onChanged(sender: ObservableList<AdItemViewModel>) = notifyDataSetChanged()
            override fun onItemRangeChanged(sender: ObservableList<AdItemViewModel>, positionStart: Int, itemCount: Int) = notifyItemRangeChanged(positionStart, itemCount)
            override fun onItemRangeInserted(sender: ObservableList<AdItemViewModel>, positionStart: Int, itemCount: Int) = notifyItemRangeInserted(positionStart, itemCount)
            override fun onItemRangeMoved(sender: ObservableList<AdItemViewModel>, fromPosition: Int, toPosition: Int, itemCount: Int) = notifyItemMoved(fromPosition, toPosition)
            override fun onItemRangeRemoved(sender: ObservableList<AdItemViewModel>, positionStart: Int, itemCount: Int) = notifyItemRangeRemoved(positionStart, itemCount)
        }

        init {
            list.addOnListChangedCallback(listCallback)
        }

        fun release() {
            observedList.removeOnListChangedCallback(listCallback)
        }

        override fun onBindViewHolder(holder: BindingViewHolder<ViewDataBinding>, position: Int) {
            val item = getItem(position)
            // The cast holds because onCreateViewHolder only inflates the ad cell layout.
            val binding = holder.binding as ViewArticleMenuAdCellBinding
            // Calls refresh() on the item this recycled holder showed before binding the new one.
            binding.viewModel?.refresh()
            binding.viewModel = item
            binding.executePendingBindings()

            // The ad can become visible by scrolling either the outer list or the horizontal ad list
            val outerDisposable = outerScrollSubject.observeOn(AndroidSchedulers.mainThread()).subscribe { point ->
                val adRect = ViewBounds.getScreenBounds(binding.root)
                val listRect = ViewBounds.getScreenBounds(this@ArticleMenuFragment.binding.recyclerView)
                // Both subscriptions run the same check against the outer list's bounds and share
                // impressedIds. Whichever scroll first finds the ad fully inside sends the
                // impression, and the other check then skips it.
                if (!impressedIds.contains(item.id) && listRect.contains(adRect)) {
                    item.sendImpression()
                    impressedIds.add(item.id)
                }
            }
            // Both subscriptions go into the item's disposables.
            item.disposables.add(outerDisposable)

            val innerDisposable = innerScrollSubject.observeOn(AndroidSchedulers.mainThread()).subscribe { point ->
                val adRect = ViewBounds.getScreenBounds(binding.root)
                val listRect = ViewBounds.getScreenBounds(this@ArticleMenuFragment.binding.recyclerView)
                if (!impressedIds.contains(item.id) && listRect.contains(adRect)) {
                    item.sendImpression()
                    impressedIds.add(item.id)
                }
            }
            item.disposables.add(innerDisposable)
        }

        override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): BindingViewHolder<ViewDataBinding> {
            return BindingViewHolder(context, parent, R.layout.view_article_menu_ad_cell)
        }
    }

    companion object {
        /**
         * Takes no arguments; the fragment gets all its data from the injected view model.
         */
        fun newInstance() = ArticleMenuFragment()
    }
}
