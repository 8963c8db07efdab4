/*
 * Shows the diary list for one ParentRole as a grid, and DiariesViewModel decides loading,
 * tracking and navigation. onAttach injects dependencies, reads arguments and registers this
 * fragment as the view model's callback target. onCreateView hands the view model's observable
 * diaryModels list to a private adapter, which turns each list change into a RecyclerView
 * notification. The view model calls back into openDiaryPost, showError, hideError and
 * showDefaultDialog. When the user returns from the post screen with a diary, that diary goes to
 * the view model and one screen-tracking call is skipped.
 */
package jp.quanovel.android.presentation.screens.diaries

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.ObservableList
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.google.android.material.snackbar.Snackbar
import jp.quanovel.android.R
import jp.quanovel.android.core.base.BaseFragment
import jp.quanovel.android.ui.dialog.maintenance.MaintenanceDialog
import jp.quanovel.android.l.a.messageargs.MessageArgsFragment as UnrepairableErrorDialogFragmentCreator
import jp.quanovel.android.databinding.FragmentDiariesBinding
import jp.quanovel.android.databinding.ViewDiaryCellBinding
import jp.quanovel.android.model.Announcement
import jp.quanovel.android.model.ParentRole
import jp.quanovel.android.presentation.components.BaseListAdapter
import jp.quanovel.android.presentation.components.BindingViewHolder
import jp.quanovel.android.presentation.screens.diary_post.DiaryPostActivity

class DiariesFragment : BaseFragment(), DiariesViewModel.DiariesViewCallback {

    private lateinit var binding: FragmentDiariesBinding

    /**
     * This class never assigns it, so it must be set before onAttach uses it, or the lateinit
     * access throws.
     */
    lateinit var viewModel: DiariesViewModel

    lateinit var role: ParentRole

