/*
 * Covers body weight management reached from the Tools tab by a user due in 100 days. The tests
 * record weights and check the range rule and the gain feedback. They delete a weight across
 * activity recreation and check the chart's range buttons, the first-opening height and weight
 * setup, and the BMI check with its guidance pages. The post screen is started for a result, so
 * tests take its intent from the shadow, start it themselves and hand its result back with
 * receiveResult before looking for a feedback dialog. stored reads weights through a new database
 * handle, some tests seed past or current weights straight into it, and dialog fields are found by
 * hint with a depth-first walk.
 */
package jp.quanovel.android.presentation.screens.body_weight;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.net.Uri;
import android.text.format.DateFormat;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;

import java.util.Arrays;
import java.util.List;

import org.joda.time.LocalDate;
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
import jp.quanovel.android.bodyweight.ui.BodyWeightPostFeedbackDialog;
import jp.quanovel.android.l.a.injectorsF.BodyWeightFeedbackDialogFragment;
import jp.quanovel.android.model.BodyWeight;
import jp.quanovel.android.contextcache.PregnancyInfoLocalDataSource;
import jp.quanovel.android.data.repository.PregnancyInfoRepository;
import jp.quanovel.android.model.QuanoVelDatabase;
import jp.quanovel.android.pref.PregnancyInfo;
import jp.quanovel.android.presentation.screens.body_weight.bmi_check.BMIQuestionActivity;
import jp.quanovel.android.presentation.screens.body_weight.bmi_check.BmiCheckActivity;
import jp.quanovel.android.presentation.screens.body_weight.management.BodyWeightManagementActivity;
import jp.quanovel.android.presentation.screens.body_weight.post.BodyWeightPostActivity;
import jp.quanovel.android.tracker.BodyWeightLocalDataSource;
import jp.quanovel.android.tracker.BodyWeightOrmaStore;

/** Jobs 28 to 31: body weight management from the Tools tab. */
@RunWith(RobolectricTestRunner.class)
@Config(application = BabyApplication.class)
public class BodyWeightTest {

  @Rule public AppDriver driver = new AppDriver();

  private static Activity openManagement() {
    // Due in 100 days; the management screen is returned after its class is checked.
    AppDriver.register(AppDriver.daysFromNow(100));
    Activity main = AppDriver.startOnTab(R.id.navigation_tools);
    AppDriver.tap(main, main.getString(R.string.tool_body_weight_management));
    Activity management = AppDriver.follow();
    assertEquals(BodyWeightManagementActivity.class, management.getClass());
    return management;
  }

  private static List<BodyWeight> stored() {
    // Each call builds a new store over a new database handle and blocks, so polls see rows the
    // screens wrote.
    return new BodyWeightLocalDataSource(new BodyWeightOrmaStore(QuanoVelDatabase.builder(RuntimeEnvironment.getApplication()).build()))
        .observeAll().blockingGet();
  }

  /** Opens the post form with the management screen's add button; returns the form's root view. */
  private static View openPostForm(Activity management) {
    AppDriver.bound(content(management), "fab").performClick();
    // The add button starts the post screen for a result, so its intent is taken from the shadow
    // and started directly.
    Activity post = AppDriver.start(shadowOf(management).getNextStartedActivityForResult().intent);
    return ((ViewGroup) post.findViewById(android.R.id.content)).getChildAt(0);
  }

  private static View content(Activity activity) {
    // The screen's own layout is the first child of R.id.content_view.
    return ((ViewGroup) activity.findViewById(R.id.content_view)).getChildAt(0);
  }

  /**
   * Returns the first attached fragment of the given type, or null when none is there, so the call
   * can serve as a waitFor condition.
   */
  private static Fragment shown(Activity activity, Class<? extends Fragment> type) {
    for (Fragment fragment : ((FragmentActivity) activity).getSupportFragmentManager().getFragments()) {
      if (type.isInstance(fragment)) {
        return fragment;
      }
    }
    return null;
  }

  /** Job 29 from job 28: the add button, a weight, register; the screen shows it on its return. */
  @Test
  public void todaysWeightIsRecordedAndShown() {
    Activity management = openManagement();
    AppDriver.bound(content(management), "fab").performClick();
    Intent next = shadowOf(management).getNextStartedActivityForResult().intent;
    Activity post = AppDriver.start(next);
    assertEquals(BodyWeightPostActivity.class, post.getClass());
    View postRoot = ((ViewGroup) post.findViewById(android.R.id.content)).getChildAt(0);
    ((TextView) AppDriver.bound(postRoot, "editView")).setText("55.5");
    AppDriver.bound(postRoot, "submitButton").performClick();
    AppDriver.waitFor("the weight to be stored", () -> stored().size() == 1);
    // Compared with a tolerance because the stored value is a float.
    assertEquals(55.5f, stored().get(0).getValue(), 0.001f);
    // The post screen must be finishing so its result code and data are set before they are handed
    // back below.
    AppDriver.waitFor("the post screen to finish", post::isFinishing);

    // No weight 6 to 10 days before this one, so the normal feedback.
    shadowOf(management).receiveResult(next, shadowOf(post).getResultCode(), shadowOf(post).getResultIntent());
    // With the result delivered, the normal feedback fragment must be attached.
    AppDriver.waitFor("the feedback dialog", () -> shown(management, BodyWeightFeedbackDialogFragment.class) != null);
    // A newly started management screen is read for the saved weight with its kg suffix.
    Activity again = AppDriver.start(management.getIntent());
    AppDriver.waitFor("today's weight", () -> AppDriver.texts(again.getWindow().getDecorView()).contains("55.5kg"));
  }

