package jp.quanovel.android.presentation.screens.app_sharing;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.webkit.WebView;
import android.widget.CompoundButton;
import android.widget.EditText;
import android.widget.TextView;

import java.util.Calendar;

import jp.quanovel.android.AppDriver;
import jp.quanovel.android.BabyApplication;
import jp.quanovel.android.R;
import jp.quanovel.android.data.repository.HospitalSearchRepository;
import jp.quanovel.android.data.repository.PregnancyInfoRepository;
import jp.quanovel.android.data.repository.ResetRepository;
import jp.quanovel.android.data.repository.UserInfoRepository;
import jp.quanovel.android.model.MemberAccess;
import jp.quanovel.android.model.ParentRole;
import jp.quanovel.android.model.Permission;
import jp.quanovel.android.presentation.screens.app_sharing.confirmation.AppSharingConfirmationActivity;
import jp.quanovel.android.presentation.screens.app_sharing.input.AppSharingInputActivity;
import jp.quanovel.android.presentation.screens.app_sharing.permission.AppSharingPermissionActivity;
import jp.quanovel.android.presentation.screens.app_sharing.relative_selection.AppSharingRelativeSelectionActivity;
import jp.quanovel.android.presentation.screens.main.MainActivity;
import jp.quanovel.android.usecase.UserPregnancyLoader;
import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowDialog;

/** Family app sharing: the mother invites a relative from Settings, the relative joins with the code. */
@RunWith(RobolectricTestRunner.class)
@Config(application = BabyApplication.class)
public class AppSharingTest {

    @Rule
    public AppDriver driver = new AppDriver();

    /**
     * Job 50: Settings, app sharing, the partner: a code with a password, what he may see (checked
     * once he joins, below), then the code and password shown and shared.
     */
    @Test
    public void invitesPartnerWithCode() {
        Activity confirmation = invitePartner("pass1234");

        assertEquals(AppSharingConfirmationActivity.class, confirmation.getClass());
        String code = ((TextView) confirmation.findViewById(R.id.code)).getText().toString();
        assertTrue(code, code.matches("\\d{8}"));
        assertEquals("pass1234", ((TextView) confirmation.findViewById(R.id.password)).getText().toString());
        confirmation.findViewById(R.id.share_button).performClick();
        Intent share = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        assertEquals(Intent.ACTION_SEND, share.getAction());
        assertEquals(confirmation.getString(R.string.app_sharing_share_message, code, "pass1234"),
                share.getStringExtra(Intent.EXTRA_TEXT));
    }

    /**
     * Job 48: on a new phone (local data wiped) the partner types the mother's code and password
     * and gets her pregnancy as a partner, on the home screen; his Settings then offer the page on
     * how sharing ends (job 52).
     */
    @Test
    public void partnerJoinsWithCode() {
        Activity invited = invitePartner("pass1234");
        String code = ((TextView) invited.findViewById(R.id.code)).getText().toString();
        PregnancyInfoRepository pregnancy = AppDriver.provided("pregnancyInfoRepositoryProvider");
        String dueDate = pregnancy.getPregnancy().getDueDate();
        AppDriver.<ResetRepository>provided("resetRepositoryProvider").reset();

        join(invited, code, "pass1234");

        Activity main = AppDriver.follow();
        assertEquals(MainActivity.class, main.getClass());
        UserInfoRepository user = AppDriver.provided("userInfoRepositoryProvider");
        assertEquals(ParentRole.PARTNER, user.getProfile().getRole());
        assertEquals(dueDate, pregnancy.getPregnancy().getDueDate());

        main.findViewById(R.id.third_image).performClick();
        Activity settings = AppDriver.follow();
        AppDriver.tap(settings, settings.getString(R.string.app_sharing_cancel_description));
        assertPage(AppDriver.follow(), R.string.app_sharing_paring_cancel_instruction_url);
    }

