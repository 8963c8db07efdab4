/*
 * Shows a paged list of category headers and question rows backed by an injected view model, and
 * turns load errors into a snackbar or dialog. Injection happens in onAttach. onCreate then copies
 * the creator's arguments into the view model and starts the first load. The view model calls back
 * through the listener methods for maintenance and error UI. The adapter mirrors the view model's
 * observable item list as RecyclerView notifications, and a scroll listener requests the next page
 * near the end of the list.
 */
package jp.quanovel.android.presentation.screens.questions

import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.ObservableList
import androidx.databinding.ViewDataBinding
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.google.android.material.snackbar.Snackbar
import jp.quanovel.android.R
import jp.quanovel.android.core.base.BaseFragment
import jp.quanovel.android.webview.ArticleCategoryHeader
import jp.quanovel.android.webview.ArticleRowItem
import jp.quanovel.android.l.a.messageargs.MessageArgsFragment as UnrepairableErrorDialogFragmentCreator
import jp.quanovel.android.ui.dialog.maintenance.MaintenanceDialog
import jp.quanovel.android.databinding.FragmentQuestionsBinding
import jp.quanovel.android.databinding.ViewArticleHeaderCellBinding
import jp.quanovel.android.databinding.ViewArticleQuestionCellBinding
import jp.quanovel.android.model.Category
import jp.quanovel.android.model.Question
import jp.quanovel.android.presentation.components.BaseListAdapter
import jp.quanovel.android.presentation.components.BindingViewHolder
import javax.inject.Inject

class QuestionsFragment : BaseFragment(), QuestionsViewModel2.QuestionsListener {
    /**
     * Filled from the fragment arguments in onCreate; category and question stay null when the
     * activity passed no such extra.
     */
    var category: Category? = null
    var question: Question? = null
    var loadChildCategory = true
    @Inject
    lateinit var viewModel: QuestionsViewModel2
    private lateinit var binding: FragmentQuestionsBinding
    private var snackbar: Snackbar? = null

    override fun onAttach(context: Context) {
        super.onAttach(context)
        // Must happen here, before onCreate, which already uses the injected viewModel.
        component().inject(this)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Fills category, question and loadChildCategory from the arguments, so it has to precede
        // copying them into the view model.
        QuestionsFragmentCreator.injectArguments(this)
        // All setters run before fetchInitial(), so the first load sees the question, category and flag.
        viewModel.listener = this
        viewModel.question = question
        viewModel.category = category
        viewModel.fetchCategories = loadChildCategory
        viewModel.fetchInitial()
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?,
                              savedInstanceState: Bundle?): View? {
        binding = FragmentQuestionsBinding.inflate(inflater, container, false)
        binding.viewModel = viewModel
        setupRecyclerView()
        return binding.root
    }

    override fun onDestroyView() {
        // Clearing the adapter makes RecyclerView call its onDetachedFromRecyclerView, which
        // unregisters the list callback so later list changes no longer reach this view.
        binding.recyclerView.adapter = null
        super.onDestroyView()
    }

    override fun onDestroy() {
        super.onDestroy()
        viewModel.refresh()
        binding.adBanner.clearDisposables()
    }

    override fun showMaintenanceDialog() {
        showDialog(MaintenanceDialog.newInstance())
    }

    /**
     * Repairable errors get an indefinite snackbar whose reload action calls viewModel.retry,
     * while unrepairable ones get a dialog with the title and message.
     */
    override fun showError(title: String?, message: String, unrepairable: Boolean) {
        if (!unrepairable) {
            // Removes an earlier snackbar first so a new error replaces rather than stacks on the
            // old one.
            dismissSnackbar()
            snackbar = Snackbar.make(binding.root, message, Snackbar.LENGTH_INDEFINITE)
                    .setAction(R.string.reload
                    ) { viewModel.retry() }
            snackbar?.show()
        } else {
            showDialog(UnrepairableErrorDialogFragmentCreator.newInstance(message).setTitle(title).build())
        }
    }

    override fun hideError() {
        dismissSnackbar()
    }

    override fun onResume() {
        super.onResume()
        // Runs on every resume, so screen logging and ad loading repeat each time the user comes
        // back.
        viewModel.logScreen()
        binding.adBanner.loadAd()
    }

    private fun dismissSnackbar() {
        // The reference is cleared only when the snackbar is still visible.
        if (snackbar != null && snackbar!!.isShown) {
            snackbar!!.dismiss()
            snackbar = null
        }
    }

