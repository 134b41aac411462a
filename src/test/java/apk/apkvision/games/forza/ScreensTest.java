/*
 * Robolectric smoke tests for the app's screens. They check that BrandingApplication is the app's
 * Application and that the launcher is held only while resumed. They also check that the banner
 * controller hides the web banner, that the game, saves and settings activities and the download
 * service run a full lifecycle, and that the launcher layout inflates a KeyArtView.
 */
package apk.apkvision.games.forza;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import apk.apkvision.games.branding.BrandingApplication;

import app.misc.LauncherBannerController;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;

@RunWith(RobolectricTestRunner.class)
public class ScreensTest {

  @Test
  public void appStartsWithItsLauncher() {
    // Robolectric builds the application class named in the manifest, so every test here runs with
    // BrandingApplication's startup.
    assertTrue(RuntimeEnvironment.getApplication() instanceof BrandingApplication);
    ActivityController<LauncherActivity> launcher = Robolectric.buildActivity(LauncherActivity.class).setup();
    assertSame(launcher.get(), BrandingApplication.launcherRef.get());
    launcher.pause();
    // Pausing the launcher drops it from launcherRef, which is what stops a pending delayed check.
    assertNull(BrandingApplication.launcherRef.get());
    launcher.stop().destroy();
  }

  @Test
  public void bannerControllerHidesTheBannerContainer() {
    LauncherActivity launcher = Robolectric.buildActivity(LauncherActivity.class).setup().get();
    launcher.setContentView(R.layout.launcher);
    LauncherBannerController controller = new LauncherBannerController(launcher);
    // The controller finds the container by R.id.web_banner, which is why the launcher layout is
    // set first, and hides it on construction.
    assertSame(launcher.findViewById(R.id.web_banner), controller.bannerContainer);
    assertEquals(View.GONE, controller.bannerContainer.getVisibility());
  }

  @Test
  public void otherScreensRunTheirLifecycle() {
    GameActivity game = Robolectric.buildActivity(GameActivity.class).setup().pause().stop().destroy().get();
    // After a full lifecycle the static flag reads true, and the helper keeps a reference to the
    // activity that created it.
    assertTrue(GameActivity.supportsScopedStorage);
    assertSame(game, game.gameHelper.activity);
    Robolectric.buildActivity(SavesActivity.class).setup().pause().stop().destroy();
    Robolectric.buildActivity(SettingsActivity.class).setup().pause().stop().destroy();
    // startCommand passes flags 0 and start id 1.
    Robolectric.buildService(DownloadService.class).create().startCommand(0, 1).destroy();
  }

  @Test
  public void keyArtViewInflatesFromTheLauncherLayout() {
    ViewGroup root = (ViewGroup) LayoutInflater.from(RuntimeEnvironment.getApplication()).inflate(R.layout.launcher, null);
    boolean found = false;
    // Each child's check is ORed into found, so one KeyArtView among the root's direct children is
    // enough; deeper views are not searched.
    for (int child = 0; child < root.getChildCount(); child++) found |= root.getChildAt(child) instanceof KeyArtView;
    assertTrue(found);
  }
}
