package com.torribex.common.model;

import android.content.Intent;

/**
 * Posted on EventBus when an activity receives a new intent.
 */
public class ActivityNewIntentEvent {

    private final Intent intent;

    public ActivityNewIntentEvent(Intent intent) {
        this.intent = intent;
    }

    public Intent getIntent() {
        return intent;
    }
}
