/*
 * Binds VideoListItemBean rows into the one layout video_list_item, with the type passed to the
 * constructor choosing the holder class, and so the display rules, used for every normal row.
 * onCreateViewHolder passes the base adapter's special view types to the superclass, then maps
 * type 0 and 4 to ModeViewHolder, 1 to PaidViewHolder, 2 to CoverViewHolder and 3 to
 * StateViewHolder, with any other type also going to the superclass. convertItem then sends each
 * row to its holder's bind by checking the holder's class. Most bind paths set a view's visibility
 * explicitly, since a recycled holder keeps what the previous row left.
 */
package com.torribex.vchat.mine.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.torribex.common.base.adapter.BaseAdapterWrapper;
import com.torribex.common.base.adapter.BaseHolderWrapper;
import com.torribex.common.utils.ImageUrlUtils;
import com.torribex.vchat.middleware.manager.UserManager;
import com.torribex.vchat.middleware.model.smallvideo.VideoListItemBean;
import com.torribex.vchat.mine.R;

public class VideoListAdapter extends BaseAdapterWrapper<VideoListItemBean> {
    /**
     * Fixed for the adapter's lifetime, so one adapter shows all its normal rows in a single
     * style.
     */
    private int type;
    public VideoListAdapter(Context context, int type) {
        super(context);
        this.type=type;
    }

    @Override
    protected int getItemLayoutRes() {
        // Types 0 to 4 inflate video_list_item themselves in onCreateViewHolder instead of using
        // this value.
        return 0;
    }

    @Override
    public BaseHolderWrapper onCreateViewHolder(ViewGroup parent, int viewType) {
        // special view types are handled by the base adapter
        if (viewType == 273 || viewType == 546 || viewType == 819 || viewType == 1365) {
            return super.onCreateViewHolder(parent, viewType);
        }
        // The switch reads the adapter-level type, not viewType, so every normal row in one
        // adapter gets the same holder class; types 0 and 4 both build ModeViewHolder, each
        // passing its own number as the mode.
        switch (type) {
            case 0:
               return new ModeViewHolder(LayoutInflater.from(context).inflate(R.layout.video_list_item, parent, false),0);
            case 1:
                return new PaidViewHolder(LayoutInflater.from(context).inflate(R.layout.video_list_item, parent, false));
            case 2:
                return new CoverViewHolder(LayoutInflater.from(context).inflate(R.layout.video_list_item, parent, false));
            case 3:
                return new StateViewHolder(LayoutInflater.from(context).inflate(R.layout.video_list_item, parent, false));
            case 4:
                return new ModeViewHolder(LayoutInflater.from(context).inflate(R.layout.video_list_item, parent, false),4);
            default:
                return super.onCreateViewHolder(parent, viewType);
        }
    }

    @Override
    protected void convertItem(BaseHolderWrapper holder, VideoListItemBean item, int position) {
        // The four holder classes each extend BaseHolderWrapper directly, so the order of the
        // checks does not change the result; holders made by the superclass match none and are
        // left as they are.
        if (holder instanceof CoverViewHolder) {
            ((CoverViewHolder) holder).bind(item, position);
        } else if (holder instanceof PaidViewHolder) {
            ((PaidViewHolder) holder).bind(item, position);
        } else if (holder instanceof StateViewHolder) {
            ((StateViewHolder) holder).bind(item, position);
        } else if (holder instanceof ModeViewHolder) {
            ((ModeViewHolder) holder).bind(item, position);
        }
    }

    private class CoverViewHolder extends BaseHolderWrapper {
        public CoverViewHolder(View itemView) {
            super(itemView);
        }

        /**
         * Shows the counts and the cover without blur; the lock icon shows for any paid video
         * (getIsPay), whether or not the viewer bought it.
         */
        public void bind(VideoListItemBean item, int position) {
            setText(R.id.textView_video_gift, String.valueOf(item.getGiftTotal()));
            setText(R.id.textView_video_heart, String.valueOf(item.getFollow()));
            setImageUrlNoPlaceholder(context,R.id.iv_cover,R.mipmap.video_default_cover,item.getCover());
            getView(R.id.iv_lock).setVisibility(item.getIsPay() ? View.VISIBLE : View.GONE);
            setBackgroundRes(R.id.iv_lock, R.mipmap.videopay_unlock);
        }
    }

    private class PaidViewHolder extends BaseHolderWrapper {

        public PaidViewHolder(View itemView) {
            super(itemView);
        }

        /**
         * Three cases: a free video gets no lock and no buy label; a paid, bought video gets the
         * unlock icon and a plain cover; a paid, unbought video gets a price label with its vcoin
         * amount and a blurred cover.
         */
        public void bind(VideoListItemBean item, int position) {
            setText(R.id.textView_video_gift, String.valueOf(item.getGiftTotal()));
            setText(R.id.textView_video_heart, String.valueOf(item.getFollow()));
            if (item.getIsPay()) {
                if (item.getHasPaid()) {
                    getView(R.id.iv_lock).setVisibility(View.VISIBLE);
                    setBackgroundRes(R.id.iv_lock, R.mipmap.videopay_unlock);
                    getView(R.id.textView_buy).setVisibility(View.GONE);
                    setImageUrlNoPlaceholder(context, R.id.iv_cover, R.mipmap.video_default_cover, item.getCover());
                } else {
                    getView(R.id.iv_lock).setVisibility(View.GONE);
                    getView(R.id.textView_buy).setVisibility(View.VISIBLE);
                    setText(R.id.textView_buy, context.getString(R.string.str_price, item.getVcoin()));
                    // buildBlurUrl turns the cover URL into a blurred variant, so an unbought
                    // video's cover is not shown clearly.
                    setImageUrlNoPlaceholder(context, R.id.iv_cover, R.mipmap.video_default_cover, ImageUrlUtils.buildBlurUrl(item.getCover(), 720, 1280, 50, 50));
                }
            } else {
                getView(R.id.iv_lock).setVisibility(View.GONE);
                getView(R.id.textView_buy).setVisibility(View.GONE);
                setImageUrlNoPlaceholder(context, R.id.iv_cover, R.mipmap.video_default_cover, item.getCover());
            }
        }
    }

