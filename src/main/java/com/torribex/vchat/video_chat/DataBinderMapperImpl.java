/*
 * Maps this module's layout resource ids to the binding classes for their inflated views, for the
 * AndroidX data binding runtime. A layout id is first turned into a local index 1–11 through
 * layoutIndexes. The root view's tag is then checked against the expected "layout/<name>_0" string
 * before the matching binding is built. LayoutIdMap gives the reverse lookup from tag string to
 * layout id, and BrIdStrings turns binding variable ids into names. collectDependencies lists the
 * mappers of other modules, which the runtime can ask about layouts this mapper does not know.
 */
package com.torribex.vchat.video_chat;

import android.util.SparseArray;
import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.torribex.vchat.video_chat.databinding.ActivityHeartBeatMateLayoutBindingImpl;
import com.torribex.vchat.video_chat.databinding.ActivityHeartBeatStartLayoutBindingImpl;
import com.torribex.vchat.video_chat.databinding.ActivityVideoChatLayoutBindingImpl;
import com.torribex.vchat.video_chat.databinding.DialogFakeVideoChatLayoutBindingImpl;
import com.torribex.vchat.video_chat.databinding.DialogLightUpExplainBindingImpl;
import com.torribex.vchat.video_chat.databinding.DialogLightUpStarLayoutBindingImpl;
import com.torribex.vchat.video_chat.databinding.DialogVideoChatMenuLayoutBindingImpl;
import com.torribex.vchat.video_chat.databinding.VideoChatContentLayoutBindingImpl;
import com.torribex.vchat.video_chat.databinding.VideoChatDialLayoutBindingImpl;
import com.torribex.vchat.video_chat.databinding.VideoChatFunctionLayoutBindingImpl;
import com.torribex.vchat.video_chat.databinding.VideoChatTipLayoutBindingImpl;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

public class DataBinderMapperImpl extends DataBinderMapper {
    /**
     * The values 1–11 are local indexes read only by the switch in getDataBinder.
     * SparseIntArray.get returns 0 for a missing key, so 0 is never used as an index and means
     * "layout not from this module". The capacity of 11 matches the eleven entries.
     */
    private static final SparseIntArray layoutIndexes = new SparseIntArray(11);

    static {
        // Each index here must equal a case label in getDataBinder. A new layout needs a new
        // unique index here, a matching case there and a tag entry in LayoutIdMap, or its views
        // get no binding.
        layoutIndexes.put(R.layout.activity_heart_beat_mate_layout, 1);
        layoutIndexes.put(R.layout.activity_heart_beat_start_layout, 2);
        layoutIndexes.put(R.layout.activity_video_chat_layout, 3);
        layoutIndexes.put(R.layout.dialog_fake_video_chat_layout, 4);
        layoutIndexes.put(R.layout.dialog_light_up_explain, 5);
        layoutIndexes.put(R.layout.dialog_light_up_star_layout, 6);
        layoutIndexes.put(R.layout.dialog_video_chat_menu_layout, 7);
        layoutIndexes.put(R.layout.video_chat_content_layout, 8);
        layoutIndexes.put(R.layout.video_chat_dial_layout, 9);
        layoutIndexes.put(R.layout.video_chat_function_layout, 10);
        layoutIndexes.put(R.layout.video_chat_tip_layout, 11);
    }

    /**
     * Binding variable ids mapped to names. Id 0 is the "_all" entry and 1 is "activity".
     */
    private static class BrIdStrings {
        static final SparseArray<String> brIdNames = new SparseArray<>(2);

        static {
            brIdNames.put(0, "_all");
            brIdNames.put(1, "activity");
        }

        private BrIdStrings() {
        }
    }

    /**
     * Keys are the tag strings the runtime finds on layout root views, all with the "_0" suffix.
     * As a nested class, its table is built only when getLayoutId first touches it.
     */
    private static class LayoutIdMap {
        static final HashMap<String, Integer> layoutIds = new HashMap<>(11);

        static {
            layoutIds.put("layout/activity_heart_beat_mate_layout_0", R.layout.activity_heart_beat_mate_layout);
            layoutIds.put("layout/activity_heart_beat_start_layout_0", R.layout.activity_heart_beat_start_layout);
            layoutIds.put("layout/activity_video_chat_layout_0", R.layout.activity_video_chat_layout);
            layoutIds.put("layout/dialog_fake_video_chat_layout_0", R.layout.dialog_fake_video_chat_layout);
            layoutIds.put("layout/dialog_light_up_explain_0", R.layout.dialog_light_up_explain);
            layoutIds.put("layout/dialog_light_up_star_layout_0", R.layout.dialog_light_up_star_layout);
            layoutIds.put("layout/dialog_video_chat_menu_layout_0", R.layout.dialog_video_chat_menu_layout);
            layoutIds.put("layout/video_chat_content_layout_0", R.layout.video_chat_content_layout);
            layoutIds.put("layout/video_chat_dial_layout_0", R.layout.video_chat_dial_layout);
            layoutIds.put("layout/video_chat_function_layout_0", R.layout.video_chat_function_layout);
            layoutIds.put("layout/video_chat_tip_layout_0", R.layout.video_chat_tip_layout);
        }

        /**
         * The private constructor keeps this table holder from being instantiated; only its static
         * map is used.
         */
        private LayoutIdMap() {
        }
    }

    @Override // androidx.databinding.DataBinderMapper
    public String convertBrIdToString(int localId) {
        // SparseArray.get returns null for any id other than 0 and 1.
        return BrIdStrings.brIdNames.get(localId);
    }

