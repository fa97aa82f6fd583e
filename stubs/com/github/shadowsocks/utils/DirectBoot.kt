// Stand-in for the VPN library's direct-boot helper (not served here): the stand-in service counts no traffic, so flushing drops the stored counters.
package com.github.shadowsocks.utils

import com.github.shadowsocks.Core
import java.io.File

object DirectBoot {
    /** Moves traffic counted before unlock out of device storage. */
    fun flushTrafficStats() {
        val stats = File(Core.deviceStorage.noBackupFilesDir, "stat_main")
        if (stats.exists() && !stats.delete()) {
            stats.deleteOnExit()
        }
    }
}
