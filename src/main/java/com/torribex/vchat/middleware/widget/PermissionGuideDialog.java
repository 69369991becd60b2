/*
 * Guides the user to grant runtime permissions, either by requesting them in-app through
 * PermissionHelper or by sending the user to system or vendor settings screens. A caller builds it
 * with an activity and a mode, then calls showGuide, showNoticeDialog or
 * showCameraPermissionCheck. showGuide picks one of three layouts from
 * AppSettingsOpener.needsBrandHandling and the device brand, and every layout wires its views to
 * the single clickListener. All layouts are displayed in one Dialog, created in the constructor
 * and shown by showDialog. When mode is 1, the exit paths post a LogiStartActivityEvent on the
 * default EventBus so that subscribers are told the guide has finished.
 */
package com.torribex.vchat.middleware.widget;

import android.Manifest;
import android.app.Dialog;
import android.content.ComponentName;
import android.content.Intent;
import android.net.Uri;
import android.os.Build;
import android.provider.Settings;
import android.util.Log;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;

import androidx.fragment.app.FragmentActivity;

import com.tbruyelle.rxpermissions2.Permission;
import com.torribex.common.listener.SingleClickListener;
import com.torribex.common.utils.StoragePaths;
import com.torribex.vchat.middleware.R;
import com.torribex.vchat.middleware.event.EmptyEvent;
import com.torribex.vchat.middleware.manager.VersionManager;
import com.torribex.vchat.middleware.model.PermissionsItemBean;
import com.torribex.vchat.middleware.util.AppSettingsOpener;
import com.torribex.vchat.middleware.util.NotificationHelper;
import com.torribex.vchat.middleware.util.PermissionHelper;
import com.torribex.vchat.middleware.util.ToastUtils;

import org.greenrobot.eventbus.EventBus;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

public class PermissionGuideDialog {

