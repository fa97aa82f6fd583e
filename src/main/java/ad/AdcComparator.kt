package ad

import com.sky.circlewifianalyzerapplock.bean.AdcBean

/** Orders the configs of a space by priority (wal_pro), highest first. */
class AdcComparator : Comparator<AdcBean> {
    companion object {
        val instance = AdcComparator()
    }

    override fun compare(first: AdcBean, second: AdcBean): Int = second.wal_pro - first.wal_pro
}
