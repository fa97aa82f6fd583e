/*
 * Handles clicks for both ConnectVpnDialog buttons, using the action code fixed at construction to
 * pick a branch. Action 0 dismisses the owner's dialog, runs the owner's positiveOnClick, then
 * logs an analytics event. Any other value only dismisses and logs a different event. Each event
 * is written to AppLog and then sent to FirebaseAnalytics with an empty parameter Bundle.
 */
package app.dialog;

import android.app.Dialog;
import android.os.Bundle;
import android.view.View;

import com.google.firebase.analytics.FirebaseAnalytics;
import com.sky.circlewifianalyzerapplock.MyApp;

import logging.AppLog;

public final class DialogButtonListener implements View.OnClickListener {
    public final int action;
    public final ConnectVpnDialog owner;

    public DialogButtonListener(ConnectVpnDialog owner, int action) {
        this.action = action;
        this.owner = owner;
    }

    @Override
    public final void onClick(View view) {

        switch (action) {
            case 0:
                // getDialog can be null when the fragment has no dialog attached; the dismiss is
                // then skipped but the callback and event still run.
                Dialog dialog = owner.getDialog();
                if (dialog != null) {
                    dialog.dismiss();
                }

                // If the callback throws, the "cwa_click" event below is never logged.
                this.owner.positiveOnClick.invoke();

                // 发送统计事件
                String functionEvent = "cwa_click";
                AppLog.log("Firebase event", "functionEventLog->" + functionEvent);
                FirebaseAnalytics firebaseAnalytics = FirebaseAnalytics.getInstance(MyApp.getApp());
                Bundle params = new Bundle();
                firebaseAnalytics.logEvent(functionEvent, params);


                break;
            // Covers action 1 and every other value, not just the close icon.
            default:
                Dialog dialog2 = owner.getDialog();
                if (dialog2 != null) {
                    dialog2.dismiss();
                }

                // 发送统计事件
                functionEvent = "cwa_close";
                AppLog.log("Firebase event", "functionEventLog->" + functionEvent);
                firebaseAnalytics = FirebaseAnalytics.getInstance(MyApp.getApp());
                params = new Bundle();
                firebaseAnalytics.logEvent(functionEvent, params);
                break;
        }
    }
}
