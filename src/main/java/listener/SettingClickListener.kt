package listener

import android.content.Intent
import android.net.Uri
import android.view.View
import com.sky.circlewifianalyzerapplock.activity.PrivacyActivity
import com.sky.circlewifianalyzerapplock.activity.SettingActivity

/**
 * The settings rows by index: 0 back, 1 contact by email, 2 the privacy page, 3 share the store
 * link, any other value opens the store page to update.
 */
class SettingClickListener(private val activity: SettingActivity, private val index: Int) : View.OnClickListener {

    override fun onClick(v: View) {
        val storeLink = "https://play.google.com/store/apps/details?id=" + activity.packageName
        when (index) {
            0 -> activity.finish()
            1 -> activity.startActivity(
                Intent.createChooser(Intent(Intent.ACTION_SENDTO, Uri.parse("mailto:$CONTACT_EMAIL")), null)
            )
            2 -> activity.startActivity(Intent(activity, PrivacyActivity::class.java))
            3 -> activity.startActivity(
                Intent.createChooser(
                    Intent(Intent.ACTION_SEND).setType("text/plain").putExtra(Intent.EXTRA_TEXT, storeLink), null
                )
            )
            else -> activity.startActivity(Intent(Intent.ACTION_VIEW, Uri.parse(storeLink)))
        }
    }

    companion object {
        const val CONTACT_EMAIL = "support@privacy.example"
    }
}
