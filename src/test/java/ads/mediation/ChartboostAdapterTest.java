/*
 * Tests the Chartboost adapter under Robolectric through Chartboost's static fields, which record
 * the started credentials and the location on screen. A helper sets AdConfig's static credentials,
 * builds an adapter and attaches a listener that copies the reporting network and error into
 * fields for the assertions.
 */
package ads.mediation;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import android.app.Activity;

import com.chartboost.sdk.Chartboost;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class ChartboostAdapterTest {
	private Activity activity;
	private AdNetwork failed;
	private AdNetwork dismissed;
	/**
	 * Starts non-null so that the null-error assertion proves the listener wrote it.
	 */
	private String error = "unset";

	@Before
	public void setUp() {
		// ManifestReader dereferences this static context, so it must be set before an adapter
		// reads manifest meta-data.
		ManifestReader.context = RuntimeEnvironment.getApplication();
		activity = Robolectric.buildActivity(Activity.class).setup().get();
	}

	private ChartboostAdapter adapter(String... credentials) {
		AdConfig.appCredentials = credentials;
		ChartboostAdapter adapter = new ChartboostAdapter(activity);
		adapter.setListener(new AdListener() {
			@Override
			public void onFailedToReceiveAd(AdNetwork network, String e) {
				failed = network;
				error = e;
			}

			@Override
			public void onDismissScreen(AdNetwork network) {
				dismissed = network;
			}
		});
		return adapter;
	}

	@Test
	public void startsWithConfiguredCredentialsElseTheManifests() {
		adapter("id", "signature");
		assertEquals("id", Chartboost.appId);
		assertEquals("signature", Chartboost.appSignature);
		adapter();
		assertEquals("cb-app-id", Chartboost.appId);
		assertEquals("cb-app-signature", Chartboost.appSignature);
	}

	@Test
	public void failedLoadReachesListenerWithNullErrorAndShowsNothing() {
		// Empty strings make Chartboost.cacheInterstitial fail with INVALID_CREDENTIALS, yet the
		// adapter must hand the listener a null error.
		ChartboostAdapter adapter = adapter("", "");
		adapter.loadAd();
		assertSame(adapter, failed);
		assertNull(error);
		assertFalse(adapter.isReady());
		adapter.showAd();
		assertNull(Chartboost.showing);
	}

	@Test
	public void backDismissesTheShownInterstitial() {
		ChartboostAdapter adapter = adapter("id", "signature");
		adapter.loadAd();
		adapter.showAd();
		// The adapter answers the opposite of Chartboost: false while this press closed an
		// interstitial, true once nothing is showing.
		assertFalse(ChartboostAdapter.onBackPressed());
		assertSame(adapter, dismissed);
		assertTrue(ChartboostAdapter.onBackPressed());
	}
}
