/*
 * Tests the app's reporting calls against a local MockWebServer. ServerUrl's system property is
 * pointed at that server, so every request keeps its path but lands there. A dispatcher records
 * each request in a queue and answers from a map keyed by path. Each test arms answers, triggers
 * the referrer listener, a post, an IP lookup, the area check or the campaign helpers, then reads
 * the recorded requests and the stored settings. Process-wide state in SettingsStore,
 * TBALogPostManager and AreaLimit is reset around each test.
 */
package app.analytics

import android.os.Bundle
import android.os.RemoteException
import com.android.installreferrer.api.InstallReferrerClient
import com.android.installreferrer.api.InstallReferrerStateListener
import com.android.installreferrer.api.ReferrerDetails
import com.google.firebase.analytics.FirebaseAnalytics
import kotlinx.coroutines.runBlocking
import network.ServerUrl
import okhttp3.mockwebserver.Dispatcher
import okhttp3.mockwebserver.MockResponse
import okhttp3.mockwebserver.MockWebServer
import okhttp3.mockwebserver.RecordedRequest
import org.json.JSONObject
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.shadows.ShadowLog
import java.util.concurrent.LinkedBlockingQueue
import java.util.concurrent.TimeUnit

/** Against a local server: install referrer, init log post, region limit, campaign (the VPN tests cover the events). */
@RunWith(RobolectricTestRunner::class)
class ReportingTest {
    /**
     * Started fresh in setUp and shut down in tearDown for each test.
     */
    private val server = MockWebServer()
    private val answers = HashMap<String, MockResponse>()
    /**
     * Filled from the server's dispatcher thread and drained by next() on the test thread.
     */
    private val requests = LinkedBlockingQueue<RecordedRequest>()
    private lateinit var store: SettingsStore

    @Before
    fun setUp() {
        // MyApp's own start-up lookups and post went to the offline address; let them finish first.
        waitFor { ShadowLog.getLogs().any { it.tag == "AreaLimitHelper" } && ShadowLog.getLogs().any { "descant" in it.msg } }
        // The wait returns once the app's own start-up lookups have logged, or after five seconds.
        // The short sleep then lets their requests end, so they are not recorded as this test's
        // traffic.
        Thread.sleep(200)
        server.dispatcher = object : Dispatcher() {
            override fun dispatch(request: RecordedRequest): MockResponse {
                requests.add(request)
                // The answer is cloned because sending a response consumes its body. The same
                // armed answer can then serve repeated requests, and unarmed paths get 404.
                return answers[request.requestUrl!!.encodedPath]?.clone() ?: MockResponse().setResponseCode(404)
            }
        }
        server.start()
        // server.url("/") gives the server's scheme, host and port. ServerUrl takes exactly those
        // three parts, so each path such as LOG is kept unchanged.
        System.setProperty(ServerUrl.PROPERTY, server.url("/").toString())
        // Clearing the singleton makes getInstance build a new store for this test.
        SettingsStore.instance = null
        store = SettingsStore.getInstance()
        // An empty ip is what makes a run of NetworkIpCoroutine look the address up again.
        TBALogPostManager.ip = ""
        AreaLimit.initialized = false
        AreaLimit.inLimitArea = false
    }

    @After
    fun tearDown() {
        // Switches back to the offline address before shutdown, so requests made after the test do
        // not reach a closed or reused port.
        System.setProperty(ServerUrl.PROPERTY, OFFLINE)
        server.shutdown()
        AreaLimit.initialized = false
        AreaLimit.inLimitArea = false
    }

    private fun answer(path: String, code: Int, body: String = "") {
        answers[path] = MockResponse().setResponseCode(code).setBody(body)
    }

    /** The next request to [path] within [seconds], or null; requests to other paths are skipped. */
    private fun next(path: String, seconds: Long = 5): RecordedRequest? {
        // A single deadline covers the whole wait. Requests to other paths are taken off the queue
        // and dropped.
        val end = System.currentTimeMillis() + seconds * 1000
        while (System.currentTimeMillis() < end) {
            val r = requests.poll(end - System.currentTimeMillis(), TimeUnit.MILLISECONDS) ?: return null
            if (r.requestUrl!!.encodedPath == path) return r
        }
        return null
    }

    private fun waitFor(condition: () -> Boolean): Boolean {
        val end = System.currentTimeMillis() + 5000
        // Polls every 20 ms for up to five seconds, then returns the condition's final value.
        while (!condition() && System.currentTimeMillis() < end) Thread.sleep(20)
        return condition()
    }

