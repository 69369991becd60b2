/*
 * Queues each add, remove and move in its own pending list and starts them all in one pass when
 * RecyclerView calls runPendingAnimations; started holders stay in running until their animation
 * ends. The abstract hooks supply the look: resetItem and prepareAdd set the start state, the
 * setup hooks shape the animator, the cancel hooks handle an interrupted one, and the clear hooks
 * restore the view. isRunning reads all four lists, and dispatchAnimationsFinished fires only when
 * every one of them is empty.
 */
package com.torribex.vchat.middleware.widget.recyclerview;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.core.view.ViewCompat;
import androidx.core.view.ViewPropertyAnimatorCompat;
import androidx.core.view.ViewPropertyAnimatorListener;
import androidx.recyclerview.widget.RecyclerView;
import androidx.recyclerview.widget.SimpleItemAnimator;

import java.util.ArrayList;
import java.util.List;

/**
 * Item animator whose add and remove motions come from the subclass hooks; moves slide rows from
 * their old place, and a change of one row into another finishes at once. Every pending animation
 * starts in runPendingAnimations; an animation that ends or is cancelled calls the clear hook and
 * reports the item finished.
 */
public abstract class BaseItemAnimator extends SimpleItemAnimator {

    /**
     * Holders queued by the animate calls but not yet started; endAnimation drains them one at a
     * time, and runPendingAnimations empties them after starting everything.
     */
    private final List<RecyclerView.ViewHolder> pendingAdds = new ArrayList<>();
    private final List<RecyclerView.ViewHolder> pendingRemoves = new ArrayList<>();
    private final List<RecyclerView.ViewHolder> pendingMoves = new ArrayList<>();
    private final List<RecyclerView.ViewHolder> running = new ArrayList<>();

    protected abstract void resetItem(@NonNull RecyclerView.ViewHolder holder);

    protected abstract void prepareAdd(@NonNull RecyclerView.ViewHolder holder);

    protected abstract void clearAdd(@NonNull RecyclerView.ViewHolder holder);

    protected abstract void clearRemove(@NonNull RecyclerView.ViewHolder holder);

    protected abstract void clearMove(@NonNull RecyclerView.ViewHolder holder);

    protected abstract void clearChange(@NonNull RecyclerView.ViewHolder holder);

    protected abstract void setupAddAnimation(@NonNull RecyclerView.ViewHolder holder, @NonNull ViewPropertyAnimatorCompat animator);

    protected abstract void cancelAddAnimation(@NonNull RecyclerView.ViewHolder holder, @NonNull ViewPropertyAnimatorCompat animator);

    protected abstract void cancelRemoveAnimation(@NonNull RecyclerView.ViewHolder holder, @NonNull ViewPropertyAnimatorCompat animator);

    protected abstract void setupRemoveAnimation(@NonNull RecyclerView.ViewHolder holder, @NonNull ViewPropertyAnimatorCompat animator);

    @Override
    public boolean animateRemove(RecyclerView.ViewHolder holder) {
        // Ending the holder's older animation first reports it finished and drops it from the
        // pending lists before it is queued again. Returning true tells RecyclerView to call
        // runPendingAnimations.
        endAnimation(holder);
        resetItem(holder);
        pendingRemoves.add(holder);
        return true;
    }

    @Override
    public boolean animateAdd(RecyclerView.ViewHolder holder) {
        endAnimation(holder);
        resetItem(holder);
        prepareAdd(holder);
        pendingAdds.add(holder);
        return true;
    }

    @Override
    public boolean animateMove(RecyclerView.ViewHolder holder, int fromX, int fromY, int toX, int toY) {
        View view = holder.itemView;
        // Translation is read before endAnimation, which resets a cancelled move to 0, so a row
        // caught mid-slide starts from where it is drawn: fromY 100, toY 160 and translationY 10
        // give dy 50.
        int dx = toX - (fromX + (int) view.getTranslationX());
        int dy = toY - (fromY + (int) view.getTranslationY());
        endAnimation(holder);
        // Nothing to slide, so the move is reported done now, and false means no pending run is
        // needed for it.
        if (dx == 0 && dy == 0) {
            dispatchMoveFinished(holder);
            return false;
        }
        // Puts the view back on its old spot; the move animation then slides translation to 0, for
        // example from -50 to 0.
        view.setTranslationX(-dx);
        view.setTranslationY(-dy);
        pendingMoves.add(holder);
        return true;
    }

