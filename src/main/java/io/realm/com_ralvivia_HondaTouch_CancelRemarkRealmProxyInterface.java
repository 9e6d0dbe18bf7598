/*
 * Declares the realmGet$/realmSet$ accessor pairs that a Realm model and its proxy implement for a
 * cancel remark: code, description, created and modified dates as strings, plus a selected flag.
 */
package io.realm;

public interface com_ralvivia_HondaTouch_CancelRemarkRealmProxyInterface {
    public String realmGet$cancelCode();
    public void realmSet$cancelCode(String value);
    public String realmGet$cancelDesc();
    public void realmSet$cancelDesc(String value);
    public String realmGet$createdDate();
    public void realmSet$createdDate(String value);
    public boolean realmGet$selected();
    public void realmSet$selected(boolean value);
    public String realmGet$modifiedDate();
    public void realmSet$modifiedDate(String value);
}
