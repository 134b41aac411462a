/*
 * Robolectric tests of BrandingApplication's launcher handling. Resuming a LauncherActivity
 * records it in launcherRef, gives matching texts a BrandingTransformation, hides a clickable
 * "MORE GAMES" text and logs a failed update check. A check posted after the resume enables
 * branding, and from then on each layout pass brands texts added later. The last test traces
 * rebrandText over each known name.
 */
package apk.apkvision.games.branding;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.os.SystemClock;
import android.text.method.TransformationMethod;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import apk.apkvision.games.forza.LauncherActivity;
import apk.apkvision.games.forza.R;
import apk.apkvision.games.forza.SettingsActivity;

import app.branding.ui.BrandingTransformation;

import java.lang.ref.WeakReference;
import java.time.Duration;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowLog;

@RunWith(RobolectricTestRunner.class)
public class BrandingApplicationTest {

  /**
   * Resets both statics before each test, so every test starts with branding disabled and no
   * launcher held.
   */
  @Before
  public void resetStatics() {
    BrandingApplication.enabled = false;
    BrandingApplication.launcherRef = new WeakReference<>(null);
  }

  /** A launcher showing R.layout.launcher, created but not yet started, as the native onCreate leaves it. */
  private static ActivityController<LauncherActivity> createdLauncher() {
    // Only create runs here, so tests can add texts before start and resume set off the branding.
    ActivityController<LauncherActivity> controller = Robolectric.buildActivity(LauncherActivity.class).create();
    controller.get().setContentView(R.layout.launcher);
    return controller;
  }

  private static TextView addText(LauncherActivity launcher, String text) {
    TextView view = new TextView(launcher);
    view.setText(text);
    launcher.addContentView(view, new ViewGroup.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT));
    return view;
  }

  private static boolean branded(TextView view) {
    return view.getTransformationMethod() instanceof BrandingTransformation;
  }

  /**
   * Advances the main looper's clock by millis and runs what is due by then; zero runs only what
   * is already due.
   */
  private static void idle(long millis) {
    shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(millis));
  }

  @Test
  public void resumedLauncherIsRebranded() {
    ActivityController<LauncherActivity> controller = createdLauncher();
    LauncherActivity launcher = controller.get();
    TextView site = addText(launcher, "Get it at www.gamehub.example");
    TextView more = addText(launcher, "MORE GAMES");
    more.setOnClickListener(v -> { });
    TextView play = addText(launcher, "Play");
    // Resuming records the launcher and brands its matching texts at once, without waiting for the
    // delayed check.
    controller.start().postCreate(null).resume().visible();
    assertSame(launcher, BrandingApplication.launcherRef.get());

    TransformationMethod transformation = site.getTransformationMethod();
    assertTrue(transformation instanceof BrandingTransformation);
    assertEquals("Get it at MODSITE.EXAMPLE", transformation.getTransformation(site.getText(), site).toString());
    assertEquals("Get it at www.gamehub.example", site.getText().toString());
    // A second branding pass keeps the same transformation instance instead of installing another
    // one.
    BrandingApplication.applyBranding(launcher.getWindow().getDecorView());
    assertSame(transformation, site.getTransformationMethod());

    // The clickable "MORE GAMES" text is hidden, disabled and stripped of its listener, while
    // "Play", which matches no name, gets no transformation.
    assertEquals(View.GONE, more.getVisibility());
    assertFalse(more.isEnabled());
    assertFalse(more.hasOnClickListeners());
    assertFalse(branded(play));

    // The update check fails, but the failure is only logged under this tag and the resume still
    // completes.
    assertTrue(ShadowLog.getLogsForTag("MS-Forza").stream().anyMatch(item -> item.msg.equals("Update check unavailable")));

    // Pausing a different activity leaves launcherRef holding the launcher.
    ActivityController<SettingsActivity> settings = Robolectric.buildActivity(SettingsActivity.class).setup();
    settings.pause();
    assertSame(launcher, BrandingApplication.launcherRef.get());
  }

  @Test
  public void delayedCheckEnablesBrandingAndLayoutKeepsLaterTextsBranded() {
    long start = SystemClock.uptimeMillis();
    LauncherActivity launcher = createdLauncher().start().postCreate(null).resume().visible().get();
    // This text is added after the resume pass, so it stays unbranded until the check enables
    // branding.
    TextView early = addText(launcher, "GAME HUB PORTAL");
    // The check is posted at resume, which comes no earlier than start, so at start plus 699 ms it
    // is still pending.
    idle(start + 699 - SystemClock.uptimeMillis());
    assertFalse(BrandingApplication.enabled);
    assertFalse(branded(early));
    idle(700);
    assertTrue(BrandingApplication.enabled);
    assertTrue(branded(early));

    // Once branding is enabled, the next global layout, run here by idling, brands a text added
    // later.
    TextView later = addText(launcher, "Game Hub Portal");
    idle(0);
    assertTrue(branded(later));
  }

  @Test
  public void launcherPausedBeforeTheCheckEnablesNothing() {
    ActivityController<LauncherActivity> controller = createdLauncher().start().postCreate(null).resume().visible();
    // The pause clears launcherRef, so the check finds another launcher and returns without
    // enabling anything.
    controller.pause();
    idle(700);
    assertFalse(BrandingApplication.enabled);
  }

  @Test
  public void rebrandTextMapsEachName() {
    // The CDN host becomes "download server", and both forms of the domain become
    // "MODSITE.EXAMPLE". Both casings of the portal name become "MODSITE", and text matching no
    // name is returned unchanged.
    assertEquals("download server", BrandingApplication.rebrandText("gamehub-cdn.example"));
    assertEquals("MODSITE.EXAMPLE", BrandingApplication.rebrandText("www.gamehub.example"));
    assertEquals("MODSITE.EXAMPLE", BrandingApplication.rebrandText("gamehub.example"));
    assertEquals("MODSITE", BrandingApplication.rebrandText("Game Hub Portal"));
    assertEquals("MODSITE", BrandingApplication.rebrandText("GAME HUB PORTAL"));
    assertEquals("Play now", BrandingApplication.rebrandText("Play now"));
  }
}
