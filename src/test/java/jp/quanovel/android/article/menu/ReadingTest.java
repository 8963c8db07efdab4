/*
 * Robolectric tests that register an account with a due date, open the main screen on its Articles
 * tab and walk from that menu into category lists, chapters, articles, topics, Q&A and ads. Each
 * walk checks which activity a tap starts and which URL its web view loads, with the URL's host
 * and port taken from base() so that it matches the local backend. Most tests begin with
 * articlesTab(), which registers the account and returns the menu list that the taps work on. One
 * test stops the backend before a list loads, and another opens a topic detail directly for an id
 * that has no topic.
 */
package jp.quanovel.android.article.menu;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Context;

import androidx.recyclerview.widget.RecyclerView;

import java.util.Calendar;
import java.util.List;

import jp.quanovel.android.AppDriver;
import jp.quanovel.android.BabyApplication;
import jp.quanovel.android.R;
import jp.quanovel.android.bound.TopicLocalDataSource;
import jp.quanovel.android.model.AlreadyReadState;
import jp.quanovel.android.model.LaunchSource;
import jp.quanovel.android.model.QuanoVelDatabase;
import jp.quanovel.android.presentation.screens.ad_detail.AdDetailActivity;
import jp.quanovel.android.presentation.screens.article_detail.ArticleDetailActivity;
import jp.quanovel.android.presentation.screens.articles.ArticlesActivity;
import jp.quanovel.android.presentation.screens.main.MainActivity;
import jp.quanovel.android.presentation.screens.questions.QuestionsActivity;
import jp.quanovel.android.presentation.screens.topic_detail.TopicDetailActivity;
import jp.quanovel.android.presentation.screens.topics.TopicsActivity;
import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowDialog;

/** Reading from the Articles tab: menu, article lists, articles, topics, Q&A and ads. */
@RunWith(RobolectricTestRunner.class)
@Config(application = BabyApplication.class)
public class ReadingTest {

  @Rule public AppDriver driver = new AppDriver();

  /** Registers and opens the Articles tab as the navigator's openArticlesNavigation does. */
  private static RecyclerView articlesTab() {
    // A due date 100 days after today, so the account is registered with a date in the future.
    Calendar due = Calendar.getInstance();
    due.add(Calendar.DAY_OF_YEAR, 100);
    AppDriver.register(due);
    Context app = RuntimeEnvironment.getApplication();
    // The extra carries the Articles tab's menu id for MainActivity to select when it starts.
    Activity main = AppDriver.start(MainActivity.Companion.createIntent(app)
        .putExtra("selectedNavigationMenuId", R.id.navigation_articles));
    // The first view with id recycler_view in the main screen's hierarchy is the menu list that
    // the tests scroll and tap.
    return main.findViewById(R.id.recycler_view);
  }

  /**
   * Every list screen reached from the menu shows its rows under the same id, so this one helper
   * reads them all.
   */
  private static RecyclerView list(Activity activity) {
    return activity.findViewById(R.id.recycler_view);
  }

  /** The page that the activity's web view loads. */
  private static String page(Activity activity) {
    // waitForWebPage returns the screen's WebView, and the shadow reports the last URL passed to
    // it for loading.
    return shadowOf(AppDriver.waitForWebPage(activity)).getLastLoadedUrl();
  }

  private static String base() {
    return "http://127.0.0.1:" + android.net.Uri.parse(
        RuntimeEnvironment.getApplication().getString(R.string.api_url)).getPort();
  }

  @Test
  public void articlesTabShowsTopicRecommendationsChaptersAdsCategoriesAndQuestions() {
    // Each section of the menu must be reachable by scrolling: the topic, the weekly
    // recommendations, a chapter, an ad, a category and the Q&A row.
    RecyclerView menu = articlesTab();

    AppDriver.scrollTo(menu, "冬の感染症対策");
    AppDriver.scrollTo(menu, "今週のおすすめ記事");
    AppDriver.scrollTo(menu, "抱っこひもの選び方");
    AppDriver.scrollTo(menu, "妊娠がわかったら");
    AppDriver.scrollTo(menu, "マタニティフォト撮影会");
    AppDriver.scrollTo(menu, "食事と栄養");
    AppDriver.scrollTo(menu, "Q&A");
  }

  @Test
  public void eachMenuCategoryListsItsArticlesAndThoseOfItsSubcategories() {
    RecyclerView menu = articlesTab();
    // Each row holds the category's name, then two article titles that its list must contain.
    String[][] categories = {
      {"食事と栄養", "鉄分をしっかりとるには", "妊娠中に控えたい食べ物"},
      {"お金と手続き", "出産育児一時金のしくみ", "妊娠届と母子健康手帳"},
      {"からだの悩み", "妊娠中の腰痛をやわらげるには", "妊娠中の便秘対策"},
    };
    for (String[] category : categories) {
      // Tapping the category row starts the next screen, and follow() returns that started
      // activity.
      AppDriver.tapRow(menu, category[0]);
      Activity articles = AppDriver.follow();

      assertEquals(ArticlesActivity.class, articles.getClass());
      AppDriver.scrollTo(list(articles), category[1]);
      AppDriver.scrollTo(list(articles), category[2]);
      // This article belongs to the chapter "妊娠がわかったら", as articleOfAChapterOpensItsPage shows, so
      // no category list may show it.
      assertNull(AppDriver.withText(articles.getWindow().getDecorView(), "つわりの時期の食事のコツ"));
      // A reference comparison, so only the first row, 食事と栄養, goes on to the sub-category step.
      if (category == categories[0]) {
        // The header's chip of a sub-category opens that sub-category's list.
        AppDriver.scrollTo(list(articles), "気をつけたい食べ物");
        AppDriver.tap(articles, "気をつけたい食べ物");
        // The sub-category's list holds 妊娠中に控えたい食べ物, which the parent's list also showed, so the
        // parent lists the articles of its sub-categories too.
        AppDriver.scrollTo(list(AppDriver.follow()), "妊娠中に控えたい食べ物");
      }
    }
  }

