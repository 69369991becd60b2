/*
 * Turns live-room chat messages into styled list rows. View type 0 shows a text message: badge
 * images are placed at the front using one "_ " placeholder each, then come the text colour,
 * keyword highlights and an optional game-result image at the end. View types 1 and 2 show a sign
 * icon and the message text with its last character drawn as an arrow. Fans-card, good-number and
 * slot-result badges come from offscreen views held in fields and reused for every row; each call
 * reconfigures the view and snapshots it into a bitmap, so spans built earlier keep their look.
 * The row background is picked from role, message type, noble, queen and good-id fields.
 */
package com.torribex.vchat.room.adapter;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.text.SpannableString;
import android.text.Spanned;
import android.text.TextUtils;
import android.text.style.ForegroundColorSpan;
import android.text.style.ImageSpan;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.content.ContextCompat;

import com.airbnb.lottie.LottieAnimationView;
import com.torribex.common.base.adapter.BaseHolderWrapper;
import com.torribex.common.base.adapter.BaseMultiItemAdapterWrapper;
import com.torribex.common.utils.DensityUtils;
import com.torribex.common.utils.LogUtils;
import com.torribex.common.widget.BaseImageSpan;
import com.torribex.vchat.middleware.event.EmojiEvent;
import com.torribex.vchat.middleware.event.UserDialogEvent;
import com.torribex.vchat.middleware.manager.UserManager;
import com.torribex.vchat.middleware.model.dynamic.DynamicUserBean;
import com.torribex.vchat.middleware.model.liveroom.GroupMessageBean;
import com.torribex.vchat.middleware.util.IconUtils;
import com.torribex.vchat.middleware.widget.FansCardView;
import com.torribex.vchat.middleware.widget.GlideImageSpan;
import com.torribex.vchat.middleware.widget.GoodNumberView;
import com.torribex.vchat.middleware.widget.SpanLinkMovementMethod;
import com.torribex.vchat.middleware.widget.wheelView.WheelView;
import com.torribex.vchat.room.R;

import org.greenrobot.eventbus.EventBus;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

/**
 * 描述:群消息适配器
 */

public class GroupMessageAdapter extends BaseMultiItemAdapterWrapper<GroupMessageBean> {
    /**
     * Inflated once and laid out at exactly 29x13 dp; later calls only change the backgrounds of
     * its three result views.
     */
    private View tigerResultView;
    /**
     * Shared by all rows and reconfigured on each call. Every badge is a bitmap copy, so changing
     * it later leaves spans already built unchanged.
     */
    private FansCardView fansCardView;
    /**
     * Created once with fixed padding, gravity and text size; each badge snapshots it after
     * setting the current good id.
     */
    private GoodNumberView goodNumberView;
    public GroupMessageAdapter(Context context) {
        super(context);
    }

    public GroupMessageAdapter(Context context, List<GroupMessageBean> list) {
        super(context, list);
    }

