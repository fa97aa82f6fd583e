/*
 * Binds a list screen with a ConstraintLayout in slot 0 to its back button, title and
 * RecyclerView, and hands them to BackListBinding. The public constructor maps the view tree once
 * into a four-slot array, and the private one casts each slot and passes it on; the parent does
 * not keep the title. No values are bound from data, so executeBindings only clears the flag set
 * during construction.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.circleapplock.secure.privacy.R;

public class ListScreenBinding extends BackListBinding {
  public static final SparseIntArray sViewsWithIds;

  public long mDirtyFlags = -1L;

  static {
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.iv_back, 1);
    sViewsWithIds.put(R.id.tv_title, 2);
    sViewsWithIds.put(R.id.rv, 3);
  }

  public ListScreenBinding(DataBindingComponent bindingComponent, View root) {
    // The array size of 4 holds the root layout at slot 0 and the three mapped IDs at slots 1 to
    // 3.
    this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 4, sViewsWithIds));
  }

  private ListScreenBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // Slot 3 (the RecyclerView) is passed before slot 2 (the title) to match the parent's
    // parameter order.
    super(bindingComponent, root, 0, (AppCompatImageView) bindings[1], (RecyclerView) bindings[3], (AppCompatTextView) bindings[2]);
    ((ConstraintLayout) bindings[0]).setTag(null);
    root.setTag(androidx.databinding.library.R.id.dataBinding, this);
    synchronized(this) {
        // Starts dirty, so hasPendingBindings() reports pending work until executeBindings() runs.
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
