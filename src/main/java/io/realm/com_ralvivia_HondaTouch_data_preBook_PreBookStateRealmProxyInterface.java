/*
 * Declares getter and setter pairs for a pre-booking state entry's identifier, name, type, status,
 * extra text, timestamps and selection flag, which Realm's model and proxy classes implement.
 */
package io.realm;

public interface com_ralvivia_HondaTouch_data_preBook_PreBookStateRealmProxyInterface {
    public String realmGet$stateId();
    public void realmSet$stateId(String value);
    public String realmGet$stateName();
    public void realmSet$stateName(String value);
    public String realmGet$type();
    public void realmSet$type(String value);
    /**
     * A primitive int, so unlike the String fields the status cannot be null.
     */
    public int realmGet$status();
    public void realmSet$status(int value);
    public String realmGet$extra();
    public void realmSet$extra(String value);
    public String realmGet$modifiedDate();
    public void realmSet$modifiedDate(String value);
    public String realmGet$createdDate();
    public void realmSet$createdDate(String value);
    public boolean realmGet$selected();
    public void realmSet$selected(boolean value);
}
