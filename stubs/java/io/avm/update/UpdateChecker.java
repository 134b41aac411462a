package io.avm.update;

import android.app.Activity;

/**
 * Stand-in for the outside update client. Its update server can't be reached here, so every
 * check fails, as a check does when the server is down.
 */
public final class UpdateChecker {
  private UpdateChecker() {
  }

  public static void check(Activity activity) {
    throw new IllegalStateException("No update server is reachable here");
  }
}
