package app.config8;

public final class BuildConfig {
  public static final boolean DEBUG = false;
  public static final String APPLICATION_ID = "xyz.sangcomz.stickytimelineview";
  public static final String BUILD_TYPE = "release";
}
