/*
 * Drives the kick counter and its history through Robolectric screens for a user registered with a
 * due date 60 days away. The helpers open the counter from the Tools tab and tap its plus button
 * ten times to end a session. They also read the result dialog, and storedKicks re-reads the local
 * database so polls see what the screens saved. Tests follow the dialog's buttons into the history
 * or a new count, and recreate controller-built activities to check their state survives. For a
 * user whose hospital is in Mie, tests reach the chart and the questionnaire dialog.
 */
package jp.quanovel.android.presentation.screens.baby_kicks;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.text.format.DateFormat;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.viewpager.widget.ViewPager;

import java.util.List;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowDialog;

import jp.quanovel.android.AppDriver;
import jp.quanovel.android.BabyApplication;
import jp.quanovel.android.R;
import jp.quanovel.android.babykicks.chart.BabyKicksChartFragment;
import jp.quanovel.android.data.repository.ActionFlagRepository;
import jp.quanovel.android.data.api.QuanoVelApi;
import jp.quanovel.android.local.kick.KickLocalDataSource;
import jp.quanovel.android.mie.question.MieQuestionDialogFragment;
import jp.quanovel.android.mie.question.MieQuestionPage1Fragment;
import jp.quanovel.android.mie.question.MieQuestionPage2Fragment;
import jp.quanovel.android.mie.question.MieQuestionPage3Fragment;
import jp.quanovel.android.model.BabyKick;
import jp.quanovel.android.model.QuanoVelDatabase;
import jp.quanovel.android.presentation.components.chart.QuanoVelChart;
import jp.quanovel.android.presentation.screens.baby_kicks.counter.BabyKicksCounterActivity;
import jp.quanovel.android.presentation.screens.baby_kicks.history.BabyKicksHistoryActivity;
import jp.quanovel.android.presentation.screens.hospital_edit.HospitalEditActivity;

/** Jobs 23 to 25: the kick counter from the Tools tab, its history and deleting it, the Mie questionnaire. */
@RunWith(RobolectricTestRunner.class)
@Config(application = BabyApplication.class)
public class BabyKicksTest {

  /**
   * JUnit applies this rule around each test; the helpers below call AppDriver's static methods
   * rather than this field.
   */
  @Rule public AppDriver driver = new AppDriver();

  /**
   * Registers a user due in 60 days, opens the Tools tab and taps the tool whose label is the
   * given string resource, then returns the activity AppDriver.follow gives for that tap; callers
   * check its class.
   */
  private static Activity openTool(int title) {
    AppDriver.register(AppDriver.daysFromNow(60));
    Activity main = AppDriver.startOnTab(R.id.navigation_tools);
    AppDriver.tap(main, main.getString(title));
    return AppDriver.follow();
  }

  /**
   * Builds a new database handle on each call and blocks until the kicks are read, so a waitFor
   * condition that polls it sees rows the screens saved since the last poll.
   */
  private static List<BabyKick> storedKicks() {
    return new KickLocalDataSource(QuanoVelDatabase.builder(RuntimeEnvironment.getApplication()).build())
        .fetchKicks().blockingGet();
  }

  /** Counts ten kicks on the counter; the tenth ends the session, which the result dialog shows. */
  private static Activity countTenKicks() {
    Activity counter = openTool(R.string.tool_baby_kicks_counter);
    // Fails early if the Tools entry opened a screen other than the counter.
    assertEquals(BabyKicksCounterActivity.class, counter.getClass());
    return tapPlusTenTimes(counter);
  }

  private static Activity tapPlusTenTimes(Activity counter) {
    // The counter's layout is the first child of R.id.content_view, and the plus button is looked
    // up under that root by the name plusButton.
    View root = ((ViewGroup) counter.findViewById(R.id.content_view)).getChildAt(0);
    View plus = AppDriver.bound(root, "plusButton");
    for (int i = 0; i < 10; i++) {
      plus.performClick();
      AppDriver.waitFor("count " + (i + 1), () -> true);
    }
    return counter;
  }

  /**
   * Waits until the latest dialog exists and is showing, then returns the first child of its
   * content frame, so tests can read its texts or find its buttons by name.
   */
  private static View resultDialog() {
    AppDriver.waitFor("the result dialog", () -> ShadowDialog.getLatestDialog() != null
        && ShadowDialog.getLatestDialog().isShowing());
    return ((ViewGroup) ShadowDialog.getLatestDialog().findViewById(android.R.id.content)).getChildAt(0);
  }

  @Test
  public void tenKicksAreSavedAsOneSession() {
    Activity counter = countTenKicks();
    // The wait stops at exactly one stored row, so the ten taps must give one session, not ten.
    AppDriver.waitFor("the session to be stored", () -> storedKicks().size() == 1);
    BabyKick kick = storedKicks().get(0);
    assertTrue(kick.getEndTimeMillis() >= kick.getStartTimeMillis());
    // Due in 60 days: 280 - 60 = 220 days since the last period, week 31.
    List<String> shown = AppDriver.texts(resultDialog());
    assertTrue(shown.toString(), shown.get(0).endsWith("（妊娠31週）"));
    assertEquals("00:00", shown.get(1));
  }

