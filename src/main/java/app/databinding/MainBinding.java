/*
 * Binds the main screen layout with a ConstraintLayout in slot 0. It maps fourteen child IDs and
 * hands the views to ScanCardBinding. The public constructor walks the view tree once into a
 * fifteen-slot array. The private constructor casts each slot in the parent's parameter order,
 * which differs from the ID numbering. Nothing is bound from data, so executeBindings only clears
 * the dirty flag set during construction.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.circleapplock.secure.privacy.R;

public class MainBinding extends ScanCardBinding {
  public static final SparseIntArray sViewsWithIds;

  public long mDirtyFlags = -1L;

  static {
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.top_bg, 1);
    sViewsWithIds.put(R.id.tv_title, 2);
    sViewsWithIds.put(R.id.iv_setting, 3);
    sViewsWithIds.put(R.id.iv, 4);
    sViewsWithIds.put(R.id.tv_process_status, 5);
    sViewsWithIds.put(R.id.iv_finish, 6);
    sViewsWithIds.put(R.id.tv_status, 7);
    sViewsWithIds.put(R.id.iv_lock, 8);
    sViewsWithIds.put(R.id.iv1, 9);
    sViewsWithIds.put(R.id.iv_wifi, 10);
    sViewsWithIds.put(R.id.iv2, 11);
    sViewsWithIds.put(R.id.iv_vpn, 12);
    sViewsWithIds.put(R.id.iv3, 13);
    sViewsWithIds.put(R.id.ad_card_parent, 14);
  }

  public MainBinding(DataBindingComponent bindingComponent, View root) {
    // The size of 15 is one more than the largest mapped slot, 14, because slot 0 holds the root
    // layout.
    this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 15, sViewsWithIds));
  }

  private MainBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // The casts reorder the slots to match the parent. Slot 14 (ad_card_parent) goes first, slot 4
    // (iv) becomes iconMain, and slots 12 and 10 become vpnIcon and wifiIcon. Slots 9, 11, 13, 1
    // and 2 are passed but not kept.
    super(bindingComponent, root, 0, (CardView) bindings[14], (AppCompatImageView) bindings[4], (AppCompatImageView) bindings[9], (AppCompatImageView) bindings[11], (AppCompatImageView) bindings[13], (AppCompatImageView) bindings[6], (AppCompatImageView) bindings[8], (AppCompatImageView) bindings[3], (AppCompatImageView) bindings[12], (AppCompatImageView) bindings[10], (ImageView) bindings[1], (AppCompatTextView) bindings[5], (AppCompatTextView) bindings[7], (AppCompatTextView) bindings[2]);
    ((ConstraintLayout) bindings[0]).setTag(null);
    root.setTag(androidx.databinding.library.R.id.dataBinding, this);
    synchronized(this) {
        // Flag 1 makes hasPendingBindings() return true until executeBindings() resets the
        // flags to 0.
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