    /**
     * 投稿画面からもどったか
     */
    private var resumedFromPost = false
    /**
     * Kept so that a new error, or hideError, can dismiss the current snackbar before another
     * appears.
     */
    private var snackbar: Snackbar? = null

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)

        // Only a result carrying this result code is handled, and the diary extra may be absent,
        // in which case null reaches onDiaryClick.
        if (requestCode == REQUEST_CODE_FOR_DIARY && resultCode == RESULT_CODE_FOR_DIARY) {
            val announcement = data?.getParcelableExtra<Announcement>(INTENT_EXTRA_NAME_DIARY)
            viewModel.onDiaryClick(announcement)
            // Android delivers onActivityResult before onResume when the started activity returns,
            // so the flag is already set when onResume checks it.
            resumedFromPost = true
        }
    }

    override fun onAttach(context: Context) {
        super.onAttach(context)
        component().inject(this)

        DiariesFragmentBuilder.readArguments(this)
        viewModel.listener = this
        // role is lateinit, so it must have been assigned by this point, or this access throws.
        viewModel.role = role
    }

    override fun openDiaryPost() {
        val context = context ?: return
        // 画面遷移
        startActivityForResult(DiaryPostActivity.newIntent(context), REQUEST_CODE_FOR_DIARY)
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        binding = FragmentDiariesBinding.inflate(
            inflater,
            container,
            false
        )
        binding.viewModel = viewModel


        setupRecyclerView()
        return binding.root
    }

    override fun onResume() {
        super.onResume()

        // The first page is reloaded on every resume, including the return from the post screen;
        // only the tracking below is skipped.
        viewModel.loadFirstPage()

        // 投稿画面から戻った直後はスキップ
        if (resumedFromPost) {
            // Cleared so that only the first resume after a post skips tracking.
            resumedFromPost = false
            return
        }

        viewModel.trackDiaryScreen()

    }

    /**
     * The adapter's callback stays registered on the view model's list, which outlives this view,
     * until release removes it. The safe cast covers the case where setupRecyclerView returned
     * early and no adapter was set.
     */
    override fun onDestroyView() {
        (binding.recyclerView.adapter as? DiaryAdapter)?.release()
        super.onDestroyView()
    }

    override fun onDestroy() {
        super.onDestroy()
        viewModel.refresh()
    }

    override fun showDefaultDialog() {
        showDialog(MaintenanceDialog.newInstance())
    }

    override fun showError(title: String?, message: String, unrecoverable: Boolean) {
        if (!unrecoverable) {
            dismissSnackbar()
            // LENGTH_INDEFINITE keeps the reload action on screen until it is dismissed, and the
            // earlier snackbar was dismissed first so that snackbars do not stack.
            snackbar = Snackbar.make(binding.root, message, Snackbar.LENGTH_INDEFINITE)
                .setAction(R.string.reload) { viewModel.reloadOrLoadMore() }
            snackbar?.show()
        } else {
            val dialog = UnrepairableErrorDialogFragmentCreator.newInstance(message)
                .setTitle(title)
                .build()
            showDialog(dialog)
        }
    }

    override fun hideError() {
        dismissSnackbar()
    }

    private fun setupRecyclerView() {
        // Without a context, neither an adapter nor a layout manager is set.
        val context = context ?: return
        binding.recyclerView.adapter = DiaryAdapter(context, viewModel.diaryModels)

        // The span count comes from a resource, so it can differ between configurations.
        val gridCount = resources.getInteger(R.integer.diaries_grid_span)
        val layoutManager = GridLayoutManager(context, gridCount)
        binding.recyclerView.layoutManager = layoutManager

        binding.recyclerView.addOnScrollListener(object : RecyclerView.OnScrollListener() {
            override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
                super.onScrolled(recyclerView, dx, dy)

                val layoutManagerList = recyclerView.layoutManager
                val visibleItemCount = layoutManagerList?.childCount ?: 0
                val totalItemCount = layoutManagerList?.itemCount ?: 0

                if (dy > 0) {
                    // The cast holds because GridLayoutManager extends LinearLayoutManager.
                    val pastVisibleItems = (recyclerView.layoutManager as LinearLayoutManager).findLastVisibleItemPosition()
                    // This fires before the true end of the list. With 20 items and 6 visible
                    // children, a last visible position of 14 gives 20 >= 20 and asks for more,
                    // while position 13 gives 19 and does not.
                    if (visibleItemCount + pastVisibleItems >= totalItemCount) {
                        viewModel.loadMoreIfPossible()
                    }
                }
            }
        })
    }

    private fun dismissSnackbar() {
        // The reference is cleared only when a snackbar that is still shown gets dismissed.
        if (snackbar != null && snackbar!!.isShown) {
            snackbar!!.dismiss()
            snackbar = null
        }
    }

    private class DiaryAdapter(
        context: Context,
        list: ObservableList<DiaryItemViewModel>
    ) : BaseListAdapter<DiaryItemViewModel, BindingViewHolder<ViewDiaryCellBinding>>(context, list) {

        /**
         * Kept so that release unregisters from the same list the callback was added to.
         */
        private val observedList = list

        private val listChangedCallback: ObservableList.OnListChangedCallback<ObservableList<DiaryItemViewModel>>

        init {
            listChangedCallback = object : ObservableList.OnListChangedCallback<ObservableList<DiaryItemViewModel>>() {
                override fun onChanged(sender: ObservableList<DiaryItemViewModel>) {
                    notifyDataSetChanged()
                }

                override fun onItemRangeChanged(
                    sender: ObservableList<DiaryItemViewModel>,
                    positionStart: Int,
                    itemCount: Int
                ) {
                    notifyItemRangeChanged(positionStart, itemCount)
                }

                override fun onItemRangeInserted(
                    sender: ObservableList<DiaryItemViewModel>,
                    positionStart: Int,
                    itemCount: Int
                ) {
                    notifyItemRangeInserted(positionStart, itemCount)
                }

                override fun onItemRangeMoved(
                    sender: ObservableList<DiaryItemViewModel>,
                    fromPosition: Int,
                    toPosition: Int,
                    itemCount: Int
                ) {
                    notifyItemMoved(fromPosition, toPosition)
                }

                override fun onItemRangeRemoved(
                    sender: ObservableList<DiaryItemViewModel>,
                    positionStart: Int,
                    itemCount: Int
                ) {
                    notifyItemRangeRemoved(positionStart, itemCount)
                }
            }
            // The callback is registered at construction, so release is the only place that undoes
            // it.
            list.addOnListChangedCallback(listChangedCallback)
        }

        fun release() {
            observedList.removeOnListChangedCallback(listChangedCallback)
        }

        override fun onBindViewHolder(holder: BindingViewHolder<ViewDiaryCellBinding>, position: Int) {
            val viewModel = getItem(position)
            val binding = holder.binding
            binding.viewModel = viewModel
            // Applies the new item at once, so a recycled cell does not briefly show the previous
            // item's data.
            binding.executePendingBindings()
        }

        override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): BindingViewHolder<ViewDiaryCellBinding> {
            return BindingViewHolder(context, parent, R.layout.view_diary_cell)
        }
    }

    companion object {
        /**
         * The post screen must return RESULT_CODE_FOR_DIARY, with the diary under
         * INTENT_EXTRA_NAME_DIARY, for onActivityResult to act on it.
         */
        private const val REQUEST_CODE_FOR_DIARY = 1
        private const val RESULT_CODE_FOR_DIARY = 100
        private const val INTENT_EXTRA_NAME_DIARY = "INTENT_EXTRA_NAME_DIARY"
    }

}
