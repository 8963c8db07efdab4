/*
 * Starts the main screen directly with an intent, registers a mother first and checks that
 * campaigns open their web pages. nextView waits for the next activity the application was asked
 * to start and requires it to be a VIEW intent, whose data the tests then match by path.
 */
package jp.quanovel.android.presentation.screens.campaigns;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;

import java.util.Calendar;

import jp.quanovel.android.AppDriver;
import jp.quanovel.android.BabyApplication;
import jp.quanovel.android.R;
import jp.quanovel.android.pref.CampaignCardStore;
import jp.quanovel.android.pref.TimerState;
import jp.quanovel.android.presentation.screens.main.MainActivity;
import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowDialog;

/** The Campaigns tab and the campaign card that the main screen pops up. */
@RunWith(RobolectricTestRunner.class)
@Config(application = BabyApplication.class)
public class CampaignsTest {

  @Rule public AppDriver driver = new AppDriver();

  private static Activity main() {
    Context app = RuntimeEnvironment.getApplication();
    // The extra picks the tab the main screen opens on; the tests move from there themselves.
    return AppDriver.start(MainActivity.Companion.createIntent(app)
        .putExtra("selectedNavigationMenuId", R.id.navigation_articles));
  }

  private static Intent nextView() {
    Intent[] next = new Intent[1];
    // A one-element array carries the intent out of the lambda, which cannot assign a local
    // variable.
    AppDriver.waitFor("a page to be opened", () ->
        (next[0] = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity()) != null);
    assertEquals(Intent.ACTION_VIEW, next[0].getAction());
    return next[0];
  }

  @Test
  public void campaignOfTheTabOpensItsPage() {
    Calendar due = Calendar.getInstance();
    // The due date is set 100 days ahead before the main screen starts.
    due.add(Calendar.DAY_OF_YEAR, 100);
    AppDriver.register(due);
    Activity main = main();

    main.findViewById(R.id.navigation_campaigns).performClick();
    AppDriver.waitFor("the campaigns", () ->
        AppDriver.withText(main.getWindow().getDecorView(), "出産準備プレゼントキャンペーン") != null);
    // The row is chosen by the text it shows.
    AppDriver.tapRow(main.findViewById(R.id.recycler_view), "マタニティヨガ体験会");

    assertTrue(nextView().getDataString().contains("/campaigns/3"));
  }

  @Test
  public void campaignCardShowsOnItsDayAndOpensItsPage() {
    Context app = RuntimeEnvironment.getApplication();
    // This mother is registered without a due date.
    AppDriver.register(null);
    // The day that an earlier visit set for the next card has come.
    TimerState card = CampaignCardStore.load(app);
    // The card's stored start time is put one minute in the past and saved before the main screen
    // starts, so the card is due when the screen loads.
    card.setStartTime(System.currentTimeMillis() - 60_000);
    CampaignCardStore.save(app, card);
    Activity main = main();

    // The card is a dialog, so its text is searched in the latest dialog's window rather than the
    // activity's.
    AppDriver.waitFor("the card", () -> ShadowDialog.getLatestDialog() != null && AppDriver.withText(
        ShadowDialog.getLatestDialog().getWindow().getDecorView(), "アンケートに答えて、出産準備グッズをもらおう。") != null);
    AppDriver.tap(main, "くわしく見る");

    assertTrue(nextView().getDataString().contains("/campaigns/1"));
  }
}
