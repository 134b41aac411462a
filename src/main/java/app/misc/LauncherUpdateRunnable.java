/*
 * Runnable that holds only a LauncherActivity and passes work to native run, so it can be posted
 * to a Handler for that launcher.
 */
package app.misc;

import apk.apkvision.games.forza.LauncherActivity;
import apk.apkvision.games.nativelib.NativeStrings;

public final class LauncherUpdateRunnable implements Runnable {

    static {
        NativeStrings.registerNatives(29, LauncherUpdateRunnable.class);
    }

    public final LauncherActivity launcher;

    public LauncherUpdateRunnable(LauncherActivity l) {
        launcher = l;
    }

    @Override
    public final native void run();

}
