/*
 * Builds and renders instant-messaging custom messages whose payload is JSON of the form {type,
 * data}. Two constructors create outgoing messages by serializing a typed bean into a
 * TIMCustomElem; the third wraps a received TIMMessage and calls parse. parse tries to decode the
 * text, reads type and data, and fills one typed field plus messageText and messageType.
 * showMessage then branches on messageType to build views inside the holder's bubble and sends
 * taps to click listeners from Message. Types it does not handle itself go to an optional
 * CustomMessageDrawListener.
 */
package com.selrimex.txnim.model;

import android.content.Context;
import android.text.SpannableStringBuilder;
import android.text.Spanned;
import android.text.TextPaint;
import android.text.TextUtils;
import android.text.method.LinkMovementMethod;
import android.text.style.ClickableSpan;
import android.text.style.ForegroundColorSpan;
import android.text.style.UnderlineSpan;
import android.util.Log;
import android.util.TypedValue;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.content.ContextCompat;

import com.alibaba.android.arouter.launcher.ARouter;
import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.tencent.imsdk.TIMCustomElem;
import com.tencent.imsdk.TIMElem;
import com.tencent.imsdk.TIMMessage;
import com.selrimex.txnim.AppContextHolder;
import com.selrimex.txnim.CustomMessageDrawListener;
import com.selrimex.txnim.R;
import com.selrimex.txnim.adapter.MessageAdapter;
import com.selrimex.txnim.im.DensityUtil;
import com.torribex.common.arouter.CommonService;
import com.torribex.common.listener.SingleClickListener;
import com.torribex.common.model.ChatMessageStateBean;
import com.torribex.common.model.DynamicNoticeMessage;
import com.torribex.common.model.LoveMessage;
import com.torribex.common.model.PullBlackMessage;
import com.torribex.common.model.ServiceCustomBean;
import com.torribex.common.utils.CryptoUtils;
import com.torribex.common.utils.GsonUtils;
import com.torribex.common.utils.LogUtils;
import com.torribex.common.utils.SpanUtils;
import com.torribex.common.utils.glide.GlideImageLoader;

import java.nio.charset.StandardCharsets;

public class CustomMessage extends Message {
    /**
     * Runtime class's simple name, used only by the parse error log.
     */
    private String TAG = getClass().getSimpleName();
    private String messageText;
    private CustomMessageDrawListener onCustomMessageDrawListener;
    private ChatMessageStateBean chatMessageStateBean;
    private ServiceCustomBean customMessageData;
    private DynamicNoticeMessage dynamicNoticeMessage;
    private LoveMessage loveMessage;
    private PullBlackMessage pullBlackMessage;
    private String messageType;
    /**
     * Raw data JSON, kept only for types outside the five handled by name in parse.
     */
    private String messageData;

    /**
     * Outgoing constructor: wraps text as {"type":"pull_black","data":{...}}. parse is not called,
     * so messageType and messageText stay null, getMessageType returns "" and showMessage takes
     * the draw-listener branch.
     */
    public CustomMessage(String text) {
        message = new TIMMessage();
        TIMCustomElem elem = new TIMCustomElem();
        CustomMessageBean<PullBlackMessage> customMessageBean = new CustomMessageBean<>();
        customMessageBean.setType("pull_black");
        customMessageBean.setData(new PullBlackMessage(text));
        elem.setData(GsonUtils.toJson(customMessageBean).getBytes());
        message.addElement(elem);
    }

    /**
     * Same shape with type "love_message"; the full JSON is also written to the error log.
     */
    public CustomMessage(LoveMessage loveMessage) {
        message = new TIMMessage();
        TIMCustomElem elem = new TIMCustomElem();
        CustomMessageBean<LoveMessage> customMessageBean = new CustomMessageBean<>();
        customMessageBean.setType("love_message");
        customMessageBean.setData(loveMessage);
        String msg = GsonUtils.toJson(customMessageBean);
        elem.setData(msg.getBytes());
        message.addElement(elem);
        LogUtils.logErrorWithTag("CustomMessage","message = "+msg);
    }

