/*
 * Settings click listener that also carries an arbitrary payload object besides the activity and
 * index. Its native onClick can act on that payload, which is fixed at construction and may be any
 * type, including null.
 */
package app.misc;

import android.view.View;

import apk.apkvision.games.forza.SettingsActivity;
import apk.apkvision.games.nativelib.NativeStrings;

public final class SettingsPayloadClickListener implements View.OnClickListener {

    static {
        NativeStrings.registerNatives(5, SettingsPayloadClickListener.class);
    }

    public final int index;
    public final Object payload;
    public final SettingsActivity settings;

    public SettingsPayloadClickListener(SettingsActivity s, Object it, int i) {
        index = i;
        settings = s;
        payload = it;
    }

    @Override
    public final native void onClick(View v);
}
