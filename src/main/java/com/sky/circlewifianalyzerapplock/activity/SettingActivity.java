/*
 * Shows the settings screen from activity_setting and attaches a SettingClickListener to each of
 * five rows. Each listener gets a distinct index from 0 to 4, and that index is the only thing
 * that tells them apart.
 */
package com.sky.circlewifianalyzerapplock.activity;

import com.circleapplock.secure.privacy.R;

import base.BaseActivity;
import app.databinding.SettingsMenuBinding;
import listener.SettingClickListener;

public final class SettingActivity extends BaseActivity<SettingsMenuBinding> {
    public static final int DEFAULT_INDEX = 0;

    public SettingActivity() {
        super(R.layout.activity_setting);
    }

    @Override
    public void initView() {
        final SettingsMenuBinding binding = getBinding();
        // Indexes run 0 back, 1 contact, 2 privacy, 3 share, 4 update, and the listener's handling
        // of each must agree with this order.
        binding.backIcon.setOnClickListener(new SettingClickListener(this, 0));
        binding.contactLayout.setOnClickListener(new SettingClickListener(this, 1));
        binding.privacyLayout.setOnClickListener(new SettingClickListener(this, 2));
        binding.shareLayout.setOnClickListener(new SettingClickListener(this, 3));
        binding.updateLayout.setOnClickListener(new SettingClickListener(this, 4));
    }
}
