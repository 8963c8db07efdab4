/*
 * Drives the app's calendar through AppDriver, from the main screen to the day's schedules and the
 * schedule editor, and checks each screen's text. openCalendar is the common start, and every
 * later screen is picked up with AppDriver.follow right after the tap that opens it. Robolectric
 * does not pass a finished screen's result to its parent on its own, so returnTo does that before
 * the parent is checked. The locale test changes the JVM-wide default locale and restores it in a
 * finally block, so tests that run after it keep theirs.
 */
package jp.quanovel.android.presentation.screens.calendar;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.text.format.DateFormat;
import android.view.View;
import android.widget.EditText;

import java.util.Calendar;
import java.util.Date;
import java.util.List;
import java.util.Locale;

import jp.quanovel.android.AppDriver;
import jp.quanovel.android.BabyApplication;
import jp.quanovel.android.R;
import jp.quanovel.android.model.YearMonth;
import jp.quanovel.android.model.YearMonthWeek;
import jp.quanovel.android.presentation.screens.schedule_post.SchedulePostActivity;
import jp.quanovel.android.presentation.screens.schedules.SchedulesActivity;
import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

/**
 * The calendar from the main toolbar: today's month and day, the day's schedules screen, and a
 * schedule added, edited and deleted there against the backend stand-in.
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = BabyApplication.class)
public class CalendarActivityTest {

    /**
     * The rule's backend records each request in received and can be switched into maintenance;
     * the tests read and toggle it through driver.backend().
     */
    @Rule public AppDriver driver = new AppDriver();

    private static Activity openCalendar() {
        // The main screen is opened with a due date 100 days from now, and the calendar is reached
        // from it through first_image.
        Calendar due = Calendar.getInstance();
        due.add(Calendar.DATE, 100);
        Activity main = AppDriver.openMain(due);
        AppDriver.tap(main, R.id.first_image);
        Activity calendar = AppDriver.follow();
        // Checking the class here makes a wrong tap fail at this step rather than at a later
        // lookup.
        assertEquals(CalendarActivity.class, calendar.getClass());
        return calendar;
    }

    /** Hands the finished child's result back to the screen that started it. */
    private static void returnTo(Activity parent, Activity child) {
        // The child's result code and intent are read only once it is finishing, when setResult
        // has had its chance to run.
        AppDriver.waitFor("the screen to close", child::isFinishing);
        // The child's own intent stands for the request, and the code and intent it set are
        // delivered to the parent's onActivityResult.
        shadowOf(parent).receiveResult(child.getIntent(), shadowOf(child).getResultCode(),
                shadowOf(child).getResultIntent());
        // The condition is true at once, so this call only gives the driver's wait one turn,
        // letting work the parent queued while handling the result run before the caller looks.
        AppDriver.waitFor("the result to be handled", () -> true);
    }

    /**
     * Sets the text directly, without key events; an id that is not an EditText throws
     * ClassCastException.
     */
    private static void type(Activity activity, int id, String text) {
        ((EditText) activity.findViewById(id)).setText(text);
    }

    @Test
    public void browsesTheCalendarAndAddsEditsAndDeletesASchedule() {
        Activity calendar = openCalendar();
        Date today = new Date();
        View root = calendar.getWindow().getDecorView();
        // Today's cell is found by its label, the bare day number, so the 7th gives "7".
        String day = String.valueOf(Calendar.getInstance().get(Calendar.DAY_OF_MONTH));
        AppDriver.waitFor("today's cell", () -> AppDriver.withText(root, day) != null);

        // Tapping today's cell opens that day's schedules, titled with the date.
        AppDriver.tap(calendar, day);
        Activity schedules = AppDriver.follow();
        assertEquals(SchedulesActivity.class, schedules.getClass());
        // The expected title is built from the app's own format resource and today's date, so it
        // follows whatever format that resource holds.
        String title = DateFormat.format(schedules.getString(R.string.calendar_year_month_day_format), today).toString();
        AppDriver.waitFor("the day's title", () -> AppDriver.texts(schedules.getWindow().getDecorView()).contains(title));

        // Add: the post screen starts on that day; a title is required.
        AppDriver.tap(schedules, R.id.add_button);
        Activity post = AppDriver.follow();
        assertEquals(SchedulePostActivity.class, post.getClass());
        // Posting with no title must raise the required-title message; the next step taps that
        // message's text, so it depends on the message being shown.
        AppDriver.tap(post, R.id.post_button);
        AppDriver.tap(post, post.getString(R.string.require_schedule_title));
        type(post, R.id.body_edit, "健診");
        type(post, R.id.title_edit, "母子手帳を持参");
        AppDriver.tap(post, R.id.post_button);
        // The new entry is looked for only after the post screen's result has reached the
        // schedules screen.
        returnTo(schedules, post);
        AppDriver.waitFor("the new schedule", () -> AppDriver.withText(schedules.getWindow().getDecorView(), "健診") != null);

        // Edit: the post screen shows the schedule; the new title is saved.
        AppDriver.tap(schedules, R.id.close_button);
        AppDriver.tap(schedules, R.id.edit_or_delete_select_dialog_btn_edit);
        Activity edit = AppDriver.follow();
        // The editor must open filled in with the saved body text.
        assertEquals("健診", ((EditText) edit.findViewById(R.id.body_edit)).getText().toString());
        type(edit, R.id.body_edit, "両親学級");
        AppDriver.tap(edit, R.id.post_button);
        returnTo(schedules, edit);
        AppDriver.waitFor("the edited schedule", () -> AppDriver.withText(schedules.getWindow().getDecorView(), "両親学級") != null);

        // Back on the calendar, today's cell lists the schedule.
        returnTo(calendar, finish(schedules));
        // root is the calendar's decor view taken at the start; it stays usable because the
        // calendar itself is never finished.
        AppDriver.waitFor("the schedule in the calendar", () -> AppDriver.withText(root, "両親学級") != null);

        // Delete, after the confirmation.
        AppDriver.tap(calendar, day);
        // Tapping the day again opens a fresh schedules screen, reached here through follow.
        Activity again = AppDriver.follow();
        AppDriver.tap(again, R.id.close_button);
        AppDriver.tap(again, R.id.edit_or_delete_select_dialog_btn_delete);
        AppDriver.tap(again, again.getString(R.string.ok));
        AppDriver.waitFor("the schedule to be gone",
                () -> AppDriver.withText(again.getWindow().getDecorView(), "両親学級") == null);
        returnTo(calendar, finish(again));
        AppDriver.waitFor("the calendar to drop the schedule", () -> AppDriver.withText(root, "両親学級") == null);
        // Neither the first nor the edited text may remain, while the day's own label must still
        // be there.
        assertFalse(AppDriver.texts(root).contains("健診"));
        assertTrue(AppDriver.texts(root).contains(day));
    }

    @Test
    public void scheduleWithoutADateGetsTheCodesMessage() {
        Activity calendar = openCalendar();
        // The calendar's own add button opens the editor with no date chosen, so a body alone must
        // give the date message and send no POST to /api/schedules.
        AppDriver.tap(calendar, R.id.add_button);
        Activity post = AppDriver.follow();
        type(post, R.id.body_edit, "健診");
        AppDriver.tap(post, R.id.post_button);
        AppDriver.tap(post, post.getString(R.string.require_date));
        assertFalse(driver.backend().received.stream().anyMatch(r -> r.startsWith("POST /api/schedules")));
    }

    /** After a post answered 503 (maintenance) Post is enabled again; tapped once the server is back, it saves. */
    @Test
    public void postWorksAgainAfterMaintenance() {
        Activity calendar = openCalendar();
        AppDriver.tap(calendar, String.valueOf(Calendar.getInstance().get(Calendar.DAY_OF_MONTH)));
        Activity schedules = AppDriver.follow();
        AppDriver.tap(schedules, R.id.add_button);
        Activity post = AppDriver.follow();
        type(post, R.id.body_edit, "健診");
        // Maintenance is switched on before the tap, so the first post is the one refused.
        driver.backend().setMaintenance(true);
        AppDriver.tap(post, R.id.post_button);
        // Post is expected to be disabled while the request runs; waiting for it to be enabled
        // shows that the refusal was handled.
        AppDriver.waitFor("Post to be enabled again", post.findViewById(R.id.post_button)::isEnabled);
        driver.backend().setMaintenance(false);
        AppDriver.tapWhenShown(post, R.id.post_button);
        // The editor finishing is what shows that the second post was saved.
        AppDriver.waitFor("the schedule to be saved", post::isFinishing);
    }

    /**
     * Under a locale whose first week needs 4 days (en_GB) the calendar still opens, numbers a
     * month's partial first week 1 and ends each month's rows on its last day.
     */
    @Test
    public void opensUnderALocaleWhoseFirstWeekNeedsFourDays() {
        // The previous default is kept so the finally block can restore it even when an assertion
        // fails.
        Locale locale = Locale.getDefault();
        Locale.setDefault(Locale.UK);
        try {
            Activity calendar = openCalendar();
            String day = String.valueOf(Calendar.getInstance().get(Calendar.DAY_OF_MONTH));
            AppDriver.waitFor("today's cell", () -> AppDriver.withText(calendar.getWindow().getDecorView(), day) != null);
            // The rows are read from the view model of the fragment held in content_view.
            List<CalendarItem> items = ((CalendarFragment) ((androidx.fragment.app.FragmentActivity) calendar)
                    .getSupportFragmentManager().findFragmentById(R.id.content_view)).getViewModel().getItems();
            // The loop starts at index 1 because each month header is compared with the row before
            // it, the last week of the previous month, which must end on that month's day count,
            // for example 31 for the week before a January header.
            for (int i = 1; i < items.size(); i++) {
                if (items.get(i) instanceof MonthHeaderItem) {
                    YearMonthWeek last = ((CalendarWeekItemViewModel) items.get(i - 1)).getYearMonthWeek();
                    assertEquals(last.toString(), new YearMonth(last.getYear(), last.getMonth()).getDays(), last.getLastDay());
                }
            }
            // Saturday 1 October 2022 is alone in its week.
            Calendar first = Calendar.getInstance();
            // Under the UK rules (weeks start on Monday and need 4 days), Java's Calendar puts
            // this lone Saturday in week 0 of October, yet YearMonthWeek must still number it 1.
            first.set(2022, Calendar.OCTOBER, 1);
            assertEquals(1, YearMonthWeek.parse(first.getTime()).getWeek());
        } finally {
            Locale.setDefault(locale);
        }
    }

    /**
     * Finishes the screen and returns it, so it can be passed straight to returnTo.
     */
    private static Activity finish(Activity activity) {
        activity.finish();
        return activity;
    }
}
