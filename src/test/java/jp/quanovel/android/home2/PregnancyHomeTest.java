package jp.quanovel.android.home2;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.net.Uri;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.fragment.app.FragmentManager;

import com.google.android.material.bottomnavigation.BottomNavigationView;

import java.util.Calendar;
import java.util.HashMap;
import java.util.Locale;

import jp.quanovel.android.AppDriver;
import jp.quanovel.android.BabyApplication;
import jp.quanovel.android.R;
import jp.quanovel.android.core.base.BaseFragment;
import jp.quanovel.android.nav.context.IconMessageTutorialDialog;
import jp.quanovel.android.presentation.screens.baby_message_web_view.BabyMessageWebViewActivity;
import jp.quanovel.android.presentation.screens.ending.EndingActivity;
import jp.quanovel.android.presentation.screens.forty_weeks_mail.FortyWeeksMailActivity;
import jp.quanovel.android.presentation.screens.home_detail.IconMessageActivity;
import jp.quanovel.android.presentation.screens.main.MainActivity;
import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowMediaMetadataRetriever;
import org.robolectric.shadows.util.DataSource;

/** The home tab while pregnant: progress, icon messages, the weekly mail and the birth. */
@RunWith(RobolectricTestRunner.class)
@Config(application = BabyApplication.class)
public class PregnancyHomeTest {

  @Rule public AppDriver driver = new AppDriver();

  /** Registers with the due date 100 days ahead and opens the home tab. */
  private static Activity home() {
    Calendar due = Calendar.getInstance();
    due.add(Calendar.DAY_OF_MONTH, 100);
    AppDriver.register(due);
    AppDriver.launch();
    Activity main = AppDriver.follow();
    AppDriver.waitFor("the pregnancy home", () -> main.findViewById(R.id.week_text) != null
        && AppDriver.texts(main.getWindow().getDecorView()).contains("24週のメール"));
    return main;
  }

  /** The next activity the app starts, which must be of the type. */
  private static Intent next(Class<? extends Activity> type) {
    Intent[] next = new Intent[1];
    AppDriver.waitFor("an activity to be started", () ->
        (next[0] = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity()) != null);
    assertEquals(type.getName(), next[0].getComponent().getClassName());
    return next[0];
  }

  /** Runs the intent's activity and waits for the page its web view loads. */
  private static String loadedUrl(Intent intent) {
    Activity activity = AppDriver.start(intent);
    String[] url = new String[1];
    AppDriver.waitFor("a page to be loaded", () -> (url[0] = loadedUrl(activity.getWindow().getDecorView())) != null);
    return url[0];
  }

  private static String loadedUrl(View view) {
    if (view instanceof WebView) {
      return shadowOf((WebView) view).getLastLoadedUrl();
    }
    for (int i = 0; view instanceof ViewGroup && i < ((ViewGroup) view).getChildCount(); i++) {
      String url = loadedUrl(((ViewGroup) view).getChildAt(i));
      if (url != null) {
        return url;
      }
    }
    return null;
  }

  /** The pregnancy home under the main screen's home tab. */
  private static PregnancyHomeFragment homeFragment(Activity main) {
    for (Fragment tab : ((FragmentActivity) main).getSupportFragmentManager().getFragments()) {
      for (Fragment fragment : tab.getChildFragmentManager().getFragments()) {
        if (fragment instanceof PregnancyHomeFragment) {
          return (PregnancyHomeFragment) fragment;
        }
      }
    }
    throw new AssertionError("no pregnancy home");
  }

  @Test
  public void showsDaysToDueDateAndWeek() {
    Activity main = home();

    // 280 - 100 = 180 days since the last period: week 25, day 5, sixth month
    assertEquals("25", ((TextView) main.findViewById(R.id.week_text)).getText().toString());
    assertTrue(AppDriver.texts(main.getWindow().getDecorView()).containsAll(java.util.Arrays.asList("100", "5", "7")));
    // The baby's state is that of week 25 (the backend answers by the user's week).
    AppDriver.waitFor("the state of week 25", () -> "ママの声、ちゃんと聞こえているよ。".equals(homeFragment(main).getViewModel().getBabyStateMessage()));
  }

  @Test
  public void bannerOpensItsPageWithTheUsersUuid() {
    Activity main = home();

    AppDriver.bound(homeFragment(main).getView(), "editButton").performClick();

    Uri page = AppDriver.next().getData();
    assertTrue(page.toString(), page.toString().startsWith(main.getString(R.string.pr_banner_url_new, ""))
        && !page.getQueryParameter("uuid").isEmpty());
  }