    /**
     * Draws the shared fans card with this message's level and name into a bitmap span. A click
     * opens the owner's user dialog. Guard cards also get a position listener that moves the
     * Lottie view over the badge once the span is laid out.
     */
    private BaseImageSpan buildFansCardBadge(final GroupMessageBean bean,final LottieAnimationView view){
        if (fansCardView == null){
            fansCardView = new FansCardView(context);
        }
        fansCardView.setLevel(bean.getFansCard().getLevel());
        fansCardView.setTextsize(9);
        fansCardView.setFansName(bean.getFansCard().getCardName());
        // A width spec of 0 is UNSPECIFIED, so the width follows the content; the height is forced
        // to exactly 21 dp.
        fansCardView.measure(0, View.MeasureSpec.makeMeasureSpec(DensityUtils.dpToPx(context, 21f), View.MeasureSpec.EXACTLY));
        final int width = fansCardView.getMeasuredWidth();
        int height = fansCardView.getMeasuredHeight();
        fansCardView.layout(0, 0, width, height);
        // Bitmap.createBitmap throws if the width or height is zero, so the card must measure to a
        // non-empty size.
        Bitmap bitmap = Bitmap.createBitmap(width, height, Bitmap.Config.ARGB_8888);
        Canvas canvas = new Canvas(bitmap);
        canvas.drawColor(Color.TRANSPARENT);
        fansCardView.draw(canvas);
        // drawName runs after draw on the same canvas, so whatever it paints lies over the view's
        // normal drawing.
        fansCardView.drawName(canvas);
        BaseImageSpan span = new BaseImageSpan(context,bitmap);
        span.setClickListener(new BaseImageSpan.ClickListener() {
            @Override
            public void onClick() {
                // The user dialog is posted only when the card names a positive bigvId; the click
                // is logged in every case.
                if (bean.getFansCard().getBigvId() > 0){
                    DynamicUserBean userBean = new DynamicUserBean();
                    userBean.setUserId(bean.getFansCard().getBigvId());
                    EventBus.getDefault().post(new UserDialogEvent(userBean));
                }
                LogUtils.logInfo("Fans Card is Clicked, bigvId: "+ bean.getFansCard().getBigvId());
            }
        });
        // Only guard cards get the overlay listener; for other cards fansCardAnim stays hidden, as
        // bindTextMessage leaves it.
        if (bean.getFansCard().getIsGuard() > 0){
            span.setPositionListener(new BaseImageSpan.PositionListener() {
                @Override
                public void onPositioned(float startX, int lineTop, int size, int middle) {
                    // The cast needs the animation view's layout params to be ConstraintLayout
                    // params; any other parent type throws ClassCastException.
                    ViewGroup.MarginLayoutParams params = (ConstraintLayout.LayoutParams) view.getLayoutParams();
                    // This uses the width measured when the badge was built, not the shared
                    // fansCardView's current width.
                    params.width = width;
                    // Top and left margins come from the line top and the x position where the
                    // span was drawn.
                    params.topMargin = lineTop;
                    params.leftMargin = (int) startX;
                    view.setLayoutParams(params);
                    view.setVisibility(View.VISIBLE);
                }
            });
        }
        return span;
    }