    /**
     * Job 52: the help pages open as web pages: how to share from the mother's sharing screen,
     * the overview from the relatives list's help (a relative's page is in partnerJoinsWithCode).
     */
    @Test
    public void opensSharingHelpPages() {
        Activity settings = AppDriver.openSettingsOfNewMother();
        AppDriver.tap(settings, settings.getString(R.string.app_sharing));
        Activity selection = AppDriver.follow();
        selection.findViewById(R.id.hint_text).performClick();
        assertPage(AppDriver.follow(), R.string.app_sharing_paring_instruction_url);
        selection.findViewById(R.id.share_button).performClick();
        Activity relatives = AppDriver.follow();
        shadowOf(relatives).clickMenuItem(R.id.action_help);
        assertPage(AppDriver.follow(), R.string.app_sharing_overview_url);
    }

    /** Job 53: on her second visit to the home screen the mother is asked to share; sharing opens the relatives list. */
    @Test
    public void promptsMotherToShare() {
        Calendar due = Calendar.getInstance();
        due.add(Calendar.DAY_OF_YEAR, 100);
        AppDriver.register(due);
        AppDriver.launch();
        AppDriver.follow();
        AppDriver.launch();
        AppDriver.follow();

        AppDriver.waitFor("the prompt", () -> ShadowDialog.getLatestDialog() != null
                && ShadowDialog.getLatestDialog().findViewById(R.id.action_button) != null);
        ShadowDialog.getLatestDialog().findViewById(R.id.action_button).performClick();
        assertEquals(AppSharingRelativeSelectionActivity.class, AppDriver.follow().getClass());
    }

    /** A wrong password is refused with the app's own message, and the phone stays the mother's. */
    @Test
    public void wrongPasswordIsRefused() {
        Activity invited = invitePartner("pass1234");
        String code = ((TextView) invited.findViewById(R.id.code)).getText().toString();

        join(invited, code, "wrong");

        AppDriver.waitForDialogText(invited.getString(R.string.error_message_device_transfer_mismatch_password_message));
        UserInfoRepository user = AppDriver.provided("userInfoRepositoryProvider");
        assertEquals(ParentRole.MOTHER, user.getProfile().getRole());
    }

    /**
     * The partner joins; the mother's Settings lead to the relatives list, which marks him as
     * sharing, and to his permission screen.
     */
    private static Activity openPartnerPermission() {
        Activity invited = invitePartner("pass1234");
        String code = ((TextView) invited.findViewById(R.id.code)).getText().toString();
        // The partner's phone joins.
        HospitalSearchRepository sharing = AppDriver.provided("hospitalSearchRepositoryProvider");
        assertTrue(sharing.searchHospitals(code, "pass1234").blockingGet().isSuccessful());

        AppDriver.launch();
        Activity main = AppDriver.follow();
        main.findViewById(R.id.third_image).performClick();
        Activity settings = AppDriver.follow();
        AppDriver.tap(settings, settings.getString(R.string.app_sharing));
        Activity relatives = AppDriver.follow();
        assertEquals(AppSharingRelativeSelectionActivity.class, relatives.getClass());
        String partner = relatives.getString(R.string.partner);
        AppDriver.waitFor("the partner marked as sharing", () -> {
            View name = AppDriver.withText(relatives.getWindow().getDecorView(), partner);
            return name != null && AppDriver.withText((View) name.getParent(),
                    relatives.getString(R.string.app_sharing_relative_role_cell_sharing)) != null;
        });
        AppDriver.tap(relatives, partner);
        Activity permission = AppDriver.follow();
        assertEquals(AppSharingPermissionActivity.class, permission.getClass());
        return permission;
    }

    /**
     * Jobs 49 and 51: once the partner has joined, the mother's Settings lead to the relatives
     * list, which marks him as sharing; she turns off his body weight, then stops sharing with him.
     */
    @Test
    public void motherChangesPartnerPermissionAndStopsSharing() {
        Activity permission = openPartnerPermission();
        assertFalse(partnerPermission().getDiary());
        assertTrue(partnerPermission().getBodyWeight());
        CompoundButton bodyWeight = permission.findViewById(R.id.body_weight_switch);
        AppDriver.waitFor("the permissions", () -> bodyWeight.isChecked());
        toggle(bodyWeight);
        AppDriver.waitFor("the change to be saved", () -> !partnerPermission().getBodyWeight());

        permission.findViewById(R.id.stop_sharing_button).performClick();
        AppDriver.tap(permission, permission.getString(R.string.ok));
        AppDriver.waitFor("the screen to close", permission::isFinishing);
        UserInfoRepository user = AppDriver.provided("userInfoRepositoryProvider");
        assertFalse(user.getProfile().hasOtherMemberWithRole(ParentRole.PARTNER));
    }