    @Override // androidx.databinding.DataBinderMapper
    public List<DataBinderMapper> collectDependencies() {
        // Each call builds new instances of the four dependency mappers; the capacity of 4 matches
        // the adds below.
        ArrayList<DataBinderMapper> result = new ArrayList<>(4);
        result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
        result.add(new com.faceunity.ui.DataBinderMapperImpl());
        result.add(new com.torribex.common.DataBinderMapperImpl());
        result.add(new com.torribex.vchat.middleware.DataBinderMapperImpl());
        return result;
    }

    @Override // androidx.databinding.DataBinderMapper
    public ViewDataBinding getDataBinder(DataBindingComponent bindingComponent, View view, int layoutId) {
        // Example: R.layout.video_chat_dial_layout yields 9 and reaches case 9. A layout id from
        // another module yields 0, skips the block and returns null.
        int localizedLayoutId = layoutIndexes.get(layoutId);
        if (localizedLayoutId > 0) {
            // The tag records which layout the view was inflated from. A null tag throws
            // RuntimeException, and any tag other than the one expected throws
            // IllegalArgumentException, so a binding is never built over a view from a different
            // layout.
            Object tag = view.getTag();
            if (tag == null) {
                throw new RuntimeException("view must have a tag");
            }
            switch (localizedLayoutId) {
                // Every case follows one pattern: compare the tag with the layout's "_0" string,
                // then build that layout's binding or throw with the received tag in the message.
                case 1:
                    if ("layout/activity_heart_beat_mate_layout_0".equals(tag)) {
                        return new ActivityHeartBeatMateLayoutBindingImpl(bindingComponent, view);
                    }
                    throw new IllegalArgumentException("The tag for activity_heart_beat_mate_layout is invalid. Received: " + tag);
                case 2:
                    if ("layout/activity_heart_beat_start_layout_0".equals(tag)) {
                        return new ActivityHeartBeatStartLayoutBindingImpl(bindingComponent, view);
                    }
                    throw new IllegalArgumentException("The tag for activity_heart_beat_start_layout is invalid. Received: " + tag);
                case 3:
                    if ("layout/activity_video_chat_layout_0".equals(tag)) {
                        return new ActivityVideoChatLayoutBindingImpl(bindingComponent, view);
                    }
                    throw new IllegalArgumentException("The tag for activity_video_chat_layout is invalid. Received: " + tag);
                case 4:
                    if ("layout/dialog_fake_video_chat_layout_0".equals(tag)) {
                        return new DialogFakeVideoChatLayoutBindingImpl(bindingComponent, view);
                    }
                    throw new IllegalArgumentException("The tag for dialog_fake_video_chat_layout is invalid. Received: " + tag);
                case 5:
                    if ("layout/dialog_light_up_explain_0".equals(tag)) {
                        return new DialogLightUpExplainBindingImpl(bindingComponent, view);
                    }
                    throw new IllegalArgumentException("The tag for dialog_light_up_explain is invalid. Received: " + tag);
                case 6:
                    if ("layout/dialog_light_up_star_layout_0".equals(tag)) {
                        return new DialogLightUpStarLayoutBindingImpl(bindingComponent, view);
                    }
                    throw new IllegalArgumentException("The tag for dialog_light_up_star_layout is invalid. Received: " + tag);
                case 7:
                    if ("layout/dialog_video_chat_menu_layout_0".equals(tag)) {
                        return new DialogVideoChatMenuLayoutBindingImpl(bindingComponent, view);
                    }
                    throw new IllegalArgumentException("The tag for dialog_video_chat_menu_layout is invalid. Received: " + tag);
                case 8:
                    if ("layout/video_chat_content_layout_0".equals(tag)) {
                        return new VideoChatContentLayoutBindingImpl(bindingComponent, view);
                    }
                    throw new IllegalArgumentException("The tag for video_chat_content_layout is invalid. Received: " + tag);
                case 9:
                    if ("layout/video_chat_dial_layout_0".equals(tag)) {
                        return new VideoChatDialLayoutBindingImpl(bindingComponent, view);
                    }
                    throw new IllegalArgumentException("The tag for video_chat_dial_layout is invalid. Received: " + tag);
                case 10:
                    if ("layout/video_chat_function_layout_0".equals(tag)) {
                        return new VideoChatFunctionLayoutBindingImpl(bindingComponent, view);
                    }
                    throw new IllegalArgumentException("The tag for video_chat_function_layout is invalid. Received: " + tag);
                case 11:
                    if ("layout/video_chat_tip_layout_0".equals(tag)) {
                        return new VideoChatTipLayoutBindingImpl(bindingComponent, view);
                    }
                    throw new IllegalArgumentException("The tag for video_chat_tip_layout is invalid. Received: " + tag);
            }
        }
        // Null tells the caller this mapper does not handle the layout. With indexes 1–11 all
        // covered by cases, only unknown layout ids get here.
        return null;
    }

    @Override // androidx.databinding.DataBinderMapper
    public ViewDataBinding getDataBinder(DataBindingComponent bindingComponent, View[] views, int layoutId) {
        // This array overload never builds a binding. It returns null for a null or empty array,
        // an unknown layout, or a first view that has a tag. It throws only for a known layout
        // whose first view has no tag.
        if (views == null || views.length == 0 || layoutIndexes.get(layoutId) <= 0 || views[0].getTag() != null) {
            return null;
        }
        throw new RuntimeException("view must have a tag");
    }

    @Override // androidx.databinding.DataBinderMapper
    public int getLayoutId(String tag) {
        Integer tmpVal;
        // The lookup result is assigned inside the condition. A null tag or an unknown tag returns
        // 0, the same "no layout" value layoutIndexes uses.
        if (tag == null || (tmpVal = LayoutIdMap.layoutIds.get(tag)) == null) {
            return 0;
        }
        return tmpVal.intValue();
    }
}
