/*
 * Data class holding one read-only boolean, isShowDialog, so two instances with the same flag are
 * equal.
 */
package com.torribex.vchat.middleware.event

data class ShowMonsterPrizePoolDialogEvent(val isShowDialog: Boolean)
