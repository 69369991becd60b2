/*
 * Runs a form screen that gathers profile fields, a photo grid, three identity photos and a
 * recorded verification video, then uploads them and saves through EditProfilePresenter.
 * editStatus picks the mode (0 add, 1 edit, 2 review), and bigVType 1 swaps in an alternate set of
 * rows for the same fields. Rows open sub-screens or pickers, and their results land in fields
 * through onActivityResult or picker callbacks; most of these paths then rerun checkSubmitEnabled.
 * Submitting chains uploads through success callbacks, each starting the next, until onBigVRefresh
 * passes the finishing count to setUploadProgress, which closes the screen; any failure stops the
 * chain in handleFailure.
 */
package com.torribex.vchat.mine.ui.activity;

import net.lucode.hackware.magicindicator.buildins.UIUtil;
import com.torribex.vchat.mine.R;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.net.Uri;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.View;

import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.GridLayoutManager;

import com.alibaba.android.arouter.facade.annotation.Autowired;
import com.alibaba.android.arouter.launcher.ARouter;
import com.bigkoo.pickerview.builder.OptionsPickerBuilder;
import com.bigkoo.pickerview.listener.OnOptionsSelectListener;
import com.bigkoo.pickerview.view.OptionsPickerView;
import com.tbruyelle.rxpermissions2.Permission;
import com.torribex.common.base.BaseMvpActivity;
import com.torribex.common.listener.SingleClickListener;
import com.torribex.common.model.ImageItem;
import com.torribex.common.net.AppUrls;
import com.torribex.common.utils.AsyncImageLoader;
import com.torribex.common.utils.DensityUtils;
import com.torribex.common.utils.FileUtils;
import com.torribex.common.utils.LogUtils;
import com.torribex.common.utils.SpanUtils;
import com.torribex.common.utils.StoragePaths;
import com.torribex.common.utils.ThreadUtils;
import com.torribex.vchat.middleware.databinding.ActivityNewSetAuthInfoLayoutBinding;
import com.torribex.vchat.middleware.event.EmptyEvent;
import com.torribex.vchat.middleware.event.MineBindPhoneEvent;
import com.torribex.vchat.middleware.manager.UserManager;
import com.torribex.vchat.middleware.model.ImageBean;
import com.torribex.vchat.middleware.model.upload.UploadCallBack;
import com.torribex.vchat.middleware.model.upload.UploadFileInfo;
import com.torribex.vchat.middleware.model.upload.UploadImage;
import com.torribex.vchat.middleware.model.user.MyUserInfoDataBean;
import com.torribex.vchat.middleware.util.PermissionHelper;
import com.torribex.vchat.middleware.util.ToastUtils;
import com.torribex.vchat.middleware.util.UploadFileUtil;
import com.torribex.vchat.middleware.widget.BottomSheetPopup;
import com.torribex.vchat.middleware.widget.ReportReasonDialog;
import com.torribex.vchat.middleware.widget.SpaceItemDecoration;
import com.torribex.vchat.middleware.widget.VideoProgressDialog;
import com.torribex.vchat.middleware.widget.menu.BottomMenuDialog;
import com.torribex.vchat.middleware.widget.menu.MenuItem2;
import com.torribex.vchat.middleware.widget.menu.OnMenuItemClickListener;
import com.torribex.vchat.mine.adapter.PhotoAdapter;
import com.torribex.vchat.mine.presenter.EditProfilePresenter;
import com.torribex.vchat.mine.view.BigVView;
import com.torribex.vchat.mine.ui.image.PhotoListActivity;
import com.torribex.vchat.mine.widget.BindPhoneDialog;

import java.math.BigDecimal;
import java.text.DecimalFormat;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * Implements BigVView so the presenter's results arrive through showBigVInfo, showBigVError and
 * onBigVRefresh; the binding type parameter gives typed access to every row used below.
 */
