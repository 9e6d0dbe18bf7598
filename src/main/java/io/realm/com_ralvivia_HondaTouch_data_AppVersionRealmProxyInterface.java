/*
 * Accessor pairs for an app version record: id, name, value, and created and modified timestamps,
 * all held as strings.
 */
package io.realm;

public interface com_ralvivia_HondaTouch_data_AppVersionRealmProxyInterface {
    public String realmGet$value();
    public void realmSet$value(String value);
    public String realmGet$createdAt();
    public void realmSet$createdAt(String value);
    public String realmGet$modifiedAt();
    public void realmSet$modifiedAt(String value);
    public String realmGet$name();
    public void realmSet$name(String value);
    public String realmGet$id();
    public void realmSet$id(String value);
}
