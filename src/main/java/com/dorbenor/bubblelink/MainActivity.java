/*
 * Hosts the Unity player and ties it to the ad SDK. Each lifecycle callback is forwarded to the
 * matching SDK method, and onCreate also enables full screen, requests a bottom-centre banner and
 * runs the first-launch shortcut check. The public single-String methods ignore their argument and
 * map game events to SDK actions, several of them posting the work to the UI thread. The back key
 * and showExitAD both open the SDK's exit dialog, and confirming it ends the process.
 */
package com.dorbenor.bubblelink;

import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.os.Parcelable;
import android.preference.PreferenceManager;
import android.util.Log;
import android.view.KeyEvent;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import com.appgo.lib.SDK;
import com.appgo.lib.ads.AdBannerType;
import com.appgo.lib.ads.dialog.listener.OnExitListener;
import com.unity3d.player.UnityPlayerActivity;

public class MainActivity extends UnityPlayerActivity {
	private boolean showbanner = false;
	/**
	 * Set false by onPause and by a HOME key press, and set true again by onResume.
	 */
	private boolean restart = true;
	private String config;
	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		SDK.onCreate(this);
		SDK.showFullScreen(this);
		SDK.adRequestBanner(this, AdBannerType.CENTER_BOTTOM);
		// The boolean result is discarded; the call matters only for the preferences it writes on
		// the first launch.
		checkShortCut();
		