    /**
     * The view is built on the first call only; each call then styles and sets the text from
     * getGoodId before measuring and snapshotting.
     */
    private BaseImageSpan buildGoodNumberBadge(GroupMessageBean bean){
        if (goodNumberView == null){
            goodNumberView = new GoodNumberView(context);
            goodNumberView.setLayoutParams(new ViewGroup.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT));
            goodNumberView.setPadding(DensityUtils.dpToPx(context, 15), 0, DensityUtils.dpToPx(context, 2), 0);
            goodNumberView.setGravity(Gravity.CENTER);
            goodNumberView.setTextSize(TypedValue.COMPLEX_UNIT_SP, 12f);
        }
        goodNumberView.applyNumberStyle(bean.getGoodId(), false);
        goodNumberView.setText(bean.getGoodId());
        // Both specs 0 are UNSPECIFIED, so the size is the text plus the 15 dp left and 2 dp right
        // padding set above.
        goodNumberView.measure(0, 0);
        //这里确定自定义控件的大小
        int width = goodNumberView.getMeasuredWidth();
        int height = goodNumberView.getMeasuredHeight();
        //这里确定自定义控件的位置
        goodNumberView.layout(0, 0, width, height);
        //创建Bitmap
        Bitmap bitmap = Bitmap.createBitmap(width, height, Bitmap.Config.ARGB_8888);
        Canvas canvas = new Canvas(bitmap);
        canvas.drawColor(Color.TRANSPARENT);
        goodNumberView.draw(canvas);
        return new BaseImageSpan(context, bitmap);
    }

    private ImageSpan buildTigerResultSpan(GroupMessageBean message) {
        if (tigerResultView == null) {
            tigerResultView = View.inflate(context, R.layout.tiger_machine_result_layout, null);

            int widthSpec = View.MeasureSpec.makeMeasureSpec(DensityUtils.dpToPx(context, 29),
                    View.MeasureSpec.EXACTLY);
            int heightSpec = View.MeasureSpec.makeMeasureSpec(DensityUtils.dpToPx(context, 13),
                    View.MeasureSpec.EXACTLY);
            tigerResultView.measure(widthSpec, heightSpec);
            tigerResultView.layout(0, 0, tigerResultView.getMeasuredWidth(),
                    tigerResultView.getMeasuredHeight());
        }

        // Only three result views exist, so splitDigits must give at most three digits; digit i
        // sets the background of view i.
        TextView[] resultIvs = {tigerResultView.findViewById(R.id.tvResult1),
                tigerResultView.findViewById(R.id.tvResult2),
                tigerResultView.findViewById(R.id.tvResult3)};
        int[] digits = WheelView.splitDigits(message.getGame());
        for (int i = 0; i < digits.length; i++) {
            int resultIcon = IconUtils.getResultIcon(digits[i]);

            resultIvs[i].setBackgroundResource(resultIcon);
        }

        // getWidth and getHeight come from the single layout pass at creation, so every slot
        // bitmap is 29x13 dp.
        Bitmap bitmap = Bitmap.createBitmap(tigerResultView.getWidth(),
                tigerResultView.getHeight(), Bitmap.Config.ARGB_8888);
        Canvas canvas = new Canvas(bitmap);
        canvas.drawColor(Color.TRANSPARENT);
        tigerResultView.draw(canvas);

        return new BaseImageSpan(context, bitmap);
    }

    /**
     * Returns the badges in on-screen order, left to right, and the caller makes one placeholder
     * per entry. A mystery man gets only the mystery icon, and none for a charge message. Others
     * can get rank, role, queen, tag, noble, fans card, level (non-bigv only) and decoration.
     * Example: a non-bigv admin with rank 2 and a nonzero nobleId gives rank, admin, noble, level
     * = 4 badges.
     */
    private List<BaseImageSpan> buildBadges(GroupMessageBean item, TextView tvMsg, LottieAnimationView fansCardAnim) {
        List<BaseImageSpan> badges = new ArrayList<>();
        //神秘人
        if (item.isMysteryMan()) {
            // Calls equals on getMessageType, so the message type must not be null.
            if (!item.getMessageType().equals("LiveSendMessageByCharge")) {
                badges.add(new BaseImageSpan(context, R.mipmap.shenmiren, ImageSpan.ALIGN_BASELINE));
            }
            //其他用户
        } else {
            if (item.getRank() > 0) {
                badges.add(new BaseImageSpan(context, IconUtils.getSubtitleListIcon(item.getRank()), ImageSpan.ALIGN_BASELINE));
            }
            //管理员/群主
            if ("admin".equals(item.getRole())) {
                badges.add(new BaseImageSpan(context, R.mipmap.liveroom_administrator, ImageSpan.ALIGN_BASELINE));
            } else if ("super".equals(item.getRole())) {
                badges.add(new BaseImageSpan(context, R.mipmap.homeowner_list, ImageSpan.ALIGN_BASELINE));
            }
            //大V标签
            if (item.getIsBigv() == 1) {
                //仙女用户标识
                if(item.getQueenId()>=1){
                    badges.add(new BaseImageSpan(context, IconUtils.getUserBadgeIcon(4,item), ImageSpan.ALIGN_BASELINE));
                }

                badges.add(new BaseImageSpan(context, IconUtils.getTagIcon(item.getBigvType()), ImageSpan.ALIGN_BASELINE));
            }

            if(item.getNobleId()!=0){
                badges.add(new BaseImageSpan(context, IconUtils.getUserBadgeIcon(4,item), ImageSpan.ALIGN_BASELINE));
            }

            if (item.getFansCard() != null) {
               if (item.getFansCard().getLevel() > 0) {
                   badges.add(buildFansCardBadge(item,fansCardAnim));
               }
            }
            //用户等级
            if(item.getIsBigv() != 1) {
                badges.add(new BaseImageSpan(context, IconUtils.getLevelIcon(item), ImageSpan.ALIGN_BASELINE));
            }

            if (item.getDecorationSay() != null && item.getDecorationSay().getDecorationId()>0){
                // A decoration from source 6 with a non-empty good id becomes a drawn good-number
                // badge; any other decoration loads its static image URL.
                if (!TextUtils.isEmpty(item.getGoodId()) && item.getDecorationSay().getFrom() == 6){
                    BaseImageSpan imageSpan = buildGoodNumberBadge(item);
                    badges.add(imageSpan);
                }else {
                    badges.add(new GlideImageSpan(context, item.getDecorationSay().getStaticUrl(), tvMsg, 0, 0,DensityUtils.dpToPx(context,17)));
                }
            }
        }
        return badges;
    }

    /**
     * Passing no cache makes highlightMatch colour only the last occurrence of matchStr.
     */
    private void highlightLastMatch(SpannableString spannableString, String matchStr) {
        highlightMatch(spannableString, matchStr, null);
    }

    /**
     * Without a cache, colours the last occurrence. With a cache, colours occurrence k, where k is
     * one more than the value cached for the word, or 0 if there is none. Listing the same word
     * twice therefore colours successive occurrences. Example: text "a b a" with words ["a","a"]
     * colours index 0 and then index 4. If there are not enough occurrences, nothing is coloured
     * and the cache is left alone.
     */
    private void highlightMatch(SpannableString spannableString, String matchStr, Map<String, Integer> lastIndexCache) {
        if (!TextUtils.isEmpty(matchStr)) {
            // lastIndexOf acts only as a check that at least one occurrence exists; in cache mode,
            // index is replaced by the matcher's start.
            int index = spannableString.toString().lastIndexOf(matchStr);

            if (index != -1) {
                if (lastIndexCache != null) {
                    //计算本轮关键字正则表达式匹配的下标, 从-1开始计算的
                    Integer lastIndex = lastIndexCache.get(matchStr);
                    lastIndex = lastIndex == null ? 0 : lastIndex + 1;

                    // Pattern.quote makes regex characters in the word match literally.
                    Pattern r = Pattern.compile(Pattern.quote(matchStr));
                    Matcher m = r.matcher(spannableString.toString());

                    int currentIndex = -1;
                    //找到本次正则表达式匹配时的下标
                    while (m.find()) {
                        currentIndex++;
                        if (currentIndex == lastIndex) {
                            //找到下标设置关键字高亮
                            index = m.start();
                            spannableString.setSpan(new ForegroundColorSpan(ContextCompat.getColor(context,R.color.color_ffd543)),
                                    index, index + matchStr.length(), Spanned.SPAN_INCLUSIVE_EXCLUSIVE);

                            //缓存下本次正则表达式表达式匹配的下标
                            lastIndexCache.put(matchStr, lastIndex);

                            break;
                        }
                    }
                }else {
                    spannableString.setSpan(new ForegroundColorSpan(ContextCompat.getColor(context,R.color.color_ffd543)),
                            index, index + matchStr.length(), Spanned.SPAN_INCLUSIVE_EXCLUSIVE);
                }

            }
        }
    }

    /**
     * A new cache for each call means occurrence counting starts over for every message. The list
     * must not be null, because isEmpty is called on it.
     */
    private void highlightWords(SpannableString spannableString, List<String> highlightWords) {
        if (!highlightWords.isEmpty()) {
            //记录关键字正则表达式匹配的结束下标
            Map<String, Integer> lastIndexCache = new HashMap<>();
            for (int j = 0; j < highlightWords.size(); j++) {
                String word = highlightWords.get(j);

                highlightMatch(spannableString, word, lastIndexCache);
            }
        }
    }

    /**
     * Dispatch is by holder class; a holder from the base adapter is left untouched.
     */
    @Override
    protected void convertItem(BaseHolderWrapper holder, GroupMessageBean item, int position) {
        if (holder instanceof TextMessageHolder) {
            ((TextMessageHolder) holder).bindTextMessage(item, position);
        } else if (holder instanceof CustomMessageHolder) {
            ((CustomMessageHolder)holder).bindCustomMessage(item, position);
        }
    }

    /**
     * Type 0 gets the text layout, types 1 and 2 share the custom layout, and any other type falls
     * back to the base adapter.
     */
    @Override
    public BaseHolderWrapper onCreateViewHolder(ViewGroup parent, int viewType) {
        switch (viewType) {
            case 0:
                return new TextMessageHolder(LayoutInflater.from(context).inflate(R.layout.liveroom_group_message_item_layout,
                        parent, false));
            case 1:
            case 2:
                return new CustomMessageHolder(LayoutInflater.from(context).
                        inflate(R.layout.item_group_custom_layout, parent, false));
        }
        return super.onCreateViewHolder(parent, viewType);
    }



    private class TextMessageHolder extends BaseHolderWrapper {
        public TextMessageHolder(View itemView) {
            super(itemView);
        }

        /**
         * Builds the text, badges and highlights, then the background, the good-number tag and the
         * margins. Rows are recycled, so every view state set in some branch is reset first.
         */
        public void bindTextMessage(GroupMessageBean item, int position) {

            LogUtils.logError("GroupMessage: position:"+position+" msg: "+item.toString());

            //背景气泡表现变换处理
            LottieAnimationView fansCardAnim = getView(R.id.fansCardAnim);
            // Hidden on every bind, because a recycled row may still show another message's guard
            // animation; only a guard badge's position listener shows it again.
            fansCardAnim.setVisibility(View.GONE);
            String newMsg = item.getMsg();
            String boxName = item.getOpenGiftBoxName();

            // System and notice messages get no nickname or badges: the whole text takes item
            // colour and only the gift name is highlighted. Color.parseColor throws
            // IllegalArgumentException on a malformed colour string.
            if ("system".equals(item.getRole()) || "notice".equals(item.getRole())) {

                SpannableString spannableString = new SpannableString(newMsg);

                spannableString.setSpan(new ForegroundColorSpan(Color.parseColor(item.getColor())), 0,
                        newMsg.length(), Spanned.SPAN_INCLUSIVE_EXCLUSIVE);

                String giftName = item.getGiftName();

                highlightLastMatch(spannableString, giftName);

                setText(R.id.tvMsg, spannableString);

            } else {
                String nickName = "";
                if (!TextUtils.isEmpty(item.getNickname())) {
                    //打赏消息昵称后不加冒号
                    if (item.getMessageType().equals("LiveSendMessageByCharge")) {
                        nickName = item.getNickname();
                    } else {
                        nickName = item.getNickname() + ": ";
                    }
                }
                // rankChange messages drop the nickname; charge messages keep it but without the
                // ": " separator.
                String result = (item.getMessageType().equals("rankChange") ? "" : nickName) + newMsg;

                if (item.isMysteryMan()) {
                    // Every self-mystery label first becomes the generic one, then becomes the
                    // self label again only when the sender is the current user. Reversing these
                    // two steps would show the self label to every viewer.
                    result = result.replace(context.getString(R.string.str_self_mysteryman), context.getString(R.string.str_mystery_man));
                    if(item.getUserId()==UserManager.getUserId()){
                        result = result.replace(context.getString(R.string.str_mystery_man), context.getString(R.string.str_self_mysteryman));
                    }
                }

                List<BaseImageSpan> badges = buildBadges(item,getTextView(R.id.tvMsg), fansCardAnim);

                //留出位置分配给徽章
                int size = badges.size();
                for (int i = 0; i < size; i++) {
                    result = "_ " + result;
                }
                // The trailing "_ " reserves the underscore at length-2 for the game image set
                // further down.
                if (item.getGamePosition() <= EmojiEvent.TIGER_MACHINE_INDEX && item.getGamePosition() >= 0) {
                    result = result + "_ ";
                }
                SpannableString spannableString = new SpannableString(result);

                //徽章渲染
                for (int i = 0, index = 0; i < badges.size(); i++, index += 2) {
                    BaseImageSpan badge = badges.get(i);
                    spannableString.setSpan(badge, index, index + 1, Spanned.SPAN_INCLUSIVE_EXCLUSIVE);
                }

                //文字颜色
                spannableString.setSpan(new ForegroundColorSpan(Color.parseColor(item.getColor())), 0,
                        result.length(), Spanned.SPAN_INCLUSIVE_EXCLUSIVE);

                //盲盒名称高亮处理
                String blindBoxName = item.getAddBlindBoxName();

                highlightLastMatch(spannableString, blindBoxName);

                highlightLastMatch(spannableString, boxName);

                String giftName = item.getGiftName();

                //礼物名字高亮处理
                highlightLastMatch(spannableString, giftName);

                highlightWords(spannableString, item.getHighlightWords());

                //猜拳或骰子
                if (item.getGamePosition() <= EmojiEvent.FINGER_GUESSING_INDEX && item.getGamePosition() >= 0) {
                    // Game position 1 picks the mora icon for the game value; other positions up
                    // to FINGER_GUESSING_INDEX pick the dice icon.
                    int gameImageId = item.getGamePosition() == 1 ? IconUtils.getMoraIcon(item.getGame()) :
                            IconUtils.getDiceMiniIcon(item.getGame());

                    BaseImageSpan imageSpan = new BaseImageSpan(context, gameImageId, ImageSpan.ALIGN_BASELINE);
                    // The span covers only the underscore of the trailing "_ " appended above.
                    spannableString.setSpan(imageSpan, spannableString.length() - 2,
                            spannableString.length() - 1, Spanned.SPAN_INCLUSIVE_INCLUSIVE);

                //老虎机
                } else if (item.getGamePosition() == EmojiEvent.TIGER_MACHINE_INDEX) {
                    ImageSpan tigerSpan = buildTigerResultSpan(item);
                    spannableString.setSpan(tigerSpan, spannableString.length() - 2,
                            spannableString.length() - 1, Spanned.SPAN_INCLUSIVE_INCLUSIVE);
                }

                setText(R.id.tvMsg, spannableString);
            }

            getTextView(R.id.tvMsg).setMovementMethod(SpanLinkMovementMethod.INSTANCE);

            // Hidden first; only the noble-9 and good-number background branches below show it
            // again with an image.
            setGone(R.id.ivGoodNumberTag,false);
            setGone(R.id.sh, item.getIsBigv() == 0 && item.getNobleId() == 9);

            // The default background is set first so that branches that set nothing keep it
            // instead of a recycled row's background. Such branches are rankChange with rankNum
            // above 3, and bigv with a queenId outside 2–4.
            setBackgroundRes(R.id.rootView, R.drawable.group_msg_bg);
            if (!"system".equals(item.getRole()) && !"notice".equals(item.getRole())) {

                // The first matching branch wins. For example, a non-bigv noble 8 with a 4-digit
                // good id gets the supreme background, not the good-number one.
                if (item.getMessageType().equals("LiveSendMessageByCharge")){
                    //打赏消息渐变背景
                    setBackgroundRes(R.id.rootView, R.drawable.bg_cc493df8_cce53aff_ffef0e_trans_30_radius_4);
                }else if(item.getMessageType().equals("rankChange")){
                    //排行榜上升消息渐变背景
                    if (item.getRankNum()==1){
                        setBackgroundRes(R.id.rootView, R.drawable.bg_win_rank_no_1);
                    }else if (item.getRankNum()==2){
                        setBackgroundRes(R.id.rootView, R.drawable.bg_win_rank_no_2);
                    }else if (item.getRankNum()==3){
                        setBackgroundRes(R.id.rootView, R.drawable.bg_win_rank_no_3);
                    }
                }else if(item.getMessageType().equals("LiveSendMessageByGuard")){
                    //总管渐变背景
                    setBackgroundRes(R.id.rootView, R.drawable.bg_line_ffef0e_ff4a4a_ff735e_radius_4);
                }else if (!TextUtils.isEmpty(boxName)){
                    if (item.getGiftId() == 124){
                        setBackgroundRes(R.id.rootView, R.drawable.gift_box_im_bg1);
                    }else if (item.getGiftId() == 125){
                        setBackgroundRes(R.id.rootView, R.drawable.gift_box_im_bg2);
                    }else {
                        setBackgroundRes(R.id.rootView, R.drawable.group_msg_bg);
                    }
                }else if("BigBlindBox".equals(item.getMessageType())){
                    setBackgroundRes(R.id.rootView, R.drawable.big_gift_blind_box_im_bg);
                }else if (item.getIsBigv() == 0 && item.getNobleId() == 8){
                    setBackgroundRes(R.id.rootView, R.drawable.bg_im_supreme);
                }else if (item.getIsBigv() == 0 && item.getNobleId() == 9){
                    setBackgroundRes(R.id.rootView, R.drawable.gift_im_sh_bg);
                    setGone(R.id.ivGoodNumberTag,true).setImageResource(R.id.ivGoodNumberTag, R.mipmap.shenhuang_im);
                }else if (item.getIsBigv() == 1 && item.getQueenId() == 1){
                    setBackgroundRes(R.id.rootView, R.drawable.bg_im_empress);
                }else if(item.getGoodId().length() == 4){
                    setBackgroundRes(R.id.rootView, R.drawable.bg_im_good_numer1);
                    setGone(R.id.ivGoodNumberTag,true).setImageResource(R.id.ivGoodNumberTag, R.mipmap.black_golden_good_number);
                }else if(item.getGoodId().length() == 5){
                    setBackgroundRes(R.id.rootView, R.drawable.bg_im_good_numer2);
                    setGone(R.id.ivGoodNumberTag,true).setImageResource(R.id.ivGoodNumberTag, R.mipmap.platinum_good_number);
                }else if(item.getGoodId().length() >= 6){
                    setBackgroundRes(R.id.rootView, R.drawable.bg_im_good_numer3);
                    setGone(R.id.ivGoodNumberTag,true).setImageResource(R.id.ivGoodNumberTag, R.mipmap.golden_good_number);
                }else if (item.getFansCard() != null && item.getFansCard().getIsGuard() > 0){
                    setBackgroundRes(R.id.rootView, R.drawable.bg_4e4013_transparent_65_stroke_ffe07c_radius_4);
                }else if(item.getIsBigv() == 1){
                    if(item.getQueenId()==4){
                        //仙女白银等级
                        setBackgroundRes(R.id.rootView, R.drawable.bg_group_message_queen_silver);
                    }else if (item.getQueenId()==3){
                        //仙女黄金等级
                        setBackgroundRes(R.id.rootView, R.drawable.bg_group_message_queen_gold);
                    }else if (item.getQueenId()==2){
                        //仙女钻石等级
                        setBackgroundRes(R.id.rootView, R.drawable.bg_group_message_queen_diamond);
                    }
                }else {
                    setBackgroundRes(R.id.rootView, R.drawable.group_msg_bg);
                }
            } else {
                setBackgroundRes(R.id.rootView, R.drawable.group_msg_bg);
            }

            ViewGroup.MarginLayoutParams params = (ViewGroup.MarginLayoutParams) getTextView(R.id.tvMsg).getLayoutParams();
            // The first row gets 9.2 dp on every side; other rows get 8 dp sides, 4.2 dp top and 4
            // dp bottom.
            if (position == 0) {
                int margin = DensityUtils.dpToPx(context, 9.2f);
                params.setMargins(margin, margin, margin, margin);
            } else {
                params.setMargins(DensityUtils.dpToPx(context, 8), DensityUtils.dpToPx(context, 4.2f),
                        DensityUtils.dpToPx(context, 8), DensityUtils.dpToPx(context, 4f));
            }
            getTextView(R.id.tvMsg).setLayoutParams(params);

            // Forced back to WRAP_CONTENT on every bind, so each bubble takes the size of its
            // text.
            ViewGroup.LayoutParams itemViewLayoutParams = itemView.getLayoutParams();
            itemViewLayoutParams.height = ViewGroup.LayoutParams.WRAP_CONTENT;
            itemViewLayoutParams.width = ViewGroup.LayoutParams.WRAP_CONTENT;
            itemView.setLayoutParams(itemViewLayoutParams);
        }
    }

    private class CustomMessageHolder extends BaseHolderWrapper {

        public CustomMessageHolder(View view) {
            super(view);
        }

        /**
         * The sign icon is the gift one for LocalCustomGuideGiftMessage and the greet one for
         * every other type. The message must be non-empty: with "" the arrow span range would be
         * -1 to 0 and setSpan would throw.
         */
        public void bindCustomMessage(GroupMessageBean item, int position) {

            setImageResource(R.id.tvSign, "LocalCustomGuideGiftMessage".equals(item.getMessageType())
                    ? R.mipmap.message_gift_sign : R.mipmap.message_greet_sign);

            int rightArrowResId = R.mipmap.right_arrow;

            String content = item.getMsg();

            SpannableString spannableString = new SpannableString(content);

            // The arrow image replaces the last character of the content rather than being added
            // after it.
            spannableString.setSpan(new BaseImageSpan(context, rightArrowResId, ImageSpan.ALIGN_BASELINE),
                    content.length() - 1, content.length(), Spanned.SPAN_INCLUSIVE_EXCLUSIVE);

            setText(R.id.tvContent, spannableString);
        }
    }
}
