/*
 * Click listener for launcher items, built with the LauncherActivity and an item index. It has the
 * same fields as LauncherClickListener but assigns them in the other order, and its native onClick
 * is registered separately.
 */
package app.misc;

import android.view.View;

import apk.apkvision.games.forza.LauncherActivity;
import apk.apkvision.games.nativelib.NativeStrings;

public final class LauncherItemClickListener implements View.OnClickListener {

    static {
        NativeStrings.registerNatives(28, LauncherItemClickListener.class);
    }

    public final int index;
    public final LauncherActivity launcher;

    public LauncherItemClickListener(LauncherActivity l, int i) {
        this.launcher = l;
        this.index = i;
    }

    @Override
    public final native void onClick(View v);
}
