/*
 * Callbacks for the monster view. They deliver monster lists as NewMonsterResListBean,
 * PopActivityBean and ChangeRoomListResponse data, and purchase results that pair an int tool with
 * a NewMonsterBuyToolBean. There are also two String error callbacks.
 */
package com.torribex.vchat.room.view;

import com.torribex.common.base.callback.BaseView;
import com.torribex.vchat.middleware.model.ChangeRoomListResponse;
import com.torribex.vchat.middleware.model.PopActivityBean;
import com.torribex.vchat.middleware.model.monster.NewMonsterResListBean;
import com.torribex.vchat.room.model.NewMonsterBuyToolBean;

public interface MonsterView2 extends BaseView {
    void onMonsterLoadEnd();
    void showMonsterError(String error);
    void onMonsterReset();

    void onPopActivity(PopActivityBean popActivity);

    void onChangeRoomList(ChangeRoomListResponse changeRoomListResponse);
    void onMonsterList(NewMonsterResListBean data);
    void onMonsterFail(String error);
    /**
     * The tool is passed as an int beside the purchase bean, not inside it.
     */
    void onMonsterToolBought(int tool,NewMonsterBuyToolBean buyToolBean);
}
