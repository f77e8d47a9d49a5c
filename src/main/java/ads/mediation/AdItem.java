package ads.mediation;

/** An element of AdConfig's ad lists. */
public class AdItem {
}
