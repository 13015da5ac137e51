package by.mitetor.elvetra;

public final class BuildConfig {
  public static final boolean DEBUG = false;
  public static final String APPLICATION_ID = "com.elvetra.by";
  public static final String BUILD_TYPE = "release";
  public static final String FLAVOR = "";
  public static final int VERSION_CODE = 400;
  public static final String VERSION_NAME = "4.0.0";
  public static final String API_URL = "http://elvetra.by/";
  public static final String WEBSITE = "http://elvetra.by/";
  public static final String GOOGLE_API_URL = "https://maps.googleapis.com";
  public static final String API_LOGIN = "API_LOGIN_PLACEHOLDER";
  public static final String API_PASS = "API_PASS_PLACEHOLDER";
}
