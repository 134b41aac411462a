/*
 * Save-management screen whose file helpers, list building and lifecycle callbacks are native and
 * are bound when the class loads. Two class-wide SimpleDateFormat objects are built from patterns
 * returned by NativeStrings; savesDir and backupDir start null on each instance.
 */
package apk.apkvision.games.forza;

import app.misc.SaveFileClickListener;

import android.app.Activity;
import android.os.Bundle;
import android.view.View;

import apk.apkvision.games.nativelib.NativeStrings;

import java.io.File;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Locale;

public class SavesActivity extends Activity {
  // Binds the native methods of this class.
  static {
    NativeStrings.registerNatives(38, SavesActivity.class);
  }

  /**
   * SimpleDateFormat is not thread-safe, and this instance is shared by every SavesActivity, so
   * use it from one thread at a time.
   */
  public static SimpleDateFormat dateFormat = new SimpleDateFormat(NativeStrings.string(1610), Locale.US);

  public static SimpleDateFormat shortDateFormat = new SimpleDateFormat(NativeStrings.string(1611), Locale.ENGLISH);

  public File savesDir;
  public File backupDir;
  
  public static native void a(File source, File target);
  
  public static native void b(File file);
  
  public static native long g(File file);
  
  public final native void c();

  public final native void d();
  
  /**
   * Takes a name, a description and two SaveFileClickListener objects, one for restore and one for
   * delete, and returns a View.
   */
  public final native View e(String name, String description, SaveFileClickListener restoreListener, SaveFileClickListener deleteListener);

  public final native ArrayList f();

  @Override
  public final native void onCreate(Bundle savedInstanceState);

  @Override
  public final native void onResume();
  
  @Override
  public final native void onWindowFocusChanged(boolean hasFocus);
  
}
