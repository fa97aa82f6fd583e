/*
 * Creates a CardsBinding for an inflated layout with three CardView sections. A table maps 23 view
 * ids to slots 1 to 23, and mapBindings fills a 24-slot array with the root at slot 0. The private
 * constructor casts the slots into the superclass's parameter order and tags the root with this
 * binding. It then sets one dirty bit and requests a rebind. executeBindings() only clears the
 * bit, so no view is changed by a binding pass.
 */
package app.databinding;

import android.view.View;

import com.circleapplock.secure.privacy.R;

/**
 * The superclass is CardsBinding, and its constructor's parameter order governs the cast list
 * below.
 */
public class SecurityStatusBindingImpl extends CardsBinding  {

    /**
     * Ids are grouped by section: slots 1 to 7 are the header and tips, 8 to 13 card_view_1 with
     * its lock views, 14 to 19 card_view_2 with its wifi views, and 20 to 23 card_view_3 with its
     * vpn views.
     */
    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.iv_status_bg, 1);
        sViewsWithIds.put(R.id.iv_back, 2);
        sViewsWithIds.put(R.id.tv_title, 3);
        sViewsWithIds.put(R.id.iv_reports_status, 4);
        sViewsWithIds.put(R.id.tv_tip1, 5);
        sViewsWithIds.put(R.id.tv_tip2, 6);
        sViewsWithIds.put(R.id.tv_tips3, 7);
        sViewsWithIds.put(R.id.card_view_1, 8);
        sViewsWithIds.put(R.id.lock_layout, 9);
        sViewsWithIds.put(R.id.iv_lock, 10);
        sViewsWithIds.put(R.id.tv_lock, 11);
        sViewsWithIds.put(R.id.tv_lock_tips, 12);
        sViewsWithIds.put(R.id.tv_go_lock, 13);
        sViewsWithIds.put(R.id.card_view_2, 14);
        sViewsWithIds.put(R.id.layout_wifi, 15);
        sViewsWithIds.put(R.id.iv_wifi, 16);
        sViewsWithIds.put(R.id.tv_wifi, 17);
        sViewsWithIds.put(R.id.tv_wifi_tips, 18);
        sViewsWithIds.put(R.id.tv_go_wifi, 19);
        sViewsWithIds.put(R.id.card_view_3, 20);
        sViewsWithIds.put(R.id.iv_vpn, 21);
        sViewsWithIds.put(R.id.tv_vpn, 22);
        sViewsWithIds.put(R.id.tv_vpn_tips, 23);
    }

    /**
     * -1L sets every bit; the constructor replaces it with 0x1L.
     */
    public long dirtyFlags = -1L;

    public SecurityStatusBindingImpl(@androidx.annotation.Nullable androidx.databinding.DataBindingComponent bindingComponent, @androidx.annotation.NonNull View root) {
        // 24 = root slot 0 plus 23 mapped ids; adding a view would need slot 24 and this count
        // raised to 25.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 24, sViewsWithIds));
    }
    private SecurityStatusBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The casts run three CardViews (slots 8, 14, 20), six AppCompatImageViews, two
        // ConstraintLayouts (15 before 9), two TextViews (13, 19) and ten AppCompatTextViews, for
        // 23 in all. Many neighbours share a type, so a swapped index still compiles and runs but
        // binds the wrong view. For example, swapping 11 and 12 would exchange tv_lock and
        // tv_lock_tips.
        super(bindingComponent, root, 0
            , (androidx.cardview.widget.CardView) bindings[8]
            , (androidx.cardview.widget.CardView) bindings[14]
            , (androidx.cardview.widget.CardView) bindings[20]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[2]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[10]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[4]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[1]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[21]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[16]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[15]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[9]
            , (android.widget.TextView) bindings[13]
            , (android.widget.TextView) bindings[19]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[11]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[12]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[5]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[6]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[7]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[3]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[22]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[23]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[17]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[18]
            );
        ((androidx.constraintlayout.widget.ConstraintLayout) bindings[0]).setTag(null);
        // Lets the binding be looked up from its root view.
        root.setTag(androidx.databinding.library.R.id.dataBinding, this);
        // The flag is guarded by this monitor. executeBindings() and hasPendingBindings() lock the
        // same object.
        synchronized(this) {
                dirtyFlags = 0x1L;
        }
        // Schedules a pass; hasPendingBindings() stays true until that pass calls
        // executeBindings().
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
     * Returns true while any flag bit is set, so a new binding reports pending work until
     * executeBindings() runs.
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
