package app.vpn

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import app.ads.AdConfig
import app.analytics.SettingsStore
import com.github.shadowsocks.bg.BaseService
import com.sky.circlewifianalyzerapplock.bean.SerBean
import com.sky.circlewifianalyzerapplock.vpn.VPNMainActivity
import kotlinx.coroutines.Job
import kotlinx.coroutines.coroutineScope
import kotlinx.coroutines.launch

/** The VPN screen's state: the chosen server, its name and timer text, and the waits of a connect. */
class VPNViewModel : ViewModel() {
    @JvmField
    var country: String = SettingsStore.getInstance()?.selectedCountry ?: FAST_SERVER
    private var serverName: String = SettingsStore.getInstance()?.selectedServerName ?: FAST_SERVER

    /** The server name shown. */
    val serverNameLiveData = MutableLiveData(serverName)

    /** The connected time as HH:MM:SS. */
    val timerLiveData = MutableLiveData<String>()

    /** Leaves for the result screen once a connect or disconnect is done. */
    var finishCallback: () -> Unit = {}

    fun getServiceState(): BaseService.State = VPNMainActivity.currentState

    fun getSelectedCountry(): String = country

    fun getSelectedServerName(): String = serverName

    /** A server chosen in the list: shown now and kept for the next start. */
    fun select(name: String, country: String) {
        this.country = country
        serverName = name
        serverNameLiveData.value = name
        SettingsStore.getInstance()?.setSelectedCountry(country)
        SettingsStore.getInstance()?.setSelectedServerName(name)
    }

    /** For the fast server, pings every server for up to 3 s from startTime and takes the quickest. */
    suspend fun pickFastServer(startTime: Long) {
        if (serverName != FAST_SERVER) return
        val smartList = AdConfig.getServers()
        val resultList = ArrayList<SerBean>()
        coroutineScope {
            val jobs = smartList.indices.mapTo(ArrayList<Job>()) { launch { pingAndAdd(smartList, it, resultList) } }
            SelectServiceWaiter(resultList, smartList, startTime, jobs).run()
        }
        // DelayComparator puts the slowest first.
        resultList.sortWith(DelayComparator.INSTANCE)
        resultList.lastOrNull()?.let {
            country = it.ca_coun
            serverName = it.serName
        }
    }

    suspend fun waitForFinish(startTime: Long) = checkIsFinish(startTime, this)

    companion object {
        const val FAST_SERVER = "Fast Server"
    }
}
