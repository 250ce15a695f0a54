/* Stand-in for a listener type of the Tapjoy SDK (an ad SDK not served here). */
package com.tapjoy;

public interface ad {
}
