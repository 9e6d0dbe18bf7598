/*
 * Declares getter and setter pairs for a slider image: its identifier, separate desktop and mobile
 * image strings and an action URL. Realm routes each of them to the stored object.
 */
package io.realm;

public interface com_ralvivia_HondaTouch_data_SliderImageRealmProxyInterface {
    public String realmGet$imageId();
    public void realmSet$imageId(String value);
    public String realmGet$desktopImage();
    public void realmSet$desktopImage(String value);
    public String realmGet$mobileImage();
    public void realmSet$mobileImage(String value);
    public String realmGet$imageActionUrl();
    public void realmSet$imageActionUrl(String value);
}
