/*
 * Names the two display states of collapsible text: expanded or collapsed.
 */
package com.torribex.vchat.middleware.widget.expandableTextView;

public enum ExpandStatus {
	// 展开可合并
	STATUS_EXPAND,
	// 合并可展开
	STATUS_CONTRACT
}
