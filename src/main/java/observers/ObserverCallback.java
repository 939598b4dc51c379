package observers;

import androidx.lifecycle.Observer;

/**
 * One observer for many screens; kind selects what happens with the value and target must be of
 * the type that branch casts to.
 */
public final class ObserverCallback implements Observer {
    public final int kind;
    public final Object target;

    public ObserverCallback(Object target, int kind) {
        this.target = target;
        this.kind = kind;
    }

    @Override
    public final void onChanged(Object value) {
        switch (kind) {
            // KIND 0 (CategoryActivity) - area VOD
            case 0: {
                // The VOD categories, each wrapped in a Holder whose checked flag is its tile's toggle.
                hu.galbefen.tarrmobiltv.ui.vod.category.CategoryActivity activity = (hu.galbefen.tarrmobiltv.ui.vod.category.CategoryActivity) target;
                activity.categories.clear();
                for (Object item : (java.util.List) value) {
                    activity.categories.add(new app.epg.Holder((java.io.Serializable) item));
                }
                activity.categoryAdapter.setItems(activity.categories);
                return;
            }
            // KIND 1 (VodFilteredActivity) - area VOD
            case 1: {
                ((hu.galbefen.tarrmobiltv.ui.vod.list.VodFilteredActivity) target).adapter.setItems((java.util.List) value);
                return;
            }
            // KIND 2 (DeviceRegActivity) - area LOGIN
            case 2: {
                // The profile's devices, one row each; a tap opens the row's device for deletion.
                hu.galbefen.tarrmobiltv.activity.DeviceRegActivity activity = (hu.galbefen.tarrmobiltv.activity.DeviceRegActivity) target;
                app.epg.Epg profile = (app.epg.Epg) value;
                activity.contentLayout.removeAllViews();
                for (Object item : profile.items) {
                    app.screens.DeviceItemView itemView = new app.screens.DeviceItemView(activity, null, 0);
                    android.view.View.inflate(itemView.getContext(), hu.galbefen.tarrmobiltv.R.layout.device_item_view, itemView);
                    itemView.setDevice((app.epg.Device) item);
                    itemView.setOnClickListener(new listeners.ArgumentClickListener(activity, 2, item));
                    activity.contentLayout.addView(itemView);
                }
                activity.infoText.setText(activity.getString(hu.galbefen.tarrmobiltv.R.string.cont_info_fmt, profile.items.size(), profile.position));
                return;
            }
            // KIND 3,4,5 (PlayerActivity subclasses) - area PLAYER
            case 3:
            case 4:
            case 5: {
                // The stream session of the live (3), catch-up (4) or VOD (5) player starts playing.
                ((app.player.PlayerActivity) target).loadVideo((app.epg.StreamSession) value);
                return;
            }
            // KIND 6 (ThematicsActivity) - area GUIDE
            case 6: {
                // The thematics of the channel list, each wrapped in a Holder whose checked flag is its row's check.
                hu.galbefen.tarrmobiltv.ui.live.thematic.ThematicsActivity activity = (hu.galbefen.tarrmobiltv.ui.live.thematic.ThematicsActivity) target;
                activity.items.clear();
                if (value != null) {
                    for (Object item : (java.util.List) value) {
                        activity.items.add(new app.epg.Holder((java.io.Serializable) item));
                    }
                }
                activity.thematicAdapter.setItems(activity.items);
                return;
            }
            // KIND 7 (DeviceManagerActivity) - area SETTINGS
            case 7: {
                hu.galbefen.tarrmobiltv.ui.settings.DeviceManagerActivity.populateDevices((hu.galbefen.tarrmobiltv.ui.settings.DeviceManagerActivity) target, (app.epg.Epg) value);
                return;
            }
            // KIND 8 (ProfileSettingsActivity, target is the days TextView) - area SETTINGS
            case 8: {
                // The whole days since the profile's registration.
                android.widget.TextView days = (android.widget.TextView) target;
                long registeredDays = (System.currentTimeMillis() - ((app.epg.Epg) value).date.getTime()) / 86400000L;
                days.setText(days.getContext().getString(hu.galbefen.tarrmobiltv.R.string.profile_days_fmt, registeredDays));
                return;
            }
            // KIND 9 (ShowTimeActivity) - area GUIDE
            case 9: {
                // The show's channel, for the show page's logo, poster fallback and category.
                hu.galbefen.tarrmobiltv.ui.showtime.ShowTimeActivity activity = (hu.galbefen.tarrmobiltv.ui.showtime.ShowTimeActivity) target;
                app.epg.Channel channel = (app.epg.Channel) value;
                activity.pageMainView.setUpChannel(channel);
                activity.channelInfoView.setUpChannel(channel);
                return;
            }
            default:
                return;
        }
    }
}
