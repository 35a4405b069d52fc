// Stand-in for the Audience Network ad SDK, which can't be reached here: it loads no ad.
package com.facebook.ads;

/**
 * What every ad tells its listener.
 */
public interface AdListener {
    void onError(Ad ad, AdError adError);

    void onAdLoaded(Ad ad);

    void onAdClicked(Ad ad);

    void onLoggingImpression(Ad ad);
}
