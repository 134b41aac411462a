/*
 * Runnable that holds a launcher, a target view and two LayoutParams objects, start and end, for
 * its native run. Posting it lets layout changes on the view happen on a later pass of the thread
 * it is posted to.
 */
package app.misc;

import android.view.View;
import android.view.ViewGroup;

import apk.apkvision.games.forza.LauncherActivity;
import apk.apkvision.games.nativelib.NativeStrings;

public final class LauncherLayoutRunnable implements Runnable {

    static {
        NativeStrings.registerNatives(25, LauncherLayoutRunnable.class);
    }

    public final LauncherActivity launcher;
    public final ViewGroup.LayoutParams endParams;
    public final ViewGroup.LayoutParams startParams;
    public final View view;

    /**
     * The constructor takes start before end, and the fields are assigned to match, so swapping
     * the arguments swaps the two layouts.
     */
    public LauncherLayoutRunnable(LauncherActivity l, View v, ViewGroup.LayoutParams start, ViewGroup.LayoutParams end) {
        launcher = l;
        view = v;
        startParams = start;
        endParams = end;
    }

    @Override
    public final native void run();

}
