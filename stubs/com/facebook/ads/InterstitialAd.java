// Stand-in for the Audience Network ad SDK, which can't be reached here: it loads no ad.
package com.facebook.ads;

import android.content.Context;

/**
 * A full-screen ad that never loads: loadAd reports NO_FILL and isAdLoaded stays false.
 */
public class InterstitialAd implements Ad {
    private InterstitialAdListener listener;

    public InterstitialAd(Context context, String placementId) {
    }

    public void setAdListener(InterstitialAdListener listener) {
        this.listener = listener;
    }

    public void loadAd() {
        if (listener != null) {
            // Called before loadAd returns, unlike the SDK, which reports load results later on a
            // callback.
            listener.onError(this, AdError.NO_FILL);
        }
    }

    public boolean isAdLoaded() {
        return false;
    }

    /**
     * Shows nothing, as no ad is ever loaded.
     */
    public boolean show() {
        return false;
    }

    public void destroy() {
    }
}
