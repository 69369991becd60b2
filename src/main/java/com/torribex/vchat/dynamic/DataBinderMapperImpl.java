/*
 * Maps this module's layout resource ids to their data binding classes, and maps layout tags back
 * to layout ids. A static SparseIntArray turns each of thirty R.layout ids into a local code from
 * 1 to 30. getDataBinder switches on that code, checks the root view's tag, then constructs the
 * matching binding. InnerLayoutIdLookup holds the reverse table from tag strings to the same
 * R.layout ids for getLayoutId, and InnerBrLookup names the single binding variable id 0.
 * collectDependencies returns the mappers of four other packages.
 */
package com.torribex.vchat.dynamic;

import android.util.SparseArray;
import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.torribex.vchat.dynamic.databinding.ActivityAddTopicLayoutBindingImpl;
import com.torribex.vchat.dynamic.databinding.ActivityDynamicDetailLayoutBindingImpl;
import com.torribex.vchat.dynamic.databinding.ActivityDynamicGiftListBindingImpl;
import com.torribex.vchat.dynamic.databinding.ActivityDynamicMediaPreviewLayoutBindingImpl;
import com.torribex.vchat.dynamic.databinding.ActivityDynamicMessageLayoutBindingImpl;
import com.torribex.vchat.dynamic.databinding.ActivityDynamicPicturePreviewBindingImpl;
import com.torribex.vchat.dynamic.databinding.ActivityDynamicTopicDetailLayoutBindingImpl;
import com.torribex.vchat.dynamic.databinding.ActivityDynamicTopicListBindingImpl;
import com.torribex.vchat.dynamic.databinding.ActivityDynamicVideoListBindingImpl;
import com.torribex.vchat.dynamic.databinding.ActivityEditDynamicLayoutBindingImpl;
import com.torribex.vchat.dynamic.databinding.ActivityPreviewVideoLayoutBindingImpl;
import com.torribex.vchat.dynamic.databinding.ActivityVideoDynamicPlayLayoutBindingImpl;
import com.torribex.vchat.dynamic.databinding.DialogDynamicDetailLayoutBindingImpl;
import com.torribex.vchat.dynamic.databinding.DynamicGreetDialogLayoutBindingImpl;
import com.torribex.vchat.dynamic.databinding.DynamicMediaContentLayoutBindingImpl;
import com.torribex.vchat.dynamic.databinding.DynamicVideoLoadFailBindingImpl;
import com.torribex.vchat.dynamic.databinding.ErroDynamicDetailLayoutBindingImpl;
import com.torribex.vchat.dynamic.databinding.FragmentDialogDynamicMenuLayoutBindingImpl;
import com.torribex.vchat.dynamic.databinding.FragmentDyanmicRecommendLayoutBindingImpl;
import com.torribex.vchat.dynamic.databinding.FragmentDynamicLayoutBindingImpl;
import com.torribex.vchat.dynamic.databinding.FragmentDynamicMediaPreviewLayoutBindingImpl;
import com.torribex.vchat.dynamic.databinding.FragmentHomeDynamicLayoutBindingImpl;
import com.torribex.vchat.dynamic.databinding.HeadDynamicContentBindingImpl;
import com.torribex.vchat.dynamic.databinding.HeadDynamicDetailDialogLayoutBindingImpl;
import com.torribex.vchat.dynamic.databinding.HeadDynamicDetailLayoutBindingImpl;
import com.torribex.vchat.dynamic.databinding.HeadDynamicNewMessageLayoutBindingImpl;
import com.torribex.vchat.dynamic.databinding.HeadDynamicTopicDetailBindingImpl;
import com.torribex.vchat.dynamic.databinding.ItemDynamicGiftListBindingImpl;
import com.torribex.vchat.dynamic.databinding.ItemDynamicPreviewVideoLayoutBindingImpl;
import com.torribex.vchat.dynamic.databinding.ItemDynamicTopicListBindingImpl;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

