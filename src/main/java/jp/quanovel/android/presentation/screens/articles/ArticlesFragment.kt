/*
 * Shows a paged list of article rows, with ads mixed in, for one selection: a category, a chapter
 * or a given article list. On creation the fragment reads its arguments, registers itself as the
 * view model's listener, passes the selection on and starts the first load. The RecyclerView
 * adapter mirrors the view model's observable item list through a change callback that must be
 * removed when the view goes. Two scroll listeners run on each scroll: one asks for the next page
 * near the end, and the other pushes the scroll delta into a subject that each bound ad cell
 * watches to send its impression once per ad id.
 */
package jp.quanovel.android.presentation.screens.articles

import android.content.Context
import android.graphics.Point
import android.os.Bundle
import android.os.Parcel
import android.os.Parcelable
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.ObservableList
import androidx.databinding.ViewDataBinding
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.google.android.material.snackbar.BaseTransientBottomBar
import com.google.android.material.snackbar.Snackbar
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.functions.Consumer
import io.reactivex.subjects.PublishSubject
import javax.inject.Inject
import jp.quanovel.android.R
import jp.quanovel.android.core.base.BaseFragment
import jp.quanovel.android.webview.ArticleCategoryHeader
import jp.quanovel.android.webview.ArticleItem
import jp.quanovel.android.webview.ArticleRowItem
import jp.quanovel.android.webview.RecommendedArticleAdItem
import jp.quanovel.android.ui.dialog.maintenance.MaintenanceDialog
import jp.quanovel.android.l.a.messageargs.MessageArgsFragment
import jp.quanovel.android.databinding.FragmentArticlesBinding
import jp.quanovel.android.databinding.ViewArticleAdCellBinding
import jp.quanovel.android.databinding.ViewArticleContentCellBinding
import jp.quanovel.android.databinding.ViewArticleHeaderCellBinding
import jp.quanovel.android.model.Article3
import jp.quanovel.android.model.Category
import jp.quanovel.android.model.Chapter
import jp.quanovel.android.presentation.components.BaseListAdapter
import jp.quanovel.android.presentation.components.BindingViewHolder
import jp.quanovel.android.util2.ViewBounds

/**
 * The view model calls back into the listener methods (showError, showNoConnection,
 * onArticlesLoaded) once onCreate has set this fragment as its listener.
 */
class ArticlesFragment : BaseFragment(), ArticleListViewModel.ArticlesListener {
    /**
     * Injected in onAttach, so it is available by the time onCreate uses it.
     */
    @Inject
    lateinit var viewModel: ArticleListViewModel
    private lateinit var binding: FragmentArticlesBinding
    /**
     * At most one of category, chapter and recommendedArticles drives the list; onCreate checks
     * them in that order.
     */
    var category: Category? = null
    var hierarchy: Int = 0
    var chapter: Chapter? = null
    var recommendedArticles: RecommendedArticles? = null
    private var snackbar: Snackbar? = null
    /**
     * Emits each scroll's (dx, dy) as a Point; every bound ad cell subscribes to re-check its
     * visibility.
     */
    private val clickSubject = PublishSubject.create<Point>()
    /**
     * Ids of ad items whose impression was already sent. Entries are only ever added, so each id
     * is tracked at most once per fragment instance.
     */
    private val visibleIds = HashSet<Int>(8)

    /**
     * Parcelable holder for a titled article list. It is written as the title, then the count,
     * then each article, and createFromParcel must read in that same order.
     */
    data class RecommendedArticles(
            val title: String?,
            val articles: List<Article3>
    ) : Parcelable {
        override fun describeContents(): Int = 0

        override fun writeToParcel(dest: Parcel, flags: Int) {
            dest.writeString(title)
            dest.writeInt(articles.size)
            articles.forEach {
                dest.writeParcelable(it, flags)
            }
        }

        class RecommendedArticlesCreator : Parcelable.Creator<RecommendedArticles> {
            override fun newArray(size: Int): Array<RecommendedArticles?> = arrayOfNulls(size)

            /**
             * The count is read first and used to size the list. The cast to List<Article3> assumes
             * no article reads back as null.
             */
            override fun createFromParcel(source: Parcel): RecommendedArticles? = source.run {
                RecommendedArticles(title = readString(),
                        articles = readInt().let { size ->
                            @Suppress("UNCHECKED_CAST")
                            (ArrayList<Article3?>(size).also { list ->
                                repeat(size) {
                                    // The class loader of RecommendedArticles is used to
                                    // instantiate each parcelled article.
                                    list.add(readParcelable(RecommendedArticles::class.java.classLoader))
                                }
                            } as List<Article3>)
                        })
            }
        }

        companion object {
            @JvmField val CREATOR: Parcelable.Creator<RecommendedArticles> = RecommendedArticlesCreator()
        }
    }

