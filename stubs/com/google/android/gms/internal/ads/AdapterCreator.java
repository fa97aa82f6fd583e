// Google Mobile Ads stand-in (not served here): the mediation adapter creator; the stand-in has no mediation adapters.
package com.google.android.gms.internal.ads;

public final class AdapterCreator {
}
