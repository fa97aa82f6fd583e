/*
 * Assigns the user to ad plan "a" or "b" by a random draw seeded from the clock, and records the
 * choice as the Firebase user property cwa_type. It also checks a referrer string for a fixed set
 * of campaign markers.
 */
package app.analytics;

import com.google.firebase.analytics.FirebaseAnalytics;
import com.sky.circlewifianalyzerapplock.MyApp;

import kotlin.random.XorWowRandom;

import logging.AppLog;

public final class CampaignUtils {
    public static boolean enabled = true;
    /** Set after a long absence when the remote ad-mode value is 2. */
    public static boolean isSimpleMode;

    // picks plan "b" when percent exceeds a random value in [1, 100), else "a"
    public static final String assignAdPlan(int percent) {
        String type;
        long stamp = System.currentTimeMillis();
        // The seed is the low and high 32 bits of the current millisecond time, so two calls in
        // the same millisecond get the same draw.
        XorWowRandom random = new XorWowRandom((int) stamp, (int) (stamp >> 32));
        // The draw is 1 to 99. With percent 30, draws 1 to 29 give "b" and the rest give "a". Any
        // percent of 1 or less always gives "a", and 100 or more always gives "b".
        if (percent > random.nextInt(1, 100)) {
            type = "b";
        } else {
            type = "a";
        }
        AppLog.log("Firebase event", "setUserProperty  key cwa_type value->" + type);
        FirebaseAnalytics firebase = FirebaseAnalytics.getInstance(MyApp.getApp());
        firebase.setUserProperty("cwa_type", type);
        return type;
    }

    /**
     * Plain substring tests: one match anywhere is enough. A null referrer throws
     * NullPointerException.
     */
    public static final boolean isKnownCampaignReferrer(String referrer) {
        return referrer.contains("fb4a") || referrer.contains("gclid")
            || referrer.contains("not%20set") || referrer.contains("youtubeads")
            || referrer.contains("%7B%22");
    }
}