  /** Job 29 for another day: the form shows the date picked, and the weight is stored for that day. */
  @Test
  public void weightOfAnotherDayIsRecordedForThatDay() {
    Activity management = openManagement();
    View postRoot = openPostForm(management);
    TextView date = (TextView) AppDriver.bound(postRoot, "labelText");
    date.performClick();
    // The picker is set three days back, and the expected label is that day formatted with the
    // date_ymd_format resource.
    AppDriver.pickDate(AppDriver.daysFromNow(-3));
    LocalDate day = LocalDate.now().minusDays(3);
    AppDriver.waitFor("the date picked", () -> date.getText().toString()
        .equals(DateFormat.format(management.getString(R.string.date_ymd_format), day.toDate()).toString()));
    ((TextView) AppDriver.bound(postRoot, "editView")).setText("54");
    AppDriver.bound(postRoot, "submitButton").performClick();
    AppDriver.waitFor("the weight to be stored", () -> stored().size() == 1);
    // The stored date is the picked day, not today.
    assertEquals(day, stored().get(0).getDate());
  }

  /** Job 29's rule: a weight outside 1-200 kg cannot be registered. */
  @Test
  public void weightOutOfRangeCannotBeRegistered() {
    View postRoot = openPostForm(openManagement());
    TextView weight = (TextView) AppDriver.bound(postRoot, "editView");
    View submit = AppDriver.bound(postRoot, "submitButton");
    // 250 is above 200, so the register button goes disabled; 55, inside the range, enables it
    // again.
    weight.setText("250");
    AppDriver.waitFor("the register button to be disabled", () -> !submit.isEnabled());
    weight.setText("55");
    AppDriver.waitFor("the register button to be enabled", submit::isEnabled);
  }

  /** Job 29's rule: more than 3 kg above a weight of 6 to 10 days before gives the gain feedback. */
  @Test
  public void tooMuchGainGetsItsFeedback() {
    Activity management = openManagement();
    // Seeded straight into storage after the screen opens: 50 kg seven days ago, inside the 6 to
    // 10 day window.
    BodyWeight weekAgo = new BodyWeight(0, LocalDate.now().minusDays(7), 50f);
    new BodyWeightLocalDataSource(new BodyWeightOrmaStore(QuanoVelDatabase.builder(RuntimeEnvironment.getApplication()).build()))
        .save(weekAgo).blockingAwait();
    AppDriver.bound(content(management), "fab").performClick();
    Intent next = shadowOf(management).getNextStartedActivityForResult().intent;
    Activity post = AppDriver.start(next);
    View postRoot = ((ViewGroup) post.findViewById(android.R.id.content)).getChildAt(0);
    ((TextView) AppDriver.bound(postRoot, "editView")).setText("53.5");
    // 53.5 minus 50 is 3.5 kg, over the 3 kg limit, so the gain dialog type is expected rather
    // than the normal feedback fragment.
    AppDriver.bound(postRoot, "submitButton").performClick();
    AppDriver.waitFor("the post screen to finish", post::isFinishing);
    // The post screen's result is handed back by hand to the screen that started it before the
    // dialog is looked for.
    shadowOf(management).receiveResult(next, shadowOf(post).getResultCode(), shadowOf(post).getResultIntent());
    AppDriver.waitFor("the gain feedback", () -> shown(management, BodyWeightPostFeedbackDialog.class) != null);
  }

