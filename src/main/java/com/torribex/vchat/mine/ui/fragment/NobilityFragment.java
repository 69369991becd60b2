/*
 * Shows one noble level's privileges as a three-column grid under a header. The header holds the
 * level name, a looping animation, the open discount, the end date, and this level's privilege
 * count against the total. All data comes from the arguments built by newInstance. Tapping a
 * privilege opens PrivilegeDelFragment, passing the level's label for that privilege when one
 * matches. The header animation pauses and resumes with visibility, and no presenter is used.
 */
package com.torribex.vchat.mine.ui.fragment;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.GridLayoutManager;

import com.airbnb.lottie.LottieDrawable;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.torribex.common.base.BaseMvpFragment;
import com.torribex.common.base.presenter.BasePresenter;
import com.torribex.common.utils.CommonConstants;
import com.torribex.common.utils.DateUtils;
import com.torribex.common.utils.DensityUtils;
import com.torribex.vchat.middleware.util.ViewUtils;
import com.torribex.vchat.mine.R;
import com.torribex.vchat.mine.adapter.NobilityItemAdapter;
import com.torribex.vchat.mine.databinding.FragmentNobilityBinding;
import com.torribex.vchat.mine.databinding.HeardNobilityBinding;
import com.torribex.vchat.mine.model.NobilityPrivilegeCenterBean;

import java.util.ArrayList;

/*
 * 功能描述：贵族特权列表
 *
 */
public class NobilityFragment extends BaseMvpFragment<FragmentNobilityBinding, BasePresenter> {
    NobilityItemAdapter itemAdapter;
    /**
     * Header binding inflated in initViews; it is null until then, which dispatchVisibility
     * checks.
     */
    HeardNobilityBinding headerBinding;

    int nobleId;//贵族等级Id
    String nobleName;//贵族等级名称
    int myNobleId;//我的贵族Id
    /**
     * Full privilege list: it supplies the grid items and is indexed by click position, while
     * nobleBean carries this level's own privilege and label lists.
     */
    ArrayList<NobilityPrivilegeCenterBean.PrivilegeListBean> privilegeList;
    NobilityPrivilegeCenterBean.NoblelistBean nobleBean;

    /**
     * Packs the values that initViews reads back; the list and nobleBean travel as Parcelables.
     */
    public static NobilityFragment newInstance(int mineNobleId, ArrayList<NobilityPrivilegeCenterBean.PrivilegeListBean> privilegeList, NobilityPrivilegeCenterBean.NoblelistBean nobleBean) {
        NobilityFragment fragment = new NobilityFragment();
        Bundle bundle = new Bundle();
        bundle.putInt("myNobleId", mineNobleId);
        bundle.putParcelableArrayList("privilegeListBean", privilegeList);
        bundle.putParcelable("nobleListBean", nobleBean);
        fragment.setArguments(bundle);
        return fragment;
    }

