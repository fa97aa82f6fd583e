// Google Mobile Ads stand-in (not served here): the SDK's full-screen ad screen; the stand-in's ads report show and dismissal without opening it.
package com.google.android.gms.ads;

import android.app.Activity;

public class AdActivity extends Activity {
}
