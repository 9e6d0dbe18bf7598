/*
 * Declares getter and setter pairs for a salutation's code, display name, gender, selection flag
 * and timestamps, so Realm's model and proxy classes can route each field access to the stored
 * object.
 */
package io.realm;

public interface com_ralvivia_HondaTouch_data_SalutationRealmProxyInterface {
    public String realmGet$salutationCode();
    public void realmSet$salutationCode(String value);
    public String realmGet$salutationName();
    public void realmSet$salutationName(String value);
    /**
     * Gender is a free String; nothing in this interface limits its values.
     */
    public String realmGet$gender();
    public void realmSet$gender(String value);
    public boolean realmGet$selected();
    public void realmSet$selected(boolean value);
    public String realmGet$modifiedDate();
    public void realmSet$modifiedDate(String value);
    public String realmGet$createdDate();
    public void realmSet$createdDate(String value);
}