    /**
     * Created once in the constructor and reused by every show method; showDialog swaps its
     * content view each time.
     */
    private Dialog dialog;
    private FragmentActivity activity;
    /**
     * Items whose isSelect returns true contribute their permission strings when btnConfirm is
     * pressed.
     */
    private List<PermissionsItemBean> permissionItems;
    private String brand = Build.BRAND; //获取当前手机品牌型号
    /**
     * Only the value 1 changes behaviour here. It makes the dismiss buttons and the
     * READ_PHONE_STATE result post LogiStartActivityEvent, and any other value posts nothing.
     */
    private int mode;
    /**
     * One listener serves every layout and dispatches on view id, so only the ids of the layout
     * currently shown can arrive. The shared Intent is filled only by the branches that open the
     * app details screen or a vendor component.
     */
    private SingleClickListener clickListener = new SingleClickListener() {
        @Override
        public void onNoDoubleClick(View v) {
            int id = v.getId();
            Intent intent = new Intent();
            // The notification settings screen is requested first; in mode 1 the event is posted
            // next, and the dialog is closed last.
            if (id == R.id.btn_view_notice_ok) {
                NotificationHelper.openNotificationSettings(activity);
                if (mode == 1) {
                    EventBus.getDefault().post(new EmptyEvent.LogiStartActivityEvent());
                }
                dialog.dismiss();

            } else if (id == R.id.text_view_akey_opend) {
                // Requests the fixed permission set; requestAllPermissions dismisses the dialog
                // itself.
                requestAllPermissions();

            } else if (id == R.id.image_view_close_permissions) {
                // The close, OPPO confirm, launch-succeeded, notice-down and not-now buttons all
                // follow this pattern: post the event in mode 1, then dismiss.
                if (mode == 1) {
                    EventBus.getDefault().post(new EmptyEvent.LogiStartActivityEvent());
                }
                dialog.dismiss();

            } else if (id == R.id.text_view_opend_oppo) {
                if (mode == 1) {
                    EventBus.getDefault().post(new EmptyEvent.LogiStartActivityEvent());
                }
                dialog.dismiss();

            } else if (id == R.id.text_view_lunche_succeed) {
                if (mode == 1) {
                    EventBus.getDefault().post(new EmptyEvent.LogiStartActivityEvent());
                }
                dialog.dismiss();

            } else if (id == R.id.tv_view_notice_down) {
                if (mode == 1) {
                    EventBus.getDefault().post(new EmptyEvent.LogiStartActivityEvent());
                }
                dialog.dismiss();

            } else if (id == R.id.relative_inform) {
                //通知权限
                intent.setAction(Settings.ACTION_APPLICATION_DETAILS_SETTINGS);
                // These rows open the system app details screen for this package and leave the
                // dialog open, so the user can come back and tap another row.
                intent.setData(Uri.fromParts("package", activity.getPackageName(), null));
                activity.startActivity(intent);

            } else if (id == R.id.relative_camera) {
                //相机权限
                if ("Meitu".equals(brand)) {
                    // The permission rows and the message row all repeat the same brand switch.
                    // One brand goes to openPermissionControl, one launches a vendor security app
                    // by package, and one uses AppSettingsOpener.openMeizuSettings. Any other
                    // brand gets the generic app settings, and the dialog stays open in every
                    // case.
                    openPermissionControl();
                } else if ("vivo".equals(brand)) {
                    // Starts the vendor security app through its launcher intent rather than
                    // opening a specific settings page.
                    Intent launchIntentForPackage = activity.getPackageManager().
                            getLaunchIntentForPackage("com.iqoo.secure");
                    activity.startActivity(launchIntentForPackage);
                } else if ("Meizu".equals(brand)) {
                    //打开魅族规则在同一页面
                    AppSettingsOpener.openMeizuSettings(activity);
                } else {
                    AppSettingsOpener.openAppSettings(activity);
                }

            } else if (id == R.id.relative_cmicrophone) {
                //麦克风权限
                if ("Meitu".equals(brand)) {
                    openPermissionControl();
                } else if ("vivo".equals(brand)) {
                    Intent launchIntentForPackage = activity.getPackageManager().
                            getLaunchIntentForPackage("com.iqoo.secure");
                    activity.startActivity(launchIntentForPackage);
                } else if ("Meizu".equals(brand)) {
                    //打开魅族规则在同一页面
                    AppSettingsOpener.openMeizuSettings(activity);
                } else {
                    AppSettingsOpener.openAppSettings(activity);
                }

            } else if (id == R.id.relative_album) {
                //存储权限
                if ("Meitu".equals(brand)) {
                    openPermissionControl();
                } else if ("vivo".equals(brand)) {
                    Intent launchIntentForPackage = activity.getPackageManager().
                            getLaunchIntentForPackage("com.iqoo.secure");
                    activity.startActivity(launchIntentForPackage);
                } else if ("Meizu".equals(brand)) {
                    //打开魅族规则在同一页面
                    AppSettingsOpener.openMeizuSettings(activity);
                } else {
                    AppSettingsOpener.openAppSettings(activity);
                }

            } else if (id == R.id.relative_location) {
                //位置权限
                if ("Meitu".equals(brand)) {
                    openPermissionControl();
                } else if ("vivo".equals(brand)) {
                    Intent launchIntentForPackage = activity.getPackageManager().
                            getLaunchIntentForPackage("com.iqoo.secure");
                    activity.startActivity(launchIntentForPackage);
                } else if ("Meizu".equals(brand)) {
                    //打开魅族规则在同一页面
                    AppSettingsOpener.openMeizuSettings(activity);
                } else {
                    AppSettingsOpener.openAppSettings(activity);
                }

            } else if (id == R.id.text_view_oppo_inform) {
                //通知
                intent.setAction(Settings.ACTION_APPLICATION_DETAILS_SETTINGS);
                intent.setData(Uri.fromParts("package", activity.getPackageName(), null));
                activity.startActivity(intent);

            } else if (id == R.id.text_view_oppo_camera) {
                //相机
                intent.setAction(Settings.ACTION_APPLICATION_DETAILS_SETTINGS);
                intent.setData(Uri.fromParts("package", activity.getPackageName(), null));
                activity.startActivity(intent);

            } else if (id == R.id.text_view_oppo_microphone_oppo) {
                //麦克风
                intent.setAction(Settings.ACTION_APPLICATION_DETAILS_SETTINGS);
                intent.setData(Uri.fromParts("package", activity.getPackageName(), null));
                activity.startActivity(intent);

            } else if (id == R.id.text_view_oppo_album) {
                //相册
                intent.setAction(Settings.ACTION_APPLICATION_DETAILS_SETTINGS);
                intent.setData(Uri.fromParts("package", activity.getPackageName(), null));
                activity.startActivity(intent);

            } else if (id == R.id.text_view_oppo_freeze) {
                //后台冻结
                intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                // Targets a vendor power-consumption activity by explicit component. If the
                // activity cannot be started, startActivity throws and the catch opens the general
                // Settings screen instead.
                ComponentName comp = new ComponentName("com.coloros.oppoguardelf", "com.coloros.powermanager.fuelgaue.PowerConsumptionActivity");
                intent.setComponent(comp);
                try {
                    activity.startActivity(intent);
                } catch (Exception e) {
                    Intent setting = new Intent(Settings.ACTION_SETTINGS);
                    activity.startActivity(setting);
                }

            } else if (id == R.id.text_view_oppo_launch) {
                //启动管理
                intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                // unflattenFromString expands the leading dot against the package name to form the
                // full class name. The same fallback to general Settings applies if starting it
                // throws.
                ComponentName comp = ComponentName.unflattenFromString("com.coloros.safecenter/.startupapp.StartupAppListActivity");
                intent.setComponent(comp);
                try {
                    activity.startActivity(intent);
                } catch (Exception e) {
                    Intent setting = new Intent(Settings.ACTION_SETTINGS);
                    activity.startActivity(setting);
                }

            } else if (id == R.id.relative_message) {
                //短信权限
                if ("Meitu".equals(brand)) {
                    openPermissionControl();
                } else if ("vivo".equals(brand)) {
                    Intent launchIntentForPackage = activity.getPackageManager().
                            getLaunchIntentForPackage("com.iqoo.secure");
                    activity.startActivity(launchIntentForPackage);
                } else if ("Meizu".equals(brand)) {
                    //打开魅族规则在同一页面
                    AppSettingsOpener.openMeizuSettings(activity);
                } else {
                    AppSettingsOpener.openAppSettings(activity);
                }
            } else if (id == R.id.text_view_oppo_location) {
                //位置权限
                intent.setAction(Settings.ACTION_APPLICATION_DETAILS_SETTINGS);
                intent.setData(Uri.fromParts("package", activity.getPackageName(), null));
                activity.startActivity(intent);

            } else if (id == R.id.btnConfirm) {
                // Gathers the permissions of the selected items. When none are selected, nothing
                // is requested and the dialog stays open.
                List<String> permissions = collectSelectedPermissions();
                if (permissions.size() > 0) {
                    requestPermissions(permissions.toArray(new String[0]));
                }

            } else if (id == R.id.btnNotNow) {
                if (mode == 1) {
                    EventBus.getDefault().post(new EmptyEvent.LogiStartActivityEvent());
                }
                dialog.dismiss();

            }
        }
    };


