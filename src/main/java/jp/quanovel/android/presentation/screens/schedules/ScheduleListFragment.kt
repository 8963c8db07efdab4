/*
 * Shows one day's schedule list. newInstance packs the day, user schedules, pregnancy events and
 * DogsDay into arguments, and onAttach hands them to the injected SchedulesViewModel. onCreateView
 * then binds a RecyclerView to the view model's observable items before asking it to load.
 * ScheduleAdapter forwards each change of that list as a RecyclerView notification and picks one
 * of six cell layouts from each item's type. Edit and add go through SchedulePostActivity for a
 * result, and a successful result reloads the list, posts a delayed snackbar and sets RESULT_OK on
 * the host activity.
 */
package jp.quanovel.android.presentation.screens.schedules

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.os.Handler
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.core.content.res.ResourcesCompat
import androidx.databinding.ObservableList
import androidx.databinding.ViewDataBinding
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.google.android.material.snackbar.Snackbar
import javax.inject.Inject
import jp.quanovel.android.R
import jp.quanovel.android.core.base.BaseFragment
import jp.quanovel.android.ui.diarydelete.DiaryDeleteDialogFragment
import jp.quanovel.android.dialog.editdelete.EditOrDeleteSelectDialog
import jp.quanovel.android.dialog.appsharing.message.AppSharingMessageDialog as ErrorDialogFragment
import jp.quanovel.android.dialog.appsharing.message.MessageDialogArgs as ErrorDialogFragmentCreator
import jp.quanovel.android.ui.dialog.maintenance.MaintenanceDialog
import jp.quanovel.android.l.a.messageargs.MessageArgsFragment as UnrepairableErrorDialogFragmentCreator
import jp.quanovel.android.databinding.FragmentSchedulesBinding
import jp.quanovel.android.databinding.ViewScheduleUserScheduleCellBinding
import jp.quanovel.android.databinding.ViewScheduleEventCellBinding
import jp.quanovel.android.databinding.ViewSchedulePregnancyPhaseCellBinding
import jp.quanovel.android.model.BabyDateType
import jp.quanovel.android.model.DogsDay
import jp.quanovel.android.model.Schedule
import jp.quanovel.android.model.YearMonthDay
import jp.quanovel.android.presentation.components.BaseListAdapter
import jp.quanovel.android.presentation.components.BindingViewHolder
import jp.quanovel.android.presentation.screens.schedule_post.SchedulePostActivity

/**
 * The view model calls back into this fragment through the listener assigned in onAttach, and the
 * two dialogs report their choices through the listener interfaces implemented here.
 */
