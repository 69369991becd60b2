/*
 * Shows a dialog with one recommended profile, taken from one of two bean kinds chosen by the
 * "Type" argument: 1 means HuntPrettyBean and any other value means SpecialRecommendBean. initData
 * reads the type and the matching parcelable from the arguments and binds it to the views. The
 * shared click listener reports each action to the presenter, opens the user home or starts a
 * video call for that profile's bigv id, or asks the presenter for another profile of the same
 * kind. When showHuntPretty or showSpecialRecommend delivers a new bean, it replaces the stored
 * one and the views are rebound, so later clicks act on the new profile.
 */
package com.torribex.vchat.home.ui.fragment;

import android.os.Bundle;
import android.view.View;

import com.torribex.common.base.BaseDialogFragment;
import com.torribex.common.listener.SingleClickListener;
import com.torribex.common.utils.glide.GlideImageLoader;
import com.torribex.vchat.home.R;
import com.torribex.vchat.home.presenter.HuntingGirlPresenter;
import com.torribex.vchat.home.view.RecommendView;
import com.torribex.vchat.home.databinding.DialogHuntingGirlBinding;
import com.torribex.vchat.middleware.util.ChatScene;
import com.torribex.vchat.middleware.util.ToastUtils;
import com.torribex.vchat.middleware.manager.UserHomeNavigator;
import com.torribex.vchat.middleware.manager.VideoChatManager;
import com.torribex.vchat.middleware.model.HuntPrettyBean;
import com.torribex.vchat.middleware.model.SpecialRecommendBean;
import com.torribex.vchat.middleware.model.dynamic.DynamicUserBean;

public class HuntingGirlDialog extends BaseDialogFragment<DialogHuntingGirlBinding, HuntingGirlPresenter> implements RecommendView {

    /**
     * 1：HuntPrettyBean，其他：SpecialRecommendBean
     */
    private int huntType;

    /**
     * Holds the profile whenever huntType is not 1, and is replaced by each non-null result passed
     * to showSpecialRecommend.
     */
    private SpecialRecommendBean specialRecommendBean;

    /**
     * Holds the profile when huntType is 1, and is replaced by each non-null result passed to
     * showHuntPretty.
     */
    private HuntPrettyBean huntPrettyBean;

    /**
     * Both profile kinds share this one handler, and each button's branch picks the bean by
     * huntType.
     */
    public SingleClickListener clickListener = new SingleClickListener() {
        @Override
        public void onNoDoubleClick(View v) {
            if (v.getId() == R.id.ivFinish) {
                dismiss();
            } else if (v.getId() == R.id.btnView) {
                //查看大v
                if (huntType == 1) {
                    // The second argument marks the action: 1 is used when viewing the profile and
                    // 2 when starting a video call.
                    presenter.noticeHuntPretty(huntPrettyBean.getBigvId(), 1);
                    UserHomeNavigator.Companion.navigateToUserHome(new DynamicUserBean(huntPrettyBean.getBigvId(),1));
                } else {
                    presenter.noticeSpecialRecommend(specialRecommendBean.getBigvId(), 1);
                    UserHomeNavigator.Companion.navigateToUserHome(new DynamicUserBean(specialRecommendBean.getBigvId(),1));
                }
                // The dialog closes after opening the user home, while the video-call branch
                // leaves it open.
                dismiss();
            } else if (v.getId() == R.id.tvSpecialVideoChat) {
                //视频连线
                if (huntType == 1) {
                    presenter.noticeHuntPretty(huntPrettyBean.getBigvId(), 2);
                    // The call needs the first photo's URL, so with an empty photo list the notice
                    // is still sent but no call starts.
                    if (huntPrettyBean.getPhotos().size() > 0) {
                        // The scene constant differs by bean kind: HUNTING here and
                        // SPECIALRECOMMEND in the other branch.
                        VideoChatManager.getInstance().startCallWithText(context, 0, huntPrettyBean.getBigvId(), huntPrettyBean.getPhotos().get(0).getUrl(), ChatScene.HUNTING);
                    }
                } else {
                    presenter.noticeSpecialRecommend(specialRecommendBean.getBigvId(), 2);
                    if (specialRecommendBean.getPhotos().size() > 0) {
                        VideoChatManager.getInstance().startCallWithText(context, 0, specialRecommendBean.getBigvId(), specialRecommendBean.getPhotos().get(0).getUrl(), ChatScene.SPECIALRECOMMEND);
                    }
                }
            } else if (v.getId() == R.id.tvSpecialInA) {
                // Loads another profile of the same kind rather than closing, and showHuntPretty
                // or showSpecialRecommend rebinds the views with what arrives.
                if (huntType == 1) {
                    presenter.loadHuntPretty();
                } else {
                    presenter.loadSpecialRecommend();
                }
            }
        }
    };

