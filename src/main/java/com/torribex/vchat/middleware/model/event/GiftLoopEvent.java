/*
 * Wraps a single PushGiftResponse in an event object; the constructor and setter store the
 * reference as given, with no null check and no copy.
 */
package com.torribex.vchat.middleware.model.event;

import com.torribex.vchat.middleware.model.PushGiftResponse;

public class GiftLoopEvent {
	private PushGiftResponse giftResponse;

	public GiftLoopEvent(PushGiftResponse giftResponse) {
		this.giftResponse = giftResponse;
	}

	public PushGiftResponse getGiftResponse() {
		return giftResponse;
	}

	public void setGiftResponse(PushGiftResponse giftResponse) {
		this.giftResponse = giftResponse;
	}
}