  /** A category's list that cannot load for want of a connection shows its error row with the retry. */
  @Test
  public void categoryListThatCannotLoadShowsItsRetry() {
    // The menu is already loaded and the row scrolled into view before the backend stops, so only
    // the request for the category list fails.
    RecyclerView menu = articlesTab();
    AppDriver.scrollTo(menu, "食事と栄養");
    driver.backend().stop();
    AppDriver.tapRow(menu, "食事と栄養");
    Activity articles = AppDriver.follow();

    // The retry text is polled for, because the failure reaches the screen only after the request
    // errors.
    AppDriver.waitFor("the retry row", () -> AppDriver.withText(articles.getWindow().getDecorView(),
        articles.getString(R.string.retry)) != null);
  }

  @Test
  public void articleOfAChapterOpensItsPage() {
    AppDriver.tapRow(articlesTab(), "妊娠がわかったら");
    Activity chapter = AppDriver.follow();
    AppDriver.tapRow(list(chapter), "つわりの時期の食事のコツ");
    Activity detail = AppDriver.follow();

    assertEquals(ArticleDetailActivity.class, detail.getClass());
    // The article id from the chapter row is in the path that the detail page loads.
    assertTrue(page(detail).startsWith(base() + "/articles/1"));
    // The page load also carries the X-Baby-Token header among its additional HTTP headers.
    assertTrue(shadowOf(AppDriver.waitForWebPage(detail)).getLastAdditionalHttpHeaders().containsKey("X-Baby-Token"));
  }

  @Test
  public void topicOpenedFromTheTopicsListIsMarkedRead() {
    // The topics row is found by its resource string rather than by a literal.
    AppDriver.tapRow(articlesTab(), RuntimeEnvironment.getApplication().getString(R.string.topics));
    Activity topics = AppDriver.follow();
    assertEquals(TopicsActivity.class, topics.getClass());
    AppDriver.tapRow(list(topics), "パパにお願いしたい家事");
    Activity detail = AppDriver.follow();

    assertEquals(TopicDetailActivity.class, detail.getClass());
    assertTrue(page(detail).startsWith(base() + "/topics/3"));
    Context app = RuntimeEnvironment.getApplication();
    // A separately built data source and database read the mark, so the detail screen must have
    // written it to storage.
    List<AlreadyReadState> read = new TopicLocalDataSource(app, QuanoVelDatabase.builder(app).build())
        .getAlreadyReadTopics().blockingGet();
    // Exactly one mark, and its id 3 matches the /topics/3 page that was opened.
    assertEquals(1, read.size());
    assertEquals(3, read.get(0).getAlreadyReadId());
  }

  @Test
  public void questionsOfACategoryOpenAsQAndA() {
    AppDriver.tapRow(articlesTab(), "Q&A");
    Activity questions = AppDriver.follow();
    assertEquals(QuestionsActivity.class, questions.getClass());
    AppDriver.tapRow(list(questions), "足がむくみます。どうしたらいいですか？");
    Activity detail = AppDriver.follow();

    // A question opens in the same detail activity as an article, but the page it loads is under
    // /questions.
    assertEquals(ArticleDetailActivity.class, detail.getClass());
    assertTrue(page(detail).startsWith(base() + "/questions/9"));
  }

  @Test
  public void menuAdOpensItsLandingPage() {
    AppDriver.tapRow(articlesTab(), "マタニティフォト撮影会");
    Activity ad = AppDriver.follow();

    assertEquals(AdDetailActivity.class, ad.getClass());
    assertTrue(page(ad).startsWith(base() + "/pages/ad_babygoods"));
  }

  @Test
  public void topicThatIsGoneGetsTheTopicErrorMessage() {
    // A null due date is passed here, because this test needs an account but not the Articles tab.
    AppDriver.register(null);
    Context app = RuntimeEnvironment.getApplication();
    // Topic 99 is started as if opened from a push notification, and it is an id that the backend
    // has no topic for.
    AppDriver.start(TopicDetailActivity.Companion.createIntentForTopicId(
        app, 99, LaunchSource.FROM_PUSH, null));

    // getLatestDialog is null until a dialog shows, so it is checked before its window is searched
    // for the message.
    AppDriver.waitFor("the error message", () -> ShadowDialog.getLatestDialog() != null
        && AppDriver.withText(ShadowDialog.getLatestDialog().getWindow().getDecorView(),
            app.getString(R.string.error_message_topic_get_failure)) != null);
  }
}
