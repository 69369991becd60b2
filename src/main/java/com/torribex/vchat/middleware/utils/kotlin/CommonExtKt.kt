package com.torribex.vchat.middleware.utils.kotlin

import androidx.annotation.DimenRes
import androidx.lifecycle.MutableLiveData

import com.torribex.common.utils.DensityUtils
import com.torribex.common.utils.GsonUtils
import com.torribex.vchat.middleware.context.SdkInitializer

/**
 * Sets the value and runs block only when it differs by equals, so observers are not told about an
 * equal value again. setValue still requires the main thread.
 */
inline fun <T> MutableLiveData<T>.distinctUntilChanged(value: T, noinline block: (() -> Unit)? = null) {
    if (getValue() != value) {
        setValue(value)
        block?.invoke()
    }
}

/**
 * 获取dimen配置的像素大小
 */
fun getStringById(@DimenRes id: Int):Int = DensityUtils.getPixelSize(SdkInitializer.getContext(), id)

/**
 * 对象转json
 */
fun Any.toJsonString(): String = run { GsonUtils.toJson(this) }

/**
 * json转对象
 */
fun <T> String.toModel(clz: Class<T>): T = run { GsonUtils.fromJson(this, clz) }
