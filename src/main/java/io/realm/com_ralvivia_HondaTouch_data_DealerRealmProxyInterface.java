package io.realm;

import com.ralvivia.HondaTouch.data.DealerInfo;

/**
 * Accessor pairs for a dealer: id, codes, name, location address and state, three nullable Integer
 * availability values, and a list of DealerInfo outlets.
 */
public interface com_ralvivia_HondaTouch_data_DealerRealmProxyInterface {
    public String realmGet$dealerId();
    public void realmSet$dealerId(String value);
    public String realmGet$dealerCodes();
    public void realmSet$dealerCodes(String value);
    public String realmGet$dealerName();
    public void realmSet$dealerName(String value);
    public String realmGet$dealerLocationAddress();
    public void realmSet$dealerLocationAddress(String value);
    /**
     * The availability values are boxed Integers, so null is possible as well as any integer
     * value.
     */
    public Integer realmGet$salesAvail();
    public void realmSet$salesAvail(Integer value);
    public Integer realmGet$serviceAvail();
    public void realmSet$serviceAvail(Integer value);
    public Integer realmGet$bodyPaintAvail();
    public void realmSet$bodyPaintAvail(Integer value);
    public String realmGet$state();
    public void realmSet$state(String value);
    /**
     * dealerInfo links to a RealmList of DealerInfo, and each DealerInfo links on to its own
     * DealerTime list, so a dealer reaches its opening hours two levels down.
     */
    public RealmList<DealerInfo> realmGet$dealerInfo();
    public void realmSet$dealerInfo(RealmList<DealerInfo> value);
}