    companion object {
        /**
         * An indefinite snackbar stays on screen until dismissSnackbar runs or the user taps its
         * action.
         */
        private const val SNACKBAR_DURATION_INDEFINITE = BaseTransientBottomBar.LENGTH_INDEFINITE
    }

    override fun onAttach(context: Context) {
        super.onAttach(context)
        // Injection comes after super.onAttach and before onCreate, which reads viewModel.
        component().inject(this)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // This must run before the fields below are read, since the selection branch depends on
        // them.
        ArticlesFragmentArgs.readArgs(this)
        // The listener is set before selecting and loading, so callbacks from those calls reach
        // this fragment.
        viewModel.listener = this
        val category = this.category
        val chapter = this.chapter
        val recommendedArticles = this.recommendedArticles
        // When no selection is set, no branch runs and loadInitial still starts a load.
        when {
            category != null            -> viewModel.selectCategory(category, hierarchy)
            chapter != null             -> viewModel.selectChapter(chapter)
            recommendedArticles != null -> viewModel.selectRecommended(recommendedArticles.title, recommendedArticles.articles)
        }
        viewModel.loadInitial()
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        // binding is assigned here. onDestroyView, onDestroy, the listener callbacks and the ad
        // cells all use it afterwards.
        binding = FragmentArticlesBinding.inflate(inflater, container, false)
        binding.viewModel = viewModel
        setupRecyclerView()
        return binding.root
    }

    override fun onDestroyView() {
        (binding.recyclerView.adapter as? ArticleAdapter)?.release()
        super.onDestroyView()
    }

    override fun onDestroy() {
        super.onDestroy()
        viewModel.refresh()
        binding.adBanner.clearDisposables()
    }

    /**
     * Fatal errors open a dialog with the title and message. Other errors show a snackbar whose
     * Reload action calls viewModel.reload().
     */
    override fun showError(title: String?, message: String, isFatal: Boolean) {
        if (isFatal) {
            val dialog = MessageArgsFragment.newInstance(message)
                    .setTitle(title)
                    .build()
            showDialog(dialog)
        } else {
            // Any earlier snackbar is dismissed first, so only the newest error stays visible.
            dismissSnackbar()
            val snackbar = Snackbar.make(binding.root, message, SNACKBAR_DURATION_INDEFINITE)
                    .setAction(R.string.reload, object : View.OnClickListener {override fun onClick(view: View) {viewModel.reload()}})
            this.snackbar = snackbar
            snackbar?.show()
        }
    }

    override fun showNoConnection() {
        showDialog(MaintenanceDialog.newInstance())
    }

    /**
     * A successful load clears any pending error snackbar.
     */
    override fun onArticlesLoaded() {
        dismissSnackbar()
    }

    override fun onResume() {
        super.onResume()
        // Runs on every resume, so tracking and ad loading repeat each time the screen returns.
        viewModel.trackEvent()
        binding.adBanner.loadAd()
    }

