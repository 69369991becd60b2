/*
 * Turns a tagged root view into the matching binding object for one of 42 layouts, and maps tag
 * strings and binding ids back to their values. getDataBinder first converts the incoming R.layout
 * value to a small local id through INTERNAL_LAYOUT_ID_LOOKUP. It then switches on that id and
 * checks the view's tag before constructing the binding. getLayoutId goes the other way, from tag
 * string to R.layout value, through InnerLayoutIdLookup, and convertBrIdToString reads
 * InnerBrLookup. All three tables are static and filled once in static initializers, then only
 * read; collectDependencies hands out four further mappers from other packages.
 */
package com.torribex.vchat.home;

import android.util.SparseArray;
import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.torribex.vchat.home.databinding.ActicityMainSpecialBindingImpl;
import com.torribex.vchat.home.databinding.ActivityAppraiseBindingImpl;
import com.torribex.vchat.home.databinding.ActivityFatePairBindingImpl;
import com.torribex.vchat.home.databinding.ActivityGiftarkBindingImpl;
import com.torribex.vchat.home.databinding.ActivityHerGuardBindingImpl;
import com.torribex.vchat.home.databinding.ActivityHomeDynamicBindingImpl;
import com.torribex.vchat.home.databinding.ActivityMainBindingImpl;
import com.torribex.vchat.home.databinding.ActivityMyHonorBindingImpl;
import com.torribex.vchat.home.databinding.ActivityMysticalPairPrepareBindingImpl;
import com.torribex.vchat.home.databinding.ActivityNewHomepageBindingImpl;
import com.torribex.vchat.home.databinding.ActivityNewUserHomepagerBindingImpl;
import com.torribex.vchat.home.databinding.ActivityQueryUserBindingImpl;
import com.torribex.vchat.home.databinding.ActivityReportListBindingImpl;
import com.torribex.vchat.home.databinding.ActivityReportOtherReasonBindingImpl;
import com.torribex.vchat.home.databinding.ActivitySearchBindingImpl;
import com.torribex.vchat.home.databinding.ActivitySettingPasswordBindingImpl;
import com.torribex.vchat.home.databinding.ActivitySettingPasswordSuccBindingImpl;
import com.torribex.vchat.home.databinding.ActivitySettingSayHelloLayoutBindingImpl;
import com.torribex.vchat.home.databinding.ActivitySubmitCommentBindingImpl;
import com.torribex.vchat.home.databinding.ActivityUserImpressionBindingImpl;
import com.torribex.vchat.home.databinding.ActivityVideoPalyBindingImpl;
import com.torribex.vchat.home.databinding.ActivityVisitorBindingImpl;
import com.torribex.vchat.home.databinding.ActivityYoungModuleIntroduceBindingImpl;
import com.torribex.vchat.home.databinding.ActivityYoungModuleWebBindingImpl;
import com.torribex.vchat.home.databinding.DialogFragmentTapeLayoutBindingImpl;
import com.torribex.vchat.home.databinding.DialogGreetConfigBindingImpl;
import com.torribex.vchat.home.databinding.DialogHuntingGirlBindingImpl;
import com.torribex.vchat.home.databinding.FragmentInforUserBindingImpl;
import com.torribex.vchat.home.databinding.FragmentMineFateLayoutBindingImpl;
import com.torribex.vchat.home.databinding.FragmentVInfoBindingImpl;
import com.torribex.vchat.home.databinding.FragmnetHomeCommentBindingImpl;
import com.torribex.vchat.home.databinding.HomeFragmentBindingImpl;
import com.torribex.vchat.home.databinding.HomeItemFragmentBindingImpl;
import com.torribex.vchat.home.databinding.HomeSquareFragmentLayoutBindingImpl;
import com.torribex.vchat.home.databinding.MainTabBindingImpl;
import com.torribex.vchat.home.databinding.NewVhToolbarBindingImpl;
import com.torribex.vchat.home.databinding.NoBigvViewBindingImpl;
import com.torribex.vchat.home.databinding.NoFocusViewBindingImpl;
import com.torribex.vchat.home.databinding.VideoBottomLayoutBindingImpl;
import com.torribex.vchat.home.databinding.VideoPlayFragmentBindingImpl;
import com.torribex.vchat.home.databinding.VideoRightLayoutBindingImpl;
import com.torribex.vchat.home.databinding.VideoTitleLayoutBindingImpl;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

