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
import jp.quanovel.android.presentation.screens.main.MainActivity;
import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

/** The Campaigns tab. */
@RunWith(RobolectricTestRunner.class)
@Config(application = BabyApplication.class)
public class CampaignsTest {

  @Rule public AppDriver driver = new AppDriver();

  private static Activity main() {
    Context app = RuntimeEnvironment.getApplication();
    return AppDriver.start(MainActivity.Companion.createIntent(app)
        .putExtra("selectedNavigationMenuId", R.id.navigation_articles));
  }

  private static Intent nextView() {
    Intent[] next = new Intent[1];
    AppDriver.waitFor("a page to be opened", () ->
        (next[0] = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity()) != null);
    assertEquals(Intent.ACTION_VIEW, next[0].getAction());
    return next[0];
  }

  @Test
  public void campaignOfTheTabOpensItsPage() {
    Calendar due = Calendar.getInstance();
    due.add(Calendar.DAY_OF_YEAR, 100);
    AppDriver.register(due);
    Activity main = main();

    main.findViewById(R.id.navigation_campaigns).performClick();
    AppDriver.waitFor("the campaigns", () ->
        AppDriver.withText(main.getWindow().getDecorView(), "出産準備プレゼントキャンペーン") != null);
    AppDriver.tapRow(main.findViewById(R.id.recycler_view), "マタニティヨガ体験会");

    assertTrue(nextView().getDataString().contains("/campaigns/3"));
  }
}
