/*
 * Abstract holder for a row with a checked icon, a country icon and a country name, all kept as
 * final fields. The constructor takes the checked icon first, so callers must pass views in that
 * order.
 */
package app.databinding;

import android.view.View;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.ViewDataBinding;

public abstract class CountryBaseBinding extends ViewDataBinding {
  public final AppCompatImageView checkedIcon;

  public final AppCompatImageView countryIcon;

  public final AppCompatTextView countryName;

  public CountryBaseBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppCompatImageView checkedIcon, AppCompatImageView countryIcon,
      AppCompatTextView countryName) {
    super(_bindingComponent, _root, _localFieldCount);
    this.checkedIcon = checkedIcon;
    this.countryIcon = countryIcon;
    this.countryName = countryName;
  }
}
