/*
 * Declares getter and setter pairs for a race entry's code, text, timestamps and selection flag,
 * which Realm's model class and its proxy implement so each access reaches the stored object.
 */
package io.realm;

public interface com_ralvivia_HondaTouch_data_RaceRealmProxyInterface {
    public String realmGet$raceId();
    public void realmSet$raceId(String value);
    public String realmGet$race();
    public void realmSet$race(String value);
    public String realmGet$modifiedDate();
    public void realmSet$modifiedDate(String value);
    public String realmGet$createdDate();
    public void realmSet$createdDate(String value);
    /**
     * A primitive boolean, so unlike the String fields it never reads as null.
     */
    public boolean realmGet$selected();
    public void realmSet$selected(boolean value);
}
