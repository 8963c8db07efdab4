/*
 * Checks the review request card on the home screen. The visit tracker is stored with four earlier
 * visits, the last one a day ago, so the home screen starts on the fifth visit and shows the card.
 * Each test taps the card's buttons and reads the next started intent. A positive answer leads to
 * a view intent for the store page URL, and a negative one starts FeedbackActivity.
 */
package jp.quanovel.android.l.a.analyticsargs;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;

import jp.quanovel.android.AppDriver;
import jp.quanovel.android.BabyApplication;
import jp.quanovel.android.R;
import jp.quanovel.android.pref.ReviewRequestCardStore;
import jp.quanovel.android.pref.VisitTracker;
import jp.quanovel.android.presentation.screens.feedback.FeedbackActivity;
import jp.quanovel.android.presentation.screens.main.MainActivity;
import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

/** The review request that the home screen shows on the fifth day the user opens it. */
@RunWith(RobolectricTestRunner.class)
@Config(application = BabyApplication.class)
public class ReviewRequestTest {

  @Rule public AppDriver driver = new AppDriver();

  /** Home opened on four earlier days, the last one yesterday; today's visit is the fifth. */
  private static Activity homeOnTheFifthDay() {
    Context app = RuntimeEnvironment.getApplication();
    VisitTracker visits = new VisitTracker();
    visits.setVisitCount(4);
    // The last visit is exactly 24 hours ago in milliseconds, so today counts as a new day rather
    // than a repeat of yesterday's visit.
    visits.setLastVisitTime(System.currentTimeMillis() - 24 * 60 * 60 * 1000L);
    // The tracker is saved before the activity starts, so the home screen reads four visits when
    // it opens.
    ReviewRequestCardStore.save(app, visits);
    AppDriver.register(null);
    return AppDriver.start(MainActivity.Companion.createIntent(app));
  }

  private static Intent next() {
    Intent[] next = new Intent[1];
    AppDriver.waitFor("a screen to be opened", () ->
        (next[0] = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity()) != null);
    return next[0];
  }

  @Test
  public void rateOpensTheStorePage() {
    Activity main = homeOnTheFifthDay();

    // Two taps: the first answers the card, the second chooses to write the review.
    AppDriver.tap(main, "レビューする");
    AppDriver.tap(main, "レビューを書く");

    Intent store = next();
    assertEquals(Intent.ACTION_VIEW, store.getAction());
    // The view intent's data must be the review URL resource exactly.
    assertEquals(main.getString(R.string.app_review_url), store.getDataString());
  }

  @Test
  public void negativeAnswerOpensFeedback() {
    Activity main = homeOnTheFifthDay();

    AppDriver.tap(main, "ご意見を送る");

    assertEquals(FeedbackActivity.class.getName(), next().getComponent().getClassName());
  }
}
