/*
 * Registers an account, waits until the settings repository reports the Firebase token as enabled,
 * then opens the developer screen. It checks that the screen shows the token FirebaseMessaging
 * returns, then taps the campaign-card reset and waits for the done dialog.
 */
package jp.quanovel.android.development;

import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.app.Application;

import com.google.firebase.messaging.FirebaseMessaging;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowDialog;

import jp.quanovel.android.AppDriver;
import jp.quanovel.android.BabyApplication;
import jp.quanovel.android.R;
import jp.quanovel.android.data.repository.SettingsRepository;

/**
 * The developer screen: it shows what the app keeps (here the Firebase token that the server
 * accepted at registration) and its buttons reset values and confirm with a dialog.
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = BabyApplication.class)
public class DevelopmentActivityTest {

    @Rule
    public AppDriver driver = new AppDriver();

    @Test
    public void showsThePostedFirebaseTokenAndConfirmsAReset() {
        AppDriver.register(null);
        // Fetches the object held under this name and uses it as the SettingsRepository.
        SettingsRepository firebaseToken = AppDriver.provided("settingsRepositoryProvider");
        // The screen opens only after this flag turns on, so the token is already posted when the
        // screen reads it.
        AppDriver.waitFor("the Firebase token to be posted", () -> firebaseToken.getSettings().isEnabled());

        Application app = RuntimeEnvironment.getApplication();
        Activity screen = AppDriver.start(DevelopmentActivity.Companion.newIntent(app));
        // getResult on a Task does not wait; it throws IllegalStateException unless the task has
        // already completed.
        String token = FirebaseMessaging.getInstance().getToken().getResult();
        // The token is matched among all texts in the screen's views, because the screen may fill
        // them in after it starts.
        AppDriver.waitFor("the token to be shown",
                () -> AppDriver.texts(screen.getWindow().getDecorView()).contains(token));

        AppDriver.tap(screen, app.getString(R.string.reset_campaign_card_count));
        // getLatestDialog is null until a dialog shows, so it is checked before its window is
        // searched for the done text.
        AppDriver.waitFor("the done dialog", () -> ShadowDialog.getLatestDialog() != null
                && AppDriver.withText(ShadowDialog.getLatestDialog().getWindow().getDecorView(), app.getString(R.string.done)) != null);
        assertTrue(ShadowDialog.getLatestDialog().isShowing());
    }
}
