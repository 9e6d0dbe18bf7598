/*
 * Declares getter and setter pairs for a service type's code, description, timestamps and
 * selection flag, which Realm's model and proxy classes route to the stored object.
 */
package io.realm;

public interface com_ralvivia_HondaTouch_data_ServiceTypeRealmProxyInterface {
    public String realmGet$serviceCode();
    public void realmSet$serviceCode(String value);
    public String realmGet$serviceDesc();
    public void realmSet$serviceDesc(String value);
    public String realmGet$modifiedDate();
    public void realmSet$modifiedDate(String value);
    public String realmGet$createdDate();
    public void realmSet$createdDate(String value);
    /**
     * A primitive flag, so it can never be null like the String fields can.
     */
    public boolean realmGet$selected();
    public void realmSet$selected(boolean value);
}
