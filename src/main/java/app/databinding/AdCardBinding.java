/*
 * Gives typed access to views of a layout that has a card, several icons, a Lottie animation, a
 * progress bar and text views, so callers use fields instead of looking views up.
 * AdCardBindingImpl finds the views in the inflated tree and passes them to the constructor. The
 * constructor stores them as public final fields, set once per instance and never reassigned.
 * Component, root and local field count go to ViewDataBinding unchanged.
 */
package app.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.cardview.widget.CardView;
import androidx.databinding.ViewDataBinding;

import com.airbnb.lottie.LottieAnimationView;

public abstract class AdCardBinding extends ViewDataBinding {
  /**
   * Comes from slot 11 of the mapped array, the view with id ad_card_parent, cast to CardView.
   */
  @NonNull
  public final CardView adCard;

  @NonNull
  public final AppCompatImageView backIcon;

  @NonNull
  public final AppCompatImageView countryIcon;

  @NonNull
  public final AppCompatImageView serviceIcon;

  /**
   * Comes from slot 8, id lottie_animation.
   */
  @NonNull
  public final LottieAnimationView lottieAnimation;

  @NonNull
  public final ProgressBar progressBar;

  @NonNull
  public final AppCompatTextView nameText;

  @NonNull
  public final AppCompatTextView statusText;

  /**
   * Comes from slot 5, id tv_time; it is declared as a plain TextView, unlike nameText and
   * statusText.
   */
  @NonNull
  public final TextView timeText;

  /**
   * Parameter order must match the cast list in AdCardBindingImpl; a slot cast to the wrong type
   * throws ClassCastException.
   */
  public AdCardBinding(Object _bindingComponent, View _root, int _localFieldCount,
      CardView adCard, AppCompatImageView backIcon, AppCompatImageView countryIcon,
      AppCompatImageView serviceIcon, LottieAnimationView lottieAnimation,
      ProgressBar progressBar, ImageView topBg, AppCompatTextView nameText,
      AppCompatTextView statusText, TextView timeText, AppCompatTextView titleText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.adCard = adCard;
    this.backIcon = backIcon;
    this.countryIcon = countryIcon;
    this.serviceIcon = serviceIcon;
    this.lottieAnimation = lottieAnimation;
    this.progressBar = progressBar;
    this.nameText = nameText;
    this.statusText = statusText;
    this.timeText = timeText;
  }
}
