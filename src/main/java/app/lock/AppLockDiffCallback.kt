package app.lock

import android.annotation.SuppressLint
import android.content.pm.ApplicationInfo
import androidx.recyclerview.widget.DiffUtil

/** Rows are the same app when the package names match; lock state is read on bind, not here. */
class AppLockDiffCallback : DiffUtil.ItemCallback<ApplicationInfo>() {
    override fun areItemsTheSame(oldItem: ApplicationInfo, newItem: ApplicationInfo) =
        oldItem.packageName == newItem.packageName

    @SuppressLint("DiffUtilEquals")
    override fun areContentsTheSame(oldItem: ApplicationInfo, newItem: ApplicationInfo) = oldItem == newItem
}
