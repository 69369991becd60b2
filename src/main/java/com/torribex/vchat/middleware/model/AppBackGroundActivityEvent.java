/*
 * Carries an activity name string together with a flag, set by the constructor, that says whether
 * the app came back. Setters allow both values to change afterwards.
 */
package com.torribex.vchat.middleware.model;

public class AppBackGroundActivityEvent {
    private String activityString;
    private boolean isComeBack;

    public AppBackGroundActivityEvent(String activityString, boolean isComeBack) {
        this.activityString = activityString;
        this.isComeBack = isComeBack;
    }

    public String getActivityString() {
        // The constructor stores null as given, so this getter is where null turns into "".
        return activityString == null ? "" : activityString;
    }

    public boolean isComeBack() {
        return isComeBack;
    }

    public void setActivityString(String activityString) {
        this.activityString = activityString == null ? "" : activityString;
    }

    public void setComeBack(boolean comeBack) {
        isComeBack = comeBack;
    }
}
