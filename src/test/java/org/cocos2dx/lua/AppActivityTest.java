/*
 * Checks the launch path end to end: the manifest's application and launcher activity are
 * resolved, and the activity is run. The service it starts is then created and started from the
 * recorded intent, and the test ends by checking that the service's static instance points at it.
 */
package org.cocos2dx.lua;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.Intent;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowLog;

/** Starts the app as Android does, printing its log to the console. */
@RunWith(RobolectricTestRunner.class)
public class AppActivityTest {

    @Test
    public void launcherStartsTheAlarmServiceUnderZglmApplication() {
        ShadowLog.stream = System.out;
        Application app = RuntimeEnvironment.getApplication();
        assertTrue(app instanceof ZglmApplication);
        Intent launch = app.getPackageManager().getLaunchIntentForPackage(app.getPackageName());
        assertEquals(AppActivity.class.getName(), launch.getComponent().getClassName());

        Robolectric.buildActivity(AppActivity.class, launch).setup();
        // Robolectric only records started services without running them, so the recorded intent
        // is popped here and used to build the service below.
        Intent started = shadowOf(app).getNextStartedService();
        assertEquals(MyAlarmService.class.getName(), started.getComponent().getClassName());
        MyAlarmService service = Robolectric.buildService(MyAlarmService.class, started).create().startCommand(0, 1).get();
        assertSame(service, MyAlarmService.instance);
    }
}