class ScheduleListFragment : BaseFragment(),
        SchedulesViewModel.Callbacks,
        ErrorDialogFragment.Listener,
        DiaryDeleteDialogFragment.Listener {

    companion object Factory {
        private const val EXTRA_YEAR_MONTH_DAY = "EXTRA_YEAR_MONTH_DAY"
        private const val EXTRA_SCHEDULES = "EXTRA_SCHEDULES"
        private const val EXTRA_PREGNANCY_EVENTS = "EXTRA_PREGNANCY_EVENTS"
        private const val EXTRA_DOGS_DAY = "EXTRA_DOGS_DAY"
        /**
         * The key under which SchedulePostActivity's result intent is read for the schedule that
         * was saved.
         */
        private const val INTENT_EXTRA_NAME_SCHEDULE = "INTENT_EXTRA_NAME_SCHEDULE"
        /**
         * The two request codes let onActivityResult tell an edit of an existing schedule from the
         * registration of a new one.
         */
        private const val REQUEST_CODE_EDIT_SCHEDULE = 1
        private const val REQUEST_CODE_ADD_SCHEDULE = 2

        /**
         * The lists are copied into ArrayList because putParcelableArrayList only accepts that
         * type. A null dogsDay is stored as null, and onAttach then leaves the view model's
         * dogsDay untouched.
         */
        fun newInstance(
                yearMonthDay: YearMonthDay,
                schedules: List<Schedule>,
                pregnancyEvents: List<BabyDateType>,
                dogsDay: DogsDay?): ScheduleListFragment {
            return ScheduleListFragment().apply {
                val bundle = Bundle().apply {
                    putParcelable(EXTRA_YEAR_MONTH_DAY, yearMonthDay)
                    putParcelableArrayList(EXTRA_SCHEDULES, ArrayList(schedules))
                    putParcelableArrayList(EXTRA_PREGNANCY_EVENTS, ArrayList(pregnancyEvents))
                    putParcelable(EXTRA_DOGS_DAY, dogsDay)
                }
                this.arguments = bundle
            }
        }
    }

    @Inject
    lateinit var applicationContext: Context

    @Inject
    lateinit var viewModel: SchedulesViewModel

    /**
     * Holds the schedule that was clicked most recently, so the delete confirmation, which arrives
     * later through a separate dialog callback, knows what to delete; it stays null until the
     * first click.
     */
    private var userSchedule: Schedule? = null

    private lateinit var binding: FragmentSchedulesBinding

    override fun onAttach(context: Context) {
        super.onAttach(context)
        // Injection must run first, because viewModel is lateinit and the next line already uses
        // it.
        component().inject(this)
        viewModel.listener = this
        // Runs before onCreateView, so period, schedules, events and dogsDay are already set when
        // loadSchedules and loadDogsDays are called there. Any argument that is missing keeps the
        // view model's current value.
        arguments?.getParcelable<YearMonthDay?>(EXTRA_YEAR_MONTH_DAY)?.let {
            viewModel.period = it
        }
        arguments?.getParcelableArrayList<Schedule?>(EXTRA_SCHEDULES)?.let {
            viewModel.schedules = it
        }
        arguments?.getParcelableArrayList<BabyDateType?>(EXTRA_PREGNANCY_EVENTS)?.let {
            viewModel.events = it
        }
        arguments?.getParcelable<DogsDay?>(EXTRA_DOGS_DAY)?.let {
            viewModel.dogsDay = it
        }
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        binding = FragmentSchedulesBinding.inflate(inflater, container, false).apply {
            viewModel = this@ScheduleListFragment.viewModel
        }

        // The adapter is attached before loading, so items the view model adds during the load
        // already reach the list through the adapter's callback.
        setupRecyclerView()
        viewModel.loadSchedules()
        viewModel.loadDogsDays()

        return binding.root
    }

    /**
     * Logs the screen view on every return to the foreground.
     */
    override fun onResume() {
        super.onResume()
        viewModel.openCalendarDetail()

    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // Results from any other request code, and any result other than RESULT_OK, are ignored.
        when (requestCode) {
            REQUEST_CODE_EDIT_SCHEDULE -> {
                if (resultCode == Activity.RESULT_OK) {
                    val schedule = data?.getParcelableExtra<Schedule>(INTENT_EXTRA_NAME_SCHEDULE)
                    if (schedule != null) {
                        // If the fragment has no context at this point, it returns before the
                        // reload and before setResult, not only before the snackbar.
                        val context = this.context ?: return
                        showSnackbar(schedule.getActionMessage(context, Schedule.ScheduleAction.EDIT))
                    }
                    // The list is reloaded even when the result carries no schedule, and RESULT_OK
                    // lets the host activity's caller know that data changed.
                    viewModel.loadSchedules()
                    activity?.setResult(Activity.RESULT_OK)
                }
            }
            REQUEST_CODE_ADD_SCHEDULE -> {
                if (resultCode == Activity.RESULT_OK) {
                    val schedule = data?.getParcelableExtra<Schedule>(INTENT_EXTRA_NAME_SCHEDULE)
                    if (schedule != null) {
                        val context = this.context ?: return
                        showSnackbar(schedule.getActionMessage(context, Schedule.ScheduleAction.REGISTER))
                    }
                    viewModel.loadSchedules()
                    activity?.setResult(Activity.RESULT_OK)
                }
            }
        }
    }

    override fun onOkClicked(dialogFragment: ErrorDialogFragment) {
        dialogFragment.dismiss()
    }

    override fun onDiaryDeleteConfirmed(fragment: DiaryDeleteDialogFragment) {
        // Without a prior click there is nothing to delete, so the confirmation is dropped
        // silently.
        val userSchedule = userSchedule ?: return
        viewModel.deleteSchedule(userSchedule)
        activity?.setResult(Activity.RESULT_OK)
    }

    override fun onMaintenance() {
        showDialog(MaintenanceDialog.newInstance())
    }

    override fun showError(title: String?, message: String?, unrepairable: Boolean) {
        // Both branches pass the same title and message; the unrepairable flag only chooses which
        // dialog builder shows them.
        if (!unrepairable) {
            showDialog(ErrorDialogFragmentCreator.withMessage(message).setTitle(title).build())
        } else {
            showDialog(UnrepairableErrorDialogFragmentCreator.newInstance(message).setTitle(title).build())
        }
    }

    override fun onScheduleClicked(userSchedule: Schedule) {
        this.userSchedule = userSchedule
        val dialog = EditOrDeleteSelectDialog(object : EditOrDeleteSelectDialog.Listener {
            override fun onEditSelected() {
                // Passing the remembered schedule with a null period opens the post screen on that
                // existing schedule, and the result comes back under the edit request code.
                startActivityForResult(SchedulePostActivity.createIntent(requireContext(), this@ScheduleListFragment.userSchedule, null), REQUEST_CODE_EDIT_SCHEDULE)
            }

            override fun onDeleteSelected() {
                showDialog(DiaryDeleteDialogFragment.newInstance())
            }
        })
        dialog.show(parentFragmentManager, "")
    }



    /**
     * Each onCreateView builds a new adapter on the same viewModel.items list, so the old
     * adapter's list callback is removed here; otherwise it would keep receiving changes for a
     * view that no longer exists.
     */
    override fun onDestroyView() {
        (binding.scheduleList.adapter as? ScheduleAdapter)?.release()
        super.onDestroyView()
    }

    override fun onDestroy() {
        super.onDestroy()
        viewModel.refresh()
    }

    override fun onDetailClicked() {
        context?.let {
            // A null schedule together with the current period opens the post screen for a new
            // entry on this day, and its result comes back under the add request code.
            startActivityForResult(SchedulePostActivity.createIntent(it, null, viewModel.period), REQUEST_CODE_ADD_SCHEDULE)
        }
    }

    private fun setupRecyclerView() {
        with(binding.scheduleList) {
            // Uses the RecyclerView's own context and falls back to the injected application
            // context.
            val context = this.context ?: applicationContext
            adapter = ScheduleAdapter(context, viewModel.items)
            layoutManager = LinearLayoutManager(context, RecyclerView.VERTICAL, false)
        }
    }

    /**
     * The parameter sets how long, in milliseconds, the post is delayed, 400 by default. The
     * snackbar's display length is read separately from a resource inside the posted block and
     * falls back to 0 when the fragment has no context by then.
     */
    private fun showSnackbar(message: String, duration: Long = 400L) {
        Handler().postDelayed({
            val duration = context?.resources?.getInteger(R.integer.schedule_snackbar_duration) ?: 0
            // The snackbar is anchored to the coordinator layout and given the registered-schedule
            // background colour, and its text is set to white.
            val snackbar = Snackbar.make(binding.coordinatorLayout, message, duration)
            snackbar.view.setBackgroundColor(
                    ResourcesCompat.getColor(snackbar.view.resources, R.color.calendar_registered_schedule_background, null)
            )
            (snackbar.view.findViewById<View>(R.id.snackbar_text) as? TextView)?.apply {
                setTextColor(ResourcesCompat.getColor(context.resources, R.color.white, null))
            }
            snackbar.show()
        }, duration)
    }

    /**
     * Adapts viewModel.items to the RecyclerView. The owner must call release before the adapter
     * is dropped, because the list callback registered in init keeps the list pointing at this
     * adapter.
     */
    private class ScheduleAdapter(
            context: Context,
            list: ObservableList<ScheduleItem>) : BaseListAdapter<ScheduleItem, BindingViewHolder<ViewDataBinding>>(context, list) {

        /**
         * The list is kept in a field only so that release can unregister from the same instance
         * it registered on.
         */
        private val observedList = list

        private val listChangedCallback = object : ObservableList.OnListChangedCallback<ObservableList<ScheduleItem>>() {
                override fun onChanged(sender: ObservableList<ScheduleItem>) = notifyDataSetChanged()
                override fun onItemRangeChanged(sender: ObservableList<ScheduleItem>, positionStart: Int, itemCount: Int) = notifyItemRangeChanged(positionStart, itemCount)
                override fun onItemRangeInserted(sender: ObservableList<ScheduleItem>, positionStart: Int, itemCount: Int) = notifyItemRangeInserted(positionStart, itemCount)
                // A move is reported as a single item move from fromPosition to toPosition, and
                // itemCount is not passed on.
                override fun onItemRangeMoved(sender: ObservableList<ScheduleItem>, fromPosition: Int, toPosition: Int, itemCount: Int) = notifyItemMoved(fromPosition, toPosition)
                override fun onItemRangeRemoved(sender: ObservableList<ScheduleItem>, positionStart: Int, itemCount: Int) = notifyItemRangeRemoved(positionStart, itemCount)
        }

        init {
            // Registered at construction, so every later change to viewModel.items is forwarded to
            // the RecyclerView until release is called.
            list.addOnListChangedCallback(listChangedCallback)
        }

        fun release() {
            observedList.removeOnListChangedCallback(listChangedCallback)
        }

        public override fun onBindViewHolder(holder: BindingViewHolder<ViewDataBinding>, position: Int) {
            val model = getItem(position)
            val binding = holder.binding
            // Only pregnancy-phase, user-schedule and event items receive a view model. Header,
            // footer and empty-schedule cells are shown exactly as inflated, and a model whose
            // type does not match the holder's binding is skipped.
            when {
                model is PregnancyPhaseItem && binding is ViewSchedulePregnancyPhaseCellBinding -> {
                    binding.viewModel = model
                    binding.executePendingBindings()
                }
                model is UserScheduleItem && binding is ViewScheduleUserScheduleCellBinding -> {
                    binding.viewModel = model
                    binding.executePendingBindings()
                }
                model is EventItem && binding is ViewScheduleEventCellBinding -> {
                    binding.viewModel = model
                    binding.executePendingBindings()
                }
            }
        }

        /**
         * The view type is the numeric value of ScheduleItem.Type. onCreateViewHolder maps it back
         * through fromValue, so both must agree for every item.
         */
        override fun getItemViewType(position: Int) = getItem(position).type.value

        public override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): BindingViewHolder<ViewDataBinding> {
            // An item type value that fromValue cannot resolve fails fast instead of inflating a
            // wrong layout.
            val type = ScheduleItem.Type.fromValue(viewType) ?: throw IllegalStateException("type is invalid.")
            // The when covers all six types, so each valid view type inflates exactly one layout,
            // and a new Type constant would require a branch here as well.
            return when (type) {
                ScheduleItem.Type.PREGNANCY_PHASE ->
                    BindingViewHolder(context, parent, R.layout.view_schedule_pregnancy_phase_cell)
                ScheduleItem.Type.EVENT ->
                    BindingViewHolder(context, parent, R.layout.view_schedule_event_cell)
                ScheduleItem.Type.EVENT_SCHEDULE_HEADER ->
                    BindingViewHolder(context, parent, R.layout.view_schedule_event_schedule_header_cell)
                ScheduleItem.Type.EVENT_SCHEDULE_FOOTER ->
                    BindingViewHolder(context, parent, R.layout.view_schedule_event_schedule_footer_cell)
                ScheduleItem.Type.USER_SCHEDULE ->
                    BindingViewHolder(context, parent, R.layout.view_schedule_user_schedule_cell)
                ScheduleItem.Type.USER_SCHEDULE_EMPTY ->
                    BindingViewHolder(context, parent, R.layout.view_schedule_user_schedule_empty_cell)
            }
        }
    }
}
