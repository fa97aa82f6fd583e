package app.vpn;

import com.sky.circlewifianalyzerapplock.bean.SerBean;

import java.util.Comparator;

/** Orders servers by delay, highest first. */
public final class DelayComparator implements Comparator {
    public static final DelayComparator INSTANCE = new DelayComparator();

    @Override
    public final int compare(Object first, Object second) {
        SerBean bean = (SerBean) first;
        // Second minus first gives descending order, and equal delays return 0.
        return ((SerBean) second).getDelay() - bean.getDelay();
    }
}
