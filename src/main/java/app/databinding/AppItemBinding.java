/*
 * Binds a card layout to four child views found by ID and hands an app icon, a status icon, a name
 * text and a status text to IconTextBinding. The public constructor walks the view tree once
 * through mapBindings, and the private one casts the array slots into the parent's fields. Nothing
 * is bound from data, so the dirty flag only records whether a bind pass is pending.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.cardview.widget.CardView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.circleapplock.secure.privacy.R;

public class AppItemBinding extends IconTextBinding {
  /**
   * Maps each view ID to its slot in the bindings array; slot 0 holds the CardView, so the mapped
   * IDs take slots 1 to 4.
   */
  public static final SparseIntArray sViewsWithIds;

  public long mDirtyFlags = -1L;

  static {
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.iv_app_icon, 1);
    sViewsWithIds.put(R.id.tv_app_name, 2);
    sViewsWithIds.put(R.id.tv_status, 3);
    sViewsWithIds.put(R.id.iv_status, 4);
  }

  public AppItemBinding(DataBindingComponent bindingComponent, View root) {
    // The array size of 5 is the CardView in slot 0 plus the four mapped views.
    this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 5, sViewsWithIds));
  }

  private AppItemBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // Slot 4 (iv_status) is passed second, ahead of the two texts, because the parent takes the
    // status icon before the name.
    super(bindingComponent, root, 0, (AppCompatImageView) bindings[1], (AppCompatImageView) bindings[4], (TextView) bindings[2], (TextView) bindings[3]);
    ((CardView) bindings[0]).setTag(null);
    root.setTag(androidx.databinding.library.R.id.dataBinding, this);
    synchronized(this) {
        // Starts dirty, so hasPendingBindings() returns true until executeBindings() clears it.
        mDirtyFlags = 0x1L;
    }
    // Asks the library for a bind pass, and that pass clears the flag set above.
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
