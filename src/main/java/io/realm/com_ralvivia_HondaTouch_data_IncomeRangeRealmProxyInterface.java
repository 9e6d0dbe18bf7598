package io.realm;

/**
 * Accessor pairs for an income bracket: code, description, and created and modified dates, all
 * held as strings.
 */
public interface com_ralvivia_HondaTouch_data_IncomeRangeRealmProxyInterface {
    public String realmGet$incomeCode();
    public void realmSet$incomeCode(String value);
    public String realmGet$incomeDesc();
    public void realmSet$incomeDesc(String value);
    public String realmGet$createdDate();
    public void realmSet$createdDate(String value);
    public String realmGet$modifiedDate();
    public void realmSet$modifiedDate(String value);
}
