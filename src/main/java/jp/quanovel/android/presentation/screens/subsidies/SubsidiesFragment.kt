/*
 * Shows a subsidy list in a RecyclerView fed by the view model's observable item list. The view
 * model is injected in onAttach, and loading starts in onCreate, so subsidyType must be
 * initialised by then. The view, binding and adapter are made in onCreateView and torn down in
 * onDestroyView, while the view model and its list live on until onDestroy, when refresh drops any
 * pending load. The private adapter listens to the list and turns each change into a RecyclerView
 * notification, so rows update whenever the view model rebuilds its items.
 */
package jp.quanovel.android.presentation.screens.subsidies

import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.ObservableList
import androidx.databinding.ViewDataBinding
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import jp.quanovel.android.R
import jp.quanovel.android.core.base.BaseFragment
import jp.quanovel.android.webview.ChartSection
import jp.quanovel.android.databinding.ViewSubsidyContentCellBinding
import jp.quanovel.android.databinding.ViewSubsidyTitleCellBinding
import jp.quanovel.android.databinding.FragmentSubsidiesBinding
import jp.quanovel.android.model.SubsidyType
import jp.quanovel.android.presentation.components.BaseListAdapter
import jp.quanovel.android.presentation.components.BindingViewHolder

class SubsidiesFragment : BaseFragment() {

    lateinit var viewModel: SubsidiesViewModel

    lateinit var subsidyType: SubsidyType

    private lateinit var binding: FragmentSubsidiesBinding

    private fun setupRecyclerView() {
        // Without a context no adapter or layout manager is set, and the list stays empty.
        val ctx = context ?: return
        val recyclerView = binding.recyclerView
        recyclerView.adapter = SubsidyAdapter(ctx, viewModel.items)
        val layoutManager = LinearLayoutManager(ctx)
        binding.recyclerView.layoutManager = layoutManager
    }

    override fun onAttach(context: Context) {
        super.onAttach(context)
        component().inject(this)
        // Runs before onCreate, which reads subsidyType to start loading.
        SubsidyTypeFragment.readArguments(this)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        viewModel.loadSubsidies(subsidyType)
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        setHasOptionsMenu(true)

        binding = FragmentSubsidiesBinding.inflate(inflater, container, false)

        // Gives the layout's binding expressions access to the view model.
        binding.setViewModel(viewModel)

        setupRecyclerView()

        return binding.root
    }

    override fun onDestroyView() {
        // Clearing the adapter makes RecyclerView call onDetachedFromRecyclerView, which
        // unregisters the list callback, so the view model's longer-lived list stops holding the
        // old adapter.
        binding.recyclerView.adapter = null
        super.onDestroyView()
    }

    override fun onDestroy() {
        super.onDestroy()
        // Disposes any load still in flight, so buildItems is not called after the fragment is
        // gone.
        viewModel.refresh()
    }

    override fun onResume() {
        super.onResume()
        // Runs on every resume, so coming back to this screen logs another screen view.
        viewModel.trackSubsidyResult(subsidyType)
    }

    /**
     * Binds title and content rows from the shared ChartSection list, choosing the cell layout by
     * each item's section type.
     */
    private class SubsidyAdapter(context: Context, list: ObservableList<ChartSection>) :
        BaseListAdapter<ChartSection, BindingViewHolder<ViewDataBinding>>(context, list) {

        /**
         * Kept so the same list the callback was added to can later have it removed.
         */
        private val observedList = list

        private val listCallback: ObservableList.OnListChangedCallback<ObservableList<ChartSection>>


        /**
         * Registered at construction, so the adapter follows list changes from the moment it
         * exists until it is detached.
         */
        init {
            // Forwards list changes to the adapter
            listCallback = object :
                ObservableList.OnListChangedCallback<ObservableList<ChartSection>>() {

                override fun onChanged(sender: ObservableList<ChartSection>) {
                    notifyDataSetChanged()
                }

                override fun onItemRangeChanged(
                    sender: ObservableList<ChartSection>,
                    positionStart: Int,
                    itemCount: Int
                ) {
                    notifyItemRangeChanged(positionStart, itemCount)
                }

                override fun onItemRangeInserted(
                    sender: ObservableList<ChartSection>,
                    positionStart: Int,
                    itemCount: Int
                ) {
                    notifyItemRangeInserted(positionStart, itemCount)
                }

                override fun onItemRangeMoved(
                    sender: ObservableList<ChartSection>,
                    fromPosition: Int,
                    toPosition: Int,
                    itemCount: Int
                ) {
                    notifyItemMoved(fromPosition, toPosition)
                }

                override fun onItemRangeRemoved(
                    sender: ObservableList<ChartSection>,
                    positionStart: Int,
                    itemCount: Int
                ) {
                    notifyItemRangeRemoved(positionStart, itemCount)
                }
            }
            list.addOnListChangedCallback(listCallback)
        }

        override fun onDetachedFromRecyclerView(recyclerView: RecyclerView) {
            super.onDetachedFromRecyclerView(recyclerView)
            // Stops list changes from reaching an adapter that is no longer shown.
            observedList.removeOnListChangedCallback(listCallback)
        }

        override fun onBindViewHolder(
            holder: BindingViewHolder<ViewDataBinding>,
            position: Int
        ) {
            val section = getItem(position)
            val binding = holder.binding

            // A row is only bound when the item type and the inflated binding type agree; any
            // other pairing leaves the row unbound.
            when (section) {
                is SubsidyTitleItem ->
                    if (binding is ViewSubsidyTitleCellBinding) {
                        binding.setViewModel(section)
                        binding.executePendingBindings()
                    }
                is SubsidyItem ->
                    if (binding is ViewSubsidyContentCellBinding) {
                        binding.setViewModel(section)
                        binding.executePendingBindings()
                    }
            }
        }

        override fun onCreateViewHolder(
            parent: ViewGroup,
            viewType: Int
        ): BindingViewHolder<ViewDataBinding> {
            // Turns the view type code from getItemViewType back into a SectionType; a code
            // fromCode cannot map fails fast with an exception.
            val sectionType =
                ChartSection.SectionType.fromCode(viewType) ?: throw IllegalStateException("type is null.")
            return when (sectionType) {
                ChartSection.SectionType.TITLE ->
                    BindingViewHolder(context, parent, R.layout.view_subsidy_title_cell)
                ChartSection.SectionType.CONTENT ->
                    BindingViewHolder(context, parent, R.layout.view_subsidy_content_cell)
            }
        }

        override fun getItemViewType(position: Int): Int {
            val viewModel = getItem(position)
            // The section type's code becomes the view type, so TITLE and CONTENT items get
            // separate view holder pools.
            return viewModel.sectionType().code
        }
    }

    companion object
}
