/*
 * Shows the selection list as a two-column grid bound to the view model's observable items:
 * headers and content rows span both columns, and other-period cells sit two to a row. onAttach
 * injects the view model, has the builder read the launch arguments, registers itself as listener
 * and asks the view model to select the period. onCreateView then binds the layout and builds the
 * adapter, which mirrors list changes into RecyclerView notifications and maps each row type to
 * its layout and binding. The guide callback opens an introduction dialog.
 */
package jp.quanovel.android.presentation.screens.medical_check.selection

import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.ObservableList
import androidx.databinding.ViewDataBinding
import androidx.recyclerview.widget.GridLayoutManager
import javax.inject.Inject
import jp.quanovel.android.R
import jp.quanovel.android.core.base.BaseFragment
import jp.quanovel.android.medicalcheck.MedicalCheckIntroductionDialog
import jp.quanovel.android.databinding.FragmentMedicalCheckSelectionBinding
import jp.quanovel.android.databinding.ViewMedicalCheckSelectionItemOtherPeriodHeaderCellBinding
import jp.quanovel.android.databinding.ViewMedicalCheckSelectionItemContentCellBinding
import jp.quanovel.android.databinding.ViewMedicalCheckSelectionItemContentHeaderCellBinding
import jp.quanovel.android.databinding.ViewMedicalCheckSelectionItemOtherPeriodCellBinding
import jp.quanovel.android.model.CheckPeriod
import jp.quanovel.android.presentation.components.BaseListAdapter
import jp.quanovel.android.presentation.components.BindingViewHolder

class MedicalCheckSelectionFragment : BaseFragment(), MedicalCheckSelectionViewModel2.MedicalCheckSelectionListener {

    private lateinit var binding: FragmentMedicalCheckSelectionBinding

    @Inject
    lateinit var viewModel: MedicalCheckSelectionViewModel2

    /**
     * Null unless set before onAttach, and passed to selectPeriod as it is.
     */
    private var medicalCheckType: CheckPeriod? = null

    /**
     * Defaults to true, which matches the activity's default for the top flag.
     */
    private var isTop: Boolean = true

    private fun setupRecyclerView() {

        // Without an attached context, no adapter or layout manager is set and the list stays
        // empty.
        val context = context ?: return

        binding.recyclerView.run {
            val adapter = ItemAdapter(context, viewModel.items)
            this.adapter = adapter
            val layoutManager = GridLayoutManager(context, 2)
            // Headers and content fill the whole row; other periods take one column each
            layoutManager.spanSizeLookup = object : GridLayoutManager.SpanSizeLookup() {
                override fun getSpanSize(position: Int): Int {
                    // The span is worked out from the adapter's view type. A Type not listed below
                    // falls to the else branch and gets one column, and an unknown value throws.
                    val type = CheckSelectionItem.Type.fromValue(adapter.getItemViewType(position))
                    val type2 = type ?: throw IllegalStateException("type is null.")
                    return when (type2) {
                        CheckSelectionItem.Type.CONTENT_HEADER -> 2
                        CheckSelectionItem.Type.CONTENT -> 2
                        CheckSelectionItem.Type.OTHER_PERIOD_HEADER -> 2
                        else -> 1
                    }
                }
            }
            this.layoutManager = layoutManager
        }
    }

    override fun onAttach(context: Context) {
        super.onAttach(context)
        // Injection must come first because every later line here uses viewModel.
        component().inject(this)

        MedicalCheckSelectionFragmentBuilder.readArguments(this)
        viewModel.listener = this
        // This runs after the arguments are read, so it sees the launch values instead of the
        // defaults of null and true.
        viewModel.selectPeriod(medicalCheckType, isTop)
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        binding = FragmentMedicalCheckSelectionBinding.inflate(inflater, container, false).apply {
            viewModel = this@MedicalCheckSelectionFragment.viewModel
        }
        // This relies on binding being assigned just above, since setupRecyclerView reads
        // binding.recyclerView.
        setupRecyclerView()
        return binding.root
    }

    /**
     * Detaching the callback stops the view model's list, which stays with the fragment after its
     * view is gone, from notifying an adapter that is no longer shown.
     */
    override fun onDestroyView() {
        (binding.recyclerView.adapter as? ItemAdapter)?.release()
        super.onDestroyView()
    }

