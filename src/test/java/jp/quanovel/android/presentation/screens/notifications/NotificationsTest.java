/*
 * Registers with a due date 100 days ahead and, for one test, a hospital id, opens the
 * notifications screen from the main screen's bell, and checks the two routes out of its list. An
 * app announcement opens AnnouncementDetailActivity and its id lands in the local read list. A
 * hospital announcement opens ContentsActivity on its admin article. The notifications helper is
 * the shared path into the list for both tests.
 */
package jp.quanovel.android.presentation.screens.notifications;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Context;
import android.webkit.WebView;

import java.util.Calendar;
import java.util.List;

import jp.quanovel.android.AppDriver;
import jp.quanovel.android.BabyApplication;
import jp.quanovel.android.R;
import jp.quanovel.android.contextrepo.AlreadyReadLocalDataSource;
import jp.quanovel.android.model.QuanoVelDatabase;
import jp.quanovel.android.model.ReadStatus;
import jp.quanovel.android.presentation.screens.announcement_detail.AnnouncementDetailActivity;
import jp.quanovel.android.presentation.screens.contents.ContentsActivity;
import jp.quanovel.android.presentation.screens.main.MainActivity;
import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

/** The bell on the main screen: the app's and the hospital's announcements. */
@RunWith(RobolectricTestRunner.class)
@Config(application = BabyApplication.class)
public class NotificationsTest {

  @Rule public AppDriver driver = new AppDriver();

  /** Registers (with the hospital, or none), and opens the notifications from the main screen's bell. */
  private static Activity notifications(Integer hospitalId) {
    Calendar due = Calendar.getInstance();
    due.add(Calendar.DAY_OF_YEAR, 100);
    AppDriver.register(due, hospitalId);
    // The selectedNavigationMenuId extra opens the main screen on its articles tab.
    Activity main = AppDriver.start(MainActivity.Companion.createIntent(RuntimeEnvironment.getApplication())
        .putExtra("selectedNavigationMenuId", R.id.navigation_articles));

    // second_image is the bell, and clicking it must start NotificationsActivity.
    main.findViewById(R.id.second_image).performClick();
    Activity notifications = AppDriver.follow();
    assertEquals(NotificationsActivity.class, notifications.getClass());
    // The recycler view can be absent until the announcements arrive, so the helper waits for it
    // before returning.
    AppDriver.waitFor("the announcements", () -> notifications.findViewById(R.id.recycler_view) != null);
    return notifications;
  }

  @Test
  public void announcementOpensItsPageAndStaysRead() {
    Context app = RuntimeEnvironment.getApplication();
    Activity notifications = notifications(null);
    AppDriver.tapRow(notifications.findViewById(R.id.recycler_view), "家族とのアプリ共有機能のご案内");
    // The list's empty text follows the view model: hidden while the list shows.
    assertNull(AppDriver.withText(notifications.getWindow().getDecorView(), app.getString(R.string.announcements_empty)));
    Activity detail = AppDriver.follow();

    assertEquals(AnnouncementDetailActivity.class, detail.getClass());
    WebView web = AppDriver.waitForWebPage(detail);
    assertTrue(shadowOf(web).getLastLoadedUrl().contains("/announcements/4"));
    // A fresh data source over the app's database reads the read marks as persisted, not as any
    // screen holds them.
    List<ReadStatus> read = new AlreadyReadLocalDataSource(app, QuanoVelDatabase.builder(app).build())
        .getAlreadyReadList().blockingGet();
    // The id looked for is the same 4 that the loaded URL carries.
    assertTrue(read.stream().anyMatch(r -> r.getAlreadyReadId() == 4));
  }

  @Test
  public void hospitalAnnouncementOpensItsArticle() {
    Activity notifications = notifications(201);
    // Scrolling to one hospital announcement first shows the hospital items are listed; the tap
    // then targets a different row.
    AppDriver.scrollTo(notifications.findViewById(R.id.recycler_view), "駐車場工事のお知らせ");
    AppDriver.tapRow(notifications.findViewById(R.id.recycler_view), "両親学級のご案内");
    Activity contents = AppDriver.follow();

    assertEquals(ContentsActivity.class, contents.getClass());
    // A hospital announcement opens as an admin article, here id 2.
    assertTrue(shadowOf(AppDriver.waitForWebPage(contents)).getLastLoadedUrl().contains("/admin_articles/2"));
  }
}
