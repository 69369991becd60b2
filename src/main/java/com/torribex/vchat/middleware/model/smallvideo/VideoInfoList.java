/*
 * Keeps one shared, static in-memory list of video items per tab and merges newly fetched pages
 * into it without repeating ids. All callers see the same lists, indexed 0 to 3 by the tab
 * constants; VIDEO_VHOME (4) has no slot, so passing it to removeDumplicate raises
 * IndexOutOfBoundsException.
 */
package com.torribex.vchat.middleware.model.smallvideo;

import java.util.ArrayList;
import java.util.List;

/**
 * 管理小视频各TAB 对应视频列表
 */
public class VideoInfoList {
    /**
     * 发现
     **/
    public static final int VIDEO_DISCOVER = 0;
    /**
     * 喜欢
     **/
    public static final int VIDEO_LIKE = 1;
    /**
     * 已购小视频
     **/
    public static final int VIDEO_BUY = 2;

    /**
     * 已上传的视频或审核中/拒绝的视频
     **/
    public static final int VIDEO_MY_UPLOAD = 3;
    /**
     * VHome页的视频
     * */
    public static final int VIDEO_VHOME = 4;

    public static ArrayList<ArrayList<VideoListItemBean>> videoInfoList = new ArrayList<>();
    public static ArrayList<VideoListItemBean> discoverList = new ArrayList<>();
    public static ArrayList<VideoListItemBean> likeList = new ArrayList<>();
    public static ArrayList<VideoListItemBean> buyList = new ArrayList<>();
    public static ArrayList<VideoListItemBean> uploadedList = new ArrayList<>();

    static {
        videoInfoList.add(VIDEO_DISCOVER, discoverList);
        videoInfoList.add(VIDEO_LIKE, likeList);
        videoInfoList.add(VIDEO_BUY, buyList);
        videoInfoList.add(VIDEO_MY_UPLOAD, uploadedList);
    }

    /**
     * Appends incoming items whose id is not yet in the tab's list, and returns how many incoming
     * items have states 0, duplicates included. For example, stored ids [1,2] and incoming id 2
     * (states 0) and id 3 (states 1) append only 3 and return 1.
     */
    public static int removeDumplicate(int listType, List<VideoListItemBean> videoInfoList) {
        if (videoInfoList == null || videoInfoList.size() == 0)
            return 0;
        // An empty list is filled first, so each incoming item then finds itself in the scan below
        // and is not added a second time.
        if (VideoInfoList.videoInfoList.get(listType).size() == 0) {
            VideoInfoList.videoInfoList.get(listType).addAll(videoInfoList);
        }
        int normalCount = 0;
        for (int i = 0; i < videoInfoList.size(); i++) {
            if (videoInfoList.get(i).getStates() == 0) {
                normalCount++;
            }
            for (int j = 0; j < VideoInfoList.videoInfoList.get(listType).size(); j++) {
                if (VideoInfoList.videoInfoList.get(listType).get(j).getId() == videoInfoList.get(i).getId())
                    break;
                if (j == VideoInfoList.videoInfoList.get(listType).size() - 1) {
                    VideoInfoList.videoInfoList.get(listType).add(videoInfoList.get(i));
                }
            }
        }
        return normalCount;
    }
}
