/*
 * SDL-based game activity whose overrides and helper methods are native and are bound in the
 * static block. On the Java side it keeps a GameTaskRunner built with this activity, three flags
 * that start false, and an AlertDialog field that starts null.
 */
package apk.apkvision.games.forza;

import app.misc.GameTaskRunner;

import android.app.AlertDialog;
import android.content.Intent;
import android.os.Build;
import android.os.Bundle;
import android.view.KeyEvent;
import android.view.MotionEvent;

import apk.apkvision.games.nativelib.NativeStrings;

import java.io.File;

import org.libsdl.app.SDLActivity;

public class GameActivity extends SDLActivity {
  
  public static boolean supportsScopedStorage;
  
  public static native boolean b(File file);
  
  /**
   * Field initializers run during construction, before onCreate, so the runner receives this
   * activity before it has a window.
   */
  public final GameTaskRunner gameHelper = new GameTaskRunner(this);

  
  public boolean loaded;
  public boolean ready;
  public boolean exitRequested;
  
  public AlertDialog dialog;
  
  @Override
  public final native String[] getLibraries();
  
  @Override
  public final native void onCreate(Bundle savedInstanceState);
  
  @Override
  public final native void onWindowFocusChanged(boolean hasFocus);
  
  @Override
  public final native void onActivityResult(int requestCode, int resultCode, Intent data);
  
  @Override
  public final native void onResume();
  
  @Override
  public final native boolean dispatchGenericMotionEvent(MotionEvent ev);
  
  @Override
  public final native boolean dispatchKeyEvent(KeyEvent event);
  
  public final native void a();
  
  public final native void c();

  /**
   * These private static natives can be called only from this class's own code, which here means
   * the native side.
   */
  private static native void nativeLooseKey(int nativeCode, boolean pressed);
  private static native void nativeLooseRelease();
  private static native void nativeLooseAxes(float aLx, float aLy, float aRx, float aRy, float aL2, float aR2,
      float aHatX, float aHatY);



  // Binds the native methods of this class.
  static {
    NativeStrings.registerNatives(35, GameActivity.class);
    // Evaluated once per process when the class loads; R is API level 30, so the flag is true on
    // Android 11 and later.
    supportsScopedStorage = Build.VERSION.SDK_INT >= Build.VERSION_CODES.R;
  }
}
