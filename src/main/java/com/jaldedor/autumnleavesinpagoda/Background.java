/*
 * Draws one textured rectangle as the scene's backdrop. The constructor packs a fixed quad and its
 * texture coordinates into direct buffers. loadTexture, which needs a current GL context, decodes
 * the image picked by the index and uploads it to a new texture. draw then binds that texture and
 * renders the quad as a four-vertex triangle strip.
 */
package com.jaldedor.autumnleavesinpagoda;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.opengl.GLUtils;

import java.nio.ByteBuffer;
import java.nio.ByteOrder;
import java.nio.FloatBuffer;

import javax.microedition.khronos.opengles.GL10;

/**
 * The Class Background.
 */
public class Background {
	/**
	 * Direct buffers in native byte order are the memory layout that the fixed-function vertex and
	 * texture pointers read from.
	 */
	private FloatBuffer vertexBuffer;
    private FloatBuffer texCoordBuffer;
    private float[] vertices;
    private float[] texCoords;
    private int[] textureIds;
    private Bitmap bitmap;
    private int wallpaperIndex;

    /**
     * Instantiates a new background.
     */
    public Background() {
    	// Corners run bottom-left, top-left, bottom-right, top-right, the zig-zag order a triangle
    	// strip needs to cover the rectangle with two triangles.
    	vertices = new float[] {
	    -2.7f, -1.5f, 1.0f,
	    -2.7f, 1.6f, 1.0f,
	    2.7f, -1.5f, 1.0f,
	    2.7f, 1.6f, 1.0f
	};
	textureIds = new int[1];
	// V is 1 at the bottom corners and 0 at the top, matching bitmap rows stored top first, so the
	// picture appears upright.
	texCoords = new float[] {
	    0.0f, 1.0f,
	    0.0f, 0.0f,
	    1.0f, 1.0f,
	    1.0f, 0.0f
	};
	ByteBuffer byteBuf = ByteBuffer.allocateDirect(vertices.length * 4);
	byteBuf.order(ByteOrder.nativeOrder());
	vertexBuffer = byteBuf.asFloatBuffer();
	vertexBuffer.put(vertices);
	// put left the position at the end of the buffer; rewinding makes GL read from the first
	// float.
	vertexBuffer.position(0);
	byteBuf = ByteBuffer.allocateDirect(texCoords.length * 4);
	byteBuf.order(ByteOrder.nativeOrder());
	texCoordBuffer = byteBuf.asFloatBuffer();
	texCoordBuffer.put(texCoords);
	texCoordBuffer.position(0);
    }
    
    /**
     * Draw.
     *
     * @param gl the gl
     */
    public void draw(GL10 gl) {
	gl.glBindTexture(GL10.GL_TEXTURE_2D, textureIds[0]);
	gl.glEnableClientState(GL10.GL_VERTEX_ARRAY);
	gl.glEnableClientState(GL10.GL_TEXTURE_COORD_ARRAY);
	gl.glFrontFace(GL10.GL_CW);
	gl.glVertexPointer(3, GL10.GL_FLOAT, 0, vertexBuffer);
	gl.glTexCoordPointer(2, GL10.GL_FLOAT, 0, texCoordBuffer);
	// 12 floats at 3 per vertex give the 4 strip vertices.
	gl.glDrawArrays(GL10.GL_TRIANGLE_STRIP, 0, vertices.length / 3);
	gl.glDisableClientState(GL10.GL_VERTEX_ARRAY);
	gl.glDisableClientState(GL10.GL_TEXTURE_COORD_ARRAY);
    }
    
    /**
     * Load texture.
     *
     * @param gl the gl
     * @param context the context
     */
    public void loadTexture(GL10 gl, Context context, int wallpaperIndexS) {
    	wallpaperIndex = wallpaperIndexS;
    
    	// Only indices 0 to 5 select an image; any other value keeps whatever bitmap the field
    	// already held.
    	if (wallpaperIndex == 0) {
    		bitmap = BitmapFactory.decodeResource(context.getResources(), R.drawable.autumn_wallpaper_1b);
    	}

    	if (wallpaperIndex == 1) {
    		bitmap = BitmapFactory.decodeResource(context.getResources(), R.drawable.autumn_wallpaper_1a);
    	}

    	if (wallpaperIndex == 2) {
    		bitmap = BitmapFactory.decodeResource(context.getResources(), R.drawable.autumn_wallpaper_1);
    	}
    	
    	if (wallpaperIndex == 3) {
    		bitmap = BitmapFactory.decodeResource(context.getResources(), R.drawable.autumn_wallpaper_1c);
    	}

    	if (wallpaperIndex == 4) {
    		bitmap = BitmapFactory.decodeResource(context.getResources(), R.drawable.autumn_wallpaper_1d);
    	}

    	if (wallpaperIndex == 5) {
    		bitmap = BitmapFactory.decodeResource(context.getResources(), R.drawable.autumn_wallpaper_1e);
    	}
    	gl.glGenTextures(1, textureIds, 0);
    	gl.glBindTexture(GL10.GL_TEXTURE_2D, textureIds[0]);
    	gl.glEnable(GL10.GL_BLEND);
    	gl.glBlendFunc(GL10.GL_ONE, GL10.GL_ONE_MINUS_SRC_ALPHA);
    	gl.glTexParameterf(GL10.GL_TEXTURE_2D, GL10.GL_TEXTURE_MIN_FILTER, GL10.GL_NEAREST);
    	gl.glTexParameterf(GL10.GL_TEXTURE_2D, GL10.GL_TEXTURE_MAG_FILTER, GL10.GL_LINEAR);
    	GLUtils.texImage2D(GL10.GL_TEXTURE_2D, 0, bitmap, 0);
    	// texImage2D has already copied the pixels into the GL texture, so the Java bitmap can be
    	// freed.
    	bitmap.recycle();
    }
}
