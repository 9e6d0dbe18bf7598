package io.realm;

/**
 * Accessor pairs for an identity document type: code, local and English descriptions, and created
 * and modified dates, all strings.
 */
public interface com_ralvivia_HondaTouch_data_IdentityTypeRealmProxyInterface {
    public String realmGet$identityCode();
    public void realmSet$identityCode(String value);
    public String realmGet$identityDesc();
    public void realmSet$identityDesc(String value);
    /**
     * identityDescEng sits beside identityDesc, so the two descriptions are stored in separate
     * columns.
     */
    public String realmGet$identityDescEng();
    public void realmSet$identityDescEng(String value);
    public String realmGet$createdDate();
    public void realmSet$createdDate(String value);
    public String realmGet$modifiedDate();
    public void realmSet$modifiedDate(String value);
}
