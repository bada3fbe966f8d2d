package org.un.sdgsinaction.app;

public final class BuildConfig {
  public static final boolean DEBUG = false;
  public static final String APPLICATION_ID = "org.un.sdgsinaction.app";
  public static final String BUILD_TYPE = "release";
  public static final String FLAVOR = "live";
  public static final int VERSION_CODE = 22;
  public static final String VERSION_NAME = "1.7.1";
  public static final boolean DEV_BUILD = false;
  public static final boolean LIVE_APPLICATION_ID = true;
}
