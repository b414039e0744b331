// Stand-in for a Lorvito ad: served when the SDK can serve.
package com.lorvito.dac.ad.o;

import com.lorvito.dac.Lorvito;

public class LorvitoAd {
  private LorvitoAdListener listener;
  private boolean ok;

  public LorvitoAd withListener(LorvitoAdListener listener) {
    this.listener = listener;
    return this;
  }

  public void show() {
    ok = Lorvito.isInstantVideoAvailable();
    if (ok) {
      listener.onLorvitoAdStarted(this);
    }
    listener.onLorvitoAdAttemptFinished(this);
  }

  public boolean ok() {
    return ok;
  }

  public int getPoints() {
    return 0;
  }
}
