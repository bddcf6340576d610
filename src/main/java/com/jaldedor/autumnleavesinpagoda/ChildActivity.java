/*
 * Offers wallpaper, sharing and navigation buttons, and puts an interstitial ad in front of three
 * of them. The set-wallpaper, ChuongMo and LichViet buttons store a code in pendingAction and call
 * showAdIfReady. The ad listener's onAdClosed then reloads the ad and switches on that code to
 * start the chosen screen. If no ad has loaded, showAdIfReady calls onAdClosed itself, so the
 * action still runs at once; back, developer page and share act directly with no ad.
 */
package com.jaldedor.autumnleavesinpagoda;

import android.app.Activity;
import android.app.WallpaperManager;
import android.content.ComponentName;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.Toast;

import com.google.android.gms.ads.AdListener;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.InterstitialAd;

public  class ChildActivity extends Activity{
	InterstitialAd interstitialAd;

	private Button calendarButton;
	/**
	 * Set to 1, 7 or 8 before showAdIfReady and read in onAdClosed. While it is still 0, as before
	 * any button press, the switch matches no case and closing an ad only reloads it.
	 */
	private int pendingAction;
	private String regionCode;

	// Builds an ad request and loads the interstitial ad
	private void loadAd() {
			AdRequest.Builder builder = new AdRequest.Builder();
			
		    builder.addTestDevice("YOUR_DEVICE_HASH");

			AdRequest adRequest = builder.build();
		   	// Loading is asynchronous, so isLoaded stays false until the request finishes.
		   	// onCreate calls this once, and onAdClosed calls it again after each showing.
		   	interstitialAd.loadAd(adRequest);
	}
	// Closes the activity
	public void closeActivity() {
		finish();
	}

	// Opens the developer page
	public void openDeveloperPage() {
		Intent developerPageIntent = new Intent(Intent.ACTION_VIEW,Uri.parse("https://play.google.com/store/apps/developer?id=ExampleStudio"));
		startActivity(developerPageIntent);
	}

	// Shows the interstitial ad, if ready; else runs the pending action at once
	public void showAdIfReady() {
		if (interstitialAd.isLoaded())
			interstitialAd.show();
		else
		{
			Toast waitToast = Toast.makeText(getBaseContext(),getString(R.string.wait_text),
		            Toast.LENGTH_LONG);
		    waitToast.show();
		    // Calls the listener directly, so it depends on onCreate having already set it. This
		    // runs the same dispatch as a real close, including a fresh loadAd.
		    interstitialAd.getAdListener().onAdClosed();
		}
	}

	@Override
	public void onBackPressed() {
		finish();
	}

		// Opens the mochuong page
		public void openChuongMo() {
			// The action is stored before showAdIfReady() and acted on in the ad listener: when the
			// ad closes, or at once if no ad has arrived.
			pendingAction = 7;
			showAdIfReady();
		}

		// Opens share page for this wallpaper
		public void shareApp() {
			Intent shareIntent = new Intent(Intent.ACTION_SEND);
			shareIntent.setType("text/plain");
			shareIntent.putExtra(Intent.EXTRA_SUBJECT,
					getString(R.string.wallpaper_description));
			shareIntent.putExtra(
					Intent.EXTRA_TEXT,
					"https://play.google.com/store/apps/details?id=com.example.autumnleavesinpagoda");
			ChildActivity.this.startActivity(Intent.createChooser(shareIntent,
					getString(R.string.shareapps)));

		}
		
