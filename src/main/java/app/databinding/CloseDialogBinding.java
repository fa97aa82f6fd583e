/*
 * Holds the close icon and the OK text view of a dialog layout as public final fields.
 * CloseDialogBindingImpl fills them once through the constructor.
 */
package app.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.databinding.ViewDataBinding;

public abstract class CloseDialogBinding extends ViewDataBinding {
  /**
   * From slot 5, id iv_close.
   */
  @NonNull
  public final AppCompatImageView closeIcon;

  /**
   * From slot 4, id tv_ok.
   */
  @NonNull
  public final TextView okText;

  /**
   * Argument order must follow the cast list in CloseDialogBindingImpl.
   */
  public CloseDialogBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppCompatImageView imageView, AppCompatImageView closeIcon, LinearLayoutCompat layout,
      AppCompatTextView tvText, TextView okText, TextView titleText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.closeIcon = closeIcon;
    this.okText = okText;
  }
}
