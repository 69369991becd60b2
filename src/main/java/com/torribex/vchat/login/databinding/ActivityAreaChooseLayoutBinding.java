/*
 * Gives screens typed access to the area-code chooser's views: the subclass looks up each view by
 * id once and passes it in, and this class keeps it in a public final field. Screens then use
 * cancelText, countryList, searchEdit and the rest instead of calling findViewById. Each field is
 * set once, in the constructor, and is never reassigned.
 */
package com.torribex.vchat.login.databinding;

import android.view.View;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;
import androidx.constraintlayout.widget.Group;
import androidx.recyclerview.widget.RecyclerView;
import com.torribex.vchat.middleware.widget.area_code.IndexView;

/**
 * Holds the area-code chooser: the full list with its letter index, and the search box with its result list.
 */
public abstract class ActivityAreaChooseLayoutBinding extends ViewDataBinding {
  @NonNull
  public final TextView cancelText;

  @NonNull
  public final FrameLayout contentLayout;

  @NonNull
  public final RecyclerView countryList;

  @NonNull
  public final TextView firstCountryText;

  /**
   * A ConstraintLayout Group, so one visibility change applies to every view it references.
   */
  @NonNull
  public final Group groupFocus;

  @NonNull
  public final IndexView indexView;

  @NonNull
  public final RecyclerView searchCountryList;

  @NonNull
  public final EditText searchEdit;

  @NonNull
  public final ImageView searchIcon;

  /**
   * Parameters follow the subclass's bindings slots 1 to 9 in order; changing their order means
   * changing the subclass's casts to match.
   */
  protected ActivityAreaChooseLayoutBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView cancelText,
      FrameLayout contentLayout,
      RecyclerView countryList,
      TextView firstCountryText,
      Group groupFocus,
      IndexView indexView,
      RecyclerView searchCountryList,
      EditText searchEdit,
      ImageView searchIcon) {
    super(_bindingComponent, _root, _localFieldCount);
    this.cancelText = cancelText;
    this.contentLayout = contentLayout;
    this.countryList = countryList;
    this.firstCountryText = firstCountryText;
    this.groupFocus = groupFocus;
    this.indexView = indexView;
    this.searchCountryList = searchCountryList;
    this.searchEdit = searchEdit;
    this.searchIcon = searchIcon;
  }
}
