/*
 * Calls every GameSDK entry point once, in a fixed order, and checks that each writes exactly one
 * debug line under the tag JNI_GameSDK naming itself, in the same order; the arguments themselves
 * are not checked.
 */
package org.cocos2dx.lua;

import static org.junit.Assert.assertEquals;

import android.util.Log;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowLog;
import org.robolectric.shadows.ShadowLog.LogItem;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

@RunWith(RobolectricTestRunner.class)
public class GameSDKTest {

    @Test
    public void eachEntryPointLogsItsOwnName() {
        GameSDK.initSDK(true, "s1");
        GameSDK.login();
        GameSDK.logout();
        GameSDK.pay(6f, 1, "r1", "Hero", "10", "info", "http://localhost/notify", "T1");
        GameSDK.exitSDK();
        GameSDK.createToolBar();
        GameSDK.showToolBar(0f, 0.5f);
        GameSDK.hideToolBar();
        GameSDK.destroyToolBar();
        GameSDK.submitExtendData("enterServer", "{}");

        List<String> lines = new ArrayList<>();
        for (LogItem item : ShadowLog.getLogsForTag("JNI_GameSDK")) {
            assertEquals(Log.DEBUG, item.type);
            lines.add(item.msg);
        }
        // Comparing whole lists means any extra, missing or reordered message under the tag fails
        // the test, e.g. a second line from pay would shift every later entry.
        assertEquals(Arrays.asList("initSDK calling...", "login calling...", "logout calling...", "pay calling...",
                "exitSDK calling...", "createToolBar calling...", "showToolBar calling...", "hideToolBar calling...",
                "destroyToolBar calling...", "submitExtendData calling..."), lines);
    }
}
