/*
 * Supplies ViewPager pages that roll through received gifts, one page per PushGiftResponse.
 * instantiateItem builds each page fresh, choosing layout, background and animations from price,
 * count and super flag, then binds sender, avatar, combo, picture and discount. setPrimaryItem
 * records the page on screen for getCurrentView, and avatar taps go to the listener from
 * setListener.
 */
package com.torribex.vchat.middleware.widget.gift;

import android.content.Context;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewpager.widget.PagerAdapter;

import com.airbnb.lottie.LottieAnimationView;
import com.torribex.common.listener.SingleClickListener;
import com.torribex.common.utils.CommonConstants;
import com.torribex.common.utils.glide.GlideImageLoader;
import com.torribex.vchat.middleware.R;
import com.torribex.vchat.middleware.manager.UserManager;
import com.torribex.vchat.middleware.model.PushGiftResponse;
import com.torribex.vchat.middleware.model.gift.GiftBean;
import com.torribex.vchat.middleware.util.ViewUtils;
import com.torribex.vchat.middleware.widget.ContinuityClickNumView;
import com.torribex.vchat.middleware.widget.NobleAvatarView;

import java.util.List;

public class SmallVideoGiftRollingAdapter extends PagerAdapter {
	/**
	 * Held as passed in, not copied; getCount and instantiateItem read it directly, so changes
	 * need notifyDataSetChanged.
	 */
	private List<PushGiftResponse> gifts;
	private Context context;
	/**
	 * The page last passed to setPrimaryItem, or null before any page is shown.
	 */
	private View currentView;
	/**
	 * Must be set before an avatar tap reaches a page, since the click handler calls it without a
	 * null check.
	 */
	private OnItemClickListener listener;

	public SmallVideoGiftRollingAdapter(Context context, List<PushGiftResponse> gifts) {
		this.context = context;
		this.gifts = gifts;
	}

	public View getCurrentView() {
		return currentView;
	}

	public void setListener(OnItemClickListener listener) {
		this.listener = listener;
	}

	@Override
	public void destroyItem(@NonNull ViewGroup container, int position, @NonNull Object object) {
		container.removeView((View) object);
	}

	@Override
	public int getCount() {
		return gifts.size();
	}

