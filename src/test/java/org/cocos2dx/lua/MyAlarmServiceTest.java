/*
 * Drives MyAlarmService through its AIDL interface and reads the alarms recorded by Robolectric's
 * AlarmManager shadow. One test checks that adding a notification with a title already in use
 * replaces its alarm and extras, while a new title adds an alarm. The other checks that
 * RestartMainApp opens AppActivity in a new task.
 */
package org.cocos2dx.lua;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlarmManager;
import android.content.Context;
import android.content.Intent;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowAlarmManager.ScheduledAlarm;

import java.util.List;

@RunWith(RobolectricTestRunner.class)
public class MyAlarmServiceTest {

    /** Binds the service and talks to it through its interface, as a client does. */
    static MyAIDLService bind() {
        // create() runs only onCreate; onBind is then called directly and asInterface wraps the
        // returned binder, as a client would.
        MyAlarmService service = Robolectric.buildService(MyAlarmService.class).create().get();
        return MyAIDLService.Stub.asInterface(service.onBind(new Intent()));
    }

    static List<ScheduledAlarm> alarms() {
        AlarmManager am = (AlarmManager) RuntimeEnvironment.getApplication().getSystemService(Context.ALARM_SERVICE);
        return shadowOf(am).getScheduledAlarms();
    }

    @Test
    public void sameTitleReplacesTheAlarmAndItsMessageAnotherTitleAddsOne() throws Exception {
        MyAIDLService ntf = bind();
        ntf.AddLocalNtf("Raid opens", "Your guild raid starts now", 3600, "raid", 0);
        ntf.AddLocalNtf("Raid opens", "Raid moved", 120, "raid", 0);

        assertEquals(1, alarms().size());
        ScheduledAlarm alarm = alarms().get(0);
        assertEquals(AlarmManager.RTC_WAKEUP, alarm.type);
        // The delay is in seconds: the second call's 120 becomes now plus 120000 ms, with 5
        // seconds of slack for the time the test takes to run.
        assertEquals(System.currentTimeMillis() + 120_000, alarm.triggerAtTime, 5_000);
        assertTrue(shadowOf(alarm.operation).isBroadcastIntent());
        Intent fired = shadowOf(alarm.operation).getSavedIntent();
        assertEquals(MyReceiver.class.getName(), fired.getComponent().getClassName());
        // The action carries the title, and Intent.filterEquals compares actions, so two adds
        // under one title yield matching intents.
        assertEquals("Raid opens", fired.getAction());
        assertEquals("Raid opens", fired.getStringExtra("PTitle"));
        assertEquals("Raid moved", fired.getStringExtra("PMsg"));

        ntf.AddLocalNtf("Daily quest", "Quests are reset", 3600, "quest", 0);
        assertEquals(2, alarms().size());
    }

    @Test
    public void restartMainAppStartsAppActivityInANewTask() throws Exception {
        bind().RestartMainApp();
        Intent started = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        assertEquals(AppActivity.class.getName(), started.getComponent().getClassName());
        // Android requires this flag when an activity is started from a service context.
        assertTrue((started.getFlags() & Intent.FLAG_ACTIVITY_NEW_TASK) != 0);
    }
}
