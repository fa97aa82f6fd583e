package app.vpn;

import android.app.Activity;
import android.widget.Toast;

import com.circleapplock.secure.privacy.R;
import kotlin.jvm.internal.Intrinsics;

import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import com.hjq.permissions.OnPermissionCallback;

/**
 * Permission handler for the location requests of the result and main screens. onGranted runs
 * the action whatever the all flag says; onDenied only shows a short failure toast.
 */
public final class VResultPermissionHandler implements OnPermissionCallback {
    public final Function0<Unit> onGranted;
    public final Activity activity;

    public VResultPermissionHandler(Function0<Unit> onGranted, Activity activity) {
        this.onGranted = onGranted;
        this.activity = activity;
    }

    @Override
    public void onGranted(List<String> permissions, boolean all) {
        Intrinsics.checkNotNullParameter(permissions, "permissions");
        onGranted.invoke();
    }

    @Override
    public void onDenied(List<String> permissions, boolean never) {
        Intrinsics.checkNotNullParameter(permissions, "permissions");
        Toast.makeText(activity, activity.getString(R.string.obtain_permission_failed), Toast.LENGTH_SHORT).show();
    }
}
