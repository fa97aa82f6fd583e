package app.vpn;

import android.app.Activity;
import android.widget.Toast;

import com.circleapplock.secure.privacy.R;
import com.google.android.gms.internal.ads.sx;
import com.sky.circlewifianalyzerapplock.vpn.VResultActivity;

import java.util.List;

import ja.f_2;
import ta.a_2;
import u9.d_2;

/**
 * Permission handler for VResultActivity. a runs onGranted whatever the all flag says; b only
 * shows a short failure toast.
 */
public final class VResultPermissionHandler implements d_2 {
    public final a_2<f_2> onGranted;
    public final VResultActivity activity;

    public VResultPermissionHandler(a_2<f_2> onGranted, VResultActivity activity) {
        this.onGranted = onGranted;
        this.activity = activity;
    }

    @Override
    public void a(List<String> permissions, boolean all) {
        sx.g(permissions, "permissions");
        onGranted.invoke();
    }

    @Override
    public void b(List<String> permissions, boolean never) {
        sx.g(permissions, "permissions");
        Activity activity = this.activity;
        Toast.makeText(activity, activity.getString(R.string.obtain_permission_failed), 0).show();
    }
}
