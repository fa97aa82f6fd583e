package handler

import android.content.Intent
import android.view.View
import com.sky.circlewifianalyzerapplock.detect.WiFiSecurity
import com.sky.circlewifianalyzerapplock.detect.WiFiSecurityResult

/**
 * The Wi-Fi result's two clickable views: 0 runs the test again, 1 closes the result.
 */
class WifiCheckClickListener(private val activity: WiFiSecurityResult, private val index: Int) : View.OnClickListener {
    override fun onClick(v: View) {
        if (index == 0) {
            activity.startActivity(Intent(activity, WiFiSecurity::class.java))
        }
        activity.finish()
    }
}
