/*
 * Declares getter and setter pairs for a pre-booking dealer's code, name, address, city, state,
 * phone, selection flag and coordinates. Realm routes each of them to the stored object.
 */
package io.realm;

public interface com_ralvivia_HondaTouch_data_preBook_PreBookDealerRealmProxyInterface {
    public String realmGet$dealerCode();
    public void realmSet$dealerCode(String value);
    public String realmGet$name();
    public void realmSet$name(String value);
    public String realmGet$address();
    public void realmSet$address(String value);
    public String realmGet$city();
    public void realmSet$city(String value);
    public String realmGet$state();
    public void realmSet$state(String value);
    public String realmGet$tel();
    public void realmSet$tel(String value);
    public boolean realmGet$selected();
    public void realmSet$selected(boolean value);
    /**
     * Latitude and longitude are Strings, so they must be parsed to numbers before any numeric
     * use.
     */
    public String realmGet$latitude();
    public void realmSet$latitude(String value);
    public String realmGet$longitude();
    public void realmSet$longitude(String value);
}