public class SetAuthInfoActivity extends BaseMvpActivity<ActivityNewSetAuthInfoLayoutBinding, EditProfilePresenter> implements BigVView {
    /**
     * Local file of the recorded verification video, set from request 212. A non-empty value makes
     * setUploadProgress split progress into a video half and an image half, and deleteLocalFiles
     * removes the file.
     */
    private String videoPath;
    private MyUserInfoDataBean userInfo;
    /**
     * Created lazily by showUploadDialog and reused; onDestroy sets it to null, which is why
     * setUploadProgress checks it before writing.
     */
    VideoProgressDialog uploadDialog;
    /**
     * Duration returned with the recording from request 212, handed back to VideoAuthActivity
     * together with the path when the recorder is reopened.
     */
    private long videoTime;
    /**
     * Display treats 1 as male and any other value as female; showSexMenu stores 1 for menu
     * position 1 and 0 for every other position.
     */
    private int sex;
    /**
     * Set by the generated injector from the launch intent: 0 add, 1 edit, 2 review, per
     * isAddMode, isEditMode and isReviewMode. Any other value matches none of them, and initMode
     * then takes its add branch.
     */
    @Autowired(name = "editStatus")
    int editStatus;
    /**
     * 1 selects the alternate row set in initLayout and the *Audio views elsewhere; any other
     * value uses the default rows. It is also forwarded to PhotoAdapter and ChoiceAuthTagActivity.
     */
    @Autowired(name = "bigVType")
    int bigVType;
    private PhotoAdapter photoAdapter;
    /**
     * Photo grid model, shared by reference with PhotoAdapter, so each change is followed by
     * notifyDataSetChanged. A negative id marks a slot to fill, id 0 marks a locally picked file,
     * and a rect entry is the long avatar, which isInfoComplete expects at index 1.
     */
    private ArrayList<UploadImage> images = new ArrayList<>();
    /**
     * Server photo ids sent for removal on save; removeImageAt adds to it, and so does
     * handleFailure after a failed upload.
     */
    private ArrayList<Long> deletedPhotoIds = new ArrayList<>();
    /**
     * Images uploaded on submit, in upload order. The shown code never adds to this list itself:
     * it is handed to presenter.updateImagePositions, and uploadImages writes the returned ids
     * back into its items.
     */
    private ArrayList<UploadImage> pendingImages = new ArrayList<>();
    /**
     * Ids returned by successful image uploads, kept so that a failure can queue them for
     * deletion.
     */
    private ArrayList<Long> uploadedPhotoIds = new ArrayList<>();
    /**
     * Photo id list handed to the presenter in submitInfo together with images, for both the
     * delete request and the save request.
     */
    private ArrayList<Long> photoIds = new ArrayList<>();
    /**
     * Local paths of the identity photos. Request 213 replaces them only when exactly three come
     * back; the submit chain and isInfoComplete test for size 3.
     */
    private ArrayList<String> identityImagePaths = new ArrayList<>();
    /**
     * Server ids of the uploaded identity photos; cleared when an upload pass starts at index 0,
     * so a retry does not duplicate them.
     */
    private ArrayList<Long> identityImageIds = new ArrayList<>();
    /**
     * First column of the height picker; its text is string-joined with the heightRest entry
     * before parsing.
     */
    private List<String> heightHundreds = Arrays.asList("1", "2");
    /**
     * Second height column, filled by presenter.initWeightHeightData.
     */
    private List<String> heightRest = new ArrayList<>();
    private List<String> heightUnits = Arrays.asList("cm");
    /**
     * Leading digit of the weight. The picker callback treats "0" specially by parsing the second
     * column alone.
     */
    private List<String> weightHundreds = Arrays.asList("0", "1", "2");
    /**
     * Second weight column, with one option list per first-column entry, filled by the presenter;
     * the callback reads weightRest.get(options1).
     */
    private List<List<String>> weightRest = new ArrayList<>();
    /**
     * Third linked weight column, filled by the presenter; the callback never reads its selection.
     */
    private List<List<List<String>>> weightUnits = new ArrayList<>();
    /**
     * Only the first entry leads to real province and city choices in the address picker; any
     * other country copies its own name into province and city.
     */
    private List<String> countries = Arrays.asList("中国", "海外");
    /**
     * Linked second and third address columns, indexed by country position and filled by
     * presenter.initAddressData.
     */
    private List<List<String>> provinces = new ArrayList<>();
    private List<List<List<String>>> cities = new ArrayList<>();
    /**
     * Month labels and, for each month, day labels, filled by initBirthdayData. The birthday
     * callback strips 月 and 日 from the chosen labels before parsing them.
     */
    private List<String> months = new ArrayList<>();
    private List<List<String>> days = new ArrayList<>();
    /**
     * Code returned with the verification video from request 212. Add mode cannot submit while it
     * is empty, and it is sent with the save.
     */
    private String randomNum = "";
    /**
     * Id returned by the video upload; it stays 0 outside add mode, or when the server returns no
     * positive id.
     */
    private long authVideoId = 0;
    /**
     * Indexed so that a 0-based month index picks the sign covering that month's first days;
     * updateConstellation moves one step forward once the day passes the boundary day.
     */
    private List<String> constellations = Arrays.asList("摩羯座", "水瓶座", "双鱼座", "白羊座", "金牛座", "双子座", "巨蟹座", "狮子座", "处女座", "天秤座", "天蝎座", "射手座");
    // Last day of each month that still belongs to the sign listed at the same index
    private int[] constellationEndDays = {19, 18, 20, 20, 20, 21, 22, 22, 22, 22, 21, 21};
    private String nickname = "";
    public String wxNumber = "";
    private String phoneNumber = "";
    private int height = 0;
    private int weight = 0;
    private String constellation = "";
    private String country = "";
    private String province = "";
    private String city = "";
    private String identity = "";
    private String tagNames = "";
    private String tagColors = "";
    private List<String> tagIds = new ArrayList<>();
    private String topic = "";
    private String birthday = "";
    /**
     * Grid position waiting for a photo from request 200. The value -1 means none, and a picked
     * image is then not placed.
     */
    private int selectedImageIndex = -1;
    /**
     * One listener for every tappable row, dispatching on view id; review mode makes most rows
     * read-only by skipping their action.
     */
    private SingleClickListener clickListener = new SingleClickListener() {
        @Override
        public void onNoDoubleClick(View v) {
            // Built on every tap so that each branch launching a sub-screen also passes IS_EDIT.
            Intent intent = new Intent();
            intent.putExtra("IS_EDIT", SetAuthInfoActivity.this.isEditMode());
            if (v.getId() == R.id.activityBack) {
                SetAuthInfoActivity.this.finish();
            } else if (v.getId() == R.id.tvName) {
                if (!SetAuthInfoActivity.this.isReviewMode()) {
                    intent.setClass(SetAuthInfoActivity.this, SetAuthNameActivity.class);
                    intent.putExtra("REAL_NAME", SetAuthInfoActivity.this.nickname);
                    SetAuthInfoActivity.this.startActivityForResult(intent, 205);
                }
            } else if (v.getId() == R.id.tvWx) {
                // In edit mode the wx number cannot be changed here; only a toast is shown.
                if (SetAuthInfoActivity.this.isEditMode()) {
                    ToastUtils.showResToast(R.string.str_edit_wx_text);
                } else if (!SetAuthInfoActivity.this.isReviewMode()) {
                    intent.setClass(SetAuthInfoActivity.this, SetWxActivity.class);
                    String wx = SetAuthInfoActivity.this.binding.tvWx.getText().toString();
                    // The row's placeholder text is not forwarded as an existing value.
                    if (!TextUtils.isEmpty(wx) && !wx.equals(SetAuthInfoActivity.this.getString(R.string.set_auth_info_wx_first))) {
                        intent.putExtra("wxString", wx);
                    }
                    SetAuthInfoActivity.this.startActivityForResult(intent, 209);
                }
            } else if (v.getId() == R.id.tvPhone) {
                // The bind-phone dialog is offered only while no phone number is stored; a later
                // MineBindPhoneEvent refreshes the row through hideBindPhoneRedPoint.
                if (!SetAuthInfoActivity.this.isReviewMode() && TextUtils.isEmpty(UserManager.getPhoneNumber())) {
                    BindPhoneDialog.openDialog(SetAuthInfoActivity.this, SetAuthInfoActivity.this.getSupportFragmentManager(), false, false);
                }
            } else if (v.getId() == R.id.tvSex) {
                // Sex can be chosen only while adding; the other modes show a toast.
                if (SetAuthInfoActivity.this.isAddMode()) {
                    SetAuthInfoActivity.this.showSexMenu();
                } else {
                    ToastUtils.showResToast(R.string.the_alter_sex);
                }
            } else if (v.getId() == R.id.tvHeight) {
                if (!SetAuthInfoActivity.this.isReviewMode()) {
                    // Picker type codes: 1 height, 2 weight, 3 sign, 4 address, 5 birthday.
                    SetAuthInfoActivity.this.showPicker(1);
                }
            } else if (v.getId() == R.id.tvWeight) {
                if (!SetAuthInfoActivity.this.isReviewMode()) {
                    SetAuthInfoActivity.this.showPicker(2);
                }
            } else if (v.getId() == R.id.tvBirth) {
                if (!SetAuthInfoActivity.this.isReviewMode()) {
                    SetAuthInfoActivity.this.showPicker(5);
                }
            } else if (v.getId() == R.id.tvConstellation) {
                if (!SetAuthInfoActivity.this.isReviewMode()) {
                    SetAuthInfoActivity.this.showPicker(3);
                }
            } else if (v.getId() == R.id.tvAddress) {
                if (!SetAuthInfoActivity.this.isReviewMode()) {
                    SetAuthInfoActivity.this.showPicker(4);
                }
            } else if (v.getId() != R.id.tvIdentity && v.getId() != R.id.llIdentityAudio) {
                if (v.getId() != R.id.tvTag && v.getId() != R.id.llTagAudio) {
                    if (v.getId() != R.id.tvTopic && v.getId() != R.id.llTopicAudio) {
                        if (v.getId() != R.id.tvIdentityAuth && v.getId() != R.id.llImageAuthAudio) {
                            if (v.getId() == R.id.tvVideoAuth || v.getId() == R.id.llVideoAuthAudio) {
                                if (!SetAuthInfoActivity.this.isReviewMode()) {
                                    // Camera and microphone permission must be granted before the
                                    // recorder opens; if it is denied, nothing happens.
                                    new PermissionHelper().requestAudioCameraPermission(new PermissionHelper.PermissionCallback() {
                                        @Override
                                        public void onResult(Permission permission) {
                                            if (permission.granted) {
                                                Intent videoAuthIntent = new Intent();
                                                videoAuthIntent.setClass(SetAuthInfoActivity.this, VideoAuthActivity.class);
                                                // The earlier recording is handed back only when
                                                // both the code and the path exist; otherwise no
                                                // previous recording is passed.
                                                if (!TextUtils.isEmpty(SetAuthInfoActivity.this.randomNum) && !TextUtils.isEmpty(SetAuthInfoActivity.this.videoPath)) {
                                                    videoAuthIntent.putExtra("Random", SetAuthInfoActivity.this.randomNum);
                                                    videoAuthIntent.putExtra("authVideoPath", SetAuthInfoActivity.this.videoPath);
                                                    videoAuthIntent.putExtra("videoTime", SetAuthInfoActivity.this.videoTime);
                                                }
                                                SetAuthInfoActivity.this.startActivityForResult(videoAuthIntent, 212);
                                            }
                                        }
                                    }, SetAuthInfoActivity.this, true);
                                }
                            } else if (v.getId() == R.id.tvSubmit) {
                                // Shown before any upload starts so that every progress call has a
                                // dialog to update.
                                SetAuthInfoActivity.this.showUploadDialog();
                                // Upload order per mode. Edit: queued images if any, then identity
                                // photos if three were picked, then the save. Review: queued
                                // images if any, then the save. Add: the video first, then images and identity photos,
                                // then the save. Each step starts the next one from its success
                                // callback.
                                if (SetAuthInfoActivity.this.isEditMode()) {
                                    if (SetAuthInfoActivity.this.pendingImages.size() > 0) {
                                        SetAuthInfoActivity.this.uploadImages(0);
                                        return;
                                    } else {
                                        SetAuthInfoActivity.this.submitInfo();
                                        return;
                                    }
                                } else if (SetAuthInfoActivity.this.isReviewMode()) {
                                    if (SetAuthInfoActivity.this.pendingImages.size() > 0) {
                                        SetAuthInfoActivity.this.uploadImages(0);
                                    } else {
                                        SetAuthInfoActivity.this.submitInfo();
                                    }
                                } else {
                                    SetAuthInfoActivity.this.uploadAuthVideo();
                                }
                            }
                        } else if (!SetAuthInfoActivity.this.isReviewMode()) {
                            intent.setClass(SetAuthInfoActivity.this, IdentityAuthActivity.class);
                            // A full set of three is passed so that the identity screen receives
                            // the earlier choice.
                            if (SetAuthInfoActivity.this.identityImagePaths != null && SetAuthInfoActivity.this.identityImagePaths.size() == 3) {
                                intent.putStringArrayListExtra("IdentityImgPath", SetAuthInfoActivity.this.identityImagePaths);
                            }
                            SetAuthInfoActivity.this.startActivityForResult(intent, 213);
                        }
                    } else if (!SetAuthInfoActivity.this.isReviewMode()) {
                        intent.setClass(SetAuthInfoActivity.this, SetAuthTopicActivity.class);
                        intent.putExtra("TOPIC", SetAuthInfoActivity.this.topic);
                        SetAuthInfoActivity.this.startActivityForResult(intent, 207);
                    }
                } else if (!SetAuthInfoActivity.this.isReviewMode()) {
                    intent.setClass(SetAuthInfoActivity.this, ChoiceAuthTagActivity.class);
                    intent.putExtra("IMAGE_TAG", SetAuthInfoActivity.this.tagNames);
                    intent.putExtra("bigVType", SetAuthInfoActivity.this.bigVType);
                    SetAuthInfoActivity.this.startActivityForResult(intent, 214);
                }
            } else if (!SetAuthInfoActivity.this.isReviewMode()) {
                intent.setClass(SetAuthInfoActivity.this, SetAuthIdentityActivity.class);
                intent.putExtra("IDENTITY", SetAuthInfoActivity.this.identity);
                SetAuthInfoActivity.this.startActivityForResult(intent, 206);
            }
        }
    };

    /**
     * Asks for storage and camera permission, then opens the photo list with request code 200. A
     * long-avatar slot uses the routed multi-select variant limited to one picture, and other
     * slots use a plain intent. onActivityResult places the result at selectedImageIndex.
     */
    private void choosePhoto(final boolean isRect) {
        new PermissionHelper().requestPermissions(this, new PermissionHelper.PermissionCallback() {
            @Override
            public void onResult(Permission permission) {
                if (permission.granted) {
                    if (isRect) {
                        ARouter.getInstance().build("/mine/PhotoListActivity").withBoolean("selectMore", true).withInt("surplusImageNum", 1).navigation(SetAuthInfoActivity.this, 200);
                        return;
                    }
                    Intent intent = new Intent();
                    intent.setClass(SetAuthInfoActivity.this, PhotoListActivity.class);
                    SetAuthInfoActivity.this.startActivityForResult(intent, 200);
                }
            }
        }, "android.permission.READ_EXTERNAL_STORAGE", "android.permission.WRITE_EXTERNAL_STORAGE", "android.permission.CAMERA");
    }

    /**
     * month is 0-based (0 is January). If day is past the boundary for that month, the next sign
     * applies, wrapping from index 11 to 0. Example: month 0, day 25 gives 25 > 19, so index 1 is
     * shown; month 11, day 25 gives 25 > 21, which wraps to index 0. Both the field and the row
     * text are written.
     */
    private void updateConstellation(int month, int day) {
        if (day > this.constellationEndDays[month]) {
            month = month < this.constellations.size() - 1 ? month + 1 : 0;
        }
        this.constellation = this.constellations.get(month);
        this.binding.tvConstellation.setText(this.constellation);
    }

