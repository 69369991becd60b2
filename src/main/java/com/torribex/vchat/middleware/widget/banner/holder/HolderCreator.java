package com.torribex.vchat.middleware.widget.banner.holder;

/**
 * Factory for banner holders; each call to createHolder returns a holder of type VH.
 */
public interface HolderCreator<VH extends HolderView>{
    /**
     * create your ViewHolder which implement of {@link HolderView}
     */
    VH createHolder();
}
