/*
 * Click listener for the settings screen, tied to a SettingsActivity and an index. Its native
 * onClick takes the clicked View, and the index fixed at construction is its only distinguishing
 * state.
 */
package app.misc;

import android.view.View;

import apk.apkvision.games.forza.SettingsActivity;
import apk.apkvision.games.nativelib.NativeStrings;

public final class SettingsClickListener implements View.OnClickListener {

    static {
        NativeStrings.registerNatives(4, SettingsClickListener.class);
    }

    public final int index;
    public final SettingsActivity settings;

    public SettingsClickListener(SettingsActivity s, int i) {
        index = i;
        settings = s;
    }

    @Override
    public final native void onClick(View v);
}
