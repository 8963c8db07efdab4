/*
 * Shows the birth pains for one parent role in a RecyclerView and turns view model events into
 * dialogs and a snackbar. onAttach injects the view model, reads the role and registers the
 * fragment as listener before any view exists. onCreateView then binds the layout and hands the
 * view model's observable list to a private adapter. That adapter forwards each list change as a
 * RecyclerView notification until onDestroyView releases its callback. Every resume logs the
 * screen and reloads the data. Fatal errors open a dialog, and other errors show a snackbar with a
 * reload action.
 */
package jp.quanovel.android.presentation.screens.birth_pains.list

import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.ObservableList
import androidx.databinding.ViewDataBinding
import androidx.recyclerview.widget.LinearLayoutManager
import com.google.android.material.snackbar.Snackbar
import javax.inject.Inject
import jp.quanovel.android.R
import jp.quanovel.android.databinding.FragmentBirthPainsListBinding
import jp.quanovel.android.databinding.ViewBirthPainContentCellBinding
import jp.quanovel.android.model.BirthPain
import jp.quanovel.android.model.ParentRole as Role
import jp.quanovel.android.presentation.components.BaseListAdapter
import jp.quanovel.android.presentation.components.BindingViewHolder
import jp.quanovel.android.core.base.BaseFragment
import jp.quanovel.android.l.b.backup.BirthPainsItem
import jp.quanovel.android.l.b.backup.BirthPainsItem.ListItemType
import jp.quanovel.android.nav.birthpain.BirthPainDeleteDialogFragment
import jp.quanovel.android.nav.birthpain.BirthPainArgs
import jp.quanovel.android.ui.dialog.maintenance.MaintenanceDialog
import jp.quanovel.android.l.a.messageargs.MessageArgsFragment as UnrepairableErrorDialogFragmentCreator

