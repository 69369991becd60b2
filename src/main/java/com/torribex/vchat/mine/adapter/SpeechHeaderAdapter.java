/*
 * Binds a preview header for one decoration. The type fixed in the constructor decides how the
 * preview is built: type 1 shows a speech bubble with the current user's tag, nickname and good
 * number, type 4 a large image, type 2 the user's avatar in the decoration frame, and type 5 an
 * enter-room welcome message. Every type also loads the background, the decoration name and a
 * status icon. The view fields are reassigned on each bind, so they point at the most recently
 * bound row.
 */
package com.torribex.vchat.mine.adapter;

import android.annotation.SuppressLint;
import android.content.Context;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import com.torribex.common.base.adapter.BaseAdapterWrapper;
import com.torribex.common.base.adapter.BaseHolderWrapper;
import com.torribex.common.utils.DensityUtils;
import com.torribex.common.utils.glide.GlideImageLoader;
import com.torribex.vchat.middleware.manager.UserManager;
import com.torribex.vchat.middleware.model.dynamic.DynamicUserBean;
import com.torribex.vchat.middleware.model.user.DecorationBean;
import com.torribex.vchat.middleware.util.IconUtils;
import com.torribex.vchat.middleware.widget.DecorateCircleAvatarImageView;
import com.torribex.vchat.middleware.widget.GoodNumberView;
import com.torribex.vchat.middleware.widget.WelcomeContentView;
import com.torribex.vchat.mine.R;
import com.torribex.vchat.mine.utils.DecorationUtils;

public class SpeechHeaderAdapter extends BaseAdapterWrapper<DecorationBean> {

    private View sayView;
    private ImageView levelView;
    private ImageView imageView;

    private ImageView typeView;
    private TextView nicknameView;

    private GoodNumberView goodNumberView;

    private TextView nicknameTipView;

    /**
     * The type never changes after construction, so a view that one branch makes visible is not
     * hidden again on a rebind. A type outside 1, 2, 4 and 5 shows only the shared parts.
     */
    int type = 0;

    public SpeechHeaderAdapter(Context context,int type) {
        super(context);
        this.type = type;
    }

    @Override
    protected int getItemLayoutRes() {
        return R.layout.item_debris_decoration_top;
    }

