/*
 * Abstract holder for a row with an app icon, a status icon, an app name and a status text, all
 * kept as final fields. Subclasses must pass the mapped views in this constructor's order: icon,
 * status icon, name, status.
 */
package app.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.databinding.ViewDataBinding;

public abstract class IconTextBinding extends ViewDataBinding {
  public final AppCompatImageView appIcon;

  public final AppCompatImageView statusIcon;

  public final TextView appName;

  public final TextView status;

  public IconTextBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppCompatImageView appIcon, AppCompatImageView statusIcon, TextView appName, TextView status) {
    super(_bindingComponent, _root, _localFieldCount);
    this.appIcon = appIcon;
    this.statusIcon = statusIcon;
    this.appName = appName;
    this.status = status;
  }
}