    /**
     * Reading the body consumes it, so call this at most once per request.
     */
    private fun RecordedRequest.json() = JSONObject(body.readUtf8())

    private class FakeReferrerClient(private val details: ReferrerDetails?) : InstallReferrerClient() {
        var ended = false
        override fun isReady() = true
        // Calls back at once with status 0, which is InstallReferrerResponse.OK, as if the service
        // had connected.
        override fun startConnection(listener: InstallReferrerStateListener) = listener.onInstallReferrerSetupFinished(0)
        override fun endConnection() {
            ended = true
        }
        // With null details, reading the referrer throws, which is how the failure test reaches
        // the error path.
        override fun getInstallReferrer(): ReferrerDetails = details ?: throw RemoteException("service gone")
    }

    private fun details(referrer: String) = ReferrerDetails(Bundle().apply {
        putString("install_referrer", referrer)
        putString("install_version", "1.0.6")
        putLong("referrer_click_timestamp_seconds", 100)
        // The install-begin time of 200 seconds, rather than the click time of 100, is what the
        // referrerDetail JSON stores under "basic".
        putLong("install_begin_timestamp_seconds", 200)
        putBoolean("google_play_instant", false)
    })

    @Test
    fun referrerIsStoredAndTheInstallEventPostedOnce() {
        answer(LOG, 200)
        val client = FakeReferrerClient(details("utm_source=test"))
        InstallReferrerListener(client).onInstallReferrerSetupFinished(0)
        assertTrue(client.ended)
        assertEquals("utm_source=test", store.referrer)
        assertEquals(200L, JSONObject(store.referrerDetail).getLong("basic"))
        val smite = next(LOG)!!.json().getJSONObject("smite")
        assertEquals("utm_source=test", smite.getString("carbone"))
        assertEquals("1.0.6", smite.getString("jiggle"))
        // The post runs asynchronously, so the sent flag is polled rather than read at once.
        assertTrue(waitFor { store.prefs.getBoolean("isPostInstallEvent", false) })
        InstallReferrerListener(client).onInstallReferrerSetupFinished(0)
        // The flag set by the first post stops a second install event within one second.
        assertNull(next(LOG, 1))
    }

    @Test
    fun failedReferrerSetupPostsNothingAndEndsTheConnection() {
        answer(LOG, 200)
        // Covers both failures: a setup status of 1, which is SERVICE_UNAVAILABLE, with good
        // details, and status OK with a client that throws. Both must end the connection and store
        // nothing.
        for ((client, status) in listOf(FakeReferrerClient(details("x")) to 1, FakeReferrerClient(null) to 0)) {
            InstallReferrerListener(client).onInstallReferrerSetupFinished(status)
            assertTrue(client.ended)
        }
        assertEquals("", store.referrer)
        assertNull(next(LOG, 1))
    }

    @Test
    fun installEventAnsweredWithoutOkIsPostedAgain() {
        // Answered 500, so the sent flag stays false and each call posts the event again.
        answer(LOG, 500)
        TBALogPostManager.postInstallEvent(JSONObject().put("carbone", "gclid=1"))
        assertEquals("gclid=1", next(LOG)!!.json().getJSONObject("smite").getString("carbone"))
        TBALogPostManager.postInstallEvent(JSONObject().put("carbone", "gclid=1"))
        assertEquals("gclid=1", next(LOG)!!.json().getJSONObject("smite").getString("carbone"))
        assertFalse(store.prefs.getBoolean("isPostInstallEvent", false))
    }

    @Test
    fun initLogPostLooksUpTheIpOnceAndPostsTheDeviceParameters() {
        answer(IP, 200, """{"ip":"203.0.113.7","cc":"US"}""")
        answer(LOG, 200)
        // The stored referrerDetail supplies the carbone of the install event that logInitAndPost
        // posts.
        store.editor.putString("referrerDetail", JSONObject().put("carbone", "utm_source=stored").toString()).commit()
        runBlocking { logInitAndPost() }
        assertEquals("203.0.113.7", TBALogPostManager.ip)
        assertTrue(next(IP) != null)
        // The two posts may arrive in either order. Sorting on !has("smite") puts the install
        // event first, because false sorts before true.
        val (install, device) = listOf(next(LOG)!!, next(LOG)!!).map { it to it.json() }.sortedBy { !it.second.has("smite") }
        assertEquals("utm_source=stored", install.second.getJSONObject("smite").getString("carbone"))
        val body = device.second
        assertEquals("descant", body.getString("continue"))
        assertEquals("203.0.113.7", body.getString("whenever"))
        val url = device.first.requestUrl!!
        assertEquals(body.getLong("farewell").toString(), url.queryParameter("farewell"))
        assertEquals(body.getString("stutter"), url.queryParameter("stutter"))
        // The parameter must be present in the query with an empty value, not missing.
        assertEquals("", url.queryParameter("groupoid"))
        assertEquals(body.getString("meyer"), url.queryParameter("meyer"))
        assertEquals(body.getString("cowpunch"), device.first.getHeader("cowpunch"))
        assertTrue(device.first.getHeader("Content-Type")!!.startsWith("application/json"))
        // The earlier lookup set ip, so this second run makes no request to IP.
        runBlocking { NetworkIpCoroutine.run(this) }
        assertNull(next(IP, 1))
    }

