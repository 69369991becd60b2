/*
 * Installs itself as the process-wide handler for uncaught exceptions. When one arrives, it writes
 * a crash report to external storage, closes the app's activities and passes the exception on.
 * init must run first: it saves the previous default handler and the Context that writeDeviceInfo
 * reads package details from. uncaughtException drives the flow through dumpExceptionToSdCard,
 * which names the file from getCrashFilePrefix plus a timestamp and then writes the device lines,
 * the stack trace and each chained cause. getInstance lazily creates one shared instance.
 */
package com.torribex.vchat.middleware.util;

import android.content.Context;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.os.Build;
import android.text.TextUtils;

import com.torribex.common.manager.ActivityStack;
import com.torribex.common.utils.DateUtils;
import com.torribex.common.utils.LogUtils;
import com.torribex.common.utils.StoragePaths;
import com.torribex.vchat.middleware.context.SdkInitializer;

import java.io.BufferedWriter;
import java.io.File;
import java.io.FileWriter;
import java.io.IOException;
import java.io.PrintWriter;

/**
 * UncaughtExceptionHandler：线程未捕获异常控制器是用来处理未捕获异常的。
 */
public class CrashHandler implements Thread.UncaughtExceptionHandler {

    /**
     * volatile so the double-checked lock in getInstance hands other threads a fully built
     * instance.
     */
    private static volatile CrashHandler instance;

    // 系统默认的UncaughtException处理类
    private Thread.UncaughtExceptionHandler defaultHandler;
    /**
     * Set by init; writeDeviceInfo uses it for the package manager and package name.
     */
    private Context context;

    /**
     * Controls only the file dump in uncaughtException; logging, exiting the app and forwarding to
     * the previous handler happen either way.
     */
    private boolean enabled=true;

    /**
     * 将record文件存入sdcard
     */
    private void dumpExceptionToSdCard(Throwable ex) throws IOException {

        // 如果SD卡不存在或无法使用，则无法把异常信息写入SD卡
        if (!StoragePaths.isExternalStorageMounted()) {
            LogUtils.logWarn("dumpExceptionToSDCard: sdcard unamount,dump exception");
            // Skipping the report here still lets uncaughtException log, exit the app and forward
            // the exception.
            return;
        }

        // The directory and file name are joined directly, so crashDir must end with a separator.
        String path = StoragePaths.crashDir;
        File dir = new File(path);
        if (!dir.exists()) {
            // If the directory still can't be made, opening the FileWriter below throws and the
            // catch only prints the trace.
            dir.mkdirs();
        }

        long current = System.currentTimeMillis();
        String time = DateUtils.compactDateTimeFormat.format(current);
        // Example: prefix "com_example_app_1_2_crash_" plus the formatted time gives crashDir +
        // "com_example_app_1_2_crash_<time>.txt".
        String fileName = path + getCrashFilePrefix() + time + ".txt";
        try {
            File f = new File(fileName);
            // FileWriter opens in overwrite mode, so an existing file of the same name is
            // replaced.
            PrintWriter pw = new PrintWriter(new BufferedWriter(new FileWriter(f)));
            writeDeviceInfo(pw);
            pw.println();
            //写入exception info
            ex.printStackTrace(pw);
            // After the top-level trace, each cause is printed again as its own full trace,
            // following getCause until it returns null.
            Throwable cause = ex.getCause();

            while (cause != null) {
                cause.printStackTrace(pw);
                cause = cause.getCause();
            }
            // Closing flushes the BufferedWriter; until then the text may still be buffered and
            // not yet in the file.
            pw.close();
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * 写入未捕捉异常的基本信息到指定的crash日志输出流中
     */
    private void writeDeviceInfo(PrintWriter pw) throws PackageManager.NameNotFoundException {
        //write app version info
        PackageManager pm = context.getPackageManager();
        // A NameNotFoundException propagates to the catch in dumpExceptionToSdCard, so no device
        // lines are written.
        PackageInfo pi = pm.getPackageInfo(context.getPackageName(), PackageManager.GET_ACTIVITIES);
        pw.print("App Version: ");
        pw.print(pi.versionName);
        pw.print("_");
        // Name and code are joined by an underscore, e.g. "App Version: 1.2_12" and "OS
        // Version:10_29".
        pw.println(pi.versionCode);
        pw.print("OS Version:");
        pw.print(Build.VERSION.RELEASE);
        pw.print("_");
        pw.println(Build.VERSION.SDK_INT);
        pw.print("Vendor:");
        pw.println(Build.MANUFACTURER);

        pw.print("Model: ");
        pw.println(Build.MODEL);
        pw.print("CPU ABI: ");
        pw.println(Build.CPU_ABI);
    }

    /**
     * 获取崩溃文件名前缀
     */
    public static String getCrashFilePrefix() {
        // Stays plain "crash_" when the version name is empty or the package lookup fails.
        String prefix = "crash_";
        // Uses SdkInitializer's context, not the one stored by init, because this method is
        // static.
        Context ctx = SdkInitializer.getContext();
        try {
            PackageInfo pi = ctx.getPackageManager().getPackageInfo(ctx.getPackageName(), PackageManager.GET_ACTIVITIES);
            if (!TextUtils.isEmpty(pi.versionName)) {
                //包名+版本号+crash
                prefix = ctx.getPackageName() + "_" + pi.versionName + "_" + prefix;
                // replaceAll takes a regex, hence the escaped dot; package "com.example.app" with
                // version "1.2" becomes "com_example_app_1_2_crash_".
                prefix = prefix.replaceAll("\\.", "_");
            }
        } catch (PackageManager.NameNotFoundException e) {
            e.printStackTrace();
        }
        return prefix;
    }


    public static CrashHandler getInstance() {
        // 采用单例模式
        if (instance == null) {
            synchronized (CrashHandler.class) {
                if (instance == null) {
                    instance = new CrashHandler();
                }

            }
        }
        return instance;
    }

    /**
     * The previous default is read before this instance replaces it, so it can still receive the
     * exception at the end of uncaughtException.
     */
    public void init(Context ctx) {
        //获得系统默认处理类
        defaultHandler = Thread.getDefaultUncaughtExceptionHandler();
        //设置当前类为默认的崩溃捕捉类
        Thread.setDefaultUncaughtExceptionHandler(this);
        context = ctx;
    }

    @Override
    public void uncaughtException(Thread thread, Throwable ex) {
        // 将异常信息写入SD卡
        try {
            if (enabled)
                dumpExceptionToSdCard(ex);
        } catch (Exception e) {
            // Failures while dumping are only printed, so the log, exit and hand-off below still
            // run.
            e.printStackTrace();
        }
        LogUtils.logError( ex.getMessage());
        // Activities are closed before the previous handler sees the exception; if there was none,
        // the method simply returns after this.
        ActivityStack.exitApp(SdkInitializer.getContext());
        //交给系统来处理异常
        if (defaultHandler != null)
            defaultHandler.uncaughtException(thread, ex);
    }

}
