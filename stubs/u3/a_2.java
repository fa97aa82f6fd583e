// Stand-in for the VPN library's routing rules (not served here): only the rule file location.
package u3;

import android.content.Context;

import java.io.File;

public final class a_2 {
    public static final a_3 f = new a_3();

    public static final class a_3 {
        /** The file holding rule set id. */
        public File a(String id, Context context) {
            return new File(context.getNoBackupFilesDir(), id + ".acl");
        }

        /** a() with defaults: bit 2 of mask set means the device storage as context. */
        public static File b(a_3 companion, String id, Context context, int mask) {
            return companion.a(id, (mask & 2) != 0 ? t3.c_2.e() : context);
        }
    }
}
