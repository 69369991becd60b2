package com.torribex.vchat.middleware.widget.expandableTextView;

/**
 * Category of a RichTextBean.TextSpan.
 */
public enum SpanType {
    // 网页链接
    LINK_TYPE,
    // 提醒人
    MENTION_TYPE,
    // 自身
    SELF
}
