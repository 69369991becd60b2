/*
 * Picks the binding class to build for a view inflated from one of this module's layouts, and maps
 * tags and variable ids back to names. A static SparseIntArray turns each of 58 layout resource
 * ids into a case number from 1 to 58. Both getDataBinder overloads look up that number, read the
 * root view's tag, and build the matching binding only when the tag equals that layout's expected
 * "layout/<name>_0" string. An unknown id gives null; a missing or wrong tag throws. getLayoutId
 * does the reverse lookup from tag to layout id through a nested holder map, convertBrIdToString
 * maps variable ids to names, and collectDependencies hands back the mappers of four other
 * packages. All tables are static and filled in static initializers, and no shown method changes
 * them afterwards.
 */
package com.torribex.vchat.room;

import android.util.SparseArray;
import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.torribex.vchat.room.databinding.ActivityCreateFreeRoomBindingImpl;
import com.torribex.vchat.room.databinding.ActivityCreateRoomBindingImpl;
import com.torribex.vchat.room.databinding.ActivityLiveroomBindingImpl;
import com.torribex.vchat.room.databinding.ActivityMultipersonLiveroomLayoutBindingImpl;
import com.torribex.vchat.room.databinding.BigvSeatViewBindingImpl;
import com.torribex.vchat.room.databinding.BloodProgressLayout2BindingImpl;
import com.torribex.vchat.room.databinding.BloodProgressLayoutBindingImpl;
import com.torribex.vchat.room.databinding.BottomChatlistInputLayoutBindingImpl;
import com.torribex.vchat.room.databinding.ChatRoomEmptyViewBindingImpl;
import com.torribex.vchat.room.databinding.DialogBlacklistManagerBindingImpl;
import com.torribex.vchat.room.databinding.DialogChangeRoomNoticeBindingImpl;
import com.torribex.vchat.room.databinding.DialogConnectLayoutBindingImpl;
import com.torribex.vchat.room.databinding.DialogMultiPkRankLayoutBindingImpl;
import com.torribex.vchat.room.databinding.DialogOnlineListBindingImpl;
import com.torribex.vchat.room.databinding.DialogPkInviteBindingImpl;
import com.torribex.vchat.room.databinding.DialogPkRankBindingImpl;
import com.torribex.vchat.room.databinding.DialogRedPackageMonsterResBindingImpl;
import com.torribex.vchat.room.databinding.DialogRedPackageRainResultBindingImpl;
import com.torribex.vchat.room.databinding.DialogSelectConnectAnchorBindingImpl;
import com.torribex.vchat.room.databinding.DialogUserGiftRankListLayoutBindingImpl;
import com.torribex.vchat.room.databinding.ExpressionSelectFragmentLayoutBindingImpl;
import com.torribex.vchat.room.databinding.FragmentBeautifulLiveBindingImpl;
import com.torribex.vchat.room.databinding.FragmentChatRoomBindingImpl;
import com.torribex.vchat.room.databinding.FragmentContributionRankChildLayoutBindingImpl;
import com.torribex.vchat.room.databinding.FragmentContributionRankChildListLayoutBindingImpl;
import com.torribex.vchat.room.databinding.FragmentContributionRankLayoutBindingImpl;
import com.torribex.vchat.room.databinding.FragmentCreateChatRoomBindingImpl;
import com.torribex.vchat.room.databinding.FragmentCreateLiveRoomBindingImpl;
import com.torribex.vchat.room.databinding.FragmentDiscoverBindingImpl;
import com.torribex.vchat.room.databinding.FragmentEditRoomNameLayoutBindingImpl;
import com.torribex.vchat.room.databinding.FragmentLayoutTestBindingImpl;
import com.torribex.vchat.room.databinding.FragmentLiveRoomLayoutBindingImpl;
import com.torribex.vchat.room.databinding.FragmentMultiPersonLiveroomLayoutBindingImpl;
import com.torribex.vchat.room.databinding.FragmentNinePeopleLiveBindingImpl;
import com.torribex.vchat.room.databinding.FragmentOverNineLiveRoomBindingImpl;
import com.torribex.vchat.room.databinding.FragmentOverRoomBindingImpl;
import com.torribex.vchat.room.databinding.FragmentOvermoreRoomBindingImpl;
import com.torribex.vchat.room.databinding.FragmentPkRankChildBindingImpl;
import com.torribex.vchat.room.databinding.FragmentRotationLiveroomLayoutBindingImpl;
import com.torribex.vchat.room.databinding.LayoutLiveBottomMenuBindingImpl;
import com.torribex.vchat.room.databinding.LayoutLiveErrorBindingImpl;
import com.torribex.vchat.room.databinding.LayoutNineLiveBottomBindingImpl;
import com.torribex.vchat.room.databinding.LiveRoomBigvBottomBindingImpl;
import com.torribex.vchat.room.databinding.LiveRoomUserBottomBindingImpl;
import com.torribex.vchat.room.databinding.MultiPersonLiveroomBottomLayoutBindingImpl;
import com.torribex.vchat.room.databinding.MultiPersonLiveroomChatlistLayoutBindingImpl;
import com.torribex.vchat.room.databinding.MultiRotationBottomLayoutBindingImpl;
import com.torribex.vchat.room.databinding.MultiRotationLiveroomChatlistLayoutBindingImpl;
import com.torribex.vchat.room.databinding.OnlineFansLayoutBindingImpl;
import com.torribex.vchat.room.databinding.PkLayoutBindingImpl;
import com.torribex.vchat.room.databinding.RedPackageGrabLayoutBindingImpl;
import com.torribex.vchat.room.databinding.RedPackageResultLayoutBindingImpl;
import com.torribex.vchat.room.databinding.RedPackageStartLayoutBindingImpl;
import com.torribex.vchat.room.databinding.RedPackageViewBindingImpl;
import com.torribex.vchat.room.databinding.SearchRedPackageLayoutBindingImpl;
import com.torribex.vchat.room.databinding.SendRedPackageLayoutBindingImpl;
import com.torribex.vchat.room.databinding.TestLayoutBindingImpl;
import com.torribex.vchat.room.databinding.ViewSelectSeatBindingImpl;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

