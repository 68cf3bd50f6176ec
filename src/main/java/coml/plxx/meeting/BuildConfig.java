package coml.plxx.meeting;

public final class BuildConfig {
  public static final boolean DEBUG = false;

  public static final String APPLICATION_ID = "coml.plxx.meeting";

  public static final String BUILD_TYPE = "release";

  public static final int VERSION_CODE = 1;

  public static final String VERSION_NAME = "1.0.0";

  public static final String BASE_URL = "https://api.meeting.example/";

  public static final int DEVICE = 2;
}
