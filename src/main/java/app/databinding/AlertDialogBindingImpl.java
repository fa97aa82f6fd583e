/*
 * Ties a dialog layout's views to AlertDialogBinding by id. mapBindings fills a five-slot array
 * from the id table, and the private constructor passes slots 1 to 4 to the parent. It then tags
 * the root with this binding and requests a rebind with one dirty bit set. No variables are bound,
 * so each pass only clears that bit.
 */
package app.databinding;

import android.view.View;

import com.circleapplock.secure.privacy.R;

public class AlertDialogBindingImpl extends AlertDialogBinding  {

    /**
     * tv_title through tv_positive take slots 1 to 4, and slot 0 holds the root.
     */
    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.tv_title, 1);
        sViewsWithIds.put(R.id.tv_content, 2);
        sViewsWithIds.put(R.id.tv_negative, 3);
        sViewsWithIds.put(R.id.tv_positive, 4);
    }

    public long dirtyFlags = -1L;

    public AlertDialogBindingImpl(@androidx.annotation.Nullable androidx.databinding.DataBindingComponent bindingComponent, @androidx.annotation.NonNull View root) {
        // 5 slots: the root plus the four mapped text views.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sViewsWithIds));
    }
    private AlertDialogBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The order is content (slot 2), negative (3), positive (4), then title (1), following the
        // parent constructor rather than the table.
        super(bindingComponent, root, 0
            , (androidx.appcompat.widget.AppCompatTextView) bindings[2]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[4]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[1]
            );
        ((androidx.constraintlayout.widget.ConstraintLayout) bindings[0]).setTag(null);
        root.setTag(androidx.databinding.library.R.id.dataBinding, this);
        synchronized(this) {
                dirtyFlags = 0x1L;
        }
        // Schedules the first pass; the flag stays 1 until executeBindings() runs.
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
     * Reports pending work until executeBindings() clears the flag set in the constructor.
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
