package com.lorririx.locker.download;

import android.os.AsyncTask;

import java.util.HashMap;

/**
 * Keeps the started download tasks by key until they finish.
 */
public class DownloadRegistry {

    private static final HashMap<Long, ApkDownloadTask> tasks = new HashMap<Long, ApkDownloadTask>();

    public static synchronized HashMap<Long, ApkDownloadTask> getTasks() {
        return tasks;
    }

    /**
     * True when any registered task has not finished yet.
     */
    public static synchronized boolean hasRunningTask() {
        for (ApkDownloadTask task : tasks.values()) {
            if (task.getStatus() != AsyncTask.Status.FINISHED) {
                return true;
            }
        }
        return false;
    }
}
