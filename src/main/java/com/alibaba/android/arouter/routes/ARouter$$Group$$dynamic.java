/*
 * Fills the router's shared path table with the sixteen routes of the dynamic group: activities
 * and fragments, several with tables of injectable parameter names and type codes. `Map.put`
 * replaces any earlier value, so a second route under the same key would silently replace the
 * first. The router calls `loadInto` with the map it owns, and each entry's stored path is the key
 * lowercased.
 */
package com.alibaba.android.arouter.routes;

import com.alibaba.android.arouter.facade.enums.RouteType;
import com.alibaba.android.arouter.facade.model.RouteMeta;
import com.alibaba.android.arouter.facade.template.IRouteGroup;
import com.torribex.vchat.dynamic.ui.activity.AddTopicActivity;
import com.torribex.vchat.dynamic.ui.activity.DynamicGiftListActivity;
import com.torribex.vchat.dynamic.ui.activity.DynamicMediaPreviewActivity;
import com.torribex.vchat.dynamic.ui.activity.DynamicMessageActivity;
import com.torribex.vchat.dynamic.ui.activity.DynamicPicturePreviewActivity;
import com.torribex.vchat.dynamic.ui.activity.DynamicTopicDetailActivity;
import com.torribex.vchat.dynamic.ui.activity.DynamicTopicListActivity;
import com.torribex.vchat.dynamic.ui.activity.DynamicVideoListActivity;
import com.torribex.vchat.dynamic.ui.activity.EditDynamicActivity;
import com.torribex.vchat.dynamic.ui.activity.PreviewVideoActivity;
import com.torribex.vchat.dynamic.ui.activity.VideoDynamicPlayActivity;
import com.torribex.vchat.dynamic.ui.dialog.DynamicDetailDialog;
import com.torribex.vchat.dynamic.ui.fragment.DynamicFragment;
import com.torribex.vchat.dynamic.ui.fragment.DynamicListFragment;
import com.torribex.vchat.dynamic.ui.fragment.DynamicMenuDialogFragment;
import com.torribex.vchat.dynamic.ui.fragment.HomeDynamicFragment;

import java.util.Map;

/**
 * Holds no state, so calling `loadInto` again reinserts identical entries.
 */
