/*
 * Holds two named int constants with distinct values; no instances can be created.
 */
package com.torribex.vchat.agora;

public final class R$xml {
    private R$xml() {
    }

    public static final int file_paths /*2131886080*/ = 0x7f120000;
    public static final int network_security_config /*2131886082*/ = 0x7f120002;
}
