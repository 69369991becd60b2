/*
 * Lets the user review and edit the profile fields of the verification form: avatar, nickname,
 * sex, birthday (which also sets the zodiac sign), address and topic, then submit them.
 * `fillUserInfo` copies the stored user data into both the string fields and the views. The
 * pickers, the nickname watcher and `onActivityResult` then change those same fields. Each change
 * calls `updateSubmitButton`, which compares the fields with the stored data. On submit, a newly
 * picked avatar is uploaded first and `submitInfo` runs on success. The presenter then reports
 * back through `onBigVRefresh` or `showBigVError`.
 */
package com.torribex.vchat.mine.ui.activity;

import android.Manifest;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.net.Uri;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.View;
import android.widget.TextView;

import androidx.core.content.ContextCompat;

import com.bigkoo.pickerview.builder.OptionsPickerBuilder;
import com.bigkoo.pickerview.listener.OnOptionsSelectListener;
import com.bigkoo.pickerview.view.OptionsPickerView;
import com.tbruyelle.rxpermissions2.Permission;
import com.torribex.common.base.BaseMvpActivity;
import com.torribex.common.listener.SingleClickListener;
import com.torribex.common.utils.BitmapUtils;
import com.torribex.common.utils.DensityUtils;
import com.torribex.common.utils.FileUtils;
import com.torribex.common.utils.KeyboardUtils;
import com.torribex.common.utils.LogUtils;
import com.torribex.common.utils.StoragePaths;
import com.torribex.common.utils.glide.GlideImageLoader;
import com.torribex.vchat.middleware.databinding.ActivityNewSetAuthUserInfoLayoutBinding;
import com.torribex.vchat.middleware.event.EmptyEvent;
import com.torribex.vchat.middleware.manager.LiveRoomManager;
import com.torribex.vchat.middleware.manager.UserManager;
import com.torribex.vchat.middleware.model.ImageBean;
import com.torribex.vchat.middleware.model.dynamic.DynamicUserBean;
import com.torribex.vchat.middleware.model.upload.UploadCallBack;
import com.torribex.vchat.middleware.model.upload.UploadFileInfo;
import com.torribex.vchat.middleware.model.upload.UploadImage;
import com.torribex.vchat.middleware.model.user.MyUserInfoDataBean;
import com.torribex.vchat.middleware.util.PermissionHelper;
import com.torribex.vchat.middleware.util.ToastUtils;
import com.torribex.vchat.middleware.util.UploadFileUtil;
import com.torribex.vchat.middleware.widget.LoadingDialog;
import com.torribex.vchat.mine.R;
import com.torribex.vchat.mine.presenter.EditProfilePresenter;
import com.torribex.vchat.mine.ui.image.PhotoListActivity;
import com.torribex.vchat.mine.view.BigVView;

import org.greenrobot.eventbus.EventBus;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

/**
 * 大V信息认证填写
 */
public class SetAuthUserInfoActivity extends BaseMvpActivity<ActivityNewSetAuthUserInfoLayoutBinding, EditProfilePresenter> implements BigVView {
    /**
     * Built on first use by showLoading and reused afterwards; it may stay null if no loading was
     * ever shown.
     */
    LoadingDialog loadingDialog;
    private String nickname = "";//昵称
    private String birthday = "";//生日
    private String constellation = "";//星座
    private String topic = "";//话题
    private String country = "";
    private String province = "";//省份
    private String city = "";//城市
    /**
     * Outer index order matters: the picker's first option index selects from this list and also
     * indexes the outer level of provinces and cities.
     */
    private List<String> countries = Arrays.asList(new String[]{"中国", "海外"});
    private List<List<String>> provinces = new ArrayList<>();
    private List<List<List<String>>> cities = new ArrayList<>();
    private List<String> constellations = Arrays.asList(new String[]{"摩羯座", "水瓶座", "双鱼座", "白羊座", "金牛座", "双子座", "巨蟹座", "狮子座", "处女座", "天秤座", "天蝎座", "射手座"});
    /**
     * Parallel to constellations: entry i is the last day of month i+1 that still belongs to the
     * sign at index i; later days move to the next sign.
     */
    private int[] constellationMaxDays = new int[]{19, 18, 20, 20, 20, 21, 22, 22, 22, 22, 21, 21};
    private List<String> genders = Arrays.asList("男", "女");
    private List<String> months = new ArrayList<>();
    /**
     * One day list per month, indexed by the same option index as months.
     */
    private List<List<String>> days = new ArrayList<>();
    /**
     * Stored as 1 when the first gender entry is picked and 0 for the second; fillUserInfo shows
     * the male label only for 1.
     */
    private int sex;//性别
    /**
     * When true, the submit button also needs a real change compared with the stored profile, and
     * the submit click only acts in this mode.
     */
    private boolean isEdit = false;
    /**
     * Pending local avatar file; onActivityResult clears it before adding, so it holds at most one
     * image.
     */
    private ArrayList<UploadImage> selectedImages = new ArrayList<>();
    private MyUserInfoDataBean userInfo;

