/*
 * Routes server-list button clicks. The confirm path reads adapter.selectedServer, and when
 * MyApp.isVpnConnected is set it opens a disconnect prompt instead of returning at once. The
 * prompt's cancel paths restore the server name read from SettingsStore, and its Sure button hands
 * the chosen bean to ServerSwitchConfirmListener.
 */
package app.vpn;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.Intent;
import android.view.View;

import app.analytics.SettingsStore;

import com.sky.circlewifianalyzerapplock.MyApp;
import com.sky.circlewifianalyzerapplock.bean.SerBean;
import com.sky.circlewifianalyzerapplock.vpn.ServerListActivity;

public final class ServerListClickListener implements View.OnClickListener {
    public final int mode;
    public final ServerListActivity activity;

    @Override
    public final void onClick(View view) {
        // mode 0 goes back, any other mode confirms the selected server
        switch (mode) {
            case 0:
                {
                    // Going through the dispatcher rather than calling finish lets any registered
                    // back callbacks run first.
                    activity.getOnBackPressedDispatcher().onBackPressed();
                    return;
                }
            default:
                {
                    SerBean selected = activity.adapter.selectedServer;
                    if (MyApp.isVpnConnected) {
                        SettingsStore settingsStore = SettingsStore.instance;
                        String serverName = null;
                        if (settingsStore == null) {
                            // Lazily creates the shared SettingsStore; the second null check under
                            // the class lock stops two racing threads from each creating one.
                            synchronized (SettingsStore.class) {
                                if (SettingsStore.instance == null) {
                                    SettingsStore.instance = new SettingsStore();
                                }
                            }
                        }
                        // The field is read again because the local copy taken above is still null
                        // whenever this call just created the instance.
                        SettingsStore instanceStore = SettingsStore.instance;
                        if (instanceStore != null) {
                            serverName = instanceStore.getSelectedServerName();
                        }
                        // A back or outside-touch cancel and the Cancel button both restore
                        // serverName, while Sure carries the bean captured above, not one read at
                        // confirm time.
                        new AlertDialog.Builder(activity).setOnCancelListener(new ServerCancelListener(activity, serverName))
                                .setMessage("You are currently connected to another server. Would you like to disconnect the current connection for you?")
                                .setNegativeButton("Cancel", new ServerSwitchCancelListener(activity, serverName)).setPositiveButton("Sure", new ServerSwitchConfirmListener(activity, selected))
                                .create().show();
                    } else {
                        // Without the flag, the selection is returned at once with RESULT_OK
                        // and the same extras the confirm button sends.
                        Intent intent = new Intent();
                        intent.putExtra("name", selected.getSerName());
                        intent.putExtra("country", selected.getCa_coun());
                        activity.setResult(Activity.RESULT_OK, intent);
                        activity.finish();
                    }
                    return;
                }
        }
    }

    public ServerListClickListener(ServerListActivity activity, int mode) {
        this.mode = mode;
        this.activity = activity;
    }
}
