/*
 * Declares getter and setter pairs for a status entry's code, description and two String
 * timestamps, implemented by Realm's model and proxy classes.
 */
package io.realm;

public interface com_ralvivia_HondaTouch_data_StatusRealmProxyInterface {
    public String realmGet$statusCode();
    public void realmSet$statusCode(String value);
    public String realmGet$statusDesc();
    public void realmSet$statusDesc(String value);
    public String realmGet$modifiedDate();
    public void realmSet$modifiedDate(String value);
    public String realmGet$createdDate();
    public void realmSet$createdDate(String value);
}
