/*
 * Click listener for launcher views that carries the LauncherActivity and an index. The native
 * onClick receives the clicked View, and the index chosen at construction distinguishes one
 * listener from another.
 */
package app.misc;

import android.view.View;

import apk.apkvision.games.forza.LauncherActivity;
import apk.apkvision.games.nativelib.NativeStrings;

public final class LauncherClickListener implements View.OnClickListener {

    static {
        NativeStrings.registerNatives(27, LauncherClickListener.class);
    }

    public final int index;
    public final LauncherActivity launcher;

    public LauncherClickListener(LauncherActivity a, int i) {
        index = i;
        launcher = a;
    }

    @Override
    public final native void onClick(View v);
}