    @Override
    protected EditProfilePresenter createPresenter() {
        return new EditProfilePresenter();
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_new_set_auth_user_info_layout;
    }

    @Override
    protected void initViews(Bundle savedInstanceState) {
        if (getIntent() != null) {
            isEdit = getIntent().getBooleanExtra("IS_EDIT", false);
        }
        // isEdit must be read before fillUserInfo, whose final updateSubmitButton depends on it.
        // Listeners are attached first, so setting the nickname text in fillUserInfo already goes
        // through the text watcher.
        initListeners();
        fillUserInfo();
        initPickerData();
    }

    private void initPickerData() {
        // The address and birthday pickers read these four lists directly, and nothing else in
        // this class adds to them, so these calls are what fill them.
        presenter.loadCityList(provinces, cities);
        presenter.initBirthdayData(months, days);
    }

    /**
     * Any pending avatar counts as a change; otherwise each local field is compared with the
     * stored value. Only the first mismatch found matters.
     */
    private boolean isInfoChanged() {
        if (selectedImages.size() > 0) return true;
        if (!nickname.equals(userInfo.getNickname())) return true;
        if (!birthday.equals(userInfo.getBirthday())) return true;
        if (!constellation.equals(userInfo.getConstellation())) return true;
        // Province and city are compared as a pair, so a change in either one alone is a change.
        if (!(province.equals(userInfo.getProvince()) && city.equals(userInfo.getCity())))
            return true;
        if (!topic.equals(userInfo.getTopic())) return true;
        if (sex != userInfo.getSex()) return true;
        return false;
    }

    private boolean hasNickname() {
        return !TextUtils.isEmpty(nickname);
    }

    /**
     * Removes the temporary avatar files from disk and then empties the list, so a finished upload
     * leaves no pending image behind.
     */
    private void deleteSelectedImages() {
        if (selectedImages != null && selectedImages.size() > 0) {
            for (int i = 0; i < selectedImages.size(); i++) {
                FileUtils.deleteFile(selectedImages.get(i).getPath());
            }
        }
        selectedImages.clear();
    }

