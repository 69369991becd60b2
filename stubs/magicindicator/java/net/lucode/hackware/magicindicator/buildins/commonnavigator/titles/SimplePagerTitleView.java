// Stands for net.lucode.hackware.magicindicator.buildins.commonnavigator.titles.SimplePagerTitleView
// (MagicIndicator): a text title in the normal or the selected colour (and size, and optionally bold when
// selected).
package net.lucode.hackware.magicindicator.buildins.commonnavigator.titles;

import android.content.Context;
import android.graphics.Typeface;
import android.util.TypedValue;
import android.view.Gravity;

import androidx.appcompat.widget.AppCompatTextView;

import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.IPagerTitleView;

public class SimplePagerTitleView extends AppCompatTextView implements IPagerTitleView {
    protected int mSelectedColor, mNormalColor;
    protected float mSelectedSize, mNormalSize;
    protected boolean mBoldText;

    public SimplePagerTitleView(Context context) {
        super(context, null);
        setGravity(Gravity.CENTER);
        int pad = (int) (10 * context.getResources().getDisplayMetrics().density);
        setPadding(pad, 0, pad, 0);
        // Unlike the library, which also sets TextUtils.TruncateAt.END, no ellipsize is set here,
        // so long text is cut off without an ellipsis.
        setSingleLine();
    }

    public void setSelectedColor(int selectedColor) {
        mSelectedColor = selectedColor;
    }

    public void setNormalColor(int normalColor) {
        mNormalColor = normalColor;
    }

    /** Text size while selected, in the given TypedValue unit. */
    public void setSelectedTextSize(int unit, float size) {
        mSelectedSize = TypedValue.applyDimension(unit, size, getResources().getDisplayMetrics());
    }

    /** Text size while not selected, in the given TypedValue unit. */
    public void setNormalTextSize(int unit, float size) {
        mNormalSize = TypedValue.applyDimension(unit, size, getResources().getDisplayMetrics());
        setTextSize(TypedValue.COMPLEX_UNIT_PX, mNormalSize);
    }

    /** Selected title in bold. */
    public void setBoldText(boolean boldText) {
        mBoldText = boldText;
    }

    @Override
    public void onSelected(int index, int totalCount) {
        setTextColor(mSelectedColor);
        // The library's SimplePagerTitleView changes only the colour on selection; the text size
        // and bold handling here belong to this stub.
        if (mSelectedSize > 0) setTextSize(TypedValue.COMPLEX_UNIT_PX, mSelectedSize);
        if (mBoldText) setTypeface(Typeface.DEFAULT_BOLD);
    }

    @Override
    public void onDeselected(int index, int totalCount) {
        setTextColor(mNormalColor);
        if (mNormalSize > 0) setTextSize(TypedValue.COMPLEX_UNIT_PX, mNormalSize);
        if (mBoldText) setTypeface(Typeface.DEFAULT);
    }

    @Override
    public void onLeave(int index, int totalCount, float leavePercent, boolean leftToRight) {
    }

    @Override
    public void onEnter(int index, int totalCount, float enterPercent, boolean leftToRight) {
    }
}
