/*
 * Animates falling leaves in front of a background picture for a GLSurfaceView. The constructor
 * picks the image index, the number of leaves and whether they spin. onSurfaceCreated loads one
 * background texture and three leaf textures, onSurfaceChanged sets the perspective, and each
 * onDrawFrame draws the background followed by three layers of leaves. Each leaf's position, speed
 * and angle live in parallel arrays indexed by leaf number. Every frame reads, moves, draws and
 * writes back entry i, so those arrays carry the animation from one frame to the next.
 */
package com.jaldedor.autumnleavesinpagoda;

import android.content.Context;
import android.opengl.GLSurfaceView;
import android.opengl.GLU;

import javax.microedition.khronos.egl.EGLConfig;
import javax.microedition.khronos.opengles.GL10;

/**
 * The Class LeafRenderer.
 */
public class LeafRenderer implements GLSurfaceView.Renderer {
    private final Context context;
    
    /**
     * Each of the three Leaf objects gets its own texture, one per drawing layer, and all of them
     * load the same image index.
     */
    private final Leaf spinLeaf;
    private final Leaf driftLeaf;
    private Leaf leaf;
    private Background background;
    private Randomizer randomizer;
    private int mode;
    private float offsetX;
    private float scrollOffset;
    private float currentX;
    private float currentY;
    private float currentAngle;

