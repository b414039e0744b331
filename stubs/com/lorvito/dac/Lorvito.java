// Stand-in for the Lorvito ad SDK: serves while it holds an activity and is not paused.
package com.lorvito.dac;

import android.app.Activity;

public class Lorvito {
  private static Activity activity;
  private static boolean paused;

  public static void configure(Activity activity, String token, String bundleId, String unitName) {
    Lorvito.activity = activity;
  }

  public static boolean isInstantVideoAvailable() {
    return activity != null && !paused;
  }

  public static void pause() {
    paused = true;
  }

  public static void resume(Activity activity) {
    Lorvito.activity = activity;
    paused = false;
  }

  public static void release() {
    activity = null;
  }
}
