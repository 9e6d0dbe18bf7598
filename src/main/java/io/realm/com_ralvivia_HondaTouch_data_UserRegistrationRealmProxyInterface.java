/*
 * Declares getter and setter pairs for the fields of a user registration form, which Realm's model
 * and proxy classes implement. It covers contact, personal, address and demographic details, a
 * communication preference, an existing-user flag and a password. All fields are Strings except
 * one boxed Boolean.
 */
package io.realm;

public interface com_ralvivia_HondaTouch_data_UserRegistrationRealmProxyInterface {
    public String realmGet$salutation();
    public void realmSet$salutation(String value);
    public String realmGet$firstName();
    public void realmSet$firstName(String value);
    public String realmGet$lastName();
    public void realmSet$lastName(String value);
    public String realmGet$contactNo();
    public void realmSet$contactNo(String value);
    public String realmGet$email();
    public void realmSet$email(String value);
    public String realmGet$dateOfBirth();
    public void realmSet$dateOfBirth(String value);
    public String realmGet$gender();
    public void realmSet$gender(String value);
    public String realmGet$identityType();
    public void realmSet$identityType(String value);
    public String realmGet$identityNo();
    public void realmSet$identityNo(String value);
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
    /**
     * This field is named preferredComm here but preferredCommunication in the profile accessors,
     * so code that moves data between the two must map it by name.
     */
    public String realmGet$preferredComm();
    public void realmSet$preferredComm(String value);
    /**
     * A boxed Boolean that can be null as well as true or false, and unboxing null throws
     * NullPointerException.
     */
    public Boolean realmGet$isExistingHondaUser();
    public void realmSet$isExistingHondaUser(Boolean value);
    public String realmGet$password();
    public void realmSet$password(String value);
}
