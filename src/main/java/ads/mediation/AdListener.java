package ads.mediation;

/**
 * How an ad network reports to its caller.
 */
public interface AdListener {
	void onFailedToReceiveAd(AdNetwork network, String error);

	void onDismissScreen(AdNetwork network);
}
