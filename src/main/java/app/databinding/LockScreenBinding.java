/*
 * Binds a lock screen with a ConstraintLayout in slot 0. It maps eight child IDs and passes the
 * resulting views to LockScreenBaseBinding. The public constructor walks the tree once into a
 * nine-slot array. The private constructor casts the slots in the parent's parameter order, which
 * differs from the ID numbering. Nothing is bound from data, so the dirty flag only marks a
 * pending bind, and executeBindings clears it.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.circleapplock.secure.privacy.R;
import com.sky.circlewifianalyzerapplock.widget.MyLockerView;

public class LockScreenBinding extends LockScreenBaseBinding {
  /**
   * The IDs are numbered 1 to 8 from top_bg to tv_click; slot 0 stays for the root
   * ConstraintLayout.
   */
  public static final SparseIntArray sViewsWithIds;

  public long mDirtyFlags = -1L;

  static {
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.top_bg, 1);
    sViewsWithIds.put(R.id.iv_back, 2);
    sViewsWithIds.put(R.id.tv_tips1, 3);
    sViewsWithIds.put(R.id.tv_tips2, 4);
    sViewsWithIds.put(R.id.locker_view, 5);
    sViewsWithIds.put(R.id.forget_pwd_layout, 6);
    sViewsWithIds.put(R.id.tv_tips4, 7);
    sViewsWithIds.put(R.id.tv_click, 8);
  }

  public LockScreenBinding(DataBindingComponent bindingComponent, View root) {
    this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 9, sViewsWithIds));
  }

  private LockScreenBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // The slots are cast in the order 6, 2, 5, 1, 8, 3, 4, 7 so each view reaches the matching
    // parent parameter. For example, slot 8 (tv_click) becomes clickHint and slot 7 (tv_tips4)
    // becomes tips4.
    super(bindingComponent, root, 0, (LinearLayout) bindings[6], (AppCompatImageView) bindings[2], (MyLockerView) bindings[5], (ImageView) bindings[1], (TextView) bindings[8], (TextView) bindings[3], (TextView) bindings[4], (TextView) bindings[7]);
    ((ConstraintLayout) bindings[0]).setTag(null);
    root.setTag(androidx.databinding.library.R.id.dataBinding, this);
    synchronized(this) {
        // Flag 1 marks the binding dirty, so hasPendingBindings() returns true until
        // executeBindings() clears it.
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
