/*
 * Holds the views of a screen with lock, Wi-Fi and VPN cards and exposes some of them as final
 * fields for callers to read. The class is abstract, so a concrete subclass maps the layout and
 * passes every view by position. Because many parameters share a type, the parameter order alone
 * decides which widget lands in which field, and the compiler cannot catch a swap.
 */
package app.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

public abstract class CardsBinding extends ViewDataBinding {
  public final AppCompatImageView backIcon;

  public final AppCompatImageView lockIcon;

  public final AppCompatImageView reportsStatusIcon;

  public final AppCompatImageView statusBgIcon;

  public final AppCompatImageView wifiIcon;

  /**
   * The Wi-Fi and lock containers are kept, but the card views around them are not.
   */
  public final ConstraintLayout wifiLayout;

  public final ConstraintLayout lockLayout;

  public final TextView goLockText;

  public final TextView goWifiText;

  /**
   * tip1Text and tip2Text are kept while tips3Text is not, so the third tip can be reached only
   * through the view tree.
   */
  public final AppCompatTextView tip1Text;

  public final AppCompatTextView tip2Text;

  /**
   * Twenty-three positional views, of which eleven are kept. The three cards, the VPN icon, the
   * lock texts and the six labels are accepted but not kept.
   */
  public CardsBinding(Object _bindingComponent, View _root, int _localFieldCount,
      CardView lockCard, CardView wifiCard, CardView vpnCard, AppCompatImageView backIcon,
      AppCompatImageView lockIcon, AppCompatImageView reportsStatusIcon,
      AppCompatImageView statusBgIcon, AppCompatImageView vpnIcon, AppCompatImageView wifiIcon,
      ConstraintLayout wifiLayout, ConstraintLayout lockLayout, TextView goLockText,
      TextView goWifiText, AppCompatTextView lockText, AppCompatTextView lockTipsText,
      AppCompatTextView tip1Text, AppCompatTextView tip2Text, AppCompatTextView tips3Text,
      AppCompatTextView titleText, AppCompatTextView vpnText, AppCompatTextView vpnTipsText,
      AppCompatTextView wifiText, AppCompatTextView wifiTipsText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.backIcon = backIcon;
    this.lockIcon = lockIcon;
    this.reportsStatusIcon = reportsStatusIcon;
    this.statusBgIcon = statusBgIcon;
    this.wifiIcon = wifiIcon;
    this.wifiLayout = wifiLayout;
    this.lockLayout = lockLayout;
    this.goLockText = goLockText;
    this.goWifiText = goWifiText;
    this.tip1Text = tip1Text;
    this.tip2Text = tip2Text;
  }
}
