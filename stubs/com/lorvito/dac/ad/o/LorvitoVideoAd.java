// Stand-in for a Lorvito video ad.
package com.lorvito.dac.ad.o;

public class LorvitoVideoAd extends LorvitoAd {
  public LorvitoVideoAd(String adId) {
  }

  @Override
  public int getPoints() {
    return 10;
  }
}
