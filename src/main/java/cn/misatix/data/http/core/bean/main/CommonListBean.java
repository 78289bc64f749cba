/*
 * One key/value config item; value stays a raw JsonElement so each reader can parse the shape its
 * key uses.
 */
package cn.misatix.data.http.core.bean.main;

import com.google.gson.JsonElement;

/**
 * 一项通用配置
 */
public class CommonListBean {

    private String key;
    private JsonElement value;

    public String getKey() {
        return key;
    }

    public JsonElement getValue() {
        return value;
    }

}
