/*
 * Drives the settings menu as a user would: it opens the menu from the main screen's third toolbar
 * image, scrolls its RecyclerView to rows by their text, and checks the intent or activity each
 * row starts. Web-view screens are checked by the URL their WebView last loaded, as Robolectric's
 * shadow records it. The feedback and thank-you screens share one check: it sends once empty and
 * once filled, then searches the requests that the rule's backend received.
 */
package jp.quanovel.android.presentation.screens.settings;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.provider.Settings;
import android.webkit.WebView;
import android.widget.EditText;

import androidx.recyclerview.widget.RecyclerView;


import jp.quanovel.android.AppDriver;
import jp.quanovel.android.BabyApplication;
import jp.quanovel.android.R;
import jp.quanovel.android.presentation.screens.feedback.FeedbackActivity;
import jp.quanovel.android.presentation.screens.licenses.LicensesActivity;
import jp.quanovel.android.presentation.screens.privacy_policy.PrivacyPolicyActivity;
import jp.quanovel.android.presentation.screens.supervisor_message.SupervisorMessageActivity;
import jp.quanovel.android.presentation.screens.terms.TermsActivity;
import jp.quanovel.android.presentation.screens.thanks_message_post.ThanksMessagePostActivity;
import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

/**
 * Settings from the main toolbar and the support screens: the menu's items, notification
 * settings, feedback and thank-you messages sent to the backend stand-in, and the web pages.
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = BabyApplication.class)
public class SettingsActivityTest {

    /**
     * The field is public and per instance because JUnit needs that for a rule, and
     * sendsOnlyWhenFilled reads the received requests through driver.backend().
     */
    @Rule public AppDriver driver = new AppDriver();

    /**
     * Opens the main screen with null, taps its third toolbar image and returns the activity that
     * the tap opened; the first test checks that this is SettingsActivity.
     */
    private static Activity openSettings() {
        AppDriver.tap(AppDriver.openMain(null), R.id.third_image);
        return AppDriver.follow();
    }

    /** Scrolls the menu until the row with the text is shown, and taps it. */
    private static void tapRow(Activity settings, int text) {
        RecyclerView list = settings.findViewById(R.id.recycler_view);
        // The menu fills in later, so a count above 10 is taken as the sign that its rows exist
        // before any search starts.
        AppDriver.waitFor("the menu", () -> list.getAdapter().getItemCount() > 10);
        // Each pass scrolls one position further until a bound row shows the text; for example, a
        // row that appears at position 12 ends the loop after i = 12.
        for (int i = 0; AppDriver.withText(list, settings.getString(text)) == null; i++) {
            list.scrollToPosition(i);
            // The condition is already true, so each scroll step only passes through
            // AppDriver.waitFor before the next lookup.
            AppDriver.waitFor("the menu to scroll", () -> true);
        }
        AppDriver.tap(settings, settings.getString(text));
    }

    private static Intent next() {
        // A one-element array is used because the lambda can only capture an effectively final
        // local, yet it must keep the intent it found.
        Intent[] next = new Intent[1];
        // getNextStartedActivity takes the intent off Robolectric's queue, so the value is stored
        // in the same call that tests it; a second call would return the next intent or null.
        AppDriver.waitFor("a screen to be opened", () ->
                (next[0] = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity()) != null);
        return next[0];
    }

    /** The page the screen's web view loaded. */
    private static String page(Activity activity) {
        WebView web = activity.findViewById(R.id.web_view);
        AppDriver.waitFor("a page", () -> shadowOf(web).getLastLoadedUrl() != null);
        return shadowOf(web).getLastLoadedUrl();
    }

    @Test
    public void menuOpensNotificationSettingsFaqTermsPrivacyPolicyAndLicences() {
        Activity settings = openSettings();
        assertEquals(SettingsActivity.class, settings.getClass());
        AppDriver.tap(settings, settings.getString(R.string.push_notification_setting));
        Intent notifications = next();
        // The row must open the system's per-app notification settings for this package, not a
        // screen inside the app.
        assertEquals(Settings.ACTION_APP_NOTIFICATION_SETTINGS, notifications.getAction());
        assertEquals(settings.getPackageName(), notifications.getStringExtra(Settings.EXTRA_APP_PACKAGE));


        tapRow(settings, R.string.faq);
        Intent faq = next();
        assertEquals(Intent.ACTION_VIEW, faq.getAction());
        // Only the prefix is checked, so more may follow the configured URL; the data string is
        // the failure message.
        assertTrue(faq.getDataString(), faq.getDataString().startsWith(settings.getString(R.string.faq_url)));

        tapRow(settings, R.string.terms);
        Activity terms = AppDriver.follow();
        assertEquals(TermsActivity.class, terms.getClass());
        assertTrue(page(terms).startsWith(settings.getString(R.string.terms_url)));

        tapRow(settings, R.string.privacy_policy);
        Activity privacy = AppDriver.follow();
        assertEquals(PrivacyPolicyActivity.class, privacy.getClass());
        assertTrue(page(privacy).startsWith(settings.getString(R.string.privacy_policy_url)));

        tapRow(settings, R.string.license);
        Activity licences = AppDriver.follow();
        assertEquals(LicensesActivity.class, licences.getClass());
        // The licences come from a bundled asset, so this URL is compared whole.
        assertEquals("file:///android_asset/licenses.html", page(licences));
    }

    /** The terms screen opened without saying where from (its own fallback) still shows the terms. */
    @Test
    public void termsOpenedWithoutAnOriginAreShown() {
        AppDriver.register(null);
        Activity terms = AppDriver.start(new Intent(RuntimeEnvironment.getApplication(), TermsActivity.class));
        assertTrue(page(terms).startsWith(terms.getString(R.string.terms_url)));
    }

    /** The menu, as every single-fragment screen's content, starts below the toolbar, not under it. */
    @Test
    public void menuStartsBelowTheToolbar() {
        Activity settings = openSettings();
        int toolbarBottom = settings.findViewById(R.id.toolbar).getBottom();
        // This guards the next check: before layout both values are 0, and 0 >= 0 would pass
        // without the content being placed.
        assertTrue(toolbarBottom > 0);
        assertTrue(settings.findViewById(R.id.content_view).getTop() >= toolbarBottom);
    }

    @Test
    public void feedbackIsRequiredThenSentAsAReview() {
        Activity settings = openSettings();
        tapRow(settings, R.string.feedback);
        Activity feedback = AppDriver.follow();
        assertEquals(FeedbackActivity.class, feedback.getClass());

        sendsOnlyWhenFilled(feedback, R.id.feedback_edit, R.id.send_button, R.string.please_input_feedback,
                "記録が見やすいです", "POST /api/reviews");
    }

    @Test
    public void thanksMessageIsRequiredThenSent() {
        AppDriver.register(null);
        Activity thanks = AppDriver.start(new Intent(RuntimeEnvironment.getApplication(), ThanksMessagePostActivity.class));
        sendsOnlyWhenFilled(thanks, R.id.message_edit, R.id.submit_button, R.string.require_thanks_message_body,
                "いつもありがとう", "POST /api/user_feedbacks");
    }

    /**
     * Sending with nothing typed shows the screen's own message; the typed text is then sent
     * with the request and the screen closes.
     */
    private void sendsOnlyWhenFilled(Activity screen, int edit, int send, int required, String text, String request) {
        AppDriver.tap(screen, send);
        // The empty send must bring up the screen's required-field message, which is found and
        // tapped by its text before anything is typed.
        AppDriver.tap(screen, screen.getString(required));
        ((EditText) screen.findViewById(edit)).setText(text);
        AppDriver.tap(screen, send);
        AppDriver.waitFor("the screen to close", screen::isFinishing);
        // A recorded request matches only if it starts with the method and path and contains the
        // typed text anywhere, e.g. POST /api/user_feedbacks together with いつもありがとう.
        assertTrue(driver.backend().received.stream().anyMatch(r -> r.startsWith(request) && r.contains(text)));
    }

    @Test
    public void supervisorMessageShowsItsPage() {
        Activity page = AppDriver.start(new Intent(RuntimeEnvironment.getApplication(), SupervisorMessageActivity.class));
        // page(page) still calls the helper, because Java looks up method names apart from local
        // variables; unlike the terms and privacy pages, this URL is compared whole.
        assertEquals(page.getString(R.string.supervisor_message_url), page(page));
    }
}
