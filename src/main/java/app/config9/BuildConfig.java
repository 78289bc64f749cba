package app.config9;

public final class BuildConfig {
  public static final boolean DEBUG = false;
  public static final String APPLICATION_ID = "com.example.baselibrary";
  public static final String BUILD_TYPE = "release";
}
