package io.realm;

/**
 * Accessor pairs for a named configuration value: name, description, and created and modified
 * dates, all held as strings.
 */
public interface com_ralvivia_HondaTouch_data_ConfigDataRealmProxyInterface {
    public String realmGet$configName();
    public void realmSet$configName(String value);
    public String realmGet$configDesc();
    public void realmSet$configDesc(String value);
    public String realmGet$createdDate();
    public void realmSet$createdDate(String value);
    public String realmGet$modifiedDate();
    public void realmSet$modifiedDate(String value);
}
