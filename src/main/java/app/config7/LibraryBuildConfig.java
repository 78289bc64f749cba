/*
 * Fixed build metadata as compile-time constants: version label and code, an empty string,
 * application id, release build type, and debugging turned off.
 */
package app.config7;

public final class LibraryBuildConfig {

    public static final String VERSION = "1.0.2@androidx";
    public static final int VERSION_CODE = 1;
    public static final String EMPTY_STRING = "";
    public static final String APPLICATION_ID = "top.limuyang2.ldialog";
    public static final String BUILD_TYPE = "release";
    public static final boolean DEBUG = false;
}
