/*
 * Decides at most once per day from network data whether a newer package should be offered, then
 * prompts and downloads or installs it. A background check reads today's cached JSON config or
 * fetches it over Wi-Fi, picks the first item matching this build's version code and channel, then
 * applies type and prompt limits kept in preferences. A due prompt is stored in pendingItem and
 * posted to the Handler; the dialog and listener classes share pendingItem and updateDialog with
 * this singleton, and downloadApk names, downloads or installs the package.
 */
package com.lorririx.locker.util;

import android.annotation.SuppressLint;
import android.content.Context;
import android.net.ConnectivityManager;
import android.os.Build;
import android.os.Environment;
import android.os.Handler;
import android.text.TextUtils;
import android.view.View;
import android.view.WindowManager;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.TextView;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.lorririx.locker.LockerApplication;
import com.lorririx.locker.R;
import com.lorririx.locker.adapter.UpdateDialogAdapter;
import com.lorririx.locker.config.UpdateConfig;
import com.lorririx.locker.database.PreferenceHelper;
import com.lorririx.locker.dialog.SizedDialog;
import com.lorririx.locker.domain.Update;
import com.lorririx.locker.domain.UpdateItem;
import com.lorririx.locker.download.ApkDownloadTask;
import com.lorririx.locker.download.DownloadInfo;
import com.lorririx.locker.download.DownloadRegistry;

import java.io.File;
import java.util.ArrayList;
import java.util.concurrent.Executors;

public class UpdateManager {
	private static UpdateManager instance;
	private String tag = getClass().getSimpleName();
	private Context context;
	private Handler handler;
	/**
	 * Each checkVersion call overwrites this, and a running check reads it only at its
	 * notification steps, so the latest caller's flag applies.
	 */
	private boolean silentCheck = true;
	/**
	 * Kept so a call made while a check is still alive does not start a second thread.
	 */
	private Thread checkThread;
	private PreferenceHelper prefs = null;
	private ApkDownloadTask downloadTask;

	/**
	 * Package-private so DialogClickListener can download the item; set only when a prompt is
	 * posted to the handler.
	 */
	UpdateItem pendingItem;
	public static String currentApkName;

	/**
	 * Uses the application context, so the singleton holds no activity.
	 */
	private UpdateManager() {
		context = LockerApplication.getAppContext();
		prefs = PreferenceHelper.getInstance(context);
	}

	/**
	 * While this is null, no result messages are sent and no prompt is offered.
	 */
	public void setHandler(Handler handler) {
		this.handler = handler;
	}

	public static synchronized UpdateManager getInstance() {
		if (instance == null) {
			instance = new UpdateManager();
		}
		return instance;
	}

	public void checkVersion(boolean silentCheck) {
		LogHelper.debug("update", "checkVersion");
		this.silentCheck = silentCheck;
		if (checkThread == null || !checkThread.isAlive()) {
			checkThread = new Thread(new CheckRunnable(this));
			checkThread.start();
		}
	}

	/**
	 * Non-null only while a prompt is open: showUpdateDialog sets it and DialogDismissListener
	 * clears it.
	 */
	SizedDialog updateDialog;

	/**
	 * 启动加载缓存的update
	 */
	protected void loadCachedUpdate() {
		// Any exception from fetching, matching or messaging ends up here and is only printed, so
		// the background thread ends quietly.
		try {
			boolean needCheck = true;
			File file = new File(StoragePaths.getUpdateDir(), UpdateConfig.iniFileName);
			Update update = null;
			int lastUpdateDate = prefs.getInt(UpdateConfig.lastCheckUpdateTimeKey, 0);
			// The cache counts only if the stored check date equals today's date key and the file
			// exists; a stored 0 means never checked, and a parse failure falls back to the
			// network.
			if (lastUpdateDate != 0 && LockDateUtils.getCurrentDateKey() == lastUpdateDate && file.exists()) {
				try {
					Gson gson = new GsonBuilder().create();
					update = gson.fromJson(
							IoFileUtils.readFileToString((new File(StoragePaths.getUpdateDir(), UpdateConfig.iniFileName))),
							Update.class);
					needCheck = false;
				} catch (Exception e) {
					needCheck = true;
					e.printStackTrace();
				}
			}
			handleUpdate(needCheck, update);
		} catch (Exception e) {
			e.printStackTrace();
		}
	}

