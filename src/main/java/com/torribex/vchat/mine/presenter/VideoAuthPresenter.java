package com.torribex.vchat.mine.presenter;

import com.torribex.common.base.callback.BaseView;
import com.torribex.common.base.presenter.BasePresenter;

import java.util.Random;

/**
 * Video auth: makes the number the user reads aloud in the recorded video.
 */
public class VideoAuthPresenter extends BasePresenter<BaseView> {
    private final Random random = new Random();

    /** Four random digits, e.g. "0427". */
    public String generateRandomNum() {
        return String.format(java.util.Locale.US, "%04d", random.nextInt(10000));
    }
}
