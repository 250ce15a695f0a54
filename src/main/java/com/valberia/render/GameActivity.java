/*
 * Activity base that stores itself in a static field on create and keeps a GL view, letting code
 * without an activity reference start intents or queue render-thread work.
 */
package com.valberia.render;

import android.app.Activity;
import android.opengl.GLSurfaceView;
import android.os.Bundle;

/**
 * Base activity of the game. The helper tasks post through instance, the last one created.
 */
public class GameActivity extends Activity {

	public static GameActivity instance;

	private GLSurfaceView glView;
	private String packageName;

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		instance = this;
	}

	public void setPackageName(String packageName) {
		this.packageName = packageName;
	}

	public void setGLView(GLSurfaceView glView) {
		this.glView = glView;
	}

	/** Queues the task on the GL view's render thread, where the engine runs. */
	public void runOnRenderThread(Runnable task) {
		// Throws NullPointerException if setGLView has not been called yet.
		this.glView.queueEvent(task);
	}
}
