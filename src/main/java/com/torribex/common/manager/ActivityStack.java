/*
 * Tracks the app's open activities in one static Stack, oldest first and top last, and offers
 * lookups and bulk finishing over it. Entries come in through addActivity on the instance from
 * getInstance and leave through removeActivity. finishActivity only calls finish, so the
 * bulk-finish methods remove entries themselves, while finishActivityByClass leaves its entry in
 * place. All state is static, and no lock is taken beyond Stack's own synchronized methods.
 * Queries on running tasks go to ActivityManager instead of the stack.
 */
package com.torribex.common.manager;

import android.app.Activity;
import android.app.ActivityManager;
import android.content.Context;
import android.text.TextUtils;

import java.util.Iterator;
import java.util.List;
import java.util.Stack;

public class ActivityStack {

    private static ActivityStack instance;
    private static Stack<Activity> activities;
    private static int counter;

    private ActivityStack(){

    }


    /**
     * Finishes and clears every tracked activity, asks ActivityManager to kill this package's
     * background processes, then ends the process with System.exit(0). If any earlier step throws,
     * the catch still exits.
     */
    public static void exitApp(Context context){
        try {
            finishAll();
            ActivityManager activityMgr = (ActivityManager) context.getSystemService(Context.ACTIVITY_SERVICE);
            activityMgr.killBackgroundProcesses(context.getPackageName());
            System.exit(0);
        } catch (Exception e) {

            System.exit(0);
        }
    }

    /**
     * Returns 0 before the first addActivity, while the stack is still null.
     */
    public static int size() {
        if(activities == null) {
            return 0;
        }else {
            return activities.size();
        }
    }

    public static void increaseCounter() {
        counter++;
    }

    public static Activity getTopActivity() {
        if(activities != null && !activities.empty()) {
            return activities.lastElement();
        } else {
            return null;
        }
    }

    public static void finishActivity(Activity activity) {
        if(activity != null) {
            activity.finish();
        }
    }

    /**
     * Finishes only the oldest activity whose class equals clsActivity exactly, so subclasses do
     * not match; its entry stays in the stack.
     */
    public static void finishActivityByClass(Class<?> clsActivity) {
        if(activities == null) {
            return;
        }

        Iterator<Activity> iterator = activities.iterator();

        while(iterator.hasNext()) {
            Activity activity = iterator.next();
            if(activity.getClass().equals(clsActivity)) {
                finishActivity(activity);
                break;
            }
        }
    }

    public static void finishOthers() {
        if(activities != null) {
            while(activities.size() > 1) {
                // finishActivity does not touch the stack, so each entry is removed here as it is
                // finished. Finishing goes oldest first and keeps the top.
                finishActivity(activities.remove(0));
            }

        }
    }

    public static void finishAll() {
        if(activities != null) {
            while(activities.size() > 0) {
                // As in finishOthers, each entry is removed here as it is finished.
                finishActivity(activities.remove(0));
            }

            activities.clear();
        }
    }

    /**
     * Example: with [A, B, A, C] and clsActivity A, B and C are removed and finished, leaving [A,
     * A].
     */
    public static void finishOthersExcept(Class<?> clsActivity) {
        if(activities == null) {
            return;
        }

        for(int i = 0; i < activities.size(); ++i) {
            Activity activity = activities.get(i);
            if(!activity.getClass().equals(clsActivity)) {
                activities.remove(i);
                finishActivity(activity);
                // The index is stepped back because the finished entry has been removed from the
                // list. Every instance of clsActivity is kept.
                --i;
            }
        }

    }

    /**
     * Returns the oldest exact-class match, or null when none is tracked.
     */
    public static Activity getActivity(Class cls) {
        if(activities != null && activities.size() > 0) {
            Iterator<Activity> iterator = activities.iterator();

            while(iterator.hasNext()) {
                Activity activity = iterator.next();
                if(activity.getClass().equals(cls)) {
                    return activity;
                }
            }
        }

        return null;
    }

