/*
 * Declares getter and setter pairs for a service package header, which Realm's model and proxy
 * classes implement. It holds the package code, description, main type, status, mileage, audit
 * fields and a selection flag.
 */
package io.realm;

public interface com_ralvivia_HondaTouch_data_ServicePackageHdrRealmProxyInterface {
    public String realmGet$servicePackage();
    public void realmSet$servicePackage(String value);
    public String realmGet$description();
    public void realmSet$description(String value);
    public String realmGet$lvMainType();
    public void realmSet$lvMainType(String value);
    public String realmGet$packageStatus();
    public void realmSet$packageStatus(String value);
    /**
     * A boxed Integer, so the mileage may be null, and unboxing it into an int throws
     * NullPointerException when it is unset.
     */
    public Integer realmGet$serviceMileage();
    public void realmSet$serviceMileage(Integer value);
    public String realmGet$modifiedBy();
    public void realmSet$modifiedBy(String value);
    public String realmGet$modifiedDate();
    public void realmSet$modifiedDate(String value);
    public String realmGet$createdBy();
    public void realmSet$createdBy(String value);
    public String realmGet$createdDate();
    public void realmSet$createdDate(String value);
    /**
     * A primitive boolean, so it always holds true or false.
     */
    public boolean realmGet$selected();
    public void realmSet$selected(boolean value);
}
