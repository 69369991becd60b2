/*
 * Lets the user pick one or two identity tags for authentication and returns them to the caller.
 * The auth type from the intent selects the title and is passed to TagPresenter.loadTag. The
 * presenter answers through showUserFigures, which fills three parallel lists of names, colors and
 * ids in the same order, so a label's position indexes all three. Selecting labels recolors them
 * and enables confirm. confirmSelection then joins the selected names and colors and puts them in
 * the result intent with the id list.
 */
package com.torribex.vchat.mine.ui.activity;

import android.content.Intent;
import android.graphics.Color;
import android.graphics.drawable.Drawable;
import android.graphics.drawable.GradientDrawable;
import android.graphics.drawable.StateListDrawable;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.TextView;

import androidx.core.content.ContextCompat;
import androidx.databinding.ViewDataBinding;

import com.torribex.common.base.BaseMvpActivity;
import com.torribex.common.listener.SingleClickListener;
import com.torribex.common.utils.DensityUtils;
import com.torribex.common.widget.LabelsView;
import com.torribex.vchat.middleware.model.user.UserFiguerRes;
import com.torribex.vchat.middleware.util.ToastUtils;
import com.torribex.vchat.mine.R;
import com.torribex.vchat.mine.presenter.TagPresenter;
import com.torribex.vchat.mine.view.UserFigureView;

import java.util.ArrayList;
import java.util.List;

/**
 * 选择认证标签
 */