    /** Two switches toggled before the first answer is read: the server keeps both changes. */
    @Test
    public void twoQuickTogglesAreBothSaved() throws InterruptedException {
        Activity permission = openPartnerPermission();
        CompoundButton bodyWeight = permission.findViewById(R.id.body_weight_switch);
        AppDriver.waitFor("the permissions", () -> bodyWeight.isChecked());
        long sent = permissionUpdates();
        toggle(bodyWeight);
        // The server stores the first change; the main looper is not run, so the app has not read the answer.
        for (int i = 0; i < 500 && permissionUpdates() == sent; i++) {
            Thread.sleep(20);
        }
        toggle(permission.findViewById(R.id.diary_switch));
        AppDriver.waitFor("both changes to be sent", () -> permissionUpdates() == sent + 2);
        assertFalse(partnerPermission().getBodyWeight());
        assertTrue(partnerPermission().getDiary());
    }

    private long permissionUpdates() {
        return driver.backend().received.stream().filter(r -> r.startsWith("PUT /api/permission")).count();
    }

    /** Taps the switch as a finger does: pressed, so the screen takes it for the user's. */
    private static void toggle(View view) {
        view.setPressed(true);
        view.performClick();
        view.setPressed(false);
    }

    /** The partner's permission as the mother's phone reads it from the server. */
    private static Permission partnerPermission() {
        UserPregnancyLoader loader = AppDriver.provided("userPregnancyLoaderProvider");
        for (MemberAccess access : loader.findUserPregnancy().blockingGet().body().getUserPermissions()) {
            if (access.getRole() == ParentRole.PARTNER) {
                return access.getPermission();
            }
        }
        throw new AssertionError("no partner");
    }

    private static void assertPage(Activity web, int url) {
        assertEquals(web.getString(url), shadowOf((WebView) web.findViewById(R.id.web_view)).getLastLoadedUrl());
    }

    /** Types the code and password on the input screen, as a fresh install opens it, and sends them. */
    private static void join(Activity context, String code, String password) {
        Activity input = AppDriver.start(AppSharingInputActivity.Companion.createIntent(context, true));
        ((EditText) input.findViewById(R.id.sharing_id_input)).setText(code);
        ((EditText) input.findViewById(R.id.code_input)).setText(password);
        input.findViewById(R.id.submit_button).performClick();
    }

    /** Registers a mother, who invites the partner from Settings to see kicks and weights; returns the confirmation screen. */
    private static Activity invitePartner(String password) {
        Activity settings = AppDriver.openSettingsOfNewMother();
        AppDriver.tap(settings, settings.getString(R.string.app_sharing));
        Activity selection = AppDriver.follow();
        selection.findViewById(R.id.share_button).performClick();
        return inviteFromRelatives(AppDriver.follow(), password);
    }

    private static Activity inviteFromRelatives(Activity relatives, String password) {
        AppDriver.tap(relatives, relatives.getString(R.string.partner));
        Activity setting = AppDriver.follow();
        ((EditText) setting.findViewById(R.id.first_edit_text)).setText(password);
        ((EditText) setting.findViewById(R.id.second_edit_text)).setText(password);
        setting.findViewById(R.id.register_button).performClick();
        Activity permission = AppDriver.follow();
        AppDriver.waitFor("the permissions", () -> permission.findViewById(R.id.progress).getVisibility() == View.GONE);
        permission.findViewById(R.id.baby_kick_toggle).performClick();
        permission.findViewById(R.id.body_weight_toggle).performClick();
        permission.findViewById(R.id.save_button).performClick();
        return AppDriver.follow();
    }
}
