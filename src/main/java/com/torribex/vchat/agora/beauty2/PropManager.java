/*
 * Manages the props that one FaceUnity panel category places on the render kit. The type picks
 * both the prop class built from each selected item's bundle path and how face-tracking AI is set
 * up. activate() configures tracking, applies the shared BeautyManager.faceBeauty, loads the
 * starting item and adds the optional params prop, so it expects a BeautyManager to have loaded
 * those settings first. One item prop is held at a time and swapped in place through the kit's
 * prop container. The params prop is added or removed separately through toggleParams().
 */
package com.torribex.vchat.agora.beauty2;

import com.faceunity.core.entity.FUBundleData;
import com.faceunity.core.enumeration.FUAITypeEnum;
import com.faceunity.core.faceunity.FUAIKit;
import com.faceunity.core.faceunity.FURenderKit;

import com.alibaba.android.arouter.launcher.ARouter;
import com.faceunity.core.model.prop.Prop;
import com.faceunity.core.model.prop.arMask.ARMask;
import com.faceunity.core.model.prop.bigHead.BigHead;
import com.faceunity.core.model.prop.expression.ExpressionRecognition;
import com.faceunity.core.model.prop.faceWarp.FaceWarp;
import com.faceunity.core.model.prop.gesture.GestureRecognition;
import com.faceunity.core.model.prop.sticker.Sticker;
import com.faceunity.ui.entity.PropBean;
import com.faceunity.ui.infe.AbstractPropDataFactory;
import com.torribex.common.arouter.ParameterObtainService;
import com.torribex.common.utils.FileUtils;
import com.torribex.vchat.agora.FaceUnityConfig;
import com.torribex.vchat.agora.beauty.BeautyProp;

public class PropManager extends AbstractPropDataFactory {
    /**
     * The item whose prop is loaded; null after a blank path clears it.
     */
    private PropBean item;
    public Prop prop;
    private final Listener listener;
    private final int type;
    private final FURenderKit sdk = FURenderKit.getInstance();
    /**
     * Extra bundle prop: null until ensureParams() builds it, and null again after
     * toggleParams(false).
     */
    private BeautyProp params;

    public interface Listener{
        void onItemSelected(PropBean item);
    }

    /**
     * With needParams, the params prop is built now but only added to the kit when activate() or
     * toggleParams(true) runs.
     */
    public PropManager(Listener listener, int type, PropBean item, boolean needParams) {
        this.listener = listener;
        this.type = type;
        this.item = item;
        if (needParams) ensureParams();
    }

    private BeautyProp ensureParams(){
        String filePath = FaceUnityConfig.paramsBundlePath;
        // the bundle file is missing: hand over to the parameter service
        if (!FileUtils.isReadableFile(filePath)){
            ((ParameterObtainService)ARouter.getInstance().build("/main/ParameterObtainService").navigation()).clearCache();
        }
        // The attributes below are defaults set only when the prop is created. The prop is built
        // from filePath whether or not the readability check passed.
        if (params == null){
            params = new BeautyProp(new FUBundleData(filePath));
            params.setAttribute("isAndroid", 1.0);
            params.setAttribute("blur_level", 1.0f);
            params.setAttribute("blend_alpha", 0.6f);
        }
        return params;
    }

    public void addProp(Prop prop){
        sdk.getPropContainer().addProp(prop);
    }

    public void activate(){
        switch (type){
            // Type 17 also loads the hand-gesture processor, type 8 limits tracking to one face,
            // and every other type tracks up to four.
            case 17:
                FUAIKit.getInstance().loadAIProcessor(FaceUnityConfig.handGestureBundlePath, FUAITypeEnum.FUAITYPE_HANDGESTURE);
                FUAIKit.getInstance().setMaxFaces(4);
                break;
            case 8:
                FUAIKit.getInstance().setMaxFaces(1);
                break;
            default:
                FUAIKit.getInstance().setMaxFaces(4);
                break;
        }
        // Applies the shared beauty settings again together with the props.
        sdk.setFaceBeauty(BeautyManager.faceBeauty);

        if (item != null) {
            selectItem(item);
        }
        if (params != null) toggleParams(true);
    }

    public void selectItem(PropBean item){
        loadItem(item);
        Listener listener = this.listener;
        if (listener != null)listener.onItemSelected(item);
    }

    public void loadItem(PropBean item){
        String path = item.getPath();
        Prop prop = null;
        // A null or blank path removes the current prop and clears the state instead of loading a
        // new one.
        if (path == null || path.trim().length() == 0){
            if (this.prop != null){
                removeProp(this.prop);
            }
            this.item = null;
            this.prop = null;
            return;
        }
        switch (type){
            case 3:
                prop = new Sticker(new FUBundleData(path));
                break;
            case 7:
                prop = new ARMask(new FUBundleData(path));
                break;
            case 12:
                prop = new FaceWarp(new FUBundleData(path));
                break;
            case 10:
                prop = new ExpressionRecognition(new FUBundleData(path));
                break;
            case 17:
                prop = new GestureRecognition(new FUBundleData(path));
                break;
            case 8:
                prop = new BigHead(new FUBundleData(path));
                break;
        }
        // For a type not listed above, prop stays null, so null is passed as the replacement and
        // becomes the held prop.
        replaceProp(this.prop, prop);
        this.item = item;
        this.prop = prop;
    }

    public void removeProp(Prop prop){
        sdk.getPropContainer().removeProp(prop);
    }
    public void replaceProp(Prop oldPro, Prop newPro){
        sdk.getPropContainer().replaceProp(oldPro, newPro);
    }

    public void toggleParams(boolean on){
        if (on) {
            if (params == null) ensureParams();
            addProp(params);
        }
        else {
            if (params != null) {
                removeProp(params);
                // Dropping the reference means the next toggleParams(true) builds a fresh prop
                // with the default attributes.
                params = null;
            }
        }
    }
}
