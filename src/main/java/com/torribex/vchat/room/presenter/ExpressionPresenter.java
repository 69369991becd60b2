/*
 * Builds the list of chat expressions from three parallel resource arrays when the presenter
 * starts. Each index i pairs an image resource, a name string and a second resource id into one
 * ExpressionBean in the public expressions list.
 */
package com.torribex.vchat.room.presenter;

import com.torribex.common.base.callback.BaseView;
import com.torribex.common.base.presenter.BasePresenter;
import com.torribex.vchat.middleware.context.SdkInitializer;
import com.torribex.vchat.middleware.util.IconUtils;
import com.torribex.vchat.room.R;
import com.torribex.vchat.room.model.ExpressionBean;

import java.util.ArrayList;
import java.util.List;

public class ExpressionPresenter extends BasePresenter<BaseView> {
    /**
     * Filled in onStart and never cleared, so each further onStart call appends another full set.
     */
    public List<ExpressionBean> expressions = new ArrayList<>();

    @Override
    public void onStart() {
        super.onStart();
        int[] emojiImgResources = IconUtils.getResourceIdArray(R.array.expression_img_array);
        String[] emojiNames = SdkInitializer.getApp().getResources().getStringArray(R.array.expression_name_array);
        int[] emojiResResources = IconUtils.getResourceIdArray(R.array.expression_res_array);
        // The image array sets the count, so the name and res arrays must hold at least as many
        // entries or an index goes out of bounds.
        for (int i = 0; i < emojiImgResources.length; i++) {
            expressions.add(new ExpressionBean(emojiImgResources[i], emojiNames[i], emojiResResources[i]));
        }
    }
}
