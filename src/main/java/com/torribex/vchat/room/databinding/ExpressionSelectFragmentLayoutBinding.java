/*
 * Abstract holder for the emoji picker's indicator and list, passed once and kept as final public
 * fields; nothing here links them to each other.
 */
package com.torribex.vchat.room.databinding;

import android.view.View;
import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import net.lucode.hackware.magicindicator.MagicIndicator;

/**
 * Emoji picker: the paged emoji grid and its indicator.
 */
public abstract class ExpressionSelectFragmentLayoutBinding extends ViewDataBinding {
    @NonNull
    public final MagicIndicator indicator;
    @NonNull
    public final RecyclerView recyclerView;

    protected ExpressionSelectFragmentLayoutBinding(Object _bindingComponent, View _root, int _localFieldCount
        , MagicIndicator indicator
        , RecyclerView recyclerView) {
        // The subclass passes 0 local fields, so no observable values are watched.
        super(_bindingComponent, _root, _localFieldCount);
        this.indicator = indicator;
        this.recyclerView = recyclerView;
    }
}
