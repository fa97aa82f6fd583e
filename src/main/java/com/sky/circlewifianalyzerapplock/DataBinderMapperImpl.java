/*
 * Connects the data binding framework to this app's generated binding classes by turning a layout
 * resource id into the binding class built for that layout. A static table maps each layout id to
 * a local index from 1 to 17. The single-view getDataBinder switches on that index and checks that
 * the view's tag matches a fixed string for that layout before building the binding. An unknown
 * layout id gives null. collectDependencies hands the framework the base-adapters mapper as a
 * further source of bindings.
 */
package com.sky.circlewifianalyzerapplock;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.circleapplock.secure.privacy.R;

import java.util.ArrayList;
import java.util.List;

import app.databinding.AlertDialogBindingImpl;
import app.databinding.AnimatorBindingImpl;
import app.databinding.AppItemBinding;
import app.databinding.AdCardBindingImpl;
import app.databinding.CloseDialogBindingImpl;
import app.databinding.ConnectListBindingImpl;
import app.databinding.CountryItemBinding;
import app.databinding.ListScreenBinding;
import app.databinding.LockScreenBinding;
import app.databinding.LockerFallbackBinding;
import app.databinding.MainBinding;
import app.databinding.ProtectionStatusBindingImpl;
import app.databinding.SecurityStatusBindingImpl;
import app.databinding.SettingsMenuBindingImpl;
import app.databinding.SplashBinding;
import app.databinding.VpnInfoBindingImpl;
import app.databinding.WebPageBinding;

public class DataBinderMapperImpl extends DataBinderMapper {
  /**
   * SparseIntArray.get returns 0 for a missing key, so the local indexes start at 1 and 0 can mean
   * "not one of ours". The capacity of 17 matches the 17 entries put below.
   */
  public static final SparseIntArray LAYOUT_IDS = new SparseIntArray(17);

  static {
    // Each value here must match a case label in getDataBinder, or that layout falls through to
    // the null return.
    LAYOUT_IDS.put(R.layout.activity_app_list,1);
    LAYOUT_IDS.put(R.layout.activity_lock,2);
    LAYOUT_IDS.put(R.layout.activity_main,3);
    LAYOUT_IDS.put(R.layout.activity_privacy,4);
    LAYOUT_IDS.put(R.layout.activity_risk_reports,5);
    LAYOUT_IDS.put(R.layout.activity_select_server,6);
    LAYOUT_IDS.put(R.layout.activity_setting,7);
    LAYOUT_IDS.put(R.layout.activity_vpn_main,8);
    LAYOUT_IDS.put(R.layout.activity_vpn_result,9);
    LAYOUT_IDS.put(R.layout.activity_wifi_security,10);
    LAYOUT_IDS.put(R.layout.activity_wifi_security_result,11);
    LAYOUT_IDS.put(R.layout.dialog_connect_vpn,12);
    LAYOUT_IDS.put(R.layout.dialog_tips,13);
    LAYOUT_IDS.put(R.layout.item_list_app,14);
    LAYOUT_IDS.put(R.layout.item_server,15);
    LAYOUT_IDS.put(R.layout.splash_activity,16);
    LAYOUT_IDS.put(R.layout.window_dialog_layout,17);
  }

  @Override
  public List<DataBinderMapper> collectDependencies() {
    // The list is sized for the single base-adapters mapper added next.
    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(1);
    result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    return result;
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
    // For example, R.layout.activity_setting gives 7, and case 7 builds a SettingsMenuBindingImpl.
    // An id missing from the table gives 0, which skips the whole block and returns null.
    int localizedLayoutId = LAYOUT_IDS.get(layoutId);
    if(localizedLayoutId > 0) {
      // The tag is read before the switch, so a view with no tag throws RuntimeException even when
      // the layout id is valid.
      final Object tag = view.getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      // The binding class names do not follow the layout names; for example, activity_vpn_main
      // builds AdCardBindingImpl. Keep each case's tag string, exception text and class together
      // when changing one.
      switch(localizedLayoutId) {
        case  1: {
          if ("layout/activity_app_list_0".equals(tag)) {
            return new ListScreenBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_app_list is invalid. Received: " + tag);
        }
        case  2: {
          if ("layout/activity_lock_0".equals(tag)) {
            return new LockScreenBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_lock is invalid. Received: " + tag);
        }
        case  3: {
          if ("layout/activity_main_0".equals(tag)) {
            return new MainBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_main is invalid. Received: " + tag);
        }
        case  4: {
          if ("layout/activity_privacy_0".equals(tag)) {
            return new WebPageBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_privacy is invalid. Received: " + tag);
        }
        case  5: {
          if ("layout/activity_risk_reports_0".equals(tag)) {
            return new SecurityStatusBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_risk_reports is invalid. Received: " + tag);
        }
        case  6: {
          if ("layout/activity_select_server_0".equals(tag)) {
            return new ConnectListBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_select_server is invalid. Received: " + tag);
        }
        case  7: {
          if ("layout/activity_setting_0".equals(tag)) {
            return new SettingsMenuBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_setting is invalid. Received: " + tag);
        }
        case  8: {
          if ("layout/activity_vpn_main_0".equals(tag)) {
            // A view whose tag differs from this exact string, such as a tag for another layout,
            // throws IllegalArgumentException rather than returning null.
            return new AdCardBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_vpn_main is invalid. Received: " + tag);
        }
        case  9: {
          if ("layout/activity_vpn_result_0".equals(tag)) {
            return new ProtectionStatusBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_vpn_result is invalid. Received: " + tag);
        }
        case  10: {
          if ("layout/activity_wifi_security_0".equals(tag)) {
            return new AnimatorBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_wifi_security is invalid. Received: " + tag);
        }
        case  11: {
          if ("layout/activity_wifi_security_result_0".equals(tag)) {
            return new VpnInfoBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_wifi_security_result is invalid. Received: " + tag);
        }
        case  12: {
          if ("layout/dialog_connect_vpn_0".equals(tag)) {
            return new CloseDialogBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for dialog_connect_vpn is invalid. Received: " + tag);
        }
        case  13: {
          if ("layout/dialog_tips_0".equals(tag)) {
            return new AlertDialogBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for dialog_tips is invalid. Received: " + tag);
        }
        case  14: {
          if ("layout/item_list_app_0".equals(tag)) {
            return new AppItemBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for item_list_app is invalid. Received: " + tag);
        }
        case  15: {
          if ("layout/item_server_0".equals(tag)) {
            return new CountryItemBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for item_server is invalid. Received: " + tag);
        }
        case  16: {
          if ("layout/splash_activity_0".equals(tag)) {
            return new SplashBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for splash_activity is invalid. Received: " + tag);
        }
        case  17: {
          if ("layout/window_dialog_layout_0".equals(tag)) {
            return new LockerFallbackBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for window_dialog_layout is invalid. Received: " + tag);
        }
      }
    }
    // This is reached only for layout ids not in LAYOUT_IDS, because every known index either
    // returns a binding or throws.
    return null;
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
    // A null or empty array returns null before any lookup, so views[0] below always exists.
    if(views == null || views.length == 0) {
      return null;
    }
    int localizedLayoutId = LAYOUT_IDS.get(layoutId);
    if(localizedLayoutId > 0) {
      // Only the first view's tag is checked, whatever the length of the array.
      final Object tag = views[0].getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      // There are no cases, so a mapped layout with a tagged first view still ends in the null
      // return below.
      switch(localizedLayoutId) {
      }
    }
    return null;
  }
}
