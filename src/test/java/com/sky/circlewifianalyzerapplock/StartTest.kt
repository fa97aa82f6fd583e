/*
 * Starts the app the way a launcher would, follows the splash to the main screen, then saves a
 * picture of that screen. The package's launch intent must name SplashActivity. After 11 seconds
 * of looper time the splash must have started MainActivity, which is then set up with that same
 * intent. Native graphics mode lets the decor view draw real pixels into an ARGB bitmap, which is
 * written as a PNG under target.
 */
package com.sky.circlewifianalyzerapplock

import android.content.Intent
import android.graphics.Bitmap
import android.graphics.Canvas
import android.os.Looper
import com.sky.circlewifianalyzerapplock.activity.SplashActivity
import com.sky.circlewifianalyzerapplock.main.MainActivity
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.GraphicsMode
import java.io.File
import java.util.concurrent.TimeUnit

/** The start: MyApp, then the launcher activity, until the screen the splash leads to. */
@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
class StartTest {
    @Test
    fun startReachesMainScreen() {
        val app = RuntimeEnvironment.getApplication()
        assertTrue(app is MyApp)
        val launch = app.packageManager.getLaunchIntentForPackage(app.packageName)!!
        assertEquals(SplashActivity::class.java.name, launch.component!!.className)
        Robolectric.buildActivity(SplashActivity::class.java, launch).setup()
        // If nothing was started in this time, nextStartedActivity returns null and assigning it
        // to the non-null Intent below fails at once.
        shadowOf(Looper.getMainLooper()).idleFor(11, TimeUnit.SECONDS)
        val next: Intent = shadowOf(app).nextStartedActivity
        assertEquals(MainActivity::class.java.name, next.component!!.className)
        val main = Robolectric.buildActivity(MainActivity::class.java, next).setup().get()
        println("Reached screen: ${main.javaClass.name}")
        val root = main.window.decorView
        // Width and height come from the laid-out decor view; a zero size would make createBitmap
        // throw.
        val picture = Bitmap.createBitmap(root.width, root.height, Bitmap.Config.ARGB_8888)
        root.draw(Canvas(picture))
        // mkdirs creates the target directory if it is missing, so the PNG can be written on a
        // clean checkout.
        File("target").mkdirs()
        File("target/start-screen.png").outputStream().use { picture.compress(Bitmap.CompressFormat.PNG, 100, it) }
    }
}
