/*
 * Binds a web page layout with a ConstraintLayout in slot 0 to its background, back button, title
 * and WebView, and passes them to WebPageBaseBinding. The public constructor maps the tree once
 * into a five-slot array, and the private one casts the slots into the parent's order. No values
 * come from data, so executeBindings only resets the dirty flag.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.webkit.WebView;
import android.widget.ImageView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.circleapplock.secure.privacy.R;

public class WebPageBinding extends WebPageBaseBinding {
  public static final SparseIntArray sViewsWithIds;

  public long mDirtyFlags = -1L;

  static {
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.top_bg, 1);
    sViewsWithIds.put(R.id.iv_back, 2);
    sViewsWithIds.put(R.id.tv_title, 3);
    sViewsWithIds.put(R.id.web_view, 4);
  }

  public WebPageBinding(DataBindingComponent bindingComponent, View root) {
    // The five slots hold the root at 0 and top_bg, iv_back, tv_title and web_view at 1 to 4.
    this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 5, sViewsWithIds));
  }

  private WebPageBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // Slot 2 (iv_back) goes first because the parent takes the back button before the background
    // in slot 1.
    super(bindingComponent, root, 0, (AppCompatImageView) bindings[2], (ImageView) bindings[1], (AppCompatTextView) bindings[3], (WebView) bindings[4]);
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
