package apk.apkvision.games.nativelib;

/**
 * Stand-in for the app's hidden strings and native binding, which live in its native library.
 * That library is not in the project: a key answers itself in decimal, and registerNatives comes
 * from the stand-in library stubs/native/natives.c, built as lib1621.so.
 */
public final class NativeStrings {
  static {
    System.loadLibrary(string(1621));
  }

  private NativeStrings() {
  }

  public static String string(int key) {
    return Integer.toString(key);
  }

  public static String get(int key) {
    return string(key);
  }

  public static native void registerNatives(int slot, Class cls);
}