    /**
     * Every field is static, so the instance carries no state of its own and only serves to reach
     * addActivity and hasActivity.
     */
    public static ActivityStack getInstance() {
        if(instance == null) {
            synchronized (ActivityStack.class) {
                instance = new ActivityStack();
            }
        }

        return instance;
    }

    /**
     * Looks through up to 100 running tasks from ActivityManager and answers whether any task's
     * base activity belongs to packageName; the tracked stack is not consulted.
     */
    public static boolean isPackageRunning(Context context, String packageName) {
        ActivityManager activityManager = (ActivityManager) context.getSystemService(Context.ACTIVITY_SERVICE);
        List<ActivityManager.RunningTaskInfo> tasks = activityManager.getRunningTasks(100);
        if(tasks.size() <= 0) {
            return false;
        } else {
            Iterator<ActivityManager.RunningTaskInfo> it = tasks.iterator();

            ActivityManager.RunningTaskInfo info;
            do {
                if(!it.hasNext()) {
                    return false;
                }

                info = it.next();
            } while(!info.baseActivity.getPackageName().equals(packageName));

            return true;
        }
    }

    public static boolean isActivityTop(Activity targetActivity) {
        return isTopActivity(targetActivity, targetActivity.getClass().getName());
    }

    /**
     * Compares className with the top activity of the first task ActivityManager reports; a null
     * context or empty name gives false. isActivityTop passes the activity itself as the context,
     * with its own class name.
     */
    public static boolean isTopActivity(Context context, String className) {
        if(context != null && !TextUtils.isEmpty(className)) {
            ActivityManager activityManager = (ActivityManager)context.getSystemService(Context.ACTIVITY_SERVICE);
            List runningTaskInfos = activityManager.getRunningTasks(1);
            return runningTaskInfos != null && runningTaskInfos.size() > 0 && className.equals(((ActivityManager.RunningTaskInfo)runningTaskInfos.get(0)).topActivity.getClassName());
        } else {
            return false;
        }
    }

    /**
     * Returns the entry just below the top. With a single entry it returns that entry itself, and
     * with none it returns null.
     */
    public static Activity getPreviousActivity(){
        Activity preActivity = null;
        if(activities != null){
            if(activities.size() >= 2){
                preActivity = activities.get(activities.size() - 2);
            }else {
                preActivity = getTopActivity();
            }
        }
        return preActivity;
    }

    /**
     * Matches by identity and moves the activity to the end, which is the top. The loop breaks
     * right after changing the stack, because the iterator would throw
     * ConcurrentModificationException on its next step.
     */
    public static void bringToTop(Activity activity) {
        if(activities != null && !activities.empty()) {
            Iterator<Activity> iterator = activities.iterator();

            while(iterator.hasNext()) {
                Activity temp = iterator.next();
                if(activity == temp) {
                    activities.remove(activity);
                    activities.add(activity);
                    break;
                }
            }
        }
    }

    public static void removeActivity(Activity activity) {
        if(activities == null) {
            return;
        }

        activities.remove(activity);
    }

    public static void decreaseCounter() {
        --counter;
    }

    /**
     * Creates the stack on first use; the same activity added twice is tracked twice.
     */
    public void addActivity(Activity activity) {
        if(activities == null) {
            activities = new Stack();
        }

        activities.add(activity);
    }

    /**
     * Matches exact classes only; a null class or a null or empty stack gives false.
     */
    public boolean hasActivity(Class<?> clsActivity) {
        if(activities != null && clsActivity != null) {
            Iterator<Activity> iterator = activities.iterator();

            Activity activity;
            do {
                if(!iterator.hasNext()) {
                    return false;
                }

                activity = iterator.next();
            } while(!activity.getClass().equals(clsActivity));

            return true;
        } else {
            return false;
        }
    }
}
