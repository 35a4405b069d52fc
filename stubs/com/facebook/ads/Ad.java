// Stand-in for the Audience Network ad SDK, which can't be reached here: it loads no ad.
package com.facebook.ads;

/**
 * An ad that the listeners report on.
 */
public interface Ad {
}