    @SuppressLint("SetTextI18n")
    @Override
    protected void convertItem(BaseHolderWrapper holder, DecorationBean item, int position) {
        TextView tvTitle = (TextView) holder.getView(R.id.tvTitle);
        tvTitle.setText(context.getString(R.string.mine_me_decoration_classify, DecorationUtils.getDecorationName(type)));
        // The title text is filled in but hidden with INVISIBLE, which keeps its space in the
        // layout, unlike GONE.
        tvTitle.setVisibility(View.INVISIBLE);
        imageView = holder.getImageView(R.id.ivImage);
        // The large image is hidden by default, and only the type 4 branch shows it again.
        imageView.setVisibility(View.GONE);
        sayView = holder.getView(R.id.sayDecortion);
        levelView = sayView.findViewById(R.id.ivLevel);
        typeView = sayView.findViewById(R.id.ivType);
        nicknameView = sayView.findViewById(R.id.ivNickname);
        nicknameTipView = (TextView) sayView.findViewById(R.id.ivNicknameTip);
        goodNumberView = (GoodNumberView) sayView.findViewById(R.id.ivGoodNumber);
        // For type 4 the image is fixed at 266dp wide and its height follows the picture.
        if (type == 4) {
            ViewGroup.LayoutParams layoutParams = imageView.getLayoutParams();
            layoutParams.width = DensityUtils.dpToPx(context,266);
            layoutParams.height = ViewGroup.LayoutParams.WRAP_CONTENT;
            imageView.setLayoutParams(layoutParams);
        }

        // A placeholder of 0 means no placeholder resource is passed for the background.
        GlideImageLoader.loadImage(context,0,item.getBackUrl(),holder.getImageView(R.id.ivBg));

        if (type == 1) {
            // preview with the current user's level, nickname and good number
            sayView.setVisibility(View.VISIBLE);

            // Bigv users get a tag chosen by getBigvType and a nickname colour chosen by sex (1
            // or anything else). Other users get their level icon and a fixed colour.
            if (UserManager.isBigv()) {
                // A getBigvType of 0 picks tag_yanzhi, and any other value picks tag_shengyou.
                levelView.setImageResource(UserManager.getBigvType() == 0 ? R.mipmap.tag_yanzhi : R.mipmap.tag_shengyou);
                if (UserManager.getUserInfo().getSex()==1){
                    nicknameView.setTextColor(context.getResources().getColor(R.color.color_7ac1ff));
                    nicknameTipView.setTextColor(context.getResources().getColor(R.color.color_7ac1ff));
                }else{
                    nicknameView.setTextColor(context.getResources().getColor(R.color.color_ff8ceb));
                    nicknameTipView.setTextColor(context.getResources().getColor(R.color.color_ff8ceb));

                }
            } else {
                nicknameView.setTextColor(context.getResources().getColor(R.color.color_86fff9));
                nicknameTipView.setTextColor(context.getResources().getColor(R.color.color_86fff9));
                levelView.setImageResource(IconUtils.getLevelIcon(UserManager.getUserData()));
            }
            nicknameView.setText(UserManager.getUserData().getNickname());
            GlideImageLoader.loadImage(context,0,item.getStaticUrl(),typeView);
            // When from is 6, the type icon is hidden, the good number is shown and the tip reads
            // hello. For any other value the type icon is shown, the good number is hidden and the
            // tip reads welcome.
            typeView.setVisibility(item.getFrom() == 6 ? View.GONE :View.VISIBLE);
            goodNumberView.setVisibility(item.getFrom() == 6 ? View.VISIBLE:View.GONE);
            // "8888" is used when the user's good id is null or empty.
            String goodId = "8888";
            if (!TextUtils.isEmpty(UserManager.getUserData().getGoodId())) {
                goodId = UserManager.getUserData().getGoodId();
            }
            // The style is chosen from the decoration id before the number text is set.
            goodNumberView.applyLevelStyle(item.getDecorationId());
            goodNumberView.setText(goodId);
            nicknameTipView.setText(item.getFrom() == 6 ? R.string.str_say_decoration_hello:R.string.str_say_decoration_welcome);
        } else if (type == 4) {
            imageView.setVisibility(View.VISIBLE);
            GlideImageLoader.loadImage(context,0,item.getStaticUrl(),imageView);
        }else if (type == 2) {
            DecorateCircleAvatarImageView avatarImageView = (DecorateCircleAvatarImageView) holder.getView(R.id.decorateCircleAvatarImageView);
            avatarImageView.setVisibility(View.VISIBLE);
            // A temporary user bean pairs the current user's avatar with this decoration so the
            // avatar view can draw it framed.
            DynamicUserBean dynamicUserBean = new DynamicUserBean();
            dynamicUserBean.setAvatar(UserManager.getUserData().getAvatar());
            dynamicUserBean.setDecorationPhoto(item);
            avatarImageView.setAvatar(dynamicUserBean);
        }

        else if (type == 5) {
            // getDynamicUrl() must not be null. The message is bound even when the view is hidden
            // because the URL is empty.
            holder.getView(R.id.welcomeContentView).setVisibility(item.getDynamicUrl().length() > 0 ? View.VISIBLE : View.GONE);
            ((WelcomeContentView) holder.getView(R.id.welcomeContentView)).bindGroupMessage(DecorationUtils.buildEnterRoomMessage(item), null);
        }

        TextView tvDecorationName = (TextView) holder.getView(R.id.tvDecorationName);
        tvDecorationName.setVisibility(View.VISIBLE);
        tvDecorationName.setText(item.getDecorationName());
        ImageView ivWorn = holder.getImageView(R.id.isWorn);
        // DecorationUtils chooses the status icon from the item, and the icon is always made
        // visible.
        ivWorn.setImageResource(DecorationUtils.getDecorationStatusIcon(item));
        ivWorn.setVisibility(View.VISIBLE);
    }
}
