/*
 * Base row for an on/off setting: a fixed-height strip holding an icon, a title and a toggle,
 * placed with RelativeLayout rules. The toggle starts from the value stored under key in
 * SettingHelper's preferences, or defaultValue if none. On each user change the new state is saved
 * first and then passed to the subclass's actionWhenSwitch.
 */
package com.lenovo.search.next.newimplement.setting;

import com.lenovo.search.next.R;

import android.content.Context;
import android.view.LayoutInflater;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.lenovo.search.next.newimplement.utils.DimenUtils;
import com.lenovo.search.next.opensouce.toggle.CustomToggleButton;

abstract class SettingSwitchItem extends RelativeLayout {

    private static final int TEXT_SIZE_SP = 15;

    SettingSwitchItem(Context context, String title, final String key, final boolean defaultValue) {
        super(context);

        // LinearLayout params, because the row is added to the settings LinearLayout. The height
        // comes from a dimension resource.
        setLayoutParams(new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, DimenUtils.getPixelByDimen(R.dimen.settings_menu_item_height)));

        addView(createIconView(context));
        addView(createTextView(context, title));
        addView(createToggle(context, key, defaultValue));
    }

    private ImageView createIconView(Context context) {

        ImageView iconView = new ImageView(context);
        // Every subclass gets this same icon; only the title, key and default differ between rows.
        iconView.setImageResource(R.drawable.icon_setting_notify);

        final int iconWidthAndHeight = DimenUtils.getPixelByDimen(R.dimen.settings_menu_icon_width_and_height);
        RelativeLayout.LayoutParams params = new RelativeLayout.LayoutParams(iconWidthAndHeight, iconWidthAndHeight);

        params.addRule(RelativeLayout.CENTER_VERTICAL);
        params.addRule(RelativeLayout.ALIGN_PARENT_LEFT);
        params.setMargins(DimenUtils.getPixelByDimen(R.dimen.settings_menu_margin), 0, 0, 0);

        iconView.setLayoutParams(params);

        return iconView;
    }

    private TextView createTextView(Context context, String title) {

        TextView textView = new TextView(context);
        textView.setText(title);
        textView.setTextSize(TEXT_SIZE_SP);

        RelativeLayout.LayoutParams params = new RelativeLayout.LayoutParams(RelativeLayout.LayoutParams.WRAP_CONTENT, RelativeLayout.LayoutParams.WRAP_CONTENT);

        params.addRule(RelativeLayout.CENTER_VERTICAL);
        // Both icon and text align to the parent's left edge. The text's larger left margin is
        // what places it past the icon, since there is no toRightOf rule.
        params.addRule(RelativeLayout.ALIGN_PARENT_LEFT);
        params.setMargins(DimenUtils.getPixelByDimen(R.dimen.settings_menu_text_margin_left), 0, 0, 0);

        textView.setLayoutParams(params);

        return textView;
    }

    private CustomToggleButton createToggle(Context context, final String key, final boolean defaultValue) {

        // Inflated with this as parent but not attached, so the XML layout params apply; the
        // constructor adds it afterwards.
        CustomToggleButton toggleBtn = (CustomToggleButton) LayoutInflater.from(context).inflate(R.layout.custom_toggle_button_layout, this, false);

        // The initial state is set before the listener is attached, so restoring the saved value
        // cannot trigger a save or actionWhenSwitch.
        toggleBtn.setToggleStatus(SettingHelper.INSTANCE.isCheckEnable(context, key, defaultValue));

        toggleBtn.setOnToggleChanged(new CustomToggleButton.OnToggleChanged() {
            @Override
            public void onToggle(boolean isChecked) {
                // Saved before the subclass action runs, so that action can rely on the stored
                // value already being the new one.
                SettingHelper.INSTANCE.setCheckItem(getContext(), key, isChecked);
                actionWhenSwitch(getContext(), isChecked);
            }
        });

        return toggleBtn;
    }

    protected abstract void actionWhenSwitch(Context context, boolean isChecked);
}
