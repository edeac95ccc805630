/*
 * Application class whose startup only defers to QuickSdkApplication.
 */
package org.cocos2dx.lua;

import com.quicksdk.QuickSdkApplication;

public class ZglmApplication  extends QuickSdkApplication{

	@Override
	public void onCreate() {
		super.onCreate();
	}
}
