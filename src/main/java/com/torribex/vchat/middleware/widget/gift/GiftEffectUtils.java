/*
 * Plays one SVGA gift effect in the given view and reports to an optional EffectCallback.
 * playGiftEffect shows the view and decodes the stream. On success it sizes the view to the
 * effect's aspect ratio and starts it, and the playback callback watches for the last step. The
 * callback gets onResult(false) once decoding finishes, onResult(true) at the final step, and
 * onError on a decode failure or a thrown exception.
 */
package com.torribex.vchat.middleware.widget.gift;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;

import com.opensource.svgaplayer.SVGACallback;
import com.opensource.svgaplayer.SVGAImageView;
import com.opensource.svgaplayer.SVGAParser;
import com.opensource.svgaplayer.SVGAVideoEntity;
import com.torribex.common.utils.DensityUtils;
import com.torribex.common.utils.LogUtils;

import java.io.InputStream;

public class GiftEffectUtils {
	public static void playGiftEffect(Context context, final SVGAImageView ivGiftEffect, InputStream inputStream, String name, EffectCallback callback) {
		try {
			ivGiftEffect.setVisibility(View.VISIBLE);
			// One loop with clear-after-stop, so the view goes blank once the single play ends.
			ivGiftEffect.setLoops(1);
			ivGiftEffect.setClearsAfterStop(true);
			SVGAParser parser = new SVGAParser(context);
			parser.decodeFromInputStream(inputStream, name, new SVGAParser.ParseCompletion() {
				@Override
				public void onComplete(SVGAVideoEntity videoItem) {
					LogUtils.logError("GiftEffectUtils w : " + videoItem.getVideoSize().getWidth() + " h : " + videoItem.getVideoSize().getHeight());

					if (callback != null) {
						// Here false means decoded and about to play, not finished.
						callback.onResult(false);
					}

					// scale the view height to the screen width keeping the effect's aspect ratio
					double particleRatio = videoItem.getVideoSize().getWidth() / videoItem.getVideoSize().getHeight();
					ViewGroup.LayoutParams layoutParams = ivGiftEffect.getLayoutParams();
					// Example: a 1500x750 effect gives a ratio of 2, so on a 1080-wide screen the
					// height becomes 540.
					layoutParams.height = (int) (DensityUtils.getScreenWidth(context) / particleRatio);
					ivGiftEffect.setLayoutParams(layoutParams);
					ivGiftEffect.setVideoItem(videoItem);
					ivGiftEffect.startAnimation();
				}

				@Override
				public void onError() {
					LogUtils.logError("播放错误   onError   " + name);
					if (callback != null) {
						callback.onError();
					}
				}
			}, true, name);

			ivGiftEffect.setCallback(new SVGACallback() {
				@Override
				public void onFinished() {
					LogUtils.logError("播放   onFinished    ");
				}

				@Override
				public void onStep(int i, double v) {
					// Progress 1 marks the final step; the animation is stopped and completion is
					// reported only when a callback was given.
					if (v == 1) {
						if (callback != null) {
							ivGiftEffect.stopAnimation();
							callback.onResult(true);
						}
					} else {
						// Earlier steps store the frame index as the view's tag.
						ivGiftEffect.setTag(i);
					}
					LogUtils.logError("播放   onStep   i =  " + i + " v = " + v);
				}

				@Override
				public void onRepeat() {
					LogUtils.logError("播放   onRepeat    ");
				}

				@Override
				public void onPause() {
					LogUtils.logError("播放   onPause    ");
				}
			});
		} catch (Exception e) {
			// Only exceptions thrown while setting up land here; decode failures arrive through
			// onError above.
			LogUtils.logError("播放错误   FileNotFoundException" + name);
			if (callback != null) {
				callback.onError();
			}
			e.printStackTrace();
		}
	}

	public interface EffectCallback {
		void onResult(boolean result);

		void onError();
	}
}
