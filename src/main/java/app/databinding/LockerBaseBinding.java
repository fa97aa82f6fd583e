/*
 * Abstract holder for the locker dialog layout. It keeps the MyLockerView, the hint text and two
 * tip texts as fields, and drops the forgot-password layout, top background and fourth tip passed
 * to the constructor. The static inflate method creates the binding by inflating
 * R.layout.window_dialog_layout through DataBindingUtil, which returns the binding class the
 * library has registered for that layout.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.circleapplock.secure.privacy.R;
import com.sky.circlewifianalyzerapplock.widget.MyLockerView;

public abstract class LockerBaseBinding extends ViewDataBinding {
  public static final int defaultId;

  public final MyLockerView lockerView;

  public final TextView clickHint;

  public final TextView tips1;

  public final TextView tips2;

  static {
    defaultId = 0;
  }

  public LockerBaseBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LinearLayout forgetPwdLayout, MyLockerView lockerView, ImageView topBg,
      TextView clickHint, TextView tips1, TextView tips2, TextView tips4) {
    super(_bindingComponent, _root, _localFieldCount);
    this.lockerView = lockerView;
    this.clickHint = clickHint;
    this.tips1 = tips1;
    this.tips2 = tips2;
  }

  public static LockerBaseBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
    return DataBindingUtil.inflate(inflater, R.layout.window_dialog_layout, root, attachToRoot);
  }
}
