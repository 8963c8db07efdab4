/*
 * Drives a vertical RecyclerView of month headers and week rows from the view model's observable
 * items list, and serves as the view model's callback for scrolling, opening a day and adding a
 * schedule. On creation the view model is asked to scroll to the current week. Every scrollTo, and
 * every scroll that settles, passes the visible positions to the view model so it loads dogs days
 * and schedules. Both screens started from here share one request code, so an OK from either
 * clears the cached weeks and reloads the rows on screen.
 */
package jp.quanovel.android.presentation.screens.calendar

import android.app.Activity
import android.content.Context
import android.content.Intent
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
import jp.quanovel.android.databinding.FragmentCalendarBinding
import jp.quanovel.android.databinding.ViewCalendarMonthHeaderCellBinding
import jp.quanovel.android.databinding.ViewCalendarWeekCellBinding
import jp.quanovel.android.model.BabyDateType
import jp.quanovel.android.model.DogsDay
import jp.quanovel.android.model.Schedule
import jp.quanovel.android.model.YearMonthDay
import jp.quanovel.android.presentation.components.BaseListAdapter
import jp.quanovel.android.presentation.components.BindingViewHolder
import jp.quanovel.android.presentation.screens.schedule_post.SchedulePostActivity
import jp.quanovel.android.presentation.screens.schedules.SchedulesActivity

/**
 * The calendar: month headers and week rows. Dogs days and schedules are loaded for the rows on
 * screen once scrolling stops; a day tap opens that day's schedules and the add button a new one.
 */
class CalendarFragment : BaseFragment(), CalendarViewModel.CalendarView {

    companion object {
        /**
         * Shared by the day's schedules screen and the new-schedule post screen; onActivityResult
         * does not tell them apart.
         */
        private const val REQUEST_CODE_SCHEDULES = 1

        fun newInstance(): CalendarFragment = CalendarFragment()
    }

    /**
     * Injected; used only as a fallback when the RecyclerView gives no context while the adapter
     * and layout manager are set up.
     */
    lateinit var applicationContext: Context

    lateinit var viewModel: CalendarViewModel

    private lateinit var binding: FragmentCalendarBinding

    override fun onAttach(context: Context) {
        super.onAttach(context)
        component().inject(this)
        // Set before onCreateView, so view model calls made from there on reach this fragment.
        viewModel.callback = this
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        binding = FragmentCalendarBinding.inflate(inflater, container, false)
        binding.setViewModel(viewModel)
        setupRecyclerView()
        // Builds the rows and scrolls to the current week.
        viewModel.scrollToCurrentWeek()
        return binding.root
    }

    override fun onResume() {
        super.onResume()
        viewModel.trackScreen()
    }

    override fun onDestroyView() {
        (binding.recyclerView.adapter as? CalendarAdapter)?.release()
        super.onDestroyView()
    }

    override fun onDestroy() {
        super.onDestroy()
        viewModel.refresh()
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // The schedules screens reply RESULT_OK when schedules changed: the cached weeks are
        // dropped and the rows on screen fetched again.
        if (requestCode == REQUEST_CODE_SCHEDULES && resultCode == Activity.RESULT_OK) {
            viewModel.clearDogsDaysCache()
            loadVisibleWeeks()
        }
    }

    override fun showDayDetail(
        yearMonthDay: YearMonthDay,
        userSchedules: List<Schedule>,
        pregnancyEvents: List<BabyDateType>,
        dogsDay: DogsDay?
    ) {
        // A detached fragment has no context and opens nothing.
        val context = context ?: return
        startActivityForResult(
            SchedulesActivity.createIntent(context, yearMonthDay, userSchedules, pregnancyEvents, dogsDay),
            REQUEST_CODE_SCHEDULES
        )
    }

    override fun scrollTo(position: Int) {
        (binding.recyclerView.layoutManager as LinearLayoutManager).scrollToPositionWithOffset(position, 0)
        // The rows on screen are known only after the next layout.
        binding.recyclerView.post { loadVisibleWeeks() }
    }

    /**
     * The add button (shown to the mother only): opens the post screen for a new schedule.
     */
    override fun onRefresh() {
        val context = context ?: return
        startActivityForResult(SchedulePostActivity.createIntent(context, null, null), REQUEST_CODE_SCHEDULES)
    }

