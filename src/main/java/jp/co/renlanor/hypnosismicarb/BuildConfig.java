package jp.co.renlanor.hypnosismicarb;

public final class BuildConfig {
  public static final boolean DEBUG = false;
  public static final String APPLICATION_ID = "jp.co.renlanor.hypnosismicarb";
  public static final String BUILD_TYPE = "release";
  public static final String VERSION_NAME = "3.94.0";
  public static final int VERSION_CODE = 867;
}