    /**
     * The Dialog is only constructed here; nothing appears until a show method runs.
     */
    public PermissionGuideDialog(FragmentActivity activity, int mode) {
        this.activity = activity;
        this.mode = mode;
        dialog = new Dialog(activity, R.style.Dialog);
    }

    /**
     * 非oppo等品牌权限展示
     */
    private void showDefaultLayout() {
        // Only the one-tap and close views get listeners in this layout, and both of them end by
        // dismissing the dialog.
        LinearLayout linearLayout = (LinearLayout) LayoutInflater.from(activity).inflate(R.layout.dialog_permissions, null);
        linearLayout.findViewById(R.id.text_view_akey_opend).setOnClickListener(clickListener);
        linearLayout.findViewById(R.id.image_view_close_permissions).setOnClickListener(clickListener);
        showDialog(linearLayout);
    }

    /**
     * oppo机型权限展示
     */
    private void showOppoLayout() {
        // The settings rows open screens and keep the dialog up, while text_view_opend_oppo is the
        // button that closes it.
        LinearLayout linearLayout = (LinearLayout) LayoutInflater.from(activity).inflate(R.layout.dialog_permissions_oppo, null);
        linearLayout.findViewById(R.id.text_view_oppo_inform).setOnClickListener(clickListener);
        linearLayout.findViewById(R.id.text_view_oppo_camera).setOnClickListener(clickListener);
        linearLayout.findViewById(R.id.text_view_oppo_microphone_oppo).setOnClickListener(clickListener);
        linearLayout.findViewById(R.id.text_view_oppo_album).setOnClickListener(clickListener);
        linearLayout.findViewById(R.id.text_view_oppo_freeze).setOnClickListener(clickListener);
        linearLayout.findViewById(R.id.text_view_oppo_launch).setOnClickListener(clickListener);
        linearLayout.findViewById(R.id.text_view_oppo_location).setOnClickListener(clickListener);
        linearLayout.findViewById(R.id.text_view_opend_oppo).setOnClickListener(clickListener);
        showDialog(linearLayout);
    }

