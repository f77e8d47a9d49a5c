/*
 * Tests the game's main activity under Robolectric by reading the static fields that SDK and
 * Chartboost keep, covering launch, the top-ten screen, the shortcut broadcast, pause and resume,
 * back handling and the exit dialog. Work that reaches SDK through the main looper is checked only
 * after the looper is idled. Those fields are static and outlive a test, so setup and some tests
 * reset them first.
 */
package com.dorbenor.bubblelink;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;
import android.content.Intent;
import android.os.Looper;
import android.os.Process;
import android.preference.PreferenceManager;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.RelativeLayout;
import android.widget.TextView;

import ads.mediation.AdConfig;

import com.appgo.lib.SDK;
import com.appgo.lib.ads.AdBannerType;
import com.chartboost.sdk.Chartboost;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowProcess;

@RunWith(RobolectricTestRunner.class)
public class MainActivityTest {
	private MainActivity activity;

	@Before
	public void launch() {
		// Empty credentials make the adapter fall back to the manifest's, which the launch test
		// sees in Chartboost.appId.
		AdConfig.appCredentials = new String[0];
		SDK.bannerType = null;
		// setup() drives the activity through create, start and resume, so launch work is done
		// before each test.
		activity = Robolectric.buildActivity(MainActivity.class).setup().get();
	}

	@Test
	public void launchRecordsShortcutGoesFullScreenAndRequestsBanner() {
		// Launch records the shortcut flag both in a private preferences file and in the default
		// preferences.
		assertTrue(activity.getSharedPreferences("PREFS_PRIVATE", 0).getBoolean("SHORTCUT_STATE", false));
		assertTrue(PreferenceManager.getDefaultSharedPreferences(activity).getBoolean("check_box", false));
		assertTrue(activity.checkShortCut());
		assertTrue((activity.getWindow().getAttributes().flags & WindowManager.LayoutParams.FLAG_FULLSCREEN) != 0);
		ViewGroup content = activity.findViewById(android.R.id.content);
		// The last child of the content view must be a RelativeLayout that fills the screen.
		RelativeLayout over = (RelativeLayout) content.getChildAt(content.getChildCount() - 1);
		assertEquals(ViewGroup.LayoutParams.MATCH_PARENT, over.getLayoutParams().width);
		assertEquals(ViewGroup.LayoutParams.MATCH_PARENT, over.getLayoutParams().height);
		assertEquals(AdBannerType.CENTER_BOTTOM, SDK.bannerType);
		assertEquals("cb-app-id", Chartboost.appId);

		// Clearing it shows that showBanner on its own requests the bottom banner again.
		SDK.bannerType = null;
		activity.showBanner("");
		assertEquals(AdBannerType.CENTER_BOTTOM, SDK.bannerType);
	}

	@Test
	public void getTopTenOpensTestActivityWithItsLabel() {
		// TestActivity shows its title, which by default is its manifest label, expected to be Top
		// Ten.
		activity.GetTopTen("");
		Intent started = shadowOf(activity).getNextStartedActivity();
		assertEquals(TestActivity.class.getName(), started.getComponent().getClassName());
		TestActivity top = Robolectric.buildActivity(TestActivity.class, started).setup().get();
		ViewGroup content = top.findViewById(android.R.id.content);
		assertEquals("Top Ten", ((TextView) content.getChildAt(0)).getText().toString());
	}

	@Test
	public void addShortcutBroadcastsInstallShortcut() {
		activity.addShortcut();
		Intent sent = shadowOf(RuntimeEnvironment.getApplication()).getBroadcastIntents().get(0);
		assertEquals("com.android.launcher.action.INSTALL_SHORTCUT", sent.getAction());
		assertEquals("Bubble Link", sent.getStringExtra(Intent.EXTRA_SHORTCUT_NAME));
		// False asks the launcher not to add a second icon when one already exists.
		assertFalse(sent.getBooleanExtra("duplicate", true));
		Intent.ShortcutIconResource icon = sent.getParcelableExtra(Intent.EXTRA_SHORTCUT_ICON_RESOURCE);
		assertEquals(activity.getResources().getResourceName(R.drawable.appgo_btn_get_click), icon.resourceName);
		Intent target = sent.getParcelableExtra(Intent.EXTRA_SHORTCUT_INTENT);
		assertEquals(MainActivity.class.getName(), target.getComponent().getClassName());
	}

	@Test
	public void gameStopPausesAndGameResumeResumes() {
		activity.gameStop("");
		// The pause only lands once the main looper runs its queued work.
		shadowOf(Looper.getMainLooper()).idle();
		assertTrue(SDK.paused);
		activity.gameResume("");
		shadowOf(Looper.getMainLooper()).idle();
		assertFalse(SDK.paused);
	}

	@Test
	public void backClosesTheShownInterstitialThenOpensTheExitDialog() {
		// Expected to show the interstitial cached at launch under the location Default.
		activity.showTableScreen("");
		shadowOf(Looper.getMainLooper()).idle();
		assertEquals("Default", Chartboost.showing);

		activity.onBackPressed();
		assertNull(Chartboost.showing);
		assertNull(ShadowAlertDialog.getLatestAlertDialog());
		// SDK's listener reloads on dismissal, so a fresh Default interstitial is cached at once.
		assertTrue(Chartboost.hasInterstitial("Default"));

		// With nothing showing, back falls through to the exit dialog.
		activity.onBackPressed();
		assertTrue(ShadowAlertDialog.getLatestAlertDialog().isShowing());
	}

	@Test
	public void exitDialogCancelsOrKillsTheProcess() {
		SDK.exited = false;
		activity.showExitAD("");
		AlertDialog dialog = ShadowAlertDialog.getLatestAlertDialog();
		// SDK.exit gives cancel no listener, so it only dismisses the dialog.
		dialog.getButton(AlertDialog.BUTTON_NEGATIVE).performClick();
		shadowOf(Looper.getMainLooper()).idle();
		assertFalse(dialog.isShowing());
		assertFalse(SDK.exited);
		assertFalse(ShadowProcess.wasKilled(Process.myPid()));

		activity.showExitAD("");
		// OK runs the OnExitListener given by showExitAD; the test expects it to call
		// SDK.exitExtra and kill this process.
		ShadowAlertDialog.getLatestAlertDialog().getButton(AlertDialog.BUTTON_POSITIVE).performClick();
		shadowOf(Looper.getMainLooper()).idle();
		assertTrue(SDK.exited);
		assertTrue(ShadowProcess.wasKilled(Process.myPid()));
	}
}
