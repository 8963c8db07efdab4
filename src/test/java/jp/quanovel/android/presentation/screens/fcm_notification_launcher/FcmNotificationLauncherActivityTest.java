/*
 * Runs push handling end to end under Robolectric. The receive helper builds a messaging intent
 * with the payload extras, deliver starts the one service the manifest declares for messaging
 * events, and the test reads back the last notification the shadow NotificationManager holds. The
 * tests then start that notification's saved content intent and follow the trampoline to the
 * screen the payload names; other tests cover the analytics log, the token upload and the
 * cold-start path through the launcher. Every test begins with AppDriver.register(null).
 */
package jp.quanovel.android.presentation.screens.fcm_notification_launcher;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.app.Notification;
import android.app.NotificationManager;
import android.content.Intent;
import android.content.pm.ResolveInfo;
import android.webkit.WebView;

import com.google.firebase.messaging.FirebaseMessagingService;

import java.util.List;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowLog;

import jp.quanovel.android.AppDriver;
import jp.quanovel.android.BabyApplication;
import jp.quanovel.android.R;
import jp.quanovel.android.data.repository.SettingsRepository;
import jp.quanovel.android.presentation.screens.baby_kicks.counter.BabyKicksCounterActivity;
import jp.quanovel.android.presentation.screens.campaigns.CampaignsActivity;
import jp.quanovel.android.presentation.screens.home_detail.IconMessageActivity;
import jp.quanovel.android.presentation.screens.topics.TopicsActivity;

