/*
 * Click listener for the saves screen, tied to a SavesActivity and a fixed index. Its native
 * onClick takes the clicked View, and the index separates one listener from another.
 */
package app.misc;

import android.view.View;

import apk.apkvision.games.forza.SavesActivity;
import apk.apkvision.games.nativelib.NativeStrings;

public final class SaveClickListener implements View.OnClickListener {

    static {
        NativeStrings.registerNatives(33, SaveClickListener.class);
    }

    public final SavesActivity activity;
    public final int index;

    public SaveClickListener(SavesActivity a, int i) {
        index = i;
        activity = a;
    }

    @Override
    public final native void onClick(View v);

}
