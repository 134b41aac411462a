/*
 * Application subclass that registers itself for activity lifecycle callbacks and rewrites
 * on-screen text on the launcher screen. Every created activity gets a DecorLayoutListener on its
 * decor view's layout observer. When LauncherActivity resumes, its decor tree is walked by
 * applyBranding, an update check runs, and a DelayedLauncherCheck is posted 700 ms later on the
 * main looper. launcherRef holds the resumed launcher weakly and is cleared when that same
 * instance pauses, stops or is destroyed, so it is set only between resume and pause.
 */
package apk.apkvision.games.branding;

import android.app.Activity;
import android.app.Application;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.util.Log;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import apk.apkvision.games.nativelib.BaseApplication;

import app.branding.ui.BrandingTransformation;
import app.branding.ui.DecorLayoutListener;
import app.branding.ui.DelayedLauncherCheck;

import io.avm.update.UpdateChecker;

import java.lang.ref.WeakReference;

public final class BrandingApplication extends BaseApplication implements Application.ActivityLifecycleCallbacks {
  private static final String TAG = "MS-Forza";
  public static boolean enabled;
  /**
   * Starts as an empty reference rather than null, so get() returns null and the identity checks
   * in the pause, stop and destroy callbacks need no null test.
   */
  public static WeakReference<Activity> launcherRef = new WeakReference<>(null);

  public static String rebrandText(String text) {
    return text.replace("gamehub-cdn.example", "download server").replace("www.gamehub.example", "MODSITE.EXAMPLE")
        .replace("gamehub.example", "MODSITE.EXAMPLE").replace("Game Hub Portal", "MODSITE").replace("GAME HUB PORTAL", "MODSITE");
  }

  @Override
  public void onCreate() {
    super.onCreate();
    // Callbacks registered here are delivered only for activity events that happen after this
    // call.
    registerActivityLifecycleCallbacks(this);
    Log.i(TAG, "Native initialization completed");
  }

  @Override
  public final void onActivityCreated(Activity activity, Bundle savedInstanceState) {
    View decor = activity.getWindow().getDecorView();
    // A new listener is added on every activity creation and none is removed here.
    decor.getViewTreeObserver().addOnGlobalLayoutListener(new DecorLayoutListener(decor));
  }

  @Override
  public final void onActivityStarted(Activity activity) {
  }

  @Override
  public final void onActivityResumed(Activity activity) {
    String name = activity.getClass().getName();
    // Matches the exact class name, so subclasses and all other activities return here.
    if (!name.equals("apk.apkvision.games.forza.LauncherActivity")) return;
    launcherRef = new WeakReference<>(activity);
    applyBranding(activity.getWindow().getDecorView());
    // A RuntimeException from the check is only logged, so the delayed check below is still
    // posted.
    try {
      UpdateChecker.check(activity);
    } catch (RuntimeException e) {
      Log.w(TAG, "Update check unavailable", e);
    }
    new Handler(Looper.getMainLooper()).postDelayed(new DelayedLauncherCheck(activity), 700L);
  }

  @Override
  public final void onActivityPaused(Activity activity) {
    // Clears only when the same instance is leaving, so a newer launcher reference is not dropped.
    if (launcherRef.get() == activity) launcherRef.clear();
  }

  @Override
  public final void onActivityStopped(Activity activity) {
    if (launcherRef.get() == activity) launcherRef.clear();
  }

  @Override
  public final void onActivitySaveInstanceState(Activity activity, Bundle outState) {
  }

  @Override
  public final void onActivityDestroyed(Activity activity) {
    if (launcherRef.get() == activity) launcherRef.clear();
  }

  /**
   * Walks the view tree depth-first. The text itself is never changed: a BrandingTransformation is
   * installed only when rebranding would alter the text and none is present yet, so repeated walks
   * do not stack instances. A TextView reading exactly "MORE GAMES" is hidden, loses its click
   * listener and is disabled.
   */
  public static void applyBranding(View view) {
    if (view instanceof TextView) {
      TextView label = (TextView) view;
      String value = label.getText().toString();
      String branded = rebrandText(value);
      if (!value.equals(branded) && !(label.getTransformationMethod() instanceof BrandingTransformation)) {
        label.setTransformationMethod(new BrandingTransformation());
      }
    }
    if (view instanceof TextView && "MORE GAMES".contentEquals(((TextView) view).getText())) {
      view.setVisibility(View.GONE);
      view.setOnClickListener(null);
      view.setEnabled(false);
    }
    if (view instanceof ViewGroup) {
      ViewGroup group = (ViewGroup) view;
      for (int child = 0; child < group.getChildCount(); child++) applyBranding(group.getChildAt(child));
    }
  }


}
