/**
 * Automatically generated file. DO NOT MODIFY
 */
package com.zalmerio.wejammin;

public final class BuildConfig {
  public static final boolean DEBUG = Boolean.parseBoolean("true");
  public static final String APPLICATION_ID = "com.zalmerio.wejammin";
  public static final String BUILD_TYPE = "debug";
  public static final int VERSION_CODE = 1;
  public static final String VERSION_NAME = "1.0";
  // Field from default config.
  public static final String GIHPY_API_KEY = "YOUR_GIPHY_API_KEY";
}
