/*
 * Bridges Unity script calls to the Lorvito ad SDK through static methods. Each lifecycle call
 * stores the given activity in a shared static field, then builds a Runnable whose constructor
 * posts itself to that activity's UI thread, where the SDK call actually runs. Show and
 * availability checks return false until the configure step has run on the UI thread. Ad events
 * come back to Unity as messages sent to the "Lorvito" object.
 */
package com.lorvito.unitydre;

import android.app.Activity;

import com.lorvito.dac.Lorvito;
import com.lorvito.dac.ad.o.LorvitoAd;
import com.lorvito.dac.ad.o.LorvitoAdListener;
import com.lorvito.dac.ad.o.LorvitoInterstitialWall;
import com.lorvito.dac.ad.o.LorvitoVideoAd;
import com.unity3d.player.UnityPlayer;

public class UnityDre {
  private static Activity activity = null;
  private static DreListener listener = null;
  /**
   * Volatile because it is written on the UI thread but read from whatever thread Unity calls
   * from.
   */
  private static volatile boolean configured = false;
  
  public static void configure(Activity activity, String token, String bundleId, String unitName) {
    // Cleared first so show calls return false while a reconfiguration is still queued.
    configured = false;
    UnityDre.activity = activity;
    new ConfigureAction(token, bundleId, unitName);
  }
  
  public static boolean showVideo() {
    if (!configured) {
      return false;
    }
    
    // Because listener is assigned before the volatile configured write, seeing configured true
    // means listener is non-null.
    LorvitoVideoAd video = new LorvitoVideoAd("useless_ad_id");
    video.withListener(listener).show();
    
    return true;
  }
  
  public static boolean showInterstitialWall() {
    if (!configured) {
      return false;
    }
    
    LorvitoInterstitialWall wall = new LorvitoInterstitialWall();
    wall.withListener(listener).show();
    
    return true;
  }
  
  public static boolean isInstantVideoAvailable() {
    if (!configured) {
      return false;
    }
    
    return Lorvito.isInstantVideoAvailable();
  }
  
  public static void pause(Activity activity) {
    UnityDre.activity = activity;
    new PauseAction();
  }
  
  public static void resume(Activity activity) {
    UnityDre.activity = activity;
    new ResumeAction();
  }
  
  public static void release(Activity activity) {
    UnityDre.activity = activity;
    new ReleaseAction();
  }
  
  private static class ConfigureAction implements Runnable {
    /**
     * Copied when the action is built, so a later change to the static field does not redirect
     * this queued call.
     */
    private Activity activity = UnityDre.activity;
    private String unitName;
    private String bundleId;
    private String token;
    
    public ConfigureAction(String token, String bundleId, String unitName) {
      this.unitName = unitName;
      this.bundleId = bundleId;
      this.token = token;
      
      // The fields are set before posting because runOnUiThread runs the action at once when
      // already on the UI thread.
      activity.runOnUiThread(this);
    }
    
    @Override
    public void run() {
      Lorvito.configure(activity, token, bundleId, unitName);
      listener = new DreListener();
      configured = true;
    }
  }
  
  private static class DreListener implements LorvitoAdListener {
    public DreListener() {
      
    }
    
    @Override
    public void onLorvitoAdAttemptFinished(LorvitoAd ad) {
      // The success flag reaches Unity as the string "true" or "false".
      UnityPlayer.UnitySendMessage("Lorvito", "OnLorvitoAdAttemptFinished", String.valueOf(ad.ok()));
    }
    
    @Override
    public void onLorvitoAdStarted(LorvitoAd ad) {
      UnityPlayer.UnitySendMessage("Lorvito", "OnLorvitoAdStarted", String.valueOf(ad.getPoints()));
    }
  }
  
  private static class PauseAction implements Runnable {
    public PauseAction() {
      // The static activity is read here, at construction, to post the action.
      activity.runOnUiThread(this);
    }
    
    @Override
    public void run() {
      Lorvito.pause();
    }
  }
  
  private static class ReleaseAction implements Runnable {
    public ReleaseAction() {
      activity.runOnUiThread(this);
    }
    
    @Override
    public void run() {
      Lorvito.release();
      // Configure and resume keep their own activity.
      activity = null;
    }
  }
  
  private static class ResumeAction implements Runnable {
    /**
     * Captured at construction, like ConfigureAction, so the resume goes to the activity passed
     * in.
     */
    private Activity activity = UnityDre.activity;
    
    public ResumeAction() {
      activity.runOnUiThread(this);
    }
    
    @Override
    public void run() {
      Lorvito.resume(activity);
    }
  }
}
