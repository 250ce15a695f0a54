/*
 * Stand-in for the Tapjoy SDK's connection (an ad SDK not served here): it keeps what the app
 * hands it, and b() and c() start and stop tracking.
 */
package com.tapjoy;

import android.content.Context;

import java.util.Hashtable;

public final class f {
	private static final f connection = new f();

	public static Context context;
	public static String appId;
	public static String secret;
	public static Hashtable<String, String> flags;
	public static s earnedPointsNotifier;
	public static ad pointsNotifier;
	public static at listener;
	public static boolean active;
	public static boolean tracking;

	public static void a(Context appContext, String id, String secretKey, Hashtable<String, String> connectFlags) {
		context = appContext;
		appId = id;
		secret = secretKey;
		flags = connectFlags;
	}

	public static f a() {
		return connection;
	}

	public static void a(s notifier) {
		earnedPointsNotifier = notifier;
	}

	public static void a(ad notifier) {
		pointsNotifier = notifier;
	}

	public static void a(at tapjoyListener) {
		listener = tapjoyListener;
	}

	public static void a(boolean isActive) {
		active = isActive;
	}

	public static void b() {
		tracking = true;
	}

	public static void c() {
		tracking = false;
	}
}
