/*
 * Abstract data binding for a record layout with a SmoothRefreshLayout, a RecyclerView and two
 * TextViews, held as public final fields that the subclass constructor fills once.
 */
package com.torribex.vchat.mine.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import me.dkzwm.widget.srl.SmoothRefreshLayout;

public abstract class FragmentGuardRecordBinding extends ViewDataBinding {
    @NonNull
    public final TextView bottomText;
    @NonNull
    public final TextView emptyText;
    @NonNull
    public final SmoothRefreshLayout refreshLayout;
    @NonNull
    public final RecyclerView recyclerView;

    /**
     * Parameter order differs from field order: the first TextView becomes emptyText and the
     * second becomes bottomText.
     */
    protected FragmentGuardRecordBinding(Object obj, View view, int i, SmoothRefreshLayout smoothRefreshLayout, RecyclerView recyclerView2, TextView textView, TextView textView2) {
        super(obj, view, i);
        this.refreshLayout = smoothRefreshLayout;
        this.recyclerView = recyclerView2;
        this.emptyText = textView;
        this.bottomText = textView2;
    }
}
