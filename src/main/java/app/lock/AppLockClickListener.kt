package app.lock

import android.content.pm.ApplicationInfo
import android.view.View
import app.analytics.SettingsStore
import app.databinding.IconTextBinding

/**
 * The row's switch: toggles the app's lock flag when the adapter's filter lets it through, then
 * the adapter redraws the rows.
 */
class AppLockClickListener(
    private val appInfo: ApplicationInfo,
    private val adapter: AppLockAdapter,
    binding: IconTextBinding,
) : View.OnClickListener {
    override fun onClick(v: View?) {
        if (adapter.filter(appInfo)) {
            val store = SettingsStore.getInstance()
            store.setBoolean(appInfo.packageName, !store.getBoolean(appInfo.packageName, false))
            adapter.notifyDataSetChanged()
        }
    }
}