    /**
     * Request codes 200, 205 and 207 used here must match the cases in onActivityResult. The
     * Intent is created on every click, but only the branches that launch a screen use it.
     */
    private SingleClickListener clickListener = new SingleClickListener() {
        @Override
        public void onNoDoubleClick(View v) {
            Intent intent = new Intent();
            int id = v.getId();
            if (id == R.id.auth_head_img) {
                PermissionHelper permissionHelper = new PermissionHelper();
                // The photo picker opens only when the callback reports the permission as granted;
                // otherwise nothing happens.
                permissionHelper.requestPermissions(
                        SetAuthUserInfoActivity.this,
                        new PermissionHelper.PermissionCallback() {
                            @Override
                            public void onResult(Permission permission) {
                                if (permission.granted) {
                                    intent.setClass(SetAuthUserInfoActivity.this, PhotoListActivity.class);
                                    startActivityForResult(intent, 200);
                                }
                            }
                        },
                        Manifest.permission.READ_EXTERNAL_STORAGE,
                        Manifest.permission.WRITE_EXTERNAL_STORAGE,
                        Manifest.permission.CAMERA);
            } else if (id == R.id.activityBack) {
                finish();
            } else if (id == R.id.nickname_tv_auth) {
                intent.setClass(SetAuthUserInfoActivity.this, SetAuthNameActivity.class);
                intent.putExtra("REAL_NAME", nickname);
                intent.putExtra("FILTER_REAL_NAME", false);
                startActivityForResult(intent, 205);
            } else if (id == R.id.sex_tv_auth) {
                // Sex can be changed only when the user manager allows it; otherwise a toast
                // explains why.
                if (UserManager.canEditSex()) {
                    showPicker(6);
                } else {
                    ToastUtils.showTextToast(getString(R.string.set_auth_sex_info));
                }
            } else if (id == R.id.birth_tv_auth) {
                showPicker(5);
            } else if (id == R.id.address_tv) {
                showPicker(4);
            } else if (id == R.id.topic_tv) {
                intent.setClass(SetAuthUserInfoActivity.this, SetAuthTopicActivity.class);
                intent.putExtra("TOPIC", topic);
                startActivityForResult(intent, 207);
            } else if (id == R.id.submit_tv) {
                // With a pending avatar, the upload runs first and submitInfo follows from its
                // success callback. Without one, the profile is saved directly.
                showLoading();
                if (isEdit) {
                    if (selectedImages.size() > 0) {
                        uploadAvatar(0);
                    } else {
                        submitInfo();
                    }
                }
            }
        }
    };

    private void initListeners() {
        binding.authHeadImg.setOnClickListener(clickListener);
        binding.sexTv.setOnClickListener(clickListener);
        binding.addressTv.setOnClickListener(clickListener);
        binding.topicTv.setOnClickListener(clickListener);
        binding.submitTv.setOnClickListener(clickListener);
        binding.getRoot().findViewById(R.id.activityBack).setOnClickListener(clickListener);
        binding.birthTv.setOnClickListener(clickListener);

        // Keeps nickname in step with every keystroke so that the submit button state reflects the
        // current text.
        binding.nicknameEdit.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                nickname = binding.nicknameEdit.getText().toString();
                if (TextUtils.isEmpty(nickname)) {
                    // Right padding is 14dp while the field is empty and 12dp once it has text;
                    // left padding stays 10dp.
                    binding.nicknameEdit.setPadding(DensityUtils.dp2px(SetAuthUserInfoActivity.this, 10.0F), 0, DensityUtils.dp2px(SetAuthUserInfoActivity.this, 14.0F), 0);
                } else {
                    binding.nicknameEdit.setPadding(DensityUtils.dp2px(SetAuthUserInfoActivity.this, 10.0F), 0, DensityUtils.dp2px(SetAuthUserInfoActivity.this, 12.0F), 0);
                }
                updateSubmitButton();
            }

