// Stand-in for Firebase Remote Config's fetch-and-activate steps (not served here): step 0 activates, step 2 reports the outcome.
package com.google.firebase.remoteconfig;

import android.util.Log;

import com.google.android.gms.tasks.Task;

public final class FetchAndActivateStep implements Task.SuccessContinuation, Task.OnCompleteListener {
    private final FirebaseRemoteConfig remoteConfig;

    /** The step number picks the role; each role has its own entry point here. */
    public FetchAndActivateStep(FirebaseRemoteConfig remoteConfig, int step) {
        this.remoteConfig = remoteConfig;
    }

    @Override
    public Task then(Object result) {
        return remoteConfig.activate();
    }

    @Override
    public void onComplete(Task task) {
        if (task.isSuccessful()) {
            Log.d("FirebaseRemoteConfig", "Config params updated: " + task.getResult());
        } else {
            Log.w("FirebaseRemoteConfig", "Fetch and activate failed", task.getException());
        }
    }
}
