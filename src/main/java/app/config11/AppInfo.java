/*
 * Holds fixed build constants: package name, debug flag and build type.
 */
package app.config11;

public final class AppInfo {
    public static final String packageName = "com.tanx.onlyid";
    public static final boolean isDebug = false;
    public static final String buildType = "release";
}