	/**
	 * 需要检查时先联网获取升级配置并缓存，再检查升级配置中的升级项
	 * 
	 * @param isNeedCheck
	 * @param update
	 */
	private void handleUpdate(boolean isNeedCheck, Update update) {

		// Outside Wi-Fi nothing is fetched and update stays null, so the method ends with the
		// no-update message.
		if (isNeedCheck) {
			try {
				if (NetUtils.isNetworkConnected(context) == ConnectivityManager.TYPE_WIFI) {
					String iniContent = NetUtils.httpGet("https://update.example/locker/upgrade/json");
					// Today is recorded before the file is written, so a later write or parse
					// failure still counts as today's check.
					prefs.putInt(UpdateConfig.lastCheckUpdateTimeKey, LockDateUtils.getCurrentDateKey());
					IoFileUtils.writeIni(new File(StoragePaths.getUpdateDir()), UpdateConfig.iniFileName, iniContent);
					update = new GsonBuilder().create().fromJson(iniContent, Update.class);
				}
			} catch (Exception e) {
				e.printStackTrace();
			}
		}
		if (update != null && update.getItems() != null && update.getItems().size() > 0) {
			LogHelper.debug("update", "update is not null");
			checkUpdateItem(prefs, update);
			return;
		}
		/**
		 * 只有在非静默状态下 才会通知界面
		 */
		if (!silentCheck && handler != null) {
			HandlerMessenger.sendEmptyMessage(handler, UpdateConfig.msgDownloadProgress);
		}
	}

	/**
	 * Builds only when no dialog is open; each build records today and increments the shown count
	 * that limits optional prompts.
	 */
	public void showUpdateDialog(UpdateItem updateItem) {
		if (updateDialog == null) {
			prefs.putInt(UpdateConfig.showUpdateDialogTimeKey, LockDateUtils.getCurrentDateKey());
			prefs.putInt(UpdateConfig.checkUpdateCountKey,
					prefs.getInt(UpdateConfig.checkUpdateCountKey, 0) + 1);
			updateDialog = new SizedDialog(context, R.style.noTitleDim);
			updateDialog.setContentView(R.layout.update_dialog);
			updateDialog.adjustWidth(context);
			updateDialog.getWindow().setBackgroundDrawableResource(R.drawable.round_border);
			// A system alert window lets the dialog show from the application context, which has
			// no activity window.
			updateDialog.getWindow().setType(WindowManager.LayoutParams.TYPE_SYSTEM_ALERT);
			updateDialog.setCanceledOnTouchOutside(false);
			updateDialog.setOnDismissListener(new DialogDismissListener(this));
			bindDialog(updateItem);
			updateDialog.show();
		}
	}

	private void checkUpdateItem(PreferenceHelper prefs, Update update) {
		boolean showUpdateDialog = false;
		UpdateItem updateItem = matchUpdateItem(update);
		if (updateItem == null) {
			if (!silentCheck && handler != null) {
				HandlerMessenger.sendEmptyMessage(handler, UpdateConfig.msgDownloadProgress);
			}
		} else {
			LogHelper.debug("update", "updateItem.getType():" + updateItem.getType());
			// Type 0 is optional: it prompts unasked only if not shown today, getDaysBetween
			// reports more than 6 days since first run, and fewer than 3 prompts were shown for
			// this config id, e.g. count 2 shows, count 3 does not.
			if (updateItem.getType() == 0) {
				int appStartTime = prefs.getInt(UpdateConfig.firstRunTimeKey, 0);
				int currentTime = LockDateUtils.getCurrentDateKey();
				int lastShowDialogTime = prefs.getInt(UpdateConfig.showUpdateDialogTimeKey, 0);
				LogHelper.debug("update", "firstRunTime is " + appStartTime + ",currentTime is" + currentTime
						+ ",showUpdateDialogTime is " + lastShowDialogTime);
				if (currentTime != lastShowDialogTime
						&& LockDateUtils.getDaysBetween(currentTime, appStartTime) > 6
						&& prefs.getInt(UpdateConfig.checkUpdateCountKey, 0) < 3) {
					showUpdateDialog = true;
				}
				
				// 如果不是静默的 升级Dialog需要弹
				if (!silentCheck) {
					showUpdateDialog = true;
				}
			} else if (updateItem.getType() == 1) {
				LogHelper.debug("update", "force update dialog will show");
				showUpdateDialog = true;
			}
			if (handler != null) {
				/**
				 * 需要显示Dialog且网络类型为1时才发送升级项
				 */
				if (!showUpdateDialog || NetUtils.isNetworkConnected(context) != ConnectivityManager.TYPE_WIFI) {
					/**
					 * 不弹升级提示框时，非静默情况需通知界面
					 */
					if (!silentCheck && handler != null) {
						HandlerMessenger.sendEmptyMessage(handler, UpdateConfig.msgDownloadProgress);
					}
				} else {
					// 异步消息,发送升级请求
					pendingItem = updateItem;
					// Only this path sets pendingItem, just before posting, so the dialog's update
					// button has an item to download.
					HandlerMessenger.sendMessage(handler, UpdateConfig.msgDownloadStart, updateItem);
				}
			}
		}
	}

