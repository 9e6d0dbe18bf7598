package io.realm;

/**
 * Accessor pairs for a model group entry: group id, name, image URL and status, all strings.
 */
public interface com_ralvivia_HondaTouch_data_HondaModelRealmProxyInterface {
    public String realmGet$modelGroupId();
    public void realmSet$modelGroupId(String value);
    public String realmGet$modelName();
    public void realmSet$modelName(String value);
    public String realmGet$modelUrl();
    public void realmSet$modelUrl(String value);
    public String realmGet$status();
    public void realmSet$status(String value);
}
