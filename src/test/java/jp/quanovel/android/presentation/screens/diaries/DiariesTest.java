package jp.quanovel.android.presentation.screens.diaries;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.DatePickerDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.view.View;
import android.widget.EditText;

import java.util.Calendar;

import jp.quanovel.android.AppDriver;
import jp.quanovel.android.BabyApplication;
import jp.quanovel.android.R;
import jp.quanovel.android.presentation.screens.diaries_detail.DiariesDetailActivity;
import jp.quanovel.android.presentation.screens.diary_post.DiaryPostActivity;
import jp.quanovel.android.presentation.screens.main.MainActivity;
import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowDialog;

/** Jobs 32–33: the diary, from the Tools tab: write, browse, edit and delete an entry. */
@RunWith(RobolectricTestRunner.class)
@Config(application = BabyApplication.class)
public class DiariesTest {

    @Rule
    public AppDriver driver = new AppDriver();

    private Activity main;

    private Activity openDiaries() {
        if (main == null) {
            Calendar due = Calendar.getInstance();
            due.add(Calendar.DAY_OF_YEAR, 100);
            AppDriver.register(due);
            main = AppDriver.start(new Intent(RuntimeEnvironment.getApplication(), MainActivity.class));
            main.findViewById(R.id.navigation_tools).performClick();
        }
        AppDriver.tap(main, main.getString(R.string.tool_diaries));
        return AppDriver.follow();
    }

    private static boolean shows(Activity activity, String text) {
        return AppDriver.withText(activity.getWindow().getDecorView(), text) != null;
    }

    /** Types the text, picks today in the date picker and taps save. */
    private static void fill(Activity post, String body) {
        ((EditText) post.findViewById(R.id.body_input)).setText(body);
        post.findViewById(R.id.date_text).performClick();
        ((DatePickerDialog) ShadowDialog.getLatestDialog()).getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        AppDriver.tap(post, post.getString(R.string.save));
    }

    /** Waits for the screen to finish and hands its result to the screen that started it. */
    private static void returnResult(Activity child, Activity parent) {
        AppDriver.waitFor("the screen to close", child::isFinishing);
        shadowOf(parent).receiveResult(child.getIntent(), shadowOf(child).getResultCode(), shadowOf(child).getResultIntent());
    }

    @Test
    public void writeBrowseEditAndDeleteADiary() {
        Activity diaries = openDiaries();
        AppDriver.waitFor("the empty message", () -> shows(diaries, diaries.getString(R.string.diaries_empty)));

        diaries.findViewById(R.id.post_button).performClick();
        Activity post = AppDriver.follow();
        assertTrue(post instanceof DiaryPostActivity);
        fill(post, "はじめての胎動");
        returnResult(post, diaries);
        Activity detail = AppDriver.follow();
        assertTrue(detail instanceof DiariesDetailActivity);
        AppDriver.waitFor("the new diary", () -> shows(detail, "はじめての胎動"));

        // Browse: the list now holds the entry under today's date; its cell opens it.
        Calendar today = Calendar.getInstance();
        Activity list = openDiaries();
        String monthDay = list.getString(R.string.diary_date_md_format,
                today.get(Calendar.MONTH) + 1, today.get(Calendar.DAY_OF_MONTH));
        AppDriver.tap(list, monthDay);
        Activity shown = AppDriver.follow();
        AppDriver.waitFor("the diary", () -> shows(shown, "はじめての胎動"));

        // Edit: the editor comes filled in; the saved text is shown again.
        shown.findViewById(R.id.edit_button).performClick();
        Activity edit = AppDriver.follow();
        assertEquals("はじめての胎動", ((EditText) edit.findViewById(R.id.body_input)).getText().toString());
        ((EditText) edit.findViewById(R.id.body_input)).setText("胎動を感じた日");
        AppDriver.tap(edit, edit.getString(R.string.save));
        returnResult(edit, shown);
        AppDriver.waitFor("the detail to close", shown::isFinishing);
        Activity edited = AppDriver.follow();
        AppDriver.waitFor("the edited diary", () -> shows(edited, "胎動を感じた日"));

        // Delete, confirmed in the dialog: the detail closes and the list is empty again.
        edited.findViewById(R.id.edit_button).performClick();
        Activity delete = AppDriver.follow();
        shadowOf(delete).clickMenuItem(1);
        AppDriver.tap(delete, delete.getString(R.string.ok));
        returnResult(delete, edited);
        AppDriver.waitFor("the detail to close", edited::isFinishing);
        Activity empty = openDiaries();
        AppDriver.waitFor("the empty message", () -> shows(empty, empty.getString(R.string.diaries_empty)));
    }

    @Test
    public void savingWithoutDateOrContentGetsTheCodesMessages() {
        Activity diaries = openDiaries();
        diaries.findViewById(R.id.post_button).performClick();
        Activity post = AppDriver.follow();

        AppDriver.tap(post, post.getString(R.string.save));
        AppDriver.waitFor("the date message", () -> dialogShows(post.getString(R.string.require_date)));
        AppDriver.tap(post, post.getString(R.string.ok));

        post.findViewById(R.id.date_text).performClick();
        ((DatePickerDialog) ShadowDialog.getLatestDialog()).getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        ((EditText) post.findViewById(R.id.body_input)).setText(" \n ");
        AppDriver.tap(post, post.getString(R.string.save));
        AppDriver.waitFor("the content message", () -> dialogShows(post.getString(R.string.require_image_or_comment)));
        assertTrue(!post.isFinishing());
    }

    private static boolean dialogShows(String text) {
        android.app.Dialog dialog = ShadowDialog.getLatestDialog();
        return dialog != null && dialog.isShowing() && AppDriver.withText(dialog.getWindow().getDecorView(), text) != null;
    }
}
