/*
 * Carries a ranking list, a flag and the caller's own result; getListData pads the list in place
 * to three entries with blank ones.
 */
package com.torribex.vchat.middleware.model.monster

import com.torribex.vchat.middleware.model.dynamic.DynamicUserBean

import java.util.ArrayList

/**
 * 榜单数据的bean
 */
data class NewMonsterResListBean (
    var list: ArrayList<NewMonsterResBean>,
    val hasGet: Boolean,
    var yourRes: NewMonsterYourResBean
) {
    // 包装一下list 使其至少具备3条数据 不足时用空数据补齐
    fun getListData(): ArrayList<NewMonsterResBean> {

        if (list.size < 3) {
            // 获取当前需要补位的人数
            val differ = 3 - 1 - list.size

            // 遍历补位 生成空数据
            for (i in 0..differ) {
                // The range 0..differ runs 3 - size times: size 1 gives differ 1 and adds two
                // entries.
                list.add(NewMonsterResBean(DynamicUserBean(), 0, 0, 0, 0, "", ""))
            }
        }

        return list
    }
}
