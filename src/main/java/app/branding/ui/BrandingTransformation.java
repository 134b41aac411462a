/*
 * Shows a TextView's text as BrandingApplication.rebrandText returns it, while the text stored in
 * the view stays as it was set.
 */
package app.branding.ui;

import android.graphics.Rect;
import android.text.method.TransformationMethod;
import android.view.View;

import apk.apkvision.games.branding.BrandingApplication;

/**
 * Shows a text as BrandingApplication.rebrandText gives it; the text itself stays unchanged.
 */
public final class BrandingTransformation implements TransformationMethod {

    @Override
    public CharSequence getTransformation(CharSequence source, View view) {
        // The result is rebuilt from the source on every call, so it always follows the view's
        // current text.
        return BrandingApplication.rebrandText(source.toString());
    }

    /**
     * Nothing to do on focus changes: the shown text depends only on the source.
     */
    @Override
    public void onFocusChanged(View view, CharSequence sourceText, boolean focused, int direction,
                               Rect previouslyFocusedRect) {
    }
}
