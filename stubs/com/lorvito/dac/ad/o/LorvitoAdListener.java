// Stand-in for the Lorvito ad listener.
package com.lorvito.dac.ad.o;

public interface LorvitoAdListener {
  void onLorvitoAdAttemptFinished(LorvitoAd ad);

  void onLorvitoAdStarted(LorvitoAd ad);
}
