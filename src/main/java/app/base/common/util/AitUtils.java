package app.base.common.util;

import java.util.List;

import app.util.JsonUtil;

public class AitUtils {

    public static String format(List<?> aitList) {
        if (aitList == null || aitList.isEmpty()) {
            return "";
        }
        return JsonUtil.toJson(aitList);
    }

    public static String toJson(Object object) {
        return JsonUtil.toJson(object);
    }

    public static <T> T fromJson(String json, Class<T> cls) {
        return JsonUtil.fromJson(json, cls);
    }
}
