/*
 * Turns incoming Firebase Cloud Messaging pushes into system notifications and reacts to
 * push-token changes by asking the injected RefreshRepository to register the new token.
 * Dependencies are injected in onCreate through a lazily built service component, so
 * firebaseTokenPostingHelper is usable only after onCreate has run. Each received message flows
 * through showNotification, which wraps the message data in an intent for the launcher activity,
 * builds a big-text notification and posts it. Request codes and notification ids come from
 * process-wide counters, so successive pushes neither replace each other's notifications nor share
 * PendingIntent extras.
 */
package jp.quanovel.android.firebase

import android.app.Notification
import android.app.NotificationManager
import android.app.PendingIntent
import android.content.Context
import android.content.Intent
import android.graphics.BitmapFactory
import androidx.core.app.NotificationCompat
import com.google.firebase.messaging.FirebaseMessagingService
import com.google.firebase.messaging.RemoteMessage
import java.util.concurrent.atomic.AtomicInteger
import javax.inject.Inject
import jp.quanovel.android.BabyApplication
import jp.quanovel.android.R
import jp.quanovel.android.data.repository.RefreshRepository
import jp.quanovel.android.di.FirebaseServiceComponent
import jp.quanovel.android.di.ServiceHolder
import jp.quanovel.android.model.FcmPayload
import jp.quanovel.android.presentation.screens.fcm_notification_launcher.FcmNotificationLauncherActivity

class BabyFirebaseMessagingService : FirebaseMessagingService() {

    @Inject
    lateinit var firebaseTokenPostingHelper: RefreshRepository

    /**
     * Built on first access from the application-level component; the cast throws
     * ClassCastException if the application is not a BabyApplication.
     */
    private val component: FirebaseServiceComponent by lazy {
        (application as BabyApplication).appComponent().createFirebaseServiceComponent(ServiceHolder(this))
    }

    override fun onCreate() {
        super.onCreate()

        // Injection has to happen here, before any callback reads firebaseTokenPostingHelper;
        // reading the lateinit field earlier throws.
        component.inject(this)
        timber.log.Timber.tag(TAG).e("BabyFirebaseMessagingService was created.")
    }

    override fun onDestroy() {
        super.onDestroy()

        timber.log.Timber.tag(TAG).e("BabyFirebaseMessagingService was destroied.")
    }

    override fun onMessageReceived(remoteMessage: RemoteMessage) {
        val title = getString(R.string.app_name)
        // The title is fixed to the app name; a message with no notification part gets an empty
        // body, but its data map is still forwarded.
        val body = remoteMessage.notification?.body ?: ""
        val data = remoteMessage.data
        timber.log.Timber.tag(TAG).v("Received Firebase message. Message: \"%s\", data: \"%s\"", body, data?.toString())
        showNotification(title, body, data)
    }

    override fun onNewToken(token: String) {
        super.onNewToken(token)

        timber.log.Timber.tag(TAG).e("Firebase token refresh. %s", token)

        firebaseTokenPostingHelper.refresh()
    }

    private fun showNotification(title: String, text: String, data: Map<String, String>) {
        // A fresh request code per notification stops Android from treating two PendingIntents for
        // the same activity as one, which with FLAG_UPDATE_CURRENT would overwrite the earlier
        // notification's extras.
        val requestCode = nextRequestCode()
        val pendingIntent = PendingIntent.getActivity(this@BabyFirebaseMessagingService, requestCode,
                createLauncherIntent(data), PendingIntent.FLAG_UPDATE_CURRENT or PendingIntent.FLAG_IMMUTABLE)

        // The body serves as ticker, collapsed text and expanded big text.
        val notifyIntent = buildNotification(this@BabyFirebaseMessagingService, title, text, text, pendingIntent)

        val notificationManager = getSystemService(Context.NOTIFICATION_SERVICE) as NotificationManager
        notificationManager.notify(nextNotificationId(), notifyIntent)
    }

    @Suppress("DEPRECATION")
    private fun buildNotification(context: Context, title: String, text: String, bigText: String, pendingIntent: PendingIntent): Notification? {
        val builder = NotificationCompat.Builder(context, context.getString(R.string.default_notification_channel_id))
                .setSmallIcon(R.drawable.ic_stat_icon)
                .setLargeIcon(BitmapFactory.decodeResource(context.resources, R.mipmap.ic_launcher))
                .setContentTitle(title)
                .setTicker(text)
                .setContentText(bigText)
                .setAutoCancel(true)
                .setContentIntent(pendingIntent)
                .setDefaults(Notification.DEFAULT_SOUND or Notification.DEFAULT_VIBRATE or Notification.DEFAULT_LIGHTS)

        val notifyIntent = NotificationCompat.BigTextStyle(builder)
                .setBigContentTitle(title)
                .bigText(bigText)
                .build()

        return notifyIntent
    }

    private fun createLauncherIntent(data: Map<String, String>): Intent {
        return FcmNotificationLauncherActivity.createIntent(this, FcmPayload(data))
    }

    private fun nextRequestCode(): Int {
        // The counters start at zero and are incremented before use, so the first id is 1; they
        // sit in the companion, so they outlive each service instance.
        return requestCodeCounter.incrementAndGet()
    }

    private fun nextNotificationId(): Int {
        return notificationIdCounter.incrementAndGet()
    }

    companion object {
        private const val TAG = "BabyFirebaseMessagingService"

        private val requestCodeCounter = AtomicInteger()
        private val notificationIdCounter = AtomicInteger()
    }
}
