/*
 * Maps layout resource ids to this module's data-binding classes, so the data binding runtime can
 * create a binding for an inflated view. layoutIds turns a layout resource id into a local index
 * from 1 to 14. getDataBinder switches on that index and checks the root view's tag string before
 * it constructs the matching BindingImpl. getLayoutId does the reverse lookup, from a tag string
 * to a layout id, through LayoutTags. collectDependencies supplies the mappers of other modules so
 * their layouts also resolve, and convertBrIdToString names bindable property ids through BrNames;
 * every table is filled once in a static initializer and only read afterwards.
 */
package com.meldatra.message;

import android.util.SparseArray;
import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.meldatra.message.databinding.ActivityChatBindingImpl;
import com.meldatra.message.databinding.ActivityContactBindingImpl;
import com.meldatra.message.databinding.ActivityMessageAppointBindingImpl;
import com.meldatra.message.databinding.ActivityMessageEvaluateBindingImpl;
import com.meldatra.message.databinding.ActivityMessageGiftBindingImpl;
import com.meldatra.message.databinding.ActivityMessageVcoinBindingImpl;
import com.meldatra.message.databinding.ActivityMessageVideoBindingImpl;
import com.meldatra.message.databinding.ActivityMessageVideoListBindingImpl;
import com.meldatra.message.databinding.FragmentContactItemBindingImpl;
import com.meldatra.message.databinding.FragmentMessageBindingImpl;
import com.meldatra.message.databinding.MessageFragmentBindingImpl;
import com.meldatra.message.databinding.MessageHeadBindingImpl;
import com.meldatra.message.databinding.MessageListHeadBindingImpl;
import com.meldatra.message.databinding.NimChatTitleBindingImpl;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

public class DataBinderMapperImpl extends DataBinderMapper {
  /**
   * Keyed by layout resource id, with the case index used in getDataBinder as the value.
   * SparseIntArray.get returns 0 for an absent key, so 0 means "not a layout of this module",
   * which is why the indices start at 1.
   */
  private static final SparseIntArray layoutIds = new SparseIntArray(14);

  static {
    // Each index here must match a case label in getDataBinder, and each layout must also have its
    // tag in LayoutTags. Adding a layout means adding it in all three places.
    layoutIds.put(R.layout.activity_chat, 1);
    layoutIds.put(R.layout.activity_contact, 2);
    layoutIds.put(R.layout.activity_message_appoint, 3);
    layoutIds.put(R.layout.activity_message_evaluate, 4);
    layoutIds.put(R.layout.activity_message_gift, 5);
    layoutIds.put(R.layout.activity_message_vcoin, 6);
    layoutIds.put(R.layout.activity_message_video, 7);
    layoutIds.put(R.layout.activity_message_video_list, 8);
    layoutIds.put(R.layout.fragment_contact_item, 9);
    layoutIds.put(R.layout.fragment_message, 10);
    layoutIds.put(R.layout.message_fragment, 11);
    layoutIds.put(R.layout.message_head, 12);
    layoutIds.put(R.layout.message_list_head, 13);
    layoutIds.put(R.layout.nim_chat_title, 14);
  }

  @Override
  public List<DataBinderMapper> collectDependencies() {
    // Capacity 5 matches the five mappers added. Each call builds a new list holding fresh mapper
    // instances.
    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(5);
    result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    result.add(new com.faceunity.ui.DataBinderMapperImpl());
    result.add(new com.torribex.common.DataBinderMapperImpl());
    result.add(new com.torribex.vchat.middleware.DataBinderMapperImpl());
    result.add(new com.torribex.vchat.mine.DataBinderMapperImpl());
    return result;
  }