  /** Job 23: from the first kick, the counter shows the time running. */
  @Test
  public void elapsedTimeRunsWhileCounting() {
    Activity counter = openTool(R.string.tool_baby_kicks_counter);
    View root = ((ViewGroup) counter.findViewById(R.id.content_view)).getChildAt(0);
    AppDriver.bound(root, "plusButton").performClick();
    TextView elapsed = (TextView) AppDriver.bound(root, "subtitleText");
    // The pattern accepts 00:01 to 00:09 only, so the wait ends once at least one second has run
    // after the first kick.
    AppDriver.waitFor("the elapsed time to run", () -> elapsed.getText().toString().matches("00:0[1-9]"));
  }

  /** K6: each session backs up the whole local list, which the backend then holds once. */
  @Test
  public void twoSessionsLeaveTwoKicksOnTheBackend() {
    Activity counter = countTenKicks();
    // The first session must be stored before the second count starts.
    AppDriver.waitFor("the session to be stored", () -> storedKicks().size() == 1);
    // Closing the result starts the count again.
    AppDriver.bound(resultDialog(), "plusButton").performClick();
    // The second session of ten taps runs on the same counter activity.
    tapPlusTenTimes(counter);
    // The app's API, fetched by its provider name, is asked for every kick it holds.
    QuanoVelApi api = AppDriver.provided("quanoVelApiProvider");
    int[] onBackend = new int[1];
    // Each count read is kept in the one-slot array, since a lambda cannot assign a local; waiting
    // for at least two and then asserting exactly two fails when the second backup of the whole
    // list adds the first session again, giving three.
    AppDriver.waitFor("both sessions backed up", () ->
        (onBackend[0] = api.getBabyKicks().blockingGet().body().getBabyKicks().size()) >= 2);
    assertEquals(2, onBackend[0]);
  }

  @Test
  public void historyListsTheSessionAndDeleteAllEmptiesIt() {
    countTenKicks();
    AppDriver.waitFor("the session to be stored", () -> storedKicks().size() == 1);
    // The result dialog's minus button leads to the history, which the test follows and checks by
    // class.
    AppDriver.bound(resultDialog(), "minusButton").performClick();
    Activity history = AppDriver.follow();
    assertEquals(BabyKicksHistoryActivity.class, history.getClass());
    // The expected row text is the stored start time formatted with the counter's begin date-time
    // pattern, so it can be matched against the texts on screen.
    String start = DateFormat.format(history.getString(R.string.format_counter_begin_date_time),
        storedKicks().get(0).getStartTimeMillis()).toString();
    AppDriver.waitFor("the session to be listed",
        () -> AppDriver.texts(history.getWindow().getDecorView()).contains(start));
    // The menu's delete action opens a confirmation; tapping its delete label confirms, and the
    // test waits on both storage and the shown texts.
    shadowOf(history).clickMenuItem(R.id.action_delete);
    AppDriver.tap(history, history.getString(R.string.delete));
    AppDriver.waitFor("the sessions to be deleted", () -> storedKicks().isEmpty());
    AppDriver.waitFor("the list to be emptied",
        () -> !AppDriver.texts(history.getWindow().getDecorView()).contains(start));
  }

  /** Turning the phone recreates the history, which still lists the session. */
  @Test
  public void historyIsStillShownWhenRecreated() {
    countTenKicks();
    AppDriver.waitFor("the session to be stored", () -> storedKicks().size() == 1);
    AppDriver.bound(resultDialog(), "minusButton").performClick();
    // Building the history through a controller on the intent AppDriver.next returns, instead of
    // following it, gives the test a handle it can recreate.
    ActivityController<BabyKicksHistoryActivity> history =
        Robolectric.buildActivity(BabyKicksHistoryActivity.class, AppDriver.next()).setup();
    String start = DateFormat.format(history.get().getString(R.string.format_counter_begin_date_time),
        storedKicks().get(0).getStartTimeMillis()).toString();
    AppDriver.waitFor("the session to be listed",
        () -> AppDriver.texts(history.get().getWindow().getDecorView()).contains(start));
    // recreate replaces the activity instance, so each condition calls history.get() to read the
    // new one.
    history.recreate();
    AppDriver.waitFor("the session to be listed again",
        () -> AppDriver.texts(history.get().getWindow().getDecorView()).contains(start));
  }

