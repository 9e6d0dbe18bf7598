package io.realm;

/**
 * Accessor pairs for a geofencing notification record: an id, a user id and a notification
 * date-time, all held as strings.
 */
public interface com_ralvivia_HondaTouch_data_GeoFencingRealmProxyInterface {
    public String realmGet$userId();
    public void realmSet$userId(String value);
    public String realmGet$notificationDateTime();
    public void realmSet$notificationDateTime(String value);
    public String realmGet$geoFencingID();
    public void realmSet$geoFencingID(String value);
}