	private UpdateItem matchUpdateItem(Update update) {
		if (update == null)
			return null;
		// If the version code cannot be read it stays 0, so only ranges including 0 match.
		int curVersionCode = 0;
		try {
			curVersionCode = AppInfo.getVersionCode(context);
		} catch (Exception e) {
			e.printStackTrace();
		}
		LogHelper.debug("update", "curVersionCode is " + curVersionCode);
		String curChannel = AppInfo.getChannel(context);
		LogHelper.debug("update", "curChannel is " + curChannel);
		boolean isRequire = false;
		UpdateItem matchItem = null;
		ArrayList<UpdateItem> items = update.getItems();
		if (items == null) {
			return matchItem;
		}
		// The first item hitting both tests wins, so list order settles overlaps; e.g. version 12
		// hits range 10 to 15 (inclusive), and channel "b" hits list "a,B", but names are not
		// trimmed.
		for (int i = 0; i < items.size() && !isRequire; i++) {
			UpdateItem item = items.get(i);
			if (item == null)
				continue;
			boolean versionHit = false, channelHit = false;
			int min_version = item.getUpdate_min_version();
			int max_version = item.getUpdate_max_version();
			if (curVersionCode >= min_version && curVersionCode <= max_version) {
				versionHit = true;
				LogHelper.debug("update", "versionHit curVersionCode is " + curVersionCode);
			}
			String[] channels = item.getChannel().split(",");
			if (channels != null) {
				// Only a sole "all", in any case, matches every channel.
				if (channels.length == 1 && "all".equalsIgnoreCase(channels[0])) {
					channelHit = true;
					LogHelper.debug("update", "channelHit channel is " + curChannel);
				} else {
					for (int j = 0; j < channels.length && !channelHit; j++) {
						if (curChannel.equalsIgnoreCase(channels[j])) {
							channelHit = true;
							LogHelper.debug("update", "channelHit channel is " + curChannel);
						}
					}
				}

			}
			if (versionHit && channelHit) {
				// 匹配后退出循环
				isRequire = true;
				matchItem = item;
				LogHelper.debug("update", "versionHit&&channelHit all hit");
			}
		}
		// A config id above the stored one resets the shown count, giving a new config three fresh
		// optional prompts.
		if (isRequire && matchItem != null) {
			int lastUpdateId = prefs.getInt(UpdateConfig.lastUpdateIdKey, 0);
			int updateId = update.getId();
			LogHelper.debug("update", "versionHit&&channelHit all hit lastId is " + lastUpdateId + ",id is " + updateId);
			if (updateId > lastUpdateId) {
				prefs.putInt(UpdateConfig.checkUpdateCountKey, 0);
				prefs.putInt(UpdateConfig.lastUpdateIdKey, updateId);
			}
		} else {
			matchItem = null;
		}
		return matchItem;
	}

