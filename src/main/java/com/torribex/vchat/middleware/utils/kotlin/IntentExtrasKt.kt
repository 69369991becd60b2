/*
 * Copies key/value pairs into an Intent's extras, choosing the putExtra overload from each value's
 * runtime type, and returns the same Intent for chaining. The when branches are checked in order
 * and the first match wins. So a Bundle is stored as a Bundle before the Parcelable check, and a
 * String as a String before the CharSequence or Serializable checks. A value that matches no
 * branch, including null, is skipped without error.
 */
package com.torribex.vchat.middleware.utils.kotlin

import android.content.Intent
import android.os.Bundle
import android.os.Parcelable

import java.io.Serializable

/**
 * 批量放入 extra，按值的类型选择对应的 putExtra
 */
@Suppress("UNCHECKED_CAST")
fun <T> Intent.putAllExtras(vararg params: Pair<String, T>): Intent = apply {
    if (params.isEmpty()) return@apply

    // Each Pair is destructured, so a key used twice keeps the later value.
    params.forEach { (key, value) ->
        when (value) {
            is Int -> putExtra(key, value)
            is Byte -> putExtra(key, value)
            is Char -> putExtra(key, value)
            is Long -> putExtra(key, value)
            is Float -> putExtra(key, value)
            is Short -> putExtra(key, value)
            is Double -> putExtra(key, value)
            is Boolean -> putExtra(key, value)
            is Bundle -> putExtra(key, value)
            is String -> putExtra(key, value)
            is IntArray -> putExtra(key, value)
            is ByteArray -> putExtra(key, value)
            is CharArray -> putExtra(key, value)
            is LongArray -> putExtra(key, value)
            is FloatArray -> putExtra(key, value)
            is Parcelable -> putExtra(key, value)
            is ShortArray -> putExtra(key, value)
            is DoubleArray -> putExtra(key, value)
            is BooleanArray -> putExtra(key, value)
            is CharSequence -> putExtra(key, value)
            is Array<*> -> {
                // isArrayOf checks the array's runtime element type, not its contents:
                // arrayOf<Any>("x") has element type Any, so it reaches the Serializable branch
                // even though every element is a String.
                when {
                    value.isArrayOf<String>() -> putExtra(key, value as Array<String?>)
                    value.isArrayOf<Parcelable>() -> putExtra(key, value as Array<Parcelable?>)
                    value.isArrayOf<CharSequence>() -> putExtra(key, value as Array<CharSequence?>)
                    else -> putExtra(key, value as Serializable) //Array<T> 中除了上面排除的外，其他类型都使用 Serializable
                }
            }
            is Serializable -> putExtra(key, value)
        }
    }
}
