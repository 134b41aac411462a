/*
 * Manages an optional WebView banner inside the launcher's web_banner container. The container
 * starts hidden, and the native a takes a Uri. The Handler on the main looper allows view work to
 * be posted to the UI thread, which view changes require.
 */
package app.misc;

import android.net.Uri;
import android.os.Handler;
import android.os.Looper;
import android.view.View;
import android.webkit.WebView;
import android.widget.FrameLayout;

import apk.apkvision.games.forza.LauncherActivity;
import apk.apkvision.games.forza.R;
import apk.apkvision.games.nativelib.NativeStrings;

public final class LauncherBannerController {

    static {  NativeStrings.registerNatives(18, LauncherBannerController.class); }

    public final LauncherActivity launcher;
    public final FrameLayout bannerContainer;
    public final Handler handler = new Handler(Looper.getMainLooper());
    /**
     * Null until a WebView is assigned; nothing in the shown Java code creates one.
     */
    public WebView banner;
    /**
     * All four flags start false.
     */
    public boolean visible, ready, loaded, pending;

    public LauncherBannerController(LauncherActivity launcherActivity) {
        launcher = launcherActivity;
        bannerContainer = launcherActivity.findViewById(R.id.web_banner);
        // Starts GONE, so the container takes no layout space until code makes it visible.
        bannerContainer.setVisibility(View.GONE);
    }

    public final native void a(Uri uri);

}