  /**
   * The home left with Back (its screen destroyed) and the app opened again from the launcher
   * shows the home: the rebind posted for the left home waits for a window it never gets.
   */
  @Test
  public void homeLeftWithBackAndOpenedAgainIsShown() {
    AppDriver.register(AppDriver.daysFromNow(100));
    AppDriver.launch();
    ActivityController<MainActivity> left = Robolectric.buildActivity(MainActivity.class, AppDriver.next()).setup();
    AppDriver.waitFor("the home", () -> left.get().findViewById(R.id.week_text) != null);
    left.get().getOnBackPressedDispatcher().onBackPressed();
    assertTrue(left.get().isFinishing());
    left.pause().stop().destroy();

    AppDriver.launch();
    Activity main = AppDriver.follow();
    AppDriver.waitFor("the home again", () -> main.findViewById(R.id.week_text) != null
        && AppDriver.texts(main.getWindow().getDecorView()).contains("24週のメール"));
    AppDriver.idleFor("the home's updates", 3000);
    assertEquals("25", ((TextView) main.findViewById(R.id.week_text)).getText().toString());
  }

  /**
   * Job 8: the home's first-open tutorial, asked for just as the user switches to another tab
   * (both committed in one batch), does not stop the app, which shows the other tab.
   */
  @Test
  public void tutorialAskedForAsTheHomeIsLeftDoesNotStopTheApp() {
    AppDriver.register(AppDriver.daysFromNow(100));
    Activity main = AppDriver.startOnTab(R.id.navigation_home);
    AppDriver.waitFor("the home", () -> main.findViewById(R.id.week_text) != null);
    FragmentManager fragments = ((FragmentActivity) main).getSupportFragmentManager();
    BaseFragment home = (BaseFragment) fragments.findFragmentByTag("HomeFragment");
    ((BottomNavigationView) main.findViewById(R.id.navigation)).setSelectedItemId(R.id.navigation_tools);
    // As HomeFragment does on its first-open signal.
    home.showDialog(IconMessageTutorialDialog.Companion.newInstance());
    AppDriver.idleFor("the tab switch", 1000);
    assertFalse(main.isFinishing());
    assertTrue(fragments.findFragmentByTag("ToolsFragment").isResumed());
    assertNull(fragments.findFragmentByTag("IconMessageTutorialDialog"));
  }

  @Test
  public void balloonOpensIconMessage() {
    Activity main = home();

    AppDriver.tap(main, "水分をこまめにとりましょう。");

    assertTrue(loadedUrl(next(IconMessageActivity.class)).endsWith("/icon_messages/1"));
  }

  @Test
  public void weekButtonOpensWeeklyMail() {
    Activity main = home();

    AppDriver.tap(main, "24週のメール");

    Intent intent = next(FortyWeeksMailActivity.class);
    assertEquals(24, intent.getIntExtra("INTENT_EXTRA_WEEK", 0));
    String url = loadedUrl(intent);
    assertTrue(url.contains("/newsletters/24"));
    AppDriver.fetch(url);
  }

  @Test
  public void babyMessageLinkOpensInApp() {
    Activity main = home();

    // A touch on the baby turns to the next message (touched again while the messages still
    // load); this one links to a page of the app's domain.
    AppDriver.waitFor("the linked message", () -> AppDriver.texts(main.getWindow().getDecorView()).contains("ママ、今日もおつかれさま。")
        || main.findViewById(R.id.video_view).dispatchTouchEvent(MotionEvent.obtain(0, 0, MotionEvent.ACTION_DOWN, 0, 0, 0)) && false);
    main.findViewById(R.id.home_baby_message).performClick();

    assertTrue(loadedUrl(next(BabyMessageWebViewActivity.class)).endsWith("/pages/baby_message"));
  }

  @Test
  public void clearingTheDueDateLeadsToTheNoBabyHome() {
    Activity main = home();

    main.findViewById(R.id.add_record_button).performClick();
    AppDriver.tap(main, R.id.clear_date_button);
    AppDriver.tap(main, main.getString(R.string.ok));

    Activity cleared = AppDriver.start(next(MainActivity.class));
    AppDriver.waitFor("the no-baby home", () -> cleared.findViewById(R.id.action_button) != null);
    String stored = main.getSharedPreferences("PregnancyInfo", 0).getString("pregnancyJson", "");
    assertFalse(stored, stored.contains("dueDate"));
  }

