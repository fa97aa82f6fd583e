package app.vpn

import com.sky.circlewifianalyzerapplock.bean.SerBean
import kotlinx.coroutines.Job
import kotlinx.coroutines.delay

class SelectServiceWaiter constructor(
    private val services: ArrayList<SerBean>,
    private val targetServices: ArrayList<SerBean>,
    private val startTime: Long,
    private val jobs: ArrayList<Job>
) {
    /**
     * Jobs are cancelled whether or not every target arrived, and the 3000 ms window counts from
     * startTime, not from this call.
     */
    suspend fun run() {
        // Wait up to 3 s for all target services to be collected, then cancel the remaining jobs
        while (services.size < targetServices.size && System.currentTimeMillis() - startTime < 3000L) {
            delay(200L)
        }
        for (j in jobs) {
            j.cancel()
        }
    }
}