    /**
     * The first element must be a TIMCustomElem or the cast throws ClassCastException; any later
     * elements are ignored.
     */
    public CustomMessage(TIMMessage message) {
        this.message = message;
        TIMElem elem = message.getElement(0);
        TIMCustomElem customElem = (TIMCustomElem) elem;
        byte[] data = customElem.getData();
        parse(data);
    }

    /**
     * Turns the bytes into text with the platform default charset before decoding.
     */
    private String decode(byte[] data) {
        String txt = new String(data);
        return decode(txt);
    }

    private String decode(String txt) {
        return CryptoUtils.decode(txt, "");
    }

    @Override
    public void save() {

    }

    /**
     * Last accepted tap time in milliseconds, shared by the service-link and unblock-link spans of
     * this message; a tap within 1000 ms of the previous accepted one is dropped.
     */
    private long lastClickTime = 0;

    /**
     * Any exception, including malformed JSON, a missing type (switch on null) or a missing
     * msgType, is caught below. Fields assigned before the failure, such as messageType, keep
     * their values.
     */
    private void parse(byte[] data) {
        try {
            String str = new String(data, StandardCharsets.UTF_8);
            // Accepts both encoded and plain payloads: the decoded text is used only when it is
            // non-empty, otherwise the raw UTF-8 text is parsed as it is.
            String newStr = decode(str);
            if(!TextUtils.isEmpty(newStr)){
                str = newStr;
            }
            LogUtils.logInfo("message:" + str);
            JSONObject jsonObject = JSON.parseObject(str);
            String type = jsonObject.getString("type");
            // getString returns the nested data object as JSON text, which Gson then maps to the
            // matching bean.
            String dataValue = jsonObject.getString("data");
            this.messageType = type;
            LogUtils.logError(dataValue);
            switch (type) {
                case "love_message":
                    loveMessage = GsonUtils.fromJson(dataValue, LoveMessage.class);
                    messageText = loveMessage.getText();
                    break;
                case "pull_black":
                    pullBlackMessage = GsonUtils.fromJson(dataValue, PullBlackMessage.class);
                    messageText = pullBlackMessage.getText();
                    break;
                case "service":
                    customMessageData = GsonUtils.fromJson(dataValue, ServiceCustomBean.class);
                    messageText = customMessageData.getContent();
                    break;
                case "momentsAudit":
                    dynamicNoticeMessage = GsonUtils.fromJson(dataValue, DynamicNoticeMessage.class);
                    messageText = dynamicNoticeMessage.getMsg();
                    break;
                case "chatClickMessage":
                    chatMessageStateBean = GsonUtils.fromJson(dataValue, ChatMessageStateBean.class);
                    messageText = chatMessageStateBean.getContent();
                    break;
                default:
                    messageData = dataValue;
                    // For this type the data's msgType picks the summary text: 1 and 2 give an
                    // empty string, 3 gives a fixed notice, and any other value leaves messageText
                    // null.
                    if (type.equals("PrivateChatMessage")) {
                        JsonObject dataJson = new JsonParser().parse(dataValue).getAsJsonObject();
                        int msgType = dataJson.get("msgType").getAsInt();
                        switch (msgType) {
                            case 1:
                                messageText = "";
                                break;
                            case 2:
                                messageText = "";
                                break;
                            case 3:
                                messageText = "[我发了一条新动态，快来看吧]";
                                break;
                            default:
                                break;
                        }
                    }
                    break;
            }
        } catch (Exception e) {
            // Only a fixed message is logged, without the exception.
            Log.e(TAG, "parse json error");
            return;
        }
    }

    @Override
    public String getSummary() {
        // Sent messages return "" instead of null; received messages return messageText, which may
        // be null.
        if (message.isSelf()) {
            return TextUtils.isEmpty(messageText) ? "" : messageText;
        } else {
            return messageText;
        }

    }

