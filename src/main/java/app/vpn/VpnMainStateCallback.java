/*
 * Serves the VPN main screen in two roles. As an ActivityResultCallback it reacts to a Boolean
 * launcher result by logging analytics and moving the tunnel on from the shared static
 * VPNMainActivity.currentState through activity.updateState. As an Observer it writes LiveData
 * strings into the screen. mode only selects the observer behaviour; onActivityResult ignores it.
 */
package app.vpn;

import android.content.res.Resources;
import android.os.Bundle;
import android.widget.Toast;

import androidx.activity.result.ActivityResultCallback;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.lifecycle.Observer;

import app.databinding.AdCardBinding;
import logging.AppLog;
import network.NetworkChecker;


import com.circleapplock.secure.privacy.R;
import com.github.shadowsocks.bg.BaseService;
import kotlin.jvm.internal.Intrinsics;
import com.google.firebase.analytics.FirebaseAnalytics;
import com.sky.circlewifianalyzerapplock.MyApp;
import com.sky.circlewifianalyzerapplock.vpn.VPNMainActivity;

public final class VpnMainStateCallback implements ActivityResultCallback<Boolean>, Observer<String> {
    public final int mode;
    public final VPNMainActivity activity;

    @Override
    public void onActivityResult(Boolean granted) {
        // A false result is the branch that logs cwa_get and changes the tunnel state. A true
        // result only clears isPromptConnect.
        if (!granted) {
            AppLog.log("Firebase event", "functionEventLog->" + "cwa_get");
            FirebaseAnalytics instance = FirebaseAnalytics.getInstance(MyApp.getApp());
            Bundle bundle = new Bundle();
            instance.logEvent("cwa_get", bundle);
            // cwa_get is logged for every false result, before the network check decides anything.
            if (NetworkChecker.isAvailable(activity)) {
                // Connected stops the tunnel, stopped or idle starts it, other states are ignored
                BaseService.State nextState;
                if (VPNMainActivity.currentState == BaseService.State.Connected) {
                    nextState = BaseService.State.Stopping;
                } else {
                    // Connecting or Stopping returns here, so a result arriving mid-transition
                    // neither logs cwa_connect nor calls updateState.
                    if (VPNMainActivity.currentState != BaseService.State.Stopped && VPNMainActivity.currentState != BaseService.State.Idle) {
                        return;
                    }
                    // cwa_connect marks only the start path; stopping a Connected tunnel logs
                    // nothing beyond cwa_get.
                    AppLog.log("Firebase event", "functionEventLog->" + "cwa_connect");
                    FirebaseAnalytics connectInstance = FirebaseAnalytics.getInstance(MyApp.getApp());
                    Bundle connectBundle = new Bundle();
                    connectInstance.logEvent("cwa_connect", connectBundle);
                    nextState = BaseService.State.Connecting;
                }
                // Example: currentState Idle gives Connecting and Connected gives Stopping, each
                // applied through one updateState call.
                activity.updateState(nextState);
            } else {
                // Without a network, the state never changes. isPromptConnect is cleared and the
                // user is asked to connect first.
                activity.isPromptConnect = false;
                AppLog.log("Firebase event", "functionEventLog->" + "cwa_fail");
                FirebaseAnalytics failInstance = FirebaseAnalytics.getInstance(MyApp.getApp());
                Bundle failBundle = new Bundle();
                failInstance.logEvent("cwa_fail", failBundle);
                Toast.makeText(activity, "No network, please connect first", Toast.LENGTH_SHORT).show();
            }
        } else {
            activity.isPromptConnect = false;
        }
    }

    @Override
    public void onChanged(String text) {
        // mode 1 updates the time text, any other mode the country icon and name
        switch (mode) {
            case 1:
                {
                    activity.getBinding().timeText.setText(text);
                    return;
                }
            default:
                {
                    AdCardBinding binding = activity.getBinding();
                    AppCompatImageView view = binding.countryIcon;
                    // The icon comes from the view model's country, while the observed text only
                    // fills nameText.
                    String country = activity.getViewModel().country;
                    // Fails at once on a null country, before any string work.
                    Intrinsics.checkNotNullParameter(country, "country");
                    Resources resources = MyApp.getApp().getResources();
                    // Example: "United States" becomes "unitedstates", so the lookup asks for
                    // drawable ic_circle_unitedstates.
                    String lowerCountry = country.replace(" ", "").toLowerCase();
                    int identifier = resources.getIdentifier("ic_circle_" + lowerCountry, "drawable",
                            MyApp.getApp().getPackageName());
                    // getIdentifier returns 0 when no such drawable exists, which falls back to
                    // ic_native_default.
                    view.setImageResource(identifier <= 0 ? R.drawable.ic_native_default : identifier);
                    binding.nameText.setText(text);
                    return;
                }
        }
    }

    /**
     * mode decides which view onChanged writes; pass 1 for the time observer.
     */
    public VpnMainStateCallback(VPNMainActivity activity, int mode) {
        this.mode = mode;
        this.activity = activity;
    }
}
