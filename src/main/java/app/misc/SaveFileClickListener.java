/*
 * Click listener for one save file row, carrying the SavesActivity, the File and an index. Because
 * the File is fixed at construction, each listener stays bound to the file it was created for.
 */
package app.misc;

import android.view.View;

import apk.apkvision.games.forza.SavesActivity;
import apk.apkvision.games.nativelib.NativeStrings;

import java.io.File;

public final class SaveFileClickListener implements View.OnClickListener {

    static {
        NativeStrings.registerNatives(32, SaveFileClickListener.class);
    }

    public final SavesActivity activity;
    public final File file;
    public final int index;

    public SaveFileClickListener(SavesActivity a, File aFile, int i) {
        index = i;
        activity = a;
        file = aFile;
    }

    @Override
    public final native void onClick(View v);

}