    private float[] leafYs = new float[] { 15.0f, 9.0f, 8.0f, 1.0f, 5.0f, 12.0f, 10.0f, 7.0f, 11.0f, 13.0f,
                                           15.0f, 9.5f, 8.5f, 1.5f, 5.5f, 12.5f, 10.5f, 7.5f, 11.5f, 13.5f,
                                           15.0f, 9.0f, 8.0f, 1.0f, 5.0f, 12.0f, 10.0f, 7.0f, 11.0f, 13.0f,
                                           15.0f, 9.5f, 8.5f, 1.5f, 5.5f, 12.5f, 10.5f, 7.5f, 11.5f, 13.5f };
    /**
     * Layers two and three read all 40 entries in mode 3 and only the first 10 otherwise; their Y
     * and angle values are used as listed, while speeds and X are overwritten in the constructor.
     */
    private float[] leaf2Ys = new float[] { 10.0f, 3.0f, 16.5f, 2.5f, 6.5f, 14.0f, 7.5f, 5.5f, 12.5f, 1.5f,
                                            15.0f, 9.0f, 8.0f, 1.0f, 5.0f, 12.0f, 10.0f, 7.0f, 11.0f, 13.0f,
                                            10.0f, 3.0f, 16.5f, 2.5f, 6.5f, 14.0f, 7.5f, 5.5f, 12.5f, 1.5f,
                                            15.0f, 9.0f, 8.0f, 1.0f, 5.0f, 12.0f, 10.0f, 7.0f, 11.0f, 13.0f };
    private float[] leaf3Ys = new float[] { 11.5f, 4.0f, 17.5f, 4.5f, 8.5f, 13.5f, 14.5f, 5.0f, 9.0f, 10.5f,
                                            15.0f, 9.0f, 8.0f, 1.0f, 5.0f, 12.0f, 10.0f, 7.0f, 11.0f, 13.0f,
                                            11.5f, 4.0f, 17.5f, 4.5f, 8.5f, 13.5f, 14.5f, 5.0f, 9.0f, 10.5f,
                                            15.0f, 9.0f, 8.0f, 1.0f, 5.0f, 12.0f, 10.0f, 7.0f, 11.0f, 13.0f };
    private float[] leafFallSpeeds = new float[] { 0.02f, 0.03f, 0.04f, 0.05f, 0.06f, 0.07f, 0.08f, 0.09f, 0.1f, 0.11f,
	    				 	  15.0f, 9.0f, 8.0f, 1.0f, 5.0f, 12.0f, 10.0f, 7.0f, 11.0f, 13.0f,
	    				 	  0.02f, 0.03f, 0.04f, 0.05f, 0.06f, 0.07f, 0.08f, 0.09f, 0.1f, 0.11f,
	    				 	  15.0f, 9.0f, 8.0f, 1.0f, 5.0f, 12.0f, 10.0f, 7.0f, 11.0f, 13.0f };
    private float[] leaf2FallSpeeds = new float[] { 0.045f, 0.015f, 0.025f, 0.035f, 0.07f, 0.06f, 0.09f, 0.1f, 0.08f, 0.13f,
	    					  15.0f, 9.0f, 8.0f, 1.0f, 5.0f, 12.0f, 10.0f, 7.0f, 11.0f, 13.0f,
	    					  0.045f, 0.015f, 0.025f, 0.035f, 0.07f, 0.06f, 0.09f, 0.1f, 0.08f, 0.13f,
	    					  15.0f, 9.0f, 8.0f, 1.0f, 5.0f, 12.0f, 10.0f, 7.0f, 11.0f, 13.0f };
    private float[] leaf3FallSpeeds = new float[] { 0.035f, 0.025f, 0.055f, 0.038f, 0.08f, 0.065f, 0.08f, 0.09f, 0.1f, 0.11f,
	    					  15.0f, 9.0f, 8.0f, 1.0f, 5.0f, 12.0f, 10.0f, 7.0f, 11.0f, 13.0f,
	    					  0.035f, 0.025f, 0.055f, 0.038f, 0.08f, 0.065f, 0.08f, 0.09f, 0.1f, 0.11f,
	    					  15.0f, 9.0f, 8.0f, 1.0f, 5.0f, 12.0f, 10.0f, 7.0f, 11.0f, 13.0f };
    private float[] leafXs = new float[] { -3.1f, -4.0f, -2.2f, 3.5f, 2.5f, 0.7f, -5.5f, 17.5f, 16.5f, -12.0f,
	    					 15.0f, 9.0f, 8.0f, 1.0f, 5.0f, -12.0f, -10.0f, 7.0f, -11.0f, -13.0f,
	    					 -3.1f, -4.0f, -2.2f, 3.5f, 2.5f, 0.7f, -5.5f, 17.5f, 16.5f, -12.0f,
	    					 15.0f, 9.0f, 8.0f, 1.0f, 5.0f, -12.0f, -10.0f, 7.0f, -11.0f, -13.0f };
    private float[] leaf2Xs = new float[] { -2.1f, -5.0f, -6.2f, 1.5f, 4.5f, 3.7f, -12.5f, 11.5f, 15.5f, -11.0f,
			     15.0f, 9.0f, 8.0f, 1.0f, 5.0f, 12.0f, 10.0f, 7.0f, 11.0f, 13.0f,
			     -2.1f, -5.0f, -6.2f, 1.5f, 4.5f, 3.7f, -12.5f, 11.5f, 15.5f, -11.0f,
			     15.0f, 9.0f, 8.0f, 1.0f, 5.0f, 12.0f, 10.0f, 7.0f, 11.0f, 13.0f };
    private float[] leaf3Xs = new float[] { -2.6f, -5.5f, -4.2f, 0.5f, 3.2f, -13.7f, -15.0f, -16.2f, 11.5f, 14.5f,
					 12.6f, 15.0f, 9.0f, 8.0f, 1.0f, 5.0f, 12.0f, 10.0f, 7.0f, 11.0f, 13.0f,
					 -2.6f, -5.5f, -4.2f, 0.5f, 3.2f, -13.7f, -15.0f, -16.2f, 11.5f, 14.5f,
					 12.6f, 15.0f, 9.0f, 8.0f, 1.0f, 5.0f, 12.0f, 10.0f, 7.0f, 11.0f, 13.0f };
    private float[] leafAngles = new float[] { -1.0f, 2.0f, 3.0f, 4.0f, 5.0f, -6.0f, 7.0f, 8.0f, 9.0f, 0.01f,
					    15.0f, 9.0f, 8.0f, 1.0f, 5.0f, 12.0f, 10.0f, 7.0f, 11.0f, 13.0f,
					    -1.0f, 2.0f, 3.0f, 4.0f, 5.0f, -6.0f, 7.0f, 8.0f, 9.0f, 0.01f,
					    15.0f, 9.0f, 8.0f, 1.0f, 5.0f, 12.0f, 10.0f, 7.0f, 11.0f, 13.0f };
    private float[] leaf2Angles = new float[] { 10.0f, 9.0f, 8.0f, 7.0f, -3.0f, -5.0f, -6.0f, 3.0f, 2.0f, 0.01f,
	    					15.0f, 9.0f, 8.0f, 1.0f, 5.0f, 12.0f, 10.0f, 7.0f, 11.0f, 13.0f,
	    					10.0f, 9.0f, 8.0f, 7.0f, -3.0f, -5.0f, -6.0f, 3.0f, 2.0f, 0.01f,
	    					15.0f, 9.0f, 8.0f, 1.0f, 5.0f, 12.0f, 10.0f, 7.0f, 11.0f, 13.0f };
    private float[] leaf3Angles = new float[] { -8.5f, -9.11f, -6.0f, 3.0f, 2.0f, 0.01f, 8.2f, 5.2f, 0.5f, 9.3f,
				        2.3f, 15.0f, 9.0f, 8.0f, 1.0f, 5.0f, 12.0f, 10.0f, 7.0f, 11.0f, 13.0f,
				        -8.5f, -9.11f, -6.0f, 3.0f, 2.0f, 0.01f, 8.2f, 5.2f, 0.5f, 9.3f,
				        2.3f, 15.0f, 9.0f, 8.0f, 1.0f, 5.0f, 12.0f, 10.0f, 7.0f, 11.0f, 13.0f };
    private float[] spinAmountA = new float[] { 0.5f, 0.2f, 1.2f, 0.9f, 1.0f, 0.3f, 1.5f, 0.8f, 0.0f, 1.0f,
				  3.9f, 2.3f, 15.0f, 9.0f, 8.0f, 1.0f, 5.0f, 12.0f, 10.0f, 7.0f, 11.0f, 13.0f,
				  0.5f, 0.2f, 1.2f, 0.9f, 1.0f, 0.3f, 1.5f, 0.8f, 0.0f, 1.0f,
				  3.9f, 2.3f, 15.0f, 9.0f, 8.0f, 1.0f, 5.0f, 12.0f, 10.0f, 7.0f, 11.0f, 13.0f };
    private float[] spinAmountB = new float[] { 0.6f, 0.7f, 2.1f, 0.2f, 1.1f, 2.3f, 2.1f, 4.2f, 1.8f, 2.9f,
					15.0f, 9.0f, 8.0f, 1.0f, 5.0f, 12.0f, 10.0f, 7.0f, 11.0f, 13.0f,
					0.6f, 0.7f, 2.1f, 0.2f, 1.1f, 2.3f, 2.1f, 4.2f, 1.8f, 2.9f,
					15.0f, 9.0f, 8.0f, 1.0f, 5.0f, 12.0f, 10.0f, 7.0f, 11.0f, 13.0f };
    private float[] spinAmountC = new float[] { 0.7f, 2.5f, 1.2f, 1.9f, 1.5f, 0.2f, 2.1f, 3.2f, 3.1f, 3.3f,
					15.0f, 9.0f, 8.0f, 1.0f, 5.0f, 12.0f, 10.0f, 7.0f, 11.0f, 13.0f,
					0.7f, 2.5f, 1.2f, 1.9f, 1.5f, 0.2f, 2.1f, 3.2f, 3.1f, 3.3f,
					15.0f, 9.0f, 8.0f, 1.0f, 5.0f, 12.0f, 10.0f, 7.0f, 11.0f, 13.0f };
    /**
     * Only ten entries are needed because the first layer alone reads them, and its loop always
     * stops at 10.
     */
    private int[] directions  = new int[] { 1, -1, 1, 1, -1, 1, -1, 1, 1, -1 };
    /**
     * Holds 1 or 0; multiplying the rotation terms by it turns spinning on or off.
     */
    private int spinFlag;
    private int leafCount;
    
