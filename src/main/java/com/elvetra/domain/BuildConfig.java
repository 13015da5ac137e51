package com.elvetra.domain;

public final class BuildConfig {
  public static final boolean DEBUG = false;
  public static final String LIBRARY_PACKAGE_NAME = "com.elvetra.domain";
  public static final String BUILD_TYPE = "release";
  public static final Integer ALL_REGION_ID = 1000;
}
