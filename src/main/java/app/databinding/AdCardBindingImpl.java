/*
 * Creates an AdCardBinding for an inflated layout. A static table maps eleven view ids to array
 * slots, and the public constructor has mapBindings fill a 12-slot array from it. The private
 * constructor casts each slot to the parent's parameter type, tags the root with this binding,
 * sets one dirty bit and requests a rebind. executeBindings() only clears that bit, so
 * hasPendingBindings() is true from construction until the first pass.
 */
package app.databinding;

import android.view.View;

import com.circleapplock.secure.privacy.R;

public class AdCardBindingImpl extends AdCardBinding  {

    /**
     * Keys are view ids and values are array slots; slot 0 is not listed because it holds the
     * layout root, which is cast to ConstraintLayout below.
     */
    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.top_bg, 1);
        sViewsWithIds.put(R.id.iv_back, 2);
        sViewsWithIds.put(R.id.tv_title, 3);
        sViewsWithIds.put(R.id.iv_service, 4);
        sViewsWithIds.put(R.id.tv_time, 5);
        sViewsWithIds.put(R.id.iv_country, 6);
        sViewsWithIds.put(R.id.tv_name, 7);
        sViewsWithIds.put(R.id.lottie_animation, 8);
        sViewsWithIds.put(R.id.progress, 9);
        sViewsWithIds.put(R.id.tv_status, 10);
        sViewsWithIds.put(R.id.ad_card_parent, 11);
    }

    /**
     * -1L sets every bit; the constructor replaces it with 0x1L before calling requestRebind().
     */
    public long dirtyFlags = -1L;

    public AdCardBindingImpl(@androidx.annotation.Nullable androidx.databinding.DataBindingComponent bindingComponent, @androidx.annotation.NonNull View root) {
        // 12 is one more than the highest mapped slot, so slot 11 (ad_card_parent) fits.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 12, sViewsWithIds));
    }
    private AdCardBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Passes 0 as the local field count, matching an executeBindings() that reads no
        // variables, then each slot in the parent's parameter order; for example slot 11 becomes
        // the CardView adCard and slot 2 (iv_back) becomes backIcon.
        super(bindingComponent, root, 0
            , (androidx.cardview.widget.CardView) bindings[11]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[2]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[6]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[4]
            , (com.airbnb.lottie.LottieAnimationView) bindings[8]
            , (android.widget.ProgressBar) bindings[9]
            , (android.widget.ImageView) bindings[1]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[7]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[10]
            , (android.widget.TextView) bindings[5]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[3]
            );
        ((androidx.constraintlayout.widget.ConstraintLayout) bindings[0]).setTag(null);
        // Stores this binding on the root view under the library's dataBinding key, so it can be
        // fetched again from that view.
        root.setTag(androidx.databinding.library.R.id.dataBinding, this);
        // Same monitor as executeBindings() and hasPendingBindings(), so the flag is read and
        // written consistently.
        synchronized(this) {
                dirtyFlags = 0x1L;
        }
        // Schedules a binding pass; until it calls executeBindings(), the flag stays 1 and
        // hasPendingBindings() returns true.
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
     * Stays true from construction until executeBindings() runs.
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