		// Sets the wallpaper
		public void setAsWallpaper() {
			pendingAction = 1;
			showAdIfReady();
		}
		// Opens the lich viet page
			public void openLichViet() {
				pendingAction = 8;
				showAdIfReady();
			}
		@Override
		protected void onCreate(Bundle savedInstanceState) {
			super.onCreate(savedInstanceState);
			setContentView(R.layout.activity_child);
			
			Button btnBackMain = (Button) findViewById(R.id.btnBackActivity);
			btnBackMain.setOnClickListener(new View.OnClickListener() {
				public void onClick(View v) {
					closeActivity();
				}
			});
		
			Button setButton = (Button) findViewById(R.id.setButton);
			setButton.setOnClickListener(new View.OnClickListener() {
				public void onClick(View v) {
					setAsWallpaper();
				}
			});
			Button appSourceButton = (Button)findViewById(R.id.btnJaldedor);
			appSourceButton.setOnClickListener(new View.OnClickListener() {
				public void onClick(View v) {
					openDeveloperPage();
				}
			});
			
				
			Button btnShare = (Button) findViewById(R.id.btnShare);
			btnShare.setOnClickListener(new View.OnClickListener() {
				public void onClick(View v) {
					shareApp();
				}
			});
			Button btnMo = (Button)findViewById(R.id.btnMoChuong);
			btnMo.setOnClickListener(new View.OnClickListener() {
				public void onClick(View v) {
					openChuongMo();
				}
			});
			calendarButton = (Button) findViewById(R.id.btnCalendar);
			calendarButton.setOnClickListener(new View.OnClickListener() {
				public void onClick(View v) {
					openLichViet();
				}
			});
			regionCode = getString(R.string.ma_vung_qt);
			// Integer.parseInt throws NumberFormatException if ma_vung_qt is not a plain integer.
			// Only the value 84 shows the calendar button; any other number hides it without
			// reserving layout space.
			if (Integer.parseInt(regionCode) == 84){
			calendarButton.setVisibility(View.VISIBLE);
			}else
			{
				calendarButton.setVisibility(View.GONE);
			}
			// Prepare the interstitial ad
			interstitialAd = new InterstitialAd(this);
			interstitialAd.setAdUnitId("ca-app-pub-0000000000000000/0000000000");
			loadAd();

			// The listener is set after the first loadAd call. Each later path into it, from the
			// ad or from showAdIfReady, starts with a button press after onCreate has finished.
			interstitialAd.setAdListener(new AdListener() {
				@Override
				 public void onAdClosed() {
					// The reload comes before the dispatch, so a new ad starts loading before this
					// activity may be left or finished.
					loadAd();
					
					switch (pendingAction) {
					case 1:
						// Wallpaper changer
						Intent wallpaperChanger = new Intent();
						// If Android OS is >= 4.1: JellyBean:
							
								if (android.os.Build.VERSION.SDK_INT > 15) {
									wallpaperChanger.setAction(WallpaperManager.ACTION_CHANGE_LIVE_WALLPAPER);
									// The component is built from MyWallpaperService's package and
									// full class name, so on SDK 16 and up the system opens that
									// service's preview directly. SDK 15 and below get the general
									// chooser plus a toast.
									final String packageName = MyWallpaperService.class.getPackage().getName();
									final String className = MyWallpaperService.class.getCanonicalName();
									wallpaperChanger.putExtra(WallpaperManager.EXTRA_LIVE_WALLPAPER_COMPONENT,new ComponentName(packageName, className));
								}
							
								// Older versions: open the live wallpaper chooser
								else  {
									Toast toast = Toast.makeText(getBaseContext(),getString(R.string.message_choose),Toast.LENGTH_LONG);
									toast.show();
									wallpaperChanger.setAction(WallpaperManager.ACTION_LIVE_WALLPAPER_CHOOSER);
								}
							
								// CALL THE WALLPAPER CHOOSER
								startActivityForResult(wallpaperChanger, 0);
						break;
					case 2:
						// Main screen
						Intent mainScreen = new Intent(ChildActivity.this, MainActivity.class);
						startActivity(mainScreen);
						break;
					case 3:
						// Developer page
						Intent developerPage = new Intent( Intent.ACTION_VIEW, 
					    								Uri.parse("https://play.google.com/store/apps/developer?id=ExampleStudio"));
						startActivity(developerPage);
						
						break;
					case 4:
						// Share
						Intent shareIntent = new Intent(Intent.ACTION_SEND);
						shareIntent.setType("text/plain");
						shareIntent.putExtra(Intent.EXTRA_SUBJECT,getString(R.string.wallpaper_description));
						shareIntent.putExtra(Intent.EXTRA_TEXT,"https://play.google.com/store/apps/details?id=com.example.autumnleavesinpagoda");	
						startActivity(Intent.createChooser(shareIntent,getString(R.string.shareapps)));	
						break;
					case 6:
						// Back
						finish();
						break;
					case 7:
						// Mơ chuông
						Intent mochuong = new Intent(ChildActivity.this, ChuongMo.class);
						startActivity(mochuong);
						break;
					case 8:
						// Lich viet
						Intent lichViet = new Intent(ChildActivity.this, LichViet.class);
						startActivity(lichViet);
						break;
					}
				}
								});
	}
}
