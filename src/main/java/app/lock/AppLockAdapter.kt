/*
 * Shows installed apps in a RecyclerView, each row with the app's label, icon and a lock switch.
 * The switch state comes from SettingsStore, keyed by package name. ListAdapter diffs each
 * submitted list with AppLockDiffCallback, and onCreateViewHolder inflates the data-bound row.
 * onBindViewHolder fills the row and attaches an AppLockClickListener that receives the item, this
 * adapter and the row binding. The filter property defaults to AcceptAllFilter.
 */
package app.lock

import android.content.pm.ApplicationInfo
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView
import app.analytics.SettingsStore
import app.databinding.IconTextBinding
import com.circleapplock.secure.privacy.R
import com.sky.circlewifianalyzerapplock.MyApp

class AppLockAdapter : ListAdapter<ApplicationInfo, AppLockAdapter.AppLockViewHolder>(AppLockDiffCallback()) {
    inner class AppLockViewHolder(val binding: IconTextBinding) : RecyclerView.ViewHolder(binding.root)

    /**
     * Resolved lazily from the application on first bind, so constructing the adapter does not
     * touch MyApp.
     */
    private val packageManager by lazy { MyApp.getApp().packageManager }
    var filter: (ApplicationInfo) -> Boolean = AcceptAllFilter

    override fun onBindViewHolder(
        holder: AppLockViewHolder,
        position: Int
    ) {
        holder.binding.also { binding ->
            val appInfo = getItem(position)
            // The listener is replaced on every bind, so a recycled row always acts on the item
            // now at this position.
            binding.statusIcon.setOnClickListener(
                AppLockClickListener(
                    appInfo = appInfo,
                    adapter = this@AppLockAdapter,
                    binding = binding,
                )
            )

            // A missing SettingsStore instance or an unset key both count as unlocked. For
            // example, a package never toggled shows "Unlock" with the closed switch drawable.
            val isAppLocked = SettingsStore.getInstance()?.getBoolean(appInfo.packageName, false) ?: false
            binding.appName.text = appInfo.loadLabel(packageManager).toString()
            binding.status.text = if (isAppLocked) "Locked" else "Unlock"
            binding.appIcon.setImageDrawable(appInfo.loadIcon(packageManager))
            binding.statusIcon.setImageResource(if (isAppLocked) R.drawable.ic_switch_open else R.drawable.ic_switch_close)
        } ?: return@onBindViewHolder
    }

    override fun onCreateViewHolder(
        parent: ViewGroup,
        viewType: Int
    ) = AppLockViewHolder(
        DataBindingUtil.inflate<IconTextBinding>(
            LayoutInflater.from(parent.context),
            R.layout.item_list_app,
            parent,
            false,
        )
    )

    /**
     * A singleton filter that keeps every app, so the default needs no new instance per adapter.
     */
    object AcceptAllFilter : (ApplicationInfo) -> Boolean {
        override fun invoke(app: ApplicationInfo) = true
    }
}
