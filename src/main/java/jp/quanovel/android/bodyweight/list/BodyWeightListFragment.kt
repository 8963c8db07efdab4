/*
 * Shows the view model's body weight records in a RecyclerView and drives the edit and delete flow
 * for them. The injected view model is bound in onCreateView, which also registers this fragment
 * as its listener, and items are reloaded on every onResume and page change. A cell tap travels
 * from the item view model to the list view model and then to onEditClick here. That method stores
 * the record in selectedBodyWeight and opens a select dialog: edit navigates, and delete opens a
 * confirmation whose confirmed callback deletes the stored record. The private adapter mirrors
 * changes to the shared items list until it is released in onDestroyView.
 */
package jp.quanovel.android.bodyweight.list

import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.ObservableList
import androidx.databinding.ViewDataBinding
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.viewpager.widget.ViewPager
import jp.quanovel.android.R
import jp.quanovel.android.databinding.ViewBodyWeightCellBinding
import jp.quanovel.android.databinding.FragmentBodyWeightListBinding
import jp.quanovel.android.model.BodyWeight
import jp.quanovel.android.presentation.components.BaseListAdapter
import jp.quanovel.android.presentation.components.BindingViewHolder
import jp.quanovel.android.presentation.components.PagerCallback
import jp.quanovel.android.presentation.screens.body_weight.management.BodyWeightManagementActivity
import jp.quanovel.android.ui.diarydelete.DiaryDeleteDialogFragment
import jp.quanovel.android.dialog.editdelete.EditOrDeleteSelectDialog
import jp.quanovel.android.core.base.BaseFragment

class BodyWeightListFragment : BaseFragment(), BodyWeightListViewModel.BodyWeightListListener, DiaryDeleteDialogFragment.Listener, PagerCallback {
    /**
     * Set by the injection in onAttach, which must happen before onCreateView reads it.
     */
    lateinit var viewModel: BodyWeightListViewModel
    private lateinit var binding: FragmentBodyWeightListBinding
    /**
     * Holds the record from the most recent onEditClick, so both dialog outcomes, which arrive
     * later, still know which record to act on.
     */
    private var selectedBodyWeight: BodyWeight? = null

    override fun onAttach(context: Context) {
        super.onAttach(context)
        component().inject(this)
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        binding = FragmentBodyWeightListBinding.inflate(inflater)
        binding.viewModel = viewModel
        // Edit clicks from list cells reach this fragment only through this listener.
        viewModel.listener = this

        setupRecyclerView()

        return binding.root
    }

    /**
     * The items list belongs to the view model and outlives this view, so the adapter's callback
     * has to be removed here, or the list would keep notifying an adapter whose views are gone.
     */
    override fun onDestroyView() {
        (binding.recyclerView.adapter as? BodyWeightAdapter)?.release()
        super.onDestroyView()
    }

    override fun onDestroy() {
        super.onDestroy()
        // refresh clears the view model's listener, so the view model no longer points at this
        // fragment.
        viewModel.refresh()
    }

    private fun setupRecyclerView() {
        // When getContext() returns null, the recycler view gets no adapter or layout manager.
        val context = getContext() ?: return
        // The adapter gets the view model's own list, not a copy, so additions and removals made
        // by the view model reach the adapter through its list callback.
        val items = viewModel.items
        binding.recyclerView.adapter = BodyWeightAdapter(context, items)
        binding.recyclerView.layoutManager = LinearLayoutManager(context)
    }

    override fun onPageChanged(viewPager: ViewPager, position: Int) {
        viewModel.loadBodyWeights()
    }

    override fun onDiaryDeleteConfirmed(fragment: DiaryDeleteDialogFragment) {
        selectedBodyWeight?.let {
            // The activity reload runs only after a successful delete, and only when getActivity() is a
            // BodyWeightManagementActivity.
            viewModel.deleteBodyWeight(it) {
                (this.getActivity() as? BodyWeightManagementActivity)?.reload()
            }
        }
    }

    override fun onResume() {
        super.onResume()

        // loadBodyWeights clears items before fetching, so reloading on each resume does not
        // duplicate rows.
        viewModel.loadBodyWeights()
    }

    override fun onEditClick(bodyWeight: BodyWeight) {
        selectedBodyWeight = bodyWeight

        val selectDialog = EditOrDeleteSelectDialog(object : EditOrDeleteSelectDialog.Listener {
            override fun onEditSelected() {
                selectedBodyWeight?.let { viewModel.navigateToDetail(it) }
            }

            override fun onDeleteSelected() {
                // This fragment implements DiaryDeleteDialogFragment.Listener, and its
                // onDiaryDeleteConfirmed is where the stored record is actually deleted.
                showDialog(DiaryDeleteDialogFragment.newInstance())
            }
        })
        selectDialog.show(requireFragmentManager(), "")
    }

    /**
     * Nothing is needed here, because loading happens in onResume and onPageChanged.
     */
    override fun onPagerReady(viewPager: ViewPager) {
    }

    /**
     * Turns ObservableList change events into RecyclerView notifications so rows update without a
     * full reload.
     */
    private class BodyWeightAdapter(
        context: Context,
        list: ObservableList<BodyWeightItemViewModel>
    ) : BaseListAdapter<BodyWeightItemViewModel, BindingViewHolder<ViewDataBinding>>(context, list) {
        /**
         * Kept so that release removes the callback from the same list it was added to in init.
         */
        private val observedList = list

        private val listChangedCallback = object : ObservableList.OnListChangedCallback<ObservableList<BodyWeightItemViewModel>>() {
                override fun onItemRangeRemoved(sender: ObservableList<BodyWeightItemViewModel>, positionStart: Int, itemCount: Int) {
                    this@BodyWeightAdapter.notifyItemRangeRemoved(positionStart, itemCount)
                }

                override fun onChanged(sender: ObservableList<BodyWeightItemViewModel>) {
                    this@BodyWeightAdapter.notifyDataSetChanged()
                }

                override fun onItemRangeChanged(sender: ObservableList<BodyWeightItemViewModel>, positionStart: Int, itemCount: Int) {
                    this@BodyWeightAdapter.notifyItemRangeChanged(positionStart, itemCount)
                }

                override fun onItemRangeInserted(sender: ObservableList<BodyWeightItemViewModel>, positionStart: Int, itemCount: Int) {
                    this@BodyWeightAdapter.notifyItemRangeInserted(positionStart, itemCount)
                }

                override fun onItemRangeMoved(sender: ObservableList<BodyWeightItemViewModel>, fromPosition: Int, toPosition: Int, itemCount: Int) {
                    this@BodyWeightAdapter.notifyItemMoved(fromPosition, toPosition)
                }
            }

        init {
            // Registered on construction and stays active until release is called.
            list.addOnListChangedCallback(listChangedCallback)
        }

        fun release() {
            observedList.removeOnListChangedCallback(listChangedCallback)
        }

        override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): BindingViewHolder<ViewDataBinding> {
            // Every row uses the same cell layout.
            return BindingViewHolder(context, parent, R.layout.view_body_weight_cell)
        }

        override fun onBindViewHolder(holder: BindingViewHolder<ViewDataBinding>, position: Int) {
            val viewModel = getItem(position)
            val binding = holder.binding
            // Cells whose binding is not a ViewBodyWeightCellBinding are left unbound.
            if (binding is ViewBodyWeightCellBinding) {
                binding.viewModel = viewModel
                // Applying the binding right away makes a recycled cell show its new item at once,
                // not on the next frame.
                binding.executePendingBindings()
            }
        }
    }
}
