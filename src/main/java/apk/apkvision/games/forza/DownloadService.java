/*
 * Android Service whose lifecycle callbacks, notification builder b() and static helper a() are
 * all native and are bound when the class loads. On the Java side it keeps only a main-looper
 * Handler, a class-wide sessionId that starts at 0, and a NotificationManager field that starts
 * null.
 */
package apk.apkvision.games.forza;

import android.app.Notification;
import android.app.NotificationManager;
import android.app.Service;
import android.content.Intent;
import android.os.Handler;
import android.os.IBinder;
import android.os.Looper;

import apk.apkvision.games.nativelib.NativeStrings;

public class DownloadService extends Service {
  // Binds the native methods of this class.
  static {
    NativeStrings.registerNatives(34, DownloadService.class);
  }

  public final Handler mainHandler = new Handler(Looper.getMainLooper());

  public static int sessionId = 0;

  public NotificationManager notificationManager;

  @Override
  public final native void onDestroy();

  @Override
  public final native int onStartCommand(Intent intent, int flags, int startId);

  @Override
  public final native IBinder onBind(Intent intent);

  public final native Notification b();


  public static native void a(DownloadService service);
}
