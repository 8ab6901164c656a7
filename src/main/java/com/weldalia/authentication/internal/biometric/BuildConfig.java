package com.weldalia.authentication.internal.biometric;

public final class BuildConfig {
  public static final boolean DEBUG = true;
  public static final String LIBRARY_PACKAGE_NAME = "com.weldalia.authentication.internal.biometric";
  public static final String BUILD_TYPE = "release";
  public static final int VERSION_CODE = 5000;
  public static final String VERSION_NAME = "5.0.0";
}
