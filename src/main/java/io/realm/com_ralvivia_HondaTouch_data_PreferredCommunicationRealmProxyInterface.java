package io.realm;

/**
 * Accessor pairs for a preferred communication channel: code, type, and created and modified dates
 * as strings, plus a primitive selected flag that is never null.
 */
public interface com_ralvivia_HondaTouch_data_PreferredCommunicationRealmProxyInterface {
    public String realmGet$communicationCode();
    public void realmSet$communicationCode(String value);
    public String realmGet$communicationType();
    public void realmSet$communicationType(String value);
    public String realmGet$createdDate();
    public void realmSet$createdDate(String value);
    public boolean realmGet$selected();
    public void realmSet$selected(boolean value);
    public String realmGet$modifiedDate();
    public void realmSet$modifiedDate(String value);
}
