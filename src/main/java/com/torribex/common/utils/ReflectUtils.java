package com.torribex.common.utils;

import java.lang.reflect.Field;

/**
 * Sets a field, private or inherited, by name. A missing field or a failed write is logged.
 */
public class ReflectUtils {

    public static boolean setField(Object target, String name, Object value) {
        for (Class<?> c = target.getClass(); c != null; c = c.getSuperclass()) {
            try {
                Field field = c.getDeclaredField(name);
                field.setAccessible(true);
                field.set(target, value);
                return true;
            } catch (NoSuchFieldException e) {
                // look in the superclass
            } catch (Exception e) {
                LogUtils.logError("setField " + name + ": " + e.getMessage());
                return false;
            }
        }
        LogUtils.logError("setField: no field " + name);
        return false;
    }

    public static boolean setFieldValue(Object target, String name, Object value) {
        return setField(target, name, value);
    }
}
