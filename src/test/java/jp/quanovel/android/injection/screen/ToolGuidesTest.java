/*
 * Drives the Tools tab under Robolectric. Each test registers a user whose due date lies a given
 * number of days ahead and opens the tab. It then taps a cell and follows each started activity
 * until a web view has loaded, and compares the loaded URL with a string resource. The layout test
 * instead measures where the cells sit in the window and checks that they do not overlap.
 */
package jp.quanovel.android.injection.screen;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.view.View;
import android.webkit.WebView;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.Comparator;
import java.util.List;

import jp.quanovel.android.AppDriver;
import jp.quanovel.android.BabyApplication;
import jp.quanovel.android.R;
import jp.quanovel.android.presentation.screens.contents.ContentsActivity;
import jp.quanovel.android.presentation.screens.postpartum.PostpartumActivity;
import jp.quanovel.android.presentation.screens.postpartum_care.PostpartumCareActivity;
import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

/**
 * Jobs 34–38: the guides of the Tools tab: prenatal check-ups, foods, subsidies by employment
 * type, web contents (money procedures, mama guide, quick symptom chart) and postpartum pages.
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = BabyApplication.class)
public class ToolGuidesTest {

    @Rule
    public AppDriver driver = new AppDriver();

    /** Registers with a due date some days ahead and opens the Tools tab. */
    private static Activity tools(int daysToDue) {
        // Today in the local calendar plus daysToDue days; for example tools(200) puts the due
        // date about 200 days ahead, which the check-up test relies on to land in the first
        // period.
        Calendar due = Calendar.getInstance();
        due.add(Calendar.DAY_OF_YEAR, daysToDue);
        // Registration comes before startOnTab, so the tab starts for an account that already has
        // this due date.
        AppDriver.register(due);
        return AppDriver.startOnTab(R.id.navigation_tools);
    }

    private static String loadedUrl(Activity activity) {
        WebView web = activity.findViewById(R.id.web_view);
        // Polls until the shadow web view reports a loaded URL, so the caller never compares
        // against null while loading is still pending.
        AppDriver.waitFor("the page to load", () -> shadowOf(web).getLastLoadedUrl() != null);
        return shadowOf(web).getLastLoadedUrl();
    }

    /** The tab's tool cells lie one below another, so a touch on a cell reaches that cell. */
    @Test
    public void toolCellsLieApart() {
        Activity main = tools(100);
        AppDriver.waitFor("the record tools", () -> main.findViewById(R.id.tools_item_first).getVisibility() == View.VISIBLE);
        // Each span holds a cell's top and bottom y in window coordinates.
        List<int[]> spans = new ArrayList<>();
        for (int id : new int[] {R.id.tools_item_first, R.id.tools_second, R.id.tools_item_third, R.id.tools_item_fourth,
                R.id.tools_mama_guide, R.id.tools_item_foods, R.id.tools_item_medical_check, R.id.tools_item_subsidies,
                R.id.tools_quick_chart, R.id.postpartumTool, R.id.postpartumCareTool}) {
            View cell = main.findViewById(id);
            // Hidden cells are skipped, so the size check below fails if any of the eleven listed
            // cells is not visible.
            if (cell.getVisibility() == View.VISIBLE) {
                int[] at = new int[2];
                cell.getLocationInWindow(at);
                spans.add(new int[] {at[1], at[1] + cell.getHeight()});
            }
        }
        // Sorting by top lets the loop compare each cell with the one just above it, whatever
        // order the id array lists them in.
        spans.sort(Comparator.comparingInt(span -> span[0]));
        assertEquals(11, spans.size());
        for (int i = 0; i < spans.size(); i++) {
            // A positive height is required; otherwise a zero-height cell could pass the overlap
            // check without taking any touches.
            assertTrue(spans.get(i)[1] > spans.get(i)[0]);
            // Touching edges are allowed: spans [0,120] and [120,240] pass, while [0,120] and
            // [100,220] fail because 100 is less than 120.
            assertTrue(i == 0 || spans.get(i)[0] >= spans.get(i - 1)[1]);
        }
    }

    @Test
    public void job34CheckUpsOfTheCurrentPeriodLeadToTheirItemsAndPages() {
        // 200 days before the due date is week 11: the first period.
        Activity main = tools(200);
        // Taps the cell by its visible label, read from the string resource.
        AppDriver.tap(main, main.getString(R.string.tool_medical_check_guide));
        Activity selection = AppDriver.follow();
        // Waits for the title built from the current-period format with the first period's label,
        // which shows that 200 days maps to that period.
        AppDriver.waitFor("the period", () -> AppDriver.texts(selection.getWindow().getDecorView())
                .contains(selection.getString(R.string.medical_check_selection_title_format_current, "妊娠初期（〜23週）")));

        AppDriver.tap(selection, "超音波検査");
        Activity result = AppDriver.follow();
        AppDriver.waitFor("the items", () -> AppDriver.texts(result.getWindow().getDecorView()).contains("胎児の心拍"));
        AppDriver.tap(result, "胎児の心拍");
        Activity detail = AppDriver.follow();
        // The detail page URL is the format filled with 301, the number this item's page uses.
        assertEquals(detail.getString(R.string.medical_check_url_format, 301), loadedUrl(detail));
    }

    @Test
    public void job35FoodsToAvoidOpenTheMeatPage() {
        Activity main = tools(100);
        AppDriver.tap(main, main.getString(R.string.tool_food_categories));
        Activity categories = AppDriver.follow();
        // Category and food buttons are clicked by view id rather than by label.
        categories.findViewById(R.id.food_category_ng).performClick();
        Activity ng = AppDriver.follow();
        ng.findViewById(R.id.food_meat).performClick();
        Activity detail = AppDriver.follow();
        assertEquals(detail.getString(R.string.unsafe_foods_meat_url), loadedUrl(detail));
    }

    @Test
    public void job36WorkersSeeTheirSubsidiesAndOpenOne() {
        Activity main = tools(100);
        AppDriver.tap(main, main.getString(R.string.tool_subsidies_and_procedures));
        Activity contents = AppDriver.follow();
        WebView web = contents.findViewById(R.id.web_view);
        // The page's link to the procedures by employment type, as a tap in the page hands it on.
        java.util.regex.Matcher link = java.util.regex.Pattern.compile("href=\"(quanovel://tools/[^\"]*)\"")
                .matcher(AppDriver.fetch(loadedUrl(contents)));
        assertTrue(link.find());
        // Hands the link straight to the web view client's override hook, which is where a tap on
        // that link in the page would arrive.
        shadowOf(web).getWebViewClient().shouldOverrideUrlLoading(web, link.group(1));
        Activity selection = AppDriver.follow();

        selection.findViewById(R.id.subsidy_worker).performClick();
        Activity subsidies = AppDriver.follow();
        AppDriver.waitFor("the worker's subsidies", () -> AppDriver.texts(subsidies.getWindow().getDecorView())
                .containsAll(java.util.Arrays.asList("出産育児一時金", "健康保険に加入している（家族の扶養を含む）")));
        AppDriver.tap(subsidies, "出産育児一時金");
        Activity detail = AppDriver.follow();
        // The chosen subsidy's page is the subsidy format filled with "1".
        assertEquals(detail.getString(R.string.subsidy_url_format, "1"), loadedUrl(detail));
    }

    @Test
    public void job37EachWebContentsCellOpensItsPage() {
        Activity main = tools(100);
        // Each row pairs a cell's label resource with the URL resource its page should load.
        int[][] cells = {
            {R.string.tool_subsidies_and_procedures, R.string.subsidy_categories_url},
            {R.string.tool_mama_guide, R.string.mama_guide_url},
            {R.string.tool_quick_chart, R.string.quick_chart_url},
        };
        for (int[] cell : cells) {
            // All three cells are tapped on the same main activity; follow returns the activity
            // each tap started.
            AppDriver.tap(main, main.getString(cell[0]));
            Activity contents = AppDriver.follow();
            assertTrue(contents instanceof ContentsActivity);
            assertEquals(main.getString(cell[1]), loadedUrl(contents));
        }
    }

    /** A page's about:blank sub-resource is left to the web view: the request hook does not stop the app. */
    @Test
    public void aboutBlankRequestedByAGuidePageIsLeftToTheWebView() {
        Activity main = tools(100);
        AppDriver.tap(main, main.getString(R.string.tool_mama_guide));
        Activity contents = AppDriver.follow();
        // Waits for the first load so that the hook is called on a page that has already loaded.
        loadedUrl(contents);
        WebView web = contents.findViewById(R.id.web_view);

        // A null result from shouldInterceptRequest means the web view loads the request itself
        // rather than getting a response from the app.
        assertNull(shadowOf(web).getWebViewClient().shouldInterceptRequest(web, "about:blank"));
    }

    @Test
    public void job38BothPostpartumCellsOpenTheirPages() {
        Activity main = tools(100);
        // Both cells are tapped in turn on the same main activity, each leading to its own
        // activity type and URL.
        AppDriver.tap(main, main.getString(R.string.tool_postpartum_description));
        Activity life = AppDriver.follow();
        assertTrue(life instanceof PostpartumActivity);
        assertEquals(main.getString(R.string.postpartum_url), loadedUrl(life));

        AppDriver.tap(main, main.getString(R.string.tool_postpartum_care));
        Activity care = AppDriver.follow();
        assertTrue(care instanceof PostpartumCareActivity);
        assertEquals(main.getString(R.string.postpartum_care_url), loadedUrl(care));
    }
}
