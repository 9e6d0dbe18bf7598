/*
 * Declares matching getter and setter pairs for a relationship entry's identifier, relation text
 * and selection flag, which Realm routes to the stored object.
 */
package io.realm;

public interface com_ralvivia_HondaTouch_data_RelationshipDetailsRealmProxyInterface {
    public String realmGet$relationshipId();
    public void realmSet$relationshipId(String value);
    public String realmGet$relation();
    public void realmSet$relation(String value);
    /**
     * A primitive flag, so it cannot be null.
     */
    public boolean realmGet$selected();
    public void realmSet$selected(boolean value);
}
