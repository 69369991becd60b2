/*
 * Binds search-screen rows in three display modes that share one layout. The mode is held in
 * viewType. It is set through setViewType and returned by getDefItemViewType for every position,
 * so one adapter instance renders all its rows in the same mode. setKeyword supplies the text that
 * highlightKeyword colors in names and id lines. convertItem branches on the mode, casts the item
 * to SearchVBean (modes 1 and 2) or FansBean (mode 3), shows or hides views inside the shared
 * layout, and registers child click ids for the host to handle.
 */
package com.torribex.vchat.home.adapter;

import android.content.Context;
import android.text.Spannable;
import android.text.SpannableStringBuilder;
import android.text.TextUtils;
import android.text.style.ForegroundColorSpan;
import android.view.View;
import android.widget.TextView;

import androidx.core.content.ContextCompat;

import com.chad.library.adapter.base.entity.MultiItemEntity;
import com.torribex.common.base.adapter.BaseHolderWrapper;
import com.torribex.common.base.adapter.BaseMultiItemAdapterWrapper;
import com.torribex.vchat.home.R;
import com.torribex.vchat.home.model.SearchVBean;
import com.torribex.vchat.middleware.model.FansBean;
import com.torribex.vchat.middleware.util.IconUtils;
import com.torribex.vchat.middleware.widget.DecorateCircleAvatarImageView;

import java.util.Locale;

public class SearchAdapter<T extends MultiItemEntity> extends BaseMultiItemAdapterWrapper<T> {

    public SearchAdapter(Context context) {
        super(context);
        // All three types inflate item_search_recommend, so the modes differ only in which views
        // convertItem shows, hides and fills.
        addItemType(1, R.layout.item_search_recommend);
        addItemType(2, R.layout.item_search_recommend);
        addItemType(3, R.layout.item_search_recommend);
    }

    public void setKeyword(String keyword) {
        this.keyword = keyword;
    }

    /**
     * Must be set before any mode 2 or mode 3 row binds, because highlightKeyword upper-cases it
     * and reads its length with no check.
     */
    private String keyword;
    /**
     * Package-private with a default of 0. No branch in convertItem matches 0, so rows bind
     * nothing until setViewType has been called.
     */
    int viewType;

    @Override
    protected int getDefItemViewType(int position) {
        // Ignores position: every row reports the adapter-wide mode, and a new mode shows only on
        // rows bound after setViewType.
        return viewType;
    }

    public void setViewType(int viewType) {
        this.viewType = viewType;
    }

