/*
 * Handles the result of an install-referrer connection. On success it saves the raw referrer
 * string, then builds a JSON object from the referrer details and saves it as "referrerDetail" in
 * SettingsStore. It then posts that JSON through TBALogPostManager. Every path ends the client
 * connection, including failures, which are swallowed. The client must already be connecting with
 * this listener attached.
 */
package app.analytics;

import com.android.installreferrer.api.InstallReferrerClient;
import com.android.installreferrer.api.InstallReferrerStateListener;
import com.android.installreferrer.api.ReferrerDetails;
import kotlin.jvm.internal.Intrinsics;

import org.json.JSONObject;

public final class InstallReferrerListener implements InstallReferrerStateListener {
    public final InstallReferrerClient client;

    @Override
    public void onInstallReferrerServiceDisconnected() {
    }

    @Override
    public void onInstallReferrerSetupFinished(int status) {
        try {
            // Any status but OK goes straight to ending the connection.
            if (status == InstallReferrerClient.InstallReferrerResponse.OK) {
                // Any exception here or later in the block goes to the catch. Writes committed
                // before that point stay stored.
                ReferrerDetails detail = client.getInstallReferrer();
                String referrer = detail.getInstallReferrer();
                if (SettingsStore.getInstance() != null) {
                    // A null referrer throws here, so nothing is stored and no event is posted.
                    Intrinsics.checkNotNullParameter(referrer, "referrer");
                    SettingsStore settingsStore = SettingsStore.getInstance();
                    if (settingsStore != null) {
                        // commit writes synchronously through the singleton's shared editor,
                        // before the JSON is built.
                        settingsStore.editor.putString("referrer", referrer);
                        settingsStore.editor.commit();
                    }
                }
                // The JSON holds the same details under fixed short keys.
                // SettingsStore.getReferrerDetail later returns its string form.
                JSONObject json = new JSONObject();
                json.put("carbone", detail.getInstallReferrer());
                json.put("jiggle", detail.getInstallVersion());
                json.put("cow", detail.getReferrerClickTimestampSeconds());
                json.put("cluck", detail.getInstallBeginTimestampServerSeconds());
                json.put("silent", detail.getReferrerClickTimestampServerSeconds());
                json.put("basic", detail.getInstallBeginTimestampSeconds());
                json.put("annular", detail.getGooglePlayInstantParam());
                String ref = json.toString();
                if (SettingsStore.getInstance() != null) {
                    Intrinsics.checkNotNullParameter(ref, "referrerDetail");
                    SettingsStore settingsStore = SettingsStore.getInstance();
                    if (settingsStore != null) {
                        settingsStore.editor.putString("referrerDetail", ref);
                        settingsStore.editor.commit();
                    }
                }
                // The event is posted only after both strings are committed, so a failing post
                // still leaves them stored.
                TBALogPostManager.INSTANCE.postInstallEvent(json);
            }
            // Reached after success or after a non-OK status. A disconnect callback does nothing,
            // so this is the only place the connection is ended.
            client.endConnection();
        } catch (Exception ignored) {
            // A failed read still ends the connection.
            client.endConnection();
        }
    }

    /**
     * The listener keeps this client so it can read the details and end the connection itself.
     */
    public InstallReferrerListener(InstallReferrerClient client) {
        this.client = client;
    }
}
