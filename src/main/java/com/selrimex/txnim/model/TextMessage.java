/*
 * Turns IM message elements into chat text and back. The constructors wrap a TIMMessage, build one
 * from a plain string or a draft, or split edited text into alternating text and face elements by
 * walking its ImageSpans in position order. getString and its variants lay elements out as text in
 * which each face is written as its index digits covered by an ImageSpan drawn from the emoji
 * assets. showMessage renders that text in a new TextView and, for messages from two specific
 * senders, rebuilds it through HTML so that web links open in an in-app page and the faces are
 * laid over again.
 */
package com.selrimex.txnim.model;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Matrix;
import android.text.Editable;
import android.text.Html;
import android.text.Spannable;
import android.text.SpannableStringBuilder;
import android.text.Spanned;
import android.text.method.LinkMovementMethod;
import android.text.style.DynamicDrawableSpan;
import android.text.style.ImageSpan;
import android.text.style.URLSpan;
import android.text.util.Linkify;
import android.util.TypedValue;
import android.view.View;
import android.widget.TextView;

import com.alibaba.android.arouter.launcher.ARouter;
import com.tencent.imsdk.TIMElem;
import com.tencent.imsdk.TIMElemType;
import com.tencent.imsdk.TIMFaceElem;
import com.tencent.imsdk.TIMMessage;
import com.tencent.imsdk.TIMTextElem;
import com.tencent.imsdk.ext.message.TIMMessageDraft;
import com.selrimex.txnim.AppContextHolder;
import com.selrimex.txnim.adapter.MessageAdapter;
import com.selrimex.txnim.emoji.EmojiAssets;
import com.selrimex.txnim.im.DensityUtil;
import com.selrimex.txnim.im.PrivacyMaskUtils;
import com.selrimex.txnim.widget.LinkSpan;
import com.selrimex.txnim.widget.ScaledImageSpan;
import com.torribex.common.arouter.CommonService;

import java.io.IOException;
import java.io.InputStream;
import java.nio.charset.Charset;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.List;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

/**
 * 文字消息
 */
public class TextMessage extends Message {
    /**
     * Wraps an existing message as is; the element list is read later by getSummary and
     * showMessage.
     */
    public TextMessage(TIMMessage message) {
        this.message = message;
    }

    /**
     * Builds a new message holding exactly one text element with the given string, unmasked.
     */
    public TextMessage(String str) {
        message = new TIMMessage();
        TIMTextElem textElem = new TIMTextElem();
        textElem.setText(str);
        message.addElement(textElem);
    }

    /**
     * Copies the draft's elements in order into a new message, without filtering by type.
     */
    public TextMessage(TIMMessageDraft draft) {
        message = new TIMMessage();
        for (TIMElem elem : draft.getElems()) {
            message.addElement(elem);
        }
    }