public class ChoiceAuthTagActivity extends
    BaseMvpActivity<ViewDataBinding, TagPresenter> implements UserFigureView {

  private LabelsView labelsView;
  private TextView confirmView;
  private View backButton;
  /**
   * This is read from the "bigVType" extra, and a value of 1 selects the voice title.
   */
  private int authType;
  /**
   * This starts from the intent extra, becomes empty when that extra is missing, and is replaced
   * on confirm.
   */
  private String imageTag = "";
  private String colorTag = "";
  /**
   * confirmSelection appends the selected ids here as strings.
   */
  private ArrayList<String> tagIds = new ArrayList<>();//传过去的标签

  /**
   * tagNames, tagColors and tagIdList grow together in loadLabels, so index i in each describes
   * the same tag.
   */
  private List<UserFiguerRes> figureResList = new ArrayList<>();
  private List<Integer> tagIdList = new ArrayList<>();
  private ArrayList<String> tagNames = new ArrayList<>();
  private ArrayList<String> tagColors = new ArrayList<>();
  private TextView titleView, textTitleView;


  @Override
  protected TagPresenter createPresenter() {
    return new TagPresenter();
  }

  @Override
  protected int getLayoutId() {
    return R.layout.activity_choice_auth_tag;
  }

  @Override
  protected boolean useDataBinding() {
    return false;
  }

  /**
   * labelsView must be found and the extras read before initViews, which registers the listener on
   * it and uses authType.
   */
  @Override
  protected void initViews(Bundle savedInstanceState) {
    labelsView = findViewById(R.id.labels);
    readIntentExtras();

    initViews();
  }

  private void initViews() {
    backButton = findViewWithCache(R.id.activityBack);
    backButton.setOnClickListener(clickListener);
    titleView = findViewById(R.id.activityTitle);
    confirmView = findViewById(R.id.confirm_tv);
    confirmView.setText(R.string.str_confirm);
    textTitleView = findViewById(R.id.text_title);

    textTitleView.setText(R.string.set_auth_info_image_tag_number);
    titleView.setText(authType == 1 ?
        R.string.set_voice_auth_info_identity_tag_title : R.string.set_auth_info_identity_tag_title);
    presenter.loadTag(authType);
    confirmView.setOnClickListener(clickListener);
    labelsView.setOnLabelSelectChangeListener(new LabelsView.OnLabelSelectChangeListener() {
      @Override
      public void onLabelSelectChange(View label, String labelText, boolean isSelect, int position) {
        // Confirm stays enabled only while at least one label is selected.
        if (labelsView.getSelectLabels().size() != 0) {
          confirmView.setEnabled(true);
        } else {
          confirmView.setEnabled(false);
        }
        // The tag's color string is formatted through str_parse_color before Color.parseColor. The
        // label then shows that color when selected and color_dbd8da otherwise.
        label.setBackgroundDrawable(createSelectorDrawable(
            createRoundDrawable(Color.parseColor(getString(R.string.str_parse_color,
                tagColors.get(position))))));
      }
    });
  }

  private void readIntentExtras() {
    Intent intent = getIntent();
    if (intent != null) {
      imageTag = intent.getStringExtra("IMAGE_TAG");
      authType = intent.getIntExtra("bigVType", 0);
      if (TextUtils.isEmpty(imageTag)) {
        imageTag = "";
      }
    }
  }

  private SingleClickListener clickListener = new SingleClickListener() {
    @Override
    public void onNoDoubleClick(View view) {
      if (view.getId() == R.id.activityBack) {
        finish();
      } else if (view.getId() == R.id.confirm_tv) {
        confirmSelection();
      }
    }
  };

  /**
   * Confirm is enabled only with a selection and at most two labels can be picked, so one
   * selection gives its name and color directly and the other case joins two. For selected indexes
   * [0, 2], IMAGE_TAG becomes tagNames[0] + two spaces + tagNames[2], and COLOR_TAG is built the
   * same way.
   */
  private void confirmSelection() {
    Intent intent = new Intent();

    if (labelsView.getSelectLabels().size() == 1) {
      imageTag = tagNames.get(labelsView.getSelectLabels().get(0));
      colorTag = tagColors.get(labelsView.getSelectLabels().get(0));

    } else {
      imageTag = tagNames.get(labelsView.getSelectLabels().get(0)) + "  "
          + tagNames.get(labelsView.getSelectLabels().get(1));
      colorTag = tagColors.get(labelsView.getSelectLabels().get(0)) + "  "
          + tagColors.get(labelsView.getSelectLabels().get(1));
    }

    for (int i = 0; i < labelsView.getSelectLabels().size(); i++) {
      tagIds.add(String.valueOf(tagIdList.get(labelsView.getSelectLabels().get(i))));
    }
    intent.putExtra("IMAGE_TAG", imageTag);
    intent.putExtra("TAG_ID", tagIds);
    intent.putExtra("COLOR_TAG", colorTag);
    setResult(RESULT_OK, intent);
    finish();
  }

  /**
   * This is a rounded fill with a 13dp corner radius and no stroke.
   */
  private GradientDrawable createRoundDrawable(int color) {
    GradientDrawable gradientDrawable = new GradientDrawable();
    gradientDrawable.setCornerRadius(DensityUtils.dp2px(this, 13.0F));
    gradientDrawable.setColor(color);
    gradientDrawable.setStroke(0, 0);
    return gradientDrawable;
  }

  /**
   * A StateListDrawable uses the first state that matches, and the empty state set matches
   * everything, so the selected state has to be added first.
   */
  private StateListDrawable createSelectorDrawable(Drawable drawable) {
    StateListDrawable stateListDrawable = new StateListDrawable();
    Drawable pressDrawable = createRoundDrawable(
        ContextCompat.getColor(ChoiceAuthTagActivity.this, R.color.color_dbd8da));

    stateListDrawable.addState(new int[]{android.R.attr.state_selected}, drawable);
    stateListDrawable.addState(new int[]{}, pressDrawable);
    return stateListDrawable;
  }

  /**
   * The cap of two selections keeps confirmSelection to at most two indexes. A null list leaves
   * the labels empty. Entries are appended in list order so the three lists stay aligned.
   */
  private void loadLabels() {
    labelsView.setMaxSelect(2);
    if (figureResList != null) {
      for (int i = 0; i < figureResList.size(); i++) {
        tagNames.add(figureResList.get(i).getName());
        tagColors.add(figureResList.get(i).getColor());
        tagIdList.add(figureResList.get(i).getId());
      }
    }
    labelsView.setLabels(tagNames);
  }

  @Override
  public void showUserFigures(List<UserFiguerRes> figures) {
    figureResList = figures;
    loadLabels();
  }

  /**
   * An empty tag result is reported with the network-unavailable message.
   */
  @Override
  public void showFigureEmpty() {
    ToastUtils.showResToast(R.string.err_network_not_available);
  }
}
