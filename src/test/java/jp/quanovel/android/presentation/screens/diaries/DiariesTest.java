/*
 * Exercises the diary screens reached from the Tools tab, handing results between screens by hand
 * the way Robolectric needs. openDiaries registers a mother and starts the main screen once per
 * test, then opens a fresh diary list on each call. Screens come and go in the order the app
 * drives: list, post, detail, editor. returnResult delivers each finished editor's result to the
 * screen that opened it, and settle waits out the detail screen's page reloads before its editor
 * is opened. Photo tests supply the picture themselves, a PNG written to the cache directory or a
 * camera result delivered to a rebuilt post screen.
 */
package jp.quanovel.android.presentation.screens.diaries;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.app.DatePickerDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.net.Uri;
import android.os.Bundle;
import android.provider.MediaStore;
import android.view.View;
import android.widget.EditText;

import java.awt.image.BufferedImage;
import java.io.File;
import java.io.IOException;
import java.io.InputStream;
import java.net.URL;
import java.util.Calendar;

import javax.imageio.ImageIO;

import jp.quanovel.android.AppDriver;
import jp.quanovel.android.BabyApplication;
import jp.quanovel.android.R;
import jp.quanovel.android.model.Announcement;
import jp.quanovel.android.presentation.screens.diaries_detail.DiariesDetailActivity;
import jp.quanovel.android.presentation.screens.diary_post.DiaryPostActivity;
import jp.quanovel.android.presentation.screens.diary_post.DiaryPostFragment;
import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowDialog;

/** Jobs 32–33: the diary, from the Tools tab: write an entry with a photo, browse, edit and delete it. */
@RunWith(RobolectricTestRunner.class)
@Config(application = BabyApplication.class)
public class DiariesTest {

    @Rule
    public AppDriver driver = new AppDriver();

    /**
     * JUnit makes a new instance per test, so main is null at the start of each test and set by
     * the first openDiaries call.
     */
    private Activity main;

    private Activity openDiaries() {
        if (main == null) {
            Calendar due = Calendar.getInstance();
            due.add(Calendar.DAY_OF_YEAR, 100);
            AppDriver.register(due);
            main = AppDriver.startOnTab(R.id.navigation_tools);
        }
        // Each call taps the Tools entry again, so the list is reloaded from the backend rather
        // than reused.
        AppDriver.tap(main, main.getString(R.string.tool_diaries));
        return AppDriver.follow();
    }

    private static boolean shows(Activity activity, String text) {
        return AppDriver.withText(activity.getWindow().getDecorView(), text) != null;
    }

    /** Types the text, picks today in the date picker and taps save. */
    private static void fill(Activity post, String body) {
        ((EditText) post.findViewById(R.id.body_input)).setText(body);
        // The picker's positive button accepts the date the picker already shows, so the entry is
        // dated today.
        post.findViewById(R.id.date_text).performClick();
        ((DatePickerDialog) ShadowDialog.getLatestDialog()).getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        AppDriver.tap(post, post.getString(R.string.save));
    }

    /** Picks a photo from the gallery through the photo dialog, with the storage permission granted. */
    private static void pickPhoto(Activity post) {
        // With the permission already granted, the gallery choice starts the pick at once instead
        // of asking.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.WRITE_EXTERNAL_STORAGE);
        post.findViewById(R.id.photo_image).performClick();
        AppDriver.tap(post, post.getString(R.string.photo_select_gallery));
        // The pick intent is taken from the application's queue of started activities and must be
        // ACTION_PICK.
        Intent pick = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        assertEquals(Intent.ACTION_PICK, pick.getAction());
        File photo = new File(post.getCacheDir(), "photo.png");
        try {
            // A 40 by 30 RGB image is written with desktop ImageIO, which is available because the
            // tests run on the JVM.
            ImageIO.write(new BufferedImage(40, 30, BufferedImage.TYPE_INT_RGB), "png", photo);
        } catch (IOException e) {
            throw new AssertionError(e);
        }
        // The file's Uri is delivered as the pick result, as a gallery app would return it.
        shadowOf(post).receiveResult(pick, Activity.RESULT_OK, new Intent().setData(Uri.fromFile(photo)));
    }