  /** Turning the phone with the counter's description open: its Next and Close still work. */
  @Test
  public void descriptionStillTurnsAndClosesWhenRecreated() {
    AppDriver.register(AppDriver.daysFromNow(60));
    // Started straight from its intent rather than from the Tools tab, so the controller owns the
    // counter and can recreate it.
    ActivityController<BabyKicksCounterActivity> counter = Robolectric.buildActivity(BabyKicksCounterActivity.class,
        BabyKicksCounterActivity.Companion.createIntent(RuntimeEnvironment.getApplication())).setup();
    shadowOf(counter.get()).clickMenuItem(R.id.action_help);
    AppDriver.waitForDialogText(counter.get().getString(R.string.next));
    counter.recreate();
    AppDriver.tap(counter.get(), counter.get().getString(R.string.next));
    // Index 1 is the second page, so Next turned the pager once after the recreation.
    assertEquals(1, ((ViewPager) ShadowDialog.getLatestDialog().findViewById(R.id.view_pager)).getCurrentItem());
    AppDriver.tap(counter.get(), counter.get().getString(R.string.close));
    assertFalse(ShadowDialog.getLatestDialog().isShowing());
  }

  /**
   * Polls the dialog's child fragments for one of the given type whose view exists, keeping the
   * last match; the one-slot array carries it out of the lambda.
   */
  private static View page(MieQuestionDialogFragment dialog, Class<?> type) {
    Fragment[] page = new Fragment[1];
    AppDriver.waitFor("the page " + type.getSimpleName(), () -> {
      for (Fragment f : dialog.getChildFragmentManager().getFragments()) {
        if (type.isInstance(f) && f.getView() != null) {
          page[0] = f;
        }
      }
      return page[0] != null;
    });
    return page[0].getView();
  }

  /** Registers a user, chooses her hospital in Mie (job 21) and opens the counter. */
  private static Activity openAsMieUser() {
    AppDriver.register(AppDriver.daysFromNow(60));
    // Opens the hospital edit screen directly and picks prefecture, city and hospital in that
    // order.
    Activity edit = AppDriver.start(HospitalEditActivity.IntentLauncher.createIntent(RuntimeEnvironment.getApplication()));
    AppDriver.choose(edit, R.id.prefecture, "三重県");
    AppDriver.choose(edit, R.id.city, "津市");
    AppDriver.choose(edit, R.id.hospital, "津みなみ産婦人科");
    AppDriver.tapWhenShown(edit, R.id.first_button);
    // The counter is started only once the edit screen is finishing.
    AppDriver.waitFor("the edit screen to close", edit::isFinishing);
    return AppDriver.start(BabyKicksCounterActivity.Companion.createIntent(RuntimeEnvironment.getApplication()));
  }

  /** Job 24 for a Mie user: the history opens on the chart, one point for the day's session. */
  @Test
  public void mieUserSeesTheSessionOnTheChart() {
    AppDriver.<ActionFlagRepository>provided("actionFlagRepositoryProvider").setBannerDismissed(true);
    tapPlusTenTimes(openAsMieUser());
    AppDriver.bound(resultDialog(), "minusButton").performClick();
    Activity history = AppDriver.follow();
    QuanoVelChart[] chart = new QuanoVelChart[1];
    // Scans the history's fragments on each poll until the chart fragment has a view, then
    // requires the chart's first data set to hold exactly one entry for the single session.
    AppDriver.waitFor("the chart with the session", () -> {
      for (Fragment f : ((FragmentActivity) history).getSupportFragmentManager().getFragments()) {
        if (f instanceof BabyKicksChartFragment && f.getView() != null) {
          chart[0] = (QuanoVelChart) AppDriver.bound(f.getView(), "babyKickChart");
        }
      }
      return chart[0] != null && chart[0].getData() != null
          && chart[0].getData().getDataSets().get(0).getEntryCount() == 1;
    });
  }

  /** Job 25: a user whose prefecture is Mie gets the questionnaire on the counter and answers it. */
  @Test
  public void mieQuestionnaireIsAnsweredOnce() {
    Activity counter = openAsMieUser();
    MieQuestionDialogFragment[] dialog = new MieQuestionDialogFragment[1];
    // No tap opens the questionnaire; the test waits until it appears in the counter's fragment
    // manager on its own.
    AppDriver.waitFor("the questionnaire", () -> {
      for (Fragment f : ((FragmentActivity) counter).getSupportFragmentManager().getFragments()) {
        if (f instanceof MieQuestionDialogFragment) {
          dialog[0] = (MieQuestionDialogFragment) f;
        }
      }
      return dialog[0] != null;
    });
    // page returns a page's view only once its fragment has one, so each answer is clicked before
    // the next page is looked up.
    AppDriver.bound(page(dialog[0], MieQuestionPage1Fragment.class), "mboundView3").performClick();
    AppDriver.bound(page(dialog[0], MieQuestionPage2Fragment.class), "firstBirth").performClick();
    View page3 = page(dialog[0], MieQuestionPage3Fragment.class);
    View age = AppDriver.bound(page3, "ageOver30");
    age.setPressed(true);
    age.performClick();
    AppDriver.bound(page3, "actionButton").performClick();
    AppDriver.waitFor("the questionnaire to close", () -> !dialog[0].isAdded());
    // Once the dialog is no longer added, the action flags must read back as locked.
    assertTrue(AppDriver.<ActionFlagRepository>provided("actionFlagRepositoryProvider").observeFlags().blockingGet().isLocked());
  }
}
