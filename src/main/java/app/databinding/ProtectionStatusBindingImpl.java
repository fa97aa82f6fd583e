/*
 * Creates a ProtectionStatusBinding from an inflated layout. Eleven ids map to slots 1 to 11, and
 * mapBindings fills a 12-slot array with the root at slot 0. The private constructor casts each
 * slot into the parent's parameter order, tags the root with this binding, sets one dirty bit and
 * requests a rebind. executeBindings() only clears the bit, which ends the pending state.
 */
package app.databinding;

import android.view.View;

import com.circleapplock.secure.privacy.R;

public class ProtectionStatusBindingImpl extends ProtectionStatusBinding  {

    /**
     * Slot 11 (ad_card_parent) is the highest index, which sets the array size passed to
     * mapBindings.
     */
    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.top_bg, 1);
        sViewsWithIds.put(R.id.iv_back, 2);
        sViewsWithIds.put(R.id.tv_title, 3);
        sViewsWithIds.put(R.id.iv_status, 4);
        sViewsWithIds.put(R.id.iv_country, 5);
        sViewsWithIds.put(R.id.tv_status, 6);
        sViewsWithIds.put(R.id.iv_lock, 7);
        sViewsWithIds.put(R.id.iv1, 8);
        sViewsWithIds.put(R.id.iv_wifi, 9);
        sViewsWithIds.put(R.id.iv2, 10);
        sViewsWithIds.put(R.id.ad_card_parent, 11);
    }

    /**
     * Every bit is set until the constructor assigns 0x1L.
     */
    public long dirtyFlags = -1L;

    public ProtectionStatusBindingImpl(@androidx.annotation.Nullable androidx.databinding.DataBindingComponent bindingComponent, @androidx.annotation.NonNull View root) {
        // 12 = root slot 0 plus eleven mapped views.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 12, sViewsWithIds));
    }
    private ProtectionStatusBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Follows the parent's parameter order: slot 11 becomes adCard, 8 and 10 the two arrow
        // icons, 2 backIcon, 5 countryIcon, 7 lockIcon, 4 statusIcon, 9 wifiIcon, 1 topBg, 6
        // statusText and 3 titleText.
        super(bindingComponent, root, 0
            , (androidx.cardview.widget.CardView) bindings[11]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[8]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[10]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[2]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[5]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[7]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[4]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[9]
            , (android.widget.ImageView) bindings[1]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[6]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[3]
            );
        ((androidx.constraintlayout.widget.ConstraintLayout) bindings[0]).setTag(null);
        // Stores this binding on the root so it can be fetched from that view.
        root.setTag(androidx.databinding.library.R.id.dataBinding, this);
        // Guarded by this monitor, like executeBindings() and hasPendingBindings().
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
     * Reports pending work until executeBindings() clears the flag.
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
