/*
 * Holds a GameActivity, a Handler on the main looper and a running flag for the native a, which
 * takes a task name, a path and a callback. The Handler lets work be posted back to the UI thread.
 */
package app.misc;

import android.os.Handler;
import android.os.Looper;

import apk.apkvision.games.forza.GameActivity;
import apk.apkvision.games.nativelib.NativeStrings;

public final class GameTaskRunner {
    static {
        NativeStrings.registerNatives(23, GameTaskRunner.class);
    }
    public final Handler handler = new Handler(Looper.getMainLooper());

    /**
     * String.getBytes uses the platform default charset, which is UTF-8 on Android.
     */
    public static byte[] keyBytes = NativeStrings.get(1607).getBytes();

    /**
     * A static, mutable array of four values shared by every instance.
     */
    public static long[] offsets = new long[]{0x0,0x18300000,0xfd90000,0x2080000};

    public final GameActivity activity;

    /**
     * Volatile so a flag written on one thread is seen by the others.
     */
    public volatile boolean running;

    public GameTaskRunner(GameActivity activity) {
        this.activity = activity;
    }

    public final native void a(String taskName, String path, Runnable callback);

}
