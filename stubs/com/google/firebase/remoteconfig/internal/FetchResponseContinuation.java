// Stand-in for Firebase Remote Config's fetch step (not served here): turns the fetch response into a null result.
package com.google.firebase.remoteconfig.internal;

import com.google.android.gms.tasks.Task;

public final class FetchResponseContinuation implements Task.SuccessContinuation {
    public static final FetchResponseContinuation INSTANCE = new FetchResponseContinuation();

    @Override
    public Task then(Object fetchResponse) {
        return Task.forResult(null);
    }
}