/**
 * Mapper for the com.torribex.vchat.room package. It has no instance fields, so every instance
 * gives the same answers from the shared static tables.
 */
public class DataBinderMapperImpl extends DataBinderMapper {
  /**
   * Maps a layout resource id to the case number used by both getDataBinder switches. Numbering
   * starts at 1 because SparseIntArray.get returns 0 for an absent key, and the callers read 0 as
   * "not a layout of this package". The capacity of 58 equals the number of puts below.
   */
  private static final SparseIntArray layoutIdToIndex = new SparseIntArray(58);

  static {
    // The case numbers go up by one down this list, and each must equal the case label that builds
    // the same layout in getDataBinder. To add a layout, add a put here, a matching switch case, a
    // case in the View[] overload if its binding is built from a View array, and a tag entry in
    // InnerLayoutIdLookup.
    layoutIdToIndex.put(R.layout.activity_create_free_room, 1);
    layoutIdToIndex.put(R.layout.activity_create_room, 2);
    layoutIdToIndex.put(R.layout.activity_liveroom, 3);
    layoutIdToIndex.put(R.layout.activity_multiperson_liveroom_layout, 4);
    layoutIdToIndex.put(R.layout.bigv_seat_view, 5);
    layoutIdToIndex.put(R.layout.blood_progress_layout, 6);
    layoutIdToIndex.put(R.layout.blood_progress_layout2, 7);
    layoutIdToIndex.put(R.layout.bottom_chatlist_input_layout, 8);
    layoutIdToIndex.put(R.layout.chat_room_empty_view, 9);
    layoutIdToIndex.put(R.layout.dialog_blacklist_manager, 10);
    layoutIdToIndex.put(R.layout.dialog_change_room_notice, 11);
    layoutIdToIndex.put(R.layout.dialog_connect_layout, 12);
    layoutIdToIndex.put(R.layout.dialog_multi_pk_rank_layout, 13);
    layoutIdToIndex.put(R.layout.dialog_online_list, 14);
    layoutIdToIndex.put(R.layout.dialog_pk_invite, 15);
    layoutIdToIndex.put(R.layout.dialog_pk_rank, 16);
    layoutIdToIndex.put(R.layout.dialog_red_package_monster_res, 17);
    layoutIdToIndex.put(R.layout.dialog_red_package_rain_result, 18);
    layoutIdToIndex.put(R.layout.dialog_select_connect_anchor, 19);
    layoutIdToIndex.put(R.layout.dialog_user_gift_rank_list_layout, 20);
    layoutIdToIndex.put(R.layout.expression_select_fragment_layout, 21);
    layoutIdToIndex.put(R.layout.fragment_beautiful_live, 22);
    layoutIdToIndex.put(R.layout.fragment_chat_room, 23);
    layoutIdToIndex.put(R.layout.fragment_contribution_rank_child_layout, 24);
    layoutIdToIndex.put(R.layout.fragment_contribution_rank_child_list_layout, 25);
    layoutIdToIndex.put(R.layout.fragment_contribution_rank_layout, 26);
    layoutIdToIndex.put(R.layout.fragment_create_chat_room, 27);
    layoutIdToIndex.put(R.layout.fragment_create_live_room, 28);
    layoutIdToIndex.put(R.layout.fragment_discover, 29);
    layoutIdToIndex.put(R.layout.fragment_edit_room_name_layout, 30);
    layoutIdToIndex.put(R.layout.fragment_layout_test, 31);
    layoutIdToIndex.put(R.layout.fragment_live_room_layout, 32);
    layoutIdToIndex.put(R.layout.fragment_multi_person_liveroom_layout, 33);
    layoutIdToIndex.put(R.layout.fragment_nine_people_live, 34);
    layoutIdToIndex.put(R.layout.fragment_over_nine_live_room, 35);
    layoutIdToIndex.put(R.layout.fragment_over_room, 36);
    layoutIdToIndex.put(R.layout.fragment_overmore_room, 37);
    layoutIdToIndex.put(R.layout.fragment_pk_rank_child, 38);
    layoutIdToIndex.put(R.layout.fragment_rotation_liveroom_layout, 39);
    layoutIdToIndex.put(R.layout.layout_live_bottom_menu, 40);
    layoutIdToIndex.put(R.layout.layout_live_error, 41);
    layoutIdToIndex.put(R.layout.layout_nine_live_bottom, 42);
    layoutIdToIndex.put(R.layout.live_room_bigv_bottom, 43);
    layoutIdToIndex.put(R.layout.live_room_user_bottom, 44);
    layoutIdToIndex.put(R.layout.multi_person_liveroom_bottom_layout, 45);
    layoutIdToIndex.put(R.layout.multi_person_liveroom_chatlist_layout, 46);
    layoutIdToIndex.put(R.layout.multi_rotation_bottom_layout, 47);
    layoutIdToIndex.put(R.layout.multi_rotation_liveroom_chatlist_layout, 48);
    layoutIdToIndex.put(R.layout.online_fans_layout, 49);
    layoutIdToIndex.put(R.layout.pk_layout, 50);
    layoutIdToIndex.put(R.layout.red_package_grab_layout, 51);
    layoutIdToIndex.put(R.layout.red_package_result_layout, 52);
    layoutIdToIndex.put(R.layout.red_package_start_layout, 53);
    layoutIdToIndex.put(R.layout.red_package_view, 54);
    layoutIdToIndex.put(R.layout.search_red_package_layout, 55);
    layoutIdToIndex.put(R.layout.send_red_package_layout, 56);
    layoutIdToIndex.put(R.layout.test_layout, 57);
    // Last of the 58 puts. No stored value exceeds 58, so every positive lookup result lands on
    // one of the switch cases below.
    layoutIdToIndex.put(R.layout.view_select_seat, 58);
  }

