package ad

import android.os.Looper
import android.view.View
import android.widget.FrameLayout
import android.widget.TextView
import app.ads.AdConfig
import app.analytics.SettingsStore
import com.google.android.gms.ads.appopen.AppOpenAd
import com.google.android.gms.ads.interstitial.InterstitialAd
import com.google.android.gms.ads.nativead.NativeAd
import com.google.android.gms.ads.nativead.NativeAdView
import com.google.android.gms.internal.ads.ClientApi
import com.sky.circlewifianalyzerapplock.activity.SettingActivity
import com.sky.circlewifianalyzerapplock.activity.SplashActivity
import com.sky.circlewifianalyzerapplock.ad.AdSpaceLock
import com.sky.circlewifianalyzerapplock.bean.AdcBean
import com.sky.circlewifianalyzerapplock.bean.AdcListBean
import com.sky.circlewifianalyzerapplock.main.MainActivity
import java.time.Duration
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertNull
import org.junit.Assert.assertSame
import org.junit.Assert.assertTrue
import org.junit.After
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

@RunWith(RobolectricTestRunner::class)
class SpaceAdManagerTest {

    /** Ad state is process-wide, so each test starts and ends with none. */
    @Before
    @After
    fun reset() {
        // Runs both before and after each test, so a space left loading or holding an ad does not
        // carry over into the next test's load or show.
        AdSpaceLock.values().forEach {
            it.isLoading = false
            it.adWrap.set(null)
        }
        ClientApi.failNextLoads = 0
        AdConfig.adcListCache = null
        AdConfig.showNum = 0
        AdConfig.clickNum = 0
    }

    /**
     * Runs everything queued on the paused main looper. Tests call it before reading the result of
     * a load or show.
     */
    private fun idle() = shadowOf(Looper.getMainLooper()).idle()

    private fun bean(type: String, priority: Int) = AdcBean(type, priority, "admob", "unit-$priority")

    /** Every space gets its own copy of the same configs. */
    private fun useConfigs(vararg configs: AdcBean, shows: Int = 50, clicks: Int = 15) {
        // A local function, so each of the eight list arguments is a fresh ArrayList. Sorting one
        // list in place leaves the others in their given order.
        fun list() = arrayListOf(*configs)
        AdConfig.adcListCache =
            AdcListBean(shows, clicks, list(), list(), list(), list(), list(), list(), list(), list())
    }

    @Test
    fun splashShowsTheOpenAdThenOpensTheMainScreen() {
        val splash = Robolectric.buildActivity(SplashActivity::class.java).setup().get()
        // Advances the looper's clock three seconds so the splash's delayed steps run before the
        // checks.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(3))

        assertEquals(1, AdConfig.showNum)
        assertNull(AdSpaceLock.OPEN.adWrap.get())
        // Every other space was preloaded on the way.
        assertNotNull(AdSpaceLock.RETURN.adWrap.get())
        val next = shadowOf(splash).nextStartedActivity
        assertEquals(MainActivity::class.java.name, next.component?.className)
    }

    @Test
    fun loadsByPriorityFallsThroughFailuresAndRetriesTheWholeList() {
        // Given out of priority order on purpose. As the checks below show, types o, n and i come
        // back as app-open, native and interstitial ads.
        useConfigs(bean("i", 1), bean("o", 3), bean("n", 2))
        val lock = AdSpaceLock.RETURN

        SpaceAdManager.loadAd(lock)
        idle()
        // Loading sorted the cached list itself by wal_pro, highest first, so the first request
        // used the priority 3 app-open config.
        assertEquals(listOf(3, 2, 1), AdConfig.getAdcListBean().wal_return_i.map { it.wal_pro })
        assertTrue(lock.adWrap.get() is AppOpenAd)

        // A failure moves on to the next config.
        lock.adWrap.set(null)
        // The priority 3 request fails, so the priority 2 native config is tried next and
        // succeeds.
        ClientApi.failNextLoads = 1
        SpaceAdManager.loadAd(lock)
        idle()
        assertTrue(lock.adWrap.get() is NativeAd)

        // retryCount 1 allows the 3 configs twice: the sixth request succeeds.
        lock.adWrap.set(null)
        // The order o, n, i, o, n fails five times. The sixth request, i again, succeeds and uses
        // up the last armed failure.
        ClientApi.failNextLoads = 5
        SpaceAdManager.loadAd(lock, 1)
        idle()
        assertTrue(lock.adWrap.get() is InterstitialAd)
        assertEquals(0, ClientApi.failNextLoads)

        // ...and no seventh request is made.
        lock.adWrap.set(null)
        // Seven failures against six allowed requests: one failure is left over, which shows the
        // chain stopped.
        ClientApi.failNextLoads = 7
        SpaceAdManager.loadAd(lock, 1)
        idle()
        assertNull(lock.adWrap.get())
        assertEquals(1, ClientApi.failNextLoads)
        assertFalse(lock.isLoading)
    }

