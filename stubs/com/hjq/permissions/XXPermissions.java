// Stand-in for the permission-request library (not served here): asks Android through the activity's result registry and reports the answer.
package com.hjq.permissions;

import android.app.Activity;

import androidx.activity.ComponentActivity;
import androidx.activity.result.ActivityResultLauncher;
import androidx.activity.result.contract.ActivityResultContracts;
import androidx.core.app.ActivityCompat;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.Map;

/**
 * Gathers permission names, requests them once through the activity's result registry, which needs
 * a ComponentActivity, then reports the granted list and the refused list, flagging when any
 * refused one no longer warrants a rationale.
 */
public final class XXPermissions {
    private final ComponentActivity activity;
    private final List<String> permissions = new ArrayList<>();
    private ActivityResultLauncher<String[]> launcher;

    private XXPermissions(Activity activity) {
        this.activity = (ComponentActivity) activity;
    }

    public static XXPermissions with(Activity activity) {
        return new XXPermissions(activity);
    }

    public XXPermissions permission(String... permissions) {
        this.permissions.addAll(Arrays.asList(permissions));
        return this;
    }

    /** Requests the permissions; the callback hears the granted ones, then the refused ones. */
    public void request(OnPermissionCallback callback) {
        launcher = activity.getActivityResultRegistry().register("XXPermissions#" + System.identityHashCode(this),
                new ActivityResultContracts.RequestMultiplePermissions(), result -> report(result, callback));
        launcher.launch(permissions.toArray(new String[0]));
    }

    private void report(Map<String, Boolean> result, OnPermissionCallback callback) {
        launcher.unregister();
        List<String> granted = new ArrayList<>();
        List<String> refused = new ArrayList<>();
        boolean never = false;
        for (String permission : permissions) {
            if (Boolean.TRUE.equals(result.get(permission))) {
                granted.add(permission);
            } else {
                refused.add(permission);
                never |= !ActivityCompat.shouldShowRequestPermissionRationale(activity, permission);
            }
        }
        if (!granted.isEmpty()) {
            callback.onGranted(granted, refused.isEmpty());
        }
        if (!refused.isEmpty()) {
            callback.onDenied(refused, never);
        }
    }
}
