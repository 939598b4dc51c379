/*
 * Builds the settings screen: it inflates the layout, gives five buttons a
 * SettingsNavigationListener that differs only by its integer code, and fills in the version label
 * and the device's unique id. When the shared EPG held by AppManager is absent, it launches
 * LoadActivity but still builds and returns the view.
 */
package hu.galbefen.tarrmobiltv.ui.settings;

import app.epg.AppManager;
import app.epg.Device;
import app.epg.Epg;

import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.fragment.app.Fragment;

import hu.galbefen.tarrmobiltv.R;
import hu.galbefen.tarrmobiltv.activity.LoadActivity;

import app.childlock.SettingsNavigationListener;

public class SettingsFragment extends Fragment {
    @Override
    public final View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // Inflate the layout for this fragment
        View view  = inflater.inflate(R.layout.fragment_settings, container, false);

        Epg epg = AppManager.epg;
        // A missing EPG starts the loading activity without returning early, so the rest of this
        // method still runs.
        if(epg == null)
            startActivity(new Intent(getContext(), LoadActivity.class));
        view.findViewById(R.id.buttonProfile).setOnClickListener(new SettingsNavigationListener(this, 0));
        view.findViewById(R.id.buttonChild).setOnClickListener(new SettingsNavigationListener(this, 3));

        // The favourites button gets a listener only when an EPG exists and its loaded flag is
        // false. In every other case it has no listener and is dimmed to half opacity.
        if(epg != null && !epg.loaded)
            view.findViewById(R.id.buttonFavourite).setOnClickListener(new SettingsNavigationListener(this, 2));
        else
            view.findViewById(R.id.buttonFavourite).setAlpha(0.5f);

        view.findViewById(R.id.buttonAbout).setOnClickListener(new SettingsNavigationListener(this, 1));
        view.findViewById(R.id.buttonLogout).setOnClickListener(new SettingsNavigationListener(this, 4));

        ((TextView)view.findViewById(R.id.labelVersion)).setText(requireContext().getResources().getString(R.string.settings_versionlabel, "3.87"));
        ((TextView)view.findViewById(R.id.labelUniqueId)).setText(requireContext().getResources().getString(R.string.settings_uiduuid, Device.fromContext(getContext()).deviceId));

        m().setTitle(requireContext().getResources().getString(R.string.settings_title));
        return view;

    }
}
