/*
 * Declares getter and setter pairs for a removal reason's code, description and two timestamps,
 * implemented by Realm's model and proxy classes.
 */
package io.realm;

public interface com_ralvivia_HondaTouch_data_RemoveReasonRealmProxyInterface {
    public String realmGet$removalCode();
    public void realmSet$removalCode(String value);
    public String realmGet$removalDesc();
    public void realmSet$removalDesc(String value);
    /**
     * Dates are held as plain Strings, so callers must do any parsing or format checks.
     */
    public String realmGet$modifiedDate();
    public void realmSet$modifiedDate(String value);
    public String realmGet$createdDate();
    public void realmSet$createdDate(String value);
}
