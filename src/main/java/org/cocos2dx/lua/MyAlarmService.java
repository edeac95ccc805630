/*
 * Bound service that lets clients schedule a delayed broadcast alarm over an AIDL binder and
 * relaunch the main activity. A client binds, receives myBinder from onBind, and calls
 * AddLocalNtf, which passes the title, message and delay to createArm. When the alarm fires, the
 * system delivers the broadcast to MyReceiver. onCreate stores the running service in the static
 * instance, which RestartMainApp uses as the Context for its intent, so that call depends on
 * onCreate having run first.
 */
package org.cocos2dx.lua;

import android.app.AlarmManager;
import android.app.PendingIntent;
import android.app.Service;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.os.IBinder;
import android.os.RemoteException;
import android.util.Log;

import java.util.Calendar;

public class MyAlarmService extends Service {

    protected static MyAlarmService instance;
    /**
     * Binder handed to every bound client; its methods run on binder threads. AddLocalNtf uses
     * only the title, message and delay, and ignores the key and circle type.
     */
    MyAIDLService.Stub myBinder = new MyAIDLService.Stub() {
        @Override
        public void AddLocalNtf(String strTitle, String strMsg, int dwAfterSecond, String strNoticKey, int dwCircleType) throws RemoteException {
            createArm(strTitle, strMsg, dwAfterSecond);
        }

        @Override
        public void DelLocalNtf(String strNoticKey) throws RemoteException {

        }

        @Override
        public void RestartMainApp() throws RemoteException {
            Intent intent = new Intent(MyAlarmService.instance, AppActivity.class);
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            // FLAG_ACTIVITY_NEW_TASK is required because a Service has no activity task of its own
            // to launch into.
            MyAlarmService.this.startActivity(intent);
        }

    };

    @Override
    public IBinder onBind(Intent intent) {
        return this.myBinder;
    }

    public void createArm(String Title, String msg, int delaySecond) {
        Log.d("MyAlarmService", "createArm");
        AlarmManager am = (AlarmManager) getSystemService(Context.ALARM_SERVICE);
        Intent it = new Intent(this, MyReceiver.class);
        it.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        // The title becomes the action, so alarms with different titles get distinct
        // PendingIntents. A second alarm with the same title reuses the PendingIntent and replaces
        // the earlier alarm; with FLAG_UPDATE_CURRENT its title and message replace the earlier one's.
        it.setAction(Title);
        Bundle bundle = new Bundle();
        bundle.putString("PTitle", Title);
        bundle.putString("PMsg", msg);
        it.putExtras(bundle);
        PendingIntent pi = PendingIntent.getBroadcast(this, 0, it, PendingIntent.FLAG_UPDATE_CURRENT);

        Calendar c = Calendar.getInstance();
        c.setTimeInMillis(System.currentTimeMillis());
        // The delay counts from now in whole seconds. For example, a delaySecond of 60 gives a
        // trigger time one minute ahead, and RTC_WAKEUP wakes the device at that wall-clock time.
        c.add(Calendar.SECOND, delaySecond);

        am.set(AlarmManager.RTC_WAKEUP, c.getTimeInMillis(), pi);
    }

    @Override
    public int onStartCommand(Intent intent, int flags, int startId) {
        Log.d("MyAlarmService", "onStartCommand");
        return super.onStartCommand(intent, START_STICKY, startId);
    }

    @Override
    public void onCreate() {
        Log.d("MyAlarmService", "onCreate");
        instance = this;
        super.onCreate();
    }

    @Override
    public void onDestroy() {
        Log.d("MyAlarmService", "onDestroy");
        super.onDestroy();
    }

}
