/*
 * Supplies ad-unit configuration and a server list, each parsed with Gson from a string saved in
 * SettingsStore or, when that is missing or unusable, from JSON built into this object. It also
 * keeps daily click and show counters in SettingsStore under keys prefixed by getAdLimitDay(), and
 * isWallLimitReached compares them with the limits in the active ad configuration. Callers can
 * replace the ad configuration at runtime through adcListCache.
 */
package app.ads

import android.content.pm.ApplicationInfo
import app.analytics.SettingsStore
import com.google.gson.Gson
import com.sky.circlewifianalyzerapplock.bean.AdcListBean
import com.sky.circlewifianalyzerapplock.bean.SerBean
import com.sky.circlewifianalyzerapplock.bean.SerListBean

object AdConfig {
    // 广告缓存
    var adcListCache: AdcListBean? = null

    var installedApps = ArrayList<ApplicationInfo>()

    // 默认广告配置
    private const val DEFAULT_ADC = """
{
  "wal_s_num": 50,
  "wal_c_num": 15,
  "wal_sp": [{
    "wal_t": "o",
    "wal_pro": 1,
    "wal_p": "admob",
    "wal_id": "ca-app-pub-XXXXXXXXXXXXXXXX/YYYYYYYYYY"
  }],
  "wal_h_n": [{
    "wal_t": "n",
    "wal_pro": 1,
    "wal_p": "admob",
    "wal_id": "ca-app-pub-XXXXXXXXXXXXXXXX/YYYYYYYYYY"
  }],
  "wal_w_t_i": [{
    "wal_t": "i",
    "wal_pro": 1,
    "wal_p": "admob",
    "wal_id": "ca-app-pub-XXXXXXXXXXXXXXXX/YYYYYYYYYY"
  }],
  "wal_input_pwd_i": [{
    "wal_t": "i",
    "wal_pro": 1,
    "wal_p": "admob",
    "wal_id": "ca-app-pub-XXXXXXXXXXXXXXXX/YYYYYYYYYY"
  }],
  "wal_return_i": [{
    "wal_t": "i",
    "wal_pro": 1,
    "wal_p": "admob",
    "wal_id": "ca-app-pub-XXXXXXXXXXXXXXXX/YYYYYYYYYY"
  }],
  "ca_vpn_n": [{
    "wal_t": "n",
    "wal_pro": 1,
    "wal_p": "admob",
    "wal_id": "ca-app-pub-XXXXXXXXXXXXXXXX/YYYYYYYYYY"
  }],
  "ca_re_n": [{
    "wal_t": "n",
    "wal_pro": 1,
    "wal_p": "admob",
    "wal_id": "ca-app-pub-XXXXXXXXXXXXXXXX/YYYYYYYYYY"
  }],
  "ca_link_i": [{
    "wal_t": "i",
    "wal_pro": 1,
    "wal_p": "admob",
    "wal_id": "ca-app-pub-XXXXXXXXXXXXXXXX/YYYYYYYYYY"
  }]
}
"""

    // 读取保存的广告配置，为空时使用默认配置
    private object DefaultAdcLoader : () -> AdcListBean {
        /**
         * A null or empty "wal_adc" value falls back to DEFAULT_ADC; a malformed saved value makes
         * fromJson throw, and nothing here catches it.
         */
        override fun invoke(): AdcListBean {
            val adListConfig = SettingsStore.getInstance()?.getStr("wal_adc", null)
            val config = if (adListConfig.isNullOrEmpty()) DEFAULT_ADC else adListConfig
            return Gson().fromJson(config, AdcListBean::class.java)
        }
    }

    /**
     * Built once, on first use; later writes to "wal_adc" are not seen unless adcListCache is set.
     */
    private val localAdcListBean by lazy(DefaultAdcLoader)

    // 广告列表
    fun getAdcListBean(): AdcListBean {
        return adcListCache ?: localAdcListBean
    }

    // 默认服务器列表
    private object DefaultSerLoader : () -> SerListBean {
        override fun invoke(): SerListBean {
            val ser: String = """
{
  "ca_server": [
    {
      "ca_account": "chacha20-ietf-poly1305",
      "ca_port": 7641,  
      "ca_password": "YOUR_SERVER_PASSWORD",  
      "ca_coun": "Austria", 
      "ca_city": "Vienna", 
      "ca_ip": "203.0.113.10"  
    }    
  ]
}     
"""
            return Gson().fromJson(ser, SerListBean::class.java)
        }
    }

    private val localSerListBean by lazy(DefaultSerLoader)

    // 服务器列表
    fun getSerListBean(): SerListBean {
        val serverList = SettingsStore.getInstance()?.getServerList()
        // The saved list is read a second time for parsing. If parsing throws, runCatching
        // swallows the error and the built-in list is used; the return inside the lambda leaves
        // the whole function when parsing succeeds.
        if ((serverList?.isNotEmpty() == true)) {
            runCatching {
                return Gson().fromJson(
                    SettingsStore.getInstance()?.getServerList(),
                    SerListBean::class.java
                )
            }
        }
        return localSerListBean
    }

    // 点击次数
    var clickNum = SettingsStore.getInstance()?.let { it.getInt(it.getAdLimitDay() + "-clickNum", 0) } ?: 0
        get() = SettingsStore.getInstance()?.let { it.getInt(it.getAdLimitDay() + "-clickNum", 0) } ?: field
        set(clickNum) {
            field = clickNum
            val settingsStore = SettingsStore.getInstance()
            if (settingsStore != null) {
                // Writes under the key for the current getAdLimitDay() value, so a count set just
                // before that value changes is stored under the old key.
                settingsStore.setInt(settingsStore.getAdLimitDay() + "-clickNum", clickNum)
            }
        }

    // 展示次数
    var showNum = SettingsStore.getInstance()?.let { it.getInt(it.getAdLimitDay() + "-showNum", 0) } ?: 0
        get() = SettingsStore.getInstance()?.let { it.getInt(it.getAdLimitDay() + "-showNum", 0) } ?: field
        set(showNum) {
            field = showNum
            val settingsStore = SettingsStore.getInstance()
            if (settingsStore != null) {
                settingsStore.setInt(settingsStore.getAdLimitDay() + "-showNum", showNum)
            }
        }

    fun getServers(): java.util.ArrayList<SerBean> {
        // Any exception while loading or reading the list gives an empty list instead.
        runCatching {
            return getSerListBean().ca_server
        }
        return java.util.ArrayList<SerBean>()
    }

    fun isWallLimitReached(): Boolean {
        // Either limit is enough. With the built-in limits of 15 clicks and 50 shows, 15 clicks
        // gives true, while 14 clicks and 49 shows gives false.
        return clickNum >= getAdcListBean().wal_c_num || showNum >= getAdcListBean().wal_s_num
    }
}
