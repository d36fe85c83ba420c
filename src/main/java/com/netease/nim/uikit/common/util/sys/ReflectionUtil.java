package com.netease.nim.uikit.common.util.sys;

import java.lang.reflect.Method;

public class ReflectionUtil {

    /**
     * Calls a method by name on obj's class or its superclasses, including private methods. A null
     * obj returns null.
     */
    public static Object invokeMethod(Object obj, String methodName, Object[] params) {
        if (obj == null) {
            return null;
        }
        Class<?>[] types = new Class<?>[params == null ? 0 : params.length];
        for (int i = 0; i < types.length; i++) {
            // Types come from the runtime classes of the arguments. Every param must be non-null,
            // and boxed values only match methods declared with wrapper types.
            types[i] = params[i].getClass();
        }
        Class<?> cls = obj.getClass();
        while (cls != null) {
            try {
                Method method = cls.getDeclaredMethod(methodName, types);
                method.setAccessible(true);
                return method.invoke(obj, params);
            } catch (NoSuchMethodException e) {
                cls = cls.getSuperclass();
            } catch (Exception e) {
                e.printStackTrace();
                return null;
            }
        }
        return null;
    }
}
