/*
 * Wraps a single mutable list of strings under one property.
 */
package com.sky.circlewifianalyzerapplock.bean

import androidx.annotation.Keep

@Keep
data class SmartCityBean(
    val ca_faster: ArrayList<String>,
)
