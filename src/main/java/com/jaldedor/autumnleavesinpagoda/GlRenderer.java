package com.jaldedor.autumnleavesinpagoda;

import android.opengl.GLSurfaceView;

/**
 * The renderer type that the wallpaper's GLSurfaceView draws with.
 */
public interface GlRenderer extends GLSurfaceView.Renderer {
}
