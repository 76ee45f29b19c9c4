package puzzle.games.riddle.word.associations;

public final class BuildConfig {
  public static final boolean DEBUG = Boolean.parseBoolean("false");
  public static final String APPLICATION_ID = "puzzle.games.riddle.word.associations";
  public static final String BUILD_TYPE = "release";
  public static final int VERSION_CODE = 1140;
  public static final String VERSION_NAME = "1.140";
}