  @Test
  public void birthRegisteredShowsEndingThenPostBirthHomeThenUndone() {
    Activity main = home();
    Calendar yesterday = Calendar.getInstance();
    yesterday.add(Calendar.DAY_OF_MONTH, -1);

    main.findViewById(R.id.add_record_button).performClick();
    AppDriver.tap(main, R.id.day_text);
    AppDriver.pickDate(yesterday);
    AppDriver.tap(main, R.id.submit_button);

    next(EndingActivity.class);
    String stored = main.getSharedPreferences("PregnancyInfo", 0).getString("pregnancyJson", "");
    assertTrue(stored, stored.contains(String.format(Locale.US, "\"finishDate\":\"%tF\"", yesterday)));

    // Back on the home tab after the end roll: the postpartum messages.
    Activity birthed = AppDriver.start(MainActivity.Companion.createIntent(main));
    AppDriver.waitFor("the post-birth home", () -> AppDriver.texts(birthed.getWindow().getDecorView())
        .contains("生まれてきてくれてありがとう。今日はゆっくり休もうね。"));

    // "Retry" takes the birth back: the pregnancy home again.
    birthed.findViewById(R.id.first_button).performClick();
    next(MainActivity.class);
    stored = main.getSharedPreferences("PregnancyInfo", 0).getString("pregnancyJson", "");
    assertFalse(stored, stored.contains("finishDate"));
  }

  /** The baby video that cannot be read still lets Share open its card, with no frame. */
  @Test
  public void shareOfAnUnreadableVideoStillOpensTheCard() {
    Activity main = home();
    String[] url = new String[1];
    AppDriver.waitFor("the video", () -> (url[0] = homeFragment(main).getViewModel().getVideoUrl()) != null);
    ShadowMediaMetadataRetriever.addException(DataSource.toDataSource(url[0], new HashMap<>()), new IllegalArgumentException());

    main.findViewById(R.id.share_button).performClick();

    // The card may lie under the storage rationale or the home's tutorial.
    AppDriver.waitFor("the share card", () -> ShadowDialog.getShownDialogs().stream().anyMatch(dialog -> dialog.isShowing()
        && AppDriver.withText(dialog.getWindow().getDecorView(), main.getString(R.string.share_on_sns)) != null));
  }

  @Test
  public void shareCardIsSavedToTheGalleryAndSharedAsPng() {
    Activity main = home();

    main.findViewById(R.id.share_button).performClick();
    AppDriver.waitForDialogText(main.getString(R.string.share_on_sns));
    assertTrue(AppDriver.texts(ShadowDialog.getLatestDialog().getWindow().getDecorView()).contains("100"));

    // The first time, the storage rationale comes first; the user allows the permission.
    AppDriver.waitForDialogText(main.getString(R.string.permission_write_external_storage_rationale));
    AppDriver.tap(main, main.getString(R.string.ok));
    org.robolectric.shadows.ShadowActivity.PermissionsRequest request = shadowOf(main).getLastRequestedPermission();
    shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(request.requestedPermissions);
    main.onRequestPermissionsResult(request.requestCode, request.requestedPermissions, new int[] {0});
    AppDriver.waitFor("the saved toast", () -> main.getString(R.string.saved_baby_image_to_gallery)
        .equals(org.robolectric.shadows.ShadowToast.getTextOfLatestToast()));
    java.io.File[] saved = new java.io.File(android.os.Environment.getExternalStoragePublicDirectory(
        android.os.Environment.DIRECTORY_PICTURES), "QuanoVel").listFiles();
    assertEquals(1, saved.length);
    assertTrue(android.graphics.BitmapFactory.decodeFile(saved[0].getPath()).getWidth() > 0);
    assertTrue(org.robolectric.shadows.ShadowMediaScannerConnection.getSavedPaths().contains(saved[0].getAbsolutePath()));

    AppDriver.tap(main, main.getString(R.string.share_on_sns));
    Intent chooser = AppDriver.next();
    Intent send = chooser.getParcelableExtra(Intent.EXTRA_INTENT);
    assertEquals(Intent.ACTION_SEND, send.getAction());
    android.net.Uri png = send.getParcelableExtra(Intent.EXTRA_STREAM);
    assertTrue(png.toString(), png.toString().startsWith("content://jp.quanovel.android.fileprovider/") && png.toString().endsWith(".png"));
  }
}
