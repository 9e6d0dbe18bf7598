package io.realm;

/**
 * Accessor pairs for a country: id, code, name, status, and created and modified dates as strings,
 * plus a selected flag.
 */
public interface com_ralvivia_HondaTouch_data_CountryRealmProxyInterface {
    public String realmGet$countryCode();
    public void realmSet$countryCode(String value);
    public String realmGet$name();
    public void realmSet$name(String value);
    /**
     * selected is a primitive boolean, so it always reads true or false; every other field here is
     * a String and may be null.
     */
    public boolean realmGet$selected();
    public void realmSet$selected(boolean value);
    public String realmGet$id();
    public void realmSet$id(String value);
    public String realmGet$status();
    public void realmSet$status(String value);
    public String realmGet$modifiedDate();
    public void realmSet$modifiedDate(String value);
    public String realmGet$createdDate();
    public void realmSet$createdDate(String value);
}
