/*
 * Settings screen whose lifecycle callbacks and helper methods are native and are bound when the
 * class loads. It holds a ConfigStore and a selectedIndices array, both null on a new instance.
 */
package apk.apkvision.games.forza;

import app.misc.ConfigStore;

import android.app.Activity;
import android.os.Bundle;

import apk.apkvision.games.nativelib.NativeStrings;

public class SettingsActivity extends Activity {
  // Binds the native methods of this class.
  static {
    NativeStrings.registerNatives(39, SettingsActivity.class);
  }

  /**
   * Five ascending values; filterValues below also has five.
   */
  public static int[] qualityValues = {50, 60, 75, 90, 100};

  public static int[] filterValues = {0, 2, 4, 8, 16};

  /**
   * Nine labels fetched by string index; 1614 to 1620 come first and 1612 and 1613 come last.
   */
  public static String[] labels = {
          NativeStrings.string(1614), NativeStrings.string(1615), NativeStrings.string(1616), NativeStrings.string(1617), NativeStrings.string(1618),
          NativeStrings.string(1619), NativeStrings.string(1620), NativeStrings.string(1612), NativeStrings.string(1613)
  };
  
  public ConfigStore settings;
  public int[] selectedIndices;

  public final native void a(int width, int height, int quality, int steering, int filter);

  public final native void b();

  public final native void c(final int row, final int[] choices, String title, final int selected);

  @Override
  public final native void onCreate(Bundle savedInstanceState);

  @Override
  public final native void onPause();

  @Override
  public final native void onWindowFocusChanged(boolean hasFocus);
  
}