    /**
     * sb supplies the face spans and their digit text, while str supplies the text between them,
     * so the two must share offsets. For example, sb "hi12x" with a span over "12" at 2..4 gives
     * Text "hi", Face 12, Text "x".
     */
    public TextMessage(Editable sb, String str) {
        message = new TIMMessage();

        // End offset of the previous face span; text runs from here to the next span's start.
        int spanEnd = 0;
        //创建ImageSpan数组
        ImageSpan[] spans = sb.getSpans(0, sb.length(), ImageSpan.class);
        //排序
        List<ImageSpan> imageSpans = sortByIndex(sb, spans);

        // Spans must be visited left to right, or the spanEnd..start slices would be taken out of
        // order.
        for (ImageSpan span : imageSpans) {
            //获取图片始末位置
            int start = sb.getSpanStart(span);
            int end = sb.getSpanEnd(span);
            //添加文字
            if (spanEnd < start) {
                TIMTextElem elemText = new TIMTextElem();
                String realStr = "";
                // When the span starts beyond str, the slice is clipped to str's end; if spanEnd
                // is past str too, an empty text element is still added.
                if (start < str.length()) {
                    realStr = str.subSequence(spanEnd, start).toString();
                } else if (spanEnd < str.length()) {
                    realStr = str.subSequence(spanEnd, str.length()).toString();
                }
                // Only runs of six or more characters are passed to
                // PrivacyMaskUtils.maskLongAlphanumeric; shorter ones are sent unchanged.
                if (realStr!=null && realStr.length()>=6) {
                    realStr = PrivacyMaskUtils.maskLongAlphanumeric(realStr);
                }
                elemText.setText(realStr);
                message.addElement(elemText);
            }
            //添加表情
            TIMFaceElem faceElem = new TIMFaceElem();
            // The span covers the face index written as decimal digits; any other span text makes
            // parseInt throw.
            int index = Integer.parseInt(sb.subSequence(start, end).toString());
            faceElem.setIndex(index);

            String[] emoticonData = EmoticonUtil.emoticonData;
            // Face data is set only for indexes inside EmoticonUtil.emoticonData; otherwise the
            // face carries just its index.
            if (index < emoticonData.length) {
                faceElem.setData(emoticonData[index].getBytes(Charset.forName("UTF-8")));
            }
            message.addElement(faceElem);
            // Advancing past the span keeps its digits out of the following text element.
            spanEnd = end;
        }
        //添加文字
        if (spanEnd < str.length()) {
            TIMTextElem elemText = new TIMTextElem();
            String realStr = str.subSequence(spanEnd, str.length()).toString();
            if (realStr!=null && realStr.length()>=6){
                realStr = PrivacyMaskUtils.maskLongAlphanumeric(realStr);
            }
            elemText.setText(realStr);
            message.addElement(elemText);
        }
    }

    /**
     * 按ImageSpan标签在EditText中的顺序进行排序
     */
    private List<ImageSpan> sortByIndex(final Editable text, ImageSpan[] spans) {
        // Copies the array into a list so it can be sorted by where each span starts.
        List<ImageSpan> list = new ArrayList<ImageSpan>();
        for (ImageSpan e : spans) {
            list.add(e);
        }
        Collections.sort(list, new Comparator<ImageSpan>() {
            @Override
            public int compare(ImageSpan o1, ImageSpan o2) {
                int a = text.getSpanStart(o1);
                int b = text.getSpanStart(o2);
                // Subtracting offsets is enough here because span starts are non-negative text
                // positions.
                return a - b;
            }
        });
        return list;
    }

    @Override
    public String getSummary() {
        // A revoked message shows only its revoke summary.
        String revokeSummary = getRevokeSummary();
        if (revokeSummary != null) return revokeSummary;
        StringBuilder summary = new StringBuilder();
        // Text is appended as stored and faces as their data decoded as UTF-8; faces without data
        // and all other element types add nothing.
        for (int i = 0; i < message.getElementCount(); ++i) {
            TIMElem elem = message.getElement(i);
            //获取当前元素的类型
            TIMElemType elemType = elem.getType();
            switch (elemType) {
                case Face:
                    byte[] data = ((TIMFaceElem) message.getElement(i)).getData();
                    if (data != null) {
                        String faceStr = new String(data, Charset.forName("UTF-8"));
                        summary.append(faceStr);
                    }
                    break;
                case Text:
                    TIMTextElem e = (TIMTextElem) message.getElement(i);
                    summary.append(e.getText());
                    break;
            }
        }
        return summary.toString();
    }

    @Override
    public void save() {

    }

