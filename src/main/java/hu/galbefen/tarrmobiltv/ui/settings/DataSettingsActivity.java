/*
 * Settings screen for two choices kept in the shared PlayerState from AppManager. One is network
 * or offline; the other is a resolution mode of wifi (1), mobile (2) or auto (3). The network flag
 * is also saved to the Network_Options preferences, while the mode goes through setResolution.
 * onCreate binds the frames, then replays the current state through setNetworkEnabled and either
 * the auto branch or setDataMode, so the screen opens showing what is stored.
 */
package hu.galbefen.tarrmobiltv.ui.settings;

import app.screens.BaseActivity;
import app.epg.AppManager;

import player.PlayerState;

import android.content.Context;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import hu.galbefen.tarrmobiltv.R;
import hu.galbefen.tarrmobiltv.view.CustomToolbar;
import hu.galbefen.tarrmobiltv.view.TextFrame;

import app.childlock.DataSettingsClickListener;

public class DataSettingsActivity extends BaseActivity implements View.OnClickListener {

    public TextFrame networkFrame;
    public TextFrame offlineFrame;
    public TextFrame wifiFrame;
    public TextFrame mobileFrame;
    public TextFrame autoFrame;
    public TextView networkLabel;
    public TextView offlineLabel;

    /**
     * Selects exactly one of wifi and mobile, and clears and re-enables auto so it can be picked
     * again. For example, wifi false sends setResolution(2, 0, this) and highlights mobile.
     */
    public final void setDataMode(boolean wifi) {
        AppManager.getInstance().getSubscriptionHelper().setResolution(wifi ? 1 : 2, 0, this);
        if (wifi) {
            this.wifiFrame.setSelected(true);
            this.mobileFrame.setSelected(false);
        } else {
            this.wifiFrame.setSelected(false);
            this.mobileFrame.setSelected(true);
        }
        this.autoFrame.setSelected(false);
        this.autoFrame.setEnabled(true);
    }

    public final void setNetworkEnabled(boolean enabled) {
        PlayerState manager = AppManager.getInstance().getSubscriptionHelper();
        // The in-memory flag is set first, and apply() writes the preference asynchronously, so
        // readers of PlayerState see the change at once.
        manager.networkEnabled = enabled;
        SharedPreferences.Editor edit = getSharedPreferences("Network_Options", Context.MODE_PRIVATE).edit();
        edit.putBoolean("network", enabled);
        edit.apply();
        if (enabled) {
            this.networkFrame.setSelected(true);
            this.networkLabel.setText(getString(R.string.data_settings_network_info));
            // Only the label of the chosen option is shown.
            this.networkLabel.setVisibility(View.VISIBLE);
            this.offlineFrame.setSelected(false);
            this.offlineLabel.setVisibility(View.GONE);
            return;
        }
        // The offline branch mirrors the network one: its own frame is selected and its label
        // shown, and the other is hidden.
        this.offlineFrame.setSelected(true);
        this.offlineLabel.setText(R.string.data_settings_offline_info);
        this.offlineLabel.setVisibility(View.VISIBLE);
        this.networkFrame.setSelected(false);
        this.networkLabel.setVisibility(View.GONE);
    }

    @Override
    public final void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        setContentView(R.layout.activity_data_settings);
        CustomToolbar customToolbar = (CustomToolbar) findViewById(R.id.data_settings_toolbar);
        // Toolbar clicks use codes 0 and 1, and the network, offline, wifi and mobile frames use 2
        // to 5. The auto frame uses this activity's onClick.
        customToolbar.setOnMenuClick(new DataSettingsClickListener(this, 0));
        customToolbar.setOnNavigationClick(new DataSettingsClickListener(this, 1));
        TextFrame textFrame = (TextFrame) findViewById(R.id.button_network);
        this.networkFrame = textFrame;
        textFrame.setTextLabel(getString(R.string.data_settings_network));
        this.networkFrame.setOnClickListener(new DataSettingsClickListener(this, 2));
        TextFrame textFrame2 = (TextFrame) findViewById(R.id.button_offline);
        this.offlineFrame = textFrame2;
        textFrame2.setTextLabel(getString(R.string.data_settings_offline));
        this.offlineFrame.setOnClickListener(new DataSettingsClickListener(this, 3));
        TextFrame textFrame3 = (TextFrame) findViewById(R.id.button_wifi);
        this.wifiFrame = textFrame3;
        textFrame3.setTextLabel(getString(R.string.data_settings_wifi));
        this.wifiFrame.setOnClickListener(new DataSettingsClickListener(this, 4));
        TextFrame textFrame4 = (TextFrame) findViewById(R.id.button_mobile);
        this.mobileFrame = textFrame4;
        textFrame4.setTextLabel(getString(R.string.data_settings_mobile));
        this.mobileFrame.setOnClickListener(new DataSettingsClickListener(this, 5));
        TextFrame textFrame5 = (TextFrame) findViewById(R.id.button_auto);
        this.autoFrame = textFrame5;
        textFrame5.setTextLabel(getString(R.string.data_settings_auto));
        this.autoFrame.setOnClickListener(this);
        // Both labels must be found before setNetworkEnabled below, which writes to them.
        this.networkLabel = (TextView) findViewById(R.id.network_label);
        this.offlineLabel = (TextView) findViewById(R.id.offline_label);
        PlayerState manager = AppManager.getInstance().getSubscriptionHelper();
        setNetworkEnabled(manager.networkEnabled);
        PlayerState current = AppManager.getInstance().getSubscriptionHelper();
        // A stored quality of 3 is re-applied as mode 3, and auto is shown selected and disabled.
        // The method returns before reaching setDataMode.
        if (current.quality == 3) {
            int mode = 1;
            if (current.quality == 3) {
                mode = 3;
            }
            current.setResolution(mode, 0, this);
            if (mode == 3) {
                this.autoFrame.setSelected(true);
                this.autoFrame.setEnabled(false);
                this.mobileFrame.setSelected(false);
                this.wifiFrame.setSelected(false);
                return;
            }
            this.wifiFrame.setSelected(false);
            this.mobileFrame.setSelected(true);
            this.autoFrame.setSelected(false);
            this.autoFrame.setEnabled(false);
            return;
        }
        // Any other quality: 1 shows wifi, and anything else, such as 2 or 0, shows mobile and is
        // stored as mode 2.
        setDataMode(current.quality == 1);
    }

    @Override
    public void onClick(View view) {
        // Auto is mode 3, chosen and disabled, as a stored mode 3 is shown at start.
        AppManager.getInstance().getSubscriptionHelper().setResolution(3, 0, this);
        this.autoFrame.setSelected(true);
        this.autoFrame.setEnabled(false);
        this.mobileFrame.setSelected(false);
        this.wifiFrame.setSelected(false);
    }
}
