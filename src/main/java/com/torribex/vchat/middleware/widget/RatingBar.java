package com.torribex.vchat.middleware.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.ImageView;
import android.widget.LinearLayout;

import com.torribex.vchat.middleware.R;
import com.torribex.vchat.middleware.model.dynamic.DynamicUserBean;

/**
 * A row of star icons: whole stars lit, a half value drawn with the half icon, the rest of the
 * row (up to the maximum) with the empty icon.
 */
public class RatingBar extends LinearLayout {
    private int maxStars = 5;
    private int starSize;
    private int halfRes = R.mipmap.jswx_star_on;
    private int fullRes = R.mipmap.jswx_star_on;
    private int emptyRes = R.mipmap.jswx_star_off;
    private float star;

    public RatingBar(Context context) {
        this(context, null);
    }

    public RatingBar(Context context, AttributeSet attrs) {
        super(context, attrs);
        setOrientation(HORIZONTAL);
    }

    /** Icons for a half, a whole and an empty star. */
    public void setStarImages(int halfRes, int fullRes, int emptyRes) {
        this.halfRes = halfRes;
        this.fullRes = fullRes;
        this.emptyRes = emptyRes;
        update();
    }

    /** Width and height of each star in px; 0 keeps the icon's own size. */
    public void setStarImageSize(int size) {
        starSize = size;
        update();
    }

    public void setStar(float star) {
        this.star = Math.max(0f, Math.min(star, maxStars));
        update();
    }

    /** The user's level as stars. */
    public void setStar(DynamicUserBean user) {
        setStar(user == null ? 0 : user.getLevel());
    }

    public void setStarByUser(DynamicUserBean user, int maxStars) {
        this.maxStars = maxStars;
        setStar(user);
    }

    private void update() {
        removeAllViews();
        int whole = (int) star;
        for (int i = 0; i < maxStars; i++) {
            ImageView view = new ImageView(getContext());
            view.setImageResource(i < whole ? fullRes : (i == whole && star > whole ? halfRes : emptyRes));
            int size = starSize > 0 ? starSize : LayoutParams.WRAP_CONTENT;
            addView(view, new LayoutParams(size, size));
        }
    }
}
