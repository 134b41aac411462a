package apk.apkvision.games.forza;

import android.content.res.Resources;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import java.util.concurrent.TimeUnit;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowLog;
import org.robolectric.shadows.ShadowLooper;

/**
 * Starts the app as Android does (its Application, then its launcher), prints the log and the
 * launcher's view tree, then closes it. Run with: mvn -q test -Dtest=StartApp
 */
@RunWith(RobolectricTestRunner.class)
public class StartApp {

  @Test
  public void start() {
    // The Application was created before this method ran: its log so far, then the log as it comes.
    for (ShadowLog.LogItem item : ShadowLog.getLogs()) System.out.println(item.tag + ": " + item.msg);
    ShadowLog.stream = System.out;
    ActivityController<LauncherActivity> launcher = Robolectric.buildActivity(LauncherActivity.class).setup();
    ShadowLooper.idleMainLooper(800, TimeUnit.MILLISECONDS);
    print(launcher.get().getWindow().getDecorView(), "");
    launcher.pause().stop().destroy();
  }

  private static void print(View view, String indent) {
    String id = "";
    try {
      if (view.getId() != View.NO_ID) id = " #" + view.getResources().getResourceEntryName(view.getId());
    } catch (Resources.NotFoundException ignored) {
    }
    String text = view instanceof TextView ? " \"" + ((TextView) view).getText() + "\"" : "";
    System.out.println(indent + view.getClass().getSimpleName() + id + text);
    if (view instanceof ViewGroup) {
      ViewGroup group = (ViewGroup) view;
      for (int child = 0; child < group.getChildCount(); child++) print(group.getChildAt(child), indent + "  ");
    }
  }
}