    private static byte[] download(String url) {
        // The whole response body is read; an IOException becomes an AssertionError, so a failed
        // download fails the test.
        try (InputStream in = new URL(url).openStream()) {
            return in.readAllBytes();
        } catch (IOException e) {
            throw new AssertionError(e);
        }
    }

    /** Waits for the screen to finish and hands its result to the screen that started it. */
    private static void returnResult(Activity child, Activity parent) {
        AppDriver.waitFor("the screen to close", child::isFinishing);
        shadowOf(parent).receiveResult(child.getIntent(), shadowOf(child).getResultCode(), shadowOf(child).getResultIntent());
    }

    /**
     * The detail screen loads the newer, then the older diaries and rebuilds its pages after each;
     * an editor opened before that would answer a page that is gone.
     */
    private static void settle() {
        // A fixed idle period is used because no single view change marks the end of both reloads.
        AppDriver.idleFor("the detail's pages to settle", 2000);
    }

    @Test
    public void writeBrowseEditAndDeleteADiary() {
        Activity diaries = openDiaries();
        // A newly registered mother has no diaries, so the list must show its empty message first.
        AppDriver.waitFor("the empty message", () -> shows(diaries, diaries.getString(R.string.diaries_empty)));

        diaries.findViewById(R.id.post_button).performClick();
        Activity post = AppDriver.follow();
        assertTrue(post instanceof DiaryPostActivity);
        pickPhoto(post);
        fill(post, "はじめての胎動");
        returnResult(post, diaries);
        // Saving a new entry opens its detail screen, which follow picks up.
        Activity detail = AppDriver.follow();
        assertTrue(detail instanceof DiariesDetailActivity);
        AppDriver.waitFor("the new diary", () -> shows(detail, "はじめての胎動"));
        // The photo went up with the text: the backend serves it under the diary's image URL.
        Announcement created = detail.getIntent().getParcelableExtra("INTENT_EXTRA_NAME_DIARY");
        // The URL must carry the new diary's id in its path, and the download must return at least
        // one byte.
        assertTrue(created.getImageUrl(), created.getImageUrl().contains("/images/diaries/" + created.getId() + "/"));
        assertTrue(download(created.getImageUrl()).length > 0);

        // Browse: the list now holds the entry under today's date; its cell opens it.
        Calendar today = Calendar.getInstance();
        Activity list = openDiaries();
        // Calendar.MONTH counts from zero, so March is 2 and the + 1 gives the 3 the label shows.
        String monthDay = list.getString(R.string.diary_date_md_format,
                today.get(Calendar.MONTH) + 1, today.get(Calendar.DAY_OF_MONTH));
        AppDriver.tap(list, monthDay);
        Activity shown = AppDriver.follow();
        AppDriver.waitFor("the diary", () -> shows(shown, "はじめての胎動"));

        // Edit: the editor comes filled in; the saved text is shown again.
        settle();
        shown.findViewById(R.id.edit_button).performClick();
        Activity edit = AppDriver.follow();
        assertEquals("はじめての胎動", ((EditText) edit.findViewById(R.id.body_input)).getText().toString());
        ((EditText) edit.findViewById(R.id.body_input)).setText("胎動を感じた日");
        AppDriver.tap(edit, edit.getString(R.string.save));
        // Saving an edit closes the old detail screen, and a new detail screen opens showing the
        // edited text.
        returnResult(edit, shown);
        AppDriver.waitFor("the old detail to close", shown::isFinishing);
        Activity edited = AppDriver.follow();
        AppDriver.waitFor("the edited diary", () -> shows(edited, "胎動を感じた日"));

        // Delete, confirmed in the dialog: the detail closes and the list is empty again.
        settle();
        edited.findViewById(R.id.edit_button).performClick();
        Activity delete = AppDriver.follow();
        // The deletion is started from the editor's options menu, and OK in the dialog confirms
        // it.
        shadowOf(delete).clickMenuItem(1);
        AppDriver.tap(delete, delete.getString(R.string.ok));
        returnResult(delete, edited);
        AppDriver.waitFor("the detail to close", edited::isFinishing);
        Activity empty = openDiaries();
        AppDriver.waitFor("the empty message", () -> shows(empty, empty.getString(R.string.diaries_empty)));
    }

