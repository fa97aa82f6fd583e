// Stand-in for Firebase Remote Config (not served here): activates the fetched values, of which there are none new.
package c9;

import android.content.Context;

import androidx.core.content.ContextCompat;

import java.util.HashMap;
import java.util.Map;
import java.util.concurrent.Executor;

import t4.Task;

public final class b_2 {
    public final com.google.firebase.remoteconfig.internal.a_2 f;
    public final Executor b;
    private Map<String, String> active = new HashMap<>();

    b_2(Context context) {
        this.b = ContextCompat.getMainExecutor(context);
        this.f = new com.google.firebase.remoteconfig.internal.a_2(context, b);
    }

    /** Makes the fetched values active; the result tells whether they differed. */
    public synchronized Task activate() {
        Map<String, String> fetched = new HashMap<>(f.e.values);
        boolean changed = !fetched.equals(active);
        active = fetched;
        return Task.forResult(changed);
    }
}
