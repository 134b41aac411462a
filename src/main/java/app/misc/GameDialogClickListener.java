/*
 * Dialog button listener tied to one GameActivity and a fixed index. onClick is native, so the
 * index chosen at construction is the only per-instance data that tells one listener from another.
 */
package app.misc;

import android.content.DialogInterface;

import apk.apkvision.games.forza.GameActivity;
import apk.apkvision.games.nativelib.NativeStrings;

public final class GameDialogClickListener implements DialogInterface.OnClickListener {

    static {
        NativeStrings.registerNatives(11, GameDialogClickListener.class);
    }

    public final int index;
    public final GameActivity game;

    public GameDialogClickListener(GameActivity g, int i) {
        index = i;
        game = g;
    }

    @Override
    public final native void onClick(DialogInterface dialog, int which);

}