            @Override
            public void afterTextChanged(Editable s) {
            }
        });

        binding.nicknameEdit.setOnFocusChangeListener(new View.OnFocusChangeListener() {
            @Override
            public void onFocusChange(View v, boolean hasFocus) {
                // The drawable is shown only while the field has focus and holds text. Losing
                // focus also hides the soft keyboard.
                binding.nicknameEdit.setDrawableVisible(hasFocus && binding.nicknameEdit.length() > 0);
                if (!hasFocus) {
                    KeyboardUtils.hideSoftInput(SetAuthUserInfoActivity.this, getWindow().getDecorView(), 0);
                }
            }
        });
    }

    /**
     * Type 4 is the address picker, 5 the birthday picker and 6 the sex picker. Any other value
     * builds nothing and shows nothing.
     */
    private void showPicker(int type) {
        OptionsPickerView pickerView = null;
        switch (type) {
            case 4:
                pickerView = new OptionsPickerBuilder(
                        this, new OnOptionsSelectListener() {
                    @Override
                    public void onOptionsSelect(int options1, int options2, int options3, View v) {
                        // For the "中国" entry, province and city come from the nested lists at the
                        // picked indexes. Any other country fills all three fields with the
                        // country name.
                        country = countries.get(options1);
                        if ("中国".equals(country)) {
                            province = provinces.get(options1).get(options2);
                            city = cities.get(options1).get(options2).get(options3);
                        } else {
                            province = city = country;
                        }
                        binding.addressTv.setText(String.format("%s %s %s",
                                country, province, city));
                        updateSubmitButton();
                    }
                })
                        .setSubCalSize(24)
                        .setSubmitColor(ContextCompat.getColor(this, R.color.color_ff5e98))
                        .setContentTextSize(18)
                        .setTextColorCenter(ContextCompat.getColor(this, R.color.black))
                        .setContentTextSize(18)
                        .build();
                // Three linked levels: country, then province under that country, then city under
                // that province.
                pickerView.setPicker(countries, provinces, cities);
                break;
            case 5:
                pickerView = new OptionsPickerBuilder(
                        this, new OnOptionsSelectListener() {
                    @Override
                    public void onOptionsSelect(int options1, int options2, int options3, View v) {
                        // Month and day entries must be a number followed by "月" or "日". For
                        // example, "3月" and "15日" give month 3 and day 15, and the birthday text
                        // "3月15日".
                        int month = Integer.valueOf(months.get(options1).replace("月", ""));
                        int day = Integer.valueOf(days.get(options1).get(options2).replace("日", ""));
                        binding.birthTv.setText(months.get(options1)+days.get(options1).get(options2));
                        if (!TextUtils.isEmpty(binding.birthTv.getText().toString())) {
                            birthday = binding.birthTv.getText().toString();
                        }
                        // Converted to a 0-based index for constellationMaxDays; in the example
                        // above, month 3 becomes index 2.
                        updateConstellation(month - 1, day);
                        updateSubmitButton();
                    }
                })
                        .setSubCalSize(24)
                        .setSubmitColor(ContextCompat.getColor(this, R.color.color_ff5e98))
                        .setContentTextSize(18)
                        .setTextColorCenter(ContextCompat.getColor(this, R.color.black))
                        .setContentTextSize(18)
                        .build();
                pickerView.setPicker(months, days);
                break;
            case 6:
                pickerView = new OptionsPickerBuilder(
                        this, new OnOptionsSelectListener() {
                    @Override
                    public void onOptionsSelect(int options1, int options2, int options3, View v) {
                        binding.sexTv.setText(genders.get(options1));
                        // Index 0 maps to sex 1 and index 1 to sex 0. The builder's preselection
                        // uses the reverse mapping, so the picker opens on the current value.
                        sex = options1 == 0 ? 1 : 0;
                        updateSubmitButton();
                    }
                })
                        .setSelectOptions(sex == 1 ? 0 : 1)
                        .setBgColor(ContextCompat.getColor(this, R.color.white))
                        .setSubCalSize(18)
                        .setSubmitColor(ContextCompat.getColor(this, R.color.color_ff5e98))
                        .setContentTextSize(16)
                        .setTextColorCenter(ContextCompat.getColor(this, R.color.color_202020))
                        .setContentTextSize(16)
                        .setLineSpacingMultiplier(2.0f)
                        .build();
                pickerView.setPicker(genders);
                break;
        }

        // pickerView is null for an unknown type.
        if (null != pickerView) pickerView.show();
    }

    /**
     * 设置生日后显示星座
     *
     * @param month 生日月份
     * @param day   生日几日
     */
    private void updateConstellation(int month, int day) {
        // Example: March 15 gives index 2 with limit 20, so the sign stays "双鱼座". March 25 exceeds
        // 20 and moves to index 3, "白羊座".
        if (day > constellationMaxDays[month]) {
            // Days after December's limit (21) wrap around to index 0, the same sign as the start
            // of January.
            month = month < constellations.size() - 1 ? month + 1 : 0;
        }
        constellation = constellations.get(month);
        binding.constellationTv.setText(constellation);
    }

    private void fillUserInfo() {
        ((TextView) binding.getRoot().findViewById(R.id.activityTitle)).setText(R.string.set_auth_info_title);
        // Without stored user data the method stops here, so the fields keep their empty defaults
        // and the submit button is not recomputed.
        userInfo = UserManager.getUserData();
        if (null == userInfo) return;
        DynamicUserBean userData = UserManager.getUserData();
        // The avatar under review is preferred over the current one, and authEdit is shown only
        // while such an audit avatar exists.
        if (!TextUtils.isEmpty(userData.getAvatar())) {
            if (!TextUtils.isEmpty(userData.getAuditAvatar())) {
                binding.authEdit.setVisibility(View.VISIBLE);
            } else {
                binding.authEdit.setVisibility(View.GONE);
            }
            GlideImageLoader.loadWithThumbnail(this, R.mipmap.default_avatar, TextUtils.isEmpty(userData.getAuditAvatar()) ? userData.getAvatar() : userData.getAuditAvatar(), binding.authHeadImg);
        }
        nickname = userInfo.getNickname();
        // Setting the text fires the nickname watcher, which reads the text back into nickname and
        // refreshes the button while the later fields are still unset.
        binding.nicknameEdit.setText(nickname);
        if (!TextUtils.isEmpty(userInfo.getConstellation())) {
            constellation = userInfo.getConstellation();
            binding.constellationTv.setText(constellation);
        }
        // Stored values overwrite the empty defaults only when they are non-empty.
        if (!TextUtils.isEmpty(userInfo.getProvince())) province = userInfo.getProvince();
        if (!TextUtils.isEmpty(userInfo.getCity())) city = userInfo.getCity();
        if (!TextUtils.isEmpty(province + city)) {
            binding.addressTv.setText(String.format("%s %s", province, city));
        }
        if (!TextUtils.isEmpty(userInfo.getTopic())) {
            topic = userInfo.getTopic();
            binding.topicTv.setText(topic);
        }
        sex = userInfo.getSex();
        binding.sexTv.setText(sex == 1 ? getString(R.string.set_auth_male) : getString(R.string.set_auth_female));
        if (!TextUtils.isEmpty(userInfo.getBirthday())) {
            birthday = userInfo.getBirthday();
            binding.birthTv.setText(birthday);
        }

        //靓号表现
        if (userInfo.getGoodId() != null && userInfo.getGoodId().length() > 0) {
            // A non-empty good id replaces the plain id view with the styled number view;
            // otherwise the mangguo id is shown.
            binding.mongoidTv.setVisibility(View.GONE);
            binding.goodNumberView.setVisibility(View.VISIBLE);
            binding.goodNumberView.applyNumberStyle(userInfo.getGoodId(), false);
            binding.goodNumberView.setText(userInfo.getGoodId());
        } else {
            binding.mongoidTv.setText(userInfo.getMangguoId());
        }

        // Recomputed here because the watcher ran before birthday, sex and the other fields had
        // been loaded.
        updateSubmitButton();
    }

    /**
     * Stores the flag under the same "IS_EDIT" key that initViews reads, defaulting to false when
     * absent.
     */
    public static void start(Context context, boolean isEdit) {
        Intent intent = new Intent(context, SetAuthUserInfoActivity.class);
        intent.putExtra("IS_EDIT", isEdit);
        context.startActivity(intent);
    }

    private void updateSubmitButton() {
        // An empty nickname always disables submit. In edit mode, an unchanged profile also
        // disables it; outside edit mode, the nickname alone decides.
        if (!hasNickname() || (isEdit && !isInfoChanged())) {
            binding.submitTv.setEnabled(false);
        } else {
            binding.submitTv.setEnabled(true);
        }
    }

    /**
     * Only the image at the given position is uploaded; the submit path passes 0, the single
     * pending avatar.
     */
    private void uploadAvatar(int position) {
        if (selectedImages != null && selectedImages.size() != 0) {
            UploadFileInfo uploadFileInfo = new UploadFileInfo("image", "user_avatar");
            uploadFileInfo.setSn(0L);
            UploadFileUtil.uploadFileWithInfo(1, selectedImages.get(position).getPath(), uploadFileInfo, new UploadCallBack<ImageBean>() {
                @Override
                public void uploadFileSuccess(ImageBean uploadFileBean) {
                    // Local files are deleted before the profile is saved, so a later submit does
                    // not upload the same image again.
                    deleteSelectedImages();
                    submitInfo();
                }

                @Override
                public void uploadFileFail() {
                    // Leaves selectedImages intact, so pressing submit again retries the upload.
                    showErrorToast(getString(R.string.str_upload_fail));
                }

                @Override
                public void uploadProgress(int progress) {
                }
            });
        }
    }

    private void submitInfo() {
        // The nickname is trimmed only here, so the stored comparison in isInfoChanged uses the
        // untrimmed text.
        presenter.saveBaseInfo(2, sex, nickname.trim(), province, city, topic, constellation, birthday);
    }

    private void showErrorToast(String message) {
        hideLoading();
        // An empty or null message falls back to the network-unavailable text.
        if (TextUtils.isEmpty(message)) {
            ToastUtils.showTextToast(getString(R.string.err_network_not_available));
        } else {
            ToastUtils.showTextToast(message);
        }
    }

    @Override
    public void showBigVError(String message) {
        hideLoading();
        showErrorToast(message);
    }

    @Override
    public void showBigVInfo(MyUserInfoDataBean.BigvBean bean) {
    }

    public void showLoading() {
        // The dialog can be dismissed with back but not by touching outside it. An already visible
        // dialog is not shown twice.
        if (loadingDialog == null) {
            loadingDialog = new LoadingDialog.Builder(this)
                    .setCancelable(true)
                    .setCanceledOnTouchOutside(false)
                    .build();
        }
        if (!loadingDialog.isShowing()) {
            loadingDialog.show();
        }
    }

    public void hideLoading() {
        if (null != loadingDialog && loadingDialog.isShowing()) {
            loadingDialog.dismiss();
        }
    }

    @Override
    public void onBigVRefresh() {
        // The refresh event is posted only while the live room mini window is visible.
        if (LiveRoomManager.getInstance().isMiniVisible()) {
            EventBus.getDefault().post(new EmptyEvent.FreshMine());
        }
        hideLoading();
        ToastUtils.showResToast(R.string.submit_success);
        finish();
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        // Cancelled or failed results return before reaching the super call.
        if (resultCode != RESULT_OK) return;
        switch (requestCode) {
            case 200:
                if (data != null) {
                    Uri uri = data.getParcelableExtra("data");
                    // The Uri's string form is used directly as a file path, so the returned Uri
                    // must be a plain path for decoding to succeed.
                    Bitmap bitmap = BitmapFactory.decodeFile(uri.toString());
                    int degree = data.getIntExtra("IMAGE_DEGREE", 0);
                    //获取正确方向的图片
                    if (degree != 0) {
                        // Rotates by the reported degree so the saved file matches how the photo
                        // was taken; a degree of 0 keeps the decoded bitmap.
                        bitmap = BitmapUtils.scaleAndRotate(degree, bitmap);
                    }
                    String imagePath = FileUtils.saveBitmapToDir(
                            bitmap, StoragePaths.avatarTmpPath, StoragePaths.avatarDir);
                    // The bitmap is no longer needed once it is saved to the avatar directory;
                    // later loading uses imagePath.
                    if (null != bitmap && !bitmap.isRecycled()) {
                        bitmap.recycle();
                    }
                    LogUtils.logError("avatarPath=" + imagePath + "Uri=" + uri);
                    UploadImage selectedImage = new UploadImage();
                    selectedImage.setId(0L);
                    selectedImage.setPath(imagePath);
                    selectedImage.setPosition(-1);
                    // Replaces any earlier pick, so only the latest photo is uploaded.
                    selectedImages.clear();
                    selectedImages.add(selectedImage);
                    GlideImageLoader.loadRounded(this, R.mipmap.default_avatar, imagePath, binding.authHeadImg);
                    updateSubmitButton();
                }
                break;
            case 205:
                if (data != null) {
                    // The returned name is stored even when empty, but the field text is updated
                    // only for a non-empty name.
                    nickname = data.getStringExtra("REAL_NAME");
                    if (!TextUtils.isEmpty(nickname)) {
                        binding.nicknameEdit.setText(nickname);
                    }
                    updateSubmitButton();
                }
                break;
            case 207:
                if (data != null) {
                    // As with the nickname, an empty topic clears the field value but leaves the
                    // displayed text unchanged.
                    topic = data.getStringExtra("TOPIC");
                    if (!TextUtils.isEmpty(topic)) {
                        binding.topicTv.setText(topic);
                    }
                    updateSubmitButton();
                }
                break;
        }
        super.onActivityResult(requestCode, resultCode, data);
    }
}