  /**
   * Job 28's deletion of today's weight, after turning the phone with the edit-or-delete choice,
   * then with the delete question, open: each closes, and the turned screen still deletes it.
   */
  @Test
  public void deleteDialogsOpenWhenTurnedCloseAndDeletingStillWorks() {
    // Only the intent of the screen opened from the Tools tab is kept; today's weight is then
    // seeded and a controller-built screen on that intent is used so it can be recreated.
    Intent intent = openManagement().getIntent();
    new BodyWeightLocalDataSource(new BodyWeightOrmaStore(QuanoVelDatabase.builder(RuntimeEnvironment.getApplication()).build()))
        .save(new BodyWeight(0, LocalDate.now(), 55.5f)).blockingAwait();
    ActivityController<BodyWeightManagementActivity> management =
        Robolectric.buildActivity(BodyWeightManagementActivity.class, intent).setup();
    AppDriver.waitFor("today's weight", () -> AppDriver.texts(management.get().getWindow().getDecorView()).contains("55.5kg"));
    String delete = management.get().getString(R.string.delete);

    // addIcon opens the edit-or-delete choice; after the recreation the test taps it again on the
    // new instance, since the choice must have closed.
    AppDriver.bound(content(management.get()), "addIcon").performClick();
    AppDriver.waitForDialogText(delete);
    management.recreate();
    AppDriver.bound(content(management.get()), "addIcon").performClick();
    AppDriver.tap(management.get(), delete);
    String question = management.get().getString(R.string.is_delete_diary);
    AppDriver.waitForDialogText(question);
    management.recreate();
    // Passes once no showing dialog holds the question text, meaning the question closed with the
    // recreation.
    AppDriver.waitFor("the question to close", () -> ShadowDialog.getShownDialogs().stream().noneMatch(
        d -> d.isShowing() && AppDriver.withText(d.getWindow().getDecorView(), question) != null));

    // A full pass on the recreated screen: the choice, delete, then OK on the question.
    AppDriver.bound(content(management.get()), "addIcon").performClick();
    AppDriver.tap(management.get(), delete);
    AppDriver.tap(management.get(), management.get().getString(R.string.ok));
    AppDriver.waitFor("the weight to be deleted", () -> stored().isEmpty());
    // With no weight left, the icon is no longer shown.
    AppDriver.waitFor("the screen to drop it", () -> !AppDriver.bound(content(management.get()), "addIcon").isShown());
  }

  /** The chart's 6-month button, tapped, takes the selected colour; the 10-month button does not. */
  @Test
  public void tappedChartRangeIsTheHighlightedOne() {
    Activity management = openManagement();
    String sixMonths = management.getString(R.string.body_weight_chart_six_months);
    AppDriver.tap(management, sixMonths);
    View root = management.getWindow().getDecorView();
    // The tapped range is drawn in the brand colour; the other button's text colour must differ
    // from it.
    int selected = management.getColor(R.color.brand);
    assertEquals(selected, ((TextView) AppDriver.withText(root, sixMonths)).getCurrentTextColor());
    assertNotEquals(selected, ((TextView) AppDriver.withText(root,
        management.getString(R.string.body_weight_chart_ten_months))).getCurrentTextColor());
  }

  /**
   * Job 30 from job 28's first opening: the introduction, then the pre-pregnancy height and
   * weight, each taken only within 1-200, saved to the backend and the phone; the BMI check follows.
   */
  @Test
  public void firstOpeningSetsHeightAndWeight() {
    Activity management = openManagement();
    // Next passes the introduction, and the set-BMI button opens the height dialog.
    AppDriver.tap(management, management.getString(R.string.next));
    AppDriver.tap(management, management.getString(R.string.body_weight_management_set_bmi));

    TextView height = field(management.getString(R.string.pre_pregnancy_height_cm));
    // The top dialog's Next button, found by its text, is kept to check its enabled state.
    View next = AppDriver.withText(ShadowDialog.getLatestDialog().getWindow().getDecorView(), management.getString(R.string.next));
    // 0 is outside 1-200, so Next is disabled at once; after 158 the tap goes through.
    height.setText("0");
    assertFalse(next.isEnabled());
    height.setText("158");
    AppDriver.tap(management, management.getString(R.string.next));
    field(management.getString(R.string.pre_pregnancy_weight_kg)).setText("52.4");
    AppDriver.tap(management, management.getString(R.string.save));

    // The BMI dialog: 52.4 / 1.58² = 20.99, the standard style.
    AppDriver.waitForDialogText(management.getString(R.string.bmi_value, "20.99"));
    // Beside the value, the dialog must show the title of index 3 and the comment at index 1 of
    // the style comments.
    List<String> shown = AppDriver.texts(ShadowDialog.getLatestDialog().getWindow().getDecorView());
    assertTrue(shown.toString(), shown.containsAll(Arrays.asList(management.getString(R.string.bmi_detail_title_index3),
        management.getResources().getStringArray(R.array.bmi_style_comments)[1])));
    // The phone's copy is read back from the local pregnancy info data source.
    PregnancyInfo stored = new PregnancyInfoLocalDataSource(management).getEntity();
    assertEquals(158f, stored.getHeight(), 0.001f);
    assertEquals(52.4f, stored.getWeight(), 0.001f);
  }

