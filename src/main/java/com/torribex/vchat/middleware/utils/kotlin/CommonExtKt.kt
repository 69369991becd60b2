/*
 * Kotlin helpers for change-only LiveData updates, dp-to-pixel conversion through the SDK context,
 * and Gson conversion between objects and JSON strings.
 */
package com.torribex.vchat.middleware.utils.kotlin

import androidx.lifecycle.MutableLiveData

import com.torribex.common.utils.DensityUtils
import com.torribex.common.utils.GsonUtils
import com.torribex.vchat.middleware.context.SdkInitializer

/**
 * Compares with equals, so an equal value neither notifies observers nor runs block; setValue
 * requires the main thread.
 */
inline fun <T> MutableLiveData<T>.distinctUntilChanged(value: T, noinline block: (() -> Unit)? = null) {
    if (getValue() != value) {
        setValue(value)
        block?.invoke()
    }
}

/**
 * Pixels for a size in dp (every caller passes a dp number, e.g. 63.getStringById()).
 */
fun getStringById(dp: Int): Int = DensityUtils.dp2px(SdkInitializer.getContext(), dp.toFloat())

/**
 * Needed because this extension and the top-level getStringById(Int) compile to the same JVM
 * signature.
 */
@JvmName("intGetStringById")
fun Int.getStringById(): Int = getStringById(this)

/**
 * 对象转json
 */
fun Any.toJsonString(): String = run { GsonUtils.toJson(this) }

/**
 * json转对象
 */
fun <T> String.toModel(clz: Class<T>): T = run { GsonUtils.fromJson(this, clz) }
