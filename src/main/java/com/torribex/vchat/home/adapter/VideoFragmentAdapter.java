/*
 * Pages through one list of short videos, with each page a VideoPlayFragment. The list is picked
 * from the shared static VideoInfoList.videoInfoList by the index given at construction and copied
 * with clone, so later changes to the shared list appear only after refresh. offset drops that
 * many entries from the front: getCount subtracts it and getItem adds it back.
 */
package com.torribex.vchat.home.adapter;

import android.os.Bundle;
import android.os.Parcelable;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentStatePagerAdapter;

import com.torribex.common.utils.LogUtils;
import com.torribex.vchat.home.ui.fragment.VideoPlayFragment;
import com.torribex.vchat.middleware.model.smallvideo.VideoInfoList;
import com.torribex.vchat.middleware.model.smallvideo.VideoListItemBean;

import java.util.ArrayList;

public class VideoFragmentAdapter extends FragmentStatePagerAdapter {
    private int position;
    private int offset;
    private ArrayList<VideoListItemBean> videoList;
    private boolean autoPlay;

    public VideoFragmentAdapter(FragmentManager supportFragmentManager, int position, int offset, boolean autoPlay) {
        super(supportFragmentManager);
        this.position = position;
        this.offset = offset;
        this.autoPlay = autoPlay;
    }

    public void refresh() {
        if (position < VideoInfoList.videoInfoList.size()) {
            // When the index is outside the shared list's range, the old copy is kept and no
            // change is announced.
            videoList = (ArrayList<VideoListItemBean>) VideoInfoList.videoInfoList.get(position).clone();
            LogUtils.logErrorWithTag("VideoFragmentAdapter","refresh size="+videoList.size());
            notifyDataSetChanged();
        }

    }

    @Override
    public int getCount() {
        if (position < VideoInfoList.videoInfoList.size()) {
            // The copy is made lazily here so that getItem, which reads videoList without a check,
            // has data once the pager has asked for the count.
            if(videoList==null){
                videoList = (ArrayList<VideoListItemBean>) VideoInfoList.videoInfoList.get(position).clone();
            }
            LogUtils.logErrorWithTag("VideoFragmentAdapter", "getCount size=" + videoList.size());
            // For example, 10 videos with an offset of 3 give 7 pages, and page 0 then shows entry
            // 3.
            return videoList.size() - offset;
        } else {
            return 0;
        }
    }

    @Override
    public Fragment getItem(int position) {
        // This parameter shadows the position field; it is the page index, not the index into the
        // shared list.
        VideoListItemBean info = videoList.get(position + offset);
        return VideoPlayFragment.newInstance(info, autoPlay);
    }

    @Override
    public Parcelable saveState() {
        Bundle bundle = (Bundle) super.saveState();
        if (bundle != null) {
            // Discard the saved fragment states
            bundle.putParcelableArray("states", null);
        }
        return bundle;
    }
}
