// Stand-in for the VPN library's Core (not served here): app globals and a start that runs the stand-in service; no tunnel.
package t3;

import android.app.Application;
import android.app.NotificationManager;
import android.app.PendingIntent;
import android.content.Context;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.os.Build;
import android.os.UserManager;

import com.github.shadowsocks.bg.BaseService;

import kotlin.jvm.functions.Function1;

public final class c_2 {
    public static final c_2 a_5 = new c_2();
    /** The application. */
    public static Application b_5;
    /** Builds the intent that opens the app from the service's notification. */
    public static Function1<Context, PendingIntent> c_4;

    public static Application b() {
        return b_5;
    }

    /** Device-protected storage, readable before the user unlocks the device. */
    public static Context e() {
        return Build.VERSION.SDK_INT >= 24 ? b_5.createDeviceProtectedStorageContext() : b_5;
    }

    public static NotificationManager f() {
        return (NotificationManager) b_5.getSystemService(Context.NOTIFICATION_SERVICE);
    }

    public static PackageInfo g() {
        try {
            return b_5.getPackageManager().getPackageInfo(b_5.getPackageName(), 0);
        } catch (PackageManager.NameNotFoundException e) {
            throw new IllegalStateException(e);
        }
    }

    public static UserManager i() {
        return (UserManager) b_5.getSystemService(Context.USER_SERVICE);
    }

    /** Starts the VPN service. */
    public void j() {
        BaseService.start(b_5);
    }
}
