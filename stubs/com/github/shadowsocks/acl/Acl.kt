// Stand-in for the VPN library's routing rules (not served here): only the rule file location.
package com.github.shadowsocks.acl

import android.content.Context
import com.github.shadowsocks.Core
import java.io.File

class Acl {
    companion object {
        /** The file holding rule set id. */
        fun getFile(id: String, context: Context = Core.deviceStorage) = File(context.noBackupFilesDir, "$id.acl")
    }
}
