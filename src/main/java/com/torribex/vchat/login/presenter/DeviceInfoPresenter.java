/*
 * Collects device and app facts and reports them to the server in a single request whose result is
 * ignored. reportDeviceInfo gathers the values from the context, ARouter and the device utilities,
 * then passes them positionally to uploadLoginInfo, which sends them through VChatApi.reportData.
 */
package com.torribex.vchat.login.presenter;

import android.content.Context;
import android.os.Build;

import com.alibaba.android.arouter.launcher.ARouter;
import com.torribex.common.arouter.ParameterObtainService;
import com.torribex.common.base.ApiResult;
import com.torribex.common.base.presenter.BasePresenter;
import com.torribex.common.network.RequestObserver;
import com.torribex.common.network.RxTransforms;
import com.torribex.common.utils.ContextUtils;
import com.torribex.common.utils.DeviceUtils;
import com.torribex.vchat.middleware.api.VChatApi;
import com.torribex.vchat.middleware.context.SdkInitializer;

import java.net.URLEncoder;

public class DeviceInfoPresenter extends BasePresenter {
    public void reportDeviceInfo() {
        Context context = SdkInitializer.getContext();
        // The channel comes from the main module's service at this ARouter path; the cast requires
        // that route to resolve to a ParameterObtainService.
        ParameterObtainService parameterObtainService = (ParameterObtainService) ARouter.getInstance().build("/main/ParameterObtainService").navigation();
        String channel = parameterObtainService.getChannel();
        String deviceId = DeviceUtils.getDeviceId(context);
        String deviceInfo = com.torribex.vchat.middleware.util.DeviceUtils.getManufacturer() + "_" + com.torribex.vchat.middleware.util.DeviceUtils.getModel();
        String deviceRegion = ContextUtils.getCountryCode();
        Boolean isPad = com.torribex.vchat.middleware.util.DeviceUtils.isTablet(context);
        // Stays "" if encoding fails, so the report still goes out with an empty language.
        String language = "";
        try {
            language = URLEncoder.encode(ContextUtils.getLanguage(context), "UTF-8");
        } catch (Exception e) {

        }
        // The value sent in the mac field is a generated UUID, and the literal "mac" is sent as
        // the instruction argument.
        String mac = DeviceUtils.generateUuid();
        String version = "" + ContextUtils.getVersionCode(context);
        String osVersion = Build.VERSION.RELEASE;
        // The tablet flag is sent as 1 or 0.
        uploadLoginInfo(channel, deviceId, deviceInfo, deviceRegion, isPad ? 1 : 0, language, "mac", mac, version, osVersion);
    }

    public void uploadLoginInfo(String channel,
                                String security,
                                String model,
                                String countryCode,
                                int pad,
                                String language,
                                String instruction,
                                String mac,
                                String appVersion,
                                String osVersion
    ) {
        // The observer gets its own new CompositeDisposable instead of the presenter's
        // disposables, so this request is not tied to them.
        RxTransforms.compose(VChatApi.ApiHolder.getInstance().reportData(channel, security, model, countryCode, pad, language, instruction, mac, appVersion, osVersion))
                .subscribe(new RequestObserver<ApiResult>(new io.reactivex.disposables.CompositeDisposable()) {
                    @Override
                    public void onFailure(Throwable e) {

                    }

                    @Override
                    public void onSuccess(ApiResult result) {

                    }
                });
    }
}