    @Override
    public void showMessage(MessageAdapter.MessageViewHolder viewHolder, Context context, boolean sendSucc) {
        // The holder's views are reset first, and the revoke check may end rendering early.
        clearView(viewHolder);
        if (checkRevoke(viewHolder)) return;

        viewHolder.sender.setVisibility(View.GONE);
        viewHolder.tipMessage.setVisibility(View.GONE);
        viewHolder.sendError.setVisibility(View.GONE);
        viewHolder.sending.setVisibility(View.GONE);


        // A fresh TextView is made on every bind and later added to the bubble.
        TextView textView = new TextView(AppContextHolder.getContext());

        // Horizontal padding is mirrored, so the narrower 8dp side depends on whether the message
        // is the user's own.
        if (isSelf()) {
            textView.setPadding(DensityUtil.dpToPx(8), DensityUtil.dpToPx(10), DensityUtil.dpToPx(12), DensityUtil.dpToPx(10));
        } else {
            textView.setPadding(DensityUtil.dpToPx(12), DensityUtil.dpToPx(10), DensityUtil.dpToPx(8), DensityUtil.dpToPx(10));
        }

        textView.setTextSize(TypedValue.COMPLEX_UNIT_SP, 14);
        textView.setTextColor(getTextColor());

        List<TIMElem> newList = new ArrayList<TIMElem>();

        int elemCount = message.getElementCount();
        // Stays true only while no Text element is seen, so it is also true for an empty message.
        boolean onlyFaceElem = true;
        for (int i = 0; i < elemCount; ++i) {
            newList.add(message.getElement(i));
            if (message.getElement(i).getType() == TIMElemType.Text) {
                onlyFaceElem = false;
            }
        }

        SpannableStringBuilder str = getString(newList, context);

        if (onlyFaceElem){
            // Inserting at 0 shifts every ImageSpan in str one place to the right.
            str.insert(0," ");
        }

        if (isSelf()) {
            textView.setText(str);
        } else {
            // If the service cannot be obtained, the prefix is empty and the sender is compared
            // with "1" and "3" alone.
            CommonService commonServiceImp = (CommonService) ARouter.getInstance().build("/login/CommonServiceImp").navigation();
            String timAdminId = commonServiceImp != null ? commonServiceImp.getIdentifierPre() : "";
            if (message.getSender().equals(timAdminId + "1")
                    || message.getSender().equals(timAdminId + "3")
            ) {
                // The autolink mask must be set before setText for Linkify to run on that text.
                textView.setAutoLinkMask(Linkify.WEB_URLS);
                // Parsing the plain text as HTML discards the face ImageSpans that str carried.
                textView.setText(Html.fromHtml(str.toString()));
                textView.setMovementMethod(LinkMovementMethod.getInstance());//开始响应点击事件
                CharSequence text = textView.getText();
                if (text instanceof Spannable) {
                    int end = text.length();
                    Spannable mSpannable = (Spannable) textView.getText();
                    URLSpan[] urlSpans = mSpannable.getSpans(0, end, URLSpan.class);
                    // The copy keeps the parsed text, but clearSpans removes every span so only
                    // the rebuilt links and faces remain.
                    SpannableStringBuilder mSpannableBuilder = new SpannableStringBuilder(text);
                    mSpannableBuilder.clearSpans();
                    // Each URLSpan is replaced by a LinkSpan over the same range, whose click
                    // opens the URL in CommonWebActivity instead of a browser.
                    for (URLSpan niSpan : urlSpans) {
                        mSpannableBuilder.setSpan(new LinkSpan(niSpan.getURL(), new LinkSpan.OnLinkClickListener() {
                                    @Override
                                    public void onLinkClick(View view) {
                                        ARouter.getInstance().build("/mine/CommonWebActivity")
                                                .withString("url", niSpan.getURL())
                                                .navigation(context);
                                    }
                                }),
                                mSpannable.getSpanStart(niSpan), mSpannable.getSpanEnd(niSpan),
                                Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
                    }
                    // Faces are laid over again here because the HTML round trip and clearSpans
                    // removed them.
                    textView.setText(repleaceEmoji(mSpannableBuilder, newList, context));
                }
            } else {
                textView.setText(str);
            }
        }
        // The bubble receives the view only after its text is final, and the status views are
        // updated last.
        getBubbleView(viewHolder).addView(textView);
        showStatus(viewHolder);
    }

    /**
     * Adds face ImageSpans to ssb and returns ssb. Offsets are rebuilt from the elements'
     * trimmed text plus each index's digits, as getString lays them out, read through
     * Html.fromHtml, and replaceSsb only counts them. The spans fit only where ssb's text is laid
     * out the same way.
     */
    public static SpannableStringBuilder repleaceEmoji(SpannableStringBuilder ssb, List<TIMElem> elements, Context context) {
        // Holds the raw getString-style layout so far; it is only measured and never returned.
        SpannableStringBuilder replaceSsb = new SpannableStringBuilder();
        for (int i = 0; i < elements.size(); ++i) {
            TIMElem elem = elements.get(i);
            //获取当前元素的类型
            TIMElemType elemType = elem.getType();
            switch (elemType) {
                case Text:
                    TIMTextElem e = (TIMTextElem) elements.get(i);
                    // Trimming must match getString's layout, or the offsets drift.
                    replaceSsb.append(e.getText().trim());
                    break;
                case Face:
                    TIMFaceElem faceElem = (TIMFaceElem) elements.get(i);

                    // The face offset is the length after HTML parsing, matching how the displayed
                    // text was produced from the same layout.
                    int end = Html.fromHtml(replaceSsb.toString()).length();
                    InputStream is = null;
                    try {
                        String assetPath = EmojiAssets.getAssetPath(faceElem.getIndex());
                        is = context.getAssets().open(assetPath);
                        // Break leaves the switch, skipping this face without appending its
                        // digits.
                        if (is == null) break;
                        Bitmap bitmap = BitmapFactory.decodeStream(is);
                        Matrix matrix = new Matrix();
                        int width = bitmap.getWidth();
                        int height = bitmap.getHeight();
                        float scaleHeight = 1f;
                        float scaleWidth = 1f;
                        matrix.postScale(scaleWidth, scaleHeight);
                        Bitmap newBitmap = Bitmap.createBitmap(bitmap, 0, 0, width, height, matrix, true);
                        ImageSpan imageSpan = new ScaledImageSpan(context, newBitmap, DynamicDrawableSpan.ALIGN_BASELINE);
                        // The digits are appended to replaceSsb only, so that later faces measure
                        // past them.
                        replaceSsb.append(String.valueOf(faceElem.getIndex()));
                        // The span covers as many characters as the index has digits, starting at
                        // the parsed offset.
                        ssb.setSpan(imageSpan, end, end + getNumLength(faceElem.getIndex()), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
                        is.close();
                    } catch (IOException e1) {
                    }
                    break;
                default:
                    break;
            }
        }
        return ssb;
    }

    private long lastClickTime = 0;

    public static SpannableStringBuilder getString(List<TIMElem> elements, Context context) {
        // Output text: trimmed text elements followed by each face's index digits, with an
        // ImageSpan over those digits.
        SpannableStringBuilder ssb = new SpannableStringBuilder();
        for (int i = 0; i < elements.size(); ++i) {
            TIMElem elem = elements.get(i);
            //获取当前元素的类型
            TIMElemType elemType = elem.getType();

            switch (elemType) {
                case Text:
                    TIMTextElem e = (TIMTextElem) elements.get(i);
                    // Leading and trailing whitespace of each text element is dropped, which also
                    // shifts later face offsets.
                    ssb.append(e.getText().trim());
                    break;
                case Face:
                    TIMFaceElem faceElem = (TIMFaceElem) elements.get(i);
                    // The face's digits start at the current end of the builder.
                    int end = ssb.length();
                    InputStream is = null;
                    try {
                        String assetPath = EmojiAssets.getAssetPath(faceElem.getIndex());
                        is = context.getAssets().open(assetPath);
                        // Break leaves the switch, so the face adds neither digits nor span.
                        if (is == null) break;
                        Bitmap bitmap = BitmapFactory.decodeStream(is);
                        Matrix matrix = new Matrix();
                        int width = bitmap.getWidth();
                        int height = bitmap.getHeight();
                        float scaleHeight = 1f;
                        float scaleWidth = 1f;
                        // A scale of 1 on both axes makes createBitmap return a bitmap the same
                        // size as the decoded one.
                        matrix.postScale(scaleWidth, scaleHeight);
                        Bitmap newBitmap = Bitmap.createBitmap(bitmap, 0, 0, width, height, matrix, true);
                        ImageSpan imageSpan = new ScaledImageSpan(context, newBitmap, DynamicDrawableSpan.ALIGN_BASELINE);
                        // The digits are appended before setSpan so that the span range lies
                        // inside the text. For example, "hi" followed by face 7 gives "hi7" with a
                        // span over 2..3.
                        ssb.append(String.valueOf(faceElem.getIndex()));
                        ssb.setSpan(imageSpan, end, end + getNumLength(faceElem.getIndex()), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
                        is.close();
                    } catch (IOException e1) {
                    }
                    break;
                default:
                    break;
            }
        }
        return ssb;
    }

    /**
     * 与getString相同，但文字部分去除空白字符
     */
    public static SpannableStringBuilder getReplaceBlankString(List<TIMElem> elements, Context context) {
        // Face layout is identical to getString; only the text handling differs.
        SpannableStringBuilder ssb = new SpannableStringBuilder();
        for (int i = 0; i < elements.size(); ++i) {
            TIMElem elem = elements.get(i);
            //获取当前元素的类型
            TIMElemType elemType = elem.getType();

            switch (elemType) {
                case Text:
                    TIMTextElem e = (TIMTextElem) elements.get(i);
                    // Removing whitespace changes text lengths, so face offsets come from the
                    // builder's actual length and not from the element text.
                    ssb.append(replaceBlank(e.getText()));
                    break;
                case Face:
                    TIMFaceElem faceElem = (TIMFaceElem) elements.get(i);
                    int end = ssb.length();
                    InputStream is = null;
                    try {
                        String assetPath = EmojiAssets.getAssetPath(faceElem.getIndex());
                        is = context.getAssets().open(assetPath);
                        if (is == null) break;
                        Bitmap bitmap = BitmapFactory.decodeStream(is);
                        Matrix matrix = new Matrix();
                        int width = bitmap.getWidth();
                        int height = bitmap.getHeight();
                        float scaleHeight = 1f;
                        float scaleWidth = 1f;
                        matrix.postScale(scaleWidth, scaleHeight);
                        Bitmap newBitmap = Bitmap.createBitmap(bitmap, 0, 0, width, height, matrix, true);
                        ImageSpan imageSpan = new ScaledImageSpan(context, newBitmap, DynamicDrawableSpan.ALIGN_BASELINE);
                        ssb.append(String.valueOf(faceElem.getIndex()));
                        ssb.setSpan(imageSpan, end, end + getNumLength(faceElem.getIndex()), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
                        is.close();
                    } catch (IOException e1) {
                    }
                    break;
                default:
                    break;
            }
        }
        return ssb;
    }

    /**
     * Counts the characters in the decimal form: 123 gives 3, and a negative value counts its
     * minus sign.
     */
    private static int getNumLength(int i){
        return String.valueOf(i).length();
    }

    /**
     * 去除字符串中的空格、回车、换行符、制表符
     */
    public static String replaceBlank(String str) {
        // A null input yields an empty string rather than null.
        String dest = "";
        if (str != null) {
            // The \s* branch covers every whitespace character, including tab, carriage return and
            // newline.
            Pattern p = Pattern.compile("\t|\r|\n|\\s*");
            Matcher m = p.matcher(str);
            dest = m.replaceAll("");
        }
        return dest;
    }

}
