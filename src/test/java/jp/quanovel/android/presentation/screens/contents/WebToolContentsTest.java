package jp.quanovel.android.presentation.screens.contents;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.webkit.WebView;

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

/** Job 37: the web contents of the Tools tab: money procedures, mama guide, quick symptom chart. */
@RunWith(RobolectricTestRunner.class)
@Config(application = BabyApplication.class)
public class WebToolContentsTest {

    @Rule
    public AppDriver driver = new AppDriver();

    /** Registers with a due date some days ahead and opens the Tools tab. */
    private static Activity tools(int daysToDue) {
        Calendar due = Calendar.getInstance();
        due.add(Calendar.DAY_OF_YEAR, daysToDue);
        AppDriver.register(due);
        Activity main = AppDriver.start(new Intent(RuntimeEnvironment.getApplication(), MainActivity.class));
        main.findViewById(R.id.navigation_tools).performClick();
        return main;
    }

    private static String loadedUrl(Activity activity) {
        WebView web = activity.findViewById(R.id.web_view);
        AppDriver.waitFor("the page to load", () -> shadowOf(web).getLastLoadedUrl() != null);
        return shadowOf(web).getLastLoadedUrl();
    }

    @Test
    public void eachCellOpensItsPage() {
        Activity main = tools(100);
        int[][] cells = {
            {R.string.tool_subsidies_and_procedures, R.string.subsidy_categories_url},
            {R.string.tool_mama_guide, R.string.mama_guide_url},
            {R.string.tool_quick_chart, R.string.quick_chart_url},
        };
        for (int[] cell : cells) {
            AppDriver.tap(main, main.getString(cell[0]));
            Activity contents = AppDriver.follow();
            assertTrue(contents instanceof ContentsActivity);
            assertEquals(main.getString(cell[1]), loadedUrl(contents));
        }
    }
}