	@NonNull
	@Override
	public Object instantiateItem(@NonNull ViewGroup container, int position) {
		PushGiftResponse gift = gifts.get(position);

		GiftBean giftBean = gift.getGiftData();

		View view;

		// Empty entries and entries without gift data get the blank layout and skip all binding
		// below.
		if (gift.isEmpyt() || giftBean == null) {
			//空白页
			view = View.inflate(container.getContext(), R.layout.item_smallvideo_gift_rolling_empty, null);
		} else {
			long vcoin = giftBean.getVcoin();
			long nums = giftBean.getNums();
			int spPlus = giftBean.getSpPlus();
			// A count above 1 or spPlus of 1 picks the alternate layout; every view looked up
			// below is read from whichever layout is chosen.
			if (nums > 1 || spPlus == 1) {
				view = LayoutInflater.from(context).inflate(R.layout.item_smallvideo_more_gift_rolling, null, false);
			} else {
				view = LayoutInflater.from(context).inflate(R.layout.item_smallvideo_gift_rolling, null, false);
			}

			View itemBg = view.findViewById(R.id.itemBg);
			TextView tv_item_smallvideo_gift_rolling = view.findViewById(R.id.tv_item_smallvideo_gift_rolling);
			NobleAvatarView navView = view.findViewById(R.id.navView);
			ContinuityClickNumView ccvGiftNum = view.findViewById(R.id.ccvGiftNum);
			ContinuityClickNumView ccv_gift_rolling = view.findViewById(R.id.ccv_gift_rolling);
			ImageView iv_gift = view.findViewById(R.id.iv_gift);
			TextView tvDiscount = view.findViewById(R.id.tvDiscount);
			LottieAnimationView animationView = view.findViewById(R.id.animationView);
			LottieAnimationView lavStars = view.findViewById(R.id.lavStars);
			// spPlus 1 wins regardless of price, then vcoin 1–999, 1000–5199 and above 5199; vcoin
			// 0 or less with no super flag keeps the layout's own background. Example: vcoin 3000
			// with nums 1 gets smallvideo_gift_rolling2_bg at alpha 0.8.
			if (spPlus == 1) {
				//超级礼物
				itemBg.setBackgroundResource(R.drawable.giftfloat3);
				if (!animationView.isAnimating()) {
					ViewUtils.playLottie(animationView, CommonConstants.EffectZipUrls.horseRaceLampZip);
					animationView.playAnimation();
				}
			} else if (vcoin <= 999 && vcoin > 0) {
				//普通礼物
				if (nums > 1) {
					//是否角标显示
					itemBg.setBackgroundResource(R.drawable.giftfloat1);
					itemBg.setAlpha(1f);
				} else {
					//是否角标隐藏
					itemBg.setBackgroundResource(R.drawable.smallvideo_gift_rolling_bg);
				}
			} else if (vcoin > 999 && vcoin <= 5199) {
				//贵重礼物
				if (nums > 1) {
					itemBg.setBackgroundResource(R.drawable.giftfloat2);
					itemBg.setAlpha(1f);
				} else {
					itemBg.setBackgroundResource(R.drawable.smallvideo_gift_rolling2_bg);
					itemBg.setAlpha(0.8f);
				}
			} else if (vcoin > 5199) {
				//极品礼物
				if (nums > 1) {
					itemBg.setBackgroundResource(R.drawable.giftfloat4);
					itemBg.setAlpha(1f);
				} else {
					itemBg.setBackgroundResource(R.drawable.smallvideo_gift_rolling3_bg);
					itemBg.setAlpha(0.8f);
				}
			}
			// A count above 1 shows the number and star animation; otherwise both are hidden.
			if (nums > 1) {
				lavStars.setVisibility(View.VISIBLE);
				ccvGiftNum.setVisibility(View.VISIBLE);
				ccvGiftNum.showNum(nums, false);
				if (!lavStars.isAnimating()) {
					ViewUtils.playLottie(lavStars, CommonConstants.EffectZipUrls.giftScrollStartZip);
					lavStars.playAnimation();
				}
			} else {
				lavStars.setVisibility(View.GONE);
				ccvGiftNum.setVisibility(View.GONE);
			}

			// The viewer's own gifts show a self label, or its mystery variant when flagged;
			// others show the nickname or nothing.
			if (gift.getUserId() == UserManager.getUserId()) {
				tv_item_smallvideo_gift_rolling.setText(context.getText(gift.isMysteryMan() ? R.string.str_self_mysteryman : R.string.str_self));
			} else {
				tv_item_smallvideo_gift_rolling.setText(TextUtils.isEmpty(gift.getNickname()) ? "" : gift.getNickname());
			}

			// Without an avatar the avatar view is left unbound.
			if (!TextUtils.isEmpty(gift.getAvatar())) {
				navView.setData(gift);
			}

			ccv_gift_rolling.setNum(gift.getCombo());
			GlideImageLoader.loadImage(context, R.mipmap.gift_moren1, giftBean.getPicture(), iv_gift);
			// The discount label is hidden when its text is empty or null.
			tvDiscount.setVisibility(TextUtils.isEmpty(giftBean.getDiscountTxt()) ? View.GONE : View.VISIBLE);
			tvDiscount.setText(giftBean.getDiscountTxt());
			navView.setOnClickListener(new SingleClickListener() {
				@Override
				public void onNoDoubleClick(View v) {
					listener.onItemClick(v, gift);
				}
			});

			container.addView(view);
		}
		return view;
	}


	@Override
	public void setPrimaryItem(@NonNull ViewGroup container, int position, @NonNull Object object) {
		// ViewPager calls this with the page it treats as current, the view returned by
		// instantiateItem.
		this.currentView = (View) object;
	}

	@Override
	public int getItemPosition(@NonNull Object object) {
		// POSITION_NONE makes ViewPager drop and rebuild every page on notifyDataSetChanged.
		return POSITION_NONE;
	}

	@Override
	public boolean isViewFromObject(@NonNull View view, @NonNull Object object) {
		// Pages are their own keys, so identity comparison is enough.
		return view == object;
	}

	public interface OnItemClickListener {
		void onItemClick(View view, PushGiftResponse gift);
	}
}
