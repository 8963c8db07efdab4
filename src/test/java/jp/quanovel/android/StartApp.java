package jp.quanovel.android;

import android.app.Activity;

import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Locale;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/**
 * The start command (README): the backend stand-in runs, the manifest's launcher starts, and the
 * screens it routes to are printed with the texts they show. With -Dstart.dueDate=yyyy-MM-dd the
 * account is created first, as onboarding leaves it. Not part of the test suite (no Test suffix).
 */
@RunWith(RobolectricTestRunner.class)
public class StartApp {

    @Rule
    public AppDriver driver = new AppDriver();

    @Test
    public void start() throws Exception {
        String dueDate = System.getProperty("start.dueDate");
        if (dueDate != null) {
            Calendar calendar = Calendar.getInstance();
            calendar.setTime(new SimpleDateFormat("yyyy-MM-dd", Locale.US).parse(dueDate));
            AppDriver.register(calendar);
        }
        show(AppDriver.launch());
        Activity first = AppDriver.follow();
        AppDriver.idleFor("the first screen to settle", 2_000);
        show(first);
    }

    private static void show(Activity activity) {
        System.out.println("[start] " + activity.getClass().getSimpleName() + ": "
                + AppDriver.texts(activity.getWindow().getDecorView()));
    }
}
