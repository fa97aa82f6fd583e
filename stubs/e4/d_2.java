// Stand-in for the VPN library's direct-boot helper (not served here): the stand-in service counts no traffic, so flushing drops the stored counters.
package e4;

import java.io.File;

public final class d_2 {
    public static final d_2 a = new d_2();

    /** Moves traffic counted before unlock out of device storage. */
    public void b() {
        File stats = new File(t3.c_2.e().getNoBackupFilesDir(), "stat_main");
        if (stats.exists() && !stats.delete()) {
            stats.deleteOnExit();
        }
    }
}
