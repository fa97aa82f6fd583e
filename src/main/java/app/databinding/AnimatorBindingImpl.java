/*
 * Creates an AnimatorBinding from an inflated layout. Five ids map to array slots, and mapBindings
 * fills a six-slot array with the root at slot 0. The private constructor casts the slots into the
 * parent's order, tags the root and sets one dirty bit before requesting a rebind.
 * executeBindings() clears the bit without touching any view.
 */
package app.databinding;

import android.view.View;

import com.circleapplock.secure.privacy.R;

public class AnimatorBindingImpl extends AnimatorBinding  {

    /**
     * Slots 1 to 5; the array also holds the root in slot 0, giving 6 entries.
     */
    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.iv_back, 1);
        sViewsWithIds.put(R.id.tv_title, 2);
        sViewsWithIds.put(R.id.iv_animator, 3);
        sViewsWithIds.put(R.id.tv1, 4);
        sViewsWithIds.put(R.id.tv2, 5);
    }

    /**
     * All bits set until the constructor writes 0x1L.
     */
    public long dirtyFlags = -1L;

    public AnimatorBindingImpl(@androidx.annotation.Nullable androidx.databinding.DataBindingComponent bindingComponent, @androidx.annotation.NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sViewsWithIds));
    }
    private AnimatorBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // iv_animator (slot 3) becomes animatorIcon and iv_back (slot 1) becomes backIcon.
        super(bindingComponent, root, 0
            , (androidx.appcompat.widget.AppCompatImageView) bindings[3]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[1]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[4]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[5]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[2]
            );
        ((androidx.constraintlayout.widget.ConstraintLayout) bindings[0]).setTag(null);
        // Lets the binding be found from its root view later.
        root.setTag(androidx.databinding.library.R.id.dataBinding, this);
        // Same lock that executeBindings() and hasPendingBindings() take.
        synchronized(this) {
                dirtyFlags = 0x1L;
        }
        // Schedules the pass that calls executeBindings() and drops the flag to 0.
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
     * Stays true until executeBindings() clears the flag set during construction.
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
