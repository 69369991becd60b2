/*
 * Holds five named int constants with consecutive values from 0x7f0e0003 to 0x7f0e0007; the
 * private constructor blocks instantiation.
 */
package com.torribex.vchat.agora;

public final class R$raw {
    private R$raw() {
    }

    public static final int avchat_connecting /*2131623939*/ = 0x7f0e0003;
    public static final int avchat_no_response /*2131623940*/ = 0x7f0e0004;
    public static final int avchat_peer_busy /*2131623941*/ = 0x7f0e0005;
    public static final int avchat_peer_reject /*2131623942*/ = 0x7f0e0006;
    public static final int avchat_ring /*2131623943*/ = 0x7f0e0007;
}