	private void bindDialog(UpdateItem update) {
		if (updateDialog == null) {
			return;
		}
		UpdateDialogAdapter adapter = new UpdateDialogAdapter(context, update.getDesc().getContents());
		ListView updateDesc = (ListView) updateDialog.findViewById(R.id.update_desc);
		updateDesc.setAdapter(adapter);
		LinearLayout.LayoutParams layoutParams = (LinearLayout.LayoutParams) updateDesc.getLayoutParams();
		// More than five description lines fix the list at 265 pixels; otherwise the layout's
		// height stays.
		if (update.getDesc().getContents().size() > 5) {
			layoutParams.height = 265;
		}
		updateDesc.setLayoutParams(layoutParams);
		((TextView) updateDialog.findViewById(R.id.title)).setText(update.getDesc().getTitle());
		if (update.getType() == 1) {
			// 强制升级不能取消
			updateDialog.findViewById(R.id.unnow_run).setVisibility(View.GONE);
			updateDialog.findViewById(R.id.update_no_pic).setVisibility(View.GONE);
		}
		updateDialog.findViewById(R.id.unnow_run).setOnClickListener(new DialogClickListener(this));
		updateDialog.findViewById(R.id.update_now).setOnClickListener(new DialogClickListener(this));
	}

	@SuppressLint("NewApi")
	protected void downloadApk(String url, int version, boolean isSilence) {
		// Mounted external storage, an available network and no registered running task are each
		// required, or the method stops with a notice.
		if (!Environment.getExternalStorageState().equals(Environment.MEDIA_MOUNTED)) {
			ToastUtil.showToast(context, R.string.sd_unmounted);
			return;
		}
		if (!DeviceUtils.isNetworkAvailable(context)) {
			DeviceUtils.sendBroadcastAction(context, "com.lorririx.smart.action.LIB_NETFAIL");
			return;
		}
		if (DownloadRegistry.hasRunningTask()) {
			ToastUtil.showText(context, "当前通知中心已存在解码包下载任务");
			return;
		}
		String tempApkName = "", targetApkName = "";
		try {
			// 取得升级包文件名
			String urlName = url.substring(url.lastIndexOf(File.separator) + 1);
			currentApkName = urlName;
			int suffixIndex = urlName.lastIndexOf(".");
			if (suffixIndex == -1) {
				tempApkName = urlName;
				targetApkName = urlName;
			} else {
				String name = urlName.substring(0, suffixIndex) + version;
				tempApkName = name + ".temp";
				targetApkName = name + ".apk";
			}
		} catch (Exception e) {
			LogHelper.errorWithThrowable(tag, "getApkVersionName, ", e);
		}

		if (!TextUtils.isEmpty(tempApkName) && !TextUtils.isEmpty(targetApkName)) {
			File targetApkFile = null;
			// API 8 and later use the app's external files directory; older releases append the
			// name directly to the StoragePaths path.
			if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.FROYO) {
				targetApkFile = new File(context.getExternalFilesDir(null), targetApkName);
			} else {
				String apkPath = StoragePaths.getFilesDir(context);
				targetApkFile = new File(apkPath + targetApkName);
			}

			// A target already on disk is installed at once instead of being downloaded again.
			if (targetApkFile == null || !targetApkFile.exists()) {
				if (!TextUtils.isEmpty(url) && !TextUtils.isEmpty(tempApkName)) {
					DownloadInfo info = new DownloadInfo();
					info.setUrl(url);
					info.setFileName(tempApkName);
					downloadTask = new ApkDownloadTask(context, isSilence);
					// The millisecond time is the task key, registered so hasRunningTask sees this
					// download.
					long download_id = System.currentTimeMillis();
					downloadTask.setTaskKey(download_id);
					// From API 11 plain execute runs tasks one at a time, so a fresh cached pool
					// avoids waiting behind others.
					if (Build.VERSION.SDK_INT > Build.VERSION_CODES.GINGERBREAD_MR1) {
						downloadTask.executeOnExecutor(Executors.newCachedThreadPool(), info);
					} else {
						downloadTask.execute(info);
					}
					DownloadRegistry.getTasks().put(download_id, downloadTask);
				}
			} else {
				AppInfo.installApk(context, targetApkFile);
			}
		}
	}
}
