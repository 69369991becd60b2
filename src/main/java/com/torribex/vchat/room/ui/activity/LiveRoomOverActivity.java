/*
 * Screen shown when a live room ends: it picks one end-of-room fragment by incomeType, places it
 * in the flOver container and forwards only the extras that fragment needs. Intent data arrives
 * through ARouter injection run in createPresenter, and the screen closes itself when a LiveClose
 * event is posted on EventBus.
 */
package com.torribex.vchat.room.ui.activity;

import android.os.Bundle;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentTransaction;

import com.alibaba.android.arouter.facade.annotation.Autowired;
import com.alibaba.android.arouter.facade.annotation.Route;
import com.alibaba.android.arouter.launcher.ARouter;
import com.torribex.common.base.BaseMvpActivity;
import com.torribex.common.base.presenter.BasePresenter;
import com.torribex.common.utils.CommonConstants;
import com.torribex.vchat.middleware.event.EmptyEvent;
import com.torribex.vchat.middleware.model.JoinLiveRes;
import com.torribex.vchat.middleware.model.JoinMultiPersonLiveBean;
import com.torribex.vchat.middleware.model.LiveRoomStatusBean;
import com.torribex.vchat.room.R;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

@Route(path = "/live/LiveRoomOverActivity")
public class LiveRoomOverActivity extends BaseMvpActivity {

    @Autowired
    int incomeType;
    @Autowired
    int bigvId;
    @Autowired
    JoinLiveRes joinLiveRes;
    @Autowired
    JoinMultiPersonLiveBean joinMultiPersonLiveBean;
    @Autowired
    LiveRoomStatusBean liveRoomStatusBean;

    @Autowired(name = "isRemoveNeedCountDown")
    boolean removeNeedCountDown;

    /**
     * No presenter is used; this hook runs injection so incomeType and the parcelables are filled
     * before initViews reads them.
     */
    @Override
    protected BasePresenter createPresenter() {
        ARouter.getInstance().inject(this);
        return null;
    }

    @Override
    protected boolean useEventBus() {
        return true;
    }

    @Override
    protected boolean useDataBinding() {
        return false;
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_live_room_over;
    }

    @Override
    protected void initViews(Bundle savedInstanceState) {
        // After recreation the fragment manager has already restored the fragment in flOver, so
        // adding another would stack a duplicate.
        if (savedInstanceState != null && getSupportFragmentManager().findFragmentById(R.id.flOver) != null) {
            return;
        }
        FragmentTransaction fragmentTransaction = getSupportFragmentManager().beginTransaction();
        // Stays the fragment for any incomeType not matched below.
        Fragment showFragment = (Fragment) ARouter.getInstance().build("/live/OverMoreRoomFragment").navigation();

        if(incomeType == CommonConstants.StatusFlags.none){
            showFragment = (Fragment) ARouter.getInstance().build("/live/OverMoreRoomFragment").navigation();
        }else if (incomeType == CommonConstants.StatusFlags.one) {
            // Types one and two share the alone-room fragment but pass different data, the status
            // bean for one and bigvId with joinLiveRes for two; both forward removeNeedCountDown
            // under its extra key.
            showFragment = (Fragment) ARouter.getInstance().build("/live/OverAloneRoomFragment")
            .withInt("incomeType", CommonConstants.StatusFlags.one).withParcelable("liveRoomStatusBean", liveRoomStatusBean)
                        .withBoolean("isRemoveNeedCountDown", removeNeedCountDown).navigation();
        } else if (incomeType == CommonConstants.StatusFlags.two) {
            showFragment = (Fragment) ARouter.getInstance().build("/live/OverAloneRoomFragment").withInt("incomeType", CommonConstants.StatusFlags.two).withInt("bigvId", bigvId).withParcelable("joinLiveRes", joinLiveRes)
                        .withBoolean("isRemoveNeedCountDown", removeNeedCountDown).navigation();
        } else if (incomeType == CommonConstants.StatusFlags.four) {
            // The multi-person bean travels under the key "joinRes".
            showFragment = (Fragment) ARouter.getInstance().build("/live/OverNineLiveRoomFragment").withParcelable("joinRes", joinMultiPersonLiveBean).navigation();
        }

        fragmentTransaction.add(R.id.flOver, showFragment);
        fragmentTransaction.commit();
    }

    /**
     * Delivered on the main thread; any LiveClose post closes this screen, whichever fragment it
     * shows.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onCloseEvent(EmptyEvent.LiveClose event) {
        finish();
    }

    @Override
    protected boolean isNavigationBarDark() {
        return false;
    }
}