public class DataBinderMapperImpl extends DataBinderMapper {
  /**
   * Local ids run from 1 to 42 with no gaps. 0 is never used because SparseIntArray.get returns 0
   * for a missing key, and getDataBinder treats 0 as a layout that is not in its table. A new
   * layout needs all of these: an unused positive id here, a put in the static block, a switch
   * case, and a tag entry in InnerLayoutIdLookup.
   */
  private static final int LAYOUT_ACTICITYMAINSPECIAL = 1;

  private static final int LAYOUT_ACTIVITYAPPRAISE = 2;

  private static final int LAYOUT_ACTIVITYFATEPAIR = 3;

  private static final int LAYOUT_ACTIVITYGIFTARK = 4;

  private static final int LAYOUT_ACTIVITYHERGUARD = 5;

  private static final int LAYOUT_ACTIVITYHOMEDYNAMIC = 6;

  private static final int LAYOUT_ACTIVITYMAIN = 7;

  private static final int LAYOUT_ACTIVITYMYHONOR = 8;

  private static final int LAYOUT_ACTIVITYMYSTICALPAIRPREPARE = 9;

  private static final int LAYOUT_ACTIVITYNEWHOMEPAGE = 10;

  private static final int LAYOUT_ACTIVITYNEWUSERHOMEPAGER = 11;

  private static final int LAYOUT_ACTIVITYQUERYUSER = 12;

  private static final int LAYOUT_ACTIVITYREPORTLIST = 13;

  private static final int LAYOUT_ACTIVITYREPORTOTHERREASON = 14;

  private static final int LAYOUT_ACTIVITYSEARCH = 15;

  private static final int LAYOUT_ACTIVITYSETTINGPASSWORD = 16;

  private static final int LAYOUT_ACTIVITYSETTINGPASSWORDSUCC = 17;

  private static final int LAYOUT_ACTIVITYSETTINGSAYHELLOLAYOUT = 18;

  private static final int LAYOUT_ACTIVITYSUBMITCOMMENT = 19;

  private static final int LAYOUT_ACTIVITYUSERIMPRESSION = 20;

  private static final int LAYOUT_ACTIVITYVIDEOPALY = 21;

  private static final int LAYOUT_ACTIVITYVISITOR = 22;

  private static final int LAYOUT_ACTIVITYYOUNGMODULEINTRODUCE = 23;

  private static final int LAYOUT_ACTIVITYYOUNGMODULEWEB = 24;

  private static final int LAYOUT_DIALOGFRAGMENTTAPELAYOUT = 25;

  private static final int LAYOUT_DIALOGGREETCONFIG = 26;

  private static final int LAYOUT_DIALOGHUNTINGGIRL = 27;

  private static final int LAYOUT_FRAGMENTINFORUSER = 28;

  private static final int LAYOUT_FRAGMENTMINEFATELAYOUT = 29;

  private static final int LAYOUT_FRAGMENTVINFO = 30;

  private static final int LAYOUT_FRAGMNETHOMECOMMENT = 31;

  private static final int LAYOUT_HOMEFRAGMENT = 32;

  private static final int LAYOUT_HOMEITEMFRAGMENT = 33;

  private static final int LAYOUT_HOMESQUAREFRAGMENTLAYOUT = 34;

  /**
   * R.layout.main_tab resolves to this 35 in the getDataBinder example below.
   */
  private static final int LAYOUT_MAINTAB = 35;

  private static final int LAYOUT_NEWVHTOOLBAR = 36;

  private static final int LAYOUT_NOBIGVVIEW = 37;

  private static final int LAYOUT_NOFOCUSVIEW = 38;

  private static final int LAYOUT_VIDEOBOTTOMLAYOUT = 39;

  private static final int LAYOUT_VIDEOPLAYFRAGMENT = 40;

  private static final int LAYOUT_VIDEORIGHTLAYOUT = 41;

  /**
   * 42 is both the highest local id and the number of layouts, which is why the lookup tables are
   * created with capacity 42.
   */
  private static final int LAYOUT_VIDEOTITLELAYOUT = 42;

  /**
   * Keyed by the R.layout value, holding the local id. Capacity 42 fits every entry, so the array
   * does not grow while the static block fills it.
   */
  private static final SparseIntArray INTERNAL_LAYOUT_ID_LOOKUP = new SparseIntArray(42);

