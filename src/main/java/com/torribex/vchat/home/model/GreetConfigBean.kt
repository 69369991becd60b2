/*
 * A mutable pair of two strings, text and button, both empty by default.
 */
package com.torribex.vchat.home.model

data class GreetConfigBean(var text: String = "",var button: String = "")