  /**
   * Returns a new list on each call, naming four other mappers that callers can consult for
   * layouts this class does not know. This class never delegates to them itself: a layout id owned
   * by one of those packages maps to 0 here and gets null from getDataBinder.
   */
  @Override
  public List<DataBinderMapper> collectDependencies() {
    // The capacity of 4 matches the four adds that follow.
    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(4);
    // The first entry is the data binding library's base adapters mapper; the other three are
    // mappers from sibling packages of this program.
    result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    result.add(new com.faceunity.ui.DataBinderMapperImpl());
    result.add(new com.torribex.common.DataBinderMapperImpl());
    result.add(new com.torribex.vchat.middleware.DataBinderMapperImpl());
    return result;
  }

  /**
   * Builds the binding for a single root view. Example: layoutId R.layout.pk_layout maps to 50. A
   * view tagged "layout/pk_layout_0" then yields a new PkLayoutBindingImpl, and a view with any
   * other tag makes case 50 throw an IllegalArgumentException that shows the tag it received.
   */
  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
    // An id that is not in the table gives 0, which the test below uses to skip all tag handling.
    int localizedLayoutId = layoutIdToIndex.get(layoutId);
    // Only positive case numbers go on to the tag checks; 0 goes straight to the null return.
    if(localizedLayoutId > 0) {
      // The tag is read only after the id is known to belong here, so untagged views of other
      // packages are not rejected; they reach the null return.
      final Object tag = view.getTag();
      // A missing tag on one of this package's layouts throws instead of returning null, so the
      // caller cannot mistake it for a layout this mapper does not know.
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      // Each case compares the tag with one fixed String using equals. A tag that is not a String,
      // or that names another layout, fails the check and throws IllegalArgumentException with the
      // expected layout name and the tag received. Every case returns or throws, so none falls
      // through to the next.
      switch(localizedLayoutId) {
        case (1) : {
          if ("layout/activity_create_free_room_0".equals(tag)) {
            return new ActivityCreateFreeRoomBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_create_free_room is invalid. Received: " + tag);
        }
        case (2) : {
          if ("layout/activity_create_room_0".equals(tag)) {
            return new ActivityCreateRoomBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_create_room is invalid. Received: " + tag);
        }
        case (3) : {
          if ("layout/activity_liveroom_0".equals(tag)) {
            return new ActivityLiveroomBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_liveroom is invalid. Received: " + tag);
        }
        case (4) : {
          if ("layout/activity_multiperson_liveroom_layout_0".equals(tag)) {
            return new ActivityMultipersonLiveroomLayoutBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_multiperson_liveroom_layout is invalid. Received: " + tag);
        }
        case (5) : {
          if ("layout/bigv_seat_view_0".equals(tag)) {
            return new BigvSeatViewBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for bigv_seat_view is invalid. Received: " + tag);
        }
        case (6) : {
          if ("layout/blood_progress_layout_0".equals(tag)) {
            return new BloodProgressLayoutBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for blood_progress_layout is invalid. Received: " + tag);
        }
        case (7) : {
          if ("layout/blood_progress_layout2_0".equals(tag)) {
            return new BloodProgressLayout2BindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for blood_progress_layout2 is invalid. Received: " + tag);
        }
        // Cases 8 and 40 build their bindings from a View array. Here the single root is wrapped
        // in a one-element array so the same constructor serves this overload and the View[] one.
        case (8) : {
          if ("layout/bottom_chatlist_input_layout_0".equals(tag)) {
            // The one-element array built here is what the View[] overload would pass if called
            // with just this view.
            return new BottomChatlistInputLayoutBindingImpl(component, new View[]{view});
          }
          throw new IllegalArgumentException("The tag for bottom_chatlist_input_layout is invalid. Received: " + tag);
        }
        case (9) : {
          if ("layout/chat_room_empty_view_0".equals(tag)) {
            return new ChatRoomEmptyViewBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for chat_room_empty_view is invalid. Received: " + tag);
        }
        case (10) : {
          if ("layout/dialog_blacklist_manager_0".equals(tag)) {
            return new DialogBlacklistManagerBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for dialog_blacklist_manager is invalid. Received: " + tag);
        }
        case (11) : {
          if ("layout/dialog_change_room_notice_0".equals(tag)) {
            return new DialogChangeRoomNoticeBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for dialog_change_room_notice is invalid. Received: " + tag);
        }
        case (12) : {
          if ("layout/dialog_connect_layout_0".equals(tag)) {
            return new DialogConnectLayoutBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for dialog_connect_layout is invalid. Received: " + tag);
        }
        case (13) : {
          if ("layout/dialog_multi_pk_rank_layout_0".equals(tag)) {
            return new DialogMultiPkRankLayoutBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for dialog_multi_pk_rank_layout is invalid. Received: " + tag);
        }
        case (14) : {
          if ("layout/dialog_online_list_0".equals(tag)) {
            return new DialogOnlineListBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for dialog_online_list is invalid. Received: " + tag);
        }
        case (15) : {
          if ("layout/dialog_pk_invite_0".equals(tag)) {
            return new DialogPkInviteBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for dialog_pk_invite is invalid. Received: " + tag);
        }
        case (16) : {
          if ("layout/dialog_pk_rank_0".equals(tag)) {
            return new DialogPkRankBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for dialog_pk_rank is invalid. Received: " + tag);
        }
        case (17) : {
          if ("layout/dialog_red_package_monster_res_0".equals(tag)) {
            return new DialogRedPackageMonsterResBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for dialog_red_package_monster_res is invalid. Received: " + tag);
        }
        case (18) : {
          if ("layout/dialog_red_package_rain_result_0".equals(tag)) {
            return new DialogRedPackageRainResultBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for dialog_red_package_rain_result is invalid. Received: " + tag);
        }
        case (19) : {
          if ("layout/dialog_select_connect_anchor_0".equals(tag)) {
            return new DialogSelectConnectAnchorBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for dialog_select_connect_anchor is invalid. Received: " + tag);
        }
        case (20) : {
          if ("layout/dialog_user_gift_rank_list_layout_0".equals(tag)) {
            return new DialogUserGiftRankListLayoutBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for dialog_user_gift_rank_list_layout is invalid. Received: " + tag);
        }
        case (21) : {
          if ("layout/expression_select_fragment_layout_0".equals(tag)) {
            return new ExpressionSelectFragmentLayoutBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for expression_select_fragment_layout is invalid. Received: " + tag);
        }
        case (22) : {
          if ("layout/fragment_beautiful_live_0".equals(tag)) {
            return new FragmentBeautifulLiveBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_beautiful_live is invalid. Received: " + tag);
        }
        case (23) : {
          if ("layout/fragment_chat_room_0".equals(tag)) {
            return new FragmentChatRoomBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_chat_room is invalid. Received: " + tag);
        }
        case (24) : {
          if ("layout/fragment_contribution_rank_child_layout_0".equals(tag)) {
            return new FragmentContributionRankChildLayoutBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_contribution_rank_child_layout is invalid. Received: " + tag);
        }
        case (25) : {
          if ("layout/fragment_contribution_rank_child_list_layout_0".equals(tag)) {
            return new FragmentContributionRankChildListLayoutBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_contribution_rank_child_list_layout is invalid. Received: " + tag);
        }
        case (26) : {
          if ("layout/fragment_contribution_rank_layout_0".equals(tag)) {
            return new FragmentContributionRankLayoutBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_contribution_rank_layout is invalid. Received: " + tag);
        }
        case (27) : {
          if ("layout/fragment_create_chat_room_0".equals(tag)) {
            return new FragmentCreateChatRoomBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_create_chat_room is invalid. Received: " + tag);
        }
        case (28) : {
          if ("layout/fragment_create_live_room_0".equals(tag)) {
            return new FragmentCreateLiveRoomBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_create_live_room is invalid. Received: " + tag);
        }
        case (29) : {
          if ("layout/fragment_discover_0".equals(tag)) {
            return new FragmentDiscoverBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_discover is invalid. Received: " + tag);
        }
        case (30) : {
          if ("layout/fragment_edit_room_name_layout_0".equals(tag)) {
            return new FragmentEditRoomNameLayoutBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_edit_room_name_layout is invalid. Received: " + tag);
        }
        case (31) : {
          if ("layout/fragment_layout_test_0".equals(tag)) {
            return new FragmentLayoutTestBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_layout_test is invalid. Received: " + tag);
        }
        case (32) : {
          if ("layout/fragment_live_room_layout_0".equals(tag)) {
            return new FragmentLiveRoomLayoutBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_live_room_layout is invalid. Received: " + tag);
        }
        case (33) : {
          if ("layout/fragment_multi_person_liveroom_layout_0".equals(tag)) {
            return new FragmentMultiPersonLiveroomLayoutBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_multi_person_liveroom_layout is invalid. Received: " + tag);
        }
        case (34) : {
          if ("layout/fragment_nine_people_live_0".equals(tag)) {
            return new FragmentNinePeopleLiveBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_nine_people_live is invalid. Received: " + tag);
        }
        case (35) : {
          if ("layout/fragment_over_nine_live_room_0".equals(tag)) {
            return new FragmentOverNineLiveRoomBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_over_nine_live_room is invalid. Received: " + tag);
        }
        case (36) : {
          if ("layout/fragment_over_room_0".equals(tag)) {
            return new FragmentOverRoomBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_over_room is invalid. Received: " + tag);
        }
        case (37) : {
          if ("layout/fragment_overmore_room_0".equals(tag)) {
            return new FragmentOvermoreRoomBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_overmore_room is invalid. Received: " + tag);
        }
        case (38) : {
          if ("layout/fragment_pk_rank_child_0".equals(tag)) {
            return new FragmentPkRankChildBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_pk_rank_child is invalid. Received: " + tag);
        }
        case (39) : {
          if ("layout/fragment_rotation_liveroom_layout_0".equals(tag)) {
            return new FragmentRotationLiveroomLayoutBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_rotation_liveroom_layout is invalid. Received: " + tag);
        }
        // Same wrapping as case 8: the layout_live_bottom_menu binding takes a View array, here of
        // length one.
        case (40) : {
          if ("layout/layout_live_bottom_menu_0".equals(tag)) {
            return new LayoutLiveBottomMenuBindingImpl(component, new View[]{view});
          }
          throw new IllegalArgumentException("The tag for layout_live_bottom_menu is invalid. Received: " + tag);
        }
        case (41) : {
          if ("layout/layout_live_error_0".equals(tag)) {
            return new LayoutLiveErrorBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for layout_live_error is invalid. Received: " + tag);
        }
        case (42) : {
          if ("layout/layout_nine_live_bottom_0".equals(tag)) {
            return new LayoutNineLiveBottomBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for layout_nine_live_bottom is invalid. Received: " + tag);
        }
        case (43) : {
          if ("layout/live_room_bigv_bottom_0".equals(tag)) {
            return new LiveRoomBigvBottomBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for live_room_bigv_bottom is invalid. Received: " + tag);
        }
        case (44) : {
          if ("layout/live_room_user_bottom_0".equals(tag)) {
            return new LiveRoomUserBottomBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for live_room_user_bottom is invalid. Received: " + tag);
        }
        case (45) : {
          if ("layout/multi_person_liveroom_bottom_layout_0".equals(tag)) {
            return new MultiPersonLiveroomBottomLayoutBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for multi_person_liveroom_bottom_layout is invalid. Received: " + tag);
        }
        case (46) : {
          if ("layout/multi_person_liveroom_chatlist_layout_0".equals(tag)) {
            return new MultiPersonLiveroomChatlistLayoutBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for multi_person_liveroom_chatlist_layout is invalid. Received: " + tag);
        }
        case (47) : {
          if ("layout/multi_rotation_bottom_layout_0".equals(tag)) {
            return new MultiRotationBottomLayoutBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for multi_rotation_bottom_layout is invalid. Received: " + tag);
        }
        case (48) : {
          if ("layout/multi_rotation_liveroom_chatlist_layout_0".equals(tag)) {
            return new MultiRotationLiveroomChatlistLayoutBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for multi_rotation_liveroom_chatlist_layout is invalid. Received: " + tag);
        }
        case (49) : {
          if ("layout/online_fans_layout_0".equals(tag)) {
            return new OnlineFansLayoutBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for online_fans_layout is invalid. Received: " + tag);
        }
        case (50) : {
          if ("layout/pk_layout_0".equals(tag)) {
            return new PkLayoutBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for pk_layout is invalid. Received: " + tag);
        }
        case (51) : {
          if ("layout/red_package_grab_layout_0".equals(tag)) {
            return new RedPackageGrabLayoutBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for red_package_grab_layout is invalid. Received: " + tag);
        }
        case (52) : {
          if ("layout/red_package_result_layout_0".equals(tag)) {
            return new RedPackageResultLayoutBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for red_package_result_layout is invalid. Received: " + tag);
        }
        case (53) : {
          if ("layout/red_package_start_layout_0".equals(tag)) {
            return new RedPackageStartLayoutBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for red_package_start_layout is invalid. Received: " + tag);
        }
        case (54) : {
          if ("layout/red_package_view_0".equals(tag)) {
            return new RedPackageViewBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for red_package_view is invalid. Received: " + tag);
        }
        case (55) : {
          if ("layout/search_red_package_layout_0".equals(tag)) {
            return new SearchRedPackageLayoutBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for search_red_package_layout is invalid. Received: " + tag);
        }
        case (56) : {
          if ("layout/send_red_package_layout_0".equals(tag)) {
            return new SendRedPackageLayoutBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for send_red_package_layout is invalid. Received: " + tag);
        }
        case (57) : {
          if ("layout/test_layout_0".equals(tag)) {
            return new TestLayoutBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for test_layout is invalid. Received: " + tag);
        }
        // Case 58 is the last, so case numbers 1 through 58 from layoutIdToIndex each have a
        // branch here.
        case (58) : {
          if ("layout/view_select_seat_0".equals(tag)) {
            return new ViewSelectSeatBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for view_select_seat is invalid. Received: " + tag);
        }
      }
    }
    // Reached only when layoutId is not one of the 58 ids, because every case from 1 to 58 either
    // returns or throws. The null tells the caller this mapper cannot build the binding.
    return null;
  }

  /**
   * Overload for bindings built over several root views. Only case numbers 8 and 40 are handled.
   * Any other layout of this package returns null here, even one the single-view overload would
   * accept with the same tag.
   */
  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
    // Null or empty input returns null before the lookup, which guarantees that views[0] below
    // exists.
    if(views == null || views.length == 0) {
      return null;
    }
    // Same translation as in the single-view overload; 0 means the id is not one of this package's
    // layouts.
    int localizedLayoutId = layoutIdToIndex.get(layoutId);
    if(localizedLayoutId > 0) {
      // Only the first view's tag is checked; the rest of the array is passed to the binding
      // constructor without any check here.
      final Object tag = views[0].getTag();
      if(tag == null) {
        // Same failure as the single-view overload when the first view carries no tag.
        throw new RuntimeException("view must have a tag");
      }
      // Only two branches. For case numbers 1 to 58 other than 8 and 40 the switch matches
      // nothing, and control falls to the null return.
      switch(localizedLayoutId) {
        // Case 8 expects the same tag string as case 8 of the single-view overload, so one tagged
        // root is accepted by either entry point.
        case  8: {
          if ("layout/bottom_chatlist_input_layout_0".equals(tag)) {
            // The whole array, not just views[0], goes to the constructor.
            return new BottomChatlistInputLayoutBindingImpl(component, views);
          }
          throw new IllegalArgumentException("The tag for bottom_chatlist_input_layout is invalid. Received: " + tag);
        }
        // Case 40 mirrors case 8: the tag check is on views[0], and the full array goes to the
        // binding.
        case  40: {
          if ("layout/layout_live_bottom_menu_0".equals(tag)) {
            return new LayoutLiveBottomMenuBindingImpl(component, views);
          }
          throw new IllegalArgumentException("The tag for layout_live_bottom_menu is invalid. Received: " + tag);
        }
      }
    }
    // Returned for null or empty input, for ids outside this package, and for this package's
    // layouts other than the two built from a View array.
    return null;
  }

  /**
   * Reverse lookup from a tag string to a layout resource id. Example: "layout/pk_layout_0" gives
   * R.layout.pk_layout. A null, unknown or misspelled tag gives 0, the same "none" value that
   * layoutIdToIndex returns for an absent id.
   */
  @Override
  public int getLayoutId(String tag) {
    // A null tag returns 0 at once, before InnerLayoutIdLookup is touched, so a null query alone
    // never makes that holder class build its map.
    if (tag == null) {
      return 0;
    }
    // The first read of InnerLayoutIdLookup.sKeys runs that nested class's static initializer. The
    // 58-entry map is therefore built on first use rather than when this class loads.
    Integer tmpVal = InnerLayoutIdLookup.sKeys.get(tag);
    // The null test guards the unboxing of tmpVal, so an absent key yields 0 instead of a
    // NullPointerException.
    return tmpVal == null ? 0 : tmpVal;
  }

  /**
   * Maps a binding variable id to its name through InnerBrLookup. Id 0 gives "_all", and any other
   * id gives null, because SparseArray.get returns null for an absent key and only key 0 is
   * stored.
   */
  @Override
  public String convertBrIdToString(int localId) {
    // No fallback is applied, so callers receive null for an unknown id and must handle it.
    String tmpVal = InnerBrLookup.sKeys.get(localId);
    return tmpVal;
  }

  /**
   * Holder for the variable-id-to-name table; its static block runs the first time sKeys is read.
   */
  private static class InnerBrLookup {
    /**
     * The capacity of 1 fits the single entry put below.
     */
    static final SparseArray<String> sKeys = new SparseArray<String>(1);

    static {
      // Id 0 is the only key, so convertBrIdToString returns null for every nonzero id.
      sKeys.put(0, "_all");
    }
  }

  /**
   * Holder for the tag-to-layout-id map that getLayoutId uses. As a nested class, its static block
   * runs only when sKeys is first read.
   */
  private static class InnerLayoutIdLookup {
    /**
     * Holds one entry per layout, 58 in all: the same layouts as layoutIdToIndex, keyed by tag
     * string instead of resource id.
     */
    static final HashMap<String, Integer> sKeys = new HashMap<String, Integer>(58);

    static {
      // Each key is the tag a root view of that layout is expected to carry, and it must be the
      // exact string getDataBinder compares against in that layout's case. If the two differ,
      // getLayoutId would resolve a tag that getDataBinder then rejects with
      // IllegalArgumentException.
      sKeys.put("layout/activity_create_free_room_0", R.layout.activity_create_free_room);
      sKeys.put("layout/activity_create_room_0", R.layout.activity_create_room);
      sKeys.put("layout/activity_liveroom_0", R.layout.activity_liveroom);
      sKeys.put("layout/activity_multiperson_liveroom_layout_0", R.layout.activity_multiperson_liveroom_layout);
      sKeys.put("layout/bigv_seat_view_0", R.layout.bigv_seat_view);
      sKeys.put("layout/blood_progress_layout_0", R.layout.blood_progress_layout);
      sKeys.put("layout/blood_progress_layout2_0", R.layout.blood_progress_layout2);
      sKeys.put("layout/bottom_chatlist_input_layout_0", R.layout.bottom_chatlist_input_layout);
      sKeys.put("layout/chat_room_empty_view_0", R.layout.chat_room_empty_view);
      sKeys.put("layout/dialog_blacklist_manager_0", R.layout.dialog_blacklist_manager);
      sKeys.put("layout/dialog_change_room_notice_0", R.layout.dialog_change_room_notice);
      sKeys.put("layout/dialog_connect_layout_0", R.layout.dialog_connect_layout);
      sKeys.put("layout/dialog_multi_pk_rank_layout_0", R.layout.dialog_multi_pk_rank_layout);
      sKeys.put("layout/dialog_online_list_0", R.layout.dialog_online_list);
      sKeys.put("layout/dialog_pk_invite_0", R.layout.dialog_pk_invite);
      sKeys.put("layout/dialog_pk_rank_0", R.layout.dialog_pk_rank);
      sKeys.put("layout/dialog_red_package_monster_res_0", R.layout.dialog_red_package_monster_res);
      sKeys.put("layout/dialog_red_package_rain_result_0", R.layout.dialog_red_package_rain_result);
      sKeys.put("layout/dialog_select_connect_anchor_0", R.layout.dialog_select_connect_anchor);
      sKeys.put("layout/dialog_user_gift_rank_list_layout_0", R.layout.dialog_user_gift_rank_list_layout);
      sKeys.put("layout/expression_select_fragment_layout_0", R.layout.expression_select_fragment_layout);
      sKeys.put("layout/fragment_beautiful_live_0", R.layout.fragment_beautiful_live);
      sKeys.put("layout/fragment_chat_room_0", R.layout.fragment_chat_room);
      sKeys.put("layout/fragment_contribution_rank_child_layout_0", R.layout.fragment_contribution_rank_child_layout);
      sKeys.put("layout/fragment_contribution_rank_child_list_layout_0", R.layout.fragment_contribution_rank_child_list_layout);
      sKeys.put("layout/fragment_contribution_rank_layout_0", R.layout.fragment_contribution_rank_layout);
      sKeys.put("layout/fragment_create_chat_room_0", R.layout.fragment_create_chat_room);
      sKeys.put("layout/fragment_create_live_room_0", R.layout.fragment_create_live_room);
      sKeys.put("layout/fragment_discover_0", R.layout.fragment_discover);
      sKeys.put("layout/fragment_edit_room_name_layout_0", R.layout.fragment_edit_room_name_layout);
      sKeys.put("layout/fragment_layout_test_0", R.layout.fragment_layout_test);
      sKeys.put("layout/fragment_live_room_layout_0", R.layout.fragment_live_room_layout);
      sKeys.put("layout/fragment_multi_person_liveroom_layout_0", R.layout.fragment_multi_person_liveroom_layout);
      sKeys.put("layout/fragment_nine_people_live_0", R.layout.fragment_nine_people_live);
      sKeys.put("layout/fragment_over_nine_live_room_0", R.layout.fragment_over_nine_live_room);
      sKeys.put("layout/fragment_over_room_0", R.layout.fragment_over_room);
      sKeys.put("layout/fragment_overmore_room_0", R.layout.fragment_overmore_room);
      sKeys.put("layout/fragment_pk_rank_child_0", R.layout.fragment_pk_rank_child);
      sKeys.put("layout/fragment_rotation_liveroom_layout_0", R.layout.fragment_rotation_liveroom_layout);
      sKeys.put("layout/layout_live_bottom_menu_0", R.layout.layout_live_bottom_menu);
      sKeys.put("layout/layout_live_error_0", R.layout.layout_live_error);
      sKeys.put("layout/layout_nine_live_bottom_0", R.layout.layout_nine_live_bottom);
      sKeys.put("layout/live_room_bigv_bottom_0", R.layout.live_room_bigv_bottom);
      sKeys.put("layout/live_room_user_bottom_0", R.layout.live_room_user_bottom);
      sKeys.put("layout/multi_person_liveroom_bottom_layout_0", R.layout.multi_person_liveroom_bottom_layout);
      sKeys.put("layout/multi_person_liveroom_chatlist_layout_0", R.layout.multi_person_liveroom_chatlist_layout);
      sKeys.put("layout/multi_rotation_bottom_layout_0", R.layout.multi_rotation_bottom_layout);
      sKeys.put("layout/multi_rotation_liveroom_chatlist_layout_0", R.layout.multi_rotation_liveroom_chatlist_layout);
      sKeys.put("layout/online_fans_layout_0", R.layout.online_fans_layout);
      sKeys.put("layout/pk_layout_0", R.layout.pk_layout);
      sKeys.put("layout/red_package_grab_layout_0", R.layout.red_package_grab_layout);
      sKeys.put("layout/red_package_result_layout_0", R.layout.red_package_result_layout);
      sKeys.put("layout/red_package_start_layout_0", R.layout.red_package_start_layout);
      sKeys.put("layout/red_package_view_0", R.layout.red_package_view);
      sKeys.put("layout/search_red_package_layout_0", R.layout.search_red_package_layout);
      sKeys.put("layout/send_red_package_layout_0", R.layout.send_red_package_layout);
      sKeys.put("layout/test_layout_0", R.layout.test_layout);
      // Last of the 58 entries; it pairs with layoutIdToIndex entry 58 and with the final switch
      // case in the single-view getDataBinder.
      sKeys.put("layout/view_select_seat_0", R.layout.view_select_seat);
    }
  }
}
