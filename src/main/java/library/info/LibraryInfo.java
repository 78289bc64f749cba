/*
 * Holds fixed constants describing a bundled library: package, version code and name, debug flag
 * and build type.
 */
package library.info;

public final class LibraryInfo {
    public static final String emptyTag = "";
    public static final String libraryPackage = "top.limuyang2.customldialog";
    public static final int versionCode = 1;
    public static final String libraryVersion = "1.0.2@androidx";
    public static final boolean isDebug = false;
    public static final String buildType = "release";
}
