/*
 * Shows a two-button dialog that asks the user to grant a permission in system settings. onCreate
 * inflates the layout, fills the three text views from string resources, and attaches one shared
 * listener to both buttons. The abandon button only dismisses the dialog. The open button goes
 * through openAppSettings, which picks a brand helper or builds a settings intent by API level,
 * starts it, and then dismisses the dialog.
 */
package com.torribex.vchat.middleware.widget;

import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;

import com.torribex.common.listener.SingleClickListener;
import com.torribex.vchat.middleware.R;
import com.torribex.vchat.middleware.util.AppSettingsOpener;

public class JurisdictionDialog extends Dialog {

    private TextView abandonView;
    private TextView openView;
    private TextView contentView;
    private Context context;
    /**
     * Read once when the dialog is built. openAppSettings compares it by exact, case-sensitive
     * string equality.
     */
    private String brand = Build.BRAND; //获取当前手机品牌型号



    public JurisdictionDialog(@NonNull Context context) {
        super(context, R.style.Dialog);
        this.context = context;
    }

    /**
     * Both buttons share this listener and are told apart by view id; a click from any other id
     * does nothing.
     */
    private SingleClickListener clickListener = new SingleClickListener() {
        @Override
        public void onNoDoubleClick(View v) {
            if(v.getId() == R.id.text_abandon) {
                JurisdictionDialog.this.dismiss();
            }
            else if(v.getId() == R.id.text_opend) {
                openAppSettings();
            }
        }
    };
    /**
     * A matching brand hands off to AppSettingsOpener; otherwise the intent is built by API level.
     * On both paths the dialog is dismissed after the activity is started.
     */
    private void openAppSettings() {
        if("Huawei".equals(brand)){
            AppSettingsOpener.openHuaweiSettings(context);
        } else {
            Intent intent = new Intent();
            // NEW_TASK lets startActivity work when the stored Context is not an Activity.
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            // API 9 and above open the app details screen, addressed by a package: URI. API 8 and
            // below target the legacy InstalledAppDetails activity, which reads the package name
            // from an extra. Because GINGERBREAD is 9 and FROYO is 8, the two branches cover every
            // level.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.GINGERBREAD) {
                intent.setAction("android.settings.APPLICATION_DETAILS_SETTINGS");
                intent.setData(Uri.fromParts("package", context.getPackageName(), null));
            } else if (Build.VERSION.SDK_INT <= Build.VERSION_CODES.FROYO) {
                intent.setAction(Intent.ACTION_VIEW);
                intent.setClassName("com.android.settings", "com.android.settings.InstalledAppDetails");
                intent.putExtra("com.android.settings.ApplicationPkgName", context.getPackageName());
            }
            context.startActivity(intent);
        }
        dismiss();
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The views exist only after setContentView, so the three fields stay null until onCreate
        // has run.
        setContentView(R.layout.jurisdiction_dialog_layout);
        abandonView = (TextView) findViewById(R.id.text_abandon);
        openView = (TextView) findViewById(R.id.text_opend);
        contentView = (TextView) findViewById(R.id.text_content);
        abandonView.setText(R.string.opply_abandon_jurisdiction);
        openView.setText(R.string.opply_opend_jurisdiction);
        contentView.setText(R.string.opply_opend_photo_jurisdiction);
        abandonView.setOnClickListener(clickListener);
        openView.setOnClickListener(clickListener);
    }
}
