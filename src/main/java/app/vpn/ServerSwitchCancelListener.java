/*
 * Handles the Cancel button of the disconnect prompt by resetting the adapter's selectedName to
 * the name saved when the prompt opened and rebinding the rows.
 */
package app.vpn;

import android.content.DialogInterface;

import com.sky.circlewifianalyzerapplock.vpn.ServerListActivity;

public final class ServerSwitchCancelListener implements DialogInterface.OnClickListener {
    public final ServerListActivity activity;
    public final String serverName;

    @Override
    public final void onClick(DialogInterface dialog, int which) {
        // Restores the previous selection in the list
        ServerAdapter adapter = activity.adapter;
        // selectedServer is left at the newly tapped bean; only the name reverts.
        adapter.selectedName = serverName;
        adapter.notifyDataSetChanged();
    }

    public ServerSwitchCancelListener(ServerListActivity activity, String serverName) {
        this.activity = activity;
        this.serverName = serverName;
    }
}
