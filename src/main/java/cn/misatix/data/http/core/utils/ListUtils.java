/*
 * Treats a null list the same as an empty one.
 */
package cn.misatix.data.http.core.utils;

import java.util.List;

/**
 * 列表工具
 */
public class ListUtils {

    public static boolean isNullOrEmpty(List<?> list) {
        return list == null || list.isEmpty();
    }
}
