package apk.apkvision.games.nativelib;

import android.app.Application;

public class BaseApplication extends Application {
  @Override
  public void onCreate() {
    super.onCreate();
    // The native initialisation runs once the application exists, before any activity starts.
    NativeLoader.a(this);
  }
}
