/*
 * Downloads an apk in the background through AsyncTask. doInBackground fetches the URL of the
 * first DownloadInfo into a file in the external files dir, moves it to its final name only once
 * the copy succeeded, and returns that file or null. onPostExecute, on the main thread, drops the
 * task from DownloadRegistry by its key. It then hands a good file to AppInfo.installApk unless
 * the task is silent.
 */
package com.lorririx.locker.download;

import android.annotation.SuppressLint;
import android.content.Context;
import android.os.AsyncTask;

import com.lorririx.locker.util.AppInfo;
import com.lorririx.locker.util.IoFileUtils;

import java.io.File;
import java.io.FileOutputStream;
import java.net.HttpURLConnection;
import java.net.URL;

/**
 * Downloads an apk into the external files dir under a ".temp" name, renames it to ".apk" when
 * complete and, unless silent, opens the installer.
 */
public class ApkDownloadTask extends AsyncTask<DownloadInfo, Integer, File> {

    private static final String TEMP_SUFFIX = ".temp";

    /**
     * In milliseconds, applied to connect and to read separately.
     */
    private static final int TIMEOUT = 15000;

    private Context context;

    private boolean silent;

    /**
     * Defaults to 0; set it before the task finishes, or onPostExecute removes key 0 instead.
     */
    private long taskKey;

    public ApkDownloadTask(Context context, boolean silent) {
        this.context = context;
        this.silent = silent;
    }

    /** The key this task is registered under in DownloadRegistry. */
    public void setTaskKey(long taskKey) {
        this.taskKey = taskKey;
    }

    /**
     * @return the downloaded .apk file, or null on failure
     */
    @SuppressLint("NewApi")
    @Override
    protected File doInBackground(DownloadInfo... params) {
        DownloadInfo info = params[0];
        File dir = context.getExternalFilesDir(null);
        File tempFile = new File(dir, info.getFileName());
        String name = info.getFileName();
        // For example "update.temp" gives "update.apk", while a name without the suffix stays as
        // it is.
        if (name.endsWith(TEMP_SUFFIX)) {
            name = name.substring(0, name.length() - TEMP_SUFFIX.length()) + ".apk";
        }
        File apkFile = new File(dir, name);
        HttpURLConnection conn = null;
        try {
            conn = (HttpURLConnection) new URL(info.getUrl()).openConnection();
            conn.setConnectTimeout(TIMEOUT);
            conn.setReadTimeout(TIMEOUT);
            // Any code other than 200 fails before the file is opened, so there is nothing to
            // delete.
            if (conn.getResponseCode() != HttpURLConnection.HTTP_OK) {
                return null;
            }
            if (!IoFileUtils.copyStream(conn.getInputStream(), new FileOutputStream(tempFile))) {
                // The temp file was already created by the output stream, so it is deleted on
                // failure.
                tempFile.delete();
                return null;
            }
            // without a ".temp" suffix the download already has its final name
            if (!apkFile.equals(tempFile)) {
                if (apkFile.exists()) {
                    // An older apk of the same name is removed, so the rename does not meet it.
                    apkFile.delete();
                }
                if (!tempFile.renameTo(apkFile)) {
                    tempFile.delete();
                    return null;
                }
            }
            return apkFile;
        } catch (Exception e) {
            e.printStackTrace();
            tempFile.delete();
            return null;
        } finally {
            if (conn != null) {
                conn.disconnect();
            }
        }
    }

    @Override
    protected void onPostExecute(File file) {
        // Locks the same class monitor that DownloadRegistry's static synchronized methods use, so
        // the removal cannot overlap hasRunningTask.
        synchronized (DownloadRegistry.class) {
            DownloadRegistry.getTasks().remove(taskKey);
        }
        if (file != null && !silent) {
            AppInfo.installApk(context, file);
        }
    }
}
