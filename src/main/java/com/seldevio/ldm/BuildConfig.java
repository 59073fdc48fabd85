package com.seldevio.ldm;

/**
 * Automatically generated file. DO NOT MODIFY
 */
public final class BuildConfig {
  public static final boolean DEBUG = Boolean.parseBoolean("false");
  public static final String APPLICATION_ID = "com.seldevio.ldm";
  public static final boolean LOG_DEBUG = Boolean.parseBoolean("false");
  public static final boolean TEST_SERVER = Boolean.parseBoolean("false");
  public static final String VERSION_NAME = "4.13.0.30.20230818";
  public static final int VERSION_CODE = 30;
  public static final String BUILD_TYPE = "release";
}
