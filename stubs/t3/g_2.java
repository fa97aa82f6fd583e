// Stand-in for the VPN library's log tree (not served here): logs to logcat with the calling class as tag.
package t3;

import timber.log.Timber;

public final class g_2 extends Timber.DebugTree {
    @Override
    protected String createStackElementTag(StackTraceElement element) {
        return "VPN/" + super.createStackElementTag(element);
    }
}