    private fun setupRecyclerView() {
        // Without a context no adapter or listeners are attached.
        val context = context ?: return
        binding.recyclerView.adapter = ArticleAdapter(context, viewModel.items)
        binding.recyclerView.layoutManager = LinearLayoutManager(context)
        binding.recyclerView.addOnScrollListener(object : RecyclerView.OnScrollListener() {
            override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
                super.onScrolled(recyclerView, dx, dy)
                // リスト末尾までスクロールして次の記事を読み込む
                if (dy > 0) {
                    // Example: with 5 children on screen, the last visible position 15 and 20
                    // items, 5 + 15 = 20 >= 20, so the next page is requested. With last position
                    // 14 the sum is 19 and nothing happens. The check passes on every downward
                    // scroll event near the end, so loadNextPage can be called several times in a
                    // row.
                    val visibleItemCount  = recyclerView.layoutManager?.childCount ?: 0
                    val totalItemCount    = recyclerView.layoutManager?.itemCount ?: 0
                    // The cast relies on the LinearLayoutManager set just above.
                    val pastVisibleItems  = (recyclerView.layoutManager as LinearLayoutManager).findLastVisibleItemPosition()
                    if (visibleItemCount + pastVisibleItems >= totalItemCount) viewModel.loadNextPage()
                }
            }
        })
        binding.recyclerView.addOnScrollListener(object : RecyclerView.OnScrollListener() {
            override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
                super.onScrolled(recyclerView, dx, dy)
                // Fires for scrolls in any direction, including dx-only and upward moves.
                clickSubject.onNext(Point(dx, dy))
            }
        })
    }

    /**
     * The reference is cleared only when the snackbar was still shown or queued; otherwise the old
     * instance stays referenced.
     */
    private fun dismissSnackbar() {
        snackbar?.apply {
            if (isShownOrQueued) {
                dismiss()
                snackbar = null
            }
        }
    }

    /**
     * An inner class, so its cells can reach clickSubject, visibleIds and the fragment's
     * RecyclerView.
     */
    private inner class ArticleAdapter(context: Context, list: ObservableList<ArticleRowItem>) :
            BaseListAdapter<ArticleRowItem, BindingViewHolder<ViewDataBinding>>(context, list) {
        /**
         * Keeps the list reference so that release removes the callback from the same list it was
         * added to.
         */
        private val observedList = list

        private val listChangedCallback: ObservableList.OnListChangedCallback<ObservableList<ArticleRowItem>>

        init {
            listChangedCallback = object : ObservableList.OnListChangedCallback<ObservableList<ArticleRowItem>>() {
                override fun onChanged(sender: ObservableList<ArticleRowItem>) {notifyDataSetChanged()}

                override fun onItemRangeChanged(sender: ObservableList<ArticleRowItem>, positionStart: Int, itemCount: Int) {notifyItemRangeChanged(positionStart, itemCount)}

                override fun onItemRangeInserted(sender: ObservableList<ArticleRowItem>, positionStart: Int, itemCount: Int) {notifyItemRangeInserted(positionStart, itemCount)}

                override fun onItemRangeMoved(sender: ObservableList<ArticleRowItem>, fromPosition: Int, toPosition: Int, itemCount: Int) {notifyItemMoved(fromPosition, toPosition)}

                override fun onItemRangeRemoved(sender: ObservableList<ArticleRowItem>, positionStart: Int, itemCount: Int) {notifyItemRangeRemoved(positionStart, itemCount)}
            }
            list.addOnListChangedCallback(listChangedCallback)
        }

        fun release() {
            observedList.removeOnListChangedCallback(listChangedCallback)
        }

        /**
         * The view type is the item's ItemType value, which onCreateViewHolder turns back into an
         * ItemType with fromValue.
         */
        override fun getItemViewType(position: Int): Int = getItem(position).itemType.value

        override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): BindingViewHolder<ViewDataBinding> {
            // A value that fromValue does not recognise throws instead of creating a holder.
            val type: ArticleRowItem.ItemType = ArticleRowItem.ItemType.fromValue(viewType) ?: throw IllegalStateException("type is null.")
            return when (type) {
                ArticleRowItem.ItemType.HEADER   -> BindingViewHolder(context, parent, R.layout.view_article_header_cell)
                ArticleRowItem.ItemType.CONTENT  -> BindingViewHolder(context, parent, R.layout.view_article_content_cell)
                // QUESTION rows have no layout on this screen, so creating one throws.
                ArticleRowItem.ItemType.QUESTION -> throw IllegalStateException("View is not found.")
                ArticleRowItem.ItemType.AD       -> BindingViewHolder(context, parent, R.layout.view_article_ad_cell)
            }
        }

        override fun onBindViewHolder(holder: BindingViewHolder<ViewDataBinding>, position: Int) {
            val item = getItem(position)
            val binding = holder.binding
            // The item type and the binding type must both match. A mismatched pair leaves the
            // cell unbound.
            if (item is ArticleCategoryHeader && binding is ViewArticleHeaderCellBinding) {
                binding.viewModel = item
                binding.executePendingBindings()
            } else if (item is ArticleItem && binding is ViewArticleContentCellBinding) {
                binding.viewModel = item
                binding.executePendingBindings()
            } else if (item is RecommendedArticleAdItem && binding is ViewArticleAdCellBinding) {
                // A recycled ad cell calls refresh() on the item it showed before switching to the
                // new one.
                binding.item?.refresh()
                binding.item = item
                binding.executePendingBindings()
                // The subscription is stored in the item's own disposables, and each bind adds
                // another one.
                item.disposables.add(clickSubject.observeOn(AndroidSchedulers.mainThread()).subscribe(object : Consumer<Point> {
                    override fun accept(point: Point?) {
                        // RecyclerView 内に広告全体が表示されたら、広告ごとに一度だけインプレッションを送る
                        val view = binding.root
                        // Impressions are checked only when a scroll event arrives, so an ad that
                        // is fully visible without any scrolling is not tracked until the next
                        // scroll.
                        val bounds = ViewBounds.getScreenBounds(view)
                        val rv = this@ArticlesFragment.binding.recyclerView
                        val rvBounds = ViewBounds.getScreenBounds(rv)
                        val id = item.id
                        if (!visibleIds.contains(id) && rvBounds.contains(bounds)) {
                            item.trackImpression()
                            visibleIds.add(id)
                        }
                    }
                }))
            }
        }
    }
}