    private fun setupRecyclerView() {
        with(binding.recyclerView) {
            val context = this.context ?: applicationContext
            adapter = CalendarAdapter(context, viewModel.items)
            layoutManager = LinearLayoutManager(context, RecyclerView.VERTICAL, false)
            addOnScrollListener(object : RecyclerView.OnScrollListener() {
                override fun onScrollStateChanged(recyclerView: RecyclerView, newState: Int) {
                    super.onScrollStateChanged(recyclerView, newState)
                    // Loading only when scrolling stops gives one load per drag or fling instead
                    // of one per scrolled frame.
                    if (newState == RecyclerView.SCROLL_STATE_IDLE) {
                        loadVisibleWeeks()
                    }
                }
            })
        }
    }

    private fun loadVisibleWeeks() {
        val layoutManager = binding.recyclerView.layoutManager as LinearLayoutManager
        // The view model drops positions outside the list and header rows.
        val positions = (layoutManager.findFirstVisibleItemPosition()..layoutManager.findLastVisibleItemPosition()).toList()
        // Example: rows 3 to 8 on screen give [3, 4, 5, 6, 7, 8]. With no rows laid out, both find
        // calls return RecyclerView.NO_POSITION (-1), so the list is [-1]. Both loads get the same
        // list.
        viewModel.loadDogsDays(positions)
        viewModel.loadSchedules(positions)
    }

    /**
     * Mirrors the view model's ObservableList: each change to the list is forwarded as the
     * matching RecyclerView notification. release() removes the callback.
     */
    private class CalendarAdapter(
        context: Context,
        list: ObservableList<CalendarItem>
    ) : BaseListAdapter<CalendarItem, BindingViewHolder<ViewDataBinding>>(context, list) {

        private val observedList = list

        private val listCallback = object : ObservableList.OnListChangedCallback<ObservableList<CalendarItem>>() {
                override fun onChanged(sender: ObservableList<CalendarItem>) = notifyDataSetChanged()
                override fun onItemRangeChanged(sender: ObservableList<CalendarItem>, positionStart: Int, itemCount: Int) = notifyItemRangeChanged(positionStart, itemCount)
                override fun onItemRangeInserted(sender: ObservableList<CalendarItem>, positionStart: Int, itemCount: Int) = notifyItemRangeInserted(positionStart, itemCount)
                override fun onItemRangeMoved(sender: ObservableList<CalendarItem>, fromPosition: Int, toPosition: Int, itemCount: Int) = notifyItemMoved(fromPosition, toPosition)
                override fun onItemRangeRemoved(sender: ObservableList<CalendarItem>, positionStart: Int, itemCount: Int) = notifyItemRangeRemoved(positionStart, itemCount)
        }

        init {
            // Ids come from each item's getItemId, so a row keeps its id across
            // notifyDataSetChanged and RecyclerView can reuse its view.
            setHasStableIds(true)
            list.addOnListChangedCallback(listCallback)
        }

        fun release() {
            observedList.removeOnListChangedCallback(listCallback)
        }

        override fun getItemId(position: Int): Long = getItem(position).getItemId()

        /**
         * View types are the ItemType values: 0 for a month header, 1 for a week row.
         */
        override fun getItemViewType(position: Int): Int = getItem(position).getType().value

        override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): BindingViewHolder<ViewDataBinding> {
            // Any type other than the month header gets the week cell layout.
            return if (viewType == CalendarItem.ItemType.MONTH_HEADER.value) {
                BindingViewHolder(context, parent, R.layout.view_calendar_month_header_cell)
            } else {
                BindingViewHolder(context, parent, R.layout.view_calendar_week_cell)
            }
        }

        override fun onBindViewHolder(holder: BindingViewHolder<ViewDataBinding>, position: Int) {
            val model = getItem(position)
            val binding = holder.binding
            when {
                // An item and binding of different kinds match neither branch and leave the
                // binding unchanged.
                model is MonthHeaderItem && binding is ViewCalendarMonthHeaderCellBinding -> {
                    binding.setViewModel(model)
                }
                model is CalendarWeekItemViewModel && binding is ViewCalendarWeekCellBinding -> {
                    // days always has seven entries, built from a seven-slot array, so indices 0
                    // to 6 exist.
                    binding.setViewModel(model)
                    // Each column's cell shows that column's day (null outside the month).
                    binding.dayOne.setViewModel(model.days[0])
                    binding.dayTwo.setViewModel(model.days[1])
                    binding.dayThree.setViewModel(model.days[2])
                    binding.dayFour.setViewModel(model.days[3])
                    binding.dayFive.setViewModel(model.days[4])
                    binding.daySix.setViewModel(model.days[5])
                    binding.daySeven.setViewModel(model.days[6])
                }
            }
            // Applies the bindings now rather than on the next frame, so a recycled row never
            // draws its previous item's values.
            binding.executePendingBindings()
        }
    }
}
