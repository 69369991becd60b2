package com.torribex.common.utils.glide

import com.bumptech.glide.n.a

/**
 *@描述 Glide的扩展模块V4
 */
class CustomGlideModuleV4 : a()
