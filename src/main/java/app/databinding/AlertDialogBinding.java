/*
 * Holds four text views of a dialog layout as public final fields: titleText, contentText,
 * negativeText and positiveText. AlertDialogBindingImpl finds them and passes them in through the
 * constructor.
 */
package app.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.ViewDataBinding;

public abstract class AlertDialogBinding extends ViewDataBinding {
  @NonNull
  public final AppCompatTextView contentText;

  @NonNull
  public final TextView negativeText;

  @NonNull
  public final TextView positiveText;

  @NonNull
  public final AppCompatTextView titleText;

  /**
   * Argument order must match the casts in AlertDialogBindingImpl.
   */
  public AlertDialogBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppCompatTextView contentText, TextView negativeText, TextView positiveText,
      AppCompatTextView titleText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.contentText = contentText;
    this.negativeText = negativeText;
    this.positiveText = positiveText;
    this.titleText = titleText;
  }
}
