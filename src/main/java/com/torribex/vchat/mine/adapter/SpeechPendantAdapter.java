/*
 * Binds the decoration cells of a 3-column grid. Type 1 cells show a bubble icon and type 2 cells
 * show the user's avatar in the decoration frame. selectedId works once: the first bound cell
 * whose decoration id matches is marked selected and then clicked from code so the listener
 * reacts. The id is then reset to -1.
 */
package com.torribex.vchat.mine.adapter;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import com.torribex.common.base.adapter.BaseAdapterWrapper;
import com.torribex.common.base.adapter.BaseHolderWrapper;
import com.torribex.common.utils.DensityUtils;
import com.torribex.common.utils.glide.GlideImageLoader;
import com.torribex.vchat.middleware.manager.UserManager;
import com.torribex.vchat.middleware.model.dynamic.DynamicUserBean;
import com.torribex.vchat.middleware.model.user.DecorationBean;
import com.torribex.vchat.middleware.widget.DecorateCircleAvatarImageView;
import com.torribex.vchat.mine.R;
import com.torribex.vchat.mine.utils.DecorationUtils;

public class SpeechPendantAdapter extends BaseAdapterWrapper<DecorationBean> {

    private int selectedId = -1;

    public SpeechPendantAdapter(Context context) {
        super(context);
    }

    @Override
    protected int getItemLayoutRes() {
        return R.layout.item_speechpendant;
    }

    @Override
    protected void convertItem(BaseHolderWrapper holder, DecorationBean item, int position) {
        if (item != null) {
            // Each cell is a third of the screen width minus 52dp, with a height to width ratio of
            // 124 to 103 in integer math. For example, a 1080px screen at density 3 gives (1080 -
            // 156) / 3 = 308 wide and 308 * 124 / 103 = 370 high.
            int w = (DensityUtils.getScreenWidth( context) - DensityUtils.dpToPx( context,52)) / 3;
            int h = w * 124 / 103;

            // The plain LayoutParams replace whatever params item_view had.
            ViewGroup.LayoutParams layoutParams = new ViewGroup.LayoutParams(w,h);
            holder.getView(R.id.item_view).setLayoutParams(layoutParams);

            if (item.getDecorationType() == 1) {
                holder.getImageView(R.id.speech_icon).setVisibility(View.VISIBLE);
                GlideImageLoader.loadImage(context,0,item.getStaticUrl(),holder.getImageView(R.id.speech_icon));
            } else if (item.getDecorationType() == 2) {
                DecorateCircleAvatarImageView avatarImageView = (DecorateCircleAvatarImageView) holder.getView(R.id.specialCircleAvatar);
                avatarImageView.setVisibility(View.VISIBLE);
                DynamicUserBean dynamicUserBean = new DynamicUserBean();
                dynamicUserBean.setAvatar(UserManager.getUserData().getAvatar());
                dynamicUserBean.setDecorationPhoto(item);
                avatarImageView.setAvatar(dynamicUserBean);
            }
            holder.setText(R.id.speech_title,item.getDecorationName());

            ImageView ivWorn = (ImageView) holder.getView(R.id.isWorn);
            // The worn marker shows only when the decoration is in use or owned.
            ivWorn.setVisibility((item.isUse() || item.getOwned()) ? View.VISIBLE : View.GONE);
            ivWorn.setImageResource(DecorationUtils.getDecorationActionIcon(item));

            // The child click is registered before the click from code below, so that click
            // reaches the listener.
            addChildClick(holder,R.id.item_view);

            if (selectedId == item.getDecorationId()) {
                holder.getView(R.id.item_view).setSelected(true);
                // post delays the click until the view has been queued on the UI thread, after
                // binding has finished.
                holder.getView(R.id.item_view).post(new Runnable() {
                    @Override
                    public void run() {
                        holder.getView(R.id.item_view).performClick();
                    }
                });
                // Resetting keeps rebinds from clicking again. On the next bind the same cell
                // takes the else branch and is unselected.
                selectedId = -1;
            } else {
                holder.getView(R.id.item_view).setSelected(false);
            }

        }
    }

    /**
     * The full rebind lets the cell with the new id be found and clicked.
     */
    public void setSelectedId(int selectedId) {
        this.selectedId = selectedId;
        notifyDataSetChanged();
    }
}