  @Override
  public String convertBrIdToString(int localId) {
    // SparseArray.get returns null for ids outside 0 to 3, so an unknown id yields null rather
    // than an exception.
    return BrNames.names.get(localId);
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
    // A layout id from another module misses here and gets 0, so the method falls through to
    // return null and leaves that layout to the dependency mappers.
    int localizedLayoutId = layoutIds.get(layoutId);
    if(localizedLayoutId > 0) {
      // Each case expects the root view's tag to equal "layout/<layout name>_0". A view with no
      // tag fails here, before any case runs.
      final Object tag = view.getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      switch(localizedLayoutId) {
        case  1: {
          // Example: a view inflated from activity_chat maps to index 1 and must carry the tag
          // "layout/activity_chat_0". Any other tag throws instead of binding the wrong class.
          if ("layout/activity_chat_0".equals(tag)) {
            return new ActivityChatBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_chat is invalid. Received: " + tag);
        }
        case  2: {
          if ("layout/activity_contact_0".equals(tag)) {
            return new ActivityContactBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_contact is invalid. Received: " + tag);
        }
        case  3: {
          if ("layout/activity_message_appoint_0".equals(tag)) {
            return new ActivityMessageAppointBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_message_appoint is invalid. Received: " + tag);
        }
        case  4: {
          if ("layout/activity_message_evaluate_0".equals(tag)) {
            return new ActivityMessageEvaluateBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_message_evaluate is invalid. Received: " + tag);
        }
        case  5: {
          if ("layout/activity_message_gift_0".equals(tag)) {
            return new ActivityMessageGiftBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_message_gift is invalid. Received: " + tag);
        }
        case  6: {
          if ("layout/activity_message_vcoin_0".equals(tag)) {
            return new ActivityMessageVcoinBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_message_vcoin is invalid. Received: " + tag);
        }
        case  7: {
          if ("layout/activity_message_video_0".equals(tag)) {
            return new ActivityMessageVideoBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_message_video is invalid. Received: " + tag);
        }
        case  8: {
          if ("layout/activity_message_video_list_0".equals(tag)) {
            return new ActivityMessageVideoListBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_message_video_list is invalid. Received: " + tag);
        }
        case  9: {
          if ("layout/fragment_contact_item_0".equals(tag)) {
            return new FragmentContactItemBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_contact_item is invalid. Received: " + tag);
        }
        case  10: {
          if ("layout/fragment_message_0".equals(tag)) {
            return new FragmentMessageBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_message is invalid. Received: " + tag);
        }
        case  11: {
          if ("layout/message_fragment_0".equals(tag)) {
            return new MessageFragmentBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for message_fragment is invalid. Received: " + tag);
        }
        case  12: {
          if ("layout/message_head_0".equals(tag)) {
            return new MessageHeadBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for message_head is invalid. Received: " + tag);
        }
        case  13: {
          if ("layout/message_list_head_0".equals(tag)) {
            return new MessageListHeadBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for message_list_head is invalid. Received: " + tag);
        }
        case  14: {
          if ("layout/nim_chat_title_0".equals(tag)) {
            return new NimChatTitleBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for nim_chat_title is invalid. Received: " + tag);
        }
      }
    }
    // Reached only for ids that are not in layoutIds, because every known index either returns or
    // throws above.
    return null;
  }

  @Override
  public int getLayoutId(String tag) {
    // A null tag and a tag missing from LayoutTags both return 0, the same "unknown" value that
    // layoutIds uses.
    if (tag == null) {
      return 0;
    }
    Integer tmpVal = LayoutTags.tagIds.get(tag);
    // A missing key gives a null Integer, which becomes 0 here instead of being unboxed and
    // throwing NullPointerException.
    return tmpVal == null ? 0 : tmpVal;
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views,
      int layoutId) {
    // A null or empty array returns null before any lookup, so views[0] below is always in range.
    if (views == null || views.length == 0) {
      return null;
    }
    int localizedLayoutId = layoutIds.get(layoutId);
    if(localizedLayoutId > 0) {
      // Only the first view's tag is checked. For a known layout a missing tag throws; otherwise
      // the method returns null whatever the tag holds.
      final Object tag = views[0].getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
    }
    return null;
  }
  /**
   * Names of the bindable property ids, indexed by id. Id 0 is "_all", matching BR._all.
   */
  private static class BrNames {
    /**
     * Capacity 4 matches the four ids put below.
     */
    static final SparseArray<String> names = new SparseArray<String>(4);

    static {
      names.put(0, "_all");
      names.put(1, "handler");
      names.put(2, "strRes");
      names.put(3, "user");
    }
  }

  private static class LayoutTags {
    /**
     * Each key must equal the tag string checked in the matching getDataBinder case, or
     * getLayoutId and getDataBinder would disagree about the same view.
     */
    static final HashMap<String, Integer> tagIds = new HashMap<String, Integer>(14);

    static {
      tagIds.put("layout/activity_chat_0", R.layout.activity_chat);
      tagIds.put("layout/activity_contact_0", R.layout.activity_contact);
      tagIds.put("layout/activity_message_appoint_0", R.layout.activity_message_appoint);
      tagIds.put("layout/activity_message_evaluate_0", R.layout.activity_message_evaluate);
      tagIds.put("layout/activity_message_gift_0", R.layout.activity_message_gift);
      tagIds.put("layout/activity_message_vcoin_0", R.layout.activity_message_vcoin);
      tagIds.put("layout/activity_message_video_0", R.layout.activity_message_video);
      tagIds.put("layout/activity_message_video_list_0", R.layout.activity_message_video_list);
      tagIds.put("layout/fragment_contact_item_0", R.layout.fragment_contact_item);
      tagIds.put("layout/fragment_message_0", R.layout.fragment_message);
      tagIds.put("layout/message_fragment_0", R.layout.message_fragment);
      tagIds.put("layout/message_head_0", R.layout.message_head);
      tagIds.put("layout/message_list_head_0", R.layout.message_list_head);
      tagIds.put("layout/nim_chat_title_0", R.layout.nim_chat_title);
    }
  }
}
