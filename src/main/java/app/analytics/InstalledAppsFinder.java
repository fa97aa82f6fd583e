/*
 * Lists the installed applications that have a launch intent, leaving out this app. It filters in
 * two passes: first it drops packages with no name, then it keeps only launchable packages other
 * than this one. It returns their ApplicationInfo objects in the order the PackageManager gave
 * them.
 */
package app.analytics;

import android.content.pm.ApplicationInfo;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;

import com.sky.circlewifianalyzerapplock.MyApp;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import java.util.Objects;

public final class InstalledAppsFinder {
    public static final InstalledAppsFinder INSTANCE = new InstalledAppsFinder();

    public final ArrayList<ApplicationInfo> getInstalledApps(PackageManager pm) {
        ArrayList<ApplicationInfo> items = new ArrayList<>();
        // The flag also asks for packages that were uninstalled but whose data was kept. Such
        // packages do not pass the launch-intent test below.
        List<PackageInfo> packageInfo = pm.getInstalledPackages(PackageManager.GET_UNINSTALLED_PACKAGES);
        List<PackageInfo> namedPackages = new ArrayList<>();
        Iterator<PackageInfo> it = packageInfo.iterator();
        while (it.hasNext()) {
            PackageInfo candidate = it.next();
            String packageName = candidate.packageName;
            // Null or empty package names are skipped here, so the second pass never asks for a
            // launch intent without a name.
            if (!(packageName == null || packageName.length() == 0)) {
                namedPackages.add(candidate);
            }
        }
        Iterator<PackageInfo> namedIterator = namedPackages.iterator();
        while (namedIterator.hasNext()) {
            PackageInfo info = namedIterator.next();
            ApplicationInfo appinfo = info.applicationInfo;
            String appPackageName = appinfo.packageName;
            // only launchable apps, excluding this app itself
            if ((pm.getLaunchIntentForPackage(appPackageName) != null) && !Objects.equals(info.packageName, MyApp.getApp().getPackageName())) {
                // The result is a new list on each call. It is empty when no package qualifies.
                items.add(appinfo);
            }
        }
        return items;
    }

    public InstalledAppsFinder() {
    }
}
