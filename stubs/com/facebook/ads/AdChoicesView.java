// Stand-in for the Audience Network ad SDK, which can't be reached here: it loads no ad.
package com.facebook.ads;

import android.content.Context;
import android.widget.LinearLayout;

/**
 * The AdChoices icon of an ad; empty, as the stand-in has no ad to describe.
 */
public class AdChoicesView extends LinearLayout {
    public AdChoicesView(Context context, NativeBannerAd ad, boolean expandable) {
        // The ad and expandable flag are ignored.
        super(context);
    }
}
