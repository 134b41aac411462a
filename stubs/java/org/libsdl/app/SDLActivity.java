package org.libsdl.app;

import android.app.Activity;

/**
 * Stand-in for the SDL engine's Android activity. The engine and the game's native code are not
 * part of this project: this plain activity loads and runs neither.
 */
public class SDLActivity extends Activity {
  protected String[] getLibraries() {
    return new String[0];
  }
}
