// Google Mobile Ads stand-in (not served here): the data an ad request is built from (test-device ids).
package com.google.android.gms.internal.ads;

import java.util.HashSet;
import java.util.Set;

public final class RequestBuilderData {
    public final Set<String> testDeviceIds = new HashSet<>();
}
