/*
 * Holds update settings as public static fields that any code may read or reassign at runtime: a
 * file name, flags for debug mode, automatic checks, silent and forced updates, a buffer size, key
 * strings, message codes and a notify switch.
 */
package com.lorririx.locker.config;

/**
 * 自动更新config
 * 
 */
public class UpdateConfig {
	
	public static String iniFileName="update_ini";
	/**
	 * Debug模式
	 */
	public static boolean debugMode = false;
	/*自动更新标志 */
	public static boolean autoCheckEnabled = true; //默认自动检查更新时开启
	public static boolean silentUpdate = false;  //默认静默更新为关闭状态
	public static boolean forceUpdate = false;   //强制升级
	/*更新所需常量*/
	public static int bufferSize=8192;
	public static String lastUpdateIdKey="lsat_update_id";
	public static String checkUpdateCountKey="check_update_count";
	public static String showUpdateDialogTimeKey = "show_update_dialog_time";
	public static String lastCheckUpdateTimeKey = "lase_check_update_time";
	public static String firstRunTimeKey = "first_run_time";
	
	//消息传递
	public static int msgCheckStart=1001;      //检查中
	public static int msgDownloadStart=1002;   //开始下载
	public static int msgDownloadProgress=1003;//下载进度
	public static int msgInstall=1004;         //安装提示
    
	public static int stateIdle=0;
	public static int stateRunning=0;
	public static boolean notifyEnabled = true;
}
