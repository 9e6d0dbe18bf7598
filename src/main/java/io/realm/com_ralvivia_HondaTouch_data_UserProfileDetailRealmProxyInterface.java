/*
 * Declares getter and setter pairs for a user profile record, which Realm's model and proxy
 * classes implement so each read or write reaches the stored object. It covers identity, login
 * provider, personal and address details, demographic fields, verification state and notification
 * preferences, plus a list of the user's vehicles. Dates such as dateOfBirth are Strings, so
 * callers parse them. The boxed Boolean and Integer fields can hold null, unlike a primitive.
 */
package io.realm;

import com.ralvivia.HondaTouch.data.VehicleDetailFull;

public interface com_ralvivia_HondaTouch_data_UserProfileDetailRealmProxyInterface {
    public String realmGet$uid();
    public void realmSet$uid(String value);
    public String realmGet$firstName();
    public void realmSet$firstName(String value);
    public String realmGet$lastName();
    public void realmSet$lastName(String value);
    public String realmGet$provider();
    public void realmSet$provider(String value);
    /**
     * The provider token is kept as a String next to the provider name.
     */
    public String realmGet$providerToken();
    public void realmSet$providerToken(String value);
    public String realmGet$salutation();
    public void realmSet$salutation(String value);
    public String realmGet$dateOfBirth();
    public void realmSet$dateOfBirth(String value);
    public String realmGet$gender();
    public void realmSet$gender(String value);
    public String realmGet$identityType();
    public void realmSet$identityType(String value);
    public String realmGet$identityNo();
    public void realmSet$identityNo(String value);
    public String realmGet$contactNo();
    public void realmSet$contactNo(String value);
    public String realmGet$addressLine1();
    public void realmSet$addressLine1(String value);
    public String realmGet$addressLine2();
    public void realmSet$addressLine2(String value);
    public String realmGet$addressLine3();
    public void realmSet$addressLine3(String value);
    public String realmGet$city();
    public void realmSet$city(String value);
    public String realmGet$state();
    public void realmSet$state(String value);
    public String realmGet$postcode();
    public void realmSet$postcode(String value);
    public String realmGet$country();
    public void realmSet$country(String value);
    public String realmGet$incomeRange();
    public void realmSet$incomeRange(String value);
    public String realmGet$maritalStatus();
    public void realmSet$maritalStatus(String value);
    public String realmGet$occupation();
    public void realmSet$occupation(String value);
    public String realmGet$race();
    public void realmSet$race(String value);
    public String realmGet$category();
    public void realmSet$category(String value);
    public String realmGet$tinNo();
    public void realmSet$tinNo(String value);
    public String realmGet$preferredCommunication();
    public void realmSet$preferredCommunication(String value);
    /**
     * A boxed Boolean, so three states are possible: true, false and null. Unboxing a null value
     * in a condition throws NullPointerException. The same holds for isHondaOwner,
     * receiveNotification, soundAlert and receiveEmail below.
     */
    public Boolean realmGet$CIMSApproved();
    public void realmSet$CIMSApproved(Boolean value);
    /**
     * A boxed Integer that may be null before any step is recorded, so it should be null-checked
     * before arithmetic or comparison.
     */
    public Integer realmGet$verificationStep();
    public void realmSet$verificationStep(Integer value);
    /**
     * Stored apart from firstName and lastName. Nothing in these accessors keeps the three in
     * step, so updating one leaves the others unchanged.
     */
    public String realmGet$userFullName();
    public void realmSet$userFullName(String value);
    public String realmGet$profileImage();
    public void realmSet$profileImage(String value);
    public Boolean realmGet$isHondaOwner();
    public void realmSet$isHondaOwner(Boolean value);
    public Boolean realmGet$receiveNotification();
    public void realmSet$receiveNotification(Boolean value);
    public Boolean realmGet$soundAlert();
    public void realmSet$soundAlert(Boolean value);
    public Boolean realmGet$receiveEmail();
    public void realmSet$receiveEmail(Boolean value);
    /**
     * A RealmList of VehicleDetailFull, so the profile links to full vehicle records rather than
     * copying their fields. The getter returns the list itself.
     */
    public RealmList<VehicleDetailFull> realmGet$vehicleList();
    public void realmSet$vehicleList(RealmList<VehicleDetailFull> value);
}