    /**
     * Instantiates a new leaf renderer.
     */
    public LeafRenderer(Context context, int wallpaperIndex, float xOffset) {
	super();
	this.context = context;
	spinLeaf = new Leaf();
	driftLeaf = new Leaf();
	leaf = new Leaf();
	background = new Background();
	mode = wallpaperIndex;
	offsetX = xOffset;
	// Mode 3 gives 40 leaves in layers two and three and turns spin off; any other index gives 10
	// spinning leaves.
	if (mode == 3) {
	    spinFlag = 0;
	    leafCount = 40;
	    for (int i = 0; i < leafCount; i++) {
		// Replaces all 40 speeds and the X values of layers two and three; without this, entries
		// 10 to 39 would fall by 1.0 to 15.0 units per frame.
		leafFallSpeeds[i] = 0.02f + (Randomizer.random(0.01f));
		leaf2FallSpeeds[i] = 0.015f + (Randomizer.random(0.005f));
		leaf3FallSpeeds[i] = 0.011f + (Randomizer.random(0.005f));
		leaf2Xs[i] = Randomizer.random(33.0f);
		leaf3Xs[i] = Randomizer.random(33.0f);
		
	    }
	} else {
	    leafCount = 10;
	    spinFlag = 1;
	}
    }
    
    public void update() {
	
    }
    
