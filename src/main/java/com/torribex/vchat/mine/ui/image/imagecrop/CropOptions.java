package com.torribex.vchat.mine.ui.image.imagecrop;

import android.app.Activity;
import android.content.Intent;
import android.net.Uri;

/**
 * Options of one crop of a picked photo: aspect ratio or output size, the image and its rotation.
 * buildIntent makes the crop request (the system crop action); its result comes back to the
 * picker with the cropped image.
 */
public class CropOptions {
    private final int aspectX;
    private final int aspectY;
    private final int outputX;
    private final int outputY;
    private Uri imageUri;
    private int degree;

    public CropOptions(int aspectX, int aspectY, int outputX, int outputY, Uri uri) {
        this.aspectX = aspectX;
        this.aspectY = aspectY;
        this.outputX = outputX;
        this.outputY = outputY;
        this.imageUri = uri;
    }

    /** A square crop of outputX x outputY. */
    public CropOptions(int outputX, int outputY, Uri uri) {
        this(1, 1, outputX, outputY, uri);
    }

    public void setImageUri(Uri imageUri) {
        this.imageUri = imageUri;
    }

    public void setDegree(int degree) {
        this.degree = degree;
    }

    public Intent buildIntent(Activity activity) {
        Intent intent = new Intent("com.android.camera.action.CROP");
        intent.setDataAndType(imageUri, "image/*");
        intent.putExtra("crop", "true");
        intent.putExtra("aspectX", aspectX);
        intent.putExtra("aspectY", aspectY);
        if (outputX > 0 && outputY > 0) {
            intent.putExtra("outputX", outputX);
            intent.putExtra("outputY", outputY);
        }
        intent.putExtra("IMAGE_DEGREE", degree);
        intent.putExtra("return-data", false);
        intent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
        return intent;
    }
}
