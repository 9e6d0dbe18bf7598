/*
 * Declares getter and setter pairs for a state's code, name, timestamps and selection flag, which
 * Realm's model and proxy classes implement against the stored object.
 */
package io.realm;

public interface com_ralvivia_HondaTouch_data_StateRealmProxyInterface {
    public String realmGet$stateCode();
    public void realmSet$stateCode(String value);
    public String realmGet$stateName();
    public void realmSet$stateName(String value);
    public String realmGet$modifiedDate();
    public void realmSet$modifiedDate(String value);
    public String realmGet$createdDate();
    public void realmSet$createdDate(String value);
    public boolean realmGet$selected();
    public void realmSet$selected(boolean value);
}