    /**
     * Uploads pendingImages[index], and its success callback starts the next index, so uploads run
     * one at a time in list order. After the last image it moves to identity photos when three are
     * set, and otherwise to submitInfo. A failure at any index stops the chain in handleFailure.
     * index must lie within pendingImages.
     */
    private void uploadImages(int index) {
        if (this.pendingImages == null || this.pendingImages.size() == 0) {
            return;
        }
        // Long avatars and grid photos use different upload scene names; the item's grid position
        // travels as sn.
        UploadFileInfo uploadFileInfo = new UploadFileInfo("image", this.pendingImages.get(index).isRect() ? "user_avatar_long" : "user_photo");
        uploadFileInfo.setSn(this.pendingImages.get(index).getPosition());
        UploadFileUtil.uploadFileWithInfo(1, this.pendingImages.get(index).getPath(), uploadFileInfo, new UploadCallBack<ImageBean>() {
            @Override
            public void uploadFileFail() {
                SetAuthInfoActivity.this.handleFailure(SetAuthInfoActivity.this.getString(R.string.str_upload_fail));
            }

            @Override
            public void uploadFileSuccess(ImageBean imageBean) {
                long id = imageBean.getId();
                LogUtils.logErrorWithTag("SetAuthInfoActivity", "uploadImages=" + id);
                // A non-positive id still advances the chain, but it leaves no id on the item and
                // adds nothing to uploadedPhotoIds.
                if (id > 0) {
                    SetAuthInfoActivity.this.pendingImages.get(index).setId(id);
                    SetAuthInfoActivity.this.uploadedPhotoIds.add(Long.valueOf(id));
                }
                // Reports index + 1 images done. This count stays below the finishing total, which
                // only onBigVRefresh supplies.
                SetAuthInfoActivity.this.setUploadProgress(index + 1, false, 0);
                if (index < SetAuthInfoActivity.this.pendingImages.size() - 1) {
                    SetAuthInfoActivity.this.uploadImages(index + 1);
                } else if (index == SetAuthInfoActivity.this.pendingImages.size() - 1) {
                    if (SetAuthInfoActivity.this.identityImagePaths != null && SetAuthInfoActivity.this.identityImagePaths.size() == 3) {
                        SetAuthInfoActivity.this.uploadIdentityImages(0);
                    } else {
                        SetAuthInfoActivity.this.submitInfo();
                    }
                }
            }

            @Override
            public void uploadProgress(int progress) {
            }
        });
    }

    /**
     * Uses the same one-at-a-time chain as uploadImages, applied to identity photos under their
     * own scene name and ending in submitInfo.
     */
    private void uploadIdentityImages(int index) {
        if (this.identityImagePaths == null || this.identityImagePaths.size() == 0) {
            return;
        }
        if (index == 0) {
            this.identityImageIds.clear();
        }
        UploadFileInfo uploadFileInfo = new UploadFileInfo("image", "bigv_audit_id_card");
        UploadFileUtil.uploadFileWithInfo(2, this.identityImagePaths.get(index), uploadFileInfo, new UploadCallBack<ImageBean>() {
            @Override
            public void uploadFileFail() {
                SetAuthInfoActivity.this.handleFailure(SetAuthInfoActivity.this.getString(R.string.str_upload_fail));
            }

            @Override
            public void uploadFileSuccess(ImageBean imageBean) {
                long id = imageBean.getId();
                LogUtils.logErrorWithTag("SetAuthInfoActivity", "uploadIdentityImgs=" + imageBean.getId() + ", " + imageBean.getUrl());
                if (id > 0) {
                    SetAuthInfoActivity.this.identityImageIds.add(Long.valueOf(id));
                }
                // Identity photos are counted after all pending images: with 2 pending images,
                // identity index 0 reports 3 done.
                SetAuthInfoActivity.this.setUploadProgress(SetAuthInfoActivity.this.pendingImages.size() + index + 1, false, 0);
                if (index < SetAuthInfoActivity.this.identityImagePaths.size() - 1) {
                    SetAuthInfoActivity.this.uploadIdentityImages(index + 1);
                } else if (index == SetAuthInfoActivity.this.identityImagePaths.size() - 1) {
                    SetAuthInfoActivity.this.submitInfo();
                }
            }

            @Override
            public void uploadProgress(int progress) {
            }
        });
    }

    /**
     * Final step of every submit chain. Review mode sends only the delete request for photoIds.
     * Add and edit send the full profile with tag, photo, deleted-photo and identity ids, plus the
     * video id and the code. onBigVRefresh is the only shown caller that passes the finishing
     * count to setUploadProgress.
     */
    private void submitInfo() {
        this.presenter.collectImageIds(this.photoIds, this.images);
        if (isReviewMode()) {
            this.presenter.deleteImages(this.photoIds);
        } else {
            // nickname is trimmed only here; the other strings are sent as stored.
            this.presenter.saveUserInfo(currentUserId(), UserManager.getUserKey(), this.nickname.trim(), this.wxNumber, this.country, this.province, this.city, this.identity, this.topic, this.constellation, this.weight, this.height, this.tagIds, this.photoIds, this.deletedPhotoIds, this.authVideoId, this.randomNum, this.identityImageIds, this.sex, this.birthday, this.bigVType);
        }
    }

