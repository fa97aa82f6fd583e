/*
 * Shows details of the current Wi-Fi connection and whether the earlier check judged it secure.
 * initView reads the "wifiIsSecurity" extra once and, when it is false, switches the status text
 * and background to the risk versions. onResume fills in the SSID, link speed, BSSID and the first
 * IPv4 address it finds each time the screen comes back into view. Any value it cannot get shows
 * as "unknown".
 */
package com.sky.circlewifianalyzerapplock.detect;

import android.net.wifi.WifiInfo;
import android.net.wifi.WifiManager;
import android.text.TextUtils;
import android.widget.TextView;

import com.circleapplock.secure.privacy.R;

import java.net.InetAddress;
import java.net.NetworkInterface;
import java.net.SocketException;
import java.util.Enumeration;
import java.util.LinkedList;

import base.BaseActivity;
import app.databinding.VpnInfoBinding;
import handler.WifiCheckClickListener;

public final class WiFiSecurityResult extends BaseActivity<VpnInfoBinding> {
    public static final int DEFAULT_INDEX = 0;
    /**
     * This is the fallback text for every field filled in onResume, including the IP address when
     * no IPv4 address is found.
     */
    public final String unknownText = "unknown";

    public WiFiSecurityResult() {
        super(R.layout.activity_wifi_security_result);
    }

    /**
     * This stays true until initView reads the extra, and a missing extra also leaves it true.
     */
    public boolean isSecure = true;

    @Override
    public void onResume() {
        super.onResume();
        // "wifi" is the value of Context.WIFI_SERVICE. If the service is absent or of another
        // type, manager and wi become null and every Wi-Fi field shows the fallback.
        Object systemService = getApplicationContext().getSystemService("wifi");
        WifiManager manager = systemService instanceof WifiManager ? (WifiManager) systemService : null;
        WifiInfo wi = manager != null ? manager.getConnectionInfo() : null;
        VpnInfoBinding binding = getBinding();

        TextView name = binding.nameText;
        String ssid = wi == null ? null : wi.getSSID();
        if (ssid == null) ssid = unknownText;
        // SSIDs are reported wrapped in double quotes
        if (!TextUtils.isEmpty(ssid) && ssid.charAt(0) == '\"' && ssid.charAt(ssid.length() - 1) == '\"') {
            // For example, "\"HomeNet\"" becomes HomeNet, while the fallback "unknown" has no
            // quotes and is shown as it is.
            ssid = ssid.substring(1, ssid.length() - 1);
        }
        name.setText(ssid);

        TextView linkSpeed = binding.linkSpeedText;
        // 72 becomes "72Mbps".
        String linkSpeedStr = wi == null ? unknownText : wi.getLinkSpeed() + "Mbps";
        linkSpeed.setText(linkSpeedStr);

        TextView mac = binding.macText;
        String bssid = wi == null ? null : wi.getBSSID();
        if (bssid == null) bssid = unknownText;
        mac.setText(bssid);

        TextView ip = binding.ipText;
        // This fallback stays if no usable address is found or if the interface listing throws
        // SocketException.
        String hostAddress = unknownText;
        try {
            Enumeration<NetworkInterface> networkInterfaces = NetworkInterface.getNetworkInterfaces();
            // addFirst reverses the order of collection. If interface A gives a1 then a2 and
            // interface B gives b1, the loop below checks b1, a2, a1.
            LinkedList<InetAddress> addresses = new LinkedList<>();
            while (networkInterfaces.hasMoreElements()) {
                NetworkInterface ni = networkInterfaces.nextElement();
                if (ni.isUp() && !ni.isLoopback()) {
                    Enumeration<InetAddress> inetAddresses = ni.getInetAddresses();
                    while (inetAddresses.hasMoreElements()) {
                        addresses.addFirst(inetAddresses.nextElement());
                    }
                }
            }
            for (InetAddress address : addresses) {
                if (!address.isLoopbackAddress()) {
                    String candidate = address.getHostAddress();
                    // IPv4 addresses contain no ':'
                    if (candidate.indexOf(':') < 0) {
                        hostAddress = candidate;
                        // The break keeps the first IPv4 address in the reversed order, so
                        // later-listed addresses take precedence.
                        break;
                    }
                }
            }
        } catch (SocketException e) {
            e.printStackTrace();
        }
        ip.setText(hostAddress);
    }

    @Override
    public void initView() {
        isSecure = getIntent().getBooleanExtra("wifiIsSecurity", true);
        // Index 0 is the "again" action and index 1 is back. WifiCheckClickListener tells the two
        // apart only by this number.
        getBinding().againText.setOnClickListener(new WifiCheckClickListener(this, 0));
        getBinding().backIcon.setOnClickListener(new WifiCheckClickListener(this, 1));
        // Only the insecure case changes the views. A secure result keeps the layout's own text
        // and background.
        if (!isSecure) {
            getBinding().statusTipsText.setText("Public network with little Or no security!");
            getBinding().statusBgIcon.setBackgroundResource(R.drawable.ic_risk);
        }
    }
}
