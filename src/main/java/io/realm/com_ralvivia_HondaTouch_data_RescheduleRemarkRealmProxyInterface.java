/*
 * Declares getter and setter pairs for a reschedule remark's code, description, selection flag and
 * timestamps, which Realm's model and proxy classes implement against the stored object.
 */
package io.realm;

public interface com_ralvivia_HondaTouch_data_RescheduleRemarkRealmProxyInterface {
    public String realmGet$remarkCode();
    public void realmSet$remarkCode(String value);
    public String realmGet$remarkDesc();
    public void realmSet$remarkDesc(String value);
    /**
     * A primitive flag; it can never be null, unlike the String fields.
     */
    public boolean realmGet$selected();
    public void realmSet$selected(boolean value);
    public String realmGet$modifiedDate();
    public void realmSet$modifiedDate(String value);
    public String realmGet$createdDate();
    public void realmSet$createdDate(String value);
}
