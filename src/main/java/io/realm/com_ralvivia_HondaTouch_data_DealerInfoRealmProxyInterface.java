package io.realm;

import com.ralvivia.HondaTouch.data.DealerTime;

/**
 * Accessor pairs for one dealer outlet's details: ids, dealer code, type, address, GPS coordinates
 * as a single string, phone, operation hours, status and audit fields. The hours are also kept as
 * a list of DealerTime entries.
 */
public interface com_ralvivia_HondaTouch_data_DealerInfoRealmProxyInterface {
    public String realmGet$dealerInfoId();
    public void realmSet$dealerInfoId(String value);
    public String realmGet$dealerCode();
    public void realmSet$dealerCode(String value);
    public String realmGet$type();
    public void realmSet$type(String value);
    /**
     * The coordinates are one String rather than separate numeric fields, so any parsing into
     * latitude and longitude happens outside this interface.
     */
    public String realmGet$gpsCoordinates();
    public void realmSet$gpsCoordinates(String value);
    public String realmGet$dealerAddress();
    public void realmSet$dealerAddress(String value);
    /**
     * dealerTime is the only non-scalar field here: a RealmList of DealerTime objects forming a
     * to-many link. Each DealerTime carries its own dealerInfoId and dealerCode strings.
     */
    public RealmList<DealerTime> realmGet$dealerTime();
    public void realmSet$dealerTime(RealmList<DealerTime> value);
    public String realmGet$operationHours();
    public void realmSet$operationHours(String value);
    public String realmGet$tel();
    public void realmSet$tel(String value);
    public String realmGet$dealerId();
    public void realmSet$dealerId(String value);
    public String realmGet$createdBy();
    public void realmSet$createdBy(String value);
    public String realmGet$createdDate();
    public void realmSet$createdDate(String value);
    public String realmGet$modifiedBy();
    public void realmSet$modifiedBy(String value);
    public String realmGet$modifiedDate();
    public void realmSet$modifiedDate(String value);
    public String realmGet$status();
    public void realmSet$status(String value);
}
