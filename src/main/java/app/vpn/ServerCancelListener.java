/*
 * Runs when the disconnect prompt is cancelled without pressing a button, putting the adapter's
 * selectedName back to the name read from SettingsStore when the prompt opened and rebinding the
 * rows.
 */
package app.vpn;

import android.content.DialogInterface;

import com.sky.circlewifianalyzerapplock.vpn.ServerListActivity;

public final class ServerCancelListener implements DialogInterface.OnCancelListener {
    public final ServerListActivity activity;
    public final String serverName;

    @Override
    public final void onCancel(DialogInterface dialog) {
        // Restores the previous selection in the list
        ServerAdapter adapter = activity.adapter;
        // Only the name is put back; selectedServer still holds the last tapped bean.
        adapter.selectedName = serverName;
        adapter.notifyDataSetChanged();
    }

    public ServerCancelListener(ServerListActivity activity, String serverName) {
        this.activity = activity;
        this.serverName = serverName;
    }
}