    @Override
    protected void convertItem(BaseHolderWrapper helper, T item, int postion) {
        if (viewType == 1) {
            // An item of another class is skipped, which leaves a recycled row as it was last
            // bound.
            if (item instanceof SearchVBean) {
                SearchVBean searchVBean = ((SearchVBean) item);
                DecorateCircleAvatarImageView decorateCircleAvatarImageView = (DecorateCircleAvatarImageView) helper.getView(R.id.dcaivAvatar);
                decorateCircleAvatarImageView.setAvatar(searchVBean);
                helper.setText(R.id.tv_name, searchVBean.getNickname());
                helper.setText(R.id.tv_identity, searchVBean.getIdentity());
                // Mode 1 shows the city block and the recommend divider and makes the city block
                // clickable. Modes 2 and 3 hide the city block and show div_search instead.
                helper.getView(R.id.ll_city).setVisibility(View.VISIBLE);
                helper.getView(R.id.div_recommend).setVisibility(View.VISIBLE);
                addChildClicks(helper, R.id.rl_item_search_recommend, R.id.ll_city);
            }
        } else if (viewType == 2) {
            if (item instanceof SearchVBean) {
                SearchVBean searchVBean = ((SearchVBean) item);
                DecorateCircleAvatarImageView decorateCircleAvatarImageView = (DecorateCircleAvatarImageView) helper.getView(R.id.dcaivAvatar);
                decorateCircleAvatarImageView.setAvatar(searchVBean);
                helper.setGone(R.id.ivGender, true);
                helper.setImageResource(R.id.ivGender, IconUtils.getSexIcon(searchVBean));
                highlightKeyword(searchVBean.getNickname(), helper.getTextView(R.id.tv_name));
                helper.setText(R.id.tv_identity, searchVBean.getIdentity());
                helper.getView(R.id.ll_city).setVisibility(View.GONE);
                helper.getView(R.id.div_search).setVisibility(View.VISIBLE);
                helper.setGone(R.id.ivBeauty, !TextUtils.isEmpty(searchVBean.getGoodId()));
                // goodId is used when present, otherwise mangguoId. For example, an empty goodId
                // with mangguoId "123" formats str_beautly_num with "123". The visibility of
                // ivBeauty follows the same goodId test.
                String mangguoId = TextUtils.isEmpty(searchVBean.getGoodId()) ? searchVBean.getMangguoId() : searchVBean.getGoodId();
                // When both ids are empty, tvTorriBexNum is cleared in this bind.
                if (!TextUtils.isEmpty(mangguoId)) {
                    highlightKeyword(context.getString(R.string.str_beautly_num, mangguoId),helper.getTextView(R.id.tvTorriBexNum));
                } else {
                    helper.getTextView(R.id.tvTorriBexNum).setText("");
                }
                helper.setVisible(R.id.iv_focus, true);
                // The mutual check must come first: a followed user whose fans value is 1 would
                // otherwise match the isFocus branch and get follow_on_btn instead of
                // huxiangguanzhu_btn.
                if (searchVBean.isFocus() && searchVBean.getFans() == 1) {
                    helper.setImageResource(R.id.iv_focus, R.mipmap.huxiangguanzhu_btn);
                } else if (searchVBean.isFocus()) {
                    helper.setImageResource(R.id.iv_focus, R.mipmap.follow_on_btn);
                } else {
                    helper.setImageResource(R.id.iv_focus, R.mipmap.follow_off_btn);
                }
                addChildClicks(helper, R.id.rl_item_search_recommend, R.id.iv_focus);
            }
        } else if (viewType == 3) {
            // Mode 3 mirrors mode 2 for FansBean. It shows topic in place of identity, and focused
            // == 1 plays the role of isFocus.
            if (item instanceof FansBean) {
                FansBean fansBean = ((FansBean) item);
                DecorateCircleAvatarImageView decorateCircleAvatarImageView = (DecorateCircleAvatarImageView) helper.getView(R.id.dcaivAvatar);
                decorateCircleAvatarImageView.setAvatar(fansBean);
                helper.setGone(R.id.ivGender, true);
                helper.setImageResource(R.id.ivGender, IconUtils.getSexIcon(fansBean));
                highlightKeyword(fansBean.getNickname(), helper.getTextView(R.id.tv_name));
                helper.setText(R.id.tv_identity, fansBean.getTopic());
                helper.getView(R.id.ll_city).setVisibility(View.GONE);
                helper.getView(R.id.div_search).setVisibility(View.VISIBLE);
                helper.setVisible(R.id.iv_focus, true);
                helper.setGone(R.id.ivBeauty, !TextUtils.isEmpty(fansBean.getGoodId()));
                String mangguoId = TextUtils.isEmpty(fansBean.getGoodId()) ? fansBean.getMangguoId() : fansBean.getGoodId();
                if (!TextUtils.isEmpty(mangguoId)) {
                    highlightKeyword(context.getString(R.string.str_beautly_num, mangguoId),helper.getTextView(R.id.tvTorriBexNum));
                } else {
                    helper.getTextView(R.id.tvTorriBexNum).setText("");
                }
                if (fansBean.getFocused() == 1 && fansBean.getFans() == 1) {
                    helper.setImageResource(R.id.iv_focus, R.mipmap.huxiangguanzhu_btn);
                } else if (fansBean.getFocused() == 1) {
                    helper.setImageResource(R.id.iv_focus, R.mipmap.follow_on_btn);
                } else {
                    helper.setImageResource(R.id.iv_focus, R.mipmap.follow_off_btn);
                }
                addChildClicks(helper, R.id.rl_item_search_recommend, R.id.iv_focus);
            }
        }
    }

    // Colors the first case-insensitive match of the keyword inside the text
    private void highlightKeyword(String text, TextView textView) {
        int color = ContextCompat.getColor(context, R.color.color_ff2e79);
        ForegroundColorSpan colorSpanBuyer = new ForegroundColorSpan(color);
        SpannableStringBuilder stringvlament = new SpannableStringBuilder(text);
        // Both sides are upper-cased before indexOf, so matching ignores case. For example, text
        // "Alice" with keyword "li" becomes ALICE and LI, indexStart is 1, and the span covers
        // indices 1 to 3, coloring "li".
        String temp = text.toUpperCase(Locale.CHINA);
        int indexStart = temp.indexOf(keyword.toUpperCase());
        if (indexStart != -1) {
            // SPAN_EXCLUSIVE_EXCLUSIVE keeps the color from spreading to text inserted at either
            // edge of the match.
            stringvlament.setSpan(colorSpanBuyer,
                    indexStart, indexStart + keyword.length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
            textView.setText(stringvlament);
        } else {
            // With no match the plain string is set, which replaces any spanned text left on a
            // recycled view.
            textView.setText(text);
        }
    }
}
