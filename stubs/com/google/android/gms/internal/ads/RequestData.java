// Google Mobile Ads stand-in (not served here): an ad request's data.
package com.google.android.gms.internal.ads;

import java.util.Set;

public final class RequestData {
    public final Set<String> testDeviceIds;

    public RequestData(RequestBuilderData data) {
        testDeviceIds = data.testDeviceIds;
    }
}
