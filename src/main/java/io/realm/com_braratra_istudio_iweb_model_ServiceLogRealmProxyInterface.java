/*
 * Declares getter and setter pairs for the nine fields of a ServiceLog record: id, URL, sent and
 * received times, success, response code, request header, request body and response body.
 */
package io.realm;

/**
 * Every field except success is a String, including both date-times and the response code; success
 * is a Boolean and can be null.
 */
public interface com_braratra_istudio_iweb_model_ServiceLogRealmProxyInterface {
    public String realmGet$id();
    public void realmSet$id(String value);
    public String realmGet$url();
    public void realmSet$url(String value);
    public String realmGet$sentDateTime();
    public void realmSet$sentDateTime(String value);
    public String realmGet$receivedDateTime();
    public void realmSet$receivedDateTime(String value);
    public Boolean realmGet$success();
    public void realmSet$success(Boolean value);
    public String realmGet$responseCode();
    public void realmSet$responseCode(String value);
    public String realmGet$requestHeader();
    public void realmSet$requestHeader(String value);
    public String realmGet$requestBody();
    public void realmSet$requestBody(String value);
    public String realmGet$responseBody();
    public void realmSet$responseBody(String value);
}
