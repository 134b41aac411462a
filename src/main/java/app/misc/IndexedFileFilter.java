/*
 * FileFilter whose accept is native; the index fixed at construction is its only per-instance
 * state, so each instance can apply a different rule.
 */
package app.misc;

import apk.apkvision.games.nativelib.NativeStrings;

import java.io.File;
import java.io.FileFilter;

public final class IndexedFileFilter implements FileFilter {

    static {
        NativeStrings.registerNatives(31, IndexedFileFilter.class);
    }

    public final int index;

    public IndexedFileFilter(int i) {
        index = i;
    }

    @Override
    public final native boolean accept(File file);

}
