/*
 * Shows the tools screen. The fragment binds a ToolsViewModel into the layout, registers itself as
 * the selection callback for every tool cell, and passes chosen tools to the view model. Seven
 * cells show as laid out, while four start hidden and are filled from the view model's observable
 * tool list by a list callback that lives only between onCreateView and onDestroyView. Each resume
 * logs the screen, reloads the tools and loads the banner ad.
 */
package jp.quanovel.android.injection.screen

import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.ObservableList
import javax.inject.Inject
import jp.quanovel.android.databinding.FragmentToolsBinding
import jp.quanovel.android.model.ToolCategory
import jp.quanovel.android.presentation.components.ToolCellView
import jp.quanovel.android.core.base.BaseFragment

class ToolsFragment : BaseFragment(), ToolCellView.Callback {
    companion object {
        fun newInstance(): ToolsFragment = ToolsFragment()
    }

    private lateinit var binding: FragmentToolsBinding
    private var toolCellsCallback: ToolCellsCallback? = null
    @Inject
    lateinit var appContext: Context
    @Inject
    lateinit var viewModel: ToolsViewModel

    override fun onAttach(context: Context) {
        super.onAttach(context)
        // Injection runs here so appContext and viewModel are set before onCreateView binds them.
        component().inject(this)
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {

        binding = FragmentToolsBinding.inflate(inflater, container, false).apply {
            setViewModel(this@ToolsFragment.viewModel)
            toolCell6.callBack = this@ToolsFragment
            toolCell7.callBack = this@ToolsFragment
            toolCell4.callBack = this@ToolsFragment
            toolCell2.callBack = this@ToolsFragment
            toolCell1.callBack = this@ToolsFragment
            toolCell9.callBack = this@ToolsFragment
            toolCell10.callBack = this@ToolsFragment
            // These four cells stay hidden until ToolCellsCallback assigns them a tool from the
            // loaded list.
            toolCell3.apply {
                callBack = this@ToolsFragment
                visibility = View.GONE
            }
            toolCell11.apply {
                callBack = this@ToolsFragment
                visibility = View.GONE
            }
            toolCell8.apply {
                callBack = this@ToolsFragment
                visibility = View.GONE
            }
            toolCell5.apply {
                callBack = this@ToolsFragment
                visibility = View.GONE
            }
        }

        // The list order fixes which tool fills which cell: the first tool goes to toolCell3, the
        // second to toolCell11, and so on.
        toolCellsCallback = ToolCellsCallback(listOf(binding.toolCell3, binding.toolCell11, binding.toolCell8, binding.toolCell5))
            .also { viewModel.getTools().addOnListChangedCallback(it) }

        return binding.root
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Unregistering keeps the view model's list, which outlives the view, from holding and
        // updating destroyed cells.
        toolCellsCallback?.let { viewModel.getTools().removeOnListChangedCallback(it) }
        toolCellsCallback = null
    }

    override fun onDestroy() {
        super.onDestroy()

        // Clears the view model's subscriptions so a pending load does not deliver after the
        // fragment is gone.
        viewModel.refresh()

        binding.bannerAd.clearDisposables()
    }

    override fun onResume() {
        super.onResume()

        viewModel.trackToolsScreen()

        viewModel.loadTools()

        binding.bannerAd.loadAd()
    }

    override fun onToolSelected(tool: ToolCategory?) {
        tool?.let {
            viewModel.selectTool(it)
        }
    }

    private class ToolCellsCallback(private val cells: List<ToolCellView>) : ObservableList.OnListChangedCallback<ObservableList<ToolCategory>>() {
        override fun onChanged(sender: ObservableList<ToolCategory>?) {
            // do nothing
        }

        override fun onItemRangeChanged(sender: ObservableList<ToolCategory>?, positionStart: Int, itemCount: Int) {
            // do nothing
        }

        override fun onItemRangeInserted(sender: ObservableList<ToolCategory>?, positionStart: Int, itemCount: Int) {
            // Every insert rebuilds the four cells from the whole list: all are hidden, then zip
            // pairs tools with cells up to the shorter length. With two tools, toolCell3 and
            // toolCell11 become visible and the other two stay gone, and tools past the fourth are
            // not shown. loadTools clears before adding, so this insert event is the one that
            // fills the cells.
            cells.forEach { it.visibility = View.GONE }
            sender?.zip(cells)?.forEach { (tool, cell) ->
                cell.tool = tool
                cell.visibility = View.VISIBLE
            }
        }

        override fun onItemRangeMoved(sender: ObservableList<ToolCategory>?, fromPosition: Int, toPosition: Int, itemCount: Int) {
            // do nothing
        }

        override fun onItemRangeRemoved(sender: ObservableList<ToolCategory>?, positionStart: Int, itemCount: Int) {
            // do nothing
        }
    }
}
