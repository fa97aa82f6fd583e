/*
 * Creates a ConnectListBinding from an inflated layout. Four view ids map to slots 1 to 4, and
 * mapBindings fills a five-slot array with the root at slot 0. The private constructor casts the
 * slots into the parent's order, tags the root and sets one dirty bit before requesting a rebind.
 * executeBindings() clears the bit without binding any view.
 */
package app.databinding;

import android.view.View;

import com.circleapplock.secure.privacy.R;

public class ConnectListBindingImpl extends ConnectListBinding  {

    /**
     * iv_back, tv_title, rv and tv_connect take slots 1 to 4.
     */
    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.iv_back, 1);
        sViewsWithIds.put(R.id.tv_title, 2);
        sViewsWithIds.put(R.id.rv, 3);
        sViewsWithIds.put(R.id.tv_connect, 4);
    }

    /**
     * -1L until the constructor sets it to 0x1L.
     */
    public long dirtyFlags = -1L;

    public ConnectListBindingImpl(@androidx.annotation.Nullable androidx.databinding.DataBindingComponent bindingComponent, @androidx.annotation.NonNull View root) {
        // 5 slots: the root plus four mapped views.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sViewsWithIds));
    }
    private ConnectListBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slot 1 becomes backIcon, 3 the RecyclerView, 4 connectText and 2 titleText.
        super(bindingComponent, root, 0
            , (androidx.appcompat.widget.AppCompatImageView) bindings[1]
            , (androidx.recyclerview.widget.RecyclerView) bindings[3]
            , (android.widget.TextView) bindings[4]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[2]
            );
        ((androidx.constraintlayout.widget.ConstraintLayout) bindings[0]).setTag(null);
        root.setTag(androidx.databinding.library.R.id.dataBinding, this);
        synchronized(this) {
                dirtyFlags = 0x1L;
        }
        // Schedules the first binding pass.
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
     * Stays true from construction until executeBindings() clears the flag.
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
