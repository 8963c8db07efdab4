/*
 * Checks that an account registered without a due date lands on the home screen, whose action
 * button starts the due-date entry. The test launches the app and follows to the started activity.
 * It waits for the button, clicks it, then polls Robolectric's record of started activities and
 * checks that the next intent names PregnancyEditActivity.
 */
package jp.quanovel.android.injection.view.dialog;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;

import jp.quanovel.android.AppDriver;
import jp.quanovel.android.BabyApplication;
import jp.quanovel.android.R;
import jp.quanovel.android.presentation.screens.pregnancy_edit.PregnancyEditActivity;
import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

/** The home tab of an account without a due date prompts for one. */
@RunWith(RobolectricTestRunner.class)
@Config(application = BabyApplication.class)
public class NoBabyHomeTest {

  @Rule public AppDriver driver = new AppDriver();

  @Test
  public void promptOpensDueDateEntry() {
    // A null due date registers the account without one.
    AppDriver.register(null);
    AppDriver.launch();
    Activity main = AppDriver.follow();
    // The button may not exist yet when the activity starts, so the test waits for it before
    // clicking.
    AppDriver.waitFor("the no-baby home", () -> main.findViewById(R.id.action_button) != null);

    main.findViewById(R.id.action_button).performClick();

    // A one-element array lets the polling lambda store the intent it finds, since a lambda can
    // only capture effectively final locals.
    Intent[] next = new Intent[1];
    AppDriver.waitFor("an activity to be started", () ->
        (next[0] = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity()) != null);
    assertEquals(PregnancyEditActivity.class.getName(), next[0].getComponent().getClassName());
  }
}
