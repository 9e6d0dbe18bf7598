package io.realm;

import java.util.Date;

/**
 * Accessor pairs for a vehicle detail record. It holds identifiers such as id, chassis, engine and
 * license numbers; model year, group id and description; colour; several status and action
 * strings; last visited dealer code and name; telematics and TCU flags; and two dates.
 */
public interface com_ralvivia_HondaTouch_data_HCVehicleDetailRealmProxyInterface {
    public String realmGet$id();
    public void realmSet$id(String value);
    public String realmGet$action();
    public void realmSet$action(String value);
    public String realmGet$modelYear();
    public void realmSet$modelYear(String value);
    public String realmGet$modelGroupId();
    public void realmSet$modelGroupId(String value);
    public String realmGet$licenseNo();
    public void realmSet$licenseNo(String value);
    /**
     * registrationDate is the only field typed as java.util.Date; every other field, including
     * insuranceRenewalDate, is a String.
     */
    public Date realmGet$registrationDate();
    public void realmSet$registrationDate(Date value);
    public String realmGet$vehicleStatus();
    public void realmSet$vehicleStatus(String value);
    /**
     * tcuFlag and telematicsEnabled are strings rather than booleans, so callers compare them as
     * text.
     */
    public String realmGet$tcuFlag();
    public void realmSet$tcuFlag(String value);
    public String realmGet$reason();
    public void realmSet$reason(String value);
    public String realmGet$lastVisitedDealerCode();
    public void realmSet$lastVisitedDealerCode(String value);
    public String realmGet$lastVisitedDealerName();
    public void realmSet$lastVisitedDealerName(String value);
    public String realmGet$modelGroupDesc();
    public void realmSet$modelGroupDesc(String value);
    public String realmGet$telematicsEnabled();
    public void realmSet$telematicsEnabled(String value);
    public String realmGet$engineNo();
    public void realmSet$engineNo(String value);
    public String realmGet$vehicleColour();
    public void realmSet$vehicleColour(String value);
    public String realmGet$chassisNo();
    public void realmSet$chassisNo(String value);
    public String realmGet$serviceStatus();
    public void realmSet$serviceStatus(String value);
    public String realmGet$insuranceRenewalDate();
    public void realmSet$insuranceRenewalDate(String value);
    public String realmGet$vehicleAction();
    public void realmSet$vehicleAction(String value);
    /**
     * status, vehicleStatus and serviceStatus are three separate strings, and vehicleAction sits
     * alongside action.
     */
    public String realmGet$status();
    public void realmSet$status(String value);
}
