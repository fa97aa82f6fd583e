package app.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

public abstract class CardsBinding extends ViewDataBinding {
  public final AppCompatImageView firstIcon;

  public final AppCompatImageView secondIcon;

  public final AppCompatImageView thirdIcon;

  public final AppCompatImageView fourthIcon;

  public final AppCompatImageView fifthIcon;

  public final ConstraintLayout cardLayout;

  public final ConstraintLayout contentLayout;

  public final TextView titleText;

  public final TextView subtitleText;

  public final AppCompatTextView summaryText;

  public final AppCompatTextView footerText;

  /**
   * Twenty-three positional views, of which eleven are kept. The three cards, the two row texts
   * and the six labels are accepted but not kept.
   */
  public CardsBinding(Object _bindingComponent, View _root, int _localFieldCount,
      CardView firstCard, CardView secondCard, CardView thirdCard, AppCompatImageView firstIcon,
      AppCompatImageView secondIcon, AppCompatImageView thirdIcon, AppCompatImageView fourthIcon,
      AppCompatImageView fifthIcon, AppCompatImageView statusIcon, ConstraintLayout cardLayout,
      ConstraintLayout contentLayout, TextView titleText, TextView subtitleText,
      AppCompatTextView firstRowText, AppCompatTextView secondRowText,
      AppCompatTextView summaryText, AppCompatTextView footerText, AppCompatTextView labelOne,
      AppCompatTextView labelTwo, AppCompatTextView labelThree, AppCompatTextView labelFour,
      AppCompatTextView labelFive, AppCompatTextView labelSix) {
    super(_bindingComponent, _root, _localFieldCount);
    this.firstIcon = firstIcon;
    this.secondIcon = secondIcon;
    this.thirdIcon = thirdIcon;
    this.fourthIcon = fourthIcon;
    // Field fifthIcon is set from the statusIcon argument; the fifthIcon argument is not stored.
    this.fifthIcon = statusIcon;
    this.cardLayout = cardLayout;
    this.contentLayout = contentLayout;
    this.titleText = titleText;
    this.subtitleText = subtitleText;
    this.summaryText = summaryText;
    this.footerText = footerText;
  }
}