    @Test
    fun ipLookupKeepsNothingFromNon200OrBadJson() {
        // A 500 status with valid JSON, then a 200 status with a body that is not JSON: each run
        // returns an empty address. Because nothing was kept, the second run still makes its
        // request.
        for ((code, body) in listOf(500 to """{"ip":"203.0.113.7"}""", 200 to "not json")) {
            answer(IP, code, body)
            assertEquals("", runBlocking { NetworkIpCoroutine.run(this) })
            assertTrue(next(IP) != null)
        }
    }

    @Test
    fun postCallbackRunsOn200Only() {
        // Even 201, though a success status, does not run the callback; only 200 does.
        for ((code, expected) in listOf(201 to false, 500 to false, 200 to true)) {
            answer(LOG, code)
            var called = false
            TBALogPostManager.postLog(JSONObject().put("farewell", 1L)) { called = true }
            assertTrue(next(LOG) != null)
            // The callback runs off the test thread, so it gets 300 ms before the check.
            Thread.sleep(300)
            assertEquals(expected, called)
        }
    }

    @Test
    fun restrictedCodeLimitsTheAreaAndFreeCodeOnlyMarksTheLookupDone() {
        answer(GEO, 200, """{"country_code":"US"}""")
        AreaLimit.refreshNetwork()
        assertTrue(waitFor { AreaLimit.initialized })
        assertFalse(AreaLimit.inLimitArea)
        // Cleared so that waitFor below waits for the second lookup rather than passing on the
        // first one's flag.
        AreaLimit.initialized = false
        answer(GEO, 200, """{"country_code":"IR"}""")
        AreaLimit.refreshNetwork()
        assertTrue(waitFor { AreaLimit.inLimitArea })
        // The limited result is also saved as isLimitArea in the settings.
        assertTrue(store.prefs.getBoolean("isLimitArea", false))
    }

    @Test
    fun failedLookupFallsBackToTheStoredFlagAndTheSecondService() {
        // Stores the limited flag before the lookup starts.
        store.setLimitArea()
        answer(GEO, 200, "not json")
        answer(IP, 200, """{"cc":"US"}""")
        AreaLimit.refreshNetwork()
        assertTrue(next(IP) != null)
        assertTrue(waitFor { AreaLimit.initialized })
        // The stored flag holds even though the second service reports a free code.
        assertTrue(AreaLimit.inLimitArea)
    }

    @Test
    fun adPlanIsDrawnAndRecordedAndCampaignMarkersAreFound() {
        val recorder = FirebaseAnalytics.getInstance(RuntimeEnvironment.getApplication()).recorder
        assertEquals("b", CampaignUtils.assignAdPlan(100))
        assertEquals("b", recorder.userProperties["cwa_type"])
        assertEquals("a", CampaignUtils.assignAdPlan(0))
        assertEquals("a", recorder.userProperties["cwa_type"])
        // A marker found in the utm_source value marks the referrer as a known campaign; a plain
        // organic referrer does not.
        for (marker in listOf("fb4a", "gclid", "not%20set", "youtubeads", "%7B%22")) {
            assertTrue(CampaignUtils.isKnownCampaignReferrer("utm_source=$marker&x=1"))
        }
        assertFalse(CampaignUtils.isKnownCampaignReferrer("utm_source=google-play&utm_medium=organic"))
    }

    companion object {
        const val LOG = "/absurdum/brethren/chemic"
        const val IP = "/"
        const val GEO = "/geoip/"
        /**
         * Port 1 on this machine, where no test server listens.
         */
        const val OFFLINE = "http://127.0.0.1:1/"

        @JvmStatic
        @BeforeClass
        fun offline() {
            // Set before any test runs, so the app's start-up requests never go to the real hosts.
            System.setProperty(ServerUrl.PROPERTY, OFFLINE)
        }
    }
}