    @Override
    protected int getLayoutId() {
        return R.layout.dialog_hunting_girl;
    }

    @Override
    protected void initViews(Bundle savedInstanceState) {
        binding.ivFinish.setOnClickListener(clickListener);
        binding.btnView.setOnClickListener(clickListener);
        binding.tvSpecialVideoChat.setOnClickListener(clickListener);
        binding.tvSpecialInA.setOnClickListener(clickListener);
    }

    @Override
    protected void initData() {
        Bundle args = getArguments();
        // Without arguments nothing is read or bound.
        if (args != null) {
            // getInt returns 0 when "Type" is missing, and 0 selects the SpecialRecommendBean
            // path.
            huntType = args.getInt("Type");
            if (huntType == 1) {
                huntPrettyBean = args.getParcelable("HuntPrettyBean");
                bindHuntPretty();
            } else {
                specialRecommendBean = args.getParcelable("SpecialRecommendBean");
                bindSpecialRecommend();
            }
        }
    }

    @Override
    protected HuntingGirlPresenter createPresenter() {
        return new HuntingGirlPresenter();
    }

    /**
     * An empty topic is replaced by the bigv_no_topic text. The image is loaded only when there is
     * at least one photo; otherwise the image view shows the default image.
     */
    private void bindHuntPretty() {
        binding.tvSpecialName.setText(huntPrettyBean.getBigvName());
        // Both bean kinds use str_special_recommend_dete, which takes join date, city, height and
        // weight in that order.
        binding.tvSpecialDate.setText(getString(R.string.str_special_recommend_dete, huntPrettyBean.getJoinDate(), huntPrettyBean.getCity(), huntPrettyBean.getHeight(), huntPrettyBean.getWeight()));
        binding.tvSpecialTopic.setText(getString(R.string.str_hunting_girl_topic, huntPrettyBean.getTopic().length() > 0 ? huntPrettyBean.getTopic() : getString(R.string.bigv_no_topic)));
        if (huntPrettyBean.getPhotos().size() > 0) {
            GlideImageLoader.loadImage(context, R.mipmap.default_image, huntPrettyBean.getPhotos().get(0).getUrl(), binding.ivPhoto);
        } else {
            binding.ivPhoto.setImageResource(R.mipmap.default_image);
        }
        // The title and background images mark the profile kind, and bindSpecialRecommend sets its
        // own pair.
        binding.ivTitle.setBackgroundResource(R.mipmap.title_lmzn);
        binding.ivBg.setBackgroundResource(R.mipmap.guide_to_hunting_beauty);
    }

    /**
     * Mirrors bindHuntPretty for SpecialRecommendBean, with the same empty-topic and no-photo
     * handling; only the title and background images differ.
     */
    private void bindSpecialRecommend() {
        binding.tvSpecialName.setText(specialRecommendBean.getBigvName());
        binding.tvSpecialDate.setText(getString(R.string.str_special_recommend_dete, specialRecommendBean.getJoinDate(), specialRecommendBean.getCity(), specialRecommendBean.getHeight(), specialRecommendBean.getWeight()));
        binding.tvSpecialTopic.setText(getString(R.string.str_hunting_girl_topic, specialRecommendBean.getTopic().length() > 0 ? specialRecommendBean.getTopic() : getString(R.string.bigv_no_topic)));
        if (specialRecommendBean.getPhotos().size() > 0) {
            GlideImageLoader.loadImage(context, R.mipmap.default_image, specialRecommendBean.getPhotos().get(0).getUrl(), binding.ivPhoto);
        } else {
            binding.ivPhoto.setImageResource(R.mipmap.default_image);
        }
        binding.ivTitle.setBackgroundResource(R.mipmap.title_tbtj);
        binding.ivBg.setBackgroundResource(R.mipmap.special_recommendation);
    }

    @Override
    public void showRecommendError(String msg) {
        // The message is shown as a toast, and the dialog stays open with its current profile.
        ToastUtils.showTextToast(msg);
    }

    @Override
    public void showSpecialRecommend(SpecialRecommendBean data) {
        // A null result is ignored, which keeps the current profile and its views.
        if (data != null) {
            specialRecommendBean = data;
            bindSpecialRecommend();
        }
    }

    @Override
    public void showHuntPretty(HuntPrettyBean data) {
        // A null result is ignored, so the current profile stays bound.
        if (data != null) {
            huntPrettyBean = data;
            bindHuntPretty();
        }
    }
}