    private fun setupRecyclerView() {
        // A fragment that is not attached has no context, and the list is then left without
        // adapter or layout manager.
        val context = context
                ?: return
        val list = binding.recyclerView
        list.adapter = QuestionsAdapter(context, viewModel.items)
        val layoutManager = LinearLayoutManager(context)
        binding.recyclerView.layoutManager = layoutManager
        binding.recyclerView.addOnScrollListener(object : RecyclerView.OnScrollListener() {
            override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
                super.onScrolled(recyclerView, dx, dy)

                // Only downward scrolls can move toward the end, so upward ones are ignored.
                if (dy > 0) {
                    val visibleItemCount = recyclerView.layoutManager?.childCount ?: 0
                    val totalItemCount = recyclerView.layoutManager?.itemCount ?: 0
                    // Example: 20 items, 6 children laid out, last visible position 14 gives 6 +
                    // 14 = 20 >= 20, so loading starts while five rows remain. Each further
                    // downward scroll event in that range calls loadMoreIfNeeded again.
                    val pastVisibleItems = (recyclerView.layoutManager as LinearLayoutManager).findLastVisibleItemPosition()

                    // Load the next page once the end of the list comes into view
                    if (visibleItemCount + pastVisibleItems >= totalItemCount) {
                        viewModel.loadMoreIfNeeded()
                    }
                }
            }
        })
    }

    /**
     * Wraps the view model's observable list and listens to its changes only while attached to a
     * RecyclerView.
     */
    private class QuestionsAdapter(
            context: Context, list: ObservableList<ArticleRowItem>)
        : BaseListAdapter<ArticleRowItem, BindingViewHolder<ViewDataBinding>>(context, list) {

        private val observedList = list

        /**
         * Turns each list change into the matching adapter notification, so inserts and removals
         * update only the affected rows.
         */
        private val callback = object : ObservableList.OnListChangedCallback<ObservableList<ArticleRowItem>>() {
                override fun onChanged(sender: ObservableList<ArticleRowItem>) {
                    notifyDataSetChanged()
                }

                override fun onItemRangeChanged(sender: ObservableList<ArticleRowItem>, positionStart: Int, itemCount: Int) {
                    notifyItemRangeChanged(positionStart, itemCount)
                }

                override fun onItemRangeInserted(sender: ObservableList<ArticleRowItem>, positionStart: Int, itemCount: Int) {
                    notifyItemRangeInserted(positionStart, itemCount)
                }

                override fun onItemRangeMoved(sender: ObservableList<ArticleRowItem>, fromPosition: Int, toPosition: Int, itemCount: Int) {
                    notifyItemMoved(fromPosition, toPosition)
                }

                override fun onItemRangeRemoved(sender: ObservableList<ArticleRowItem>, positionStart: Int, itemCount: Int) {
                    notifyItemRangeRemoved(positionStart, itemCount)
                }
        }

        override fun onAttachedToRecyclerView(recyclerView: RecyclerView) {
            super.onAttachedToRecyclerView(recyclerView)
            // Registered on attach and removed on detach so the list does not keep notifying this
            // adapter after its view is gone.
            observedList.addOnListChangedCallback(callback)
        }

        override fun onDetachedFromRecyclerView(recyclerView: RecyclerView) {
            super.onDetachedFromRecyclerView(recyclerView)
            observedList.removeOnListChangedCallback(callback)
        }

        override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): BindingViewHolder<ViewDataBinding> {
            // viewType is the ItemType value from getItemViewType; a value with no matching type
            // throws.
            val type: ArticleRowItem.ItemType = ArticleRowItem.ItemType.fromValue(viewType)
                    ?: throw IllegalStateException("type is null.")
            return when (type) {
                ArticleRowItem.ItemType.HEADER -> BindingViewHolder(context, parent, R.layout.view_article_header_cell)
                ArticleRowItem.ItemType.QUESTION -> BindingViewHolder(context, parent, R.layout.view_article_question_cell)
                // This adapter has layouts only for header and question rows, so a content or ad
                // item fails when its holder is created.
                ArticleRowItem.ItemType.CONTENT -> throw IllegalStateException("View is not found.")
                ArticleRowItem.ItemType.AD -> throw IllegalStateException("View is not found.")
            }
        }

        override fun onBindViewHolder(holder: BindingViewHolder<ViewDataBinding>, position: Int) {
            val item = getItem(position)
            // Both the item and the binding type are checked, and a pair that does not match is
            // left unbound. executePendingBindings applies the new item at once so a recycled row
            // does not show its previous item.
            if (item is ArticleCategoryHeader && holder.binding is ViewArticleHeaderCellBinding) {
                val cell = holder.binding as ViewArticleHeaderCellBinding
                cell.setViewModel(item)
                cell.executePendingBindings()
            } else if (item is QuestionItem && holder.binding is ViewArticleQuestionCellBinding) {
                val cell = holder.binding as ViewArticleQuestionCellBinding
                cell.setViewModel(item)
                cell.executePendingBindings()
            }
        }

        override fun getItemViewType(position: Int): Int {
            // Returns the row's ItemType value, which onCreateViewHolder maps back to a layout.
            return getItem(position).itemType.value
        }
    }
}
