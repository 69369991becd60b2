/*
 * Lets the user pick a price from a three-column grid and enter a live-room title. The price list
 * arrives through the fragment arguments set by newInstance. Its first entry is selected by
 * default, and each item tap updates both selectedPrice and the adapter's highlighted index.
 * getRoomName falls back to the user's nickname when the title is empty.
 */
package com.torribex.vchat.room.ui.fragment;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;

import androidx.recyclerview.widget.GridLayoutManager;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.torribex.common.base.BaseMvpFragment;
import com.torribex.common.base.callback.BaseView;
import com.torribex.common.base.presenter.BasePresenter;
import com.torribex.common.listener.SingleClickListener;
import com.torribex.common.utils.KeyboardUtils;
import com.torribex.vchat.middleware.manager.UserManager;
import com.torribex.vchat.room.R;
import com.torribex.vchat.room.adapter.RoomCreationAdapter;
import com.torribex.vchat.room.databinding.FragmentCreateLiveRoomBinding;

import java.util.ArrayList;

public class CreateLiveRoomFragment extends BaseMvpFragment<FragmentCreateLiveRoomBinding, BasePresenter> implements BaseView {
    private RoomCreationAdapter adapter;
    private ArrayList<Integer> priceList;
    /**
     * Stays 0 when no price list was passed or the list was empty.
     */
    private int selectedPrice;
    public SingleClickListener clickListener = new SingleClickListener() {
        @Override
        public void onNoDoubleClick(View v) {
            if (v.getId() == binding.rootLayout.getId()) {
                KeyboardUtils.hideSoftInput(context, binding.rootLayout, 0);
            }
        }
    };

    /**
     * Stores the list under the key "priceList", which initViews reads back.
     */
    public static CreateLiveRoomFragment newInstance(ArrayList<Integer> priceList){
        Bundle bundle = new Bundle();
        bundle.putIntegerArrayList("priceList",priceList);
        CreateLiveRoomFragment liveRoomFragment = new CreateLiveRoomFragment();
        liveRoomFragment.setArguments(bundle);
        return liveRoomFragment;
    }

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_create_live_room;
    }

    @Override
    protected BasePresenter createPresenter() {
        return null;
    }


    @Override
    protected void initViews(Bundle savedInstanceState) {
        if(getArguments()!=null){
            priceList = getArguments().getIntegerArrayList("priceList");
        }
        binding.priceList.setLayoutManager(new GridLayoutManager(context, 3));
        adapter = new RoomCreationAdapter(context);
        binding.priceList.setAdapter(adapter);
        binding.rootLayout.setOnClickListener(clickListener);
        // With a null or empty list the adapter gets no data, so no item can be tapped and
        // selectedPrice keeps its default.
        if(priceList!=null&&priceList.size()>0){
            selectedPrice = priceList.get(0);
            adapter.setNewData(priceList);
        }
        adapter.setOnItemChildClickListener(new BaseQuickAdapter.OnItemChildClickListener() {
            @Override
            public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
                if(view.getId()==R.id.textview_value){
                    // Positions past the end of the list are ignored. For example, position 3 in a
                    // 3-item list changes nothing.
                    if(position< priceList.size()){
                        selectedPrice= priceList.get(position);
                        // Qualified with the outer class because the callback's own adapter
                        // parameter shadows the field.
                        CreateLiveRoomFragment.this.adapter.setSelectedIndex(position);
                    }
                }
            }
        });
    }
    @Override
    protected void initData() {

    }

    public String getRoomName(){
        String roomName= binding.editTitle.getText().toString();
        if(TextUtils.isEmpty(roomName)){
            return UserManager.getUserData().getNickname();
        } else {
            return roomName;
        }
    }

    /**
     * Shows or hides the whole title group together.
     */
    public void setTitleVisibility(int visibility) {
        binding.groupView.setVisibility(visibility);
    }
}
