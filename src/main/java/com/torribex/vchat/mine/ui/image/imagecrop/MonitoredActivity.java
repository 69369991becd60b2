/*
 * An AppCompatActivity that keeps a list of LifeCycleListener objects and calls each one after its
 * own onStart, onStop and onDestroy have run. Listeners stay registered until removed; the list is
 * never cleared, not even on destroy.
 */
package com.torribex.vchat.mine.ui.image.imagecrop;

import androidx.appcompat.app.AppCompatActivity;

import java.util.ArrayList;

/**
 * An activity that tells registered listeners when it starts, stops and is destroyed (used by
 * BitmapUtils.runWithProgress to hide, show and drop its dialog).
 */
public class MonitoredActivity extends AppCompatActivity {
    private final ArrayList<LifeCycleListener> listeners = new ArrayList<>();

    public interface LifeCycleListener {
        void onActivityDestroyed(MonitoredActivity activity);

        void onActivityStarted(MonitoredActivity activity);

        void onActivityStopped(MonitoredActivity activity);
    }

    public void addLifeCycleListener(LifeCycleListener listener) {
        // Adding a listener that equals one already held does nothing, so each listener is called
        // once per event.
        if (!listeners.contains(listener)) {
            listeners.add(listener);
        }
    }

    public void removeLifeCycleListener(LifeCycleListener listener) {
        listeners.remove(listener);
    }

    @Override
    protected void onStart() {
        // super runs first, so listeners are called only after the activity's own start work is
        // done.
        super.onStart();
        // Iterating over a copy lets a listener remove itself or others during the callback
        // without a ConcurrentModificationException; such a removal affects only later events.
        for (LifeCycleListener listener : new ArrayList<>(listeners)) {
            listener.onActivityStarted(this);
        }
    }

    @Override
    protected void onStop() {
        super.onStop();
        for (LifeCycleListener listener : new ArrayList<>(listeners)) {
            listener.onActivityStopped(this);
        }
    }

    @Override
    protected void onDestroy() {
        // Listeners run after super.onDestroy, and the list is not emptied afterwards.
        super.onDestroy();
        for (LifeCycleListener listener : new ArrayList<>(listeners)) {
            listener.onActivityDestroyed(this);
        }
    }
}
