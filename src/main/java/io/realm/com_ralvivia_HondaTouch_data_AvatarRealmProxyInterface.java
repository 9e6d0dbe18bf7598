/*
 * Accessor pairs for an avatar: an id, a display name and an image URL, all strings.
 */
package io.realm;

public interface com_ralvivia_HondaTouch_data_AvatarRealmProxyInterface {
    public String realmGet$avatarUrl();
    public void realmSet$avatarUrl(String value);
    public String realmGet$avatarName();
    public void realmSet$avatarName(String value);
    public String realmGet$id();
    public void realmSet$id(String value);
}
