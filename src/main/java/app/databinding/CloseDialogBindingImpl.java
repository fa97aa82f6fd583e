/*
 * Creates a CloseDialogBinding for an inflated layout. Six view ids map to slots 1 to 6, and
 * mapBindings fills a seven-slot array with the root at slot 0. The private constructor casts the
 * slots into the parent's parameter order, tags the root with this binding, sets one dirty bit and
 * requests a rebind. executeBindings() only resets that bit.
 */
package app.databinding;

import android.view.View;

import com.circleapplock.secure.privacy.R;

public class CloseDialogBindingImpl extends CloseDialogBinding  {

    /**
     * Table order does not match constructor order; each value is only the index read below.
     */
    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.layout, 1);
        sViewsWithIds.put(R.id.tv_title, 2);
        sViewsWithIds.put(R.id.tv, 3);
        sViewsWithIds.put(R.id.tv_ok, 4);
        sViewsWithIds.put(R.id.iv_close, 5);
        sViewsWithIds.put(R.id.iv, 6);
    }

    /**
     * -1L sets every bit, and the constructor overwrites it with 0x1L.
     */
    public long dirtyFlags = -1L;

    public CloseDialogBindingImpl(@androidx.annotation.Nullable androidx.databinding.DataBindingComponent bindingComponent, @androidx.annotation.NonNull View root) {
        // 7 slots: the root plus six mapped views.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sViewsWithIds));
    }
    private CloseDialogBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slots are passed in the parent's order, not table order: iv (6), iv_close (5), layout
        // (1), tv (3), tv_ok (4), tv_title (2).
        super(bindingComponent, root, 0
            , (androidx.appcompat.widget.AppCompatImageView) bindings[6]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[5]
            , (androidx.appcompat.widget.LinearLayoutCompat) bindings[1]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[3]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[2]
            );
        ((androidx.constraintlayout.widget.ConstraintLayout) bindings[0]).setTag(null);
        root.setTag(androidx.databinding.library.R.id.dataBinding, this);
        // Same lock as executeBindings() and hasPendingBindings().
        synchronized(this) {
                dirtyFlags = 0x1L;
        }
        // Schedules a pass; hasPendingBindings() returns true until executeBindings() clears the
        // flag.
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
