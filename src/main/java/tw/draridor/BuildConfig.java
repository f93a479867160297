package tw.draridor;

public final class BuildConfig {
  public final static boolean DEBUG = true;
}
