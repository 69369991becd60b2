package com.torribex.common.base.callback;

/**
 * className: BaseView
 */
public interface BaseView {
}
