package jp.quanovel.android.presentation.screens.calendar

/**
 * Checks if there are enough schedules for the given index.
 * This is the default check for the schedule items and the overflow.
 */
internal object AtLeastScheduleCountCheck : (List<CalendarDayViewModel.ListItem>, Int) -> Boolean {
    /**
     * True whenever index is in bounds; for example, index 4 needs at least 5 items.
     */
    override fun invoke(items: List<CalendarDayViewModel.ListItem>, index: Int): Boolean {
        return items.size >= index + 1
    }
}
