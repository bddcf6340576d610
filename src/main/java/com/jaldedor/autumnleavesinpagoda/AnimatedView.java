/*
 * Draws one randomly chosen wallpaper bitmap, faded, and keeps redrawing it. Each onDraw decodes
 * the picked drawable, scales it and paints it, then posts a task that invalidates the view, which
 * schedules the next onDraw.
 */
package com.jaldedor.autumnleavesinpagoda;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.os.Handler;
import android.util.AttributeSet;
import android.view.View;

import java.util.Random;

public class AnimatedView extends View{
	private Bitmap bitmap;
	private Handler handler;
	private Runnable redrawTask;
	Random random = new Random();
	int yOffset = -1;
	/**
	 * Picked once per view instance, from 0 to 7 inclusive. Each of these eight values has its own
	 * branch in onDraw, so bitmap is always set before it is scaled.
	 */
	private int wallpaperIndex = random.nextInt(8);

	public AnimatedView(Context context, AttributeSet attributeset) {
		super(context, attributeset);
		this.redrawTask = new Runnable() {
			@Override
			public void run() {
				invalidate();
			}
		};
		this.handler = new Handler();
	}

	@Override
	protected void onDraw(Canvas canvas) {
			
		if(wallpaperIndex == 0){
				bitmap = BitmapFactory.decodeResource( getResources(), R.drawable.autumn_wallpaper_1);
			}
			if(wallpaperIndex == 1){ 
				bitmap = BitmapFactory.decodeResource( getResources(), R.drawable.autumn_wallpaper_1a);
			}
			if(wallpaperIndex == 2){
				bitmap = BitmapFactory.decodeResource( getResources(), R.drawable.autumn_wallpaper_1b);
			}
			if(wallpaperIndex == 3){
				bitmap = BitmapFactory.decodeResource( getResources(), R.drawable.autumn_wallpaper_1c);
			}
			if(wallpaperIndex == 4){
				bitmap = BitmapFactory.decodeResource( getResources(), R.drawable.autumn_wallpaper_1d);
			}
			if(wallpaperIndex == 5){
				bitmap = BitmapFactory.decodeResource( getResources(), R.drawable.autumn_wallpaper_1e);
				
			}
			if(wallpaperIndex == 6){
				bitmap = BitmapFactory.decodeResource( getResources(), R.drawable.autumn_wallpaper_1e);
			}
			
			if(wallpaperIndex == 7){
				bitmap = BitmapFactory.decodeResource( getResources(), R.drawable.autumn_wallpaper_1d);
			}
			Paint paint = new Paint();
			// An alpha of 100 out of 255 draws the image at about 39% opacity.
			paint.setAlpha(100);
			
			// The bitmap is scaled to three view widths wide and one view height tall. Drawing it
			// at x = -getWidth() shows its middle third: a 720-pixel-wide view shows pixels 720 to
			// 1439 of a 2160-pixel bitmap, shifted up one pixel by yOffset.
			bitmap = Bitmap.createScaledBitmap(bitmap, getWidth()*3, getHeight(), false);
			
			canvas.drawBitmap(bitmap, -getWidth(), yOffset, paint);
		handler.postDelayed(redrawTask, 0L);
	}
}
