package app.branding.ui;

import android.view.View;
import android.view.ViewTreeObserver;

import apk.apkvision.games.branding.BrandingApplication;

/**
 * Rebrands an activity's decor view on each global layout once branding is enabled, so texts
 * added later are rebranded too.
 */
public final class DecorLayoutListener implements ViewTreeObserver.OnGlobalLayoutListener {

    public final View decor;

    public DecorLayoutListener(View d) {
        decor = d;
    }

    @Override
    public final void onGlobalLayout() {
        if (BrandingApplication.enabled) BrandingApplication.applyBranding(decor);
    }
}