    /**
     * 一键开启所有未开启的权限
     */
    private void requestAllPermissions() {
        // PermissionHelper reports each permission separately through onResult. The branches below
        // log every result but act on only two: storage and phone state.
        PermissionHelper permissionHelper = new PermissionHelper();
        permissionHelper.requestPermissions(activity, new PermissionHelper.PermissionCallback() {
            @Override
            public void onResult(Permission permission) {
                // The storage directories are created when the storage result arrives, whether or
                // not it was granted, because permission.granted is only logged.
                if (permission.name.equals(Manifest.permission.WRITE_EXTERNAL_STORAGE)) {
                    Log.e("permissions", "android.permission.WRITE_EXTERNAL_STORAGE：" + permission.granted);
                    //创建目录
                    StoragePaths.createDirectories();
                }
                if (permission.name.equals(Manifest.permission.CAMERA)) {
                    Log.e("permissions", "android.permission.CAMERA：" + permission.granted);
                }
                if (permission.name.equals(Manifest.permission.RECORD_AUDIO)) {
                    Log.e("permissions", "android.permission.RECORD_AUDIO：" + permission.granted);
                }
                if (permission.name.equals(Manifest.permission.READ_PHONE_STATE)) {
                    Log.e("permissions", "android.permission.READ_PHONE_STATE：" + permission.granted);
                    // The mode 1 event is tied to the READ_PHONE_STATE result rather than to the
                    // whole batch, so it fires when that one result arrives.
                    if (mode == 1) {
                        EventBus.getDefault().post(new EmptyEvent.LogiStartActivityEvent());
                    }
                }
            }
        }, Manifest.permission.WRITE_EXTERNAL_STORAGE, Manifest.permission.CAMERA,
                Manifest.permission.RECORD_AUDIO, Manifest.permission.READ_PHONE_STATE, Manifest.permission.ACCESS_COARSE_LOCATION
        );
        // The dialog is dismissed right after the request starts, without waiting for any onResult
        // call.
        dialog.dismiss();
    }