  /** The field of the dialog on top that shows the hint. */
  private static TextView field(String hint) {
    // Polls the top dialog until a field with the hint appears, keeping it in a one-slot array the
    // lambda can write.
    TextView[] found = new TextView[1];
    AppDriver.waitFor("a field for " + hint, () -> (found[0] = withHint(ShadowDialog.getLatestDialog().getWindow().getDecorView(), hint)) != null);
    return found[0];
  }

  private static TextView withHint(View view, String hint) {
    // A null hint is treated as empty, since String.contentEquals throws on null; a matching view
    // is returned before its children are searched.
    if (view instanceof TextView && hint.contentEquals(((TextView) view).getHint() == null ? "" : ((TextView) view).getHint())) {
      return (TextView) view;
    }
    // The loop runs only for view groups and returns the first match in child order, depth first;
    // null means no view under it has the hint.
    for (int i = 0; view instanceof ViewGroup && i < ((ViewGroup) view).getChildCount(); i++) {
      TextView found = withHint(((ViewGroup) view).getChildAt(i), hint);
      if (found != null) {
        return found;
      }
    }
    return null;
  }

  /** Job 30: the setting screen's pre-pregnancy weight, sent to the backend and used for the gain. */
  @Test
  public void prePregnancyWeightIsSavedAndGivesTheGain() {
    Activity management = openManagement();
    // The settings menu item opens the setting screen, and its upper row opens the edit screen.
    shadowOf(management).clickMenuItem(R.id.action_body_weight_setting);
    Activity setting = AppDriver.follow();
    AppDriver.bound(content(setting), "upperLayout").performClick();
    Activity edit = AppDriver.follow();
    ((TextView) AppDriver.bound(content(edit), "weightEditView")).setText("50");
    // The edit screen's button saves 50 kg as the pre-pregnancy weight.
    AppDriver.bound(content(edit), "button").performClick();
    AppDriver.waitFor("the edit screen to finish", edit::isFinishing);

    // Management is started again so it reads the new setting before a weight is posted.
    Activity again = AppDriver.start(management.getIntent());
    AppDriver.bound(content(again), "fab").performClick();
    Activity post = AppDriver.start(shadowOf(again).getNextStartedActivityForResult().intent);
    View postRoot = ((ViewGroup) post.findViewById(android.R.id.content)).getChildAt(0);
    ((TextView) AppDriver.bound(postRoot, "editView")).setText("53.2");
    AppDriver.bound(postRoot, "submitButton").performClick();
    AppDriver.waitFor("the weight to be stored", () -> stored().size() == 1);
    // A third start reads the saved weight: 53.2 minus 50 gives the +3.2 kg gain expected in the
    // texts.
    Activity third = AppDriver.start(management.getIntent());
    AppDriver.waitFor("the gain",
        () -> AppDriver.texts(third.getWindow().getDecorView()).contains("妊娠前から +3.2kg"));
  }

  /**
   * Job 31: the help button opens the BMI check, which shows the BMI of the stored pre-pregnancy
   * height and weight with its style; each of the four answers opens its guidance page.
   */
  @Test
  public void bmiCheckShowsTheBmiAndOpensTheGuidancePages() {
    Activity management = openManagement();
    // Height 150 cm and weight 60 kg are stored through the repository before the check opens.
    AppDriver.<PregnancyInfoRepository>provided("pregnancyInfoRepositoryProvider").setHeightAndWeight(150f, 60f);
    AppDriver.bound(content(management), "shareButton").performClick();
    Activity check = AppDriver.follow();
    assertEquals(BmiCheckActivity.class, check.getClass());
    // 60 / 1.5² = 26.67, the full style.
    List<String> shown = AppDriver.texts(check.getWindow().getDecorView());
    // Title index 4 and comment index 2 are the ones expected for this value.
    assertTrue(shown.toString(), shown.containsAll(Arrays.asList(check.getString(R.string.bmi_value, "26.67"),
        check.getString(R.string.bmi_detail_title_index4), check.getResources().getStringArray(R.array.bmi_style_comments)[2])));
    // Entry i of the array is the answer expected to open guidance page i + 1, so option two leads
    // to page 1 and option one to page 2.
    String[] answers = {"optionTwoLayout", "optionOneLayout", "optionThreeLayout", "optionFourLayout"};
    for (int page = 1; page <= 4; page++) {
      AppDriver.bound(content(check), answers[page - 1]).performClick();
      Activity guide = AppDriver.follow();
      assertEquals(BMIQuestionActivity.class, guide.getClass());
      // The page number is the last segment of the URL extra; the same path is then fetched from
      // the test backend's address.
      String url = guide.getIntent().getStringExtra("INTENT_EXTRA_NAME_URL");
      assertEquals("https://api-stg.pregnancy-app.example/weight_management_contents/" + page, url);
      AppDriver.fetch(driver.backend().url() + Uri.parse(url).getPath());
    }
  }
}
