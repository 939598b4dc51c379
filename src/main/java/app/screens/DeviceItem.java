package app.screens;

public final class DeviceItem {
    public final String subtitle;
    public final String title;

    public DeviceItem(String title, String subtitle) {
        this.title = title;
        this.subtitle = subtitle;
    }
}
