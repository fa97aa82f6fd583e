/*
 * Dispatches VPN main screen clicks by a mode fixed at construction: 0 goes back, 1 opens the
 * server list for a result, and any other value launches the VPN permission request and logs the
 * cwa_clickconect analytics event.
 */
package app.vpn;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import logging.AppLog;

import com.google.firebase.analytics.FirebaseAnalytics;
import com.sky.circlewifianalyzerapplock.MyApp;
import com.sky.circlewifianalyzerapplock.vpn.ServerListActivity;
import com.sky.circlewifianalyzerapplock.vpn.VPNMainActivity;

public final class VpnMainClickListener implements View.OnClickListener {
    public final int mode;
    public final VPNMainActivity activity;

    @Override
    public final void onClick(View view) {
        switch (mode) {
            case 0:
                {
                    activity.onBackPressed();
                    return;
                }
            case 1:
                {
                    // The server list's name and country extras come back under request code 2000.
                    activity.startActivityForResult(new Intent(activity, ServerListActivity.class), 2000);
                    return;
                }
            case 2:
                {
                    activity.vpnPermissionLauncher.launch(null, null);
                    // Each click logs the event to AppLog and then to Firebase Analytics with an
                    // empty bundle, so repeated taps log repeatedly.
                    AppLog.log("Firebase event", "functionEventLog->" + "cwa_clickconect");
                    FirebaseAnalytics instance = FirebaseAnalytics.getInstance(MyApp.getApp());
                    Bundle bundle = new Bundle();
                    instance.logEvent("cwa_clickconect", bundle);
                    return;
                }
            // Identical to case 2, so every mode other than 0 and 1 connects.
            default:
                {
                    activity.vpnPermissionLauncher.launch(null, null);
                    AppLog.log("Firebase event", "functionEventLog->" + "cwa_clickconect");
                    FirebaseAnalytics instance = FirebaseAnalytics.getInstance(MyApp.getApp());
                    Bundle bundle = new Bundle();
                    instance.logEvent("cwa_clickconect", bundle);
                    return;
                }
        }
    }

    public VpnMainClickListener(VPNMainActivity activity, int mode) {
        this.mode = mode;
        this.activity = activity;
    }
}