    private class StateViewHolder extends BaseHolderWrapper {

        public StateViewHolder(View itemView) {
            super(itemView);
        }

        /**
         * The examine overlay shows unless getStates() is 1, and the payer count shows only when
         * getStates() is not 0 and the video is paid: states 2 on a paid video shows both, states
         * 1 on a free video hides both.
         */
        public void bind(VideoListItemBean item, int position) {
            setText(R.id.textView_video_gift, String.valueOf(item.getGiftTotal()));
            setText(R.id.textView_video_heart, String.valueOf(item.getFollow()));
            setImageUrlNoPlaceholder(context, R.id.iv_cover, R.mipmap.video_default_cover, item.getCover());
            getView(R.id.iv_lock).setVisibility(item.getIsPay() ? View.VISIBLE : View.GONE);
            setBackgroundRes(R.id.iv_lock, R.mipmap.videopay_unlock);
            getView(R.id.findpage_list_item_examine_rl).setVisibility(item.getStates()==1?View.GONE:View.VISIBLE);
            getView(R.id.textView_sum_person).setVisibility(item.getStates()==0||!item.getIsPay()?View.GONE:View.VISIBLE);
            // The count text is set even while its view is hidden, so it is current if a later
            // bind shows it.
            setText(R.id.textView_sum_person, String.valueOf(item.getPayNum()));
        }
    }
    private class ModeViewHolder extends BaseHolderWrapper {
        int mode;
        public ModeViewHolder(View itemView,int mode) {
            super(itemView);
            this.mode=mode;
        }

        /**
         * The lines before the owner check set defaults, and both branches then override the
         * visibilities they care about.
         */
        public void bind(VideoListItemBean item, int position) {
            setText(R.id.textView_video_gift, String.valueOf(item.getGiftTotal()));
            setText(R.id.textView_video_heart, String.valueOf(item.getFollow()));
            getView(R.id.iv_lock).setVisibility(item.getIsPay() ? View.VISIBLE : View.GONE);
            setBackgroundRes(R.id.iv_lock, R.mipmap.videopay_unlock);
            setText(R.id.textView_sum_person,String.valueOf(item.getPayNum()));
            // Rows are split on whether the video's user id equals the current user's id from
            // UserManager; the owner never sees the buy label, while the lock and payer count
            // follow getIsPay.
            if (item.getUserId() == UserManager.getUserId()) {
                getView(R.id.textView_buy).setVisibility(View.GONE);
                if(item.getIsPay()){
                    setImageUrlNoPlaceholder(context, R.id.iv_cover, R.mipmap.video_default_cover, item.getCover());
                    getView(R.id.iv_lock).setVisibility(View.VISIBLE);
                    getView(R.id.textView_sum_person).setVisibility(View.VISIBLE);
                }else {
                    setImageUrlNoPlaceholder(context, R.id.iv_cover, R.mipmap.video_default_cover, item.getCover());
                    getView(R.id.textView_sum_person).setVisibility(View.GONE);
                    getView(R.id.iv_lock).setVisibility(View.GONE);
                }
                getView(R.id.findpage_list_item_examine_rl).setVisibility(item.getStates()==1?View.GONE:View.VISIBLE);
                // States 0 is checked last and overrides the lines above: on the owner's free
                // video with states 0, the lock hidden earlier is made visible again here and the
                // examine overlay is forced on.
                if(item.getStates()==0){
                    setImageUrlNoPlaceholder(context, R.id.iv_cover, R.mipmap.video_default_cover, item.getCover());
                    getView(R.id.findpage_list_item_examine_rl).setVisibility(View.VISIBLE);
                    getView(R.id.iv_lock).setVisibility(View.VISIBLE);
                }
            } else {
                // On another user's video the owner-only views are hidden; a paid video always
                // shows the buy label, as the bought text on the list_bought background once
                // purchased, or else as the price on the list_price background over a blurred
                // cover.
                getView(R.id.iv_lock).setVisibility(View.GONE);
                getView(R.id.findpage_list_item_examine_rl).setVisibility(View.GONE);
                getView(R.id.textView_sum_person).setVisibility(View.GONE);
                if (item.getIsPay()) {
                    getView(R.id.textView_buy).setVisibility(View.VISIBLE);
                    if(item.getHasPaid()){
                        setImageUrlNoPlaceholder(context, R.id.iv_cover, R.mipmap.video_default_cover, item.getCover());
                        setText(R.id.textView_buy, R.string.str_buy);
                        setBackgroundRes(R.id.textView_buy, R.mipmap.list_bought);
                    }else{
                        setImageUrlNoPlaceholder(context, R.id.iv_cover, R.mipmap.video_default_cover, ImageUrlUtils.buildBlurUrl(item.getCover(), 720, 1280, 50, 50));
                        getView(R.id.textView_buy).setVisibility(View.VISIBLE);
                        setText(R.id.textView_buy, context.getString(R.string.str_price, item.getVcoin()));
                        setBackgroundRes(R.id.textView_buy, R.mipmap.list_price);
                    }
                } else {
                    setImageUrlNoPlaceholder(context, R.id.iv_cover, R.mipmap.video_default_cover, item.getCover());
                    getView(R.id.textView_buy).setVisibility(View.GONE);
                }
            }
        }
    }
}
