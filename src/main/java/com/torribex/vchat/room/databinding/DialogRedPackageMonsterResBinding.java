/*
 * Abstract holder for the monster red packet result dialog's eight views, each passed in once and
 * kept as a final public field. Nothing here sets visibility, text or adapters. The caller decides
 * which of layoutGot and layoutNotGot shows and what the two lists contain.
 */
package com.torribex.vchat.room.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

/**
 * Monster red packet result: what you got (gifts) or not, and the users list.
 */
public abstract class DialogRedPackageMonsterResBinding extends ViewDataBinding {
    @NonNull
    public final ImageView ivDivider;
    @NonNull
    public final LinearLayout layoutGot;
    @NonNull
    public final LinearLayout layoutNotGot;
    /**
     * No adapter is attached to rvGifts or rvUsers here; each needs one from the caller before it
     * shows items.
     */
    @NonNull
    public final RecyclerView rvGifts;
    @NonNull
    public final RecyclerView rvUsers;
    @NonNull
    public final TextView tvGot;
    @NonNull
    public final TextView tvGotSuccess;
    @NonNull
    public final TextView tvYourRes;

    /**
     * Parameters come in the same alphabetical order as the fields, and the subclass casts slots 1
     * to 8 into them in that order.
     */
    protected DialogRedPackageMonsterResBinding(Object _bindingComponent, View _root, int _localFieldCount
        , ImageView ivDivider
        , LinearLayout layoutGot
        , LinearLayout layoutNotGot
        , RecyclerView rvGifts
        , RecyclerView rvUsers
        , TextView tvGot
        , TextView tvGotSuccess
        , TextView tvYourRes) {
        super(_bindingComponent, _root, _localFieldCount);
        this.ivDivider = ivDivider;
        this.layoutGot = layoutGot;
        this.layoutNotGot = layoutNotGot;
        this.rvGifts = rvGifts;
        this.rvUsers = rvUsers;
        this.tvGot = tvGot;
        this.tvGotSuccess = tvGotSuccess;
        this.tvYourRes = tvYourRes;
    }
}
