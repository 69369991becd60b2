package com.torribex.common.utils.glide

import com.bumptech.glide.module.AppGlideModule

/**
 *@描述 Glide的扩展模块V4
 */
class CustomGlideModuleV4 : AppGlideModule()
