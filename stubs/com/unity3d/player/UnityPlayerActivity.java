// Stand-in for the Unity engine's host activity (no registry serves Unity); the game is not rebuilt.
package com.unity3d.player;

import android.app.Activity;
import android.os.Bundle;
import android.view.View;

public class UnityPlayerActivity extends Activity {
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		// A plain view stands for the game's surface.
		setContentView(new View(this));
	}
}
