/*
 * Layout-built GL view that installs its renderer on construction and keeps a text field given
 * later.
 */
package com.valberia.render;

import android.content.Context;
import android.opengl.GLSurfaceView;
import android.util.AttributeSet;
import android.widget.EditText;

/**
 * The engine's GL view, made from the layout. Setting the renderer starts its render thread.
 */
public class GameGLSurfaceView extends GLSurfaceView {

	private EditText textField;

	public GameGLSurfaceView(Context context, AttributeSet attrs) {
		super(context, attrs);
		// GLSurfaceView throws if setRenderer is called a second time.
		setRenderer(new GameRenderer());
	}

	public void setTextField(EditText textField) {
		this.textField = textField;
	}
}
