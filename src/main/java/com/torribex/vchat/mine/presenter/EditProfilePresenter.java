/*
 * Sends the profile and big-V forms to MineApi, reports results to a BigVView, and edits in place
 * the photo grid and picker lists the two screens use. The grid is a list of UploadImage in which
 * id -1 marks an add slot, id 0 a photo not yet uploaded and a positive id an uploaded one.
 * normalizeImageList leaves at most one rect slot and one ordinary slot in it,
 * updateImagePositions picks out photos to upload, and collectImageIds gathers the uploaded ids.
 * The picker helpers clear and refill the output lists passed to them, so callers keep the same
 * list objects across calls.
 */
package com.torribex.vchat.mine.presenter;

import android.content.Context;

import com.torribex.common.base.ApiResult;
import com.torribex.common.base.presenter.BasePresenter;
import com.torribex.common.network.RequestObserver;
import com.torribex.common.network.RxTransforms;
import com.torribex.vchat.middleware.manager.UserManager;
import com.torribex.vchat.middleware.model.upload.UploadImage;
import com.torribex.vchat.middleware.model.user.MyUserInfoDataBean;
import com.torribex.vchat.middleware.widget.menu.MenuItem2;
import com.torribex.vchat.mine.R;
import com.torribex.vchat.mine.network.MineApi;
import com.torribex.vchat.mine.view.BigVView;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Iterator;
import java.util.List;

/**
 * Profile editing: the user's base info (SetAuthUserInfoActivity) and the big-V application
 * (SetAuthInfoActivity) with its photo grid, plus the picker data both screens use.
 */
public class EditProfilePresenter extends BasePresenter<BigVView> {
    /** Ordinary photos the grid holds besides the long (rect) avatar. */
    private static final int MAX_PHOTOS = 7;

    /** Provinces of China with their capital cities; abroad is one entry. */
    private static final String[][] REGIONS = {
            {"北京", "北京"}, {"天津", "天津"}, {"上海", "上海"}, {"重庆", "重庆"}, {"河北", "石家庄"}, {"山西", "太原"},
            {"内蒙古", "呼和浩特"}, {"辽宁", "沈阳"}, {"吉林", "长春"}, {"黑龙江", "哈尔滨"}, {"江苏", "南京"}, {"浙江", "杭州"},
            {"安徽", "合肥"}, {"福建", "福州"}, {"江西", "南昌"}, {"山东", "济南"}, {"河南", "郑州"}, {"湖北", "武汉"},
            {"湖南", "长沙"}, {"广东", "广州"}, {"广西", "南宁"}, {"海南", "海口"}, {"四川", "成都"}, {"贵州", "贵阳"},
            {"云南", "昆明"}, {"西藏", "拉萨"}, {"陕西", "西安"}, {"甘肃", "兰州"}, {"青海", "西宁"}, {"宁夏", "银川"},
            {"新疆", "乌鲁木齐"}, {"香港", "香港"}, {"澳门", "澳门"}, {"台湾", "台北"}};

