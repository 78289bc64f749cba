/*
 * Build constants fixed at compile time: application id, flavor, build type and version. DEBUG is
 * false, so code guarded by it stays off.
 */
package app.config6;

public final class AppConfig2 {
    public static final int VERSION_CODE = 1;
    public static final String APPLICATION_ID = "zlc.season.claritypotion";

    @Deprecated
    public static final String LEGACY_APPLICATION_ID = "zlc.season.claritypotion";

    public static final String FLAVOR = "";
    public static final String BUILD_TYPE = "release";
    public static final String VERSION_NAME = "1.0";
    public static final boolean DEBUG = false;
}