    @Override
    public void onDrawFrame(GL10 gl) {
	// A new Randomizer each frame supplies the jitter calls below, while wrap-around X values come
	// from the static random.
	randomizer = new Randomizer();

	gl.glDisable(GL10.GL_DITHER);
	gl.glClear(GL10.GL_COLOR_BUFFER_BIT | GL10.GL_DEPTH_BUFFER_BIT);
	gl.glMatrixMode(GL10.GL_MODELVIEW);
	// Resetting the model-view matrix each frame keeps translations from piling up; each object
	// then pushes and pops its own transform.
	gl.glLoadIdentity();
	gl.glClientActiveTexture(GL10.GL_TEXTURE0);
		    
	// Background
	scrollOffset -= .01f;
		    
	gl.glPushMatrix();
	// The background sits at z -4.6, shifted sideways by the constructor's offset, while leaves
	// are drawn at -45; both lie within the 0.1 to 100 depth range set in onSurfaceChanged.
	gl.glTranslatef(offsetX, 0.0f, -4.6f);    
	background.draw(gl);
	gl.glPopMatrix();
		    
	// Leaf step1
	for (int i = 0; i < 10; i++) {
	    currentY = leafYs[i];
	    currentX = leafXs[i];
	    // Leaf 0 starts at 15.0 with speed 0.02, so it covers the 33 units down to -18 in about
	    // 1650 frames.
	    currentY -= leafFallSpeeds[i];
	    currentX += randomizer.jitter();
	    currentAngle = leafAngles[i];
	    currentAngle += randomizer.jitter();
	    gl.glPushMatrix();
	    gl.glTranslatef(currentX, currentY, -45.0f);   
	    // The += inside the call also changes the stored angle, so each frame the angle steps by
	    // directions[i] (plus or minus one degree) on top of the jitter. With spinFlag 0 the axis
	    // becomes (0, 0, spinAmountA[i]).
	    gl.glRotatef(currentAngle += directions[i], 0.0f, 1 * spinFlag, spinAmountA[i]);
	    spinLeaf.draw(gl);
	    gl.glPopMatrix();
	    // A leaf that falls past -18 restarts at 18 with a new X.
	    if (currentY <= -18.0f) {
		currentY = 18.0f;
		currentX = Randomizer.random(33.0f);
	    }
	    // Writing the values back is what carries the motion into the next frame.
	    leafYs[i] = currentY;
	    leafXs[i] = currentX;
	    leafAngles[i] = currentAngle;
	}
		    
	// Leaf step2
	for (int i = 0; i < leafCount; i++) {
	    currentY = leaf2Ys[i];
	    currentX = leaf2Xs[i];
	    currentY -= leaf2FallSpeeds[i];
	    currentX += randomizer.jitter();
	    currentAngle = leaf2Angles[i];
	    currentAngle += randomizer.jitter();
	    gl.glPushMatrix();
	    gl.glTranslatef(currentX, currentY, -45.0f);
	    // The post-decrement rotates by the angle before it is decreased and stores one degree
	    // less, so the angle drops by one degree per frame plus jitter; spinFlag 0 zeroes both the
	    // angle and the axis.
	    gl.glRotatef(spinFlag * currentAngle--, 0.0f, spinAmountB[i] * spinFlag, spinAmountA[i] * spinFlag);
	    driftLeaf.draw(gl);
	    gl.glPopMatrix();
	    if (currentY <= -18.0f) {
		currentY = 18.0f;
		currentX = Randomizer.random(33.0f);
	    }
	    leaf2Ys[i] = currentY;
	    leaf2Xs[i] = currentX;
	    leaf2Angles[i] = currentAngle;
	}
	
	// Leaf step3
	for (int i = 0; i < leafCount; i++) {
	    currentY = leaf3Ys[i];
	    currentX = leaf3Xs[i];
	    currentY -= leaf3FallSpeeds[i];
	    currentX += randomizer.jitter();
	    currentAngle = leaf3Angles[i];
	    currentAngle += randomizer.jitter();
	    gl.glPushMatrix();
	    gl.glTranslatef(currentX, currentY, -45.0f);
	    // Same angle stepping as layer two, with a different axis mix.
	    gl.glRotatef(spinFlag * currentAngle--, spinAmountA[i] * spinFlag, 1 * spinFlag, spinAmountC[i] * spinFlag);
	    leaf.draw(gl);
	    gl.glPopMatrix();
	    if (currentY <= -18.0f) {
		currentY = 18.0f;
		currentX = Randomizer.random(33.0f);
	    }
	    leaf3Ys[i] = currentY;
	    leaf3Xs[i] = currentX;
	    leaf3Angles[i] = currentAngle;
	}
    }
    
