/*
 * Builds the fixed list of guard benefit items from two resource arrays, pairing each image id
 * with the title at the same index.
 */
package com.torribex.vchat.middleware.widget.fragment;

import com.torribex.common.base.presenter.BasePresenter;
import com.torribex.vchat.middleware.R;
import com.torribex.vchat.middleware.context.SdkInitializer;
import com.torribex.vchat.middleware.model.BuyGuardDataBean;
import com.torribex.vchat.middleware.util.IconUtils;

import java.util.ArrayList;

public class BuyGuardViewModel extends BasePresenter {
    public ArrayList<BuyGuardDataBean> getGuardList(){
        ArrayList<BuyGuardDataBean> list = new ArrayList<>();
        int[] imgIdList = IconUtils.getResourceIdArray(R.array.buy_guard_image_list_new);
        String[] titleList = SdkInitializer.getContext().getResources().getStringArray(R.array.buy_guard_title_list_new);
        // The loop length follows the image array, so the title array needs at least as many
        // entries; an empty image array yields an empty list.
        for(int i=0;i<imgIdList.length;i++){
            BuyGuardDataBean mBeanInfo = new BuyGuardDataBean(imgIdList[i],titleList[i]);
            list.add(mBeanInfo);
        }
        return list;
    }
}
