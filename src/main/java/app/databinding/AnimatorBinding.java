/*
 * Gives typed access to two icon views of its layout. AnimatorBindingImpl supplies the views, and
 * the constructor stores animatorIcon and backIcon as public final fields.
 */
package app.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.ViewDataBinding;

public abstract class AnimatorBinding extends ViewDataBinding {
  @NonNull
  public final AppCompatImageView animatorIcon;

  @NonNull
  public final AppCompatImageView backIcon;

  /**
   * Parameter positions must line up with the casts in AnimatorBindingImpl.
   */
  public AnimatorBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppCompatImageView animatorIcon, AppCompatImageView backIcon, AppCompatTextView tv1Text,
      AppCompatTextView tv2Text, AppCompatTextView titleText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.animatorIcon = animatorIcon;
    this.backIcon = backIcon;
  }
}
