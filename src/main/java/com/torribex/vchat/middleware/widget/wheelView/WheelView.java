/*
 * Runs a three-reel slot display in which each reel shows one decimal digit as an image. Each reel
 * is a RecyclerView with the endless adapter and the paced layout manager. startSpinning sets a
 * shared flag. spinTo then splits a number into hundreds, tens and units, resets the reels and
 * starts them one after another. When a reel stops and the flag is set, it snaps exactly onto its
 * target. Once the third reel stops, the view hides itself after five seconds and calls the
 * listener; that also clears the flag, so startSpinning is needed before each spinTo for snapping
 * to happen.
 */
package com.torribex.vchat.middleware.widget.wheelView;

import android.content.Context;
import android.content.res.TypedArray;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;

import com.torribex.common.utils.LogUtils;
import com.torribex.vchat.middleware.R;

import java.util.Arrays;
import java.util.List;
import java.util.Random;

public class WheelView extends FrameLayout {
    private static final Random random = new Random();
    private RecyclerView[] recyclerViews = new RecyclerView[3];
    /**
     * Ten images; splitDigits yields indexes 0 to 9 into this list, so a reel at position p shows
     * the entry at p % 10.
     */
    private List<Integer> items = Arrays.asList(R.mipmap.anim_0, R.mipmap.anim_1, R.mipmap.anim_2, R.mipmap.anim_3, R.mipmap.anim_4, R.mipmap.anim_5, R.mipmap.anim_6, R.mipmap.anim_7, R.mipmap.anim_8, R.mipmap.anim_9);
    private boolean spinning = false; // 是否正在转动
    /**
     * Per-reel target indexes, replaced by spinTo and read by the stop handler to snap each reel.
     */
    private int[] targetPositions = new int[recyclerViews.length];
    private OnCompleteListener2 listener;
    public WheelView(@NonNull Context context) {
        this(context, null);
    }

    public WheelView(@NonNull Context context, @Nullable AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public WheelView(@NonNull Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        TypedArray a = context.obtainStyledAttributes(attrs, R.styleable.WheelView);
        a.recycle();
        initViews(context);
    }


    public static int randomValue() {
        return random.nextInt(1000);
    }

    private void initViews(Context context) {
        LayoutInflater.from(context).inflate(R.layout.tiger_machine_layout, this, true);
        recyclerViews[0] = findViewById(R.id.recyclerView1);
        recyclerViews[1] = findViewById(R.id.recyclerView2);
        recyclerViews[2] = findViewById(R.id.recyclerView3);
        for (int i = 0 ; i < recyclerViews.length; i++){
            ScrollSpeedLinearLayoutManager layoutManager = new ScrollSpeedLinearLayoutManager(context);
            recyclerViews[i].setLayoutManager(layoutManager);
            new WheelGameScrollAdapter(context, items).bindToRecyclerView(recyclerViews[i]);
            final int index=i;
            recyclerViews[i].addOnScrollListener(new RecyclerView.OnScrollListener() {
                @Override
                public void onScrollStateChanged(@NonNull RecyclerView recyclerView, int newState) {
                    if (newState == RecyclerView.SCROLL_STATE_IDLE) {
                        if (spinning){
                            // Adding one list length (10) lands on the same image one cycle down,
                            // matching where spinTo scrolled, so the jump only corrects small
                            // drift.
                            int result=targetPositions[index] + items.size() * 1;
                            recyclerViews[index].scrollToPosition(result);
                            LogUtils.logError("滑动校正: index:" + index+" result:"+result);
                        }
                        // Only the third reel, which starts last, schedules the hide; spinTo
                        // cancels any pending hide so an older timer cannot hide a new spin.
                        if (recyclerView==recyclerViews[2]){
                            LogUtils.logError(" postDelayed " );
                            postDelayed(hideRunnable,5000);
                        }
                    }
                }
            });
        }

    }

    public static int[] splitDigits( int number) {
        int[] result = new int[3];
        // 472 gives 4, 7, 2; randomValue's range of 0 to 999 always splits into three digits from
        // 0 to 9, while 1000 or more leaves a hundreds entry above 9.
        result[0] = number / 100;    // 百位
        result[1] = (number % 100) / 10;  // 十位
        result[2] = number % 10;    // 个位
        return result;
    }

    public void startSpinning() {
        this.spinning = true;
    }

    public void resetPositions() {
        for (int i = 0; i < recyclerViews.length; i++) {
            recyclerViews[i].scrollToPosition(0); // 重置滚动位置
        }
    }

    public void spinTo(int position) {
        targetPositions = splitDigits(position); // 存储每个列表的目标位置
        removeCallbacks(hideRunnable);
        // Starting every reel from position 0 makes each smooth scroll cover one cycle plus the
        // digit, so a target of 4 scrolls to position 14.
        resetPositions();
        WheelView.this.setVisibility(VISIBLE);
        LogUtils.logError(" remove  hideRunnable" );
        // Reels start 300, 600 and 900 ms after the call, because each reel's post is nested
        // inside the previous one.
        int spinDuration = 300; // 相邻列表开始转动的时间间隔
        recyclerViews[0].postDelayed(new Runnable() {
            @Override
            public void run() {
                recyclerViews[0].smoothScrollToPosition(targetPositions[0] + items.size() * 1); // 目标位置
                recyclerViews[1].postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        recyclerViews[1].smoothScrollToPosition(targetPositions[1] + items.size() * 1); // 目标位置
                        recyclerViews[2].postDelayed(new Runnable() {
                            @Override
                            public void run() {
                                recyclerViews[2].smoothScrollToPosition(targetPositions[2] + items.size() * 1); // 目标位置
                            }
                        }, spinDuration);
                    }
                }, spinDuration);
            }
        }, spinDuration);
    }
    public Runnable hideRunnable=new Runnable() {
        @Override
        public void run() {
            LogUtils.logError("hideRunnable" );
            // Clearing the flag stops later idle events from snapping reels back to old targets.
            spinning = false;
            WheelView.this.setVisibility(GONE);
            if (listener!=null){
                listener.onComplete();
            }
        }
    };


    @Override
    protected void onDetachedFromWindow() {
        super.onDetachedFromWindow();
        LogUtils.logError("  onDetachedFromWindow " );
    }

    /**
     * Intercepting every event keeps touches away from the reels so they cannot be dragged, and
     * returning false from onTouchEvent leaves the event unconsumed.
     */
    @Override
    public boolean onInterceptTouchEvent(MotionEvent ev) {
        return true;
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        return false;
    }

    public void setCallBack(OnCompleteListener2 onCompleteListener){
       listener=onCompleteListener;
    }



    public   interface OnCompleteListener2{
        void onComplete();
    }
}
