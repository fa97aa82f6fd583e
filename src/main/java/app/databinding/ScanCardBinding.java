/*
 * Abstract holder for a screen with an ad card, a main icon, setting, finish, lock, Wi-Fi and VPN
 * icons and two status texts, all exposed as final fields. The constructor takes fourteen views by
 * position; the three numbered icons, the top background and the title are accepted but not kept.
 * Many parameters share the AppCompatImageView type, so the compiler cannot catch views passed in
 * the wrong order.
 */
package app.databinding;

import android.view.View;
import android.widget.ImageView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.cardview.widget.CardView;
import androidx.databinding.ViewDataBinding;

public abstract class ScanCardBinding extends ViewDataBinding {
  public final CardView adCardParent;

  public final AppCompatImageView iconMain;

  public final AppCompatImageView finishIcon;

  public final AppCompatImageView lockIcon;

  public final AppCompatImageView settingIcon;

  public final AppCompatImageView vpnIcon;

  public final AppCompatImageView wifiIcon;

  public final AppCompatTextView processStatus;

  public final AppCompatTextView status;

  public ScanCardBinding(Object _bindingComponent, View _root, int _localFieldCount,
      CardView adCardParent, AppCompatImageView iconMain, AppCompatImageView icon1,
      AppCompatImageView icon2, AppCompatImageView icon3, AppCompatImageView finishIcon,
      AppCompatImageView lockIcon, AppCompatImageView settingIcon, AppCompatImageView vpnIcon,
      AppCompatImageView wifiIcon, ImageView topBg, AppCompatTextView processStatus,
      AppCompatTextView status, AppCompatTextView title) {
    super(_bindingComponent, _root, _localFieldCount);
    this.adCardParent = adCardParent;
    this.iconMain = iconMain;
    this.finishIcon = finishIcon;
    this.lockIcon = lockIcon;
    this.settingIcon = settingIcon;
    this.vpnIcon = vpnIcon;
    this.wifiIcon = wifiIcon;
    this.processStatus = processStatus;
    this.status = status;
  }
}
