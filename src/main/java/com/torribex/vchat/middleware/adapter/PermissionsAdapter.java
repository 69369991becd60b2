/*
 * Shows each PermissionsItemBean as a CheckBox labelled from the item's string resource. Each
 * check change is written back into the item's select flag before the optional
 * SelectChangeListener is told. The listener carries no data, so it must read the items to learn
 * the current choices.
 */
package com.torribex.vchat.middleware.adapter;

import android.widget.CheckBox;
import android.widget.CompoundButton;

import com.torribex.common.base.adapter.BaseAdapterWrapper;
import com.torribex.common.base.adapter.BaseHolderWrapper;
import com.torribex.common.listener.CheckDebounceListener;
import com.torribex.vchat.middleware.R;
import com.torribex.vchat.middleware.model.PermissionsItemBean;

public class PermissionsAdapter extends BaseAdapterWrapper<PermissionsItemBean> {
    
    private SelectChangeListener listener;
    
    /**
     * Passes null to the base constructor. Being protected, it can only be called from subclasses
     * or this package.
     */
    protected PermissionsAdapter() {
        super(null);
    }
    
    @Override
    protected int getItemLayoutRes() {
        return R.layout.item_permissions;
    }
    
    @Override
    protected void convertItem(BaseHolderWrapper holder, PermissionsItemBean item, int position) {
        CheckBox cb = (CheckBox) holder.getView(R.id.cb);
        cb.setText(item.getContentStrRes());
        // Clearing the listener before setChecked stops a rebound CheckBox from firing the
        // previous item's listener. Without it, that listener would overwrite the other item's
        // select flag.
        cb.setOnCheckedChangeListener(null);
        cb.setChecked(item.isSelect());
        
        cb.setOnCheckedChangeListener(new CheckDebounceListener() {
            @Override
            public void onDebouncedCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                item.setSelect(isChecked);
                if (listener != null) {
                    listener.onSelectChanged();
                }
            }
        });
        
    }
    
    public void setSelectChangeListener(SelectChangeListener listener) {
        this.listener = listener;
    }
    
    public interface SelectChangeListener {
        void onSelectChanged();
    }
}
