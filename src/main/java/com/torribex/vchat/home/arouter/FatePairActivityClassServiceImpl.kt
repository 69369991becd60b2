/*
 * Registers, under an ARouter route path, a service that gives callers the FatePairActivity class;
 * its init step does nothing.
 */
package com.torribex.vchat.home.arouter

import android.content.Context
import com.alibaba.android.arouter.facade.annotation.Route
import com.torribex.vchat.home.ui.activity.FatePairActivity
import com.torribex.vchat.middleware.arouter.ClassService

@Route(path = "/home/FatePairActivityClassServiceImpl")
class FatePairActivityClassServiceImpl : ClassService{
    override fun getTargetClass(): Class<*> = FatePairActivity::class.java

    override fun init(context: Context?) {

    }
}
