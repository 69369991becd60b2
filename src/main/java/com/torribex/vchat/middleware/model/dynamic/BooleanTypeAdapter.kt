package com.torribex.vchat.middleware.model.dynamic

import b.f.b.b0.a
import b.f.b.b0.b_2
import b.f.b.b0.c_2
import b.f.b.w

/**
 * Reads a boolean token as 1 or 0 and passes numbers through; null and any other token read as 0.
 */
class BooleanTypeAdapter : w<Int>() {
    override fun read(reader: a?): Int? {
        return if(reader == null) {
            0 //返回默认值
        } else if (reader!!.t0() == b_2.NULL) {
            0 //返回默认值
        } else if (reader.t0() == b_2.BOOLEAN) {
            if (reader.W()) 1 else 0
        } else if (reader.t0() == b_2.NUMBER) {
            reader.c0()
        } else {
            0 //返回默认值
        }

    }

    override fun write(writer: c_2?, value: Int?) {
        writer!!.v0(value)
    }
}
