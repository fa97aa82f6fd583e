/*
 * Creates a VpnInfoBinding from an inflated layout. Fourteen ids map to slots 1 to 14, and
 * mapBindings fills a 15-slot array with the root at slot 0. The private constructor casts each
 * slot into the parent's parameter order, tags the root with this binding, sets one dirty bit and
 * requests a rebind. executeBindings() only clears the bit, so hasPendingBindings() is true only
 * until the first pass.
 */
package app.databinding;

import android.view.View;

import com.circleapplock.secure.privacy.R;

public class VpnInfoBindingImpl extends VpnInfoBinding  {

    /**
     * Values are array slots; the text views' slots (4, 7, 8, 10 to 14) are not in the order the
     * constructor takes them.
     */
    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.iv_status_bg, 1);
        sViewsWithIds.put(R.id.iv_back, 2);
        sViewsWithIds.put(R.id.tv_title, 3);
        sViewsWithIds.put(R.id.tv_status_tips, 4);
        sViewsWithIds.put(R.id.iv, 5);
        sViewsWithIds.put(R.id.card_info, 6);
        sViewsWithIds.put(R.id.tv1, 7);
        sViewsWithIds.put(R.id.tv_name, 8);
        sViewsWithIds.put(R.id.view_diver, 9);
        sViewsWithIds.put(R.id.tv_link_speed, 10);
        sViewsWithIds.put(R.id.tv_ip, 11);
        sViewsWithIds.put(R.id.tv_mac, 12);
        sViewsWithIds.put(R.id.tv_go_vpn, 13);
        sViewsWithIds.put(R.id.tv_again, 14);
    }

    /**
     * -1L sets every bit until the constructor assigns 0x1L.
     */
    public long dirtyFlags = -1L;

    public VpnInfoBindingImpl(@androidx.annotation.Nullable androidx.databinding.DataBindingComponent bindingComponent, @androidx.annotation.NonNull View root) {
        // 15 = root slot 0 plus fourteen mapped views.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 15, sViewsWithIds));
    }
    private VpnInfoBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Follows the parent's order: slot 6 is cardInfo, 5 statusIcon, 2 backIcon, 1
        // statusBgIcon, then the TextViews from slots 7, 14, 13, 11, 10, 12, 8 and 4, slot 3 as
        // titleText and slot 9 as diverView.
        super(bindingComponent, root, 0
            , (androidx.cardview.widget.CardView) bindings[6]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[5]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[2]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[1]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[14]
            , (android.widget.TextView) bindings[13]
            , (android.widget.TextView) bindings[11]
            , (android.widget.TextView) bindings[10]
            , (android.widget.TextView) bindings[12]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[4]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[3]
            , (android.view.View) bindings[9]
            );
        ((androidx.constraintlayout.widget.ConstraintLayout) bindings[0]).setTag(null);
        // Lets the binding be fetched from its root view.
        root.setTag(androidx.databinding.library.R.id.dataBinding, this);
        // Written under the monitor that executeBindings() and hasPendingBindings() also lock.
        synchronized(this) {
                dirtyFlags = 0x1L;
        }
        // Schedules the pass that calls executeBindings() and clears the flag.
        requestRebind();
    }

    // Nothing is bound from variables, so only the pending flags are cleared.
    @Override
    public void executeBindings() {
        synchronized(this) {
            dirtyFlags = 0L;
        }
    }

    /**
     * Reports pending work until executeBindings() resets the flag.
     */
    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

}
