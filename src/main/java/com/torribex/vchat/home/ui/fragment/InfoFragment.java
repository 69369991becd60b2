/*
 * Shows the information tab of a bigv home page: moments, figure tags, profile text lines,
 * intimacy and guard lists, gifts, honors and up to four comments. initViews gives each section
 * its own RecyclerView and adapter, gives each list adapter a text empty view and wires the
 * section clicks. bindHomeData must run after initViews because it uses the binding and the
 * adapters. It stores the bean for the click handlers, fills each section and asks the presenter
 * for comments, which arrive in showInfoComments. Taps open other screens through ARouter routes,
 * and most routes open only when homeBean is set and the matching list is not empty.
 */
package com.torribex.vchat.home.ui.fragment;

import android.graphics.Color;
import android.graphics.drawable.GradientDrawable;
import android.os.Bundle;
import android.text.SpannableString;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.alibaba.android.arouter.facade.annotation.Autowired;
import com.alibaba.android.arouter.launcher.ARouter;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.torribex.common.base.BaseMvpFragment;
import com.torribex.common.listener.SingleClickListener;
import com.torribex.common.utils.DensityUtils;
import com.torribex.common.utils.SpanUtils;
import com.torribex.vchat.home.R;
import com.torribex.vchat.home.adapter.bigVhome.CircleImageAdapter;
import com.torribex.vchat.home.adapter.bigVhome.HomeVideoAdapter;
import com.torribex.vchat.home.adapter.bigVhome.ImageAdapter;
import com.torribex.vchat.home.adapter.bigVhome.InfoCommentAdapter;
import com.torribex.vchat.home.presenter.bigVhome.InfoCommentPresenter;
import com.torribex.vchat.home.view.bigvhome.InfoCommentView;
import com.torribex.vchat.home.databinding.FragmentVInfoBinding;
import com.torribex.vchat.home.model.bigVhome.InfoCommentResponse;
import com.torribex.vchat.middleware.event.EmptyEvent;
import com.torribex.vchat.middleware.manager.LoginCache;
import com.torribex.vchat.middleware.manager.VersionManager;
import com.torribex.vchat.middleware.model.NewVHomeBean;
import com.torribex.vchat.middleware.model.dynamic.DynamicContentBean;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;

public class InfoFragment extends BaseMvpFragment<FragmentVInfoBinding, InfoCommentPresenter> implements InfoCommentView, BaseQuickAdapter.OnItemChildClickListener {

    private HomeVideoAdapter videoAdapter;

    private CircleImageAdapter intimacyAdapter, guardAdapter;

    private ImageAdapter giftAdapter, honorAdapter;

    private InfoCommentAdapter commentAdapter;

    /**
     * Null until bindHomeData runs, and every click handler checks it, so taps made before data
     * arrives do nothing.
     */
    NewVHomeBean homeBean;

    /**
     * Set by the generated injector and again from the arguments in initViews, then passed as the
     * user id to every route and to the comment request.
     */
    @Autowired
    int bigVId;

