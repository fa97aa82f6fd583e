/*
 * Gives typed access to a back icon and four LinearLayoutCompat rows of a menu layout, stored as
 * public final fields. SettingsMenuBindingImpl finds these views and passes them in through the
 * constructor.
 */
package app.databinding;

import android.view.View;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.databinding.ViewDataBinding;

public abstract class SettingsMenuBinding extends ViewDataBinding {
  @NonNull
  public final AppCompatImageView backIcon;

  /**
   * From slot 4, id layout_contact.
   */
  @NonNull
  public final LinearLayoutCompat contactLayout;

  @NonNull
  public final LinearLayoutCompat privacyLayout;

  /**
   * From slot 7, id layout_share, although it is listed before updateLayout (slot 6).
   */
  @NonNull
  public final LinearLayoutCompat shareLayout;

  @NonNull
  public final LinearLayoutCompat updateLayout;

  /**
   * The four layout parameters share one type, so a misordered argument raises no error; it only
   * binds the wrong row.
   */
  public SettingsMenuBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppCompatImageView backIcon, LinearLayoutCompat contactLayout,
      LinearLayoutCompat privacyLayout, LinearLayoutCompat shareLayout,
      LinearLayoutCompat updateLayout, ImageView topBg, AppCompatTextView titleText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.backIcon = backIcon;
    this.contactLayout = contactLayout;
    this.privacyLayout = privacyLayout;
    this.shareLayout = shareLayout;
    this.updateLayout = updateLayout;
  }
}
