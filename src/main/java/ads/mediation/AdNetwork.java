package ads.mediation;

import android.app.Activity;

/**
 * An ad network adapter, as its caller drives it.
 */
public interface AdNetwork {
	void loadAd();

	void setListener(AdListener listener);

	void showAd();

	void onDestroy(Activity activity);
}
