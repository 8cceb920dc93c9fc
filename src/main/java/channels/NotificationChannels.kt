package channels

import android.app.NotificationChannel
import android.app.NotificationManager
import android.os.Build
import androidx.annotation.RequiresApi

/** The app's one notification channel, "notification_channel". */
object NotificationChannels {
    @JvmStatic fun prepare() {}

    @RequiresApi(Build.VERSION_CODES.O)
    @JvmStatic fun create(): NotificationChannel =
        NotificationChannel("notification_channel", "Notifications", NotificationManager.IMPORTANCE_DEFAULT)
}
