/*
 * Launch tests in which the backend answers with an error, walked through the resulting dialog
 * from the splash screen. Each test prepares its state, launches, waits for the dialog's text and
 * taps OK, then checks what the app kept or ended.
 */
package jp.quanovel.android.presentation.screens.splash;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.app.Activity;

import com.google.firebase.messaging.FirebaseMessaging;

import java.time.LocalDate;
import java.util.Calendar;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowDialog;

import jp.quanovel.android.AppDriver;
import jp.quanovel.android.BabyApplication;
import jp.quanovel.android.R;
import jp.quanovel.android.data.repository.TokenRepository;
import jp.quanovel.android.presentation.screens.opening.OpeningActivity;

/**
 * Server errors at launch. An error the app cannot repair (the server no longer knows the stored
 * credential) shows the server's message; its OK unsubscribes the topics, clears what the app
 * keeps and starts over. Maintenance (503) is told, and its OK closes the app.
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = BabyApplication.class)
public class ServerErrorAtLaunchTest {

    @Rule
    public AppDriver driver = new AppDriver();

    @Test
    public void unknownCredentialAtLaunchResetsTheAppToAFreshStart() throws Throwable {
        Calendar dueDate = Calendar.getInstance();
        dueDate.add(Calendar.DAY_OF_MONTH, 120);
        AppDriver.register(dueDate);
        // The topic is built from the same 120-day offset as the registered due date, in
        // LocalDate's ISO form.
        String dueDateTopic = "due_date." + LocalDate.now().plusDays(120);
        // This confirms that registration subscribed the topic, so its absence at the end shows
        // the reset unsubscribed it.
        assertTrue(FirebaseMessaging.getInstance().getSubscribedTopics().contains(dueDateTopic));
        driver.restartBackend();

        Activity splash = AppDriver.launch();
        // The dialog may appear later; the check looks for the latest dialog whose decor view
        // holds the server's text.
        AppDriver.waitFor("the server's message", () -> ShadowDialog.getLatestDialog() != null
                && AppDriver.withText(ShadowDialog.getLatestDialog().getWindow().getDecorView(), "unknown access token") != null);
        AppDriver.tap(splash, "OK");

        // The reset comes back through SplashActivity, and only after that moves on to the opening
        // screen checked last.
        assertTrue(AppDriver.follow() instanceof SplashActivity);
        TokenRepository tokens = AppDriver.provided("tokenRepositoryProvider");
        assertNull(tokens.getToken());
        assertFalse(FirebaseMessaging.getInstance().getSubscribedTopics().contains(dueDateTopic));
        assertEquals(OpeningActivity.class.getName(), AppDriver.next().getComponent().getClassName());
    }

    @Test
    public void maintenanceAtLaunchIsToldAndItsOkClosesTheApp() {
        AppDriver.register(null);
        driver.backend().setMaintenance(true);

        Activity splash = AppDriver.launch();
        String message = splash.getString(R.string.maintenance_message);
        AppDriver.waitFor("the maintenance message", () -> ShadowDialog.getLatestDialog() != null
                && AppDriver.withText(ShadowDialog.getLatestDialog().getWindow().getDecorView(), message) != null);
        AppDriver.tap(splash, "OK");

        // Here, the splash activity finishing is what closing the app means.
        assertTrue(splash.isFinishing());
    }
}
