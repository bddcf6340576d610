/*
 * Draws one textured leaf rectangle. The constructor packs a fixed quad and its texture
 * coordinates into native-order direct buffers. loadTexture, run on the GL thread, decodes the
 * leaf image picked by the index and uploads it into a new texture. draw binds that texture and
 * renders the four vertices as a strip, so it relies on loadTexture having run first.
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
 * The Class Leaf.
 */
public class Leaf {
	    
    private FloatBuffer vertexBuffer;
    private FloatBuffer texCoordBuffer;
    private float[] vertices;
    private float[] texCoords;
    private int[] textureIds;
    private Bitmap bitmap;
    private int leafIndex;

    /**
     * Instantiates a new leaf.
     */
    public Leaf() {
	// The order bottom-left, top-left, bottom-right, top-right lets the strip form two triangles
	// over a rectangle spanning x -1 to 1 and y -1.2 to 1.5.
	vertices = new float[] {
	    -1.0f, -1.2f, 1.0f, 
	    -1.0f, 1.5f, 1.0f, 
	    1.0f, -1.2f, 1.0f, 
	    1.0f, 1.5f, 1.0f
	};
	textureIds = new int[1];
	// The top corners take V 0 because bitmap rows start at the top of the image.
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
	vertexBuffer.position(0);
	byteBuf = ByteBuffer.allocateDirect(texCoords.length * 4);
	byteBuf.order(ByteOrder.nativeOrder());
	texCoordBuffer = byteBuf.asFloatBuffer();
	texCoordBuffer.put(texCoords);
	texCoordBuffer.position(0);
    }

    /**
     * Draw.
     */
    public void draw(GL10 gl) {
	gl.glBindTexture(GL10.GL_TEXTURE_2D, textureIds[0]);
	gl.glEnableClientState(GL10.GL_VERTEX_ARRAY);
	gl.glEnableClientState(GL10.GL_TEXTURE_COORD_ARRAY);
	gl.glFrontFace(GL10.GL_CW);
	gl.glVertexPointer(3, GL10.GL_FLOAT, 0, vertexBuffer);
	gl.glTexCoordPointer(2, GL10.GL_FLOAT, 0, texCoordBuffer);
	gl.glDrawArrays(GL10.GL_TRIANGLE_STRIP, 0, vertices.length / 3);
	gl.glDisableClientState(GL10.GL_VERTEX_ARRAY);
	gl.glDisableClientState(GL10.GL_TEXTURE_COORD_ARRAY);
    }

    /**
     * Load texture.
     */
    public void loadTexture(GL10 gl, Context context, int leafIndexS) {
    	leafIndex = leafIndexS;
    	// Indices 0 to 5 map to six leaf images, not in the order of their names; any other value
    	// decodes nothing new.
    	if (leafIndex == 0) {
    		bitmap = BitmapFactory.decodeResource(context.getResources(), R.drawable.leave05);
    	}
    	if (leafIndex == 1) {
    		bitmap = BitmapFactory.decodeResource(context.getResources(), R.drawable.leave11);
    	}
    	if (leafIndex == 2) {
    		bitmap = BitmapFactory.decodeResource(context.getResources(), R.drawable.leave03);
    	}
    	if (leafIndex == 3) {
    		bitmap = BitmapFactory.decodeResource(context.getResources(), R.drawable.leave16);
    	}
    	if (leafIndex == 4) {
    		bitmap = BitmapFactory.decodeResource(context.getResources(), R.drawable.leave19);
    	}
    	if (leafIndex == 5) {
    		bitmap = BitmapFactory.decodeResource(context.getResources(), R.drawable.leave20);
    	}
    	gl.glGenTextures(1, textureIds, 0);
    	gl.glBindTexture(GL10.GL_TEXTURE_2D, textureIds[0]);
    	gl.glEnable(GL10.GL_BLEND);
    	// GL_ONE for the source colour suits pixels already multiplied by alpha, letting the
    	// transparent area around the leaf show what lies behind it.
    	gl.glBlendFunc(GL10.GL_ONE, GL10.GL_ONE_MINUS_SRC_ALPHA);
    	// Nearest filtering applies when the leaf is shrunk and linear filtering when it is
    	// enlarged; with no mipmaps uploaded, the minifying filter must be one that does not need
    	// them.
    	gl.glTexParameterf(GL10.GL_TEXTURE_2D, GL10.GL_TEXTURE_MIN_FILTER, GL10.GL_NEAREST);
    	gl.glTexParameterf(GL10.GL_TEXTURE_2D, GL10.GL_TEXTURE_MAG_FILTER, GL10.GL_LINEAR);
    	GLUtils.texImage2D(GL10.GL_TEXTURE_2D, 0, bitmap, 0);
    	// The pixels now live in the texture, so the bitmap is freed; a later call decodes a fresh
    	// one.
    	bitmap.recycle();
    }
}