    /** The post screen recreated while the camera app is open (the system reclaimed it): its restored editor takes the photo. */
    @Test
    public void cameraPhotoReturningToARecreatedPostScreenIsTaken() {
        Activity diaries = openDiaries();
        diaries.findViewById(R.id.post_button).performClick();
        // The post screen is built by hand from the intent the post button started, so its
        // lifecycle can be driven step by step.
        ActivityController<DiaryPostActivity> post = Robolectric.buildActivity(DiaryPostActivity.class, AppDriver.next()).setup();
        post.get().findViewById(R.id.photo_image).performClick();
        AppDriver.tap(post.get(), post.get().getString(R.string.photo_select_camera));
        // The camera request is captured, including its request code, so the result can be
        // delivered to the rebuilt screen.
        ShadowActivity.IntentForResult camera = shadowOf(post.get()).getNextStartedActivityForResult();
        assertEquals(MediaStore.ACTION_IMAGE_CAPTURE, camera.intent.getAction());

        // Recreated as the system does it, the camera's result arriving before the resume.
        Bundle state = new Bundle();
        // The same state bundle is saved here and then used to rebuild the screen.
        post.pause().stop().saveInstanceState(state).destroy();
        ActivityController<DiaryPostActivity> again = Robolectric.buildActivity(DiaryPostActivity.class, post.get().getIntent())
                .create(state).start().restoreInstanceState(state).postCreate(state);
        // The data intent is null as with ACTION_IMAGE_CAPTURE when the app supplies the output
        // location, so the image path must come from the restored state.
        shadowOf(again.get()).callOnActivityResult(camera.requestCode, Activity.RESULT_OK, null);

        DiaryPostFragment fragment = (DiaryPostFragment) again.get().getSupportFragmentManager().findFragmentById(R.id.content_view);
        assertTrue(fragment.getViewModel().getImageUrl(), fragment.getViewModel().getImageUrl().endsWith(".jpg"));
    }

    @Test
    public void postingMistakesGetTheCodesMessages() {
        Activity diaries = openDiaries();
        diaries.findViewById(R.id.post_button).performClick();
        Activity post = AppDriver.follow();

        // Saving an empty form must report the missing date before anything else.
        AppDriver.tap(post, post.getString(R.string.save));
        AppDriver.waitFor("the date message", () -> dialogShows(post.getString(R.string.require_date)));
        AppDriver.tap(post, post.getString(R.string.ok));

        post.findViewById(R.id.date_text).performClick();
        ((DatePickerDialog) ShadowDialog.getLatestDialog()).getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        ((EditText) post.findViewById(R.id.body_input)).setText(" \n ");
        AppDriver.tap(post, post.getString(R.string.save));
        AppDriver.waitFor("the content message", () -> dialogShows(post.getString(R.string.require_image_or_comment)));
        assertTrue(!post.isFinishing());
        AppDriver.tap(post, post.getString(R.string.ok));

        // A gallery pick with the storage permission refused gets the code's explanation.
        post.findViewById(R.id.photo_image).performClick();
        AppDriver.tap(post, post.getString(R.string.photo_select_gallery));
        // The permission request the gallery choice made is answered as denied, using its own
        // request code and permissions.
        ShadowActivity.PermissionsRequest request = shadowOf(post).getLastRequestedPermission();
        post.onRequestPermissionsResult(request.requestCode, request.requestedPermissions,
                new int[] {PackageManager.PERMISSION_DENIED});
        AppDriver.waitFor("the permission message",
                () -> dialogShows(post.getString(R.string.diary_external_storage_permission_denied_message)));
    }

    private static boolean dialogShows(String text) {
        // The latest dialog can be one already dismissed, so it must also be showing before its
        // text counts.
        android.app.Dialog dialog = ShadowDialog.getLatestDialog();
        return dialog != null && dialog.isShowing() && AppDriver.withText(dialog.getWindow().getDecorView(), text) != null;
    }
}
