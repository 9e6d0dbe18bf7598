/*
 * Declares getter and setter pairs for a pre-booking car model entry, which Realm's model and
 * proxy classes implement. It holds model group and type codes, body, transmission, fuel and
 * engine details, dealer lists and several status flags. Primitive and boxed numeric fields are
 * mixed, which decides which ones can be null.
 */
package io.realm;

public interface com_ralvivia_HondaTouch_data_preBook_PreBookCarModelRealmProxyInterface {
    public String realmGet$modelGroupId();
    public void realmSet$modelGroupId(String value);
    public String realmGet$make();
    public void realmSet$make(String value);
    public String realmGet$yearModel();
    public void realmSet$yearModel(String value);
    public String realmGet$bodyType();
    public void realmSet$bodyType(String value);
    public String realmGet$type();
    public void realmSet$type(String value);
    public String realmGet$transmission();
    public void realmSet$transmission(String value);
    public String realmGet$assemblyType();
    public void realmSet$assemblyType(String value);
    public String realmGet$effectiveDate();
    public void realmSet$effectiveDate(String value);
    public String realmGet$modelTypeCode();
    public void realmSet$modelTypeCode(String value);
    public String realmGet$modelTypeDesc();
    public void realmSet$modelTypeDesc(String value);
    /**
     * A RealmList of plain Strings rather than links to dealer objects. It sits beside the
     * separate boxed Integer allDealers field.
     */
    public RealmList<String> realmGet$dealerInvolved();
    public void realmSet$dealerInvolved(RealmList<String> value);
    public Integer realmGet$allDealers();
    public void realmSet$allDealers(Integer value);
    public String realmGet$fuel();
    public void realmSet$fuel(String value);
    public String realmGet$wheelBase();
    public void realmSet$wheelBase(String value);
    public String realmGet$cc();
    public void realmSet$cc(String value);
    public String realmGet$onlineModelTypeGroup();
    public void realmSet$onlineModelTypeGroup(String value);
    /**
     * Both active and published are primitive booleans, and status and onlineFlag are primitive
     * ints, so they always hold a value. showStatus is a boxed Integer that can be null.
     */
    public boolean realmGet$active();
    public void realmSet$active(boolean value);
    public boolean realmGet$published();
    public void realmSet$published(boolean value);
    public int realmGet$status();
    public void realmSet$status(int value);
    public int realmGet$onlineFlag();
    public void realmSet$onlineFlag(int value);
    public Integer realmGet$showStatus();
    public void realmSet$showStatus(Integer value);
    public String realmGet$modelGroupDesc();
    public void realmSet$modelGroupDesc(String value);
}
