/*
 * Settings screen showing the app version and launcher icon, with a back button and a checkbox.
 * onCreate prepares the page through AdManager.openPage with a transparent color, fills the
 * version text and logo, then wires the back button to finish. The checkbox reports changes to
 * this activity, whose onCheckedChanged has an empty body.
 */
package app.ui.settings;

import android.os.Bundle;
import android.widget.CheckBox;
import android.widget.CompoundButton;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.Nullable;

import app.popup.base.OrientationFixActivity;

import app.core.sdk.AppResources;

import app.device.AppUtils;
import app.device.ResourceHelper;

import app.ads3.AdManager;

import java.util.Locale;

import vch.qqf.common.utils.QfqFunctionUtil;

public class SettingsActivity extends OrientationFixActivity implements CompoundButton.OnCheckedChangeListener {

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        AdManager.openPage(this, false, "#00000000", true);

        setContentView(AppResources.layout.activity_qfq_settings);

        TextView tvVersion = findViewById(AppResources.id.tv_version);
        // Prefixes the version name with "v", so a version name of 1.2.0 displays as v1.2.0.
        tvVersion.setText(String.format(Locale.getDefault(), "v%s", AppUtils.getVersionName(this)));

        // A result of 0 means no ic_launcher mipmap was found, and the layout's own logo image is
        // kept.
        int launcher = ResourceHelper.getMipmapId(this, "ic_launcher");
        if (launcher != 0) ((ImageView) findViewById(AppResources.id.iv_logo)).setImageResource(launcher);

        // The click helper receives finish, so a back tap closes this screen.
        QfqFunctionUtil.setClickEvent(findViewById(AppResources.id.iv_back), this::finish);

        ((CheckBox) findViewById(AppResources.id.cb_switch)).setOnCheckedChangeListener(this);
    }

    /**
     * Toggling the checkbox only changes the box's own checked state.
     */
    @Override
    public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {

    }
}
