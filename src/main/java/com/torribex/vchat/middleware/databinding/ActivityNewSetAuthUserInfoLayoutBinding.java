/*
 * Abstract view binding for the auth user info screen. Fifteen final fields hold the text views
 * for the profile rows, a circular image, a clearable edit text, a number badge view, a divider
 * view and the scroll and root containers, each set once by the constructor. It exposes no field
 * for the included banner layout; the implementation keeps that binding privately.
 */
package com.torribex.vchat.middleware.databinding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

import com.faceunity.nama.ui.CircleImageView;
import com.torribex.vchat.middleware.widget.ClearEditText;
import com.torribex.vchat.middleware.widget.GoodNumberView;

public abstract class ActivityNewSetAuthUserInfoLayoutBinding extends ViewDataBinding {
  @NonNull
  public final TextView addressTv;

  @NonNull
  public final TextView authEdit;

  @NonNull
  public final CircleImageView authHeadImg;

  @NonNull
  public final TextView birthTv;

  @NonNull
  public final TextView constellationTv;

  @NonNull
  public final GoodNumberView goodNumberView;

  @NonNull
  public final LinearLayout llName;

  @NonNull
  public final TextView mongoidTv;

  /**
   * Typed as the clearable edit text widget; the implementation fills it from the view with ID
   * nickname_tv_auth, so the field name and the ID differ.
   */
  @NonNull
  public final ClearEditText nicknameEdit;

  @NonNull
  public final LinearLayout rootLayout;

  @NonNull
  public final ScrollView scrollView;

  @NonNull
  public final TextView sexTv;

  @NonNull
  public final TextView submitTv;

  @NonNull
  public final TextView topicTv;

  @NonNull
  public final View videoAuthDiv;

  /**
   * Parameters follow alphabetical field order, and the implementation passes array slots in this
   * same order; for example, bindings[10] comes first as addressTv.
   */
  protected ActivityNewSetAuthUserInfoLayoutBinding(Object _bindingComponent, View _root,
      int _localFieldCount, TextView addressTv, TextView authEdit, CircleImageView authHeadImg,
      TextView birthTv, TextView constellationTv, GoodNumberView goodNumberView,
      LinearLayout llName, TextView mongoidTv, ClearEditText nicknameEdit,
      LinearLayout rootLayout, ScrollView scrollView, TextView sexTv, TextView submitTv,
      TextView topicTv, View videoAuthDiv) {
    super(_bindingComponent, _root, _localFieldCount);
    this.addressTv = addressTv;
    this.authEdit = authEdit;
    this.authHeadImg = authHeadImg;
    this.birthTv = birthTv;
    this.constellationTv = constellationTv;
    this.goodNumberView = goodNumberView;
    this.llName = llName;
    this.mongoidTv = mongoidTv;
    this.nicknameEdit = nicknameEdit;
    this.rootLayout = rootLayout;
    this.scrollView = scrollView;
    this.sexTv = sexTv;
    this.submitTv = submitTv;
    this.topicTv = topicTv;
    this.videoAuthDiv = videoAuthDiv;
  }
}
