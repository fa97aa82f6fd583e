/*
 * Provides one shared stateless comparator for sorting SerBean servers by delay.
 */
package app.vpn;

import com.sky.circlewifianalyzerapplock.bean.SerBean;

import java.util.Comparator;

/** Orders servers by delay, highest first. */
public final class DelayComparator implements Comparator<SerBean> {
    public static final DelayComparator INSTANCE = new DelayComparator();

    @Override
    public final int compare(SerBean first, SerBean second) {
        // Delays 30 and 80 return 50, so the 80 server sorts first.
        return second.getDelay() - first.getDelay();
    }
}
