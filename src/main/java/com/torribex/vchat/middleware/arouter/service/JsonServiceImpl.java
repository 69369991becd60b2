/*
 * Backs ARouter's serialization service with a Gson instance for converting objects to and from
 * JSON.
 */
package com.torribex.vchat.middleware.arouter.service;

import android.content.Context;

import com.google.gson.Gson;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.alibaba.android.arouter.facade.service.SerializationService;

import java.lang.reflect.Type;

@Route(path = "/service/json")
public class JsonServiceImpl implements SerializationService {

    private Gson gson;

    /**
     * gson is assigned only here, so the other methods rely on init having run first.
     */
    @Override
    public void init(Context context) {
        gson = new Gson();
    }

    @Override
    public <T> T json2Object(String s, Class<T> aClass) {
        return gson.fromJson(s, aClass);
    }

    @Override
    public String object2Json(Object o) {
        return gson.toJson(o);
    }

    /**
     * Taking a reflect Type lets generic targets such as a List of beans keep their element type,
     * which a plain Class cannot express.
     */
    @Override
    public <T> T parseObject(String s, Type type) {
        return gson.fromJson(s, type);
    }
}
