package io.realm;

/**
 * Accessor pairs for one postcode mapping row: postcode, city code and name, and state code and
 * name. Each row ties a postcode to a city and a state.
 */
public interface com_ralvivia_HondaTouch_data_PostcodeCityStateMappingRealmProxyInterface {
    public String realmGet$stateCode();
    public void realmSet$stateCode(String value);
    public String realmGet$cityCode();
    public void realmSet$cityCode(String value);
    public String realmGet$stateName();
    public void realmSet$stateName(String value);
    public String realmGet$postCode();
    public void realmSet$postCode(String value);
    public String realmGet$cityName();
    public void realmSet$cityName(String value);
}
