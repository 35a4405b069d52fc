// Stand-in for the Audience Network ad SDK, which can't be reached here: it loads no ad.
package com.facebook.ads;

/**
 * Why an ad did not load; the stand-in only ever reports NO_FILL.
 */
public class AdError {
    public static final AdError NO_FILL = new AdError();
}
