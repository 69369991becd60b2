/*
 * Maps this module's four data-binding layouts to their generated binding classes for the Android
 * data binding runtime. A layout resource id is first turned into a small internal index through
 * INTERNAL_LAYOUT_ID_LOOKUP. The root view's tag is then checked against the expected
 * "layout/<name>_0" string before the matching binding is built. getLayoutId goes the other way,
 * from tag string back to resource id. collectDependencies lists the mappers of other modules, and
 * layouts missing from these tables yield null or 0 here.
 */
package com.torribex.vchat.login;

import android.util.SparseArray;
import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.torribex.vchat.login.databinding.ActivityAreaChooseLayoutBindingImpl;
import com.torribex.vchat.login.databinding.ActivityRegistBindingImpl;
import com.torribex.vchat.login.databinding.ActivityRestOneBindingImpl;
import com.torribex.vchat.login.databinding.ActivtiyViewpageCurreBindingImpl;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

public class DataBinderMapperImpl extends DataBinderMapper {
  /**
   * Indices start at 1 because SparseIntArray.get returns 0 for a missing key, so 0 stands for
   * "not a layout of this module".
   */
  private static final int LAYOUT_ACTIVITYAREACHOOSELAYOUT = 1;

  private static final int LAYOUT_ACTIVITYREGIST = 2;

  private static final int LAYOUT_ACTIVITYRESTONE = 3;

  private static final int LAYOUT_ACTIVTIYVIEWPAGECURRE = 4;

  /**
   * Sized for the four layouts registered in the static block below.
   */
  private static final SparseIntArray INTERNAL_LAYOUT_ID_LOOKUP = new SparseIntArray(4);

  static {
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.torribex.vchat.login.R.layout.activity_area_choose_layout, LAYOUT_ACTIVITYAREACHOOSELAYOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.torribex.vchat.login.R.layout.activity_regist, LAYOUT_ACTIVITYREGIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.torribex.vchat.login.R.layout.activity_rest_one, LAYOUT_ACTIVITYRESTONE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.torribex.vchat.login.R.layout.activtiy_viewpage_curre, LAYOUT_ACTIVTIYVIEWPAGECURRE);
  }

  @Override
  public List<DataBinderMapper> collectDependencies() {
    // Each listed mapper covers its own module's layouts, so the runtime can resolve bindings that
    // this class returns null for.
    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(4);
    result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    result.add(new com.faceunity.ui.DataBinderMapperImpl());
    result.add(new com.torribex.common.DataBinderMapperImpl());
    result.add(new com.torribex.vchat.middleware.DataBinderMapperImpl());
    return result;
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
    // An id from another module maps to 0, the block is skipped, and the method returns null.
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      final Object tag = view.getTag();
      // A known layout whose root view has no tag cannot be matched to a binding, so this is a
      // hard error rather than a null result.
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      switch(localizedLayoutId) {
        case  LAYOUT_ACTIVITYAREACHOOSELAYOUT: {
          // The tag must equal this exact string; any other tag on a known layout throws
          // IllegalArgumentException instead of falling back to null.
          if ("layout/activity_area_choose_layout_0".equals(tag)) {
            return new ActivityAreaChooseLayoutBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_area_choose_layout is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYREGIST: {
          if ("layout/activity_regist_0".equals(tag)) {
            return new ActivityRegistBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_regist is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYRESTONE: {
          if ("layout/activity_rest_one_0".equals(tag)) {
            return new ActivityRestOneBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_rest_one is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVTIYVIEWPAGECURRE: {
          if ("layout/activtiy_viewpage_curre_0".equals(tag)) {
            return new ActivtiyViewpageCurreBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activtiy_viewpage_curre is invalid. Received: " + tag);
        }
      }
    }
    return null;
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
    // None of this module's layouts binds several root views, so after the tag check this overload
    // returns null for every input.
    if(views == null || views.length == 0) {
      return null;
    }
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      // Only the first view's tag is checked; a known layout with an untagged first view throws.
      final Object tag = views[0].getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
    }
    return null;
  }

  @Override
  public int getLayoutId(String tag) {
    // A null tag is treated as unknown and gives 0, the same as a tag missing from the table.
    if (tag == null) {
      return 0;
    }
    // The nested holder class, and so its map, is initialised by the JVM on first access here.
    Integer tmpVal = InnerLayoutIdLookup.sKeys.get(tag);
    return tmpVal == null ? 0 : tmpVal;
  }

  @Override
  public String convertBrIdToString(int localId) {
    // Only BR id 0 ("_all") is registered; SparseArray.get returns null for any other id.
    String tmpVal = InnerBrLookup.sKeys.get(localId);
    return tmpVal;
  }

  private static class InnerBrLookup {
    static final SparseArray<String> sKeys = new SparseArray<String>(1);

    static {
      sKeys.put(0, "_all");
    }
  }

  private static class InnerLayoutIdLookup {
    /**
     * Holds the reverse of INTERNAL_LAYOUT_ID_LOOKUP, keyed by the same tag strings that
     * getDataBinder checks.
     */
    static final HashMap<String, Integer> sKeys = new HashMap<String, Integer>(4);

    static {
      sKeys.put("layout/activity_area_choose_layout_0", com.torribex.vchat.login.R.layout.activity_area_choose_layout);
      sKeys.put("layout/activity_regist_0", com.torribex.vchat.login.R.layout.activity_regist);
      sKeys.put("layout/activity_rest_one_0", com.torribex.vchat.login.R.layout.activity_rest_one);
      sKeys.put("layout/activtiy_viewpage_curre_0", com.torribex.vchat.login.R.layout.activtiy_viewpage_curre);
    }
  }
}
