/*
 * Declares an empty singleton object with no members.
 */
package com.torribex.vchat.middleware.utils.kotlin

object InstanceHolder
