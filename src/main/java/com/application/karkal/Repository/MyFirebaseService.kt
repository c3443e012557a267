/*
 * Receives Firebase Cloud Messaging callbacks and turns each message that reaches
 * onMessageReceived with a notification payload into a local notification. Tapping that
 * notification opens HomePage. onMessageReceived extracts the title and body and hands them to
 * sendNotification. That method builds the tap intent, makes sure the channel exists on Android O
 * and later, and posts the notification under a fixed id. Token refreshes are logged and handed to
 * sendRegistrationToServer.
 */
package com.application.karkal.Repository

import android.app.NotificationChannel
import android.app.NotificationManager
import android.app.PendingIntent
import android.content.Context
import android.content.Intent
import android.media.RingtoneManager
import android.os.Build
import android.util.Log

import androidx.core.app.NotificationCompat

import com.application.karkal.Activities.HomePage
import com.application.karkal.R
import com.google.firebase.messaging.FirebaseMessagingService
import com.google.firebase.messaging.RemoteMessage

class MyFirebaseService : FirebaseMessagingService() {
//onNewToken - Called if the FCM registration token is updated. This may occur if the security
// of the previous token has been compromised.
    companion object {
        private const val NOTIFICATION_PERMISSION_CODE = 1001
        private const val TAG = "MyFirebaseService"
    }

    override fun onNewToken(token: String) {
        super.onNewToken(token)
          Log.d(TAG, "FCM Token refreshed")
        sendRegistrationToServer(token)
    }

    override fun onMessageReceived(remoteMessage: RemoteMessage) {
        super.onMessageReceived(remoteMessage)
        Log.d(TAG, "Message received from : ${remoteMessage.from}")
        // Show notification in foreground
        remoteMessage.notification?.let {
            // A missing title or body becomes an empty string, so the builder always gets text.
            // Data-only messages skip this block and are only logged.
            val title = it.title?:""
            val body = it.body?:""
            sendNotification(title, body)
            Log.d(TAG, "Notification Body: ${it.body}")
        }
    }


    private fun sendNotification(title: String, messageBody: String) {
        val channelId = getString(R.string.default_notification_channel_id)
        val soundUri = RingtoneManager.getDefaultUri(RingtoneManager.TYPE_NOTIFICATION)
        val intent = Intent(this, HomePage::class.java)
        // Request code 0 with FLAG_UPDATE_CURRENT makes every notification reuse one
        // PendingIntent, updated in place. FLAG_IMMUTABLE is required for apps targeting Android
        // 12 or later.
        val pendingIntent = PendingIntent.getActivity(
            this,
            0,
            intent,
            PendingIntent.FLAG_UPDATE_CURRENT or PendingIntent.FLAG_IMMUTABLE
        )

        val notificationBuilder = NotificationCompat.Builder(this, channelId)
            .setSmallIcon(R.drawable.app_logo)
            .setContentTitle(title)
            .setContentText(messageBody)
            .setAutoCancel(true)
            .setSound(soundUri)
            .setContentIntent(pendingIntent)

        val notificationManager =
            getSystemService(Context.NOTIFICATION_SERVICE) as NotificationManager

        // For Android version O and above, notification channel is needed
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            // The channel name comes from the same string resource as the id. Recreating an
            // existing channel does not change its importance, so IMPORTANCE_DEFAULT applies only
            // the first time.
            val channel = NotificationChannel(
                channelId,
                getString(R.string.default_notification_channel_id),
                NotificationManager.IMPORTANCE_DEFAULT
            )
            notificationManager.createNotificationChannel(channel)
        }
        // The fixed id 0 makes each new message replace the notification already shown instead of
        // adding another.
        notificationManager.notify(0, notificationBuilder.build())
    }


    private fun sendRegistrationToServer(token: String) {
        // Intentionally empty: the token is not sent anywhere
    }
}
