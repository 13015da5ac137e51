package com.elvetra.by;

public final class BuildConfig {
  public static final boolean DEBUG = false;
  public static final String APPLICATION_ID = "com.elvetra.by";
  public static final String BUILD_TYPE = "release";
  public static final String FLAVOR = "huaweiProd";
  public static final int VERSION_CODE = 6830;
  public static final String VERSION_NAME = "6.8.3";
  public static final String FLAVOR_store = "huawei";
  public static final String BASE_API_URL = System.getProperty("api.url", "http://api.pharmacy-lookup.example");
  public static final String GOOGLE_API_URL = "https://maps.googleapis.com";
  public static final String API_LOGIN = "YOUR_API_LOGIN";
  public static final String API_PASS = "YOUR_API_PASSWORD";
  public static final Boolean IS_GOOGLE = false;
  public static final String WEBSITE = "http://pharmacy-lookup.example/";
  public static final String FLAVOR_target = "prod";
}
