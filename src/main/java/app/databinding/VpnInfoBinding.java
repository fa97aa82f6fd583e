/*
 * Gives typed access to views of a layout with icons, several text views and a divider.
 * VpnInfoBindingImpl finds the views and passes them in, and the constructor stores backIcon,
 * statusBgIcon, eight text views and diverView as public final fields.
 */
package app.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.cardview.widget.CardView;
import androidx.databinding.ViewDataBinding;

public abstract class VpnInfoBinding extends ViewDataBinding {
  @NonNull
  public final AppCompatImageView backIcon;

  @NonNull
  public final AppCompatImageView statusBgIcon;

  /**
   * From slot 14, id tv_again.
   */
  @NonNull
  public final TextView againText;

  @NonNull
  public final TextView ipText;

  @NonNull
  public final TextView linkSpeedText;

  @NonNull
  public final TextView macText;

  @NonNull
  public final TextView nameText;

  @NonNull
  public final TextView statusTipsText;

  /**
   * A plain View from slot 9, id view_diver.
   */
  @NonNull
  public final View diverView;

  /**
   * Eight TextView parameters run in a row (tv1Text through statusTipsText), so a misplaced
   * argument among them binds the wrong view without any cast failure.
   */
  public VpnInfoBinding(Object _bindingComponent, View _root, int _localFieldCount,
      CardView cardInfo, AppCompatImageView statusIcon, AppCompatImageView backIcon,
      AppCompatImageView statusBgIcon, TextView tv1Text, TextView againText, TextView goVpnText,
      TextView ipText, TextView linkSpeedText, TextView macText, TextView nameText,
      TextView statusTipsText, AppCompatTextView titleText, View diverView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.backIcon = backIcon;
    this.statusBgIcon = statusBgIcon;
    this.againText = againText;
    this.ipText = ipText;
    this.linkSpeedText = linkSpeedText;
    this.macText = macText;
    this.nameText = nameText;
    this.statusTipsText = statusTipsText;
    this.diverView = diverView;
  }
}
