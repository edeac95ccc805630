/*
 * Checks what MyReceiver does with the intent fired by an alarm from MyAlarmService. Normally it
 * posts notification 1, with the alarm's title and text, which opens AppActivity. When the
 * activity manager lists the named game process under another pid, the test expects no
 * notification.
 */
package org.cocos2dx.lua;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.ActivityManager;
import android.app.Application;
import android.app.Notification;
import android.app.NotificationManager;
import android.content.Context;
import android.content.Intent;

import com.fenrarix.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.Collections;

@RunWith(RobolectricTestRunner.class)
public class MyReceiverTest {

    private final Application app = RuntimeEnvironment.getApplication();

    /** Schedules an alarm through the service and delivers the intent it fires to MyReceiver. */
    private NotificationManager fireAlarm() throws Exception {
        MyAlarmServiceTest.bind().AddLocalNtf("Raid opens", "Your guild raid starts now", 3600, "raid", 0);
        // Each test gets fresh Robolectric state, so the alarm just added is the only one, and its
        // saved broadcast intent is delivered straight to onReceive below.
        Intent fired = shadowOf(MyAlarmServiceTest.alarms().get(0).operation).getSavedIntent();
        new MyReceiver().onReceive(app, fired);
        return (NotificationManager) app.getSystemService(Context.NOTIFICATION_SERVICE);
    }

    @Test
    public void firedAlarmPostsANotificationThatOpensAppActivity() throws Exception {
        Notification n = shadowOf(fireAlarm()).getNotification(1);
        assertEquals("Raid opens", n.extras.getCharSequence(Notification.EXTRA_TITLE).toString());
        assertEquals("Your guild raid starts now", n.extras.getCharSequence(Notification.EXTRA_TEXT).toString());
        assertEquals(R.drawable.icon, n.getSmallIcon().getResId());
        assertTrue((n.flags & Notification.FLAG_AUTO_CANCEL) != 0);
        Intent open = shadowOf(n.contentIntent).getSavedIntent();
        assertEquals(AppActivity.class.getName(), open.getComponent().getClassName());
        // The alarm was added with 0 as its last argument; the opening intent is expected to carry
        // the string "0" under id.
        assertEquals("0", open.getStringExtra("id"));
    }

    @Test
    public void noNotificationWhileAnotherGameProcessRuns() throws Exception {
        // Adding 1 to the test's own pid keeps this process distinct from the one running the
        // test.
        ActivityManager.RunningAppProcessInfo game = new ActivityManager.RunningAppProcessInfo(
                "com.zglm.ezone:remote", android.os.Process.myPid() + 1, null);
        shadowOf((ActivityManager) app.getSystemService(Context.ACTIVITY_SERVICE)).setProcesses(Collections.singletonList(game));
        assertEquals(0, shadowOf(fireAlarm()).getAllNotifications().size());
    }
}
