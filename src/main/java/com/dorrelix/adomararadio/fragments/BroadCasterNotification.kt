/*
 * Posts a "station ready" notification that opens MainActivity in a fresh task. onReceive posts it
 * on every broadcast. On the boot-completed action it posts a second time, and because the id is
 * the same, the second post replaces the first. notificationsAlert builds the notification on the
 * "RadioGermany" channel, creates that channel, and posts under the fixed id 123.
 */
package com.dorrelix.adomararadio.fragments

import android.app.AlarmManager
import android.app.Notification
import android.app.PendingIntent
import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import android.graphics.BitmapFactory
import androidx.core.app.NotificationChannelCompat
import androidx.core.app.NotificationCompat
import androidx.core.app.NotificationManagerCompat
import com.dorrelix.adomararadio.MainActivity
import com.dorrelix.adomararadio.R

class BroadCasterNotification : BroadcastReceiver(){
    private var alarmIntent: PendingIntent? = null

    private var alarmMgr: AlarmManager? = null
    override fun onReceive(context: Context?, intent: Intent?) {

        notificationsAlert(context)

        // A null intent throws here, after the first notification has already been posted.
        if(intent!!.action == "android.intent.action.BOOT_COMPLETED"){
            notificationsAlert(context)
        }

    }

    fun notificationsAlert(context: Context?, intent: Intent? = null, StationName:String? = null) {

        val intentMainActivity = Intent(context, MainActivity::class.java)
        // NEW_TASK is required when starting an activity from a receiver's context. CLEAR_TASK
        // drops any existing task, so MainActivity starts on its own.
        intentMainActivity.flags = Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_CLEAR_TASK
        val pendingIntent = PendingIntent.getActivity(context, 0, intentMainActivity, 0)

        // A null context throws here; after this line the compiler treats context as non-null.
        val playIconBitmap = BitmapFactory.decodeResource(context!!.resources, R.drawable.notification_playbutton)
        val largeIcon = BitmapFactory.decodeResource(context.resources, R.drawable.ic_launcher)

        // On Android 8 and later, the channel "RadioGermany" is created below before posting.
        val notificationBuilder = NotificationCompat.Builder(context, "RadioGermany")

        // Without a StationName the app's name is the title.
        notificationBuilder.setContentTitle(StationName ?: context.getString(R.string.app_name))
            .setColorized(true)
            .setColor(255)
            .setSmallIcon(R.drawable.ic_stat_play_circle_outline)
            .setLargeIcon(largeIcon)
            .setContentText("Station ready to play, Click to start")
            .setAutoCancel(true)
            .setDefaults(Notification.DEFAULT_ALL)
            .setPriority(NotificationCompat.PRIORITY_HIGH)
            .setContentIntent(pendingIntent)



        val notificationManager = NotificationManagerCompat.from(context)
        // Creating a channel that already exists keeps its original importance, so repeat calls on
        // later broadcasts only reapply the name.
        notificationManager.createNotificationChannel(NotificationChannelCompat.Builder("RadioGermany", NotificationManagerCompat.IMPORTANCE_HIGH).setName("RadioGermany").build())
        var mId = 123
        // The fixed id means each new notification replaces the previous one instead of stacking.
        notificationManager.notify(mId, notificationBuilder.build())

    }

    fun wakeUpNotification(context: Context){

    }
}
