package io.realm;

/**
 * Accessor pairs for a payment method: id, payment id, method name, payment source, and created
 * and modified dates, all strings.
 */
public interface com_ralvivia_HondaTouch_data_PaymentMethodRealmProxyInterface {
    public String realmGet$paymentId();
    public void realmSet$paymentId(String value);
    public String realmGet$paymentMethod();
    public void realmSet$paymentMethod(String value);
    public String realmGet$paymentSource();
    public void realmSet$paymentSource(String value);
    /**
     * id and paymentId are two distinct String fields, so an entry carries two identifiers.
     */
    public String realmGet$id();
    public void realmSet$id(String value);
    public String realmGet$createdDate();
    public void realmSet$createdDate(String value);
    public String realmGet$modifiedDate();
    public void realmSet$modifiedDate(String value);
}
