/*
 * Lazily created singleton installed as the process-wide uncaught exception handler. On a crash it
 * asks LockService to dismiss the lock, then hands the exception to the handler that was installed
 * before it.
 */
package com.lorririx.locker.crash;

import android.content.Context;
import android.content.Intent;

import com.lorririx.locker.service.LockService;

public class CrashHandler implements Thread.UncaughtExceptionHandler {
    
    private static CrashHandler instance;
    private Context context;
    private Thread.UncaughtExceptionHandler defaultHandler;
    
    private CrashHandler(){
        
    }
    
    public static CrashHandler getInstance() {
        if( instance == null ){
            instance = new CrashHandler();
        }
        return instance;
    }
    
    /**
     * Must run before any crash, because dismissLock uses the context stored here.
     */
    public void init(Context context) {
        this.context = context;
        defaultHandler = Thread.getDefaultUncaughtExceptionHandler();
        Thread.setDefaultUncaughtExceptionHandler(this);
    }

    @Override
    public void uncaughtException(Thread thread, Throwable ex) {
        // The dismiss request goes out before delegating, since the previous handler may end the
        // process.
        dismissLock(ex);
        defaultHandler.uncaughtException(thread, ex);
    }

    private boolean dismissLock(Throwable ex) {
        Intent intent = new Intent(context, LockService.class);
        intent.setAction("com.lorririx.smart.locker.DISMISS_LOCK");
        context.startService(intent);
        return true;
    }
}
