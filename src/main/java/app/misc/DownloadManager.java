/*
 * Tracks one large file download through a part file and a completed file under the app's files
 * directory. Progress, pause, cancel, retry and state live in volatile fields, so threads can
 * share them without locks. The constructor restores state from what is on disk and from
 * SharedPreferences. Native methods drive the transfer, and g opens an HTTP connection at a given
 * byte offset so a download can resume.
 */
package app.misc;

import android.content.Context;
import android.content.ContextWrapper;
import android.content.SharedPreferences;

import apk.apkvision.games.nativelib.NativeStrings;

import java.io.File;
import java.net.HttpURLConnection;

public final class DownloadManager {

    /**
     * Built once by BitmapAssets.b from NativeStrings entries 14 to 19 followed by 12 and 13.
     * Calling b also initializes BitmapAssets first.
     */
    public static String endpoint;

    static {
        NativeStrings.registerNatives(7, DownloadManager.class);
        String first = NativeStrings.get(12);
        String second = NativeStrings.get(13);
        endpoint = BitmapAssets.b(NativeStrings.get(14), NativeStrings.get(15),
                                  NativeStrings.get(16), NativeStrings.get(17),
                                  NativeStrings.get(18), NativeStrings.get(19),
                                  first, second);
    }

    public static DownloadManager instance;

    public final File baseDir, partFile, completeFile;
    public final Context context;
    public final SharedPreferences prefs;

    /**
     * Volatile gives visibility across threads but not atomicity, so compound updates such as
     * incrementing retryCount can race.
     */
    public volatile boolean cancelled, paused, useResume = true;
    public volatile double downloadProgress;
    /**
     * state starts at 1. The constructor sets it to 5 when a part file survives and to 4 when only
     * a completed file exists.
     */
    public volatile int retryCount = 0, state = 1;
    public volatile long partialLength, savedOffset;
    public volatile String url = NativeStrings.get(20);

    public static native String c();

    public static native DownloadManager e(ContextWrapper wrapper);

    public static native String f(long bytes);

    public static native HttpURLConnection g(String downloadUrl, long offset, String agent, int timeout);

    public DownloadManager(Context appContext) {
        context = appContext;
        prefs = appContext.getSharedPreferences(NativeStrings.get(21), Context.MODE_PRIVATE);
        baseDir = new File(appContext.getFilesDir(), NativeStrings.get(22));
        partFile = new File(baseDir, NativeStrings.get(23));
        completeFile = new File(baseDir, NativeStrings.get(24));
        // Drop a part file smaller than 64 MiB
        final long minFileSize = (1024 * 1024) * 64;

        // The result of delete is ignored. If deletion fails, the next exists() check still sees
        // the file and state becomes 5.
        if (partFile.exists() && partFile.length() < minFileSize) partFile.delete();
        // A surviving part file takes precedence even when a completed file also exists.
        if (partFile.exists()) {
            state = 5;
        }
        else if (completeFile.exists()) {
            state = 4;
            // partialLength takes the completed file's length. savedOffset and useResume fall back
            // to 0 and true when the preferences lack them.
            partialLength = completeFile.length();
            savedOffset = prefs.getLong(NativeStrings.get(25), 0);
            useResume = prefs.getBoolean(NativeStrings.get(26), true);
        }
    }

    public final native void a();

    public final native void b(String downloadUrl);

    public final native void d();

    public final native int h();

    public final native boolean i();

    public final native void j(String value);

}
