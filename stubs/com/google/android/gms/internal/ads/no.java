// Google Mobile Ads stand-in (not served here): what a native load reports to: its listeners, options and ad unit.
package com.google.android.gms.internal.ads;

public final class no {
    s00 a;
    sk b;
    ur c;
    String d;
}
