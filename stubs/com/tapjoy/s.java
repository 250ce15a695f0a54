/* Stand-in for the Tapjoy SDK's earned-points notifier (an ad SDK not served here). */
package com.tapjoy;

public interface s {
	void a(int amount);
}
