/*
 * Handles incoming Firebase data messages and push token updates. Each message's data map is read
 * for title, body, device_action and notification_time. A device_action of DO_LOGOUT clears stored
 * preferences and shows nothing. Any other message becomes a custom-layout notification that opens
 * LoginWithOtpActivity when tapped. A new token is saved through TimeUtils.
 */
package com.bririzo.fcm

import android.app.NotificationManager
import android.app.PendingIntent
import android.app.TaskStackBuilder
import android.content.Context
import android.content.Intent
import android.graphics.BitmapFactory
import android.media.RingtoneManager
import android.os.Build
import android.widget.RemoteViews
import channels.NotificationChannels
import com.google.firebase.messaging.FirebaseMessagingService
import com.bririzo.activity.LoginWithOtpActivity
import com.bririzo.com.R
import app.util.Logger
import androidx.core.app.NotificationCompat
import androidx.core.app.NotificationCompat.Builder as NotificationBuilder
import callbacks.VersionCheckListener
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale
import kotlin.random.Random
import com.google.firebase.messaging.RemoteMessage
import app.provider.ActivityProvider
import utils.TimeUtils

class FirebaseMessageReceiver : FirebaseMessagingService() {

    /**
     * Time shown in the last notification, in "hh:mm a" form: 14:05 in an English locale becomes
     * "02:05 PM". It is rewritten on every message that is not a logout.
     */
    var lastFormattedTime = ""
    /**
     * Only the data payload is read, so a key missing from it arrives as null. The logout test is
     * an exact match, so "do_logout" falls through to the notification path.
     */
    override fun onMessageReceived(remoteMessage: RemoteMessage) {
        val notification_title = remoteMessage.getData()["title"] as String?
        val notification_body = remoteMessage.getData()["body"] as String?
        val notification_action = remoteMessage.getData()["device_action"] as String?
        if (notification_action!=null && notification_action.equals("DO_LOGOUT")) {
            Logger.log("FirebaseMessageReceiver","$notification_title - $notification_body")
            // Logout runs TimeUtils.clear, then commits a cleared TimeUtils.editor synchronously.
            // After that it clears the preferences file named by the app_name string, whose apply
            // writes in the background.
            TimeUtils.clear(this)
            TimeUtils.editor.clear().commit()
            val sharedPreferences = getSharedPreferences(
                getString(R.string.app_name),
                Context.MODE_PRIVATE
            )
            val editor = sharedPreferences.edit()
            editor.clear()
            editor.apply()
        }else{
            Logger.log("FirebaseMessageReceiver","$notification_title - $notification_body")
            val notification_title = remoteMessage.getData()["title"] as String?
            val notification_body = remoteMessage.getData()["body"] as String?
            val notification_time = remoteMessage.getData()["notification_time"] as String?
            lastFormattedTime = if (notification_time != null) {
                // notification_time is epoch milliseconds held as a string. A non-numeric value
                // makes toLong throw NumberFormatException, and a missing one falls back to the
                // current time.
                SimpleDateFormat("hh:mm a", Locale.getDefault()).format(Date(notification_time.toLong()))
            } else {
                SimpleDateFormat("hh:mm a", Locale.getDefault()).format(Date(System.currentTimeMillis()))
            }

            val intent = Intent(this, LoginWithOtpActivity::class.java)
            // CLEAR_TOP reuses an existing LoginWithOtpActivity by finishing the activities above
            // it. The task stack adds its manifest-declared parents, so Back from the opened
            // screen leads to them.
            intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP)
            val stackBuilder = TaskStackBuilder.create(this)
            stackBuilder.addParentStack(LoginWithOtpActivity::class.java)
            stackBuilder.addNextIntent(intent)
            // FLAG_ONE_SHOT lets this PendingIntent fire once. FLAG_IMMUTABLE is required for
            // PendingIntents on Android 12 and later.
            val pendingIntent = stackBuilder.getPendingIntent(0 /* Request code */, PendingIntent.FLAG_ONE_SHOT or PendingIntent.FLAG_IMMUTABLE)
            val expandedView = RemoteViews(packageName, R.layout.custom_notification_layout)
            expandedView.setTextViewText(R.id.notification_time, lastFormattedTime)
            expandedView.setTextViewText(R.id.notification_title, notification_title)
            expandedView.setTextViewText(R.id.notification_message, notification_body)

            val notificationBuilder = NotificationBuilder(this, "notification_channel")
            notificationBuilder.setSmallIcon(R.mipmap.ic_launcher)
            val badgeIconBitmap = BitmapFactory.decodeResource(resources, R.mipmap.ic_launcher)
            notificationBuilder.setLargeIcon(badgeIconBitmap)
            notificationBuilder.setCustomContentView(expandedView)
            // The same RemoteViews serves as both the collapsed and the expanded layout.
            notificationBuilder.setCustomBigContentView(expandedView)
            notificationBuilder.setAutoCancel(true)
            var soundUri = RingtoneManager.getDefaultUri(RingtoneManager.TYPE_NOTIFICATION)
            notificationBuilder.setSound(soundUri)
            notificationBuilder.setPriority(NotificationCompat.PRIORITY_DEFAULT)
            notificationBuilder.setContentIntent(pendingIntent)

            val notificationManager =
                getSystemService(NOTIFICATION_SERVICE) as NotificationManager

            // Since android Oreo notification channel is needed.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
                // Channels exist only from API 26, where a notification without a channel is not
                // shown. NotificationChannels.prepare runs before create.
                val channelId = "notification_channel"
                notificationBuilder.setChannelId(channelId)
                NotificationChannels.prepare()
                notificationManager.createNotificationChannel(NotificationChannels.create())
            }

            // The id ranges from 0 to 8998, so successive notifications usually stack. A repeated
            // id replaces the earlier notification.
            val randNum = Random.nextInt(8999)
            notificationManager.notify(randNum /* ID of notification */, notificationBuilder.build())
        }
    }

    /**
     * Firebase calls this when a registration token is issued or rotated. TimeUtils.init runs on
     * this service's context before the token is stored under PUSH_TOKEN_KEY.
     */
    override fun onNewToken(token: String) {
        TimeUtils.init(this)
        TimeUtils.putString(VersionCheckListener.PUSH_TOKEN_KEY, token)
    }
}
