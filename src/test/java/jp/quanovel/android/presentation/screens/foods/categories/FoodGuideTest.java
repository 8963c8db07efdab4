package jp.quanovel.android.presentation.screens.foods.categories;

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

/** Job 35: the food guide from the Tools tab: foods to avoid, then one food's page. */
@RunWith(RobolectricTestRunner.class)
@Config(application = BabyApplication.class)
public class FoodGuideTest {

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
    public void foodsToAvoidOpenTheMeatPage() {
        Activity main = tools(100);
        AppDriver.tap(main, main.getString(R.string.tool_food_categories));
        Activity categories = AppDriver.follow();
        categories.findViewById(R.id.food_category_ng).performClick();
        Activity ng = AppDriver.follow();
        ng.findViewById(R.id.food_meat).performClick();
        Activity detail = AppDriver.follow();
        assertEquals(detail.getString(R.string.unsafe_foods_meat_url), loadedUrl(detail));
    }
}