    /**
     * Uploads the recorded video first. On success it keeps the returned id and continues with
     * pending images, or goes straight to submitInfo when there are none.
     */
    private void uploadAuthVideo() {
        final UploadFileInfo uploadFileInfo = new UploadFileInfo("audit_video", "bigv_audit_video");
        UploadFileUtil.uploadFileWithInfo(1, this.videoPath, uploadFileInfo, new UploadCallBack<ImageBean>() {
            @Override
            public void uploadFileFail() {
                SetAuthInfoActivity.this.handleFailure(SetAuthInfoActivity.this.getString(R.string.str_upload_fail));
            }

            @Override
            public void uploadFileSuccess(ImageBean imageBean) {
                LogUtils.logErrorWithTag("SetAuthInfoActivity", "authVideoId=" + imageBean.getId());
                if (imageBean.getId() > 0) {
                    SetAuthInfoActivity.this.authVideoId = imageBean.getId();
                }
                if (SetAuthInfoActivity.this.pendingImages.size() > 0) {
                    SetAuthInfoActivity.this.uploadImages(0);
                } else {
                    SetAuthInfoActivity.this.submitInfo();
                }
            }

            @Override
            public void uploadProgress(final int progress) {
                // Posted to the UI thread because setUploadProgress updates the dialog's views.
                ThreadUtils.runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        // uploadedCount 0 with isVideo true shows only the video half.
                        SetAuthInfoActivity.this.setUploadProgress(0, true, progress);
                    }
                });
            }
        });
    }

    /**
     * Reorders images through the presenter so that the tapped photo comes first, then redraws the
     * grid.
     */
    private void setCover(int index) {
        this.presenter.moveImageToFront(index, this.images);
        this.photoAdapter.notifyDataSetChanged();
    }

    /**
     * Formats the overall percent for the dialog. The total counts pending images, identity photos
     * and one extra for the final save. Example: 2 images and 3 identity photos give a total of 6;
     * 3 done gives ratio 0.5, shown as 50.00% without a video or 75.00% after a video upload.
     * Reaching the total runs the finishing sequence.
     */
    private void setUploadProgress(int uploadedCount, boolean isVideo, int videoProgress) {
        String str;
        if (isVideo) {
            // Video progress maps onto the first half without DecimalFormat: a progress of 40
            // shows as 20.0%.
            str = (videoProgress * 0.5d) + "%";
        } else {
            int size = this.pendingImages.size() + this.identityImagePaths.size() + 1;
            DecimalFormat decimalFormat = new DecimalFormat("#0.00");
            // BigDecimal division to 4 places, rounding half-up, fixes the ratio before the
            // two-decimal format. Example: 1 of 6 gives 0.1667, shown as 16.67%.
            double ratio = new BigDecimal(String.valueOf(uploadedCount)).divide(new BigDecimal(String.valueOf(size)), 4, BigDecimal.ROUND_HALF_UP).doubleValue();
            if (TextUtils.isEmpty(this.videoPath)) {
                str = decimalFormat.format(ratio * 100.0d) + "%";
            } else {
                // the video counts as the first half of the overall progress
                str = decimalFormat.format((ratio * 0.5d + 0.5d) * 100.0d) + "%";
            }
        }
        LogUtils.logErrorWithTag("SetAuthInfoActivity", "setUploadProgress=" + str);
        if (this.uploadDialog != null) {
            this.uploadDialog.setProgress(getString(R.string.str_uploading) + " " + str);
        }
        // Only the full count, passed by onBigVRefresh, triggers cleanup and exit. Local files are
        // deleted at once; after 1 second the dialog closes, a success toast shows, the audit web
        // page opens and this screen finishes.
        if (uploadedCount == this.pendingImages.size() + this.identityImagePaths.size() + 1) {
            deleteLocalFiles();
            ThreadUtils.postDelayed(new Runnable() {
                @Override
                public void run() {
                    SetAuthInfoActivity.this.dismissUploadDialog();
                    ToastUtils.showResToast(R.string.upload_success);
                    ARouter.getInstance().build("/mine/CommonWebActivity").withString("title", "正在审核").withString("url", AppUrls.getUserAuditUrl()).navigation();
                    SetAuthInfoActivity.this.finish();
                }
            }, 1000L);
        }
    }

    /**
     * Deletes the recorded video, each pending image path and each identity photo path from disk.
     * The guards skip empty or null lists. Called after a completed submit and again from
     * onDestroy.
     */
    private void deleteLocalFiles() {
        if (!TextUtils.isEmpty(this.videoPath)) {
            FileUtils.deleteFile(this.videoPath);
        }
        if (this.pendingImages != null && this.pendingImages.size() > 0) {
            for (int i = 0; i < this.pendingImages.size(); i++) {
                FileUtils.deleteFile(this.pendingImages.get(i).getPath());
            }
        }
        if (this.identityImagePaths == null || this.identityImagePaths.size() <= 0) {
            return;
        }
        for (int i = 0; i < this.identityImagePaths.size(); i++) {
            FileUtils.deleteFile(this.identityImagePaths.get(i));
        }
    }

    /**
     * Edit-mode fill from the cached user data. It builds the grid from up to 7 stored photos plus
     * the long avatar, creates the adapter, then writes each field and its row text, leaving the
     * required-field hint where a value is missing. Does nothing when no user data is cached, and
     * then no adapter is created.
     */
    private void fillUserInfo() {
        this.userInfo = UserManager.getUserData();
        if (this.userInfo != null) {
            if (this.userInfo.getBigv().getPhotos() != null) {
                int size = Math.min(this.userInfo.getBigv().getPhotos().size(), 7);
                for (int i = 0; i < size; i++) {
                    UploadImage uploadImage = new UploadImage();
                    uploadImage.setId(this.userInfo.getBigv().getPhotos().get(i).getId());
                    uploadImage.setPosition(this.userInfo.getBigv().getPhotos().get(i).getSn());
                    uploadImage.setPath(this.userInfo.getBigv().getPhotos().get(i).getUrl());
                    this.images.add(uploadImage);
                }
            }
            // The long avatar goes to index 1 when photos exist, where isInfoComplete expects a
            // rect entry; with no photos it becomes index 0.
            if (this.userInfo.getAvatarLong() != null && this.userInfo.getAvatarLong().getId() > 0) {
                UploadImage avatarImage = new UploadImage();
                avatarImage.setId(this.userInfo.getAvatarLong().getId());
                avatarImage.setPath(this.userInfo.getAvatarLong().getUrl());
                avatarImage.setRect(true);
                if (this.images.isEmpty()) {
                    this.images.add(avatarImage);
                } else {
                    this.images.add(1, avatarImage);
                }
            }
            // Runs after every entry is inserted and before the adapter is built.
            this.presenter.normalizeImageList(this.images);
            this.photoAdapter = new PhotoAdapter(this, this.bigVType, this.images);
            this.binding.photoRv.setAdapter(this.photoAdapter);
            this.nickname = this.userInfo.getNickname();
            if (!TextUtils.isEmpty(this.userInfo.getPhoneNumber())) {
                this.phoneNumber = this.userInfo.getPhoneNumber();
                this.binding.tvPhone.setText(this.phoneNumber);
            }
            if (this.userInfo.getBigv() != null && !TextUtils.isEmpty(this.userInfo.getBigv().getWxNumber())) {
                this.wxNumber = this.userInfo.getBigv().getWxNumber();
                this.binding.tvWx.setText(this.wxNumber);
            }
            this.sex = this.userInfo.getSex();
            // Any sex other than 1 is displayed as female.
            this.binding.tvSex.setText(getString(this.sex == 1 ? R.string.set_auth_male : R.string.set_auth_female));
            if (this.userInfo.getBigv().getHeight() != 0) {
                this.height = this.userInfo.getBigv().getHeight();
                this.binding.tvHeight.setText(getString(R.string.str_centimeter_format, new Object[]{Integer.valueOf(this.height)}));
            }
            if (this.userInfo.getBigv().getWeight() != 0) {
                this.weight = this.userInfo.getBigv().getWeight();
                this.binding.tvWeight.setText(getString(R.string.str_kilogram_format, new Object[]{Integer.valueOf(this.weight)}));
            }
            if (!TextUtils.isEmpty(this.userInfo.getBirthday())) {
                this.birthday = this.userInfo.getBirthday();
                this.binding.tvBirth.setText(this.birthday);
            } else {
                this.binding.tvBirth.setText(SpanUtils.highlight(getString(R.string.str_must_fill2), getString(R.string.str_must_fill2), ContextCompat.getColor(this, R.color.color_ff5e98)));
            }
            if (!TextUtils.isEmpty(this.userInfo.getConstellation()) && !TextUtils.isEmpty(this.userInfo.getBirthday())) {
                this.constellation = this.userInfo.getConstellation();
                this.binding.tvConstellation.setText(this.constellation);
            } else if (!TextUtils.isEmpty(this.userInfo.getBirthday())) {
                this.birthday = this.userInfo.getBirthday();
                // With no stored sign, it is derived from a birthday stored as month 月 day 日.
                // Example: "3月25日" gives month index 2 and day 25; 25 > 20, so index 3 is shown.
                int monthMark = this.birthday.indexOf("月");
                int dayMark = this.birthday.indexOf("日");
                updateConstellation(Integer.valueOf(this.birthday.substring(0, monthMark)).intValue() - 1, Integer.valueOf(this.birthday.substring(monthMark + 1, dayMark)).intValue());
            } else {
                this.binding.tvConstellation.setText(R.string.set_auth_info_constellation_first);
            }
            if (!TextUtils.isEmpty(this.userInfo.getBigv().getCountry())) {
                this.country = this.userInfo.getBigv().getCountry();
            }
            if (!TextUtils.isEmpty(this.userInfo.getProvince())) {
                this.province = this.userInfo.getProvince();
            }
            if (!TextUtils.isEmpty(this.userInfo.getCity())) {
                this.city = this.userInfo.getCity();
            }
            // The address counts as set if the formatted string has anything left once spaces are
            // removed.
            if (!TextUtils.isEmpty(getString(R.string.str_addres_format, new Object[]{this.country, this.province, this.city}).replace(" ", ""))) {
                this.binding.tvAddress.setText(getString(R.string.str_addres_format, new Object[]{this.country, this.province, this.city}));
            } else {
                this.binding.tvAddress.setText(SpanUtils.highlight(getString(R.string.str_must_fill2), getString(R.string.str_must_fill2), ContextCompat.getColor(this, R.color.color_ff5e98)));
            }
            if (!TextUtils.isEmpty(this.userInfo.getBigv().getIdentity())) {
                this.identity = this.userInfo.getBigv().getIdentity();
                if (this.bigVType == 1) {
                    this.binding.tvIdentityAudio.setText(this.identity);
                } else {
                    this.binding.tvIdentity.setText(this.identity);
                }
            } else {
                this.binding.tvIdentity.setText(SpanUtils.highlight(getString(R.string.str_must_fill2), getString(R.string.str_must_fill2), ContextCompat.getColor(this, R.color.color_ff5e98)));
            }
            if (this.userInfo.getBigv().getFigureTags() != null) {
                // Names and colors are built in lockstep, joined by two spaces, and ids go to
                // tagIds in the same order; hasChanges compares those ids position by position.
                for (int i = 0; i < this.userInfo.getBigv().getFigureTags().size(); i++) {
                    this.tagNames += this.userInfo.getBigv().getFigureTags().get(i).getName();
                    this.tagColors += this.userInfo.getBigv().getFigureTags().get(i).getColor();
                    this.tagIds.add(String.valueOf(this.userInfo.getBigv().getFigureTags().get(i).getId()));
                    if (i < this.userInfo.getBigv().getFigureTags().size() - 1) {
                        this.tagNames += "  ";
                        this.tagColors += "  ";
                    }
                }
                // For bigVType 1 the tag row is made visible and filled even with no tags; the
                // default row shows the required hint instead.
                if (this.bigVType == 1) {
                    this.binding.tvTagAudio.setVisibility(View.VISIBLE);
                    this.binding.tvTagAudio.setText(SpanUtils.buildTags(this, this.tagNames, 12.0f, this.tagColors, DensityUtils.dp2px(this, 13.0f)));
                } else if (!this.tagNames.equals("")) {
                    this.binding.tvTag.setText(SpanUtils.buildTags(this, this.tagNames, 12.0f, this.tagColors, DensityUtils.dp2px(this, 13.0f)));
                } else {
                    this.binding.tvTag.setText(SpanUtils.highlight(getString(R.string.str_must_fill2), getString(R.string.str_must_fill2), ContextCompat.getColor(this, R.color.color_ff5e98)));
                }
            }
            if (!TextUtils.isEmpty(this.userInfo.getTopic())) {
                this.topic = this.userInfo.getTopic();
                if (this.bigVType == 1) {
                    this.binding.tvTopicAudio.setText(this.topic);
                } else {
                    this.binding.tvTopic.setText(this.topic);
                }
            } else {
                this.binding.tvTopic.setText(SpanUtils.highlight(getString(R.string.str_must_fill2), getString(R.string.str_must_fill2), ContextCompat.getColor(this, R.color.color_ff5e98)));
            }
            // Shows goodId in its styled view when it is present, and otherwise the value of
            // getMangguoId. The return only skips the remaining branches, since this is the last
            // step.
            if (this.bigVType == 1) {
                if (this.userInfo.getGoodId() != null && this.userInfo.getGoodId().length() > 0) {
                    this.binding.tvIdAudio.setVisibility(View.GONE);
                    this.binding.ivGoodNumber2.setVisibility(View.VISIBLE);
                    this.binding.ivGoodNumber2.setText(this.userInfo.getGoodId());
                    return;
                }
                this.binding.tvIdAudio.setText(this.userInfo.getMangguoId());
            } else if (this.userInfo.getGoodId() != null && this.userInfo.getGoodId().length() > 0) {
                this.binding.tvId.setVisibility(View.GONE);
                this.binding.ivGoodNumber.setVisibility(View.VISIBLE);
                this.binding.ivGoodNumber.applyNumberStyle(this.userInfo.getGoodId(), false);
                this.binding.ivGoodNumber.setText(this.userInfo.getGoodId());
            } else {
                this.binding.tvId.setText(this.userInfo.getMangguoId());
            }
        }
    }

    /**
     * Launches this screen with the two extras that the generated injector reads into editStatus
     * and bigVType.
     */
    public static void start(Context context, int editStatus, int bigVType) {
        Intent intent = new Intent(context, SetAuthInfoActivity.class);
        intent.putExtra("editStatus", editStatus);
        intent.putExtra("bigVType", bigVType);
        context.startActivity(intent);
    }

    /**
     * Enables submit only when isInfoComplete holds and, in edit or review mode, hasChanges holds
     * too. In add mode, enabling first hands pendingImages and images to updateImagePositions; in
     * the other modes the same call happens inside hasChanges.
     */
    private void checkSubmitEnabled() {
        // Evaluation short-circuits, so hasChanges runs only once the info is complete.
        boolean disabled = !isInfoComplete() || (isEditMode() && !hasChanges()) || (isReviewMode() && !hasChanges());
        if (disabled) {
            this.binding.tvSubmit.setEnabled(false);
        } else {
            if (isAddMode()) {
                this.presenter.updateImagePositions(this.pendingImages, this.images);
            }
            this.binding.tvSubmit.setEnabled(true);
        }
    }

    /**
     * A negative-id slot opens the picker and remembers its position. A filled slot opens a menu:
     * the long avatar offers only deletion, while other photos offer set-as-cover followed by
     * delete. Every choice rechecks the submit button.
     */
    private void onPhotoClick(int position) {
        UploadImage uploadImage = this.images.get(position);
        if (uploadImage.getId() < 0) {
            this.selectedImageIndex = position;
            choosePhoto(uploadImage.isRect());
            return;
        }
        new ReportReasonDialog(this, uploadImage.isRect() ? Collections.singletonList("删除照片") : Arrays.asList("设为封面", "删除照片"), new ReportReasonDialog.OnReasonSelectedListener() {
            @Override
            public void onReasonSelected(int which) {
                // For the avatar the single option has index 0, so the isRect test sends it to
                // removal rather than to cover.
                if (which == 0 && !uploadImage.isRect()) {
                    SetAuthInfoActivity.this.setCover(position);
                } else {
                    SetAuthInfoActivity.this.presenter.removeImageAt(position, SetAuthInfoActivity.this.images, SetAuthInfoActivity.this.deletedPhotoIds);
                    SetAuthInfoActivity.this.photoAdapter.notifyDataSetChanged();
                }
                SetAuthInfoActivity.this.checkSubmitEnabled();
            }
        }).showAtLocation(this.binding.rootLayout, Gravity.CENTER, 0, 0);
    }

    /**
     * Edit fills from the cached user data at once. Review builds an empty grid and asks the
     * presenter for the stored record, which showBigVInfo fills in later. Add shows placeholders
     * plus the stored phone number and ids. Edit and review hide both verification rows of the
     * active layout.
     */
    private void initMode() {
        if (isEditMode()) {
            this.binding.tvSubmit.setText(R.string.set_auth_info_edit);
            if (this.bigVType == 1) {
                this.binding.llImageAuthAudio.setVisibility(View.GONE);
                this.binding.llVideoAuthAudio.setVisibility(View.GONE);
            } else {
                this.binding.llVideoAuth.setVisibility(View.GONE);
                this.binding.llImageAuth.setVisibility(View.GONE);
            }
            fillUserInfo();
        } else if (isReviewMode()) {
            if (this.bigVType == 1) {
                this.binding.llImageAuthAudio.setVisibility(View.GONE);
                this.binding.llVideoAuthAudio.setVisibility(View.GONE);
            } else {
                this.binding.llVideoAuth.setVisibility(View.GONE);
                this.binding.llImageAuth.setVisibility(View.GONE);
            }
            this.photoAdapter = new PhotoAdapter(this, this.bigVType, this.images);
            this.binding.photoRv.setAdapter(this.photoAdapter);
            this.presenter.getBigVInfo();
        } else {
            this.presenter.normalizeImageList(this.images);
            this.photoAdapter = new PhotoAdapter(this, this.bigVType, this.images);
            this.binding.photoRv.setAdapter(this.photoAdapter);
            this.binding.tvSubmit.setText(R.string.set_auth_info_submit);
            this.phoneNumber = UserManager.getPhoneNumber();
            if (!TextUtils.isEmpty(this.phoneNumber)) {
                this.binding.tvPhone.setText(this.phoneNumber);
            }
            this.userInfo = UserManager.getUserData();
            if (this.userInfo != null) {
                if (this.bigVType == 1) {
                    if (this.userInfo.getGoodId() != null && this.userInfo.getGoodId().length() > 0) {
                        this.binding.tvIdAudio.setVisibility(View.GONE);
                        this.binding.ivGoodNumber2.setVisibility(View.VISIBLE);
                        this.binding.ivGoodNumber2.applyNumberStyle(this.userInfo.getGoodId(), false);
                        this.binding.ivGoodNumber2.setText(this.userInfo.getGoodId());
                        return;
                    }
                    this.binding.tvIdAudio.setText(this.userInfo.getMangguoId());
                } else if (this.userInfo.getGoodId() != null && this.userInfo.getGoodId().length() > 0) {
                    this.binding.tvId.setVisibility(View.GONE);
                    this.binding.ivGoodNumber.setVisibility(View.VISIBLE);
                    this.binding.ivGoodNumber.applyNumberStyle(this.userInfo.getGoodId(), false);
                    this.binding.ivGoodNumber.setText(this.userInfo.getGoodId());
                } else {
                    this.binding.tvId.setText(this.userInfo.getMangguoId());
                }
            }
        }
    }

    /**
     * Returns true if any photo was deleted or updateImagePositions returns true. Otherwise it
     * compares height, weight, birthday, sign, address, identity, tag ids in order, and topic
     * against the cached userInfo. Nickname, wx number and sex are not compared. userInfo must
     * already be set.
     */
    private boolean hasChanges() {
        boolean updateImagePositions = this.presenter.updateImagePositions(this.pendingImages, this.images);
        if ((this.deletedPhotoIds == null || this.deletedPhotoIds.size() <= 0) && !updateImagePositions) {
            if (this.userInfo.getBigv().getHeight() != this.height || this.userInfo.getBigv().getWeight() != this.weight || !this.birthday.equals(this.userInfo.getBirthday()) || !this.constellation.equals(this.userInfo.getConstellation())) {
                return true;
            }
            if (this.country.equals(this.userInfo.getBigv().getCountry()) && this.province.equals(this.userInfo.getProvince()) && this.city.equals(this.userInfo.getCity())) {
                if (!this.identity.equals(this.userInfo.getBigv().getIdentity())) {
                    return true;
                }
                if (this.userInfo.getBigv().getFigureTags() != null) {
                    // A different tag count, or any id differing at the same index, counts as a
                    // change, so the same tags in a new order also count.
                    if (this.tagIds.size() != this.userInfo.getBigv().getFigureTags().size()) {
                        return true;
                    }
                    for (int i = 0; i < this.userInfo.getBigv().getFigureTags().size(); i++) {
                        if (!this.tagIds.get(i).equals(String.valueOf(this.userInfo.getBigv().getFigureTags().get(i).getId()))) {
                            return true;
                        }
                    }
                }
                return !this.topic.equals(this.userInfo.getTopic());
            }
            return true;
        }
        return true;
    }

    /**
     * Builds a fresh picker for the requested type on each call, with shared styling, and shows
     * it; the created flag keeps unknown type values from showing anything. Each selection
     * callback writes the field and the row, then rechecks the submit button.
     */
    private void showPicker(int type) {
        boolean created;
        OptionsPickerView picker = null;
        if (type == 1) {
            OptionsPickerView heightPicker = new OptionsPickerBuilder(this, new OnOptionsSelectListener() {
                @Override
                public void onOptionsSelect(int options1, int options2, int options3, View view) {
                    // Joins the two column texts before parsing: "1" and "70" give 170.
                    SetAuthInfoActivity.this.height = Integer.valueOf(SetAuthInfoActivity.this.heightHundreds.get(options1) + SetAuthInfoActivity.this.heightRest.get(options2)).intValue();
                    SetAuthInfoActivity.this.binding.tvHeight.setText(SetAuthInfoActivity.this.getString(R.string.str_centimeter_format, new Object[]{Integer.valueOf(SetAuthInfoActivity.this.height)}));
                    SetAuthInfoActivity.this.checkSubmitEnabled();
                }
            }).setSubCalSize(24).setSubmitColor(ContextCompat.getColor(this, R.color.color_ff5e98)).setContentTextSize(18).setTextColorCenter(ContextCompat.getColor(this, R.color.black)).setContentTextSize(18).build();
            picker = heightPicker;
            // setNPicker keeps the columns independent, so any hundreds digit pairs with any
            // second-column value.
            heightPicker.setNPicker(this.heightHundreds, this.heightRest, this.heightUnits);
            // The picker opens at first column 0 and second column 39.
            picker.setSelectOptions(0, 39);
            created = true;
        } else {
            created = false;
        }
        if (type == 2) {
            OptionsPickerView weightPicker = new OptionsPickerBuilder(this, new OnOptionsSelectListener() {
                @Override
                public void onOptionsSelect(int options1, int options2, int options3, View view) {
                    if ("0".equals(SetAuthInfoActivity.this.weightHundreds.get(options1))) {
                        // With a leading "0", only the second column text is parsed ("55" gives
                        // 55); any other leading digit is prepended first.
                        SetAuthInfoActivity.this.weight = Integer.valueOf(SetAuthInfoActivity.this.weightRest.get(options1).get(options2)).intValue();
                    } else {
                        SetAuthInfoActivity.this.weight = Integer.valueOf(SetAuthInfoActivity.this.weightHundreds.get(options1) + SetAuthInfoActivity.this.weightRest.get(options1).get(options2)).intValue();
                    }
                    SetAuthInfoActivity.this.binding.tvWeight.setText(SetAuthInfoActivity.this.getString(R.string.str_kilogram_format, new Object[]{Integer.valueOf(SetAuthInfoActivity.this.weight)}));
                    SetAuthInfoActivity.this.checkSubmitEnabled();
                }
            }).setSubCalSize(24).setSubmitColor(ContextCompat.getColor(this, R.color.color_ff5e98)).setContentTextSize(18).setTextColorCenter(ContextCompat.getColor(this, R.color.black)).setContentTextSize(18).build();
            weightPicker.setPicker(this.weightHundreds, this.weightRest, this.weightUnits);
            // Default selection is first column 0 and second column 49.
            weightPicker.setSelectOptions(0, 49);
            picker = weightPicker;
            created = true;
        }
        if (type == 3) {
            OptionsPickerView constellationPicker = new OptionsPickerBuilder(this, new OnOptionsSelectListener() {
                @Override
                public void onOptionsSelect(int options1, int options2, int options3, View view) {
                    SetAuthInfoActivity.this.constellation = SetAuthInfoActivity.this.constellations.get(options1);
                    SetAuthInfoActivity.this.binding.tvConstellation.setText(SetAuthInfoActivity.this.constellation);
                    SetAuthInfoActivity.this.checkSubmitEnabled();
                }
            }).setSubCalSize(24).setSubmitColor(ContextCompat.getColor(this, R.color.color_ff5e98)).setContentTextSize(18).setTextColorCenter(ContextCompat.getColor(this, R.color.black)).setContentTextSize(18).build();
            constellationPicker.setPicker(this.constellations);
            picker = constellationPicker;
            created = true;
        }
        if (type == 4) {
            OptionsPickerView addressPicker = new OptionsPickerBuilder(this, new OnOptionsSelectListener() {
                @Override
                public void onOptionsSelect(int options1, int options2, int options3, View view) {
                    SetAuthInfoActivity.this.country = SetAuthInfoActivity.this.countries.get(options1);
                    if ("中国".equals(SetAuthInfoActivity.this.country)) {
                        // Province and city come from the lists linked to the chosen country
                        // position.
                        SetAuthInfoActivity.this.province = SetAuthInfoActivity.this.provinces.get(options1).get(options2);
                        SetAuthInfoActivity.this.city = SetAuthInfoActivity.this.cities.get(options1).get(options2).get(options3);
                    } else {
                        // Outside the first country, the country name fills province and city so
                        // that all three fields are non-empty for isInfoComplete.
                        SetAuthInfoActivity.this.province = SetAuthInfoActivity.this.country;
                        SetAuthInfoActivity.this.city = SetAuthInfoActivity.this.country;
                    }
                    SetAuthInfoActivity.this.binding.tvAddress.setText(SetAuthInfoActivity.this.getString(R.string.str_addres_format, new Object[]{SetAuthInfoActivity.this.country, SetAuthInfoActivity.this.province, SetAuthInfoActivity.this.city}));
                    SetAuthInfoActivity.this.checkSubmitEnabled();
                }
            }).setSubCalSize(24).setSubmitColor(ContextCompat.getColor(this, R.color.color_ff5e98)).setContentTextSize(18).setTextColorCenter(ContextCompat.getColor(this, R.color.black)).setContentTextSize(18).build();
            addressPicker.setPicker(this.countries, this.provinces, this.cities);
            picker = addressPicker;
            created = true;
        }
        if (type == 5) {
            OptionsPickerView birthdayPicker = new OptionsPickerBuilder(this, new OnOptionsSelectListener() {
                @Override
                public void onOptionsSelect(int options1, int options2, int options3, View view) {
                    // Strips the suffixes to get numbers, while the stored birthday is the
                    // unstripped labels joined: "3月" and "25日" give "3月25日", month 3 and day 25.
                    int month = Integer.valueOf(SetAuthInfoActivity.this.months.get(options1).replace("月", "")).intValue();
                    int day = Integer.valueOf(SetAuthInfoActivity.this.days.get(options1).get(options2).replace("日", "")).intValue();
                    SetAuthInfoActivity.this.binding.tvBirth.setText(SetAuthInfoActivity.this.months.get(options1) + SetAuthInfoActivity.this.days.get(options1).get(options2));
                    if (!TextUtils.isEmpty(SetAuthInfoActivity.this.binding.tvBirth.getText().toString())) {
                        SetAuthInfoActivity.this.birthday = SetAuthInfoActivity.this.binding.tvBirth.getText().toString();
                    }
                    // Picking a birthday overwrites any sign picked earlier; the month is
                    // converted to 0-based here.
                    SetAuthInfoActivity.this.updateConstellation(month - 1, day);
                    SetAuthInfoActivity.this.checkSubmitEnabled();
                }
            }).setSubCalSize(24).setSubmitColor(ContextCompat.getColor(this, R.color.color_ff5e98)).setContentTextSize(18).setTextColorCenter(ContextCompat.getColor(this, R.color.black)).setContentTextSize(18).build();
            birthdayPicker.setPicker(this.months, this.days);
            picker = birthdayPicker;
            created = true;
        }
        if (created) {
            picker.show();
        }
    }

    /**
     * Routes each row and its alternate-layout twin to clickListener, and grid taps to
     * onPhotoClick. photoAdapter must already exist, so this runs after initMode.
     */
    private void initListeners() {
        this.binding.banner.activityBack.setOnClickListener(this.clickListener);
        this.binding.tvName.setOnClickListener(this.clickListener);
        this.binding.tvWx.setOnClickListener(this.clickListener);
        this.binding.tvPhone.setOnClickListener(this.clickListener);
        this.binding.tvHeight.setOnClickListener(this.clickListener);
        this.binding.tvWeight.setOnClickListener(this.clickListener);
        this.binding.tvAddress.setOnClickListener(this.clickListener);
        this.binding.tvIdentity.setOnClickListener(this.clickListener);
        this.binding.tvTag.setOnClickListener(this.clickListener);
        this.binding.tvTopic.setOnClickListener(this.clickListener);
        this.binding.tvVideoAuth.setOnClickListener(this.clickListener);
        this.binding.tvIdentityAuth.setOnClickListener(this.clickListener);
        this.binding.tvSubmit.setOnClickListener(this.clickListener);
        this.binding.tvSex.setOnClickListener(this.clickListener);
        this.binding.tvBirth.setOnClickListener(this.clickListener);
        this.binding.llIdentityAudio.setOnClickListener(this.clickListener);
        this.binding.llTagAudio.setOnClickListener(this.clickListener);
        this.binding.llTopicAudio.setOnClickListener(this.clickListener);
        this.binding.llImageAuthAudio.setOnClickListener(this.clickListener);
        this.binding.llVideoAuthAudio.setOnClickListener(this.clickListener);
        this.photoAdapter.setOnItemClickListener(new PhotoAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(int position) {
                SetAuthInfoActivity.this.onPhotoClick(position);
            }
        });
    }

    /**
     * Menu items come from the presenter. The tapped item's text is shown as is, and position 1
     * maps to sex 1 while any other position maps to 0. The submit button is not rechecked here.
     */
    private void showSexMenu() {
        new BottomMenuDialog(getApplicationContext(), this.presenter.getSexMenuItems(this), new OnMenuItemClickListener() {
            @Override
            public void onItemClick(BottomSheetPopup bottomSheetPopup, MenuItem2 menuItem2, int position) {
                SetAuthInfoActivity.this.binding.tvSex.setText(menuItem2.getText());
                SetAuthInfoActivity.this.sex = position == 1 ? 1 : 0;
                bottomSheetPopup.dismiss();
            }
        }).showAtLocation(this.binding.rootLayout, Gravity.CENTER, 0, 0);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_new_set_auth_info_layout;
    }

    /**
     * Order matters: initLayout sets the grid layout and the placeholder texts that initMode may
     * overwrite, initMode creates the photoAdapter that initListeners attaches to, and
     * initPickerData fills lists the pickers read only when opened.
     */
    @Override
    protected void initViews(Bundle bundle) {
        if (isEditMode()) {
            this.binding.banner.activityTitle.setText(R.string.set_auth_info_title);
        } else if (this.bigVType == 1) {
            this.binding.banner.activityTitle.setText(R.string.set_auth_big_v_audio);
        } else {
            this.binding.banner.activityTitle.setText(R.string.set_auth_big_v_video);
        }
        initLayout();
        initMode();
        initListeners();
        initPickerData();
    }

    /**
     * Does nothing when no dialog exists or it is already hidden, so failure paths and onDestroy
     * can call it at any time.
     */
    public void dismissUploadDialog() {
        if (this.uploadDialog != null && this.uploadDialog.isShowing()) {
            this.uploadDialog.dismiss();
        }
    }

    /**
     * Read from UserManager on each call.
     */
    protected int currentUserId() {
        return UserManager.getUserId();
    }

    /**
     * Needs at least two grid entries, with a real first photo and a real long avatar second, and
     * every profile field set. Add mode also needs nickname, wx number, the verification code and
     * video, three identity photos and a chosen sex. Photo id 0 counts as set, so newly picked
     * files pass.
     */
    private boolean isInfoComplete() {
        return this.images.size() >= 2 && this.images.get(0).getId() >= 0 && this.images.get(1).isRect() && this.images.get(1).getId() >= 0 && (!isAddMode() || !TextUtils.isEmpty(this.nickname)) && ((!isAddMode() || !TextUtils.isEmpty(this.wxNumber)) && !TextUtils.isEmpty(this.phoneNumber) && this.height != 0 && this.weight != 0 && !TextUtils.isEmpty(this.constellation) && !TextUtils.isEmpty(this.country) && !TextUtils.isEmpty(this.province) && !TextUtils.isEmpty(this.city) && !TextUtils.isEmpty(this.identity) && !TextUtils.isEmpty(this.tagNames) && !TextUtils.isEmpty(this.topic) && !TextUtils.isEmpty(this.birthday) && (!isAddMode() || (!TextUtils.isEmpty(this.randomNum) && !TextUtils.isEmpty(this.videoPath) && this.identityImagePaths != null && this.identityImagePaths.size() == 3 && !getString(R.string.set_auth_info_sex_first).equals(this.binding.tvSex.getText().toString()))));
    }

    private boolean isAddMode() {
        return this.editStatus == 0;
    }

    private boolean isEditMode() {
        return this.editStatus == 1;
    }

    private boolean isReviewMode() {
        return this.editStatus == 2;
    }

    /**
     * Delivered on the main thread. It reloads the phone number after binding, shows it and
     * rechecks submit.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void hideBindPhoneRedPoint(MineBindPhoneEvent mineBindPhoneEvent) {
        this.phoneNumber = UserManager.getPhoneNumber();
        this.binding.tvPhone.setText(this.phoneNumber);
        checkSubmitEnabled();
    }

    /**
     * Returning true opts this screen into EventBus delivery, which hideBindPhoneRedPoint depends
     * on.
     */
    @Override
    protected boolean useEventBus() {
        return true;
    }

    /**
     * Review-mode result: merges the fetched record into the cached user data, then fills the form
     * much like fillUserInfo. It appends photos to the adapter's existing list without a long
     * avatar, and it overwrites only the rows whose values are present.
     */
    @Override
    public void showBigVInfo(MyUserInfoDataBean.BigvBean bigVBean) {
        this.userInfo = UserManager.getUserData();
        this.userInfo.setBigv(bigVBean);
        this.userInfo.setNickname(bigVBean.getNickname());
        this.userInfo.setPhoneNumber(bigVBean.getPhoneNumber());
        this.userInfo.setSex(bigVBean.getSex());
        this.userInfo.setBirthday(bigVBean.getBirthday());
        this.userInfo.setConstellation(bigVBean.getConstellation());
        this.userInfo.setTopic(bigVBean.getTopic());
        this.userInfo.setProvince(bigVBean.getProvince());
        this.userInfo.setCity(bigVBean.getCity());
        if (this.userInfo != null) {
            if (this.userInfo.getBigv().getPhotos() != null) {
                int size = Math.min(this.userInfo.getBigv().getPhotos().size(), 7);
                for (int i = 0; i < size; i++) {
                    UploadImage uploadImage = new UploadImage();
                    uploadImage.setId(this.userInfo.getBigv().getPhotos().get(i).getId());
                    uploadImage.setPosition(this.userInfo.getBigv().getPhotos().get(i).getSn());
                    uploadImage.setPath(this.userInfo.getBigv().getPhotos().get(i).getUrl());
                    this.images.add(uploadImage);
                }
            }
            this.presenter.normalizeImageList(this.images);
            this.photoAdapter.notifyDataSetChanged();
            this.nickname = this.userInfo.getNickname();
            if (!TextUtils.isEmpty(this.nickname)) {
                this.binding.tvName.setText(this.nickname);
            }
            if (!TextUtils.isEmpty(this.userInfo.getPhoneNumber())) {
                this.phoneNumber = this.userInfo.getPhoneNumber();
                this.binding.tvPhone.setText(this.phoneNumber);
            }
            if (this.userInfo.getBigv() != null && !TextUtils.isEmpty(this.userInfo.getBigv().getWxNumber())) {
                this.wxNumber = this.userInfo.getBigv().getWxNumber();
                this.binding.tvWx.setText(this.wxNumber);
            }
            this.sex = this.userInfo.getSex();
            this.binding.tvSex.setText(getString(this.sex == 1 ? R.string.set_auth_male : R.string.set_auth_female));
            if (this.userInfo.getBigv().getHeight() != 0) {
                this.height = this.userInfo.getBigv().getHeight();
                this.binding.tvHeight.setText(getString(R.string.str_centimeter_format, new Object[]{Integer.valueOf(this.height)}));
            }
            if (this.userInfo.getBigv().getWeight() != 0) {
                this.weight = this.userInfo.getBigv().getWeight();
                this.binding.tvWeight.setText(getString(R.string.str_kilogram_format, new Object[]{Integer.valueOf(this.weight)}));
            }
            if (!TextUtils.isEmpty(this.userInfo.getBirthday())) {
                this.birthday = this.userInfo.getBirthday();
                this.binding.tvBirth.setText(this.birthday);
            }
            if (!TextUtils.isEmpty(this.userInfo.getConstellation())) {
                this.constellation = this.userInfo.getConstellation();
                this.binding.tvConstellation.setText(this.constellation);
            }
            if (!TextUtils.isEmpty(this.userInfo.getBigv().getCountry())) {
                this.country = this.userInfo.getBigv().getCountry();
            }
            if (!TextUtils.isEmpty(this.userInfo.getProvince())) {
                this.province = this.userInfo.getProvince();
            }
            if (!TextUtils.isEmpty(this.userInfo.getCity())) {
                this.city = this.userInfo.getCity();
            }
            this.binding.tvAddress.setText(getString(R.string.str_addres_format, new Object[]{this.country, this.province, this.city}));
            if (!TextUtils.isEmpty(this.userInfo.getBigv().getIdentity())) {
                this.identity = this.userInfo.getBigv().getIdentity();
                if (this.bigVType == 1) {
                    this.binding.tvIdentityAudio.setText(this.identity);
                } else {
                    this.binding.tvIdentity.setText(this.identity);
                }
            }
            if (this.userInfo.getBigv().getFigureTags() != null) {
                for (int i = 0; i < this.userInfo.getBigv().getFigureTags().size(); i++) {
                    this.tagNames += this.userInfo.getBigv().getFigureTags().get(i).getName();
                    this.tagColors += this.userInfo.getBigv().getFigureTags().get(i).getColor();
                    this.tagIds.add(String.valueOf(this.userInfo.getBigv().getFigureTags().get(i).getId()));
                    if (i < this.userInfo.getBigv().getFigureTags().size() - 1) {
                        this.tagNames += "  ";
                        this.tagColors += "  ";
                    }
                }
                if (this.bigVType == 1) {
                    this.binding.tvTagAudio.setVisibility(View.VISIBLE);
                    this.binding.tvTagAudio.setText(SpanUtils.buildTags(this, this.tagNames, 12.0f, this.tagColors, DensityUtils.dp2px(this, 13.0f)));
                } else {
                    this.binding.tvTag.setText(SpanUtils.buildTags(this, this.tagNames, 12.0f, this.tagColors, DensityUtils.dp2px(this, 13.0f)));
                }
            }
            if (!TextUtils.isEmpty(this.userInfo.getTopic())) {
                this.topic = this.userInfo.getTopic();
                if (this.bigVType == 1) {
                    this.binding.tvTopicAudio.setText(this.topic);
                } else {
                    this.binding.tvTopic.setText(this.topic);
                }
            }
            if (this.bigVType == 1) {
                if (this.userInfo.getGoodId() != null && this.userInfo.getGoodId().length() > 0) {
                    this.binding.tvIdAudio.setVisibility(View.GONE);
                    this.binding.ivGoodNumber2.setVisibility(View.VISIBLE);
                    this.binding.ivGoodNumber2.applyNumberStyle(this.userInfo.getGoodId(), false);
                    this.binding.ivGoodNumber2.setText(this.userInfo.getGoodId());
                    return;
                }
                this.binding.tvIdAudio.setText(this.userInfo.getMangguoId());
            } else if (this.userInfo.getGoodId() != null && this.userInfo.getGoodId().length() > 0) {
                this.binding.tvId.setVisibility(View.GONE);
                this.binding.ivGoodNumber.setVisibility(View.VISIBLE);
                this.binding.ivGoodNumber.applyNumberStyle(this.userInfo.getGoodId(), false);
                this.binding.ivGoodNumber.setText(this.userInfo.getGoodId());
            } else {
                this.binding.tvId.setText(this.userInfo.getMangguoId());
            }
        }
    }

    @Override
    public void showBigVError(String str) {
        handleFailure(str);
    }

    /**
     * Shared failure path for uploads and presenter errors. It closes the dialog and shows the
     * message, or a network error text when the message is empty. The submit chain stops here
     * because no callback continues it.
     */
    private void handleFailure(String message) {
        // images already uploaded in this attempt are discarded on the server side
        this.deletedPhotoIds.addAll(this.uploadedPhotoIds);
        dismissUploadDialog();
        if (TextUtils.isEmpty(message)) {
            ToastUtils.showTextToast(getString(R.string.err_network_not_available));
        } else {
            ToastUtils.showTextToast(message);
        }
    }

    /**
     * The save succeeded. Flags the cached user data as under review and persists it, posts
     * AuthSuccessEvent, then passes the full count to setUploadProgress, which runs cleanup, opens
     * the audit page and finishes.
     */
    @Override
    public void onBigVRefresh() {
        LogUtils.logErrorWithTag("SetAuthInfoActivity", "authSuccess 提交资料成功");
        MyUserInfoDataBean userData = UserManager.getUserData();
        if (userData != null) {
            userData.setIsCelebrityReviewing(1);
            UserManager.saveUserData(userData);
        }
        EventBus.getDefault().post(new EmptyEvent.AuthSuccessEvent());
        setUploadProgress(this.identityImagePaths.size() + this.pendingImages.size() + 1, false, 0);
    }

    /**
     * Injects the intent extras before building the presenter; editStatus and bigVType must be set
     * before any mode or layout check reads them.
     */
    @Override
    protected EditProfilePresenter createPresenter() {
        ARouter.getInstance().inject(this);
        return new EditProfilePresenter();
    }

    /**
     * Reuses one dialog, resets its text to 0.00% and makes it non-cancelable, so the user cannot
     * dismiss it while the upload chain runs.
     */
    public void showUploadDialog() {
        if (this.uploadDialog == null) {
            this.uploadDialog = new VideoProgressDialog(this, R.style.MyDialogStyle);
        }
        this.uploadDialog.setProgress(getString(R.string.str_uploading) + " 0.00%");
        this.uploadDialog.setProgressText(getString(R.string.please_no_close));
        this.uploadDialog.setCancelable(false);
        this.uploadDialog.setCanceledOnTouchOutside(false);
        this.uploadDialog.show();
    }

    /**
     * Sets up a 4-column grid with 5 dp spacing and puts required-field hints on the rows; in edit
     * mode the wx row is left blank. bigVType 1 hides the default rows and shows the alternate
     * ones.
     */
    private void initLayout() {
        GridLayoutManager gridLayoutManager = new GridLayoutManager(this, 4);
        SpaceItemDecoration spaceItemDecoration = new SpaceItemDecoration(UIUtil.dip2px(this, 5.0d), true);
        this.binding.photoRv.setLayoutManager(gridLayoutManager);
        this.binding.photoRv.addItemDecoration(spaceItemDecoration);
        this.binding.tvName.setText(SpanUtils.highlight(getString(R.string.set_auth_info_nickname_first), getString(R.string.str_must_fill), ContextCompat.getColor(this, R.color.color_ff5e98)));
        if (isEditMode()) {
            this.binding.tvWx.setText("");
        } else {
            this.binding.tvWx.setText(SpanUtils.highlight(getString(R.string.set_auth_info_wx_first), getString(R.string.str_must_fill), ContextCompat.getColor(this, R.color.color_ff5e98)));
        }
        this.binding.tvPhone.setText(SpanUtils.highlight(getString(R.string.set_auth_info_phone_bitian), getString(R.string.str_must_fill), ContextCompat.getColor(this, R.color.color_ff5e98)));
        this.binding.tvSex.setText(SpanUtils.highlight(getString(R.string.set_auth_info_sex_first), getString(R.string.str_must_fill), ContextCompat.getColor(this, R.color.color_ff5e98)));
        this.binding.tvHeight.setText(SpanUtils.highlight(getString(R.string.set_auth_info_height_first), getString(R.string.str_must_fill), ContextCompat.getColor(this, R.color.color_ff5e98)));
        this.binding.tvWeight.setText(SpanUtils.highlight(getString(R.string.set_auth_info_weight_first), getString(R.string.str_must_fill), ContextCompat.getColor(this, R.color.color_ff5e98)));
        this.binding.tvBirth.setText(SpanUtils.highlight(getString(R.string.set_auth_info_birth_first), getString(R.string.str_must_fill), ContextCompat.getColor(this, R.color.color_ff5e98)));
        this.binding.tvAddress.setText(SpanUtils.highlight(getString(R.string.set_auth_info_address_first), getString(R.string.str_must_fill), ContextCompat.getColor(this, R.color.color_ff5e98)));
        this.binding.tvIdentity.setText(SpanUtils.highlight(getString(R.string.set_auth_info_identity_first), getString(R.string.str_must_fill), ContextCompat.getColor(this, R.color.color_ff5e98)));
        this.binding.tvTag.setText(SpanUtils.highlight(this.bigVType == 1 ? getString(R.string.set_auth_info_voice_tag_first) : getString(R.string.set_auth_info_image_tag_first), getString(R.string.str_must_fill), ContextCompat.getColor(this, R.color.color_ff5e98)));
        this.binding.tvTopic.setText(SpanUtils.highlight(getString(R.string.set_auth_info_topic_first), getString(R.string.str_must_fill), ContextCompat.getColor(this, R.color.color_ff5e98)));
        if (this.bigVType == 1) {
            this.binding.llIdentity.setVisibility(View.GONE);
            this.binding.llIdentityAudio.setVisibility(View.VISIBLE);
            this.binding.llTag.setVisibility(View.GONE);
            this.binding.llTagAudio.setVisibility(View.VISIBLE);
            this.binding.llTopic.setVisibility(View.GONE);
            this.binding.topicDiv.setVisibility(View.GONE);
            this.binding.llTopicAudio.setVisibility(View.VISIBLE);
            this.binding.llImageAuth.setVisibility(View.GONE);
            this.binding.llImageAuthAudio.setVisibility(View.VISIBLE);
            this.binding.llVideoAuth.setVisibility(View.GONE);
            this.binding.llVideoAuthAudio.setVisibility(View.VISIBLE);
        }
    }

    /**
     * Fills the picker option lists in place through the presenter; the pickers read them when
     * opened.
     */
    private void initPickerData() {
        this.presenter.initWeightHeightData(this.weightHundreds, this.weightRest, this.weightUnits, this.heightRest);
        this.presenter.initAddressData(this.provinces, this.cities);
        this.presenter.initBirthdayData(this.months, this.days);
    }

    /**
     * Handles only RESULT_OK results, routed by the request codes sent from clickListener and
     * choosePhoto, then rechecks submit once. The super call runs for every result.
     */
    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        if (resultCode == RESULT_OK) {
            if (requestCode == 200) {
                if (data != null) {
                    // The picker returns either a single Uri, possibly with a rotation to apply,
                    // or a list of ImageItem whose first path is used; an empty list yields an
                    // empty path.
                    Uri uri = (Uri) data.getParcelableExtra("data");
                    String imagePath;
                    if (uri == null) {
                        ArrayList imageItems = data.getParcelableArrayListExtra("data");
                        if (imageItems != null && imageItems.size() > 0) {
                            imagePath = ((ImageItem) imageItems.get(0)).getImagePath();
                        } else {
                            imagePath = "";
                        }
                    } else {
                        int degree = data.getIntExtra("IMAGE_DEGREE", 0);
                        imagePath = uri.getPath();
                        // A nonzero rotation writes a rotated copy under bitmapDir with a
                        // time-based name and uses that path; the bitmap is recycled after saving.
                        if (degree != 0) {
                            Bitmap bitmap = AsyncImageLoader.rotateBitmap(degree, BitmapFactory.decodeFile(imagePath));
                            imagePath = FileUtils.saveBitmap(bitmap, StoragePaths.bitmapDir, System.currentTimeMillis() + ".jpg");
                            if (bitmap != null && !bitmap.isRecycled()) {
                                bitmap.recycle();
                            }
                        }
                    }
                    LogUtils.logError("coverPath=" + imagePath + "Uri=" + uri);
                    int index = this.selectedImageIndex;
                    if (index >= 0) {
                        UploadImage image = this.images.get(index);
                        // Id 0 marks the slot as a new local file, and its position is reset to -1
                        // before normalizeImageList runs.
                        image.setId(0L);
                        image.setPath(imagePath);
                        image.setPosition(-1);
                    }
                    this.presenter.normalizeImageList(this.images);
                    this.photoAdapter.notifyDataSetChanged();
                }
            } else if (requestCode == 205) {
                // nickname takes the returned value even when it is empty; the row changes only
                // for a non-empty value.
                if (data != null && !TextUtils.isEmpty(this.nickname = data.getStringExtra("REAL_NAME"))) {
                    this.binding.tvName.setText(this.nickname);
                }
            } else if (requestCode == 209) {
                if (data != null && !TextUtils.isEmpty(this.wxNumber = data.getStringExtra("STR_WX"))) {
                    this.binding.tvWx.setText(this.wxNumber);
                }
            } else if (requestCode == 206) {
                if (data != null && !TextUtils.isEmpty(this.identity = data.getStringExtra("IDENTITY"))) {
                    if (this.bigVType == 1) {
                        this.binding.tvIdentityAudio.setText(this.identity);
                    } else {
                        this.binding.tvIdentity.setText(this.identity);
                    }
                }
            } else if (requestCode == 214) {
                if (data != null) {
                    this.tagNames = data.getStringExtra("IMAGE_TAG");
                    this.tagColors = data.getStringExtra("COLOR_TAG");
                    // All three tag values are replaced even when empty; the row changes only when
                    // names are non-empty.
                    this.tagIds = data.getStringArrayListExtra("TAG_ID");
                    if (!TextUtils.isEmpty(this.tagNames)) {
                        if (this.bigVType == 1) {
                            this.binding.tvTagAudio.setVisibility(View.VISIBLE);
                            this.binding.tvTagAudio.setText(SpanUtils.buildTags(this, this.tagNames, 12.0f, this.tagColors, DensityUtils.dp2px(this, 13.0f)));
                        } else {
                            this.binding.tvTag.setText(SpanUtils.buildTags(this, this.tagNames, 12.0f, this.tagColors, DensityUtils.dp2px(this, 13.0f)));
                        }
                    }
                }
            } else if (requestCode == 207) {
                if (data != null && !TextUtils.isEmpty(this.topic = data.getStringExtra("TOPIC"))) {
                    if (this.bigVType == 1) {
                        this.binding.tvTopicAudio.setText(this.topic);
                    } else {
                        this.binding.tvTopic.setText(this.topic);
                    }
                }
            } else if (requestCode == 213) {
                if (data != null) {
                    ArrayList<String> paths = data.getStringArrayListExtra("IdentityImgPath");
                    // Anything other than exactly three paths is ignored.
                    if (paths != null && paths.size() == 3) {
                        this.identityImagePaths = paths;
                        if (this.bigVType == 1) {
                            this.binding.tvImageAuthAudio.setText(R.string.str_video_upload);
                        } else {
                            this.binding.tvIdentityAuth.setText(R.string.str_video_save);
                            this.binding.tvIdentityAuth.setTextColor(ContextCompat.getColor(this, R.color.color_747474));
                        }
                    }
                }
            } else if (requestCode == 212 && data != null) {
                // Stores the code, path and duration for submit and for reopening the recorder.
                this.randomNum = data.getStringExtra("RandomNum");
                this.videoPath = data.getStringExtra("videoPath");
                this.videoTime = data.getLongExtra("videoTime", 0L);
                if (this.bigVType == 1) {
                    this.binding.tvVideoAuthAudio.setText(R.string.str_video_upload);
                } else {
                    this.binding.tvVideoAuth.setText(R.string.str_video_save);
                }
                this.binding.tvVideoAuth.setTextColor(ContextCompat.getColor(this, R.color.color_747474));
            }
            checkSubmitEnabled();
        }
        super.onActivityResult(requestCode, resultCode, data);
    }

    /**
     * Closes and drops the dialog and deletes the local video and image files, so leaving the
     * screen discards recordings that were not sent.
     */
    @Override
    protected void onDestroy() {
        super.onDestroy();
        dismissUploadDialog();
        this.uploadDialog = null;
        deleteLocalFiles();
    }
}
