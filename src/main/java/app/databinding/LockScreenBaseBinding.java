/*
 * Abstract holder for a lock screen: a forgot-password layout, a back button, a MyLockerView, a
 * hint text and three tip texts are kept as final fields. The top background image passed in is
 * not kept. Parameters arrive by position, so a subclass that swaps two TextViews would attach
 * fields to the wrong views with no compile error.
 */
package app.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.databinding.ViewDataBinding;

import com.sky.circlewifianalyzerapplock.widget.MyLockerView;

public abstract class LockScreenBaseBinding extends ViewDataBinding {
  public final LinearLayout forgetPwdLayout;

  public final AppCompatImageView backButton;

  public final MyLockerView lockerView;

  public final TextView clickHint;

  public final TextView tips1;

  public final TextView tips2;

  public final TextView tips4;

  public LockScreenBaseBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LinearLayout forgetPwdLayout, AppCompatImageView backButton, MyLockerView lockerView,
      ImageView topBg, TextView clickHint, TextView tips1, TextView tips2, TextView tips4) {
    super(_bindingComponent, _root, _localFieldCount);
    this.forgetPwdLayout = forgetPwdLayout;
    this.backButton = backButton;
    this.lockerView = lockerView;
    this.clickHint = clickHint;
    this.tips1 = tips1;
    this.tips2 = tips2;
    this.tips4 = tips4;
  }
}
