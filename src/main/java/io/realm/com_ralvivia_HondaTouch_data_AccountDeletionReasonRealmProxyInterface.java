/*
 * Accessor pairs for an account deletion reason: user type, code, description, and created and
 * modified dates as strings, with a numeric id and a selected flag.
 */
package io.realm;

public interface com_ralvivia_HondaTouch_data_AccountDeletionReasonRealmProxyInterface {
    public String realmGet$userType();
    public void realmSet$userType(String value);
    /**
     * id is a boxed Integer and can hold null, unlike the primitive boolean selected.
     */
    public Integer realmGet$id();
    public void realmSet$id(Integer value);
    public String realmGet$deletionDesc();
    public void realmSet$deletionDesc(String value);
    public String realmGet$createdDate();
    public void realmSet$createdDate(String value);
    public boolean realmGet$selected();
    public void realmSet$selected(boolean value);
    public String realmGet$deletionCode();
    public void realmSet$deletionCode(String value);
    public String realmGet$modifiedDate();
    public void realmSet$modifiedDate(String value);
}
