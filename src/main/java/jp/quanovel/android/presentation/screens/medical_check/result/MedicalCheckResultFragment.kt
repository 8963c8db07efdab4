/*
 * Lists the details of one checkup set in a RecyclerView. On attach the set is read from the
 * arguments and given to the view model, which fills an observable list. The private adapter
 * subscribes to that list and turns each change into a RecyclerView notification. The list lives
 * in the view model and outlives the view, so the adapter unsubscribes in onDestroyView, and a new
 * adapter subscribes each time the view is recreated.
 */
package jp.quanovel.android.presentation.screens.medical_check.result

import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.databinding.ObservableList
import androidx.recyclerview.widget.LinearLayoutManager

import javax.inject.Inject

import jp.quanovel.android.R
import jp.quanovel.android.core.base.BaseFragment
import jp.quanovel.android.databinding.FragmentMedicalCheckResultBinding
import jp.quanovel.android.databinding.ViewMedicalCheckResultItemCellBinding
import jp.quanovel.android.model.DetailSet
import jp.quanovel.android.presentation.components.BaseListAdapter
import jp.quanovel.android.presentation.components.BindingViewHolder

class MedicalCheckResultFragment : BaseFragment() {

    /**
     * Injected in onAttach; the binding and the adapter read it later.
     */
    @Inject
    lateinit var viewModel: MedicalCheckResultViewModel

    lateinit var check: DetailSet

    private lateinit var binding: FragmentMedicalCheckResultBinding

    override fun onAttach(context: Context) {
        super.onAttach(context)
        component().inject(this)

        // Fills [check] from the fragment arguments
        MedicalCheckResultArgs.readArguments(this)
        // readArguments has to come before this call, since reading the lateinit check before it
        // is set throws.
        viewModel.setCheck(check)
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        binding = FragmentMedicalCheckResultBinding.inflate(inflater, container, false).apply {
            // The layout binds against the same view model instance that owns the item list.
            viewModel = this@MedicalCheckResultFragment.viewModel
        }
        setupRecyclerView()
        return binding.root
    }

    override fun onDestroyView() {
        (binding.recyclerView.adapter as? MedicalCheckResultAdapter)?.release()
        super.onDestroyView()
    }

    override fun onDestroy() {
        super.onDestroy()
        viewModel.refresh()
    }

    override fun onResume() {
        super.onResume()
        viewModel.trackScreenView()
    }

    private fun setupRecyclerView() {
        // With no context attached, the list is left without an adapter or a layout manager.
        val context = context ?: return

        binding.recyclerView.apply {
            adapter = MedicalCheckResultAdapter(context, viewModel.items)
            layoutManager = LinearLayoutManager(context, LinearLayoutManager.VERTICAL, false)
        }
    }

    private class MedicalCheckResultAdapter(
        context: Context,
        list: ObservableList<MedicalCheckResultItemViewModel>
    ) : BaseListAdapter<MedicalCheckResultItemViewModel, BindingViewHolder<ViewMedicalCheckResultItemCellBinding>>(context, list) {

        /**
         * Keeps the subscribed list so that release removes the callback from the same instance it
         * was added to.
         */
        private val observedList = list

        private val listChangedCallback: ObservableList.OnListChangedCallback<ObservableList<MedicalCheckResultItemViewModel>>

        init {
            listChangedCallback = object : ObservableList.OnListChangedCallback<ObservableList<MedicalCheckResultItemViewModel>>() {
                override fun onChanged(sender: ObservableList<MedicalCheckResultItemViewModel>) {
                    // A full change rebinds every visible row.
                    notifyDataSetChanged()
                }

                override fun onItemRangeChanged(sender: ObservableList<MedicalCheckResultItemViewModel>, positionStart: Int, itemCount: Int) {
                    notifyItemRangeChanged(positionStart, itemCount)
                }

                override fun onItemRangeInserted(sender: ObservableList<MedicalCheckResultItemViewModel>, positionStart: Int, itemCount: Int) {
                    notifyItemRangeInserted(positionStart, itemCount)
                }

                override fun onItemRangeMoved(sender: ObservableList<MedicalCheckResultItemViewModel>, fromPosition: Int, toPosition: Int, itemCount: Int) {
                    notifyItemMoved(fromPosition, toPosition)
                }

                override fun onItemRangeRemoved(sender: ObservableList<MedicalCheckResultItemViewModel>, positionStart: Int, itemCount: Int) {
                    notifyItemRangeRemoved(positionStart, itemCount)
                }
            }
            // Subscribing in init ties each adapter to the list from its creation until release.
            list.addOnListChangedCallback(listChangedCallback)
        }

        fun release() {
            observedList.removeOnListChangedCallback(listChangedCallback)
        }

        override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): BindingViewHolder<ViewMedicalCheckResultItemCellBinding> {
            return BindingViewHolder(context, parent, R.layout.view_medical_check_result_item_cell)
        }

        override fun onBindViewHolder(holder: BindingViewHolder<ViewMedicalCheckResultItemCellBinding>, position: Int) {
            val viewModel = getItem(position)
            holder.binding.apply {
                this.viewModel = viewModel
                // executePendingBindings applies the new item now rather than on the next frame,
                // so a recycled row does not briefly show its old item.
                executePendingBindings()
            }
        }
    }
}
