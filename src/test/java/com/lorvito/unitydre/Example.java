/*
 * Calls every UnityDre entry point once, in configure, show, pause, resume and release order, on a
 * Robolectric activity; it prints availability and asserts nothing.
 */
package com.lorvito.unitydre;

import android.app.Activity;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class Example {
  @Test
  public void play() {
    // setup() takes the activity through create, start and resume before UnityDre sees it.
    Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
    UnityDre.configure(activity, "token", "bundle", "unit");
    System.out.println("Instant video available: " + UnityDre.isInstantVideoAvailable());
    UnityDre.showVideo();
    UnityDre.showInterstitialWall();
    UnityDre.pause(activity);
    UnityDre.resume(activity);
    UnityDre.release(activity);
  }
}
