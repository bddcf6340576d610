/*
 * A full-screen screen with two image buttons, each playing a sound, placed side by side from the
 * display size, plus a banner ad and an interstitial ad. Each tap releases the current MediaPlayer
 * and creates a new one, so at most one sound plays and a second tap restarts it. onDestroy
 * releases the last player. When the interstitial closes, the listener requests another ad and
 * finishes the activity.
 */
package com.jaldedor.autumnleavesinpagoda;

import android.app.Activity;
import android.graphics.Point;
import android.media.MediaPlayer;
import android.os.Bundle;
import android.view.Display;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.Button;
import android.widget.ImageButton;

import com.google.android.gms.ads.AdListener;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdView;
import com.google.android.gms.ads.InterstitialAd;

public class ChuongMo extends Activity {
	private int leftX;
	private int rightX;
	private int topY;
	private int buttonWidth;
	private int buttonHeight;
	InterstitialAd interstitialAd;
	private MediaPlayer mediaPlayer;
	
	private void loadInterstitialAd(){
		AdRequest.Builder builder = new AdRequest.Builder();
		
	    builder.addTestDevice("YOUR_DEVICE_HASH");
	    
		AdRequest adRequest = builder.build();
		   interstitialAd.loadAd(adRequest);
	}
	public void playChuong(){
		releasePlayer();
		mediaPlayer = MediaPlayer.create(ChuongMo.this, R.raw.chuong);
		mediaPlayer.start();
	}
	public void playMo(){
		releasePlayer();
		mediaPlayer = MediaPlayer.create(ChuongMo.this, R.raw.mo);
		mediaPlayer.start();
	}
	/**
	 * Setting the field to null after release makes a second call, such as from onDestroy after a
	 * tap, do nothing.
	 */
	public void releasePlayer(){
		if( mediaPlayer!= null){
			mediaPlayer.release();
			mediaPlayer= null;
			
		}
	}
	
	@Override
	protected void onDestroy() {
		releasePlayer();
		super.onDestroy();
	}

	@Override
	public void onBackPressed() {
		finish();
	}
	@Override
  protected void onCreate(Bundle savedInstanceState) {
      // Full screen without a title bar
      this.requestWindowFeature(Window.FEATURE_NO_TITLE);
      this.getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN, WindowManager.LayoutParams.FLAG_FULLSCREEN);
      super.onCreate(savedInstanceState);
      // requestWindowFeature must run before setContentView, which is why the window setup comes
      // first.
      setContentView(R.layout.mochuong);
      Display display = getWindowManager().getDefaultDisplay();
      Point screenSize = new Point();
      
      display.getSize(screenSize);
      //Resize the button
      buttonWidth =  Math.round(screenSize.x)/2;
      // These are integer sums. On a 1080 by 1920 display, buttonWidth is 540 and buttonHeight is
      // 540 * 170 / 200 = 459. leftX is (540 - 540) / 2 = 0, rightX is 540 and topY is 960, so the
      // two buttons fill the left and right halves from the vertical middle down.
      buttonHeight  = Math.round(buttonWidth) * 170 /200;
      leftX = (Math.round(screenSize.x)/2 - buttonWidth)/2;
      rightX = Math.round(screenSize.x)/2+leftX;
      topY = Math.round(screenSize.y)/2;
      
      Button btnMainScreen=(Button) findViewById(R.id.btnExit);
		btnMainScreen.setOnClickListener(new View.OnClickListener() {
			public void onClick(View v) {
				onBackPressed();
			}
					});
		
		ImageButton ibtnChuong = (ImageButton)findViewById(R.id.ibtnChuong);
		 ibtnChuong.setOnClickListener(new View.OnClickListener() {
			public void onClick(View v) {
				playChuong();
			}
					});
        ViewGroup.LayoutParams chuongLayoutParams = ibtnChuong.getLayoutParams();
        // The changed params are passed back through setLayoutParams so the new size takes effect.
        // setX and setY then place the button at those pixel positions.
        chuongLayoutParams.height = buttonHeight;
        chuongLayoutParams.width = buttonWidth;
        ibtnChuong.setLayoutParams(chuongLayoutParams);
        ibtnChuong.setX(leftX);
        ibtnChuong.setY(topY);			
		ImageButton ibtnMo = (ImageButton)findViewById(R.id.ibtnMo);
		ibtnMo.setOnClickListener(new View.OnClickListener() {
			public void onClick(View v) {
				playMo();
			}
					});
        ViewGroup.LayoutParams moLayoutParams = ibtnMo.getLayoutParams();
        moLayoutParams.height = buttonHeight;
        moLayoutParams.width = buttonWidth;
        ibtnMo.setLayoutParams(moLayoutParams);
        ibtnMo.setX(rightX);
        ibtnMo.setY(topY);	
        AdView adView = (AdView) this.findViewById(R.id.adView);
		// The banner loads with a plain request built here, while the interstitial's request goes
		// through loadInterstitialAd.
		adView.loadAd(new AdRequest.Builder().build());
		
		 // Prepare the Interstitial Ad
		interstitialAd = new InterstitialAd(this);
		// Insert the Ad Unit ID
		interstitialAd.setAdUnitId("ca-app-pub-3940256099942544/1033173712");
 
		// Request for Ads
		loadInterstitialAd();
		interstitialAd.setAdListener(new AdListener() {
		    @Override
		      public void onAdClosed() {
		    	
		      	loadInterstitialAd();
		         finish();
		      }
		});
   }
	 
}
