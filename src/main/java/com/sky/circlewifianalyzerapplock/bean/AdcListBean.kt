/*
 * Groups two integer counts with eight separately named lists of AdcBean records, one list per
 * category.
 */
package com.sky.circlewifianalyzerapplock.bean

import androidx.annotation.Keep

@Keep
data class AdcListBean(
    val wal_s_num: Int,
    val wal_c_num: Int,
    val wal_sp:ArrayList<AdcBean>,
    val wal_h_n:ArrayList<AdcBean>,
    val wal_w_t_i:ArrayList<AdcBean>,
    val wal_input_pwd_i:ArrayList<AdcBean>,
    val wal_return_i:ArrayList<AdcBean>,
    val ca_vpn_n:ArrayList<AdcBean>,
    val ca_re_n:ArrayList<AdcBean>,
    val ca_link_i:ArrayList<AdcBean>,
)
