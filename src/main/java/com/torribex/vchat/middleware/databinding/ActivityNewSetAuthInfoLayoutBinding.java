/*
 * Holds typed references to the views of one layout so screen code reaches them without lookups;
 * every field is final and set exactly once by the constructor. Many rows come in pairs, a plain
 * one and an Audio one (llTag and llTagAudio, tvTopic and tvTopicAudio), and plain Views act as
 * dividers beside some rows. banner is itself a binding, for an included layout, not a view. No
 * variables or observable fields are declared, so whatever these views show is set by the code
 * holding the binding.
 */
package com.torribex.vchat.middleware.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

/**
 * Views of activity_new_set_auth_info_layout.xml in the order its Impl passes them.
 */
public abstract class ActivityNewSetAuthInfoLayoutBinding extends ViewDataBinding {
    /**
     * A plain View rather than a container or text view, so it can only be shown, hidden or
     * styled; imageAuthDiv, topicDiv and videoAuthDiv are the same kind.
     */
    @NonNull
    public final android.view.View idDiv;

    @NonNull
    public final android.view.View imageAuthDiv;

    /**
     * ivGoodNumber and ivGoodNumber2 are two separate GoodNumberView instances, so code has to
     * update each one on its own.
     */
    @NonNull
    public final com.torribex.vchat.middleware.widget.GoodNumberView ivGoodNumber;

    @NonNull
    public final com.torribex.vchat.middleware.widget.GoodNumberView ivGoodNumber2;

    /**
     * The only ConstraintLayout among the ll fields; every other ll row is a LinearLayout, so code
     * that casts or builds layout params for one does not fit the other.
     */
    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout llId;

    /**
     * Audio twin of llId; llIdentity, llImageAuth, llTag, llTopic and llVideoAuth each have an
     * Audio twin too.
     */
    @NonNull
    public final android.widget.LinearLayout llIdAudio;

    @NonNull
    public final android.widget.LinearLayout llIdentity;

    @NonNull
    public final android.widget.LinearLayout llIdentityAudio;

    @NonNull
    public final android.widget.LinearLayout llImageAuth;

    @NonNull
    public final android.widget.LinearLayout llImageAuthAudio;

    @NonNull
    public final android.widget.LinearLayout llName;

    @NonNull
    public final android.widget.LinearLayout llPhoto;

    @NonNull
    public final android.widget.LinearLayout llTag;

    @NonNull
    public final android.widget.LinearLayout llTagAudio;

    @NonNull
    public final android.widget.LinearLayout llTopic;

    @NonNull
    public final android.widget.LinearLayout llTopicAudio;

    @NonNull
    public final android.widget.LinearLayout llVideoAuth;

    @NonNull
    public final android.widget.LinearLayout llVideoAuthAudio;

    @NonNull
    public final android.widget.LinearLayout llWx;

    /**
     * A RecyclerView shows nothing until code gives it an adapter and a layout manager; this
     * binding sets neither.
     */
    @NonNull
    public final androidx.recyclerview.widget.RecyclerView photoRv;

    /**
     * rlSubmit is the container and tvSubmit the text inside the same submit row, so a listener or
     * visibility change on one does not apply to the other.
     */
    @NonNull
    public final android.widget.RelativeLayout rlSubmit;

    @NonNull
    public final android.widget.LinearLayout rootLayout;

    @NonNull
    public final android.widget.ScrollView scrollView;

    /**
     * A binding, not a view: the banner's views are reached through its own fields, such as
     * banner's typed members, not through findViewById on this layout.
     */
    @NonNull
    public final ActivityBannerBinding banner;

    @NonNull
    public final android.view.View topicDiv;

    @NonNull
    public final android.widget.TextView tvAddress;

    @NonNull
    public final android.widget.TextView tvBirth;

    @NonNull
    public final android.widget.TextView tvConstellation;

    @NonNull
    public final android.widget.TextView tvHeight;