    /**
     * Handles results the same way as requestAllPermissions, but for the caller's array. Any
     * permission without a branch below is still requested, and its result is ignored.
     */
    private void requestPermissions(String[] permissions) {
        PermissionHelper permissionHelper = new PermissionHelper();
        permissionHelper.requestPermissions(activity, new PermissionHelper.PermissionCallback() {
            @Override
            public void onResult(Permission permission) {
                if (permission.name.equals(Manifest.permission.WRITE_EXTERNAL_STORAGE)) {
                    Log.e("permissions", "android.permission.WRITE_EXTERNAL_STORAGE：" + permission.granted);
                    //创建目录
                    StoragePaths.createDirectories();
                }
                if (permission.name.equals(Manifest.permission.CAMERA)) {
                    Log.e("permissions", "android.permission.CAMERA：" + permission.granted);
                }
                if (permission.name.equals(Manifest.permission.RECORD_AUDIO)) {
                    Log.e("permissions", "android.permission.RECORD_AUDIO：" + permission.granted);
                }
                if (permission.name.equals(Manifest.permission.READ_PHONE_STATE)) {
                    Log.e("permissions", "android.permission.READ_PHONE_STATE：" + permission.granted);
                    if (mode == 1) {
                        EventBus.getDefault().post(new EmptyEvent.LogiStartActivityEvent());
                    }
                }
            }
        }, permissions
        );
        dialog.dismiss();
    }

    /**
     * Flattens the permission arrays of the selected items in list order and keeps duplicates.
     * Example: A {CAMERA} selected, B {RECORD_AUDIO} not selected and C {CAMERA,
     * WRITE_EXTERNAL_STORAGE} selected give [CAMERA, CAMERA, WRITE_EXTERNAL_STORAGE].
     */
    private List<String> collectSelectedPermissions() {
        List<String> permissions = new ArrayList<>();
        for (PermissionsItemBean item : permissionItems) {
            if (item.isSelect()) {
                permissions.addAll(Arrays.asList(item.getPermission()));
            }
        }
        return permissions;
    }

    /**
     * 美图、vivo、魅族及未适配机型权限展示
     */
    private void showLocationLayout() {
        // In this layout only the launch-succeeded button dismisses the dialog; the six rows open
        // settings and keep it shown.
        LinearLayout linearLayout = (LinearLayout) LayoutInflater.from(activity).inflate(R.layout.dialog_permissions_weizhi, null);
        linearLayout.findViewById(R.id.relative_inform).setOnClickListener(clickListener);
        linearLayout.findViewById(R.id.relative_camera).setOnClickListener(clickListener);
        linearLayout.findViewById(R.id.relative_cmicrophone).setOnClickListener(clickListener);
        linearLayout.findViewById(R.id.relative_album).setOnClickListener(clickListener);
        linearLayout.findViewById(R.id.relative_message).setOnClickListener(clickListener);
        linearLayout.findViewById(R.id.relative_location).setOnClickListener(clickListener);
        linearLayout.findViewById(R.id.text_view_lunche_succeed).setOnClickListener(clickListener);
        showDialog(linearLayout);
    }

    /**
     * 展示弹窗
     */
    private void showDialog(View v) {
        // Setting the content replaces whichever layout was shown before, which is what lets one
        // Dialog serve every layout.
        dialog.setContentView(v);
        dialog.getWindow().setGravity(Gravity.CENTER);
        // Taps outside the dialog do not close it; the buttons are the exits, and they are where
        // the mode 1 event is posted.
        dialog.setCanceledOnTouchOutside(false);
        dialog.show();
    }


    /**
     * 提示开启通知栏
     */
    public void showNoticeDialog() {
        // The notice is shown only when VersionManager reports isAosOn as false; otherwise nothing
        // appears and no event is posted.
        if (!VersionManager.getInstance().isAosOn()) {
            LinearLayout notice = (LinearLayout) LayoutInflater.from(activity).inflate(R.layout.dialog_permissions_notice, null);
            notice.findViewById(R.id.btn_view_notice_ok).setOnClickListener(clickListener);
            notice.findViewById(R.id.tv_view_notice_down).setOnClickListener(clickListener);
            showDialog(notice);
        }
    }

