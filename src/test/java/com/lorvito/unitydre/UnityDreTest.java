/*
 * Checks UnityDre by capturing what reaches the game through standard output, where the stub
 * UnityPlayer prints each message. Each test gets a freshly configured activity. Standard output
 * is restored afterwards so later tests print normally.
 */
package com.lorvito.unitydre;

import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.os.Looper;
import java.io.ByteArrayOutputStream;
import java.io.PrintStream;
import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class UnityDreTest {
  private static final PrintStream STDOUT = System.out;
  /**
   * Collects the game messages one per line, in the form Object.Method(argument).
   */
  private final ByteArrayOutputStream unity = new ByteArrayOutputStream();
  private final Activity activity = Robolectric.buildActivity(Activity.class).setup().get();

  @Before
  public void configure() {
    UnityDre.configure(activity, "token", "bundle", "unit");
    System.setOut(new PrintStream(unity));
  }

  @After
  public void restoreStdout() {
    System.setOut(STDOUT);
  }

  @Test
  public void showsAdsToTheGame() {
    assertTrue(UnityDre.showVideo());
    assertTrue(UnityDre.showInterstitialWall());
    // The video reports 10 points, from LorvitoVideoAd, and the wall reports 0, the LorvitoAd
    // default.
    assertEquals("Lorvito.OnLorvitoAdStarted(10)\nLorvito.OnLorvitoAdAttemptFinished(true)\n"
        + "Lorvito.OnLorvitoAdStarted(0)\nLorvito.OnLorvitoAdAttemptFinished(true)\n", unity.toString());
  }

  @Test
  public void passesTheLifeCycleOn() {
    UnityDre.pause(activity);
    assertFalse(UnityDre.isInstantVideoAvailable());
    UnityDre.resume(activity);
    assertTrue(UnityDre.isInstantVideoAvailable());
    UnityDre.release(activity);
    UnityDre.showVideo();
    // After release the stub SDK holds no activity, so the attempt fails without a start message.
    assertEquals("Lorvito.OnLorvitoAdAttemptFinished(false)\n", unity.toString());
  }

  @Test
  public void configureFromAnotherThreadWaitsForTheUiThread() throws Exception {
    Thread game = new Thread(() -> { UnityDre.release(activity); configure(); UnityDre.resume(activity); });
    game.start();
    game.join();
    assertFalse(UnityDre.showVideo());
    // The test expects the game thread's configure and resume to take effect only once the main
    // looper's queued work runs here.
    shadowOf(Looper.getMainLooper()).idle();
    assertTrue(UnityDre.isInstantVideoAvailable());
  }
}
