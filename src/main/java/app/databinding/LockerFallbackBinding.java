/*
 * Binds the locker dialog layout with a ConstraintLayout in slot 0. It maps seven IDs and passes
 * the views to LockerBaseBinding in that parent's parameter order. The public constructor walks
 * the tree once into an eight-slot array, and the private constructor casts each slot. Unlike
 * LockScreenBinding, no iv_back ID is mapped, so the later slot numbers are one lower. Nothing is
 * bound from data, so executeBindings only clears the dirty flag.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.circleapplock.secure.privacy.R;
import com.sky.circlewifianalyzerapplock.widget.MyLockerView;

public class LockerFallbackBinding extends LockerBaseBinding {
  public static final SparseIntArray sViewsWithIds;

  public long mDirtyFlags = -1L;

  static {
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.top_bg, 1);
    sViewsWithIds.put(R.id.tv_tips1, 2);
    sViewsWithIds.put(R.id.tv_tips2, 3);
    sViewsWithIds.put(R.id.locker_view, 4);
    sViewsWithIds.put(R.id.forget_pwd_layout, 5);
    sViewsWithIds.put(R.id.tv_tips4, 6);
    sViewsWithIds.put(R.id.tv_click, 7);
  }

  public LockerFallbackBinding(DataBindingComponent bindingComponent, View root) {
    // The array size of 8 covers the root at slot 0 and top_bg through tv_click at slots 1 to 7.
    this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 8, sViewsWithIds));
  }

  private LockerFallbackBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // Slot 7 (tv_click) becomes clickHint, and slots 2 and 3 become tips1 and tips2. Slots 5, 1
    // and 6 are passed, but the parent keeps none of them.
    super(bindingComponent, root, 0, (LinearLayout) bindings[5], (MyLockerView) bindings[4], (ImageView) bindings[1], (TextView) bindings[7], (TextView) bindings[2], (TextView) bindings[3], (TextView) bindings[6]);
    ((ConstraintLayout) bindings[0]).setTag(null);
    root.setTag(androidx.databinding.library.R.id.dataBinding, this);
    synchronized(this) {
        // Starts dirty, so hasPendingBindings() returns true until executeBindings() clears it.
        mDirtyFlags = 0x1L;
    }
    requestRebind();
  }

  @Override
  public void executeBindings() {
    synchronized(this) {
        mDirtyFlags = 0x0L;
    }
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
        if (mDirtyFlags != 0) {
            return true;
        }
    }
    return false;
  }
}