    override fun onDestroy() {
        super.onDestroy()
        // This runs only when the fragment itself ends, not each time its view is rebuilt.
        viewModel.refresh()
    }

    override fun onResume() {
        super.onResume()
        viewModel.trackScreen()
    }

    fun setMedicalCheckType(medicalCheckType: CheckPeriod?) {
        this.medicalCheckType = medicalCheckType
    }

    fun setTop(isTop: Boolean) {
        this.isTop = isTop
    }

    override fun onGuideRequired() {
        this.showDialog(MedicalCheckIntroductionDialog.newInstance())
    }

    /**
     * Holds the same observable list the view model fills and turns its change events into
     * RecyclerView notifications; release must be called when the view goes away.
     */
    private class ItemAdapter(
            context: Context,
            list: ObservableList<CheckSelectionItem>

    ) : BaseListAdapter<CheckSelectionItem, BindingViewHolder<ViewDataBinding>>(context, list) {

        private val observedList = list

        private val listChangedCallback = object : ObservableList.OnListChangedCallback<ObservableList<CheckSelectionItem>>() {

                override fun onChanged(sender: ObservableList<CheckSelectionItem>?) = notifyDataSetChanged()

                override fun onItemRangeChanged(sender: ObservableList<CheckSelectionItem>?, positionStart: Int, itemCount: Int) = notifyItemRangeChanged(positionStart, itemCount)

                override fun onItemRangeInserted(sender: ObservableList<CheckSelectionItem>?, positionStart: Int, itemCount: Int) = notifyItemRangeInserted(positionStart, itemCount)

                override fun onItemRangeMoved(sender: ObservableList<CheckSelectionItem>?, fromPosition: Int, toPosition: Int, itemCount: Int) = notifyItemMoved(fromPosition, toPosition)

                override fun onItemRangeRemoved(sender: ObservableList<CheckSelectionItem>?, positionStart: Int, itemCount: Int) = notifyItemRangeRemoved(positionStart, itemCount)
        }

        init {
            // The callback is registered once at construction and paired with release in
            // onDestroyView.
            observedList.addOnListChangedCallback(listChangedCallback)
        }

        fun release() = observedList.removeOnListChangedCallback(listChangedCallback)

        override fun onBindViewHolder(holder: BindingViewHolder<ViewDataBinding>, position: Int) {
            // Each item class is paired with the binding its view type inflates; if the cast
            // fails, the row is left unbound rather than crashing.
            when (val item = getItem(position)) {
                is MedicalCheckSelectionItem -> (holder.binding as? ViewMedicalCheckSelectionItemContentHeaderCellBinding)?.run {
                    viewModel = item
                    executePendingBindings()
                }
                is MedicalCheckItem -> (holder.binding as? ViewMedicalCheckSelectionItemContentCellBinding)?.run {
                    viewModel = item
                    executePendingBindings()
                }
                is MedicalCheckItemViewModel -> (holder.binding as? ViewMedicalCheckSelectionItemOtherPeriodHeaderCellBinding)?.run {
                    viewModel = item
                    executePendingBindings()
                }
                is MedicalCheckSelectionViewModel -> (holder.binding as? ViewMedicalCheckSelectionItemOtherPeriodCellBinding)?.run {
                    viewModel = item
                    executePendingBindings()
                }
            }
        }

        override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): BindingViewHolder<ViewDataBinding> {

            // Values come from getItemViewType, so only a value outside the four Type values can
            // throw here.
            val type = CheckSelectionItem.Type.fromValue(viewType) ?: throw IllegalStateException("type is invalid.")
            // The when covers every Type, so adding a Type forces a layout choice here.
            val view = when (type) {
                CheckSelectionItem.Type.CONTENT_HEADER -> R.layout.view_medical_check_selection_item_content_header_cell
                CheckSelectionItem.Type.CONTENT -> R.layout.view_medical_check_selection_item_content_cell
                CheckSelectionItem.Type.OTHER_PERIOD_HEADER -> R.layout.view_medical_check_selection_item_other_period_header_cell
                CheckSelectionItem.Type.OTHER_PERIOD -> R.layout.view_medical_check_selection_item_other_period_cell
            }
            return BindingViewHolder<ViewDataBinding>(context, parent, view)
        }

        /**
         * The enum's integer serves as the view type, and fromValue turns it back into a Type for
         * the layout and span choices.
         */
        override fun getItemViewType(position: Int): Int = getItem(position).type.value
    }
}
