/*
 * Lists red packet receivers with avatar, name, receive time, coin amount, badge and a best-one
 * marker. Rows are not created from getItemLayoutRes. onCreateViewHolder inflates the row layout
 * into a private CoinItemHolder, and convertItem casts each holder back to that type to call its
 * bindData.
 */
package com.torribex.vchat.room.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.torribex.common.base.adapter.BaseAdapterWrapper;
import com.torribex.common.base.adapter.BaseHolderWrapper;
import com.torribex.common.utils.DateUtils;
import com.torribex.vchat.middleware.model.redpacket.AllGetVcoinBean;
import com.torribex.vchat.middleware.util.IconUtils;
import com.torribex.vchat.middleware.widget.DecorateCircleAvatarImageView;
import com.torribex.vchat.room.R;

import java.util.Date;

public class RedPackageAllGetVcoinAdapter extends BaseAdapterWrapper<AllGetVcoinBean> {

    public RedPackageAllGetVcoinAdapter(Context context){
        super(context);
    }

    @Override
    protected int getItemLayoutRes() {
        // Returns 0 because rows are inflated directly in onCreateViewHolder below.
        return 0;
    }

    @Override
    public BaseHolderWrapper onCreateViewHolder(ViewGroup parent, int viewType) {
        // Inflates with attachToRoot false, since RecyclerView adds the item view to the parent
        // itself.
        return new CoinItemHolder(LayoutInflater.from(context).inflate(R.layout.red_package_all_coin_item_layout,parent,false));
    }

    @Override
    protected void convertItem(BaseHolderWrapper holderWrapper, AllGetVcoinBean item, int position) {
        // The cast holds because this adapter's onCreateViewHolder only ever returns
        // CoinItemHolder instances.
        if(item != null){
            ((CoinItemHolder)holderWrapper).bindData(holderWrapper,item,position);
        }
    }


    private class CoinItemHolder extends BaseHolderWrapper{

        public CoinItemHolder(View itemView) {
            super(itemView);
        }

        /**
         * Fills the given holder's views from one entry; a null entry leaves them unchanged.
         */
        public void bindData(BaseHolderWrapper holder, AllGetVcoinBean data,int position){
            if(data != null){
                DecorateCircleAvatarImageView circleAvatarImageView = (DecorateCircleAvatarImageView) holder.getView(R.id.dcaivAvatar);
                circleAvatarImageView.setAvatar(data);
                holder.setText(R.id.tv_item_name,data.getNickname());
                // Appending "000" turns a seconds value into milliseconds for Date, e.g.
                // "1700000000" becomes "1700000000000"; the time is shown as hour, minute and
                // second.
                String time = data.getTime()+"000";
                holder.setText(R.id.tv_item_time,DateUtils.formatDate(new Date(Long.valueOf(time)),DateUtils.hourMinuteSecondFormat));
                holder.setText(R.id.tv_item_coin,String.valueOf(data.getGetVcoin()));
                // The best-one marker shows only when isFirst is 1; otherwise it is INVISIBLE
                // rather than GONE, so the row keeps its space and stays aligned.
                if(data.getIsFirst() == 1){
                    holder.getView(R.id.iv_best_one).setVisibility(View.VISIBLE);
                    holder.getView(R.id.tv_best_one).setVisibility(View.VISIBLE);
                }else{
                    holder.getView(R.id.iv_best_one).setVisibility(View.INVISIBLE);
                    holder.getView(R.id.tv_best_one).setVisibility(View.INVISIBLE);
                }
                holder.setImageResOrGone(R.id.ivNoble, IconUtils.getUserBadgeIcon(1, data), true);

            }
        }
    }

}
