/*
 * Handles the Sure button of the disconnect prompt: closes the dialog and ends the server list
 * with RESULT_OK, passing the chosen server's name and country extras back to the screen that
 * started it.
 */
package app.vpn;

import android.app.Activity;
import android.content.DialogInterface;
import android.content.Intent;

import com.sky.circlewifianalyzerapplock.bean.SerBean;
import com.sky.circlewifianalyzerapplock.vpn.ServerListActivity;

public final class ServerSwitchConfirmListener implements DialogInterface.OnClickListener {
    public final ServerListActivity activity;
    public final SerBean bean;

    @Override
    public final void onClick(DialogInterface dialog, int which) {
        dialog.dismiss();
        Intent intent = new Intent();
        // bean is the selection captured when the confirm button was tapped.
        intent.putExtra("name", bean.getSerName());
        intent.putExtra("country", bean.getCa_coun());
        // The extras and result code match the direct path in ServerListClickListener.
        activity.setResult(Activity.RESULT_OK, intent);
        activity.finish();
    }

    public ServerSwitchConfirmListener(ServerListActivity activity, SerBean bean) {
        this.activity = activity;
        this.bean = bean;
    }
}