    @NonNull
    public final android.widget.TextView tvId;

    @NonNull
    public final android.widget.TextView tvIdAudio;

    @NonNull
    public final android.widget.TextView tvIdentity;

    @NonNull
    public final android.widget.TextView tvIdentityAudio;

    /**
     * tvIdentityAuth is a third text field for identity, separate from tvIdentity and
     * tvIdentityAudio, so all three must be set when identity data changes.
     */
    @NonNull
    public final android.widget.TextView tvIdentityAuth;

    @NonNull
    public final android.widget.TextView tvIdentityTitle;

    /**
     * The image-auth row has a text field only in its Audio form; llImageAuth has no plain tv
     * counterpart.
     */
    @NonNull
    public final android.widget.TextView tvImageAuthAudio;

    @NonNull
    public final android.widget.TextView tvName;

    @NonNull
    public final android.widget.TextView tvPersonTitle;

    @NonNull
    public final android.widget.TextView tvPhone;

    @NonNull
    public final android.widget.TextView tvPhotoTitle;

    @NonNull
    public final android.widget.TextView tvSex;

    @NonNull
    public final android.widget.TextView tvSubmit;

    @NonNull
    public final android.widget.TextView tvTag;

    @NonNull
    public final android.widget.TextView tvTagAudio;

    @NonNull
    public final android.widget.TextView tvTagAudioTitle;

    /**
     * Title labels exist only for the tag rows (tvTagTitle, tvTagAudioTitle), identity, person and
     * photo; other rows have no title field.
     */
    @NonNull
    public final android.widget.TextView tvTagTitle;

    @NonNull
    public final android.widget.TextView tvTopic;

    @NonNull
    public final android.widget.TextView tvTopicAudio;

    @NonNull
    public final android.widget.TextView tvVideoAuth;

    @NonNull
    public final android.widget.TextView tvVideoAuthAudio;

    @NonNull
    public final android.widget.TextView tvWeight;

    /**
     * llWx and tvWx have no Audio twin, unlike the tag, topic, identity and auth rows.
     */
    @NonNull
    public final android.widget.TextView tvWx;

    @NonNull
    public final android.view.View videoAuthDiv;

