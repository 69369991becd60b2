/*
 * Turns a list of Android permission names into PermissionsSelectBean rows. Each row holds a label
 * string resource, whether RxPermissions reports the permission granted, and the name itself.
 * labelOf maps camera, microphone, both storage and both location permissions to their labels, and
 * any other name to a generic one.
 */
package com.torribex.vchat.mine.presenter;

import android.Manifest;

import com.tbruyelle.rxpermissions2.RxPermissions;
import com.torribex.common.base.presenter.BasePresenter;
import com.torribex.vchat.mine.R;
import com.torribex.vchat.mine.model.PermissionsSelectBean;
import com.torribex.vchat.mine.view.ServiceView;

import java.util.ArrayList;
import java.util.List;

/**
 * Builds the permission list shown by PermissionsSettingActivity: one entry a requested
 * permission, checked when it is already granted.
 */
public class PermissionPresenter extends BasePresenter<ServiceView> {

    public List<PermissionsSelectBean> buildPermissionItems(RxPermissions rxPermissions, List<String> permissions) {
        List<PermissionsSelectBean> items = new ArrayList<>();
        // A null list yields an empty list rather than null.
        if (permissions == null) {
            return items;
        }
        for (String permission : permissions) {
            // Rows follow the input order, and a duplicate name gives a duplicate row; the granted
            // state is read once, when the list is built.
            items.add(new PermissionsSelectBean(labelOf(permission), rxPermissions.isGranted(permission), permission));
        }
        return items;
    }

    private static int labelOf(String permission) {
        switch (permission) {
            case Manifest.permission.CAMERA:
                return R.string.permissions_open_text_camera;
            case Manifest.permission.RECORD_AUDIO:
                return R.string.permissions_open_text_microphone;
            case Manifest.permission.READ_EXTERNAL_STORAGE:
            // Read and write storage share the album label, so asking for both gives two rows with
            // the same text.
            case Manifest.permission.WRITE_EXTERNAL_STORAGE:
                return R.string.permissions_open_text_album;
            case Manifest.permission.ACCESS_FINE_LOCATION:
            case Manifest.permission.ACCESS_COARSE_LOCATION:
                return R.string.permissions_open_text_position;
            default:
                // Any permission name not matched above gets the generic label.
                return R.string.permissions_open_permissions;
        }
    }
}