class BirthPainsListFragment : BaseFragment(), BirthPainListViewModel.Listener,
    BirthPainDeleteDialogFragment.Callback {

  private lateinit var binding: FragmentBirthPainsListBinding
  @Inject lateinit var viewModel: BirthPainListViewModel

  lateinit var role: Role

  private var snackbar: Snackbar? = null

  /**
   * The field is cleared only when the snackbar was still shown, so a snackbar that has already
   * hidden stays referenced until the next dismissal or replacement.
   */
  private fun dismissSnackbar() {
    snackbar?.let {
      if (it.isShown) {
        it.dismiss()
        snackbar = null
      }
    }
  }

  private fun setupRecyclerView() {
    // Without an attached context, no adapter or layout manager is set.
    val context = context ?: return
    val adapter = BirthPainsAdapter(context, viewModel.birthPains)
    binding.recyclerView.adapter = adapter
    binding.recyclerView.layoutManager = LinearLayoutManager(context)
  }

  override fun onAttach(context: Context) {
    super.onAttach(context)
    component().inject(this)
    // role must be set by this point, because parentType below reads it, and reading an unset
    // lateinit property throws.
    BirthPainsListFragmentArgs.readRole(this)
    viewModel.listener = this
    viewModel.parentType = role
  }

  override fun onCreateView(inflater: LayoutInflater,
      container: ViewGroup?,
      savedInstanceState: Bundle?): View? {
    binding = FragmentBirthPainsListBinding.inflate(inflater, container, false)
    binding.viewModel = viewModel
    setupRecyclerView()
    return binding.root
  }

  override fun onDestroyView() {
    (binding.recyclerView.adapter as? BirthPainsAdapter)?.release()
    super.onDestroyView()
  }

  override fun onDestroy() {
    super.onDestroy()
    // The view model is refreshed only when the fragment itself is destroyed, not on each view
    // teardown.
    viewModel.refresh()
  }

  override fun onServiceUnavailable() {
    this.showDialog(MaintenanceDialog.newInstance())
  }

  override fun showError(title: String?, message: String, fatal: Boolean) {
    if (fatal) {
      val dialogFragment = UnrepairableErrorDialogFragmentCreator.newInstance(message).setTitle(title).build()

      showDialog(dialogFragment)
    } else {
      // Any snackbar still on screen is dismissed first, so a new error replaces it rather than
      // stacking on it.
      dismissSnackbar()

      snackbar = Snackbar.make(binding.root, message, Snackbar.LENGTH_LONG)
          .setAction(R.string.reload) { viewModel.loadBirthPains() }

      snackbar?.show()
    }
  }

  override fun onBirthPainsLoaded() {
    dismissSnackbar()
  }

  override fun onResume() {
    super.onResume()
    viewModel.logScreen()
    // Loading here rather than at creation reloads the list every time the screen returns to the
    // foreground.
    viewModel.loadBirthPains()
  }

  override fun onBirthPainDeleted(fragment: BirthPainDeleteDialogFragment, birthPain: BirthPain) {
    // A deletion made in the single-pain dialog is reported to the view model through
    // onBirthPainUpdated.
    viewModel.onBirthPainUpdated(birthPain)
  }

  override fun onBirthPainSelected(birthPain: BirthPain) {
    this.showDialog(BirthPainArgs.withBirthPain(birthPain).build())
  }

  /**
   * Adapter over the view model's observable list. It keeps the list so that release can
   * unregister the same callback that init added.
   */
  private class BirthPainsAdapter(context: Context,
      list: ObservableList<BirthPainsItem>) : BaseListAdapter<BirthPainsItem, BindingViewHolder<ViewDataBinding>>(
      context, list) {

    private val observedList = list

    private val listChangedCallback: ObservableList.OnListChangedCallback<ObservableList<BirthPainsItem>>

    init {
      listChangedCallback =
          object : ObservableList.OnListChangedCallback<ObservableList<BirthPainsItem>>() {
            override fun onChanged(sender: ObservableList<BirthPainsItem>) {
              this@BirthPainsAdapter.notifyDataSetChanged()
            }

            override fun onItemRangeChanged(sender: ObservableList<BirthPainsItem>, positionStart: Int,
                itemCount: Int) {
              this@BirthPainsAdapter.notifyItemRangeChanged(positionStart, itemCount)
            }

            override fun onItemRangeInserted(sender: ObservableList<BirthPainsItem>, positionStart: Int,
                itemCount: Int) {
              this@BirthPainsAdapter.notifyItemRangeInserted(positionStart, itemCount)
            }

            override fun onItemRangeMoved(sender: ObservableList<BirthPainsItem>, fromPosition: Int,
                toPosition: Int, itemCount: Int) {
              this@BirthPainsAdapter.notifyItemMoved(fromPosition, toPosition)
            }

            override fun onItemRangeRemoved(sender: ObservableList<BirthPainsItem>, positionStart: Int,
                itemCount: Int) {
              this@BirthPainsAdapter.notifyItemRangeRemoved(positionStart, itemCount)
            }
          }
      list.addOnListChangedCallback(listChangedCallback)
    }

    fun release() {
      observedList.removeOnListChangedCallback(listChangedCallback)
    }

    override fun getItemViewType(position: Int): Int {
      // The item's ListItemType value becomes the view type, and onCreateViewHolder maps it back
      // with fromValue.
      return getItem(position).getType().value
    }

    override fun onBindViewHolder(holder: BindingViewHolder<ViewDataBinding>, position: Int) {
      when (val item = this.getItem(position)) {
        is BirthPainItem -> {
          val binding = holder.binding
          // Only content cells get a model. Header rows, and bindings of any other layout, are
          // left unbound.
          if (binding is ViewBirthPainContentCellBinding) {
            binding.viewModel = item
            // Executing pending bindings at once makes a recycled row show the new item's values
            // right away.
            binding.executePendingBindings()
          }
        }
        else -> Unit
      }
    }

    override fun onCreateViewHolder(parent: ViewGroup,
        viewType: Int): BindingViewHolder<ViewDataBinding> {
      // A view type with no matching ListItemType throws, because getItemViewType should only
      // produce values taken from that enum.
      val type = ListItemType.fromValue(viewType) ?: throw IllegalStateException("type is null.")
      return when (type) {
        ListItemType.HEADER -> BindingViewHolder(context, parent, R.layout.view_birth_pain_header_cell)
        ListItemType.CONTENT -> BindingViewHolder(context, parent, R.layout.view_birth_pain_content_cell)
      }
    }

  }
}
