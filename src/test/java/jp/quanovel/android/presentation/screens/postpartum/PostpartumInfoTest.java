package jp.quanovel.android.presentation.screens.postpartum;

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

import jp.quanovel.android.presentation.screens.postpartum_care.PostpartumCareActivity;

/** Job 38: postpartum life and postpartum care pages from the Tools tab. */
@RunWith(RobolectricTestRunner.class)
@Config(application = BabyApplication.class)
public class PostpartumInfoTest {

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
    public void bothCellsOpenTheirPages() {
        Activity main = tools(100);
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