    /**
     * The id is stored under "bigVId", the key that both initViews and the injector read.
     */
    public static InfoFragment newInstance(int id) {
        Bundle bundle = new Bundle();
        bundle.putInt("bigVId", id);
        InfoFragment dialog = new InfoFragment();
        dialog.setArguments(bundle);
        return dialog;
    }

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_v_info;
    }

    @Override
    protected void initViews(Bundle savedInstanceState) {
        // getInt yields 0 if the key is missing.
        if (getArguments() != null) {
            bigVId = getArguments().getInt("bigVId");
        }
        // Moments show as a grid of four columns, and taps on item children go to
        // onItemChildClick.
        binding.rvDynamic.setLayoutManager(new GridLayoutManager(context, 4));
        videoAdapter = new HomeVideoAdapter(context);
        binding.rvDynamic.setAdapter(videoAdapter);
        videoAdapter.setOnItemChildClickListener(this);

        binding.rvIntimate.setLayoutManager(new LinearLayoutManager(context, RecyclerView.HORIZONTAL, false));
        intimacyAdapter = new CircleImageAdapter(context);
        // The createEmptyView arguments are the text, 14sp size, colour, left margin in dp and
        // height in dp, and the height matches the row's item size of 42 or 48.
        intimacyAdapter.setEmptyView(createEmptyView(R.string.str_home_intimacy, 14, R.color.color_919191, 8, 42));
        binding.rvIntimate.setAdapter(intimacyAdapter);

        binding.rvGuard.setLayoutManager(new LinearLayoutManager(context, RecyclerView.HORIZONTAL, false));
        guardAdapter = new CircleImageAdapter(context);
        guardAdapter.setEmptyView(createEmptyView(R.string.str_bigv_home_no_guard, 14, R.color.color_919191, 8, 42));
        binding.rvGuard.setAdapter(guardAdapter);

        binding.rvGift.setLayoutManager(new LinearLayoutManager(context, RecyclerView.HORIZONTAL, false));
        // The empty view reuses this adapter's 7 as its margin and 42 as its height, and the honor
        // row below pairs 5.5 and 48 the same way.
        giftAdapter = new ImageAdapter(context, 42, 42, 7);
        giftAdapter.setEmptyView(createEmptyView(R.string.str_homepage_no_gift, 14, R.color.color_919191, 7, 42));
        binding.rvGift.setAdapter(giftAdapter);

        binding.rvHonor.setLayoutManager(new LinearLayoutManager(context, RecyclerView.HORIZONTAL, false));
        honorAdapter = new ImageAdapter(context, 48, 48, 5.5f);
        honorAdapter.setEmptyView(createEmptyView(R.string.v_homepage_honor_not, 14, R.color.color_919191, 5.5f, 48));
        binding.rvHonor.setAdapter(honorAdapter);

        binding.rvEvaluate.setLayoutManager(new LinearLayoutManager(context, RecyclerView.VERTICAL, false));
        commentAdapter = new InfoCommentAdapter(context);
        commentAdapter.setEmptyView(createEmptyView(R.string.str_not_figure, 14, R.color.color_919191, 14, 42));
        binding.rvEvaluate.setAdapter(commentAdapter);

        // Three views open the moment list, two post the appraisal event, and each of the four
        // list sections has a separate click view.
        binding.tvLookAtAll.setOnClickListener(clickListener);
        binding.ivRightText.setOnClickListener(clickListener);
        binding.tvAppraiseMore.setOnClickListener(clickListener);
        binding.ivAppraiseMore.setOnClickListener(clickListener);
        binding.viewIntimateClick.setOnClickListener(clickListener);
        binding.viewGuardClick.setOnClickListener(clickListener);
        binding.viewGiftClick.setOnClickListener(clickListener);
        binding.viewHonorClick.setOnClickListener(clickListener);
        binding.ivRightDynamic.setOnClickListener(clickListener);
    }

    @Override
    protected void initData() {

    }

    @Override
    protected InfoCommentPresenter createPresenter() {
        return new InfoCommentPresenter();
    }

    /**
     * Formats the string resource with value, then passes the full text, the value and
     * color_454545 to SpanUtils.getColorSpan to build the styled line.
     */
    private SpannableString getFormattedText(int resId, String value) {
        return SpanUtils.getColorSpan(getString(resId, value), value, ContextCompat.getColor(context, R.color.color_454545));
    }

    public SingleClickListener clickListener = new SingleClickListener() {
        @Override
        public void onNoDoubleClick(View v) {
            // All three moment views lead to the same screen, which opens only when the bean
            // reports at least one moment; the bean itself is passed in the route.
            if (v.getId() == R.id.ivRightDynamic || v.getId() == R.id.tvLookAtAll || v.getId() == R.id.ivRightText) {
                if (homeBean != null && homeBean.getMomentCount() > 0) {
                    //查看动态
                    ARouter.getInstance().build("/home/HomeVideoActivity").withInt("bigvId", bigVId).withParcelable("newVHomeBean", homeBean).navigation(context);
                }
            } else if (v.getId() == R.id.tvAppraiseMore || v.getId() == R.id.ivAppraiseMore) {
                // Appraisal taps do not navigate from here; an event is posted on the default
                // EventBus for its subscribers.
                EventBus.getDefault().post(new EmptyEvent.BigVHomeToAppraiseEvent());
            } else if (v.getId() == R.id.viewIntimateClick) {
                //亲密榜
                if (homeBean != null && homeBean.getIntimacy().size() > 0) {
                    // The route gets mType 1, the user id, the nickname and the bean's
                    // hide-intimacy flag.
                    ARouter.getInstance().build("/mine/FansBlackListIntimateRankActivity")
                            .withInt("mType", 1)
                            .withInt("toUserId", bigVId)
                            .withString("name", homeBean.getNickname())
                            .withInt("isHideIntimacy", homeBean.getBigvHideIntimacy())
                            .navigation(context);
                }
            } else if (v.getId() == R.id.viewGuardClick) {
                if (homeBean != null && homeBean.getGuards().size() > 0) {
                    //守护列表
                    ARouter.getInstance().build("/home/HerGuardActivity").withInt("bigvId", bigVId).withString("name", homeBean.getNickname()).navigation(context);
                }
            } else if (v.getId() == R.id.viewGiftClick) {
                // Gifts open whenever the bean is set, even with an empty gift list, unlike the
                // intimacy, guard and honor targets.
                if (homeBean != null) {
                    //礼物
                    ARouter.getInstance().build("/home/GiftarkActivity").withInt("vid", bigVId).withBoolean("isBigV", true).navigation(context);
                }
            } else if (v.getId() == R.id.viewHonorClick) {
                if (homeBean != null && homeBean.getHonor().size() > 0) {
                    //荣誉
                    ARouter.getInstance().build("/home/MyHoneActivity").withInt("vid", bigVId).navigation(context);
                }
            }
        }
    };


    /**
     * Builds a centred, wrap-width TextView for an adapter's empty view, where margin and size are
     * dp converted to pixels and textSize is sp; for example, margin 5.5 and size 48 give a 5.5dp
     * left margin and a 48dp height.
     */
    private TextView createEmptyView(int id, int textSize, int color, float margin, int size) {
        TextView textView = new TextView(context);
        ViewGroup.MarginLayoutParams layoutParams = new ViewGroup.MarginLayoutParams(ViewGroup.MarginLayoutParams.WRAP_CONTENT, DensityUtils.dp2px(context, size));
        layoutParams.leftMargin = DensityUtils.dp2px(context, margin);
        textView.setGravity(Gravity.CENTER);
        textView.setLayoutParams(layoutParams);
        textView.setTextColor(ContextCompat.getColor(context, color));
        textView.setTextSize(TypedValue.COMPLEX_UNIT_SP, textSize);
        textView.setText(id);
        return textView;
    }

    /**
     * Call only after initViews and with a non-null bean, since every line dereferences it. Each
     * call replaces the stored bean and rebinds all sections.
     */
    public void bindHomeData(NewVHomeBean homeBean) {
        this.homeBean = homeBean;
        updateDynamicSection(this.homeBean.getMomentCount(), this.homeBean.getMomentUrl());
        updateFigureTags(this.homeBean.getBigvType(), this.homeBean.getFigureTags());
        requestCommentTags(this.homeBean.getCommentTags());
        binding.tvLastLogin.setText(getFormattedText(R.string.str_last_login, this.homeBean.getLastTime()));
        binding.tvBirthday.setText(getFormattedText(R.string.str_birthday, this.homeBean.getBirthday()));
        binding.tvConstellation.setText(getFormattedText(R.string.str_constellation, this.homeBean.getConstellation()));
        // A config flag hides the city line, but its text is still set.
        binding.tvCity.setVisibility(LoginCache.getConfig().isShowCity() ? View.VISIBLE : View.GONE);
        binding.tvCity.setText(getFormattedText(R.string.str_city, this.homeBean.getCity()));
        binding.tvTopic.setText(getFormattedText(R.string.str_topic, this.homeBean.getTopic()));
        updateIntimacy(this.homeBean.getIntimacy());
        updateGuards(this.homeBean.getGuards());
        updateGifts(this.homeBean.getGifts());
        updateHonors(this.homeBean.getHonor());
    }

    /**
     * 动态数据
     *
     * @param momentCount 动态数量
     * @param momentUrl   动态数据
     */
    private void updateDynamicSection(int momentCount, List<NewVHomeBean.MomentUrlBean> momentUrl) {
        // While isAosOn is true the whole moments section is hidden.
        if (!VersionManager.getInstance().isAosOn()) {
            binding.tvDynamicTitle.setVisibility(View.VISIBLE);
            // Example: count 0 with no URLs shows only the no-moments text; count 3 with no URLs
            // shows the look-all text and ivRightText; count 3 with two URLs shows the grid and
            // ivRightDynamic instead.
            binding.tvLookAtAll.setVisibility(momentCount == 0 || momentUrl == null || momentUrl.size() == 0 ? View.VISIBLE : View.GONE);
            binding.tvLookAtAll.setText(momentCount == 0 ? R.string.str_ta_no_dynamic : R.string.str_ta_look_at_all_dynamic);
            binding.ivRightText.setVisibility(momentCount > 0 && (momentUrl == null || momentUrl.size() == 0) ? View.VISIBLE : View.GONE);
            binding.ivRightDynamic.setVisibility(momentUrl != null && momentUrl.size() > 0 ? View.VISIBLE : View.GONE);
            binding.rvDynamic.setVisibility(momentUrl != null && momentUrl.size() > 0 ? View.VISIBLE : View.GONE);
            // With a zero count the adapter keeps whatever data it had before.
            if (momentCount > 0) {
                videoAdapter.setNewData(momentUrl);
            }
        } else {
            binding.tvDynamicTitle.setVisibility(View.GONE);
            binding.tvLookAtAll.setVisibility(View.GONE);
            binding.ivRightText.setVisibility(View.GONE);
            binding.ivRightDynamic.setVisibility(View.GONE);
            binding.rvDynamic.setVisibility(View.GONE);
        }

    }

    /**
     * 标签数据
     *
     * @param figureTags 要标签数据
     */
    private void updateFigureTags(int bigvType, List<NewVHomeBean.FigureTagsBean> figureTags) {
        // bigvType 1 takes the voice label and any other value the default label.
        binding.tvBigvFigure.setText(bigvType == 1 ? R.string.str_voice_figure : R.string.str_home_figure);
        // Clearing first keeps repeated binds from stacking duplicate tags.
        binding.layoutTags.removeAllViews();
        //自定义标签
        if (figureTags != null && figureTags.size() > 0) {
            for (int i = 0; i < figureTags.size(); i++) {
                TextView tvTag = (TextView) LayoutInflater.from(context).inflate(R.layout.item_comment_tag, binding.layoutTags, false);
                tvTag.setText(figureTags.get(i).getName());
                // mutate() gives this tag its own background copy, so setting its colour does not
                // change other views that share the inflated drawable; the cast requires the item
                // layout's background to be a GradientDrawable.
                GradientDrawable drawable = (GradientDrawable) tvTag.getBackground().mutate();
                // The tag's colour value is formatted through str_parse_color before
                // Color.parseColor reads it, and a result it cannot parse throws
                // IllegalArgumentException.
                drawable.setColor(Color.parseColor(getString(R.string.str_parse_color, figureTags.get(i).getColor())));
                binding.layoutTags.addView(tvTag);
            }
        }
    }

    /**
     * 请求评论
     *
     * @param commentTags 评论标签
     */
    private void requestCommentTags(List<NewVHomeBean.CommentTagsBean> commentTags) {
        // Requests comments with bigVId and 1, and the response is handled in showInfoComments.
        presenter.loadInfoComments(bigVId, 1);
    }

    /**
     * 礼物数据 42dp
     *
     * @param gifts 礼物数据
     */
    private void updateGifts(List<NewVHomeBean.GiftsBean> gifts) {
        // A null list leaves the gift row unchanged. Otherwise only each gift's URL goes to the
        // adapter, and an empty list shows the empty view.
        if (gifts != null) {
            List<String> giftUrls = new ArrayList<>();
            for (int i = 0; i < gifts.size(); i++) {
                giftUrls.add(gifts.get(i).getUrl());
            }
            giftAdapter.setNewData(giftUrls);
        }
    }

    /**
     * 亲密数据
     *
     * @param intimacy 亲密数据
     */
    private void updateIntimacy(List<NewVHomeBean.User> intimacy) {
        if (intimacy != null) {
            // A null list leaves the previous intimacy data in place, and an empty one shows the
            // empty view.
            intimacyAdapter.setNewData(intimacy);
        }
    }

    /**
     * 守护数据
     *
     * @param guards 守护数据
     */
    private void updateGuards(List<NewVHomeBean.User> guards) {
        if (guards != null) {
            // The count text is blank for zero guards; for example, a count of 3 fills
            // str_have_num_guard with 3.
            binding.tvGuardNum.setText(homeBean.getGuardCount() > 0 ? getString(R.string.str_have_num_guard, homeBean.getGuardCount()) : "");
            guardAdapter.setNewData(guards);
        }
    }

    /**
     * 荣誉数据
     *
     * @param honors 荣誉数据
     */
    private void updateHonors(List<String> honors) {
        // Unlike the other rows, an empty or null honor list hides the whole block, so its empty
        // view is not visible.
        if (honors != null && honors.size() > 0) {
            binding.clHonor.setVisibility(View.VISIBLE);
            honorAdapter.setNewData(honors);
        } else {
            binding.clHonor.setVisibility(View.GONE);
        }
    }

    @Override
    public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
        if (homeBean != null) {
            // position indexes the moments adapter's data, and the preview opens at index 0 with a
            // DynamicContentBean built from the moment id, bigVId and the whole home bean.
            NewVHomeBean.MomentUrlBean bean = (NewVHomeBean.MomentUrlBean) videoAdapter.getData().get(position);
            ARouter.getInstance()
                    .build("/dynamic/DynamicMediaPreviewActivity")
                    .withParcelable("data", new DynamicContentBean(bean.getId(), bigVId, homeBean))
                    .withInt("num", 0)
                    .navigation(context);
        }
    }

    @Override
    public void showInfoError(String msg) {

    }

    @Override
    public void showInfoComments(InfoCommentResponse data) {
        // With comments, the more-appraisals controls appear and at most the first four items are
        // shown, so 7 comments display items 0 to 3 through a subList view. With none, the
        // controls hide and the adapter keeps its previous list.
        if (data.getData().size() > 0) {
            binding.tvAppraiseMore.setVisibility(View.VISIBLE);
            binding.ivAppraiseMore.setVisibility(View.VISIBLE);
            if (data.getData().size() > 4) {
                commentAdapter.setNewData(data.getData().subList(0, 4));
            } else {
                commentAdapter.setNewData(data.getData());
            }
        } else {
            binding.tvAppraiseMore.setVisibility(View.GONE);
            binding.ivAppraiseMore.setVisibility(View.GONE);
        }
    }
}