    @Override
    public boolean animateChange(RecyclerView.ViewHolder oldHolder, RecyclerView.ViewHolder newHolder, int fromX, int fromY, int toX, int toY) {
        // The same holder on both sides is a row that only moved.
        if (oldHolder == newHolder) {
            return animateMove(oldHolder, fromX, fromY, toX, toY);
        }
        // Different holders are not animated: both are cleared and reported finished at once, the
        // old one with true, and returning false tells RecyclerView nothing was queued.
        clearChange(oldHolder);
        dispatchChangeFinished(oldHolder, true);
        if (newHolder != null) {
            clearChange(newHolder);
            dispatchChangeFinished(newHolder, false);
        }
        return false;
    }

    @Override
    public void runPendingAnimations() {
        // Removes start first, then moves, then adds. This method sets no delays, and the lists
        // are cleared only after all three loops, because start never touches them.
        for (RecyclerView.ViewHolder holder : pendingRemoves) {
            ViewPropertyAnimatorCompat animator = ViewCompat.animate(holder.itemView).setDuration(getRemoveDuration());
            setupRemoveAnimation(holder, animator);
            start(holder, animator, 0);
        }
        for (RecyclerView.ViewHolder holder : pendingMoves) {
            start(holder, ViewCompat.animate(holder.itemView).translationX(0).translationY(0).setDuration(getMoveDuration()), 1);
        }
        for (RecyclerView.ViewHolder holder : pendingAdds) {
            ViewPropertyAnimatorCompat animator = ViewCompat.animate(holder.itemView).setDuration(getAddDuration());
            setupAddAnimation(holder, animator);
            start(holder, animator, 2);
        }
        pendingRemoves.clear();
        pendingMoves.clear();
        pendingAdds.clear();
    }

    /** kind: 0 remove, 1 move, 2 add. */
    private void start(RecyclerView.ViewHolder holder, ViewPropertyAnimatorCompat animator, int kind) {
        // The holder joins running before its animator starts, so isRunning is true from the first
        // frame; kind picks the hooks in the listener below.
        running.add(holder);
        animator.setListener(new ViewPropertyAnimatorListener() {
            @Override
            public void onAnimationStart(@NonNull View view) {
            }

            @Override
            public void onAnimationCancel(@NonNull View view) {
                if (kind == 0) {
                    cancelRemoveAnimation(holder, animator);
                } else if (kind == 2) {
                    cancelAddAnimation(holder, animator);
                } else {
                    // A cancelled move snaps the row to its laid-out place.
                    view.setTranslationX(0);
                    view.setTranslationY(0);
                }
            }

            @Override
            public void onAnimationEnd(@NonNull View view) {
                // The view's animator is reused for its next animation, so this listener is
                // dropped to keep it from firing again.
                animator.setListener(null);
                running.remove(holder);
                if (kind == 0) {
                    clearRemove(holder);
                    dispatchRemoveFinished(holder);
                } else if (kind == 1) {
                    clearMove(holder);
                    dispatchMoveFinished(holder);
                } else {
                    clearAdd(holder);
                    dispatchAddFinished(holder);
                }
                // Reports the whole batch done if this was the last running or pending item.
                dispatchFinishedWhenDone();
            }
        }).start();
    }

    @Override
    public void endAnimation(RecyclerView.ViewHolder holder) {
        // The cancel covers an animation that has already started; the checks below handle one
        // that is still queued, which gets its clear hook and finished call without ever running.
        ViewCompat.animate(holder.itemView).cancel();
        if (pendingRemoves.remove(holder)) {
            clearRemove(holder);
            dispatchRemoveFinished(holder);
        }
        if (pendingAdds.remove(holder)) {
            clearAdd(holder);
            dispatchAddFinished(holder);
        }
        if (pendingMoves.remove(holder)) {
            clearMove(holder);
            dispatchMoveFinished(holder);
        }
        dispatchFinishedWhenDone();
    }

    @Override
    public void endAnimations() {
        // Iterates over copies because endAnimation and onAnimationEnd remove from the lists being
        // walked.
        for (RecyclerView.ViewHolder holder : new ArrayList<>(pendingRemoves)) endAnimation(holder);
        for (RecyclerView.ViewHolder holder : new ArrayList<>(pendingMoves)) endAnimation(holder);
        for (RecyclerView.ViewHolder holder : new ArrayList<>(pendingAdds)) endAnimation(holder);
        for (RecyclerView.ViewHolder holder : new ArrayList<>(running)) ViewCompat.animate(holder.itemView).cancel();
        dispatchFinishedWhenDone();
    }

    @Override
    public boolean isRunning() {
        return !pendingAdds.isEmpty() || !pendingRemoves.isEmpty() || !pendingMoves.isEmpty() || !running.isEmpty();
    }

    private void dispatchFinishedWhenDone() {
        if (!isRunning()) {
            dispatchAnimationsFinished();
        }
    }
}