/**
 * Holds no instance state; every lookup reads static tables filled once during class or
 * nested-class initialization, so any instance behaves the same.
 */
public class DataBinderMapperImpl extends DataBinderMapper {
  /**
   * Keys are R.layout ids and values are local codes 1 through 30. Code 0 is never stored, so it
   * also serves as the not-found result of SparseIntArray.get. The initial capacity of 30 matches
   * the number of puts below.
   */
  private static final SparseIntArray layoutCodes = new SparseIntArray(30);

  static {
    // Codes follow the alphabetical order of the layout names. They must stay in step with the
    // case labels in getDataBinder and the tag strings in InnerLayoutIdLookup, so adding a layout
    // means changing all three.
    layoutCodes.put(R.layout.activity_add_topic_layout, 1);
    layoutCodes.put(R.layout.activity_dynamic_detail_layout, 2);
    layoutCodes.put(R.layout.activity_dynamic_gift_list, 3);
    layoutCodes.put(R.layout.activity_dynamic_media_preview_layout, 4);
    layoutCodes.put(R.layout.activity_dynamic_message_layout, 5);
    layoutCodes.put(R.layout.activity_dynamic_picture_preview, 6);
    layoutCodes.put(R.layout.activity_dynamic_topic_detail_layout, 7);
    layoutCodes.put(R.layout.activity_dynamic_topic_list, 8);
    layoutCodes.put(R.layout.activity_dynamic_video_list, 9);
    layoutCodes.put(R.layout.activity_edit_dynamic_layout, 10);
    layoutCodes.put(R.layout.activity_preview_video_layout, 11);
    layoutCodes.put(R.layout.activity_video_dynamic_play_layout, 12);
    layoutCodes.put(R.layout.dialog_dynamic_detail_layout, 13);
    layoutCodes.put(R.layout.dynamic_greet_dialog_layout, 14);
    layoutCodes.put(R.layout.dynamic_media_content_layout, 15);
    layoutCodes.put(R.layout.dynamic_video_load_fail, 16);
    layoutCodes.put(R.layout.erro_dynamic_detail_layout, 17);
    layoutCodes.put(R.layout.fragment_dialog_dynamic_menu_layout, 18);
    layoutCodes.put(R.layout.fragment_dyanmic_recommend_layout, 19);
    layoutCodes.put(R.layout.fragment_dynamic_layout, 20);
    layoutCodes.put(R.layout.fragment_dynamic_media_preview_layout, 21);
    layoutCodes.put(R.layout.fragment_home_dynamic_layout, 22);
    layoutCodes.put(R.layout.head_dynamic_content, 23);
    layoutCodes.put(R.layout.head_dynamic_detail_dialog_layout, 24);
    layoutCodes.put(R.layout.head_dynamic_detail_layout, 25);
    layoutCodes.put(R.layout.head_dynamic_new_message_layout, 26);
    layoutCodes.put(R.layout.head_dynamic_topic_detail, 27);
    layoutCodes.put(R.layout.item_dynamic_gift_list, 28);
    layoutCodes.put(R.layout.item_dynamic_preview_video_layout, 29);
    layoutCodes.put(R.layout.item_dynamic_topic_list, 30);
  }