    //播放贵族动画
    private void playNobilityAnimation() {
        // Levels without an animation get an empty path and nothing plays; otherwise the animation
        // repeats without end.
        String animationPath = getAnimationAsset(nobleId);
        if (TextUtils.isEmpty(animationPath)) return;
        ViewUtils.playLottie(headerBinding.nobleAnimView, animationPath);
        headerBinding.nobleAnimView.setRepeatCount(LottieDrawable.INFINITE);
        headerBinding.nobleAnimView.playAnimation();//播放
    }

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_nobility;
    }

    @Override
    protected void initData() {
    }

    @Override
    protected void initViews(Bundle savedInstanceState) {
        if (getArguments() != null) {
            myNobleId = getArguments().getInt("myNobleId");
            nobleBean = getArguments().getParcelable("nobleListBean");
            privilegeList = getArguments().getParcelableArrayList("privilegeListBean");
        }
        // nobleBean is read at once here, so the arguments must carry the level bean.
        nobleId = nobleBean.getId();
        nobleName = nobleBean.getName();
        long endTime = nobleBean.getEndTime();
        headerBinding = DataBindingUtil.inflate(LayoutInflater.from(context), R.layout.heard_nobility, null, false);
        // Level 9 shows its name as is and gets a 176 by 110 dp animation box; other levels format
        // the name through nobility_type.
        headerBinding.tvNobleName.setText(nobleId==9?nobleName:String.format(getString(R.string.nobility_type), nobleName));
        playNobilityAnimation();
        if(nobleId==9){
            ViewGroup.LayoutParams layoutParams = headerBinding.nobleAnimView.getLayoutParams();
            layoutParams.width= DensityUtils.dp2px(context,176);
            layoutParams.height=DensityUtils.dp2px(context,110);
            headerBinding.nobleAnimView.setLayoutParams(layoutParams);
        }

        // openDiscount is divided by 10 for display: 85 shows 8.5 with one decimal, 80 shows 8
        // with none, and both 100 and 0 hide the text.
        if(nobleBean.getOpenDiscount()!=0) {//折扣显示
            headerBinding.tvDiscount.setVisibility(nobleBean.getOpenDiscount() == 100 ? View.GONE : View.VISIBLE);
            double pointNum=(double) nobleBean.getOpenDiscount()/10;
            if(nobleBean.getOpenDiscount()%10!=0){//不被10整除型 显示一位小数
                headerBinding.tvDiscount.setText(
                        String.format(getString(R.string.str_noble_center_discount),
                                String.format("%.1f",pointNum)));
            }else {//被10整除型 不显示小数点
                headerBinding.tvDiscount.setText(
                        String.format(getString(R.string.str_noble_center_discount),
                                String.format("%.0f",pointNum)));
            }
        }else {
            headerBinding.tvDiscount.setVisibility(View.GONE);
        }

        // endTime is in seconds and is multiplied by 1000 before formatting; a value of zero or
        // less hides the end date row.
        if (endTime <= 0) {
            headerBinding.tvEndDate.setVisibility(View.GONE);
        } else {
            final String date = DateUtils.formatMillis(endTime * 1000, DateUtils.dateFormat);
            headerBinding.tvEndDate.setVisibility(View.VISIBLE);
            headerBinding.tvEndDate.setText(context.getString(R.string.mine_aristocratic_privilege_date, nobleName, date));
        }


        // The count uses this level's privilege list size against the full list size, and is set
        // only when both lists exist.
        if (nobleBean != null && privilegeList != null && nobleBean.getPrivilegeList() != null) {
            headerBinding.tvPrivilegeCount.setText(String.format(getString(R.string.nobility_count), nobleBean.getPrivilegeList().size(), privilegeList.size()));
        }
        final GridLayoutManager layoutManager = new GridLayoutManager(context, 3);
        binding.recyclerView.setLayoutManager(layoutManager);
        // The adapter gets this level's privilege and label lists, setNewData supplies the full
        // list, and the header is added before the data.
        itemAdapter = new NobilityItemAdapter(context, nobleBean != null ? nobleBean.getPrivilegeList() : null, nobleBean.getPrivilegeLableList());
        binding.recyclerView.setAdapter(itemAdapter);
        itemAdapter.addHeaderView(headerBinding.getRoot());//添加头部
        itemAdapter.setNewData(privilegeList);
        itemAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                if (privilegeList != null) {
                    // The click position indexes privilegeList directly.
                    NobilityPrivilegeCenterBean.PrivilegeListBean bean = privilegeList.get(position);
                    if (nobleBean.getPrivilegeLableList() != null && nobleBean.getPrivilegeLableList().size() != 0) {//当前特权等级有显示标签
                        // Scans the level's labels for one whose privilegeId matches the tapped
                        // privilege. A match opens the detail with that label's type and text;
                        // only after the last label fails to match does it open the detail
                        // unlabeled. With labels for ids 3 and 7, id 7 matches at index 1, while
                        // id 5 reaches index 1 unmatched and opens unlabeled.
                        for (int i = 0; i < nobleBean.getPrivilegeLableList().size(); i++) {
                            NobilityPrivilegeCenterBean.PrivilegeLableList privilegeLableList = nobleBean.getPrivilegeLableList().get(i);
                            if (bean.getId() == privilegeLableList.getPrivilegeId()) {
                                PrivilegeDelFragment.newInstance(getChildFragmentManager(), bean, true, privilegeLableList.getType(), privilegeLableList.getText());
                                break;
                            } else {
                                if (i == nobleBean.getPrivilegeLableList().size() - 1) {
                                    PrivilegeDelFragment.newInstance(getChildFragmentManager(), bean, false, 0, "");
                                }
                            }
                        }
                    } else {//当前特权等级无显示标签
                        PrivilegeDelFragment.newInstance(getChildFragmentManager(), bean, false, 0, "");
                    }
                }
            }
        });
    }

    @Override
    protected void dispatchVisibility(Boolean isVisible) {
        // Pauses the looping animation while hidden and resumes it when visible; before initViews
        // inflates the header there is nothing to control.
        super.dispatchVisibility(isVisible);
        if (headerBinding != null) {
            if (isVisible) {
                headerBinding.nobleAnimView.resumeAnimation();
            } else {
                headerBinding.nobleAnimView.pauseAnimation();
            }
        }
    }

    /*
     * 获取动画资源
     * */
    public String getAnimationAsset(int privilegeLevel) {
        // Maps levels 1 to 9 to effect constants; any other level returns the empty string, which
        // playNobilityAnimation treats as no animation.
        String animationAsset = "";
        if (privilegeLevel == 1) {
            animationAsset = CommonConstants.EffectZipUrls.nobleVip1Zip;
        } else if (privilegeLevel == 2) {
            animationAsset = CommonConstants.EffectZipUrls.nobleVip2Zip;
        } else if (privilegeLevel == 3) {
            animationAsset = CommonConstants.EffectZipUrls.nobleVip3Zip;
        } else if (privilegeLevel == 4) {
            animationAsset = CommonConstants.EffectZipUrls.nobleBojueZip;
        } else if (privilegeLevel == 5) {
            animationAsset = CommonConstants.EffectZipUrls.nobleGongjueZip;
        } else if (privilegeLevel == 6) {
            animationAsset = CommonConstants.EffectZipUrls.nobleGuowangZip;
        } else if (privilegeLevel == 7) {
            animationAsset = CommonConstants.EffectZipUrls.nobleHuangdiZip;
        } else if (privilegeLevel == 8) {
            animationAsset = CommonConstants.EffectZipUrls.nobleSupremeZip;
        }else if (privilegeLevel == 9) {
            animationAsset = CommonConstants.EffectZipUrls.nobleGodEmperor1Zip;
        }
        return animationAsset;
    }

    @Override
    protected BasePresenter createPresenter() {
        // No presenter is created, since everything shown comes from the arguments.
        return null;
    }

    @Override
    protected boolean isNestedFragment() {//是否是嵌套fragment
        return true;
    }

    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
        super.setUserVisibleHint(isVisibleToUser);
    }
}
