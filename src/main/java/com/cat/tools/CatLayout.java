/*
 * Inflates a layout resource with no parent, returning the unattached view.
 */
package com.cat.tools;

import android.app.Activity;
import android.view.View;

public final class CatLayout {

	public static View createLayout(Activity activity, int layoutId) {
		return activity.getLayoutInflater().inflate(layoutId, null);
	}
}
