/*
 * Holds one shared SmartCityBean in a static field that starts null.
 */
package app.analytics;

import com.sky.circlewifianalyzerapplock.bean.SmartCityBean;

public final class SmartCityHolder {
    public static SmartCityBean cityBean;

    public SmartCityHolder() {
    }
}