/**
 * Push messages as the system hands them to the app: the messaging service named in the manifest
 * posts a notification, whose tap opens the trampoline that routes by the payload's screen.
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = BabyApplication.class)
public class FcmNotificationLauncherActivityTest {

    @Rule
    public AppDriver driver = new AppDriver();

    /**
     * One push, screen /topics with id 42: the body extra becomes the content text, the
     * notification goes on the channel named by default_notification_channel_id, and its tap
     * routes to TopicsActivity.
     */
    @Test
    public void pushIsShownAndItsTapOpensTheScreenItNamesAndIsLogged() {
        AppDriver.register(null);

        Notification shown = receive("/topics", "42");

        assertEquals("新しいトピックが届きました", shadowOf(shown).getContentText().toString());
        assertEquals(RuntimeEnvironment.getApplication().getString(R.string.default_notification_channel_id),
                shown.getChannelId());
        // Starting the PendingIntent's saved intent is how the test taps the notification; the
        // trampoline is the first activity, and follow returns the one it launches in turn.
        Activity trampoline = AppDriver.start(shadowOf(shown.contentIntent).getSavedIntent());
        Activity topics = AppDriver.follow();
        assertEquals(TopicsActivity.class, topics.getClass());
        AppDriver.scrollTo(topics.findViewById(R.id.recycler_view), "冬の感染症対策");
        // After forwarding, the trampoline must already be finishing, so it is not left on the
        // back stack.
        assertTrue(trampoline.isFinishing());
        // Analytics events are read back from ShadowLog under the FirebaseAnalytics tag; one
        // message must hold the event name and both payload values, id 42 and screen /topics.
        assertTrue(ShadowLog.getLogsForTag("FirebaseAnalytics").stream().anyMatch(log ->
                log.msg.startsWith("event push_notfications") && log.msg.contains("push_notification_id=42")
                        && log.msg.contains("screen=/topics")));
    }

    /** A rotated registration token is posted for this device and kept once the server accepts it. */
    @Test
    public void rotatedTokenIsPostedForThisDevice() {
        AppDriver.register(null);
        SettingsRepository posted = AppDriver.provided("settingsRepositoryProvider");
        // Waiting for the first token to be accepted keeps the final check from passing on that
        // earlier token.
        AppDriver.waitFor("the first token to be posted", () -> posted.getSettings().isEnabled());
        // System.nanoTime makes this token differ from any earlier one, so the wait below passes
        // only once this value is stored.
        String token = "rotated-" + System.nanoTime();

        deliver(new Intent(FirebaseMessagingService.ACTION_NEW_TOKEN).putExtra(FirebaseMessagingService.EXTRA_TOKEN, token));

        // Both conditions are needed: the stored text shows the new token was saved, and enabled
        // shows the server accepted it.
        AppDriver.waitFor("the new token to be accepted",
                () -> token.equals(posted.getSettings().getText()) && posted.getSettings().isEnabled());
    }

    /** A push tapped while the app is not running reaches the launcher with the payload as extras. */
    @Test
    public void pushTappedWhileTheAppIsClosedOpensItsScreenAfterTheSplash() {
        AppDriver.register(null);
        Application app = RuntimeEnvironment.getApplication();
        // The payload keys notification.id and baby.screen ride on the ordinary launcher intent
        // rather than on a notification's content intent.
        Intent launch = app.getPackageManager().getLaunchIntentForPackage(app.getPackageName())
                .putExtra("notification.id", "43")
                .putExtra("baby.screen", "/campaigns");

        AppDriver.start(launch);

        assertTrue(AppDriver.follow() instanceof FcmNotificationLauncherActivity);
        // The check is on the intent the trampoline issues, compared by component class name.
        assertEquals(CampaignsActivity.class.getName(), AppDriver.next().getComponent().getClassName());
    }

    @Test
    public void quanovelLinkInAPushedIconMessageOpensTheTool() {
        AppDriver.register(null);
        AppDriver.start(shadowOf(receive("/icon_messages", "7").contentIntent).getSavedIntent());
        Activity page = AppDriver.follow();
        assertTrue(page instanceof IconMessageActivity);

        WebView web = page.findViewById(R.id.web_view);
        assertTrue(shadowOf(web).getWebViewClient().shouldOverrideUrlLoading(web, "quanovel://tools/baby_kick"));

        assertTrue(AppDriver.follow() instanceof BabyKicksCounterActivity);
    }

    /** Delivers a message with the payload, and returns the notification that the app posts. */
    private static Notification receive(String screen, String notificationId) {
        Application app = RuntimeEnvironment.getApplication();
        // setPackage limits the intent to this app; gcm.notification.body is the key the messaging
        // library reads as the notification text, while notification.id and baby.screen are the
        // app's payload.
        Intent message = new Intent(FirebaseMessagingService.ACTION_MESSAGING_EVENT)
                .setPackage(app.getPackageName())
                .putExtra("gcm.notification.body", "新しいトピックが届きました")
                .putExtra("notification.id", notificationId)
                .putExtra("baby.screen", screen);
        deliver(message);
        List<Notification> all = shadowOf(app.getSystemService(NotificationManager.class)).getAllNotifications();
        // The last entry in the shadow manager's list is taken as the notification this delivery
        // posted.
        return all.get(all.size() - 1);
    }

    /** Starts the service that the manifest registers for messaging events with the intent. */
    private static void deliver(Intent intent) {
        Application app = RuntimeEnvironment.getApplication();
        // The query always uses ACTION_MESSAGING_EVENT, whatever the passed intent's action, so
        // message and new-token intents both reach the same manifest-declared service.
        List<ResolveInfo> services = app.getPackageManager().queryIntentServices(
                new Intent(FirebaseMessagingService.ACTION_MESSAGING_EVENT).setPackage(app.getPackageName()), 0);
        // Exactly one service must match; with none or several, the choice below would be
        // undefined.
        assertEquals(1, services.size());
        try {
            Class<? extends android.app.Service> type =
                    Class.forName(services.get(0).serviceInfo.name).asSubclass(android.app.Service.class);
            // create followed by startCommand(0, 1) runs one service start synchronously, with no
            // flags and start id 1.
            Robolectric.buildService(type, intent).create().startCommand(0, 1);
        } catch (ClassNotFoundException e) {
            // A class named in the manifest but absent from the classpath fails the test.
            throw new AssertionError(e);
        }
    }
}
