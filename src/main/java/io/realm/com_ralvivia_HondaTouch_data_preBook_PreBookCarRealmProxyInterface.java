/*
 * Declares getter and setter pairs for a pre-booking car entry with its model group, effective
 * date, active and published flags, image fields, status and brochure link. Realm's model and
 * proxy classes implement these.
 */
package io.realm;

public interface com_ralvivia_HondaTouch_data_preBook_PreBookCarRealmProxyInterface {
    public String realmGet$modelGroupId();
    public void realmSet$modelGroupId(String value);
    public String realmGet$modelGroupDesc();
    public void realmSet$modelGroupDesc(String value);
    public String realmGet$effectiveDate();
    public void realmSet$effectiveDate(String value);
    public boolean realmGet$active();
    public void realmSet$active(boolean value);
    public boolean realmGet$published();
    public void realmSet$published(boolean value);
    public String realmGet$image();
    public void realmSet$image(String value);
    /**
     * A primitive int, so the status always has a value, 0 when never set.
     */
    public int realmGet$status();
    public void realmSet$status(int value);
    public String realmGet$brochureLink();
    public void realmSet$brochureLink(String value);
    public String realmGet$imageUrl();
    public void realmSet$imageUrl(String value);
}
