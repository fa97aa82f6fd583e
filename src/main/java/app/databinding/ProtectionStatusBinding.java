/*
 * Gives typed access to views of a layout with a card, several icons and a status text.
 * ProtectionStatusBindingImpl finds the views, and the constructor stores adCard, backIcon,
 * countryIcon, lockIcon, statusIcon, wifiIcon and statusText as public final fields.
 */
package app.databinding;

import android.view.View;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.cardview.widget.CardView;
import androidx.databinding.ViewDataBinding;

public abstract class ProtectionStatusBinding extends ViewDataBinding {
  /**
   * From slot 11, id ad_card_parent.
   */
  @NonNull
  public final CardView adCard;

  @NonNull
  public final AppCompatImageView backIcon;

  @NonNull
  public final AppCompatImageView countryIcon;

  @NonNull
  public final AppCompatImageView lockIcon;

  @NonNull
  public final AppCompatImageView statusIcon;

  @NonNull
  public final AppCompatImageView wifiIcon;

  @NonNull
  public final AppCompatTextView statusText;

  /**
   * arrowIcon1 and arrowIcon2 come second and third (slots 8 and 10, ids iv1 and iv2). Seven
   * AppCompatImageView parameters sit side by side, so a misordered argument raises no
   * ClassCastException; it binds the wrong view.
   */
  public ProtectionStatusBinding(Object _bindingComponent, View _root, int _localFieldCount,
      CardView adCard, AppCompatImageView arrowIcon1, AppCompatImageView arrowIcon2,
      AppCompatImageView backIcon, AppCompatImageView countryIcon, AppCompatImageView lockIcon,
      AppCompatImageView statusIcon, AppCompatImageView wifiIcon, ImageView topBg,
      AppCompatTextView statusText, AppCompatTextView titleText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.adCard = adCard;
    this.backIcon = backIcon;
    this.countryIcon = countryIcon;
    this.lockIcon = lockIcon;
    this.statusIcon = statusIcon;
    this.wifiIcon = wifiIcon;
    this.statusText = statusText;
  }
}
