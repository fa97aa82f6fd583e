/*
 * Wraps a single mutable list of SerBean server records.
 */
package com.sky.circlewifianalyzerapplock.bean

import androidx.annotation.Keep

@Keep
data class SerListBean(
    val ca_server: ArrayList<SerBean>,
)
