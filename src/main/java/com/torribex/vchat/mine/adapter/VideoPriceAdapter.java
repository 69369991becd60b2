/*
 * Lists prices as single-choice buttons. setPrices replaces the list and resets a parallel list of
 * selection flags, binding styles each label on or off from its flag, and when a listener is set
 * it attaches a click handler that clears every flag, marks its own position, redraws all rows and
 * reports the position. Rows bound before setListener get no click handler until they are bound
 * again.
 */
package com.torribex.vchat.mine.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.RecyclerView;

import com.torribex.common.listener.SingleClickListener;
import com.torribex.vchat.mine.R;

import java.util.ArrayList;

public class VideoPriceAdapter extends RecyclerView.Adapter {
    Context context;
    ArrayList<Integer> prices;

    ArrayList<Boolean> selected;

    public VideoPriceAdapter(Context context) {
        this.context=context;
        this.prices=new ArrayList<>();
        this.selected=new ArrayList<>();
    }

    /**
     * Replaces selected with one false per price. selected must hold at least prices.size() entries, or
     * selected.get(position) in onBindViewHolder throws.
     */
    public void setPrices(ArrayList<Integer> prices){
        this.prices=prices;
        selected.clear();
        for (int i=0;i<prices.size();i++){
            selected.add(false);
        }
        notifyDataSetChanged();
    }

    @Override
    public int getItemCount() {
        // Returns 0 while prices is null, since the list given to setPrices is stored as it is.
        return prices!=null?prices.size():0;
    }

    private OnPriceClickListener listener=null;

    public void setListener(OnPriceClickListener listener){
        this.listener=listener;
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, final int position) {
        PriceViewHolder priceHolder=(PriceViewHolder)holder;
        priceHolder.priceText.setText(context.getString(R.string.str_price,prices.get(position)));
        // With no flags yet, for example before setPrices, the label keeps its layout styling and
        // gets no click handler.
        if(selected!=null&&selected.size()>0){
            if(selected.get(position)){
                priceHolder.priceText.setBackgroundResource(R.mipmap.videopay_ds_on);
                priceHolder.priceText.setTextColor(ContextCompat.getColor(context,R.color.white));
            }else{
                priceHolder.priceText.setBackgroundResource(R.mipmap.videopay_ds_off);
                priceHolder.priceText.setTextColor(ContextCompat.getColor(context,R.color.black));
            }
            if(listener!=null){
                // The captured final position stays correct because every selection change calls
                // notifyDataSetChanged, which binds every row again with fresh positions.
                priceHolder.priceText.setOnClickListener(new SingleClickListener() {
                    @Override
                    public void onNoDoubleClick(View v) {
                        // The loop runs to prices.size(), so selected must be at least that long
                        // or set throws.
                        for (int i=0;i<prices.size();i++){
                            selected.set(i,false);
                        }
                        selected.set(position,true);
                        notifyDataSetChanged();
                        // The listener runs after the redraw is requested, so it sees the new
                        // selection already stored in selected.
                        listener.onPriceClick(priceHolder.itemView,position);
                    }
                });
            }
        }
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view= LayoutInflater.from(context).inflate(R.layout.video_price_item, parent,false);
        return new PriceViewHolder(view);
    }

    static class PriceViewHolder extends RecyclerView.ViewHolder {
        TextView priceText;
        PriceViewHolder(View itemView) {
            super(itemView);
            priceText=itemView.findViewById(R.id.tv_upload_video_price);
        }
    }

    public interface OnPriceClickListener{
        void onPriceClick(View view,int position);
    }
}
