package com.dorbenor.bubblelink;

import android.app.Activity;
import android.os.Bundle;
import android.widget.TextView;

/**
 * The screen that the game's GetTopTen opens: it shows its title.
 */
public class TestActivity extends Activity {
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		TextView text = new TextView(this);
		text.setText(getTitle());
		setContentView(text);
	}
}