    @Override
    public void onSurfaceChanged(GL10 gl, int width, int height) {
	// Guarding against a height of 0 avoids division by zero; a 1080 by 1920 surface gives a ratio
	// of 0.5625.
	float ratio = (float) width / (height != 0 ? height : 1);
	gl.glViewport(0, 0, width, height);
	gl.glMatrixMode(GL10.GL_PROJECTION);
	gl.glLoadIdentity();
	GLU.gluPerspective(gl, 45.0f, ratio, 0.1f, 100.0f);
	gl.glMatrixMode(GL10.GL_MODELVIEW);
	gl.glLoadIdentity();
    }
    
    @Override
    public void onSurfaceCreated(GL10 gl, EGLConfig config) {
	
	// Load textures for objects
	background.loadTexture(gl, context, mode);
	// Textures are created here because this callback runs on the GL thread with a fresh context,
	// and it runs again whenever that context is recreated.
	spinLeaf.loadTexture(gl, context, mode);
	driftLeaf.loadTexture(gl, context, mode);
	leaf.loadTexture(gl, context, mode);
	gl.glEnable(GL10.GL_TEXTURE_2D);
	
	// Other states that don't change
	gl.glClearColor(0.0f, 0.0f, 0.0f, 0.5f);
	gl.glClearDepthf(1.0f);
	gl.glDepthFunc(GL10.GL_NEVER);
	gl.glHint(GL10.GL_PERSPECTIVE_CORRECTION_HINT, GL10.GL_NICEST);
    }
}
