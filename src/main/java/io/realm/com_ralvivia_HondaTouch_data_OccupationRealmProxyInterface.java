package io.realm;

/**
 * Accessor pairs for an occupation: code, description, and created and modified dates as strings,
 * plus a primitive selected flag that always reads true or false.
 */
public interface com_ralvivia_HondaTouch_data_OccupationRealmProxyInterface {
    public String realmGet$occupationCode();
    public void realmSet$occupationCode(String value);
    public String realmGet$occupationDesc();
    public void realmSet$occupationDesc(String value);
    public String realmGet$createdDate();
    public void realmSet$createdDate(String value);
    public boolean realmGet$selected();
    public void realmSet$selected(boolean value);
    public String realmGet$modifiedDate();
    public void realmSet$modifiedDate(String value);
}
