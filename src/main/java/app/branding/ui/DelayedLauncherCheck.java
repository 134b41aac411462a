package app.branding.ui;

import android.app.Activity;

import apk.apkvision.games.branding.BrandingApplication;

/**
 * Posted 700 ms after the launcher resumes. If that launcher is still the one held, it enables
 * branding and rebrands its decor view; otherwise it does nothing.
 */
public final class DelayedLauncherCheck implements Runnable {

    public final Activity launcher;

    public DelayedLauncherCheck(Activity l) {
        launcher = l;
    }

    @Override
    public final void run() {
        if (BrandingApplication.launcherRef.get() != launcher) return;
        BrandingApplication.enabled = true;
        BrandingApplication.applyBranding(launcher.getWindow().getDecorView());
    }
}