		RelativeLayout content = new RelativeLayout(this);
        RelativeLayout.LayoutParams rParam = new RelativeLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        rParam.addRule(RelativeLayout.ALIGN_PARENT_BOTTOM);
        // Adds an empty, full-size RelativeLayout over the Unity content; it holds no children in
        // this class.
        addContentView(content, new RelativeLayout.LayoutParams(
                ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
        
		
	}
	

	

	public void GetFeedBack(String msg){
	}
	
	public void GetTopTen(String msg){
		// Opens TestActivity whatever msg contains.
		Intent intent = new Intent(this,TestActivity.class);
		startActivity(intent);
	}
	
	public void GetCurrentGameLevel(String json)
	{
		
	}

	
	public void showBanner(String msg){
		SDK.adRequestBanner(this, AdBannerType.CENTER_BOTTOM);
	}
	
	public void showBannerFlag(String msg){
		this.runOnUiThread(new Runnable() {
			public void run() {
			}
		});
	}
	
	public void gameStop(String msg) {
		// Posted through runOnUiThread so that the SDK call runs on the UI thread, whichever
		// thread invokes this method; gameResume and showTableScreen do the same.
		this.runOnUiThread(new Runnable() {
			public void run() {
				SDK.gamePause(MainActivity.this);
				Log.v("doding","暂停");
			}
		});
	}

	public void gameResume(String msg) {
		this.runOnUiThread(new Runnable() {
			public void run() {
				SDK.gameAgain(MainActivity.this);
			}
		});
	}
	
	public void showTableScreen(String msg) {
		this.runOnUiThread(new Runnable() {
			public void run() {
				SDK.showGameAd(MainActivity.this);
			}
		});
	}
	
	public void showExitAD(String msg) {
		// Unlike the pause and resume methods, this calls SDK.exit on whatever thread invokes it.
		// Confirming runs SDK.exitExtra and then kills the process instead of finishing the
		// activity, so onPause, onStop and onDestroy never reach the SDK.
		SDK.exit(this, new OnExitListener() {
			
			@Override
			public void onExitEvent() {
				SDK.exitExtra();
				android.os.Process.killProcess(android.os.Process.myPid());
			}
		});
	}
	
	public void addShortcut() {
		try {
			
			// Asks the launcher, by broadcast, for a home-screen shortcut whose intent reopens
			// MainActivity; any failure is only printed.
			Intent shortcutintent = new Intent(
					"com.android.launcher.action.INSTALL_SHORTCUT");
			// 不允许重复创建
			shortcutintent.putExtra("duplicate", false);
			// 需要现实的名称
			shortcutintent.putExtra(Intent.EXTRA_SHORTCUT_NAME, getString(R.string.app_name));
			// 快捷图片
			Parcelable icon = Intent.ShortcutIconResource.fromContext(
					getApplicationContext(), R.drawable.appgo_btn_get_click);
			shortcutintent.putExtra(Intent.EXTRA_SHORTCUT_ICON_RESOURCE, icon);
			// 点击快捷图片，运行的程序主入口
			shortcutintent.putExtra(Intent.EXTRA_SHORTCUT_INTENT, new Intent(
					MainActivity.this, MainActivity.class));

			// 发送广播
			sendBroadcast(shortcutintent);
		} catch (Exception e) {

			e.printStackTrace();
		}
	}

	/**
	 * Returns true only when PREFS_PRIVATE already holds SHORTCUT_STATE=true. On the first launch
	 * the flag is false, so the method writes check_box=true to the default preferences and sets
	 * SHORTCUT_STATE. After that, every call returns true without writing anything. An exception
	 * is printed and leaves the result at false.
	 */
	public boolean checkShortCut() {
		boolean isInstall = false;
		
		try {
			SharedPreferences sharedPreferences = getSharedPreferences("PREFS_PRIVATE", MODE_PRIVATE);
			boolean isShortcut = sharedPreferences.getBoolean("SHORTCUT_STATE", false);
			Log.v("doding", "isShortcut exist?"+isShortcut);
			if(isShortcut){
				isInstall = true;
			}else{
				setLoopPlaySetting(true);
				saveShortcutState(true);
			}
		} catch (Exception e) {

			e.printStackTrace();
		}

		return isInstall;
	}
	
	public void saveShortcutState(boolean b){
		SharedPreferences sharedPreferences = null;
		try {
			sharedPreferences = getSharedPreferences("PREFS_PRIVATE", MODE_PRIVATE);
			SharedPreferences.Editor prefsPrivateEditor_s = sharedPreferences.edit();
					 prefsPrivateEditor_s.putBoolean("SHORTCUT_STATE", b);
					 // commit writes synchronously, so the flag is stored before checkShortCut
					 // returns.
					 prefsPrivateEditor_s.commit();
					 
		} catch (Exception e) {

			e.printStackTrace();
		}
	}
	
	public void setLoopPlaySetting(boolean b){
		SharedPreferences settings; 
        SharedPreferences.Editor editor; 
        try {
			settings = PreferenceManager.getDefaultSharedPreferences( this);
			editor = settings.edit(); 
			editor.putBoolean("check_box", b); 
			editor.commit(); 
		} catch (Exception e) {

			e.printStackTrace();
		}
		
	}
	
	
	@Override
	protected void onPause() {
		// The SDK is paused before the Unity player's own onPause, and onResume notifies the SDK
		// only after super.onResume.
		SDK.onPause(this);
		super.onPause();
		restart=false;
	}
	
	@Override
	protected void onResume() {
		super.onResume();
		restart=true;
		SDK.onResume(this);
	}
	
	
	@Override
	protected void onDestroy() {
		// SDK teardown runs before super.onDestroy, the mirror of onStart, where the SDK starts
		// after super.
		SDK.onDestroy(this);
		super.onDestroy();
	}
	
	@Override
	protected void onStart() {
		super.onStart();
		SDK.onStart(this);
	}
	
	@Override
	protected void onStop() {
		SDK.onStop(this);
		super.onStop();
	}
	
	@Override
	public void onBackPressed() {
		// When SDK.onBackPressed returns false, the press is swallowed. super.onBackPressed is
		// called on neither path, so the back key alone never finishes the activity.
		if (SDK.onBackPressed())
			SDK.exit(this, new OnExitListener() {
				@Override
				public void onExitEvent() {
					SDK.exitExtra();
					android.os.Process.killProcess(android.os.Process.myPid());
				}
			});
		else
			return;
	}
	@Override 
	public boolean onKeyDown(int keyCode, KeyEvent event) 
	{ 
	// HOME clears restart, and the key then goes on to the default handling.
	if (KeyEvent.KEYCODE_HOME == keyCode) 
	{ 
	restart=false; 
	} 

	return super.onKeyDown(keyCode, event); 
	} 
}
