package com.drabelia.framework;

public final class BuildConfig {
  public static final boolean DEBUG = false;
  public static final String APPLICATION_ID = "com.drabelia.framework";
  public static final String BUILD_TYPE = "release";
}
