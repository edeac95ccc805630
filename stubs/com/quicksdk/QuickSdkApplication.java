// Stand-in for the QuickSDK channel SDK's application class (sign-in, billing), which no registry
// serves. It is a plain Application and adds nothing.
package com.quicksdk;

import android.app.Application;

public class QuickSdkApplication extends Application {
}
