/*
 * Registers the upload-video activities under keys that start with "/uploadVideo/", while each
 * RouteMeta stores both the path and the group name in lower case as "uploadvideo". Every route
 * declares parameters, and shared names keep their codes: oldPath, newPath and videoPath use 8;
 * startTime, duration and videoTime use 4; videoPrice uses 3; isPay and isDynamic use 0. Only
 * VideoEditActivity has a code-10 parameter, videoUri.
 */
package com.alibaba.android.arouter.routes;

import com.alibaba.android.arouter.facade.enums.RouteType;
import com.alibaba.android.arouter.facade.model.RouteMeta;
import com.alibaba.android.arouter.facade.template.IRouteGroup;
import com.torribex.vchat.mine.ui.activity.SelectDynamicUploadVideoCoverActivity;
import com.torribex.vchat.mine.ui.activity.SelectUploadVideoActivity;
import com.torribex.vchat.mine.ui.activity.SelectUploadVideoCoverActivity;
import com.torribex.vchat.mine.ui.activity.SelectUploadVideoPriceActivity;
import com.torribex.vchat.mine.ui.activity.UploadingVideoActivity;
import com.torribex.vchat.mine.ui.activity.VideoEditActivity;

import java.util.Map;

/**
 * Route table for the "uploadVideo" group. Every path starts with "/uploadVideo/".
 */
public class ARouter$$Group$$uploadVideo implements IRouteGroup {
  @Override
  public void loadInto(Map<String, RouteMeta> atlas) {
    // The two cover-selection routes take the same five parameters; the price route below drops
    // videoPrice and keeps the other four.
    atlas.put("/uploadVideo/SelectCoverActivity", RouteMeta.build(RouteType.ACTIVITY, SelectUploadVideoCoverActivity.class, "/uploadvideo/selectcoveractivity", "uploadvideo", new java.util.HashMap<String, Integer>(){{put("oldPath", 8); put("newPath", 8); put("startTime", 4); put("duration", 4); put("videoPrice", 3); }}, -1, Integer.MIN_VALUE));
    atlas.put("/uploadVideo/SelectDynamicUploadVideoCoverActivity", RouteMeta.build(RouteType.ACTIVITY, SelectDynamicUploadVideoCoverActivity.class, "/uploadvideo/selectdynamicuploadvideocoveractivity", "uploadvideo", new java.util.HashMap<String, Integer>(){{put("oldPath", 8); put("newPath", 8); put("startTime", 4); put("duration", 4); put("videoPrice", 3); }}, -1, Integer.MIN_VALUE));
    atlas.put("/uploadVideo/SelectPriceActivity", RouteMeta.build(RouteType.ACTIVITY, SelectUploadVideoPriceActivity.class, "/uploadvideo/selectpriceactivity", "uploadvideo", new java.util.HashMap<String, Integer>(){{put("oldPath", 8); put("newPath", 8); put("startTime", 4); put("duration", 4); }}, -1, Integer.MIN_VALUE));
    atlas.put("/uploadVideo/SelectVideoActivity", RouteMeta.build(RouteType.ACTIVITY, SelectUploadVideoActivity.class, "/uploadvideo/selectvideoactivity", "uploadvideo", new java.util.HashMap<String, Integer>(){{put("isPay", 0); put("isDynamic", 0); }}, -1, Integer.MIN_VALUE));
    // Six parameters: videoTime uses 4 like startTime and duration, videoPrice uses 3, and the
    // three paths and the title use 8.
    atlas.put("/uploadVideo/UploadingActivity", RouteMeta.build(RouteType.ACTIVITY, UploadingVideoActivity.class, "/uploadvideo/uploadingactivity", "uploadvideo", new java.util.HashMap<String, Integer>(){{put("videoPath", 8); put("videoTitle", 8); put("coverPath", 8); put("firstFramePath", 8); put("videoTime", 4); put("videoPrice", 3); }}, -1, Integer.MIN_VALUE));
    atlas.put("/uploadVideo/VideoEditActivity", RouteMeta.build(RouteType.ACTIVITY, VideoEditActivity.class, "/uploadvideo/videoeditactivity", "uploadvideo", new java.util.HashMap<String, Integer>(){{put("isPay", 0); put("videoPath", 8); put("isDynamic", 0); put("videoUri", 10); }}, -1, Integer.MIN_VALUE));
  }
}
