/*
 * Declares the getter and setter pairs through which ILogSetting's logLevel and enable are read
 * and written.
 */
package io.realm;

public interface com_braratra_istudio_ilog_domain_ILogSettingRealmProxyInterface {
    public Integer realmGet$logLevel();
    public void realmSet$logLevel(Integer value);
    public Boolean realmGet$enable();
    public void realmSet$enable(Boolean value);
}
