/*
 * Keeps a final, non-null reference to each of the eight views of the chat input layout, assigned
 * once by the protected constructor. The constructor first gives ViewDataBinding the component,
 * the root and the observed-field count. The root reaching super is the first of several top-level
 * views, since BottomChatlistInputLayoutBindingImpl passes root[0].
 */
package com.torribex.vchat.room.databinding;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.ScrollView;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import com.torribex.common.widget.LabelsView;
import com.torribex.vchat.middleware.widget.EdgeTransparentView;

/**
 * Chat input bar merged into ChatListInputView: horn, text box, edge fade, more, quick phrases and send.
 */
public abstract class BottomChatlistInputLayoutBinding extends ViewDataBinding {
    @NonNull
    public final EdgeTransparentView edge;
    @NonNull
    public final EditText etChatList;
    @NonNull
    public final ImageView horn;
    @NonNull
    public final LabelsView labelsView;
    @NonNull
    public final TextView more;
    @NonNull
    public final RecyclerView recyclerView;
    /**
     * A ScrollView accepts a single direct child, so content added under scBottom has to sit in
     * one container.
     */
    @NonNull
    public final ScrollView scBottom;
    @NonNull
    public final TextView tvSend;

    protected BottomChatlistInputLayoutBinding(Object _bindingComponent, View _root, int _localFieldCount
        , EdgeTransparentView edge
        , EditText etChatList
        , ImageView horn
        , LabelsView labelsView
        , TextView more
        , RecyclerView recyclerView
        , ScrollView scBottom
        , TextView tvSend) {
        // Runs before any field is set. The eight assignments follow in parameter order and never
        // change afterwards.
        super(_bindingComponent, _root, _localFieldCount);
        this.edge = edge;
        this.etChatList = etChatList;
        this.horn = horn;
        this.labelsView = labelsView;
        this.more = more;
        this.recyclerView = recyclerView;
        this.scBottom = scBottom;
        this.tvSend = tvSend;
    }
}