    @Override
    public void showMessage(MessageAdapter.MessageViewHolder holder, Context context, boolean showStatus) {
        // Views are reset first because holders are reused. A revoked message stops here, before
        // any custom drawing or status.
        clearView(holder);
        if (checkRevoke(holder)) {
            return;
        }

        if ("service".equals(messageType)) {//客服
            holder.tipMessage.setVisibility(View.GONE);
            // Missing service data returns early, so showStatus is not called.
            if (customMessageData == null) {
                return;
            }
            // Views are created with the application context from AppContextHolder, not the passed
            // context.
            TextView serviceText = new TextView(AppContextHolder.getContext());
            serviceText.setPadding(DensityUtil.dpToPx(12), DensityUtil.dpToPx(10), DensityUtil.dpToPx(8), DensityUtil.dpToPx(10));
            serviceText.setTextSize(TypedValue.COMPLEX_UNIT_SP, 14);
            serviceText.setTextColor(getTextColor());

            SpannableStringBuilder spannableString = new SpannableStringBuilder(customMessageData.getContent());
            // 设置点击事件
            ClickableSpan clickableSpan = new ClickableSpan() {
                @Override
                public void updateDrawState(@NonNull TextPaint ds) {
                    ds.setUnderlineText(false); // 如果不需要下划线
                }

                @Override
                public void onClick(@NonNull View widget) {
                    long currentTime = System.currentTimeMillis();
                    if (tipClickListener != null && currentTime - lastClickTime > 1000) {
                        lastClickTime = currentTime;
                        // Code 2 with the bean tells the listener the tap came from a service
                        // link; the unblock link sends code 1.
                        tipClickListener.tipMessageClick(new MessageClickDataBean(2, customMessageData));
                    }
                }
            };
            // This holds the label's length, not an end index. With content "Contact us here" and
            // label "here", the start is 11 and the span covers 11 to 15. indexOf finds only the
            // first occurrence.
            int highlightEndIndex = customMessageData.getLabel().length();
            int highlightStartIndex = spannableString.toString().indexOf(customMessageData.getLabel());
            if (highlightStartIndex > -1) {
                spannableString.setSpan(clickableSpan, highlightStartIndex, highlightStartIndex + highlightEndIndex, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);//设置可点击
                spannableString.setSpan(new UnderlineSpan(), highlightStartIndex, highlightStartIndex + highlightEndIndex, 0);//设置下划线
                // The color span is added after this call, so the setText below is the one that
                // displays it.
                serviceText.setText(spannableString);
                // 设置高亮
                spannableString.setSpan(new ForegroundColorSpan(ContextCompat.getColor(context, R.color.color_ff6b9e)),
                        highlightStartIndex, highlightStartIndex + highlightEndIndex,
                        Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
                // LinkMovementMethod is what delivers taps on the text to the ClickableSpan.
                serviceText.setMovementMethod(LinkMovementMethod.getInstance());
                serviceText.setText(spannableString);
                getBubbleView(holder).addView(serviceText);
            } else {
                serviceText.setText(customMessageData.getContent());
                getBubbleView(holder).addView(serviceText);
            }
        } else if ("love_message".equals(messageType)) {
            holder.tipMessage.setVisibility(View.GONE);
            if (loveMessage == null) {
                return;
            }
            TextView loveText = new TextView(AppContextHolder.getContext());
            loveText.setPadding(DensityUtil.dpToPx(12), DensityUtil.dpToPx(10), DensityUtil.dpToPx(8), DensityUtil.dpToPx(10));
            loveText.setTextColor(getTextColor());
            loveText.setTextSize(TypedValue.COMPLEX_UNIT_SP, 14);
            loveText.setText(messageText);
            getBubbleView(holder).addView(loveText);
            // Sent love messages show the right icon and never the reply button. Received ones
            // show the left icon, and the reply button only when showStatus is set and the message
            // is not ended.
            if (message.isSelf()) {
                holder.rightLoveIcon.setVisibility(View.VISIBLE);
                holder.leftLoveIcon.setVisibility(View.GONE);
                holder.leftReply.setVisibility(View.GONE);
            } else {
                if (showStatus && (!loveMessage.isEnd())) {
                    holder.leftReply.setVisibility(View.VISIBLE);
                } else {
                    holder.leftReply.setVisibility(View.GONE);
                }
                holder.rightLoveIcon.setVisibility(View.GONE);
                holder.leftLoveIcon.setVisibility(View.VISIBLE);
            }
            // The reply listener is bound even when the reply button is hidden, and only if
            // replyClickListener was set before drawing.
            if (replyClickListener != null){
                holder.leftReply.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        replyClickListener.replyClick(loveMessage);
                    }
                });
            }
        } else if ("pull_black".equals(messageType)) {
            // Both bubble panels are hidden, and only the tip line is used. It is shown only for
            // sent messages with non-empty text.
            holder.systemMessage.setVisibility(View.GONE);
            holder.leftPanel.setVisibility(View.GONE);
            holder.rightPanel.setVisibility(View.GONE);

            if (TextUtils.isEmpty(messageText) || !message.isSelf()) {
                holder.tipMessage.setVisibility(View.GONE);
                return;
            }
            holder.tipMessage.setVisibility(View.VISIBLE);

            if (messageText.contains(context.getString(R.string.remove_black))) {
                SpannableStringBuilder spannableString = new SpannableStringBuilder();
                spannableString.append(messageText);
                // 设置点击事件
                ClickableSpan clickableSpan = new ClickableSpan() {
                    @Override
                    public void updateDrawState(@NonNull TextPaint ds) {
                        ds.setUnderlineText(false); // 如果不需要下划线
                    }

                    @Override
                    public void onClick(@NonNull View widget) {
                        long currentTime = System.currentTimeMillis();
                        if (tipClickListener != null && currentTime - lastClickTime > 1000) {
                            lastClickTime = currentTime;
                            tipClickListener.tipMessageClick(new MessageClickDataBean(1));
                        }
                    }
                };
                // The clickable and colored range is always characters 18 to 23, whatever the
                // position of the remove_black text within messageText.
                spannableString.setSpan(clickableSpan, 18, 23, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
                holder.tipMessage.setText(spannableString);
                // 设置高亮
                spannableString.setSpan(new ForegroundColorSpan(ContextCompat.getColor(context, R.color.color_ff5e98)),
                        18, 23,
                        Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
                holder.tipMessage.setMovementMethod(LinkMovementMethod.getInstance());
                holder.tipMessage.setText(spannableString);
            } else {
                holder.tipMessage.setText(messageText);
            }
        } else if ("momentsAudit".equals(messageType)) {//动态审核通知
            ConstraintLayout dynamicNoticeMessageVi = new ConstraintLayout(context);
            // The temporary ConstraintLayout only supplies layout parameters for inflation
            // (attachToRoot is false); the inflated view itself goes into the bubble.
            View dynamicNoticeView = LayoutInflater.from(context).inflate(R.layout.custom_message_dynamic_notice_layout, dynamicNoticeMessageVi, false);
            ImageView ivCover = dynamicNoticeView.findViewById(R.id.ivCover);
            TextView tvTitle = dynamicNoticeView.findViewById(R.id.tvTitle);
            TextView tvState = dynamicNoticeView.findViewById(R.id.tvState);
            TextView tvAudioTime = dynamicNoticeView.findViewById(R.id.tvAudioTime);
            if (dynamicNoticeMessage == null){
                return;
            }
            // Type 3 shows a duration label and a fixed voice icon. Other types show the image URL
            // as a cover with corner radius 6, and hide the cover when there is no image.
            if (dynamicNoticeMessage.getType() == 3) {
                tvAudioTime.setVisibility(View.VISIBLE);
                tvAudioTime.setText(context.getString(R.string.str_second_company, dynamicNoticeMessage.getDuration()));
                ivCover.setVisibility(View.VISIBLE);
                ivCover.setImageResource(R.mipmap.dynamicmessage_voice);
            } else {
                tvAudioTime.setVisibility(View.GONE);
                if (TextUtils.isEmpty(dynamicNoticeMessage.getImage())) {
                    ivCover.setVisibility(View.GONE);
                } else {
                    ivCover.setVisibility(View.VISIBLE);
                    GlideImageLoader.loadRoundedCorners(context, R.mipmap.default_avatar, 6, dynamicNoticeMessage.getImage(), ivCover);
                }
            }
            tvTitle.setText(dynamicNoticeMessage.getContent());
            tvState.setText(dynamicNoticeMessage.getMsg());
            dynamicNoticeView.setOnClickListener(new SingleClickListener() {
                @Override
                public void onNoDoubleClick(View v) {
                    if (itemClickListener != null){
                        itemClickListener.ItemClick();
                    }
                }
            });
            getBubbleView(holder).addView(dynamicNoticeView);
        } else if ("chatClickMessage".equals(messageType)) {
            if (chatMessageStateBean == null){
                return;
            }
            TextView chatMessageStateTv = new TextView(AppContextHolder.getContext());
            // Padding is mirrored by side: sent messages get 12dp on the right, received ones 12dp
            // on the left.
            if (isSelf()){
                chatMessageStateTv.setPadding(DensityUtil.dpToPx(8), DensityUtil.dpToPx(10), DensityUtil.dpToPx(12), DensityUtil.dpToPx(10));
            }else {
                chatMessageStateTv.setPadding(DensityUtil.dpToPx(12), DensityUtil.dpToPx(10), DensityUtil.dpToPx(8), DensityUtil.dpToPx(10));
            }
            chatMessageStateTv.setTextSize(TypedValue.COMPLEX_UNIT_SP, 14);
            chatMessageStateTv.setTextColor(getTextColor());
            String content = "";
            // Concatenation turns null content into the text "null" instead of throwing.
            content += chatMessageStateBean.getContent();
            SpannableStringBuilder text;
            // videoType 1 and 0 add an icon through SpanUtils.buildImageText, using the "2"
            // variant when isGuard() or isSelf() is true; any other value shows plain text.
            if (chatMessageStateBean.getVideoType() == 1) {
                int resId = isGuard() || isSelf() ? R.mipmap.messages_phone2 : R.mipmap.messages_phone;
                text = SpanUtils.buildImageText(AppContextHolder.getContext(), content, resId);
            } else if (chatMessageStateBean.getVideoType() == 0) {
                int resId = isGuard() || isSelf() ? R.mipmap.messages_video2 : R.mipmap.messages_video;
                text = SpanUtils.buildImageText(AppContextHolder.getContext(), content, resId);
            } else {
                text = new SpannableStringBuilder(content);
            }
            chatMessageStateTv.setText(text);
            chatMessageStateTv.setOnClickListener(new SingleClickListener() {
                @Override
                public void onNoDoubleClick(View v) {
                    if (chatMsgClickListener != null){
                        // The listener receives videoType so one handler can tell the two call
                        // kinds apart.
                        chatMsgClickListener.ItemClick(chatMessageStateBean.getVideoType());
                    }
                }
            });
            getBubbleView(holder).addView(chatMessageStateTv);
        } else if (onCustomMessageDrawListener != null) {
            showMessageTime(holder);
            onCustomMessageDrawListener.drawCustomMessage(context, holder, this);
        }
        // Runs for every branch except the early returns above.
        showStatus(holder);
    }

    /**
     * messageText or an empty string, never null.
     */
    public String getData() {
        return messageText == null ? "" : messageText;
    }

    public void setOnCustomMessageDrawListener(CustomMessageDrawListener onCustomMessageDrawListener) {
        this.onCustomMessageDrawListener = onCustomMessageDrawListener;
    }

    public CustomMessageDrawListener getOnCustomMessageDrawListener() {
        return onCustomMessageDrawListener;
    }

    public String getIdentifier() {
        // CommonService is looked up through ARouter on every call, and an empty string is
        // returned when no service is found at that path.
        CommonService commonService = (CommonService) ARouter.getInstance().build("/login/CommonServiceImp").navigation();
        return commonService != null ? commonService.getIdentifierPre() : "";
    }

    public String getMessageType() {
        return messageType == null ? "" : messageType;
    }

    public String getMessageData() {
        return messageData == null ? "" : messageData;
    }
}
