/*
 * Compile-time constants: version strings, a package prefix, key names, a schema number and build
 * flags. As static final strings and primitives, they are inlined into the code that reads them.
 */
package app.config4;

public final class SdkConfig {
    public static final String SDK_VERSION = "15.5.7";
    public static final String LEGACY_SDK_VERSION = "h.a.3.5.7";
    public static final String ALIPAY_SDK_PACKAGE = "com.alipay.sdk";
    public static final String HAS_UTDID_KEY = "hasUtdid";
    public static final String HAS_SEC_KEY = "hasSec";
    public static final String CN_KEY = "cn";
    public static final String HAS_UTDID_HAS_SEC_CN_KEY = "hasUtdidHasSecCn";
    public static final int SCHEMA_VERSION = 1;
    public static final String BUILD_TYPE = "release";
    public static final boolean DEBUG = false;
}
