package io.realm;

/**
 * Accessor pairs for a customer category: code, description, and created and modified dates, all
 * strings.
 */
public interface com_ralvivia_HondaTouch_data_CustomerCategoryRealmProxyInterface {
    public String realmGet$categoryCode();
    public void realmSet$categoryCode(String value);
    public String realmGet$categoryDesc();
    public void realmSet$categoryDesc(String value);
    public String realmGet$createdDate();
    public void realmSet$createdDate(String value);
    public String realmGet$modifiedDate();
    public void realmSet$modifiedDate(String value);
}
