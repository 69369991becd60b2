/*
 * Maps data-binding layouts and variable ids for the app module. It binds no layouts of its own,
 * so both getDataBinder overloads return null and getLayoutId returns 0. collectDependencies lists
 * the module mappers that hold the actual bindings. Variable names come from the four-entry BrIds
 * table.
 */
package com.torribex.vchat;

import android.util.SparseArray;
import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

public class DataBinderMapperImpl extends DataBinderMapper {
    /**
     * Nothing is ever put into this array, so get returns 0 for every layoutId and the tag checks
     * below never throw.
     */
    private static final SparseIntArray emptyTagIds = new SparseIntArray(0);

    public DataBinderMapperImpl() {
    }

    public List<DataBinderMapper> collectDependencies() {
        // Capacity 11 matches the eleven mappers added below.
        List<DataBinderMapper> result = new ArrayList(11);
        result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
        result.add(new com.faceunity.ui.DataBinderMapperImpl());
        result.add(new com.meldatra.message.DataBinderMapperImpl());
        result.add(new com.torribex.common.DataBinderMapperImpl());
        result.add(new com.torribex.vchat.dynamic.DataBinderMapperImpl());
        result.add(new com.torribex.vchat.home.DataBinderMapperImpl());
        result.add(new com.torribex.vchat.login.DataBinderMapperImpl());
        result.add(new com.torribex.vchat.middleware.DataBinderMapperImpl());
        result.add(new com.torribex.vchat.mine.DataBinderMapperImpl());
        result.add(new com.torribex.vchat.room.DataBinderMapperImpl());
        result.add(new com.torribex.vchat.video_chat.DataBinderMapperImpl());
        return result;
    }

    public ViewDataBinding getDataBinder(DataBindingComponent bindingComponent, View view, int layoutId) {
        if (emptyTagIds.get(layoutId) > 0 && view.getTag() == null) {
            throw new RuntimeException("view must have a tag");
        } else {
            return null;
        }
    }

    /**
     * Only the first view's tag is checked. A null or empty array skips the check and still
     * returns null.
     */
    public ViewDataBinding getDataBinder(DataBindingComponent bindingComponent, View[] views, int layoutId) {
        if (views != null && views.length != 0) {
            if (emptyTagIds.get(layoutId) > 0 && views[0].getTag() == null) {
                throw new RuntimeException("view must have a tag");
            }
        }

        return null;
    }

    public int getLayoutId(String tag) {
        // A null tag maps to 0, the same result as an unknown tag.
        if (tag == null) {
            return 0;
        }
        // layoutIdMap is empty, so every tag also ends at 0.
        Integer tmpVal = LayoutIds.layoutIdMap.get(tag);
        return tmpVal == null ? 0 : tmpVal;
    }

    public String convertBrIdToString(int localId) {
        // Ids 0 to 3 map to the names below; any other id yields null from SparseArray.get.
        return BrIds.brIdMap.get(localId);
    }

    private static class LayoutIds {
        static final HashMap<String, Integer> layoutIdMap = new HashMap(0);

        private LayoutIds() {
        }
    }

    private static class BrIds {
        /**
         * The key is the binding variable id; "_all" at 0 is the data-binding entry for every
         * property.
         */
        static final SparseArray<String> brIdMap = new SparseArray(4);

        private BrIds() {
        }

        static {
            brIdMap.put(0, "_all");
            brIdMap.put(1, "handler");
            brIdMap.put(2, "strRes");
            brIdMap.put(3, "user");
        }
    }
}
