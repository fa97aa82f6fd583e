/*
 * Shows the configured servers in a RecyclerView, with a "Fast Server" entry added at index 0, and
 * checks the row whose name matches the stored selection. The init block builds the list once.
 * Binding compares each row's serName with selectedName to choose the check icon and updates
 * selectedServer. Each row's click goes to ServerBeanClickListener along with this adapter and
 * that row's server.
 */
package app.vpn

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.RecyclerView
import app.ads.AdConfig
import app.analytics.SettingsStore
import app.databinding.CountryBaseBinding
import com.circleapplock.secure.privacy.R
import com.sky.circlewifianalyzerapplock.MyApp
import com.sky.circlewifianalyzerapplock.bean.SerBean

class ServerAdapter : RecyclerView.Adapter<ServerAdapter.ServerViewHolder>() {

    @JvmField
    var onSelect: (SerBean) -> Unit = {}
    @JvmField
    var selectedServer: SerBean
    val servers = ArrayList<SerBean>()
    @JvmField
    var selectedName: String? = null

    init {
        selectedName = SettingsStore.getInstance()?.selectedServerName
        servers.addAll(AdConfig.getServers())
        val fastServer = SerBean("", 0, "", "Fast Server", "", "")
        servers.add(0, fastServer)
        // A null or unmatched stored name falls back to the Fast Server entry at row 0; for
        // example, a saved name that is no longer among the servers selects row 0.
        selectedServer = servers.find { it.serName == selectedName } ?: fastServer
    }

    inner class ServerViewHolder(val binding: CountryBaseBinding) : RecyclerView.ViewHolder(binding.root)

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ServerViewHolder {
        val binding = DataBindingUtil.inflate<CountryBaseBinding>(
            LayoutInflater.from(parent.context),
            R.layout.item_server,
            parent,
            false
        )
        return ServerViewHolder(binding)
    }

    override fun onBindViewHolder(holder: ServerViewHolder, position: Int) {
        val server = servers[position]
        val binding = holder.binding

        // Rows are matched by name only, so two servers with the same serName would both show as
        // checked.
        val isSelected = selectedName == server.serName

        // The drawable name comes from the country with spaces removed and lowercased, so "United
        // States" gives "ic_circle_unitedstates". getIdentifier returns 0 when there is no such
        // drawable, and the next line then uses the default icon.
        val resId = MyApp.getApp().resources.getIdentifier("ic_circle_" + server.ca_coun.replace(" ", "").lowercase(), "drawable", MyApp.getApp().packageName)
        val icon = if (resId > 0) resId else R.drawable.ic_native_default
        binding.countryIcon.setImageResource(icon)

        binding.countryName.text = server.serName

        binding.checkedIcon.setImageResource(
            if (isSelected) {
                // selectedServer is set only when the matching row is bound, so it follows the
                // selection once that row has been displayed.
                selectedServer = server
                R.drawable.ic_checked
            } else
                R.drawable.ic_unchecked
        )

        // A new listener is made on each bind and holds the server for the current position.
        binding.root.setOnClickListener(ServerBeanClickListener(this, server))
    }

    override fun getItemCount(): Int = servers.size
}
