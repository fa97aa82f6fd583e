/*
 * Creates a SettingsMenuBinding from an inflated layout. Seven ids map to slots 1 to 7, and
 * mapBindings fills an eight-slot array with the root at slot 0. The private constructor casts
 * each slot into the parent's order, tags the root and sets one dirty bit before requesting a
 * rebind. executeBindings() only clears that bit.
 */
package app.databinding;

import android.view.View;

import com.circleapplock.secure.privacy.R;

public class SettingsMenuBindingImpl extends SettingsMenuBinding  {

    /**
     * The rows take slots 4 to 7 in the order contact, privacy, update, share.
     */
    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.top_bg, 1);
        sViewsWithIds.put(R.id.iv_back, 2);
        sViewsWithIds.put(R.id.tv_title, 3);
        sViewsWithIds.put(R.id.layout_contact, 4);
        sViewsWithIds.put(R.id.layout_privacy, 5);
        sViewsWithIds.put(R.id.layout_update, 6);
        sViewsWithIds.put(R.id.layout_share, 7);
    }

    /**
     * Every bit is set until the constructor writes 0x1L.
     */
    public long dirtyFlags = -1L;

    public SettingsMenuBindingImpl(@androidx.annotation.Nullable androidx.databinding.DataBindingComponent bindingComponent, @androidx.annotation.NonNull View root) {
        // 8 slots: the root plus seven mapped views.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sViewsWithIds));
    }
    private SettingsMenuBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // shareLayout takes slot 7 and updateLayout slot 6, the reverse of table order, because
        // the parent lists share before update.
        super(bindingComponent, root, 0
            , (androidx.appcompat.widget.AppCompatImageView) bindings[2]
            , (androidx.appcompat.widget.LinearLayoutCompat) bindings[4]
            , (androidx.appcompat.widget.LinearLayoutCompat) bindings[5]
            , (androidx.appcompat.widget.LinearLayoutCompat) bindings[7]
            , (androidx.appcompat.widget.LinearLayoutCompat) bindings[6]
            , (android.widget.ImageView) bindings[1]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[3]
            );
        ((androidx.constraintlayout.widget.ConstraintLayout) bindings[0]).setTag(null);
        // Stores this binding on the root view under the dataBinding key.
        root.setTag(androidx.databinding.library.R.id.dataBinding, this);
        // Written under the same lock that executeBindings() and hasPendingBindings() take.
        synchronized(this) {
                dirtyFlags = 0x1L;
        }
        // Schedules a pass; the flag reads 1 until executeBindings() runs.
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
