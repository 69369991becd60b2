/*
 * A ViewPager fills the frame. setPages installs a new adapter over the list, and the creator
 * builds one holder per page. The turn runnable, posted on the main looper, advances the pager and
 * reposts itself. start, pause and detaching from the window all act on that one runnable, so only
 * one chain runs at a time.
 */
package com.torribex.vchat.middleware.widget.banner;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.viewpager.widget.PagerAdapter;
import androidx.viewpager.widget.ViewPager;

import com.torribex.vchat.middleware.widget.banner.holder.HolderCreator;
import com.torribex.vchat.middleware.widget.banner.holder.HolderView;

import java.util.ArrayList;
import java.util.List;

/**
 * A paging banner whose pages are built by holders; start() turns the pages every few seconds,
 * pause() stops it.
 */
public class MZBannerView<T> extends FrameLayout {
    private static final long DELAY_MILLIS = 3000;
    private final ViewPager viewPager;
    private final Handler handler = new Handler(Looper.getMainLooper());
    private List<T> data = new ArrayList<>();
    private HolderCreator creator;

    private final Runnable turn = new Runnable() {
        @Override
        public void run() {
            // With zero or one page nothing moves, but the runnable still reposts. Turning
            // therefore resumes on its own if a later setPages supplies more pages.
            if (data.size() > 1) {
                // The modulo wraps the last page to the first. With 3 pages, page 2 goes to 0.
                viewPager.setCurrentItem((viewPager.getCurrentItem() + 1) % data.size(), true);
            }
            handler.postDelayed(this, DELAY_MILLIS);
        }
    };

    public MZBannerView(Context context) {
        this(context, null);
    }

    public MZBannerView(Context context, AttributeSet attrs) {
        super(context, attrs);
        viewPager = new ViewPager(context);
        addView(viewPager, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));
    }

    /** This banner draws no page indicator, so there is nothing to show or hide. */
    public void setIndicatorVisible(boolean visible) {
    }

    public void setPages(List<T> data, HolderCreator creator) {
        this.data = data == null ? new ArrayList<>() : data;
        this.creator = creator;
        viewPager.setAdapter(new PagerAdapter() {
            @Override
            public int getCount() {
                return MZBannerView.this.data.size();
            }

            @Override
            public boolean isViewFromObject(@NonNull View view, @NonNull Object object) {
                // instantiateItem returns the page view itself as its key, so matching is by
                // identity.
                return view == object;
            }

            @NonNull
            @Override
            @SuppressWarnings("unchecked")
            public Object instantiateItem(@NonNull ViewGroup container, int position) {
                // A new holder is created for each page instantiated. The page is bound to the
                // data at its position.
                HolderView<T> holder = MZBannerView.this.creator.createHolder();
                View view = holder.createView(container.getContext());
                holder.bindView(container.getContext(), position, MZBannerView.this.data.get(position));
                container.addView(view);
                return view;
            }

            @Override
            public void destroyItem(@NonNull ViewGroup container, int position, @NonNull Object object) {
                container.removeView((View) object);
            }
        });
    }

    public void start() {
        // Removing any pending turn first stops repeated start calls from running two chains at
        // double speed.
        pause();
        handler.postDelayed(turn, DELAY_MILLIS);
    }

    public void pause() {
        handler.removeCallbacks(turn);
    }

    @Override
    protected void onDetachedFromWindow() {
        // Stops the self-reposting runnable once the banner leaves the window.
        pause();
        super.onDetachedFromWindow();
    }
}