    @Test
    fun oneLoadChainPerSpaceAndTheLoadedAdStaysCachedUntilShown() {
        useConfigs(bean("i", 1))
        val lock = AdSpaceLock.WIFI_TEST

        // The first chain's single request fails. An empty space after idling therefore shows the
        // second call made no request.
        ClientApi.failNextLoads = 1
        SpaceAdManager.loadAd(lock)
        // Ignored while the first chain runs; had it loaded, its request would have succeeded.
        SpaceAdManager.loadAd(lock)
        idle()
        assertNull(lock.adWrap.get())
        assertFalse(lock.isLoading)

        SpaceAdManager.loadAd(lock)
        idle()
        val cached = lock.adWrap.get()
        assertTrue(cached is InterstitialAd)
        ClientApi.failNextLoads = 1
        // The space already holds an ad. A failure is armed here, and it stays unused.
        SpaceAdManager.loadAd(lock)
        idle()
        assertSame(cached, lock.adWrap.get())
        assertEquals("no request was made", 1, ClientApi.failNextLoads)
    }

    @Test
    fun nothingLoadsAtTheDailyLimitUntilTheDayRollsOver() {
        // Daily limits of two shows and one click, with the show count already at its limit.
        useConfigs(bean("i", 1), shows = 2, clicks = 1)
        AdConfig.showNum = 2
        var limited = false
        // The trailing lambda runs when the limit blocks the load, and no ad is requested.
        SpaceAdManager.loadAd(AdSpaceLock.RETURN) { limited = true }
        idle()
        assertTrue(limited)
        assertNull(AdSpaceLock.RETURN.adWrap.get())

        AdConfig.showNum = 0
        // Under the show limit but at the click limit of one, and that alone counts as reached.
        AdConfig.clickNum = 1
        assertTrue(AdConfig.isWallLimitReached())

        // Midnight passes while the app runs: the counts stored so far are yesterday's.
        val store = SettingsStore.getInstance()
        // Removing today's click key and pointing AdLimitNumPrefix at a past day leaves only an
        // old day's count. The next check then treats the day as fresh, drops the old key and lets
        // loads through.
        store.editor.remove(store.curDay + "-clickNum").putString("AdLimitNumPrefix", "2000-01-01")
            .putInt("2000-01-01-clickNum", 1).commit()
        assertFalse(AdConfig.isWallLimitReached())
        assertFalse(store.prefs.contains("2000-01-01-clickNum"))
        SpaceAdManager.loadAd(AdSpaceLock.RETURN)
        idle()
        assertNotNull(AdSpaceLock.RETURN.adWrap.get())
    }

    @Test
    fun fullScreenAdShowsOnlyWhileResumedAndItsDismissalRunsTheCloseCallback() {
        useConfigs(bean("i", 1))
        val screen = Robolectric.buildActivity(SettingActivity::class.java).setup()
        SpaceAdManager.loadAd(AdSpaceLock.INPUT_PWD)
        idle()
        var closed = false

        // While the activity is paused, showAd returns false and keeps the loaded ad for later.
        screen.pause()
        assertFalse(SpaceAdManager.showAd(AdSpaceLock.INPUT_PWD, screen.get()) { closed = true })
        assertNotNull(AdSpaceLock.INPUT_PWD.adWrap.get())

        screen.resume()
        assertTrue(SpaceAdManager.showAd(AdSpaceLock.INPUT_PWD, screen.get()) { closed = true })
        assertEquals(1, AdConfig.showNum)
        assertNull(AdSpaceLock.INPUT_PWD.adWrap.get())
        assertFalse(closed)
        idle()
        assertTrue(closed)
    }

    @Test
    fun nativeAdNeedsALayoutAndAContainerAndFillsTheLayoutViews() {
        useConfigs(bean("n", 1))
        val screen = Robolectric.buildActivity(SettingActivity::class.java).setup().get()
        val container = FrameLayout(screen)
        // One config of type n, loaded into two spaces. OPEN gets a native ad but has no layout to
        // show it in.
        SpaceAdManager.loadAd(AdSpaceLock.OPEN)
        SpaceAdManager.loadAd(AdSpaceLock.MAIN)
        idle()

        assertFalse("OPEN has no native layout", SpaceAdManager.showAd(AdSpaceLock.OPEN, screen, container))
        // No container is given, so nothing is shown and the ad stays cached for the next call.
        assertFalse(SpaceAdManager.showAd(AdSpaceLock.MAIN, screen))
        val ad = AdSpaceLock.MAIN.adWrap.get() as NativeAd

        assertTrue(SpaceAdManager.showAd(AdSpaceLock.MAIN, screen, container))
        val view = container.getChildAt(0) as NativeAdView
        assertEquals(ad.headline, (view.headlineView as TextView).text)
        assertEquals(ad.body, (view.bodyView as TextView).text)
        assertEquals(ad.callToAction, (view.callToActionView as TextView).text)
        assertEquals(View.VISIBLE, view.iconView!!.visibility)
        assertEquals(1, AdConfig.showNum)
        assertNull(AdSpaceLock.MAIN.adWrap.get())
        // The ad reports a click on its views, and it counts towards the limit.
        view.callToActionView!!.performClick()
        assertEquals(1, AdConfig.clickNum)

        // An ad without body, call to action or icon hides those views.
        AdSpaceLock.MAIN.adWrap.set(NativeAd("Headline", null, null, null, null, null))
        assertTrue(SpaceAdManager.showAd(AdSpaceLock.MAIN, screen, container))
        // The earlier ad view is replaced rather than kept beside the new one.
        assertEquals(1, container.childCount)
        val bare = container.getChildAt(0) as NativeAdView
        assertEquals(View.INVISIBLE, bare.bodyView!!.visibility)
        assertEquals(View.INVISIBLE, bare.callToActionView!!.visibility)
        assertEquals(View.INVISIBLE, bare.iconView!!.visibility)
    }
}
