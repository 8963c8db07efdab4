package jp.quanovel.android.presentation.screens.calendar

/**
 * Checks if there are exactly enough schedules for the given index.
 * This is used for the 4th schedule item position.
 */
internal object ExactScheduleCountCheck : (List<CalendarDayViewModel.ListItem>, Int) -> Boolean {
    /**
     * True only when index is the last position; for example, index 3 needs exactly 4 items.
     */
    override fun invoke(items: List<CalendarDayViewModel.ListItem>, index: Int): Boolean {
        return items.size == index + 1
    }
}
