/*
 * Extends DynamicUserBean with a mutable figure-tag list, empty by default, that data-class
 * equality compares.
 */
package com.torribex.vchat.home.model

import com.torribex.vchat.middleware.model.NewVHomeBean
import com.torribex.vchat.middleware.model.dynamic.DynamicUserBean

data class MineFateBean(var figureTags: ArrayList<NewVHomeBean.FigureTagsBean> = ArrayList()) : DynamicUserBean()
