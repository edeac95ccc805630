package org.cocos2dx.lua;

import android.util.Log;

/**
 * Every entry point is static and only writes a debug log under TAG. No argument is read, so none
 * is checked for null or range, and calls have no effect beyond the log.
 */
public class GameSDK{
	private static final String TAG = "JNI_GameSDK";
	
	/**
	 * 初始化SDK入口(当前仅打印日志)
	 * @param debugMode
	 * 			 是否调试模式
	 *@param serverName
	 *			服务器名字
	 */
	public static void initSDK(boolean debugMode, String serverName) {
		Log.d(TAG, "initSDK calling...");
		
	}
	
	/**
	 * 登录入口(当前仅打印日志)
	 */
	public static void login() {
		Log.d(TAG, "login calling...");
	}
	
	/**
	 * 退出登录入口(当前仅打印日志)
	 */
	public static void logout() {
		Log.d(TAG, "logout calling...");
	}
	
	/**
	 * 支付入口(当前仅打印日志)
	 * @param amount
	 * 			支付金额
	 * @param serverId
	 * 			服务器ID
	 * @param roleId
	 *			角色ID
	 *@param roleName
	 *			角色名字
	 *@param grade
	 *			角色级别
	 *@param customInfo
	 *			自定义信息
	 *@param notifyUrl
	 *			支付结果通知地址
	 *@param transactionNum
	 *			订单号
	 */
	public static void pay(float amount, int serverId, String roleId,
			String roleName, String grade, String customInfo,
			String notifyUrl, String transactionNum) {
		Log.d(TAG, "pay calling...");
	}
	
	/**
	 * 退出游戏入口(当前仅打印日志)
	 */
	public static void exitSDK() {
		Log.d(TAG, "exitSDK calling...");
	}
	
	/**
	 * 创建工具栏(悬浮窗)入口(当前仅打印日志)
	 */
	public static void createToolBar() {
		Log.d(TAG, "createToolBar calling...");
	}
	
	/**
	 * 显示悬浮窗入口(当前仅打印日志)<br/>
	 * @param x
	 *			悬浮窗所在位置x坐标<br/>
	 * @param y
	 *			悬浮窗所在位置y坐标<br/>
	 */
	public static void showToolBar(float x, float y) {
		Log.d(TAG, "showToolBar calling...");
	}
	
	public static void hideToolBar() {
		Log.d(TAG, "hideToolBar calling...");
	}

	/**
	 * 删除悬浮窗入口(当前仅打印日志)
	 */
	public static void destroyToolBar() {
		Log.d(TAG, "destroyToolBar calling...");
	}
	
	/**
	 * 提交游戏角色信息入口(当前仅打印日志)
	 *@param dataType
	 *			数据类型
	 *@param dataStr
	 *			角色信息数据
	 */
	public static void submitExtendData(String dataType, String dataStr) {
		Log.d(TAG, "submitExtendData calling...");
	}
	
	/**
	 * Both local-notification hooks here are empty. Scheduling is done through MyAlarmService's
	 * binder, whose AddLocalNtf uses only the title, message and delay.
	 */
	public static void AddLocalNtf(String strTitle, String strMsg, int dwAfterSecond, String strNoticKey, int dwCircleType) {
		
	}
	
	public static void DelLocalNtf(String strNoticKey) {
		
	}
	
}