public class ARouter$$Group$$dynamic implements IRouteGroup {
  @Override
  public void loadInto(Map<String, RouteMeta> atlas) {
    // Every entry here ends with the same priority (-1) and extra value (-2147483648,
    // `Integer.MIN_VALUE`).
    atlas.put("/dynamic/AddTopicActivity", RouteMeta.build(RouteType.ACTIVITY, AddTopicActivity.class, "/dynamic/addtopicactivity", "dynamic", null, -1, -2147483648));
    // The eight keys must equal the injected field names character for character, including
    // `showHotCommet` as spelled. Callers that omit one leave that field at whatever default the
    // fragment gives it.
    atlas.put("/dynamic/DynamicDetailDialog", RouteMeta.build(RouteType.FRAGMENT, DynamicDetailDialog.class, "/dynamic/dynamicdetaildialog", "dynamic", new java.util.HashMap<String, Integer>(){{put("momId", 3); put("showHotCommet", 0); put("personalDynamic", 0); put("progress", 3); put("commentId", 3); put("listLocation", 3); put("hasComment", 0); put("hasOpenGift", 0); }}, -1, -2147483648));
    atlas.put("/dynamic/DynamicFragment", RouteMeta.build(RouteType.FRAGMENT, DynamicFragment.class, "/dynamic/dynamicfragment", "dynamic", null, -1, -2147483648));
    // `dynamicUserBean` uses a different type code from the id `momId`, so the value supplied
    // under that key must be of the kind that code describes.
    atlas.put("/dynamic/DynamicGiftListActivity", RouteMeta.build(RouteType.ACTIVITY, DynamicGiftListActivity.class, "/dynamic/dynamicgiftlistactivity", "dynamic", new java.util.HashMap<String, Integer>(){{put("momId", 3); put("dynamicUserBean", 10); }}, -1, -2147483648));
    // `topicId` appears here and in the topic detail route. Each route has its own table, so a
    // type change must be made in both.
    atlas.put("/dynamic/DynamicListFragment", RouteMeta.build(RouteType.FRAGMENT, DynamicListFragment.class, "/dynamic/dynamiclistfragment", "dynamic", new java.util.HashMap<String, Integer>(){{put("topicId", 3); put("isTopicDetail", 0); put("type", 3); }}, -1, -2147483648));
    atlas.put("/dynamic/DynamicMediaPreviewActivity", RouteMeta.build(RouteType.ACTIVITY, DynamicMediaPreviewActivity.class, "/dynamic/dynamicmediapreviewactivity", "dynamic", new java.util.HashMap<String, Integer>(){{put("data", 10); put("num", 3); }}, -1, -2147483648));
    atlas.put("/dynamic/DynamicMenuDialogFragment", RouteMeta.build(RouteType.FRAGMENT, DynamicMenuDialogFragment.class, "/dynamic/dynamicmenudialogfragment", "dynamic", new java.util.HashMap<String, Integer>(){{put("momId", 3); put("isFocus", 0); put("backStatus", 0); put("momLocation", 3); put("nickname", 8); put("momUserId", 3); put("inMyBlack", 0); put("isOfficial", 0); }}, -1, -2147483648));
    atlas.put("/dynamic/DynamicMessageActivity", RouteMeta.build(RouteType.ACTIVITY, DynamicMessageActivity.class, "/dynamic/dynamicmessageactivity", "dynamic", null, -1, -2147483648));
    atlas.put("/dynamic/DynamicPicturePreviewActivity", RouteMeta.build(RouteType.ACTIVITY, DynamicPicturePreviewActivity.class, "/dynamic/dynamicpicturepreviewactivity", "dynamic", new java.util.HashMap<String, Integer>(){{put("momId", 3); put("hasDelete", 0); put("location", 3); }}, -1, -2147483648));
    // The key and stored path name a preview route, but the class opened is
    // `VideoDynamicPlayActivity`. `PreviewVideoActivity` is reached through the last entry
    // instead. Its id key is `monId`, so callers must pass that exact name rather than `momId`.
    atlas.put("/dynamic/DynamicPreviewVideoActivity", RouteMeta.build(RouteType.ACTIVITY, VideoDynamicPlayActivity.class, "/dynamic/dynamicpreviewvideoactivity", "dynamic", new java.util.HashMap<String, Integer>(){{put("monId", 3); put("fromList", 0); put("progress", 3); put("position", 3); put("isNoSliding", 0); }}, -1, -2147483648));
    atlas.put("/dynamic/DynamicTopicDetailActivity", RouteMeta.build(RouteType.ACTIVITY, DynamicTopicDetailActivity.class, "/dynamic/dynamictopicdetailactivity", "dynamic", new java.util.HashMap<String, Integer>(){{put("topicId", 3); }}, -1, -2147483648));
    atlas.put("/dynamic/DynamicTopicListActivity", RouteMeta.build(RouteType.ACTIVITY, DynamicTopicListActivity.class, "/dynamic/dynamictopiclistactivity", "dynamic", null, -1, -2147483648));
    atlas.put("/dynamic/DynamicVideoListActivity", RouteMeta.build(RouteType.ACTIVITY, DynamicVideoListActivity.class, "/dynamic/dynamicvideolistactivity", "dynamic", null, -1, -2147483648));
    // The single `selectTopicList` parameter uses a type code shared with no other key in this
    // group.
    atlas.put("/dynamic/EditDynamicActivity", RouteMeta.build(RouteType.ACTIVITY, EditDynamicActivity.class, "/dynamic/editdynamicactivity", "dynamic", new java.util.HashMap<String, Integer>(){{put("selectTopicList", 9); }}, -1, -2147483648));
    atlas.put("/dynamic/HomeDynamicFragment", RouteMeta.build(RouteType.FRAGMENT, HomeDynamicFragment.class, "/dynamic/homedynamicfragment", "dynamic", new java.util.HashMap<String, Integer>(){{put("bigVId", 3); }}, -1, -2147483648));
    // `cover` and `videoPath` share one type code, and `progress` uses the same code as the id
    // keys above.
    atlas.put("/dynamic/PreviewVideoActivity", RouteMeta.build(RouteType.ACTIVITY, PreviewVideoActivity.class, "/dynamic/previewvideoactivity", "dynamic", new java.util.HashMap<String, Integer>(){{put("cover", 8); put("videoPath", 8); put("progress", 3); }}, -1, -2147483648));
  }
}
