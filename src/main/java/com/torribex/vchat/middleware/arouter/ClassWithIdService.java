/*
 * Extends ClassService with an int id that the implementation derives from a given Activity.
 */
package com.torribex.vchat.middleware.arouter;

import android.app.Activity;

public interface ClassWithIdService extends ClassService {

    /**
     * 通过目标Activity获取该实现类内部标识
     *
     * @param context 目标Activity
     */
    int getClassId(Activity context);
}
