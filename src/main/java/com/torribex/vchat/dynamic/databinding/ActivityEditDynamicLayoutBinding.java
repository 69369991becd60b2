/*
 * Holds final references to the editor layout's views so screen code can reach them directly,
 * without lookups. A subclass finds the views and hands them to the protected constructor. The
 * constructor forwards the root and observed-field count to ViewDataBinding and stores each view
 * once. Nothing here reads or changes the views, so their state is left to the callers that use
 * these fields.
 */
package com.torribex.vchat.dynamic.databinding;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import com.airbnb.lottie.LottieAnimationView;
import com.hi.dhl.jprogressview.JProgressView;
import com.torribex.vchat.middleware.databinding.ActivityBannerBinding;

/**
 * Base binding for the moment editor: the title bar include, the text box, the image, video and voice panels, the media-type radio group and the topic list.
 */
public abstract class ActivityEditDynamicLayoutBinding extends ViewDataBinding {

    /**
     * A nested binding for an included layout, not a view: the bar's own views are reached through
     * its fields, and the bar itself through titleBar.getRoot().
     */
    @NonNull
    public final ActivityBannerBinding titleBar;
    @NonNull
    public final ConstraintLayout bottomView;
    @NonNull
    public final ImageView btnVoiceStart;
    @NonNull
    public final ConstraintLayout voiceRecordLayout;
    @NonNull
    public final ConstraintLayout videoLayout;
    /**
     * A ConstraintLayout Group owns no views; its visibility is applied to every view it
     * references, so toggle the Group rather than the member views, or the Group reapplies its own
     * visibility on the next layout pass.
     */
    @NonNull
    public final Group recordActionLayout;
    @NonNull
    public final EditText etContent;
    /**
     * Also a Group, so the same visibility rule as recordActionLayout applies.
     */
    @NonNull
    public final Group videoFrameLayout;
    /**
     * A Group as well; hide or show the recorded-voice views through it, not one by one.
     */
    @NonNull
    public final Group recordedVoiceLayout;
    @NonNull
    public final ImageButton ibVoiceConfirm;
    @NonNull
    public final ImageView ivDeleteVideo;
    @NonNull
    public final ImageView ivDeleteAudio;
    @NonNull
    public final ImageView ivDeleteVoice;
    @NonNull
    public final ImageView voicePlayLayout;
    @NonNull
    public final ImageView ivSelectVideo;
    /**
     * A Lottie view does nothing by itself; playback starts and stops only when callers call
     * playAnimation or pauseAnimation on it.
     */
    @NonNull
    public final LottieAnimationView lavRecord;
    @NonNull
    public final ImageView ivVideoFrame;
    @NonNull
    public final ImageView ivVideoTip;
    @NonNull
    public final LottieAnimationView lavVoicePlay;
    @NonNull
    public final JProgressView recordWaveView;
    @NonNull
    public final RadioButton rbImage;
    @NonNull
    public final RadioButton rbVideo;
    @NonNull
    public final RadioButton rbVoice;
    /**
     * A RadioGroup reports the checked button by view id through its OnCheckedChangeListener, so
     * code reacting to it compares ids, for example against rbVideo.getId(), rather than these
     * fields.
     */
    @NonNull
    public final RadioGroup rgMediaType;
    /**
     * A RecyclerView shows nothing until a LayoutManager and an adapter are set on it, and neither
     * is set here.
     */
    @NonNull
    public final RecyclerView rvImages;
    @NonNull
    public final RecyclerView rvTopics;
    @NonNull
    public final TextView tvVoice;
    @NonNull
    public final TextView tvRecordDuration;
    @NonNull
    public final TextView tvRecordTip;
    @NonNull
    public final View viewLineBottom;
    @NonNull
    public final View viewVideoLocation;

    /**
     * Views arrive by position, and many parameters share a type (several ImageView, TextView and
     * View), so a swapped argument in the subclass still compiles but wires the wrong view; keep
     * the subclass's order identical to this list.
     */
    protected ActivityEditDynamicLayoutBinding(Object bindingComponent, View root, int localFieldCount
            , ActivityBannerBinding titleBar
            , ConstraintLayout bottomView
            , ImageView btnVoiceStart
            , ConstraintLayout voiceRecordLayout
            , ConstraintLayout videoLayout
            , Group recordActionLayout
            , EditText etContent
            , Group videoFrameLayout
            , Group recordedVoiceLayout
            , ImageButton ibVoiceConfirm
            , ImageView ivDeleteVideo
            , ImageView ivDeleteAudio
            , ImageView ivDeleteVoice
            , ImageView voicePlayLayout
            , ImageView ivSelectVideo
            , LottieAnimationView lavRecord
            , ImageView ivVideoFrame
            , ImageView ivVideoTip
            , LottieAnimationView lavVoicePlay
            , JProgressView recordWaveView
            , RadioButton rbImage
            , RadioButton rbVideo
            , RadioButton rbVoice
            , RadioGroup rgMediaType
            , RecyclerView rvImages
            , RecyclerView rvTopics
            , TextView tvVoice
            , TextView tvRecordDuration
            , TextView tvRecordTip
            , View viewLineBottom
            , View viewVideoLocation
    ) {
        // localFieldCount sizes the base class's table of observed-field listeners, so it must
        // match what the subclass observes.
        super(bindingComponent, root, localFieldCount);
        // Each field is assigned only here, so the references stay fixed for the binding's
        // lifetime; a view swapped into the hierarchy later is not reflected.
        this.titleBar = titleBar;
        this.bottomView = bottomView;
        this.btnVoiceStart = btnVoiceStart;
        this.voiceRecordLayout = voiceRecordLayout;
        this.videoLayout = videoLayout;
        this.recordActionLayout = recordActionLayout;
        this.etContent = etContent;
        this.videoFrameLayout = videoFrameLayout;
        this.recordedVoiceLayout = recordedVoiceLayout;
        this.ibVoiceConfirm = ibVoiceConfirm;
        this.ivDeleteVideo = ivDeleteVideo;
        this.ivDeleteAudio = ivDeleteAudio;
        this.ivDeleteVoice = ivDeleteVoice;
        this.voicePlayLayout = voicePlayLayout;
        this.ivSelectVideo = ivSelectVideo;
        this.lavRecord = lavRecord;
        this.ivVideoFrame = ivVideoFrame;
        this.ivVideoTip = ivVideoTip;
        this.lavVoicePlay = lavVoicePlay;
        this.recordWaveView = recordWaveView;
        this.rbImage = rbImage;
        this.rbVideo = rbVideo;
        this.rbVoice = rbVoice;
        this.rgMediaType = rgMediaType;
        this.rvImages = rvImages;
        this.rvTopics = rvTopics;
        this.tvVoice = tvVoice;
        this.tvRecordDuration = tvRecordDuration;
        this.tvRecordTip = tvRecordTip;
        this.viewLineBottom = viewLineBottom;
        this.viewVideoLocation = viewVideoLocation;
    }
}
