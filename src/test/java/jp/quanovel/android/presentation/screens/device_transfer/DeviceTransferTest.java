package jp.quanovel.android.presentation.screens.device_transfer;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.webkit.WebView;
import android.widget.EditText;
import android.widget.TextView;

import jp.quanovel.android.AppDriver;
import jp.quanovel.android.BabyApplication;
import jp.quanovel.android.R;
import jp.quanovel.android.data.repository.PregnancyInfoRepository;
import jp.quanovel.android.data.repository.ResetRepository;
import jp.quanovel.android.data.repository.TokenRepository;
import jp.quanovel.android.presentation.screens.device_transfer.input.DeviceTransferInputActivity;
import jp.quanovel.android.presentation.screens.main.MainActivity;
import jp.quanovel.android.presentation.screens.device_transfer.confirmation.DeviceTransferConfirmationActivity;
import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowWebView;

/** Device transfer: the old phone issues a code (Settings), the new phone restores from it. */
@RunWith(RobolectricTestRunner.class)
@Config(application = BabyApplication.class)
public class DeviceTransferTest {

    @Rule
    public AppDriver driver = new AppDriver();

    /** Job 55: Settings, device transfer, issue a code with a password; the code and password are shown. */
    @Test
    public void issuesTransferCodeFromSettings() {
        Activity confirmation = issueCode("secret12");

        assertEquals(DeviceTransferConfirmationActivity.class, confirmation.getClass());
        String code = ((TextView) confirmation.findViewById(R.id.code)).getText().toString();
        assertTrue(code, code.matches("\\d{10}"));
        assertEquals("secret12", ((TextView) confirmation.findViewById(R.id.password)).getText().toString());
    }

    /**
     * Job 54: the code issued on the old phone restores the mother's data on a new phone (its
     * local data wiped) and opens the home screen.
     */
    @Test
    public void restoresFromTransferCodeOnNewPhone() {
        Activity issued = issueCode("secret12");
        String code = ((TextView) issued.findViewById(R.id.code)).getText().toString();
        PregnancyInfoRepository pregnancy = AppDriver.provided("pregnancyInfoRepositoryProvider");
        String dueDate = pregnancy.getPregnancy().getDueDate();
        TokenRepository credential = AppDriver.provided("tokenRepositoryProvider");
        String oldToken = credential.getToken();
        AppDriver.<ResetRepository>provided("resetRepositoryProvider").reset();
        assertNull(pregnancy.getPregnancy().getDueDate());

        enterCode(issued, code, "secret12");

        assertEquals(MainActivity.class, AppDriver.follow().getClass());
        assertEquals(dueDate, pregnancy.getPregnancy().getDueDate());
        assertNotNull(credential.getToken());
        assertNotEquals(oldToken, credential.getToken());
    }

    /** A wrong password on the new phone gets the app's own message, and the phone keeps its data. */
    @Test
    public void wrongTransferPasswordIsRefused() {
        Activity issued = issueCode("secret12");
        String code = ((TextView) issued.findViewById(R.id.code)).getText().toString();
        TokenRepository credential = AppDriver.provided("tokenRepositoryProvider");
        String token = credential.getToken();

        enterCode(issued, code, "wrong");

        AppDriver.waitForDialogText(issued.getString(R.string.error_message_device_transfer_mismatch_password_message));
        assertEquals(token, credential.getToken());
    }

    /** Job 56: the code screen's link opens the explanation, the web page loaded with the user's token. */
    @Test
    public void showsTransferExplanation() {
        Activity top = openCodeTop();
        top.findViewById(R.id.back_button).performClick();
        Activity description = AppDriver.follow();

        ShadowWebView web = shadowOf((WebView) description.findViewById(R.id.web_view));
        assertEquals(description.getString(R.string.device_transfer_description_url), web.getLastLoadedUrl());
        String token = AppDriver.<TokenRepository>provided("tokenRepositoryProvider").getToken();
        assertEquals(token, web.getLastAdditionalHttpHeaders().get("X-Baby-Token"));
    }

    /** Types the code and password on the input screen, as the new phone opens it, and confirms. */
    private static void enterCode(Activity context, String code, String password) {
        Activity input = AppDriver.start(DeviceTransferInputActivity.Companion.newIntent(context));
        ((EditText) input.findViewById(R.id.transfer_id)).setText(code);
        ((EditText) input.findViewById(R.id.edit_text)).setText(password);
        input.findViewById(R.id.next_button).performClick();
        AppDriver.tap(input, input.getString(R.string.ok));
    }

    /** Registers a mother and opens, as she does from Settings, the screen that issues a transfer code. */
    private static Activity openCodeTop() {
        Activity settings = AppDriver.openSettingsOfNewMother();
        AppDriver.tap(settings, settings.getString(R.string.device_transfer));
        Activity selection = AppDriver.follow();
        selection.findViewById(R.id.issue_code_row).performClick();
        return AppDriver.follow();
    }

    /** Issues a transfer code with the password from the code screen; returns the confirmation screen. */
    private static Activity issueCode(String password) {
        Activity top = openCodeTop();
        top.findViewById(R.id.settings_button).performClick();
        Activity setting = AppDriver.follow();
        ((EditText) setting.findViewById(R.id.password1)).setText(password);
        ((EditText) setting.findViewById(R.id.password2)).setText(password);
        setting.findViewById(R.id.submit_button).performClick();
        return AppDriver.follow();
    }
}
