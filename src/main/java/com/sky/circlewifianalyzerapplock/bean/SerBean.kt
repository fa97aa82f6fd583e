/*
 * Holds one server's connection details plus a derived display label and a mutable delay.
 */
package com.sky.circlewifianalyzerapplock.bean

import android.text.TextUtils
import androidx.annotation.Keep

@Keep
data class SerBean(
    val ca_account: String,
    val ca_port: Int,
    val ca_password: String,
    val ca_coun: String,
    val ca_city:String,
    val ca_ip: String,
){
    val serName:String get(){
        // An empty city yields just ca_coun, with no trailing dash.
        return if (TextUtils.isEmpty(ca_city)){
            ca_coun
        }else{
            ca_coun+"-"+ca_city
        }
    }
    /**
     * Declared in the body, so equals, hashCode and copy ignore it; starts at Int.MAX_VALUE.
     */
    var delay = Int.MAX_VALUE
}
