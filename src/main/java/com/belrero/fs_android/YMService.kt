/*
 * Registers the device with the push SDK under the logged-in user's push id, and turns each custom
 * push message into a notification that opens MainActivity. onCreate adds the alias and installs
 * the message handler, and onDestroy removes the same alias. Both alias calls read App.loginMdl,
 * so no alias is set unless a user is logged in when the service starts.
 */
package com.belrero.fs_android

import android.app.Notification
import android.app.NotificationChannel
import android.app.NotificationManager
import android.app.PendingIntent
import android.app.Service
import android.content.Context
import android.content.Intent
import android.os.Build
import android.os.Handler
import android.os.IBinder
import android.util.Log

import androidx.core.app.NotificationCompat

import com.umeng.message.PushAgent
import com.umeng.message.UTrack
import com.umeng.message.UmengMessageHandler
import com.umeng.message.entity.UMessage
import com.belrero.fs_android.base.App
import com.belrero.fs_android.model.event.MsgPushBean
import com.belrero.fs_android.util.JSONUtils

class YMService : Service() {
    /**
     * Assigned in initYoumeng from onCreate and read with !! afterwards, so every later use relies
     * on that assignment having run first.
     */
    var mPushAgent: PushAgent? = null
    override fun onCreate() {
        super.onCreate()
        initYoumeng()
    }

    override fun onDestroy() {
        super.onDestroy()
        // The pushid is passed as both alias and alias type, matching the addAlias call so the
        // same registration is removed, and the result callback is ignored.
        if (App.loginMdl != null) {
            mPushAgent!!.deleteAlias(App.loginMdl.pushid, App.loginMdl.pushid) { _, _ -> }
        }
    }

    private fun initYoumeng() {
        mPushAgent = PushAgent.getInstance(this)
        if (App.loginMdl != null) {
            // The SDK's result message is only logged. Without a logged-in user no alias is added,
            // but the message handler below is still installed.
            mPushAgent!!.addAlias(App.loginMdl!!.pushid, App.loginMdl.pushid) { _, message ->
                Log.d("YoumengAlias", message)
            }
        }
        val messageHandler: UmengMessageHandler = object : UmengMessageHandler() {
            override fun dealWithCustomMessage(context: Context, msg: UMessage) {
                // Posting to a Handler on the main looper runs the click tracking and notification
                // building on the main thread, whatever thread the SDK calls back on.
                val handler = Handler(
                    mainLooper
                )
                handler.post {
                    UTrack.getInstance(applicationContext).trackMsgClick(msg)
                    val body = msg.custom
                    // The custom payload is parsed as MsgPushBean JSON; title and descript feed
                    // the notification text; title, url, menuid and bussinessid are forwarded
                    // to MainActivity.
                    val mdl = JSONUtils.parseObject(body, MsgPushBean::class.java)
                    val title = mdl.title
                    val descript = mdl.descript

                    //创建一个通知，然后展示出来（自定义消息的展现形式）
                    val notificationManager =
                        getSystemService(NOTIFICATION_SERVICE) as NotificationManager
                    val intent = Intent(context, MainActivity::class.java)
                    // Assigning flags replaces any earlier flags, so addFlags must come after it.
                    // NEW_TASK is needed to start an activity from a service, and CLEAR_TASK makes
                    // MainActivity the root of a fresh task.
                    intent.flags =
                        Intent.FLAG_ACTIVITY_CLEAR_TASK
                    intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
                    intent.putExtra("isPush", true)
                    intent.putExtra("url", mdl.url ?: "")
                    intent.putExtra("title", title)
                    intent.putExtra("menuid", mdl.menuid)
                    intent.putExtra("bussinessid", mdl.bussinessid)
                    // The request code is fixed at 1, so FLAG_CANCEL_CURRENT drops the previous
                    // message's PendingIntent and the newest message's extras are the ones
                    // delivered.
                    val pi =
                        PendingIntent.getActivity(
                            context,
                            1,
                            intent,
                            PendingIntent.FLAG_CANCEL_CURRENT
                        )
                    var builder: Notification? = null
                    // From API 26 a notification must name a channel, so the channel is created
                    // before building. Older versions use NotificationCompat and request default
                    // vibration instead.
                    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
                        val channelId = "channel_id"
                        val channelName = "消息推送"
                        val importance = NotificationManager.IMPORTANCE_DEFAULT
                        //创建Notification通道
                        val channel = NotificationChannel(channelId, channelName, importance)
                        channel.canBypassDnd()
                        channel.enableVibration(true)
                        notificationManager.createNotificationChannel(channel)
                        builder = Notification.Builder(context)
                            .setSmallIcon(R.mipmap.logo)
                            .setContentTitle(title)
                            .setContentText(descript)
                            .setContentIntent(pi)
                            .setChannelId(channelId)
                            .setAutoCancel(true)
                            .build()
                    } else {
                        builder = NotificationCompat.Builder(context)
                            .setSmallIcon(R.mipmap.logo)
                            .setDefaults(Notification.DEFAULT_VIBRATE) //使用默认振动效果
                            .setContentTitle(title)
                            .setContentText(descript)
                            .setContentIntent(pi)
                            .setAutoCancel(true)
                            .build()
                    }
                    // The notification id is always 0, so each new push replaces the notification
                    // currently shown.
                    notificationManager.notify(0, builder)
                }
            }
        }
        mPushAgent!!.messageHandler = messageHandler
    }

    /**
     * No binding is offered, so the service can only be used by starting it.
     */
    override fun onBind(intent: Intent): IBinder? {
        return null
    }
}
