/*
 * Binds a row layout with a ConstraintLayout in slot 0 to its country icon, name text and checked
 * icon, and passes them to CountryBaseBinding. The public constructor maps the tree once into a
 * four-slot array, and the private one casts the slots into the parent's fields. Nothing is bound
 * from data, so executeBindings only clears the dirty flag.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.circleapplock.secure.privacy.R;

public class CountryItemBinding extends CountryBaseBinding {
  public static final SparseIntArray sViewsWithIds;

  public long mDirtyFlags = -1L;

  static {
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.iv_country, 1);
    sViewsWithIds.put(R.id.tv_name, 2);
    sViewsWithIds.put(R.id.iv_checked, 3);
  }

  public CountryItemBinding(DataBindingComponent bindingComponent, View root) {
    // The array size of 4 covers the root layout in slot 0 plus the three mapped IDs.
    this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 4, sViewsWithIds));
  }

  private CountryItemBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // Slot 3 (iv_checked) goes first because the parent lists the checked icon before the country
    // icon.
    super(bindingComponent, root, 0, (AppCompatImageView) bindings[3], (AppCompatImageView) bindings[1], (AppCompatTextView) bindings[2]);
    ((ConstraintLayout) bindings[0]).setTag(null);
    root.setTag(androidx.databinding.library.R.id.dataBinding, this);
    synchronized(this) {
        // Starts dirty, so hasPendingBindings() returns true after construction until
        // executeBindings() runs.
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
