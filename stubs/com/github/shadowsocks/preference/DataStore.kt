// Stand-in for the VPN library's settings store (not served here): values kept in device-storage preferences.
package com.github.shadowsocks.preference

import android.content.Context
import android.content.SharedPreferences
import com.github.shadowsocks.Core

object DataStore {
    /** The settings other processes may read. */
    val publicStore = PublicStore()

    /** Whether the VPN may start before the user unlocks the device. */
    val directBootAware: Boolean
        get() = publicStore.prefs().getBoolean("directBootAware", false)

    class PublicStore {
        internal fun prefs(): SharedPreferences = Core.deviceStorage.getSharedPreferences("vpn_public_store", Context.MODE_PRIVATE)

        fun getLong(key: String): Long? {
            val prefs = prefs()
            return if (prefs.contains(key)) prefs.getLong(key, 0L) else null
        }

        fun putLong(key: String, value: Long) {
            prefs().edit().putLong(key, value).apply()
        }
    }
}
