package io.realm;

/**
 * Accessor pairs for one opening-hours row: ids, dealer code, day of week, starting and ending
 * hours as strings, a numeric status, and created and modified dates.
 */
public interface com_ralvivia_HondaTouch_data_DealerTimeRealmProxyInterface {
    public String realmGet$dealerInfoId();
    public void realmSet$dealerInfoId(String value);
    public String realmGet$dayOfWeek();
    public void realmSet$dayOfWeek(String value);
    /**
     * Start and end hours are plain strings, so ordering or comparing times depends on their text
     * format.
     */
    public String realmGet$startingHours();
    public void realmSet$startingHours(String value);
    public String realmGet$endingHours();
    public void realmSet$endingHours(String value);
    public String realmGet$dealerTimeId();
    public void realmSet$dealerTimeId(String value);
    public String realmGet$dealerCode();
    public void realmSet$dealerCode(String value);
    /**
     * status is a nullable Integer here, whereas DealerInfo and most other models store status as
     * a String.
     */
    public Integer realmGet$status();
    public void realmSet$status(Integer value);
    public String realmGet$createdDate();
    public void realmSet$createdDate(String value);
    public String realmGet$modifiedDate();
    public void realmSet$modifiedDate(String value);
}
