/*
 * Carries one NobleInviteBigVJoinRoomBean as an event object; the bean must be given to the
 * constructor because there is no no-argument constructor, and the setter can later swap in
 * another bean, null included, without any check.
 */
package com.torribex.vchat.middleware.model.event;

import com.torribex.vchat.middleware.model.NobleInviteBigVJoinRoomBean;

public class NobleInviteBigVJoinRoomEvent {

	private NobleInviteBigVJoinRoomBean inviteBigVJoinRoomBean;

	public NobleInviteBigVJoinRoomEvent(NobleInviteBigVJoinRoomBean inviteBigVJoinRoomBean) {
		this.inviteBigVJoinRoomBean = inviteBigVJoinRoomBean;
	}

	public NobleInviteBigVJoinRoomBean getInviteBigVJoinRoomBean() {
		return inviteBigVJoinRoomBean;
	}

	public void setInviteBigVJoinRoomBean(NobleInviteBigVJoinRoomBean inviteBigVJoinRoomBean) {
		this.inviteBigVJoinRoomBean = inviteBigVJoinRoomBean;
	}
}
