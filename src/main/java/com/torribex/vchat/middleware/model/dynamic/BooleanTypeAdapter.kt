/*
 * Gson adapter that turns a JSON boolean, number or null into an Int flag (true becomes 1, while
 * false, null and any other token become 0) and writes the Int back as a JSON number.
 */
package com.torribex.vchat.middleware.model.dynamic

import com.google.gson.TypeAdapter
import com.google.gson.stream.JsonReader
import com.google.gson.stream.JsonToken
import com.google.gson.stream.JsonWriter

class BooleanTypeAdapter : TypeAdapter<Int>() {
    override fun read(reader: JsonReader?): Int? {
        return if(reader == null) {
            0 //返回默认值
        } else if (reader.peek() == JsonToken.NULL) {
            reader.nextNull()
            0 //返回默认值
        } else if (reader.peek() == JsonToken.BOOLEAN) {
            if (reader.nextBoolean()) 1 else 0
        } else if (reader.peek() == JsonToken.NUMBER) {
            // Numbers pass through unchanged, so 2 stays 2 rather than becoming 1.
            reader.nextInt()
        } else {
            reader.skipValue()
            0 //返回默认值
        }

    }

    override fun write(writer: JsonWriter?, value: Int?) {
        writer!!.value(value)
    }
}