    /**
     * Parameter order is the contract with the subclass's super call: over twenty parameters are
     * TextViews, so two swapped arguments would still compile and put views in the wrong fields.
     */
    protected ActivityNewSetAuthInfoLayoutBinding(Object _bindingComponent, View _root, int _localFieldCount,
            android.view.View idDiv,
            android.view.View imageAuthDiv,
            com.torribex.vchat.middleware.widget.GoodNumberView ivGoodNumber,
            com.torribex.vchat.middleware.widget.GoodNumberView ivGoodNumber2,
            androidx.constraintlayout.widget.ConstraintLayout llId,
            android.widget.LinearLayout llIdAudio,
            android.widget.LinearLayout llIdentity,
            android.widget.LinearLayout llIdentityAudio,
            android.widget.LinearLayout llImageAuth,
            android.widget.LinearLayout llImageAuthAudio,
            android.widget.LinearLayout llName,
            android.widget.LinearLayout llPhoto,
            android.widget.LinearLayout llTag,
            android.widget.LinearLayout llTagAudio,
            android.widget.LinearLayout llTopic,
            android.widget.LinearLayout llTopicAudio,
            android.widget.LinearLayout llVideoAuth,
            android.widget.LinearLayout llVideoAuthAudio,
            android.widget.LinearLayout llWx,
            androidx.recyclerview.widget.RecyclerView photoRv,
            android.widget.RelativeLayout rlSubmit,
            android.widget.LinearLayout rootLayout,
            android.widget.ScrollView scrollView,
            ActivityBannerBinding banner,
            android.view.View topicDiv,
            android.widget.TextView tvAddress,
            android.widget.TextView tvBirth,
            android.widget.TextView tvConstellation,
            android.widget.TextView tvHeight,
            android.widget.TextView tvId,
            android.widget.TextView tvIdAudio,
            android.widget.TextView tvIdentity,
            android.widget.TextView tvIdentityAudio,
            android.widget.TextView tvIdentityAuth,
            android.widget.TextView tvIdentityTitle,
            android.widget.TextView tvImageAuthAudio,
            android.widget.TextView tvName,
            android.widget.TextView tvPersonTitle,
            android.widget.TextView tvPhone,
            android.widget.TextView tvPhotoTitle,
            android.widget.TextView tvSex,
            android.widget.TextView tvSubmit,
            android.widget.TextView tvTag,
            android.widget.TextView tvTagAudio,
            android.widget.TextView tvTagAudioTitle,
            android.widget.TextView tvTagTitle,
            android.widget.TextView tvTopic,
            android.widget.TextView tvTopicAudio,
            android.widget.TextView tvVideoAuth,
            android.widget.TextView tvVideoAuthAudio,
            android.widget.TextView tvWeight,
            android.widget.TextView tvWx,
            android.view.View videoAuthDiv) {
        // The base class is set up first; Java assigns the view fields below only after super
        // returns, so base-class code run during super cannot see them.
        super(_bindingComponent, _root, _localFieldCount);
        // Assignments follow the parameter list; as finals, each field is set here and nowhere
        // else.
        this.idDiv = idDiv;
        this.imageAuthDiv = imageAuthDiv;
        this.ivGoodNumber = ivGoodNumber;
        this.ivGoodNumber2 = ivGoodNumber2;
        this.llId = llId;
        this.llIdAudio = llIdAudio;
        this.llIdentity = llIdentity;
        this.llIdentityAudio = llIdentityAudio;
        this.llImageAuth = llImageAuth;
        this.llImageAuthAudio = llImageAuthAudio;
        this.llName = llName;
        this.llPhoto = llPhoto;
        this.llTag = llTag;
        this.llTagAudio = llTagAudio;
        this.llTopic = llTopic;
        this.llTopicAudio = llTopicAudio;
        this.llVideoAuth = llVideoAuth;
        this.llVideoAuthAudio = llVideoAuthAudio;
        this.llWx = llWx;
        this.photoRv = photoRv;
        this.rlSubmit = rlSubmit;
        this.rootLayout = rootLayout;
        this.scrollView = scrollView;
        // banner is only stored; this constructor does not call setContainedBinding, which in
        // ActivityPhotoListBindingImpl the subclass does after super returns.
        this.banner = banner;
        this.topicDiv = topicDiv;
        this.tvAddress = tvAddress;
        this.tvBirth = tvBirth;
        this.tvConstellation = tvConstellation;
        this.tvHeight = tvHeight;
        this.tvId = tvId;
        this.tvIdAudio = tvIdAudio;
        this.tvIdentity = tvIdentity;
        this.tvIdentityAudio = tvIdentityAudio;
        this.tvIdentityAuth = tvIdentityAuth;
        this.tvIdentityTitle = tvIdentityTitle;
        this.tvImageAuthAudio = tvImageAuthAudio;
        this.tvName = tvName;
        this.tvPersonTitle = tvPersonTitle;
        this.tvPhone = tvPhone;
        this.tvPhotoTitle = tvPhotoTitle;
        this.tvSex = tvSex;
        this.tvSubmit = tvSubmit;
        this.tvTag = tvTag;
        this.tvTagAudio = tvTagAudio;
        this.tvTagAudioTitle = tvTagAudioTitle;
        this.tvTagTitle = tvTagTitle;
        this.tvTopic = tvTopic;
        this.tvTopicAudio = tvTopicAudio;
        this.tvVideoAuth = tvVideoAuth;
        this.tvVideoAuthAudio = tvVideoAuthAudio;
        this.tvWeight = tvWeight;
        this.tvWx = tvWx;
        this.videoAuthDiv = videoAuthDiv;
    }
}
