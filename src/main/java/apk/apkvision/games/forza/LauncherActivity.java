/*
 * Launcher screen whose lifecycle callbacks and helper methods are native. Static initializers run
 * in textual order, so binding happens before configValue is fetched from NativeLoader.b(2).
 * Instances hold a main-looper Handler, views for progress, text, buttons and panels, a
 * DownloadManager and a LauncherBannerController (both null until assigned), and a
 * LauncherUpdateRunnable built with this activity.
 */
package apk.apkvision.games.forza;

import app.misc.DownloadManager;
import app.misc.LauncherBannerController;
import app.misc.LauncherUpdateRunnable;

import android.app.Activity;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.view.View;
import android.widget.Button;
import android.widget.ProgressBar;
import android.widget.TextView;

import apk.apkvision.games.nativelib.NativeLoader;
import apk.apkvision.games.nativelib.NativeStrings;

import java.io.File;

public class LauncherActivity extends Activity {
  // Binds the native methods of this class.
  static {
    NativeStrings.registerNatives(37, LauncherActivity.class);
  }

  public static String configValue = NativeLoader.b(2);
  public static int[] controlViewIds = {R.id.control_tilt, R.id.control_wheel, R.id.control_buttons};

  /**
   * Each of 0, 1 and 2 appears exactly once, so every entry is a valid index into the
   * three-element controlViewIds; for example, controlViewIds[controlOrder[0]] is
   * R.id.control_buttons.
   */
  public static int[] controlOrder = {2, 0, 1};
  
  
  public static native boolean b(File file);
  
  public final Handler mainHandler = new Handler(Looper.getMainLooper());
  public String packageKey = NativeStrings.string(20);
  public ProgressBar progressBar;
  public TextView percentText;
  public TextView sizeText;
  public TextView statusText;
  public TextView messageText;
  public TextView versionText;
  public TextView titleText;
  public Button playButton;
  public Button cancelButton;
  public View controlsView;
  public View progressView;
  public View splashView;
  public View tiltView;
  public boolean updating;
  /**
   * volatile makes a write on one thread visible to reads on another without locking; the value
   * starts at -1, which no byte count can equal.
   */
  public volatile long downloadedBytes = -1;
  
  public DownloadManager settings;
  public LauncherBannerController downloader;
  
  /**
   * Built during construction, so it holds this activity before onCreate runs.
   */
  public final LauncherUpdateRunnable presenter = new LauncherUpdateRunnable(this);
  
  public final native void f();

  public final native void c();
  
  public final native void d();
  
  public final native void e();

  @Override
  public final native void onCreate(Bundle savedInstanceState);
  
  @Override
  public final native void onDestroy();
  
  @Override
  public final native void onPause();
  
  @Override
  public final native void onResume();
  
  @Override
  public final native void onWindowFocusChanged(boolean hasFocus);

  public static native long a(File file);
  

  
}