  static {
    // Each put pairs a layout with its local id. A layout missing here would get null from
    // getDataBinder even if it had a switch case, because the lookup yields 0 before the switch is
    // reached.
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.acticity_main_special, LAYOUT_ACTICITYMAINSPECIAL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_appraise, LAYOUT_ACTIVITYAPPRAISE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_fate_pair, LAYOUT_ACTIVITYFATEPAIR);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_giftark, LAYOUT_ACTIVITYGIFTARK);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_her_guard, LAYOUT_ACTIVITYHERGUARD);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_home_dynamic, LAYOUT_ACTIVITYHOMEDYNAMIC);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_main, LAYOUT_ACTIVITYMAIN);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_my_honor, LAYOUT_ACTIVITYMYHONOR);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_mystical_pair_prepare, LAYOUT_ACTIVITYMYSTICALPAIRPREPARE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_new_homepage, LAYOUT_ACTIVITYNEWHOMEPAGE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_new_user_homepager, LAYOUT_ACTIVITYNEWUSERHOMEPAGER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_query_user, LAYOUT_ACTIVITYQUERYUSER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_report_list, LAYOUT_ACTIVITYREPORTLIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_report_other_reason, LAYOUT_ACTIVITYREPORTOTHERREASON);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_search, LAYOUT_ACTIVITYSEARCH);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_setting_password, LAYOUT_ACTIVITYSETTINGPASSWORD);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_setting_password_succ, LAYOUT_ACTIVITYSETTINGPASSWORDSUCC);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_setting_say_hello_layout, LAYOUT_ACTIVITYSETTINGSAYHELLOLAYOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_submit_comment, LAYOUT_ACTIVITYSUBMITCOMMENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_user_impression, LAYOUT_ACTIVITYUSERIMPRESSION);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_video_paly, LAYOUT_ACTIVITYVIDEOPALY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_visitor, LAYOUT_ACTIVITYVISITOR);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_young_module_introduce, LAYOUT_ACTIVITYYOUNGMODULEINTRODUCE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_young_module_web, LAYOUT_ACTIVITYYOUNGMODULEWEB);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_fragment_tape_layout, LAYOUT_DIALOGFRAGMENTTAPELAYOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_greet_config, LAYOUT_DIALOGGREETCONFIG);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_hunting_girl, LAYOUT_DIALOGHUNTINGGIRL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_infor_user, LAYOUT_FRAGMENTINFORUSER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_mine_fate_layout, LAYOUT_FRAGMENTMINEFATELAYOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_v_info, LAYOUT_FRAGMENTVINFO);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragmnet_home_comment, LAYOUT_FRAGMNETHOMECOMMENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.home_fragment, LAYOUT_HOMEFRAGMENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.home_item_fragment, LAYOUT_HOMEITEMFRAGMENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.home_square_fragment_layout, LAYOUT_HOMESQUAREFRAGMENTLAYOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.main_tab, LAYOUT_MAINTAB);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.new_vh_toolbar, LAYOUT_NEWVHTOOLBAR);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.no_bigv_view, LAYOUT_NOBIGVVIEW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.no_focus_view, LAYOUT_NOFOCUSVIEW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.video_bottom_layout, LAYOUT_VIDEOBOTTOMLAYOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.video_play_fragment, LAYOUT_VIDEOPLAYFRAGMENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.video_right_layout, LAYOUT_VIDEORIGHTLAYOUT);
    // This is the last of the 42 entries. The static block runs once, during class initialization,
    // before any method of this class can read the table.
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.video_title_layout, LAYOUT_VIDEOTITLELAYOUT);
  }

  /**
   * Returns a fresh list holding new instances of the four mappers on every call. The list is
   * created with capacity 4, the exact number added, so it never resizes.
   */
  @Override
  public List<DataBinderMapper> collectDependencies() {
    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(4);
    // The list order follows the order of these adds: the base adapters mapper first, then the
    // three package mappers.
    result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    result.add(new com.faceunity.ui.DataBinderMapperImpl());
    result.add(new com.torribex.common.DataBinderMapperImpl());
    result.add(new com.torribex.vchat.middleware.DataBinderMapperImpl());
    return result;
  }

  /**
   * Looks up the name of a binding id in InnerBrLookup. Only id 0 is registered, so 0 gives
   * "_all", matching BR._all, while any other id, such as 7, gets null from SparseArray.get.
   */
  @Override
  public String convertBrIdToString(int localId) {
    return InnerBrLookup.sKeys.get(localId);
  }

  /**
   * Builds the binding for a single-root view. Example: a layoutId equal to R.layout.main_tab maps
   * to local id 35, and the view's tag must be exactly "layout/main_tab_0" to get a
   * MainTabBindingImpl. The same layoutId with tag "layout/main_tab_1" throws
   * IllegalArgumentException. A layoutId that is not in the table returns null without reading the
   * view at all.
   */
  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent bindingComponent, View view,
      int layoutId) {
    // A layoutId that is not in the table comes back as 0, which the next check treats as unknown.
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    // Only known layouts reach the tag checks. Unknown ones fall through to return null, so a view
    // with no tag is rejected only when its layout belongs to this table.
    if(localizedLayoutId > 0) {
      // The tag is read once and each case compares it by calling equals on the string literal. A
      // tag that is not a String therefore just fails the match and leads to
      // IllegalArgumentException, not ClassCastException.
      final Object tag = view.getTag();
      if(tag == null) {
        // For a known layout a missing tag is an error, not a null result, since without a tag the
        // view cannot be matched to the layout.
        throw new RuntimeException("view must have a tag");
      }
      // Every case has the same shape: compare the tag with the layout's single accepted tag,
      // build the matching binding on success, and otherwise throw IllegalArgumentException naming
      // the layout and the tag received. No case falls through, because each branch either returns
      // or throws. A local id with no case would leave the switch and reach the final return null.
      switch(localizedLayoutId) {
        case  LAYOUT_ACTICITYMAINSPECIAL: {
          // Only the tag ending in _0 is accepted for each layout; a tag with any other suffix
          // goes to the throw below.
          if ("layout/acticity_main_special_0".equals(tag)) {
            // The binding is built only after the tag has matched, so no binding object is created
            // for a view with the wrong tag.
            return new ActicityMainSpecialBindingImpl(bindingComponent, view);
          }
          // The received tag is added to the message so the failure shows what the view actually
          // carried.
          throw new IllegalArgumentException("The tag for acticity_main_special is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYAPPRAISE: {
          if ("layout/activity_appraise_0".equals(tag)) {
            return new ActivityAppraiseBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for activity_appraise is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYFATEPAIR: {
          if ("layout/activity_fate_pair_0".equals(tag)) {
            return new ActivityFatePairBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for activity_fate_pair is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYGIFTARK: {
          if ("layout/activity_giftark_0".equals(tag)) {
            return new ActivityGiftarkBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for activity_giftark is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYHERGUARD: {
          if ("layout/activity_her_guard_0".equals(tag)) {
            return new ActivityHerGuardBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for activity_her_guard is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYHOMEDYNAMIC: {
          if ("layout/activity_home_dynamic_0".equals(tag)) {
            return new ActivityHomeDynamicBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for activity_home_dynamic is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYMAIN: {
          if ("layout/activity_main_0".equals(tag)) {
            return new ActivityMainBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for activity_main is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYMYHONOR: {
          if ("layout/activity_my_honor_0".equals(tag)) {
            return new ActivityMyHonorBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for activity_my_honor is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYMYSTICALPAIRPREPARE: {
          if ("layout/activity_mystical_pair_prepare_0".equals(tag)) {
            return new ActivityMysticalPairPrepareBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for activity_mystical_pair_prepare is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYNEWHOMEPAGE: {
          if ("layout/activity_new_homepage_0".equals(tag)) {
            return new ActivityNewHomepageBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for activity_new_homepage is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYNEWUSERHOMEPAGER: {
          if ("layout/activity_new_user_homepager_0".equals(tag)) {
            return new ActivityNewUserHomepagerBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for activity_new_user_homepager is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYQUERYUSER: {
          if ("layout/activity_query_user_0".equals(tag)) {
            return new ActivityQueryUserBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for activity_query_user is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYREPORTLIST: {
          if ("layout/activity_report_list_0".equals(tag)) {
            return new ActivityReportListBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for activity_report_list is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYREPORTOTHERREASON: {
          if ("layout/activity_report_other_reason_0".equals(tag)) {
            return new ActivityReportOtherReasonBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for activity_report_other_reason is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYSEARCH: {
          if ("layout/activity_search_0".equals(tag)) {
            return new ActivitySearchBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for activity_search is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYSETTINGPASSWORD: {
          if ("layout/activity_setting_password_0".equals(tag)) {
            return new ActivitySettingPasswordBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for activity_setting_password is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYSETTINGPASSWORDSUCC: {
          if ("layout/activity_setting_password_succ_0".equals(tag)) {
            return new ActivitySettingPasswordSuccBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for activity_setting_password_succ is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYSETTINGSAYHELLOLAYOUT: {
          if ("layout/activity_setting_say_hello_layout_0".equals(tag)) {
            return new ActivitySettingSayHelloLayoutBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for activity_setting_say_hello_layout is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYSUBMITCOMMENT: {
          if ("layout/activity_submit_comment_0".equals(tag)) {
            return new ActivitySubmitCommentBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for activity_submit_comment is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYUSERIMPRESSION: {
          if ("layout/activity_user_impression_0".equals(tag)) {
            return new ActivityUserImpressionBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for activity_user_impression is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYVIDEOPALY: {
          if ("layout/activity_video_paly_0".equals(tag)) {
            return new ActivityVideoPalyBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for activity_video_paly is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYVISITOR: {
          if ("layout/activity_visitor_0".equals(tag)) {
            return new ActivityVisitorBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for activity_visitor is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYYOUNGMODULEINTRODUCE: {
          if ("layout/activity_young_module_introduce_0".equals(tag)) {
            return new ActivityYoungModuleIntroduceBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for activity_young_module_introduce is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYYOUNGMODULEWEB: {
          if ("layout/activity_young_module_web_0".equals(tag)) {
            return new ActivityYoungModuleWebBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for activity_young_module_web is invalid. Received: " + tag);
        }
        case  LAYOUT_DIALOGFRAGMENTTAPELAYOUT: {
          if ("layout/dialog_fragment_tape_layout_0".equals(tag)) {
            return new DialogFragmentTapeLayoutBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for dialog_fragment_tape_layout is invalid. Received: " + tag);
        }
        case  LAYOUT_DIALOGGREETCONFIG: {
          if ("layout/dialog_greet_config_0".equals(tag)) {
            return new DialogGreetConfigBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for dialog_greet_config is invalid. Received: " + tag);
        }
        case  LAYOUT_DIALOGHUNTINGGIRL: {
          if ("layout/dialog_hunting_girl_0".equals(tag)) {
            return new DialogHuntingGirlBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for dialog_hunting_girl is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTINFORUSER: {
          if ("layout/fragment_infor_user_0".equals(tag)) {
            return new FragmentInforUserBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for fragment_infor_user is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTMINEFATELAYOUT: {
          if ("layout/fragment_mine_fate_layout_0".equals(tag)) {
            return new FragmentMineFateLayoutBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for fragment_mine_fate_layout is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTVINFO: {
          if ("layout/fragment_v_info_0".equals(tag)) {
            return new FragmentVInfoBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for fragment_v_info is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMNETHOMECOMMENT: {
          if ("layout/fragmnet_home_comment_0".equals(tag)) {
            return new FragmnetHomeCommentBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for fragmnet_home_comment is invalid. Received: " + tag);
        }
        case  LAYOUT_HOMEFRAGMENT: {
          if ("layout/home_fragment_0".equals(tag)) {
            return new HomeFragmentBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for home_fragment is invalid. Received: " + tag);
        }
        case  LAYOUT_HOMEITEMFRAGMENT: {
          if ("layout/home_item_fragment_0".equals(tag)) {
            return new HomeItemFragmentBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for home_item_fragment is invalid. Received: " + tag);
        }
        case  LAYOUT_HOMESQUAREFRAGMENTLAYOUT: {
          if ("layout/home_square_fragment_layout_0".equals(tag)) {
            return new HomeSquareFragmentLayoutBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for home_square_fragment_layout is invalid. Received: " + tag);
        }
        case  LAYOUT_MAINTAB: {
          if ("layout/main_tab_0".equals(tag)) {
            return new MainTabBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for main_tab is invalid. Received: " + tag);
        }
        case  LAYOUT_NEWVHTOOLBAR: {
          if ("layout/new_vh_toolbar_0".equals(tag)) {
            return new NewVhToolbarBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for new_vh_toolbar is invalid. Received: " + tag);
        }
        case  LAYOUT_NOBIGVVIEW: {
          if ("layout/no_bigv_view_0".equals(tag)) {
            return new NoBigvViewBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for no_bigv_view is invalid. Received: " + tag);
        }
        case  LAYOUT_NOFOCUSVIEW: {
          if ("layout/no_focus_view_0".equals(tag)) {
            return new NoFocusViewBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for no_focus_view is invalid. Received: " + tag);
        }
        case  LAYOUT_VIDEOBOTTOMLAYOUT: {
          if ("layout/video_bottom_layout_0".equals(tag)) {
            return new VideoBottomLayoutBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for video_bottom_layout is invalid. Received: " + tag);
        }
        case  LAYOUT_VIDEOPLAYFRAGMENT: {
          if ("layout/video_play_fragment_0".equals(tag)) {
            return new VideoPlayFragmentBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for video_play_fragment is invalid. Received: " + tag);
        }
        case  LAYOUT_VIDEORIGHTLAYOUT: {
          if ("layout/video_right_layout_0".equals(tag)) {
            return new VideoRightLayoutBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for video_right_layout is invalid. Received: " + tag);
        }
        case  LAYOUT_VIDEOTITLELAYOUT: {
          // Each tag literal in this switch must match, character for character, the key for the
          // same layout in InnerLayoutIdLookup. Otherwise getLayoutId and getDataBinder would not
          // agree on the same view.
          if ("layout/video_title_layout_0".equals(tag)) {
            return new VideoTitleLayoutBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for video_title_layout is invalid. Received: " + tag);
        }
      }
    }
    // Reached only when the layoutId is not in the table; a known id always returns or throws
    // inside the switch.
    return null;
  }

  /**
   * Maps a tag string back to its R.layout value. "layout/video_title_layout_0" gives
   * R.layout.video_title_layout, while null, an unknown tag or another suffix such as "_1" gives
   * 0. The first call that gets past the null check loads InnerLayoutIdLookup, which fills its map
   * at that point.
   */
  @Override
  public int getLayoutId(String tag) {
    // A null tag returns 0 before InnerLayoutIdLookup is touched, so that class is not loaded for
    // a null tag.
    if (tag == null) {
      return 0;
    }
    Integer tmpVal = InnerLayoutIdLookup.sKeys.get(tag);
    // The Integer is unboxed only when it is present, so an unknown tag returns 0 instead of
    // throwing NullPointerException.
    return tmpVal == null ? 0 : tmpVal;
  }

  /**
   * Overload for layouts given as several root views. A null or empty array returns null. For a
   * layout in this table the first view must carry a tag, or RuntimeException is thrown, and even
   * then the method returns null on every path, since no case here builds a binding from a view
   * array.
   */
  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent bindingComponent, View[] views,
      int layoutId) {
    // This check runs before views[0] is read, so an empty array cannot cause
    // ArrayIndexOutOfBoundsException.
    if(views == null || views.length == 0) {
      return null;
    }
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      // Only the first view's tag is read; the other views in the array are never examined.
      final Object tag = views[0].getTag();
      if(tag == null) {
        // Follows the same rule as the single-view overload: a known layout must have a tag.
        throw new RuntimeException("view must have a tag");
      }
    }
    return null;
  }

  /**
   * Keeps the tag map in a nested class so that it is built on the first access to sKeys, which
   * happens in getLayoutId, and not when the outer class loads. The JVM runs the static block
   * under its class-initialization lock, so the map is fully filled before any caller reads it.
   */
  private static class InnerLayoutIdLookup {
    /**
     * Asking for capacity 42 gives a 64-slot table with a resize threshold of 48 at the default
     * load factor of 0.75, so the 42 puts never resize it. Nothing writes to the map after the
     * static block.
     */
    static final HashMap<String, Integer> sKeys = new HashMap<String, Integer>(42);

    static {
      // The keys are the exact tag strings the switch in getDataBinder accepts, and the values are
      // the R.layout values, the reverse of the pairs that switch starts from.
      sKeys.put("layout/acticity_main_special_0", R.layout.acticity_main_special);
      sKeys.put("layout/activity_appraise_0", R.layout.activity_appraise);
      sKeys.put("layout/activity_fate_pair_0", R.layout.activity_fate_pair);
      sKeys.put("layout/activity_giftark_0", R.layout.activity_giftark);
      sKeys.put("layout/activity_her_guard_0", R.layout.activity_her_guard);
      sKeys.put("layout/activity_home_dynamic_0", R.layout.activity_home_dynamic);
      sKeys.put("layout/activity_main_0", R.layout.activity_main);
      sKeys.put("layout/activity_my_honor_0", R.layout.activity_my_honor);
      sKeys.put("layout/activity_mystical_pair_prepare_0", R.layout.activity_mystical_pair_prepare);
      sKeys.put("layout/activity_new_homepage_0", R.layout.activity_new_homepage);
      sKeys.put("layout/activity_new_user_homepager_0", R.layout.activity_new_user_homepager);
      sKeys.put("layout/activity_query_user_0", R.layout.activity_query_user);
      sKeys.put("layout/activity_report_list_0", R.layout.activity_report_list);
      sKeys.put("layout/activity_report_other_reason_0", R.layout.activity_report_other_reason);
      sKeys.put("layout/activity_search_0", R.layout.activity_search);
      sKeys.put("layout/activity_setting_password_0", R.layout.activity_setting_password);
      sKeys.put("layout/activity_setting_password_succ_0", R.layout.activity_setting_password_succ);
      sKeys.put("layout/activity_setting_say_hello_layout_0", R.layout.activity_setting_say_hello_layout);
      sKeys.put("layout/activity_submit_comment_0", R.layout.activity_submit_comment);
      sKeys.put("layout/activity_user_impression_0", R.layout.activity_user_impression);
      sKeys.put("layout/activity_video_paly_0", R.layout.activity_video_paly);
      sKeys.put("layout/activity_visitor_0", R.layout.activity_visitor);
      sKeys.put("layout/activity_young_module_introduce_0", R.layout.activity_young_module_introduce);
      sKeys.put("layout/activity_young_module_web_0", R.layout.activity_young_module_web);
      sKeys.put("layout/dialog_fragment_tape_layout_0", R.layout.dialog_fragment_tape_layout);
      sKeys.put("layout/dialog_greet_config_0", R.layout.dialog_greet_config);
      sKeys.put("layout/dialog_hunting_girl_0", R.layout.dialog_hunting_girl);
      sKeys.put("layout/fragment_infor_user_0", R.layout.fragment_infor_user);
      sKeys.put("layout/fragment_mine_fate_layout_0", R.layout.fragment_mine_fate_layout);
      sKeys.put("layout/fragment_v_info_0", R.layout.fragment_v_info);
      sKeys.put("layout/fragmnet_home_comment_0", R.layout.fragmnet_home_comment);
      sKeys.put("layout/home_fragment_0", R.layout.home_fragment);
      sKeys.put("layout/home_item_fragment_0", R.layout.home_item_fragment);
      sKeys.put("layout/home_square_fragment_layout_0", R.layout.home_square_fragment_layout);
      sKeys.put("layout/main_tab_0", R.layout.main_tab);
      sKeys.put("layout/new_vh_toolbar_0", R.layout.new_vh_toolbar);
      sKeys.put("layout/no_bigv_view_0", R.layout.no_bigv_view);
      sKeys.put("layout/no_focus_view_0", R.layout.no_focus_view);
      sKeys.put("layout/video_bottom_layout_0", R.layout.video_bottom_layout);
      sKeys.put("layout/video_play_fragment_0", R.layout.video_play_fragment);
      sKeys.put("layout/video_right_layout_0", R.layout.video_right_layout);
      // This is the last of the 42 tags. A tag for a new layout goes here, using the same name and
      // _0 suffix as its switch case.
      sKeys.put("layout/video_title_layout_0", R.layout.video_title_layout);
    }
  }

  /**
   * Holds binding id names. Like InnerLayoutIdLookup, it is loaded on first use, here the first
   * call to convertBrIdToString.
   */
  private static class InnerBrLookup {
    /**
     * Capacity 1 matches the single id registered below.
     */
    static final SparseArray<String> sKeys = new SparseArray<String>(1);

    static {
      // Id 0 matches BR._all. It is the only entry, so every other id looks up as null.
      sKeys.put(0, "_all");
    }
  }
}
