// Stand-in for the permission-request library's callback (not served here).
package com.hjq.permissions;

import java.util.List;

public interface OnPermissionCallback {
    /** Some or all (all true) of the permissions are granted. */
    void onGranted(List<String> permissions, boolean all);

    /** Some permissions are refused; never: the user asked not to be asked again. */
    void onDenied(List<String> permissions, boolean never);
}