    /** Base info (type 2 from the user screen): nickname, sex, birthday, sign and home town. */
    public void saveBaseInfo(int type, int sex, String nickname, String province, String city, String topic, String constellation, String birthday) {
        // The API takes the fields in a different order from this method's parameters: after
        // nickname come birthday, constellation, topic, province and city, so keep both lists in
        // step when adding a field.
        RxTransforms.compose(MineApi.Singleton.getInstance().editInformation(UserManager.getUserId(), UserManager.getUserKey(), type, sex, nickname, birthday, constellation, topic, province, city))
                .subscribe(new RequestObserver<ApiResult>(disposables) {
                    @Override
                    public void onSuccess(ApiResult data) {
                        if (data.isResult()) {
                            // After a successful save, the cached user gets the nickname, sex,
                            // birthday, constellation, province and city just sent and is
                            // persisted, so screens reading UserManager see them without a reload.
                            MyUserInfoDataBean user = UserManager.getUserData();
                            user.setNickname(nickname);
                            user.setSex(sex);
                            user.setBirthday(birthday);
                            user.setConstellation(constellation);
                            user.setProvince(province);
                            user.setCity(city);
                            UserManager.saveUserData(user);
                            view.onBigVRefresh();
                        } else {
                            view.showBigVError(data.getErrMsg());
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        // Failures delivered to onError reach the view as an empty message, while
                        // server refusals carry errMsg.
                        view.showBigVError("");
                    }
                });
    }

    /** The big-V application with everything the form holds. */
    public void saveUserInfo(long userId, String userKey, String realName, String wxNumber, String country, String province, String city, String identity,
                             String topic, String constellation, int weight, int height, List<String> tagIds, List<Long> photoIds, List<Long> deletedPhotoIds,
                             long authVideoId, String randomNum, List<Long> identityImageIds, int sex, String birthday, int bigvType) {
        // Unlike the other requests, the user id and key come from the caller rather than
        // UserManager.
        RxTransforms.compose(MineApi.Singleton.getInstance().becomeBigv(userId, userKey, realName, wxNumber, country, province, city, identity, topic, constellation,
                weight, height, tagIds, photoIds, deletedPhotoIds, authVideoId, randomNum, identityImageIds, sex, birthday, bigvType))
                .subscribe(resultObserver());
    }

    /** Review mode: sends the photo ids again. */
    public void deleteImages(List<Long> photoIds) {
        RxTransforms.compose(MineApi.Singleton.getInstance().becomeBigvAgain(UserManager.getUserId(), UserManager.getUserKey(), photoIds))
                .subscribe(resultObserver());
    }

    private RequestObserver<ApiResult> resultObserver() {
        // Builds a fresh observer on every call: a true isResult refreshes the view, a false one
        // passes errMsg, and onError passes an empty string.
        return new RequestObserver<ApiResult>(disposables) {
            @Override
            public void onSuccess(ApiResult data) {
                if (data.isResult()) {
                    view.onBigVRefresh();
                } else {
                    view.showBigVError(data.getErrMsg());
                }
            }

            @Override
            public void onError(Throwable e) {
                view.showBigVError("");
            }
        };
    }

    public void getBigVInfo() {
        RxTransforms.compose(MineApi.Singleton.getInstance().getAuthData(UserManager.getUserId(), UserManager.getUserKey()))
                .subscribe(new RequestObserver<ApiResult<MyUserInfoDataBean.BigvBean>>(disposables) {
                    @Override
                    public void onSuccess(ApiResult<MyUserInfoDataBean.BigvBean> data) {
                        // A true isResult with null data still goes to showBigVError with whatever
                        // errMsg the result holds.
                        if (data.isResult() && data.getData() != null) {
                            view.showBigVInfo(data.getData());
                        } else {
                            view.showBigVError(data.getErrMsg());
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        view.showBigVError("");
                    }
                });
    }

    /** Position 0 female, 1 male. */
    public List<MenuItem2> getSexMenuItems(Context context) {
        // Arrays.asList gives a fixed-size list, so callers cannot add or remove items.
        return Arrays.asList(new MenuItem2(R.string.set_auth_female, true, 0), new MenuItem2(R.string.set_auth_male, true, 1));
    }

    /** Ids of the uploaded photos in grid order (add slots and not yet uploaded ones left out). */
    public void collectImageIds(List<Long> photoIds, List<UploadImage> images) {
        // Cleared first so repeated calls do not append duplicates; for ids [12, -1, 0, 7] the
        // result is [12, 7].
        photoIds.clear();
        for (UploadImage image : images) {
            if (image.getId() > 0) {
                photoIds.add(image.getId());
            }
        }
    }

    /** Makes the photo at index the cover (first place). */
    public void moveImageToFront(int index, List<UploadImage> images) {
        // Index 0 is already the cover and out-of-range indexes do nothing. Otherwise the photo is
        // removed and reinserted, shifting earlier ones right, so [a, b, c] with index 2 becomes
        // [c, a, b].
        if (index > 0 && index < images.size()) {
            images.add(0, images.remove(index));
        }
    }

    /** Drops the photo at position; an uploaded one is queued for deletion. */
    public void removeImageAt(int position, List<UploadImage> images, List<Long> deletedPhotoIds) {
        if (position < 0 || position >= images.size()) {
            return;
        }
        UploadImage image = images.remove(position);
        // Only uploaded photos (id above 0) are queued; a pending photo or an add slot is simply
        // dropped, and normalizeImageList then restores any slot that is needed.
        if (image.getId() > 0) {
            deletedPhotoIds.add(image.getId());
        }
        normalizeImageList(images);
    }

    /**
     * Rebuilds the add slots (id -1): one rect slot for the long avatar when none is set (after
     * the cover), and one ordinary slot at the end while fewer than MAX_PHOTOS photos are set.
     */
    public void normalizeImageList(List<UploadImage> images) {
        boolean hasRect = false;
        int photos = 0;
        // Removing through the iterator avoids ConcurrentModificationException; every old add slot
        // goes, and the counts cover pending and uploaded images alike.
        for (Iterator<UploadImage> it = images.iterator(); it.hasNext(); ) {
            UploadImage image = it.next();
            if (image.getId() < 0) {
                it.remove();
            } else if (image.isRect()) {
                hasRect = true;
            } else {
                photos++;
            }
        }
        if (!hasRect) {
            UploadImage rectSlot = new UploadImage(true);
            rectSlot.setId(-1);
            // Index 1 puts the rect slot right after the cover; an empty list has no cover, so the
            // slot goes first. For [p1, p2] with no rect image the result is [p1, rect slot, p2,
            // slot].
            images.add(images.isEmpty() ? 0 : 1, rectSlot);
        }
        // The rect image is not counted, so the grid can hold seven ordinary photos plus one rect
        // photo before the trailing slot disappears.
        if (photos < MAX_PHOTOS) {
            UploadImage slot = new UploadImage(false);
            slot.setId(-1);
            images.add(slot);
        }
    }

    /**
     * Gives every photo its grid place and refills pending with the new (not uploaded) ones.
     * Returns whether anything is new or moved.
     */
    public boolean updateImagePositions(List<UploadImage> pending, List<UploadImage> images) {
        boolean changed = false;
        pending.clear();
        for (int i = 0; i < images.size(); i++) {
            UploadImage image = images.get(i);
            // Add slots get no position, but they still occupy indexes, so positions count them.
            if (image.getId() < 0) {
                continue;
            }
            // Example: [A id 5 position 0, slot, B id 0 position 1] gives B position 2 and puts it
            // in pending, and the method returns true.
            if (image.getPosition() != i) {
                changed = true;
                image.setPosition(i);
            }
            // A pending photo always makes the result true, even when its position is already
            // right.
            if (image.getId() == 0) {
                pending.add(image);
                changed = true;
            }
        }
        return changed;
    }

    /** Height 100..299 cm as hundreds + "00".."99"; weight 30..299 kg as hundreds + rest, unit kg. */
    public void initWeightHeightData(List<String> weightHundreds, List<List<String>> weightRest, List<List<List<String>>> weightUnits, List<String> heightRest) {
        heightRest.clear();
        for (int i = 0; i < 100; i++) {
            // Locale.US keeps the digits ASCII whatever the device locale.
            heightRest.add(String.format(java.util.Locale.US, "%02d", i));
        }
        weightRest.clear();
        weightUnits.clear();
        // weightHundreds is only read; weightRest and weightUnits get one entry per hundreds
        // value, in the same order.
        for (String hundreds : weightHundreds) {
            List<String> rest = new ArrayList<>();
            List<List<String>> units = new ArrayList<>();
            // The hundreds value "0" starts at 30, so for ["0", "1", "2"] the lists hold 70, 100
            // and 100 entries, each with a matching "kg" unit entry.
            for (int i = "0".equals(hundreds) ? 30 : 0; i < 100; i++) {
                rest.add(String.format(java.util.Locale.US, "%02d", i));
                units.add(Arrays.asList("kg"));
            }
            weightRest.add(rest);
            weightUnits.add(units);
        }
    }

    /** Provinces and cities under the two countries (China, abroad). */
    public void initAddressData(List<List<String>> provinces, List<List<List<String>>> cities) {
        provinces.clear();
        cities.clear();
        List<String> chinaProvinces = new ArrayList<>();
        List<List<String>> chinaCities = new ArrayList<>();
        // Each province gets a one-element city list, so provinces and cities stay index-aligned;
        // index 0 of the outer lists is China and index 1 is abroad.
        for (String[] region : REGIONS) {
            chinaProvinces.add(region[0]);
            chinaCities.add(Arrays.asList(region[1]));
        }
        provinces.add(chinaProvinces);
        cities.add(chinaCities);
        // Abroad has a single province and a single city of the same name.
        provinces.add(Arrays.asList("海外"));
        List<List<String>> abroad = new ArrayList<>();
        abroad.add(Arrays.asList("海外"));
        cities.add(abroad);
    }

    public void loadCityList(List<List<String>> provinces, List<List<List<String>>> cities) {
        // Builds the lists locally with no request, exactly as initAddressData does.
        initAddressData(provinces, cities);
    }

    /** "1月".."12月" with their days ("1日".."31日"; February 29). */
    public void initBirthdayData(List<String> months, List<List<String>> days) {
        // February has 29 entries so a leap-day birthday can be picked; days.get(1) runs from "1日"
        // to "29日".
        int[] lengths = {31, 29, 31, 30, 31, 30, 31, 31, 30, 31, 30, 31};
        months.clear();
        days.clear();
        for (int m = 0; m < 12; m++) {
            months.add((m + 1) + "月");
            List<String> monthDays = new ArrayList<>();
            for (int d = 1; d <= lengths[m]; d++) {
                monthDays.add(d + "日");
            }
            days.add(monthDays);
        }
    }
}
