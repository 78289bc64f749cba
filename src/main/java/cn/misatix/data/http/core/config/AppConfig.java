/*
 * Supplies the server base URL and the OCR language codes.
 */
package cn.misatix.data.http.core.config;

/**
 * 数据模块配置
 */
public class AppConfig {

    /**
     * 服务端地址的系统属性名；未设置时用本机回环地址
     */
    public static final String BASE_URL_PROPERTY = "misatix.api.base_url";
    public static final String DEFAULT_BASE_URL = "http://127.0.0.1:8900/";

    /**
     * 通用文字识别支持的语言类型，第一项为中英文混合
     */
    public static final String[] languageStrType = {"CHN_ENG", "ENG", "JAP", "KOR"};

    /**
     * Reads the system property, falls back to the default, and appends '/' when it is missing,
     * because ApiService paths are relative.
     */
    public static String getBaseUrl() {
        String url = System.getProperty(BASE_URL_PROPERTY, DEFAULT_BASE_URL);
        return url.endsWith("/") ? url : url + "/";
    }
}
