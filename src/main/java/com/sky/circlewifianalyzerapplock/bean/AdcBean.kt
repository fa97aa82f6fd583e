/*
 * Plain immutable value type of three strings and one integer.
 */
package com.sky.circlewifianalyzerapplock.bean

import androidx.annotation.Keep

@Keep
data class AdcBean(
    val wal_t: String,
    val wal_pro: Int,
    val wal_p: String,
    val wal_id: String,
)
