/*
 * Handles a tap on one server row: passes its bean to the adapter's onSelect callback, stores it
 * as the adapter's selected name and server, then rebinds every row.
 */
package app.vpn;

import android.view.View;

import com.sky.circlewifianalyzerapplock.bean.SerBean;

public final class ServerBeanClickListener implements View.OnClickListener {
    public final ServerAdapter owner;
    public final SerBean bean;

    @Override
    public final void onClick(View view) {
        owner.onSelect.invoke(bean);
        owner.selectedName = bean.getSerName();
        owner.selectedServer = bean;
        owner.notifyDataSetChanged();
    }

    public ServerBeanClickListener(ServerAdapter owner, SerBean bean) {
        this.owner = owner;
        this.bean = bean;
    }
}
