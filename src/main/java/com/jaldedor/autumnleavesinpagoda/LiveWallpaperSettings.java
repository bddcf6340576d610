/*
 * A settings screen for the live wallpaper with one list option, keyOption, kept both in the
 * preferences file ghi_nho and as its index in a text file. On each change the listener writes and
 * commits the new value and opens the system screen for applying MyWallpaperService. It then ends
 * the app's own process.
 */
package com.jaldedor.autumnleavesinpagoda;

import android.app.WallpaperManager;
import android.content.ComponentName;
import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.preference.ListPreference;
import android.preference.Preference;
import android.preference.PreferenceActivity;

import java.io.File;

public class LiveWallpaperSettings extends PreferenceActivity implements SharedPreferences.OnSharedPreferenceChangeListener {
	private PreferenceFileStore fileStore;
	private ListPreference optionPreference;
	private String savedOption;

	public LiveWallpaperSettings() {
		new MyWallpaperService();
	}

	@Override
	@SuppressWarnings("deprecation")
	public void onCreate(Bundle savedInstanceState) {
		
		super.onCreate(savedInstanceState);
		// Must come before addPreferencesFromResource so that the keyOption entry reads and writes
		// ghi_nho rather than the default preferences file.
		getPreferenceManager().setSharedPreferencesName("ghi_nho");
		addPreferencesFromResource(R.xml.live_option);
		optionPreference = (ListPreference) findPreference("keyOption");
			optionPreference.setOnPreferenceChangeListener(new Preference.OnPreferenceChangeListener() {
				
				
				@Override
				public boolean onPreferenceChange(Preference p, Object o) {
					String newstyle = o.toString();
					
					// The list's entry values must be integer strings; anything else makes
					// Integer.parseInt throw before anything is saved.
					int index = Integer.parseInt(o.toString());
				
						String path = getFilesDir().getAbsolutePath();
						fileStore = new PreferenceFileStore();
						File f = new File(path + "autumn.txt");
						// Every change, the first one too, stores the selected index.
						if (!f.exists()){
							fileStore.write(String.valueOf(index),(path + "autumn.txt"));
						}
						else{
							fileStore.write(String.valueOf(index), (path + "autumn.txt"));
						}
						savedOption  =  fileStore.read(path + "autumn.txt") ;
						savedOption = savedOption.trim();
						savedOption.split(" ");
							optionPreference.setValue(newstyle);
							// setValue saves in the background; commit saves now, before the process ends below.
							getPreferenceManager().getSharedPreferences().edit().putString("keyOption", newstyle).commit();
					// Same intent as the wallpaper button in ChildActivity: API 16 and up open
					// MyWallpaperService's preview, and older versions open the chooser.
					Intent wallpaperChanger = new Intent();
					// If Android OS is >= 4.1: JellyBean:
					if (android.os.Build.VERSION.SDK_INT > 15) {
						wallpaperChanger.setAction(WallpaperManager.ACTION_CHANGE_LIVE_WALLPAPER);
						final String packageName = MyWallpaperService.class.getPackage().getName();
						final String className = MyWallpaperService.class.getCanonicalName();
						wallpaperChanger.putExtra(WallpaperManager.EXTRA_LIVE_WALLPAPER_COMPONENT,new ComponentName(packageName, className));
					}
					// Older versions: open the live wallpaper chooser
					else {
						wallpaperChanger.setAction(WallpaperManager.ACTION_LIVE_WALLPAPER_CHOOSER);
					}
					// CALL THE WALLPAPER CHOOSER
					startActivityForResult(wallpaperChanger, 0);
					// Ends this app's process as soon as the intent has been handed to the system.
					// After that, the chosen option survives only in the text file and the
					// committed preference.
					android.os.Process.killProcess(android.os.Process.myPid());
					return true;
					
				}
			});
		}
	@Override
	protected void onDestroy() {
		getPreferenceManager().getSharedPreferences()
	.unregisterOnSharedPreferenceChangeListener(this);
		super.onDestroy();
		
		
	}
	@Override
	protected void onResume() {
		super.onResume();
	}

	@Override
	public void onSharedPreferenceChanged(SharedPreferences sharedPreferences, String key) {
			
	}
	
    @Override
    public void onPause(){
        super.onPause();
    }

}
