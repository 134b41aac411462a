/*
 * Non-instantiable holder for two native statics; loading the class loads a library named by
 * NativeStrings.
 */
package apk.apkvision.games.nativelib;

import android.content.Context;

public final class NativeLoader {
  private NativeLoader() {
  } // Can not be instantiated


  public static native boolean a(Context ctx);
  
  public static native String b(int key);
  

  static {
    System.loadLibrary(NativeStrings.string(1621));
  }
}
