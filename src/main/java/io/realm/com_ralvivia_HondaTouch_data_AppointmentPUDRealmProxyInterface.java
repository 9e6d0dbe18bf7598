/*
 * Accessor pairs for an appointment PUD entry: a code and its description.
 */
package io.realm;

public interface com_ralvivia_HondaTouch_data_AppointmentPUDRealmProxyInterface {
    public String realmGet$pudCode();
    public void realmSet$pudCode(String value);
    public String realmGet$pudDescription();
    public void realmSet$pudDescription(String value);
}
