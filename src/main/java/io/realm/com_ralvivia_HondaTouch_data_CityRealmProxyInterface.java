package io.realm;

/**
 * Accessor pairs for a city entry: code, description, and created and modified dates as strings,
 * with a primitive selected flag that is always true or false and never null.
 */
public interface com_ralvivia_HondaTouch_data_CityRealmProxyInterface {
    public String realmGet$cityCode();
    public void realmSet$cityCode(String value);
    public String realmGet$createdDate();
    public void realmSet$createdDate(String value);
    public String realmGet$cityDesc();
    public void realmSet$cityDesc(String value);
    public boolean realmGet$selected();
    public void realmSet$selected(boolean value);
    public String realmGet$modifiedDate();
    public void realmSet$modifiedDate(String value);
}
