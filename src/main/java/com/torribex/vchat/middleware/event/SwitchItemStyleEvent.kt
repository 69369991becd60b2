/*
 * Carries one read-only flag, isGrid; as a plain class, its instances compare by identity.
 */
package com.torribex.vchat.middleware.event

class SwitchItemStyleEvent(val isGrid: Boolean)
