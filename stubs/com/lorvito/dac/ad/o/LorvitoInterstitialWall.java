// Stand-in for a Lorvito interstitial wall.
package com.lorvito.dac.ad.o;

public class LorvitoInterstitialWall extends LorvitoAd {
}
