/*
 * Receives the alarm broadcast scheduled by MyAlarmService. When no other process whose name
 * starts with the given prefix is running, it shows a toast and posts a status-bar notification
 * built from the PTitle and PMsg extras. Tapping the notification opens AppActivity with the extra
 * id "0", and auto-cancel removes the notification on tap.
 */
package org.cocos2dx.lua;

import android.app.ActivityManager;
import android.app.Notification;
import android.app.NotificationManager;
import android.app.PendingIntent;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.support.v4.app.NotificationCompat;
import android.util.Log;
import android.widget.Toast;

import com.fenrarix.R;

import java.util.List;

public class MyReceiver extends BroadcastReceiver {
	private NotificationManager manager;

	@Override
	public void onReceive(Context context, Intent intent) {

        if(appIsBackgroundRunning(context, "com.zglm.ezone")) {
			Log.d("MyReceiver","MainActivity is activity!");
        } else {
			Log.d("MyReceiver","MainActivity not not not activity!");
			Toast.makeText(context, "\u93b4\u6a3b\u74d5\u9471\u65c7\u6093\u95ad\ufffd\u6d63\u7203igh", Toast.LENGTH_LONG).show();    

			manager = (NotificationManager) context
					.getSystemService(Context.NOTIFICATION_SERVICE);
			Bundle bundle = intent.getExtras();
			String PTitle = bundle.getString("PTitle");
			String PMsg = bundle.getString("PMsg");

			Log.d("onReceive PTitle", PTitle);
			Log.d("onReceive PMsg", PMsg);

			Intent playIntent = new Intent(context, AppActivity.class);
			playIntent.putExtra("id", "0");
			// Request code 1 with FLAG_UPDATE_CURRENT makes every notification share one
			// PendingIntent to AppActivity.
			PendingIntent contentIntent = PendingIntent.getActivity(context, 1,
					playIntent, PendingIntent.FLAG_UPDATE_CURRENT);
			NotificationCompat.Builder mBuilder = new NotificationCompat.Builder(
					context);
			// 通知的显示内容
			mBuilder.setContentTitle(PTitle)
					.setContentText(PMsg)
					.setSmallIcon(R.drawable.icon)
					.setDefaults(Notification.DEFAULT_ALL)
					.setContentIntent(contentIntent)
					.setAutoCancel(true)
					.setSubText("");

			Notification notification = mBuilder.build();

			// Because the id is fixed at 1, each new notification replaces the previous one
			// instead of stacking.
			manager.notify(1, notification);
		}
	}

	public boolean appIsBackgroundRunning(Context ctx, String processName){
        ActivityManager am = (ActivityManager) ctx.getSystemService(Context.ACTIVITY_SERVICE);
        // The pid check excludes the receiver's own process, so a match on this process's name
        // alone still returns false.
        int myPid = android.os.Process.myPid();
        List<ActivityManager.RunningAppProcessInfo> info = am.getRunningAppProcesses();
        if(info != null){
            // 其他进程(非本进程)中有以该名字开头的进程即视为在运行
            for(ActivityManager.RunningAppProcessInfo runningProcessInfo : info){
                if(runningProcessInfo.processName.startsWith(processName) && myPid != runningProcessInfo.pid){
                    return true;
                }
            }
        }
        // The method also returns false when getRunningAppProcesses returns null.
        return false;
    }
}