    /**
     * On brand-handled devices this routes by brand to a vendor screen; an unmatched brand gets a
     * runtime CAMERA request that shows a toast on denial. On other devices it calls
     * AppSettingsOpener.hasLegacyCameraPermission and shows a JurisdictionDialog only when that
     * returns false. The guide's own dialog is not shown on any path.
     */
    public void showCameraPermissionCheck() {
        Intent intent = new Intent();
        if (AppSettingsOpener.needsBrandHandling()) {  //机型有适配
            if ("Meitu".equals(brand)) {  //美图
                // A new instance with mode 0 is built only to call openPermissionControl; its
                // dialog is never shown.
                PermissionGuideDialog permissionGuideDialog = new PermissionGuideDialog(activity, 0);
                permissionGuideDialog.openPermissionControl();

            } else if ("Meizu".equals(brand)) {  //魅族
                //打开魅族规则在同一页面
                AppSettingsOpener.openMeizuSettings(activity);

            } else if ("vivo".equals(brand)) {  //vivo
                Intent launchIntentForPackage = activity.getPackageManager().
                        getLaunchIntentForPackage("com.iqoo.secure");
                activity.startActivity(launchIntentForPackage);

            } else if ("OPPO".equals(brand)) {  //oppo
                intent.setAction(Settings.ACTION_APPLICATION_DETAILS_SETTINGS);
                intent.setData(Uri.fromParts("package", activity.getPackageName(), null));
                activity.startActivity(intent);

            } else {
                PermissionHelper cameraPermission = new PermissionHelper();
                cameraPermission.requestPermissions(activity, new PermissionHelper.PermissionCallback() {
                    @Override
                    public void onResult(Permission permission) {
                        if (!permission.granted) {
                            ToastUtils.showResToast(R.string.str_permission_camera_check);
                        }
                    }
                }, Manifest.permission.CAMERA);

            }
        } else {
            //判断相机权限是否打开
            boolean permissionGrantedOnSystem = AppSettingsOpener.hasLegacyCameraPermission();
            if (!permissionGrantedOnSystem) {
                JurisdictionDialog jurisdictionDialog = new JurisdictionDialog(activity);
                jurisdictionDialog.show();
            }
        }
    }

    public void showGuide() {
        // With brand handling, three brands get the row layout, OPPO gets the vendor layout and
        // every other brand gets the one-tap layout. Without brand handling, the row layout is
        // used.
        if (AppSettingsOpener.needsBrandHandling()) {
            if ("Meitu".equals(brand) || "vivo".equals(brand) || "Meizu".equals(brand)) {
                //美图、vivo、魅族
                showLocationLayout();
            } else if ("OPPO".equals(brand)) {
                showOppoLayout();
            } else {
                showDefaultLayout();
            }
        } else {
            showLocationLayout();
        }
    }

    /**
     * 美图权限跳转
     */
    public void openPermissionControl() {
        // Tries two vendor permission-control activities in turn, first checking that each package
        // is installed. If neither is installed, it only dismisses the dialog and opens nothing.
        Intent intent = new Intent();
        if (AppSettingsOpener.isPackageInstalled(activity, "com.mediatek.security")) {
            intent.addCategory(Intent.CATEGORY_LAUNCHER);
            ComponentName comp = new ComponentName("com.mediatek.security",
                    "com.mediatek.security.ui.PermissionControlPageActivity");
            intent.setComponent(comp);
            activity.startActivity(intent);
        } else if (AppSettingsOpener.isPackageInstalled(activity, "com.meitu.security")) {
            intent.addCategory(Intent.CATEGORY_LAUNCHER);
            ComponentName comp = new ComponentName("com.meitu.security",
                    "com.meitu.security.ui.PermissionControlPageActivity");
            intent.setComponent(comp);
            activity.startActivity(intent);
        } else {
            if (dialog != null) {
                dialog.dismiss();
            }
        }
    }

}
