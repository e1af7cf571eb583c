/*
 * Builds the notification for the app lock service and posts it when permission allows.
 * buildNotification first registers a low-importance channel on Android O and later, then makes a
 * PendingIntent that opens MainActivity and builds a notification on that channel. It posts it
 * under id 1111 only when hasNotificationPermission is true, but returns the built notification in
 * either case.
 */
package info.androidhive.slidingmenu.service

import android.app.Notification
import android.app.NotificationChannel
import android.app.NotificationManager
import android.app.PendingIntent
import android.content.Context
import android.content.Intent
import android.os.Build
import androidx.core.app.NotificationCompat
import androidx.core.app.NotificationManagerCompat
import info.androidhive.slidingmenu.MainActivity
import pnd.app2.vault5.R

class ServiceNotificationManager(val context: Context) {

    /**
     * Creating a channel whose id already exists does not add a second one, so this can run on
     * every build.
     */
    private fun createNotificationChannel2() {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            // Create the NotificationChannel
            val name = "name"
            val descriptionText = "description"
            val importance = NotificationManager.IMPORTANCE_LOW
            // This id must match the one passed to NotificationCompat.Builder, or the notification
            // is not tied to this channel.
            val channel =
                NotificationChannel("CHANNEL_ID_APP_LOCK_SERVICE", name, importance).apply {
                    description = descriptionText
                }
            // Register the channel with the system
            val notificationManager =
                context.getSystemService(Context.NOTIFICATION_SERVICE) as NotificationManager
            notificationManager.createNotificationChannel(channel)
        }
    }

    fun buildNotification(): Notification {
        createNotificationChannel2()
        val notificationIntent = Intent(context, MainActivity::class.java)

        // From Android S a PendingIntent must state its mutability, so that branch passes
        // FLAG_MUTABLE; older releases use FLAG_UPDATE_CURRENT instead.
        val pendingIntent = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.S) {
            PendingIntent.getActivity(
                context,
                0,
                notificationIntent,
                PendingIntent.FLAG_MUTABLE
            )
        } else {
            PendingIntent.getActivity(
                context,
                0,
                notificationIntent,
                PendingIntent.FLAG_UPDATE_CURRENT
            )
        }

        // Using NotificationCompat.Builder ensures better compatibility across Android versions
        val notification: Notification = NotificationCompat.Builder(context, "CHANNEL_ID_APP_LOCK_SERVICE")
            .setSmallIcon(R.drawable.notification_icon)
            .setContentTitle(context.getString(R.string.notification_permission_need_title))
            .setContentText(context.getString(R.string.notification_permission_need_description))
            .setPriority(Notification.PRIORITY_DEFAULT)
            .setContentIntent(pendingIntent)
            .build()

        // Posting again with the same id 1111 replaces the earlier notification instead of adding
        // another.
        if (context.hasNotificationPermission()) {
            NotificationManagerCompat
                .from(context)
                .notify(1111, notification)
        }

        return notification
    }


    companion object {}
}