  /**
   * Builds the binding for a single-root layout: the R.layout id selects a case, and the view's
   * tag must equal that layout's "layout/<name>_0" string or an IllegalArgumentException is
   * thrown. A layout id this module does not list yields null rather than an error.
   */
  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
    // An unknown layoutId gives 0 here, which skips the whole block and reaches the final return
    // null.
    int localizedLayoutId = layoutCodes.get(layoutId);
    // Only positive codes are valid, and the table holds just 1 to 30.
    if(localizedLayoutId > 0) {
      // The tag is read only for known layouts, so views of unlisted layouts can be passed without
      // a tag.
      Object tag = view.getTag();
      // A missing tag is a hard failure with an unchecked RuntimeException, not a null result.
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      // Each case follows the same pattern: compare the tag with one fixed string, construct the
      // binding class from the view on a match, and otherwise throw. No case falls through to the
      // next.
      switch(localizedLayoutId) {
        case  1: {
          // Example: for R.layout.activity_add_topic_layout the table gives 1. A root view tagged
          // "layout/activity_add_topic_layout_0" then produces an
          // ActivityAddTopicLayoutBindingImpl, while any other tag, such as one ending in "_1",
          // throws below.
          if ("layout/activity_add_topic_layout_0".equals(tag)) {
            return new ActivityAddTopicLayoutBindingImpl(component, view);
          }
          // The message includes the received tag, so a mismatch between the inflated view and the
          // expected layout shows which tag was actually found.
          throw new IllegalArgumentException("The tag for activity_add_topic_layout is invalid. Received: " + tag);
        }
        case  2: {
          if ("layout/activity_dynamic_detail_layout_0".equals(tag)) {
            return new ActivityDynamicDetailLayoutBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_dynamic_detail_layout is invalid. Received: " + tag);
        }
        case  3: {
          if ("layout/activity_dynamic_gift_list_0".equals(tag)) {
            return new ActivityDynamicGiftListBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_dynamic_gift_list is invalid. Received: " + tag);
        }
        case  4: {
          if ("layout/activity_dynamic_media_preview_layout_0".equals(tag)) {
            return new ActivityDynamicMediaPreviewLayoutBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_dynamic_media_preview_layout is invalid. Received: " + tag);
        }
        case  5: {
          if ("layout/activity_dynamic_message_layout_0".equals(tag)) {
            return new ActivityDynamicMessageLayoutBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_dynamic_message_layout is invalid. Received: " + tag);
        }
        case  6: {
          if ("layout/activity_dynamic_picture_preview_0".equals(tag)) {
            return new ActivityDynamicPicturePreviewBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_dynamic_picture_preview is invalid. Received: " + tag);
        }
        case  7: {
          if ("layout/activity_dynamic_topic_detail_layout_0".equals(tag)) {
            return new ActivityDynamicTopicDetailLayoutBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_dynamic_topic_detail_layout is invalid. Received: " + tag);
        }
        case  8: {
          if ("layout/activity_dynamic_topic_list_0".equals(tag)) {
            return new ActivityDynamicTopicListBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_dynamic_topic_list is invalid. Received: " + tag);
        }
        case  9: {
          if ("layout/activity_dynamic_video_list_0".equals(tag)) {
            return new ActivityDynamicVideoListBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_dynamic_video_list is invalid. Received: " + tag);
        }
        case  10: {
          if ("layout/activity_edit_dynamic_layout_0".equals(tag)) {
            return new ActivityEditDynamicLayoutBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_edit_dynamic_layout is invalid. Received: " + tag);
        }
        case  11: {
          if ("layout/activity_preview_video_layout_0".equals(tag)) {
            return new ActivityPreviewVideoLayoutBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_preview_video_layout is invalid. Received: " + tag);
        }
        case  12: {
          if ("layout/activity_video_dynamic_play_layout_0".equals(tag)) {
            return new ActivityVideoDynamicPlayLayoutBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_video_dynamic_play_layout is invalid. Received: " + tag);
        }
        case  13: {
          if ("layout/dialog_dynamic_detail_layout_0".equals(tag)) {
            return new DialogDynamicDetailLayoutBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for dialog_dynamic_detail_layout is invalid. Received: " + tag);
        }
        case  14: {
          if ("layout/dynamic_greet_dialog_layout_0".equals(tag)) {
            return new DynamicGreetDialogLayoutBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for dynamic_greet_dialog_layout is invalid. Received: " + tag);
        }
        case  15: {
          if ("layout/dynamic_media_content_layout_0".equals(tag)) {
            return new DynamicMediaContentLayoutBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for dynamic_media_content_layout is invalid. Received: " + tag);
        }
        case  16: {
          if ("layout/dynamic_video_load_fail_0".equals(tag)) {
            return new DynamicVideoLoadFailBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for dynamic_video_load_fail is invalid. Received: " + tag);
        }
        case  17: {
          if ("layout/erro_dynamic_detail_layout_0".equals(tag)) {
            return new ErroDynamicDetailLayoutBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for erro_dynamic_detail_layout is invalid. Received: " + tag);
        }
        case  18: {
          if ("layout/fragment_dialog_dynamic_menu_layout_0".equals(tag)) {
            return new FragmentDialogDynamicMenuLayoutBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_dialog_dynamic_menu_layout is invalid. Received: " + tag);
        }
        case  19: {
          if ("layout/fragment_dyanmic_recommend_layout_0".equals(tag)) {
            return new FragmentDyanmicRecommendLayoutBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_dyanmic_recommend_layout is invalid. Received: " + tag);
        }
        case  20: {
          if ("layout/fragment_dynamic_layout_0".equals(tag)) {
            return new FragmentDynamicLayoutBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_dynamic_layout is invalid. Received: " + tag);
        }
        // The media preview layout appears twice, as activity code 4 and fragment code 21. These
        // are separate layouts with separate tags and binding classes.
        case  21: {
          if ("layout/fragment_dynamic_media_preview_layout_0".equals(tag)) {
            return new FragmentDynamicMediaPreviewLayoutBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_dynamic_media_preview_layout is invalid. Received: " + tag);
        }
        case  22: {
          if ("layout/fragment_home_dynamic_layout_0".equals(tag)) {
            return new FragmentHomeDynamicLayoutBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_home_dynamic_layout is invalid. Received: " + tag);
        }
        case  23: {
          if ("layout/head_dynamic_content_0".equals(tag)) {
            return new HeadDynamicContentBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for head_dynamic_content is invalid. Received: " + tag);
        }
        case  24: {
          if ("layout/head_dynamic_detail_dialog_layout_0".equals(tag)) {
            return new HeadDynamicDetailDialogLayoutBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for head_dynamic_detail_dialog_layout is invalid. Received: " + tag);
        }
        case  25: {
          if ("layout/head_dynamic_detail_layout_0".equals(tag)) {
            return new HeadDynamicDetailLayoutBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for head_dynamic_detail_layout is invalid. Received: " + tag);
        }
        case  26: {
          if ("layout/head_dynamic_new_message_layout_0".equals(tag)) {
            return new HeadDynamicNewMessageLayoutBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for head_dynamic_new_message_layout is invalid. Received: " + tag);
        }
        case  27: {
          if ("layout/head_dynamic_topic_detail_0".equals(tag)) {
            return new HeadDynamicTopicDetailBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for head_dynamic_topic_detail is invalid. Received: " + tag);
        }
        case  28: {
          if ("layout/item_dynamic_gift_list_0".equals(tag)) {
            return new ItemDynamicGiftListBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_dynamic_gift_list is invalid. Received: " + tag);
        }
        case  29: {
          if ("layout/item_dynamic_preview_video_layout_0".equals(tag)) {
            return new ItemDynamicPreviewVideoLayoutBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_dynamic_preview_video_layout is invalid. Received: " + tag);
        }
        // Case 30 is the highest code in layoutCodes, so a new layout would take code 31 and need
        // a new case here.
        case  30: {
          if ("layout/item_dynamic_topic_list_0".equals(tag)) {
            return new ItemDynamicTopicListBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_dynamic_topic_list is invalid. Received: " + tag);
        }
      }
    }
    // Reached only when layoutId is not in layoutCodes, because codes 1 to 30 each have a case and
    // every case either returns or throws.
    return null;
  }

  /**
   * Variant for layouts with several root views. For known layouts it checks that the first view
   * has a tag, but it builds no binding: every path that does not throw returns null.
   */
  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
    // A null or empty array returns null before any lookup, so views[0] below cannot be out of
    // range.
    if(views == null || views.length == 0) {
      return null;
    }
    // Uses the same code table as the single-view method; an unknown layout skips the tag check
    // entirely.
    int localizedLayoutId = layoutCodes.get(layoutId);
    if(localizedLayoutId > 0) {
      // Only the first root is inspected; the tags on the remaining views are not read.
      Object tag = views[0].getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
    }
    return null;
  }

  /**
   * Reverse lookup from a tag string to an R.layout id, using InnerLayoutIdLookup. Example:
   * "layout/dynamic_video_load_fail_0" returns R.layout.dynamic_video_load_fail, while null or an
   * unlisted tag, such as one ending in "_1", returns 0.
   */
  @Override
  public int getLayoutId(String tag) {
    // Early exit for a null tag. The map holds no null key, so the lookup below would also give 0.
    if (tag == null) {
      return 0;
    }
    // The first call here triggers initialization of InnerLayoutIdLookup, which fills its map once
    // in its static initializer.
    Integer tmpVal = InnerLayoutIdLookup.sKeys.get(tag);
    // Unboxing a null Integer would throw NullPointerException, so a missing entry is mapped to 0
    // explicitly.
    return tmpVal == null ? 0 : tmpVal;
  }

  /**
   * Translates a binding variable id into its name. Only id 0 is listed, mapping to "_all", and
   * SparseArray.get returns null for any other id.
   */
  @Override
  public String convertBrIdToString(int localId) {
    String tmpVal = InnerBrLookup.sKeys.get(localId);
    return tmpVal;
  }

  /**
   * Returns a new list on each call, holding fresh mappers for the androidx base adapters and
   * three other packages. The capacity of 4 matches the number of adds.
   */
  @Override
  public List<DataBinderMapper> collectDependencies() {
    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(4);
    result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    result.add(new com.faceunity.ui.DataBinderMapperImpl());
    result.add(new com.torribex.common.DataBinderMapperImpl());
    result.add(new com.torribex.vchat.middleware.DataBinderMapperImpl());
    return result;
  }

  /**
   * Holder for the variable-name table. As a nested class it is initialized on first use in
   * convertBrIdToString, not when the outer class loads.
   */
  private static class InnerBrLookup {
    /**
     * Capacity 1 fits the single entry put below; id 0 is the same value as DynamicBr.all.
     */
    static final SparseArray<String> sKeys = new SparseArray<String>(1);

    static {
      sKeys.put(0, "_all");
    }
  }

  /**
   * Inverse of layoutCodes, keyed by tag text: thirty entries, one per layout. Each tag is
   * "layout/" plus the layout name plus "_0", the same strings getDataBinder compares against.
   * Like InnerBrLookup, it is initialized on first use, from getLayoutId.
   */
  private static class InnerLayoutIdLookup {
    static final HashMap<String, Integer> sKeys = new HashMap<String, Integer>(30);

    static {
      // Values are fully qualified to this module's R class, so they resolve to the same ids that
      // serve as keys in layoutCodes.
      sKeys.put("layout/activity_add_topic_layout_0", com.torribex.vchat.dynamic.R.layout.activity_add_topic_layout);
      sKeys.put("layout/activity_dynamic_detail_layout_0", com.torribex.vchat.dynamic.R.layout.activity_dynamic_detail_layout);
      sKeys.put("layout/activity_dynamic_gift_list_0", com.torribex.vchat.dynamic.R.layout.activity_dynamic_gift_list);
      sKeys.put("layout/activity_dynamic_media_preview_layout_0", com.torribex.vchat.dynamic.R.layout.activity_dynamic_media_preview_layout);
      sKeys.put("layout/activity_dynamic_message_layout_0", com.torribex.vchat.dynamic.R.layout.activity_dynamic_message_layout);
      sKeys.put("layout/activity_dynamic_picture_preview_0", com.torribex.vchat.dynamic.R.layout.activity_dynamic_picture_preview);
      sKeys.put("layout/activity_dynamic_topic_detail_layout_0", com.torribex.vchat.dynamic.R.layout.activity_dynamic_topic_detail_layout);
      sKeys.put("layout/activity_dynamic_topic_list_0", com.torribex.vchat.dynamic.R.layout.activity_dynamic_topic_list);
      sKeys.put("layout/activity_dynamic_video_list_0", com.torribex.vchat.dynamic.R.layout.activity_dynamic_video_list);
      sKeys.put("layout/activity_edit_dynamic_layout_0", com.torribex.vchat.dynamic.R.layout.activity_edit_dynamic_layout);
      sKeys.put("layout/activity_preview_video_layout_0", com.torribex.vchat.dynamic.R.layout.activity_preview_video_layout);
      sKeys.put("layout/activity_video_dynamic_play_layout_0", com.torribex.vchat.dynamic.R.layout.activity_video_dynamic_play_layout);
      sKeys.put("layout/dialog_dynamic_detail_layout_0", com.torribex.vchat.dynamic.R.layout.dialog_dynamic_detail_layout);
      sKeys.put("layout/dynamic_greet_dialog_layout_0", com.torribex.vchat.dynamic.R.layout.dynamic_greet_dialog_layout);
      sKeys.put("layout/dynamic_media_content_layout_0", com.torribex.vchat.dynamic.R.layout.dynamic_media_content_layout);
      sKeys.put("layout/dynamic_video_load_fail_0", com.torribex.vchat.dynamic.R.layout.dynamic_video_load_fail);
      sKeys.put("layout/erro_dynamic_detail_layout_0", com.torribex.vchat.dynamic.R.layout.erro_dynamic_detail_layout);
      sKeys.put("layout/fragment_dialog_dynamic_menu_layout_0", com.torribex.vchat.dynamic.R.layout.fragment_dialog_dynamic_menu_layout);
      sKeys.put("layout/fragment_dyanmic_recommend_layout_0", com.torribex.vchat.dynamic.R.layout.fragment_dyanmic_recommend_layout);
      sKeys.put("layout/fragment_dynamic_layout_0", com.torribex.vchat.dynamic.R.layout.fragment_dynamic_layout);
      sKeys.put("layout/fragment_dynamic_media_preview_layout_0", com.torribex.vchat.dynamic.R.layout.fragment_dynamic_media_preview_layout);
      sKeys.put("layout/fragment_home_dynamic_layout_0", com.torribex.vchat.dynamic.R.layout.fragment_home_dynamic_layout);
      sKeys.put("layout/head_dynamic_content_0", com.torribex.vchat.dynamic.R.layout.head_dynamic_content);
      sKeys.put("layout/head_dynamic_detail_dialog_layout_0", com.torribex.vchat.dynamic.R.layout.head_dynamic_detail_dialog_layout);
      sKeys.put("layout/head_dynamic_detail_layout_0", com.torribex.vchat.dynamic.R.layout.head_dynamic_detail_layout);
      sKeys.put("layout/head_dynamic_new_message_layout_0", com.torribex.vchat.dynamic.R.layout.head_dynamic_new_message_layout);
      sKeys.put("layout/head_dynamic_topic_detail_0", com.torribex.vchat.dynamic.R.layout.head_dynamic_topic_detail);
      sKeys.put("layout/item_dynamic_gift_list_0", com.torribex.vchat.dynamic.R.layout.item_dynamic_gift_list);
      sKeys.put("layout/item_dynamic_preview_video_layout_0", com.torribex.vchat.dynamic.R.layout.item_dynamic_preview_video_layout);
      // Last of the thirty entries. A layout added to layoutCodes without a matching line here
      // would still bind, but getLayoutId would return 0 for its tag.
      sKeys.put("layout/item_dynamic_topic_list_0", com.torribex.vchat.dynamic.R.layout.item_dynamic_topic_list);
    }
  }
}
