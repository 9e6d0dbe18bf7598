package io.realm;

/**
 * Accessor pairs for a car brand and model choice: uid, brand and model strings, plus a selected
 * flag for picking from a list.
 */
public interface com_ralvivia_HondaTouch_data_CarBrandModelRealmProxyInterface {
    public String realmGet$carModel();
    public void realmSet$carModel(String value);
    public String realmGet$carBrand();
    public void realmSet$carBrand(String value);
    public boolean realmGet$selected();
    public void realmSet$selected(boolean value);
    public String realmGet$uid();
    public void realmSet$uid(String value);
}
