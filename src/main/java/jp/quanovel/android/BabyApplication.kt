package jp.quanovel.android

import android.app.Application
import android.app.NotificationChannel
import android.app.NotificationManager
import android.content.Context
import android.os.Build
import com.google.firebase.FirebaseApp
import javax.inject.Inject
import jp.quanovel.android.data.repository.TokenRepository
import jp.quanovel.android.di.AppComponentImpl
import jp.quanovel.android.di.AppModule
import jp.quanovel.android.di.ApplicationComponent
import jp.quanovel.android.firebase.RemoteConfigProvider
import timber.log.Timber

/**
 * The application: plants the Timber tree, initializes Firebase, builds the root component and
 * injects itself, and creates the channel that push notifications are posted to.
 */
class BabyApplication : Application() {

    /**
     * Start-up work that needs the graph. The component builds it around the remote config, whose
     * construction starts the first fetch of the app config.
     */
    class AppInitializer(val remoteConfigProvider: RemoteConfigProvider)

    @Inject
    lateinit var tokenRepository: TokenRepository

    @Inject
    lateinit var appInitializer: AppInitializer

    private lateinit var component: ApplicationComponent

    /**
     * True once an access token is stored, i.e. the pregnancy was registered or the device joined.
     */
    val isLoggedIn: Boolean
        get() = !tokenRepository.token.isNullOrEmpty()

    fun appComponent(): ApplicationComponent = component

    override fun onCreate() {
        super.onCreate()
        Timber.plant(Timber.DebugTree())
        // Firebase is ready before the component builds anything that reads it (remote config).
        FirebaseApp.initializeApp(this)

        component = AppComponentImpl.builder().appModule(AppModule(this)).build()
        component.inject(this)

        createNotificationChannel()
    }

    /**
     * The channel that BabyFirebaseMessagingService posts to; channels exist from Android O on.
     */
    private fun createNotificationChannel() {
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.O) {
            return
        }
        val channel = NotificationChannel(
            getString(R.string.default_notification_channel_id),
            getString(R.string.notifications),
            NotificationManager.IMPORTANCE_DEFAULT
        )
        val notificationManager = getSystemService(Context.NOTIFICATION_SERVICE) as NotificationManager
        notificationManager.createNotificationChannel(channel)
    }
}
