/*
 * Plays a chat expression as a frame animation inside this image view, and can follow it with a
 * result image and a sound. playExpression maps the event's emoji id to a frame resource array and
 * restarts the shared animator with a callback. For ids 3 to 6 it also creates a MediaPlayer. The
 * callback notifies the caller, then either shows a result image, which a delayed handler message
 * clears after five seconds, or hides the view. The animator, player and handler persist across
 * calls, so each play first clears pending hide messages and stops the running animation, and
 * detaching from the window tears all three down.
 */
package com.torribex.vchat.room.widget;

import android.content.Context;
import android.media.MediaPlayer;
import android.os.Handler;
import android.os.Message;
import android.util.AttributeSet;
import android.view.View;

import androidx.appcompat.widget.AppCompatImageView;

import com.torribex.vchat.middleware.event.EmojiEvent;
import com.torribex.vchat.middleware.util.FrameAnimation;
import com.torribex.vchat.middleware.util.IconUtils;
import com.torribex.vchat.middleware.util.ViewAnimations;
import com.torribex.vchat.room.R;

import java.lang.ref.WeakReference;

public class PlayExpressionImageView extends AppCompatImageView {
    /**
     * Created lazily on the first play and reused afterwards; it is stopped before each new play,
     * on hide and on detach.
     */
    private FrameAnimation animator;
    /**
     * Current sound; null when none has been created or after controlMusic(false) released it.
     */
    private MediaPlayer mediaPlayer;

    /**
     * The only message it handles is the delayed hide sent after a result image is shown.
     */
    private ExpressionHandler messageHandler = new ExpressionHandler(this);

    public static class ExpressionHandler extends Handler {

        /**
         * Held weakly so a queued delayed message does not keep the view reachable; once the view
         * is collected the message does nothing.
         */
        private WeakReference<PlayExpressionImageView> viewRef;

        public ExpressionHandler(PlayExpressionImageView view) {
            viewRef = new WeakReference<>(view);
        }

        @Override
        public void handleMessage(Message msg) {
            super.handleMessage(msg);
            PlayExpressionImageView view = viewRef.get();
            if (view == null) {
                return;
            }
            view.setImageDrawable(null);
            view.setVisibility(View.GONE);
        }
    }

    public PlayExpressionImageView(Context context) {
        super(context);
    }

    public PlayExpressionImageView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public PlayExpressionImageView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    /**
     * true starts the current player; false stops, releases and nulls it so a released player is
     * never started again. Both do nothing without a player, which also covers MediaPlayer.create
     * having returned null.
     */
    private void controlMusic(boolean isStart) {
        if (mediaPlayer != null) {
            if (isStart) {
                mediaPlayer.start();
            } else {
                mediaPlayer.stop();
                mediaPlayer.release();
                mediaPlayer = null;
            }
        }
    }

    public void playExpression(final EmojiEvent event, final ExpressionEndListener endListener) {
        int[] expressionResIds = IconUtils.getResourceIdArray(R.array.expression_res_array);
        // Drops negative ids and ids past the array, except the mic request id; e.g. with 10
        // arrays, id 9 plays while id 10 is ignored.
        if (expressionResIds.length == 0
                || event.getEmojiId() < 0
                || (event.getEmojiId() >= expressionResIds.length
                && event.getEmojiId() != EmojiEvent.REQUEST_MIC_EMOJI_INDEX)) {
            return;
        }

        int expressionIndex = event.getEmojiId() == EmojiEvent.REQUEST_MIC_EMOJI_INDEX
                ? expressionResIds.length - 1 // 最后一个是麦位指向动画
                : event.getEmojiId();

        // Cancels a hide left over from an earlier result so it cannot blank this new animation
        // partway through.
        messageHandler.removeCallbacksAndMessages(null);
        if (animator == null) {
            animator = FrameAnimation.create(100, 0);
        }
        animator.stop(true);
        animator.setCallback(new ViewAnimations.AnimationCallback() {
            @Override
            public void onProgress(int index) {
                // Clears the last frame and notifies the caller before deciding what stays on
                // screen.
                setImageDrawable(null);
                endListener.onEnd();
                // Indices up to FINGER_GUESSING_INDEX leave an outcome image for
                // event.getDiceNum(), from the getJsbIcon set for emoji 1 and the dice set
                // otherwise, for 5000 ms; any higher index hides the view at once.
                if (index <= EmojiEvent.FINGER_GUESSING_INDEX) {
                    setImageResource(event.getEmojiId() == 1 ? IconUtils.getJsbIcon(event.getDiceNum()) : IconUtils.getDiceIcon(event.getDiceNum()));
                    messageHandler.sendEmptyMessageDelayed(0, 5000);
                } else {
                    setVisibility(View.GONE);
                }
            }
        });
        animator.setResultCode(event.getEmojiId());
        animator.setFrameResIds(IconUtils.getResourceIdArray(expressionResIds[expressionIndex]));
        animator.loadInto(this);
        // Emoji 1 runs at 200 ms per frame and goes through startWithDelay; every other emoji runs
        // at 100 ms per frame.
        if (event.getEmojiId() == 1) {
            animator.setIntervalMillis(200);
            animator.startWithDelay(14,false);
        } else {
            animator.setIntervalMillis(100);
            animator.start(false);
        }

        // Releases any player left from an earlier sound before one of the four sound ids creates
        // a new one.
        if (event.getEmojiId() >= 3 && event.getEmojiId() <= 6) {
            controlMusic(false);
        }
        if (event.getEmojiId() == 3) {
            mediaPlayer = MediaPlayer.create(getContext(), R.raw.applause);
            controlMusic(true);
        } else if (event.getEmojiId() == 4) {
            mediaPlayer = MediaPlayer.create(getContext(), R.raw.hit_him);
            controlMusic(true);
        } else if (event.getEmojiId() == 5) {
            mediaPlayer = MediaPlayer.create(getContext(), R.raw.boom);
            controlMusic(true);
        } else if (event.getEmojiId() == 6) {
            mediaPlayer = MediaPlayer.create(getContext(), R.raw.boos);
            controlMusic(true);
        }
    }

    /**
     * Stops the animation and hides the view; queued hide messages and any playing sound are left
     * as they are.
     */
    public void hideExpression() {
        if (animator != null) {
            animator.stop(true);
        }
        setVisibility(GONE);
    }

    @Override
    protected void onDetachedFromWindow() {
        // Stops the animation, drops queued messages so the handler no longer touches this view,
        // and releases the player.
        super.onDetachedFromWindow();
        if (animator != null) {
            animator.stop(true);
        }
        messageHandler.removeCallbacksAndMessages(null);
        controlMusic(false);
    }

    public interface ExpressionEndListener {
        void onEnd();
    }
}
