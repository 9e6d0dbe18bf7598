/*
 * Upgrades stored Realm data from an older schema version by running ordered steps, one per
 * version. A local counter starts at the old version; each block runs only when the counter equals
 * its version, changes the schema, then increments it so the next block matches. Steps add fields,
 * retype a field by dropping and re-adding it, create new object classes, and finally trim a class
 * created one step earlier.
 */
package com.ralvivia.HondaTouch.realm

import com.braratra.istudio.idatabase.realm.IDatabaseMigration
import io.realm.FieldAttribute
import io.realm.RealmSchema

class AppRealmMigration : IDatabaseMigration() {
    // Each step upgrades the schema by one version until the latest is reached
    override fun onMigrate(schema: RealmSchema, oldVersion: Long, newVersion: Long) {
        // A copy of oldVersion so the counter can advance. Starting at 3, for example, the blocks
        // for 3, 4, 5, 6, 7, 8 and 9 run in turn and earlier ones are skipped.
        var oV = oldVersion
        if (oV == 0L) {
            // The safe call means a schema without HondaModel skips the change silently, yet the
            // counter still advances.
            schema.get("HondaModel")?.addField("status", String::class.java)
            oV++
        }

        if (oV == 1L) {
            // Removing and re-adding postcode changes its type to String and discards every stored
            // postcode value in both classes.
            schema.get("UserProfileDetail")?.removeField("postcode")?.addField("postcode", String::class.java)
            schema.get("UserRegistration")?.removeField("postcode")?.addField("postcode", String::class.java)
            oV++
        }

        if (oV == 2L) {
            // The relationshipId primary key makes Realm reject two RelationshipDetails rows with
            // the same id.
            schema.create("RelationshipDetails")
                ?.addField("relationshipId", String::class.java, FieldAttribute.PRIMARY_KEY)
                ?.addField("relation", String::class.java)?.addField("selected", Boolean::class.java)
            oV++
        }
        if (oV == 3L) {
            schema.create("GeoFencing")
                ?.addField("geoFencingID", String::class.java, FieldAttribute.PRIMARY_KEY)
                ?.addField("userId", String::class.java)
                ?.addField("notificationDateTime", String::class.java)
            oV++
        }

        if (oV == 4L) {
            // This one step creates four classes. Each has a primary key: model group id, dealer
            // code, model type code and state id.
            schema.create("PreBookCar")
                ?.addField("modelGroupId", String::class.java, FieldAttribute.PRIMARY_KEY)
                ?.addField("modelGroupDesc", String::class.java)
                ?.addField("status", Int::class.java)
                ?.addField("image", String::class.java)
                ?.addField("effectiveDate", String::class.java)
                ?.addField("brochureLink", String::class.java)
                ?.addField("published", Boolean::class.java)
                ?.addField("active", Boolean::class.java)
                ?.addField("imageUrl", String::class.java)

            schema.create("PreBookDealer")
                ?.addField("dealerCode", String::class.java, FieldAttribute.PRIMARY_KEY)
                ?.addField("address", String::class.java)
                ?.addField("name", String::class.java)
                ?.addField("state", String::class.java)
                ?.addField("tel", String::class.java)
                ?.addField("longitude", String::class.java)
                ?.addField("latitude", String::class.java)
                ?.addField("city", String::class.java)
                ?.addField("selected", Boolean::class.java)

            schema.create("PreBookCarModel")
                ?.addField("modelTypeCode", String::class.java, FieldAttribute.PRIMARY_KEY)
                ?.addField("modelTypeDesc", String::class.java)
                ?.addField("type", String::class.java)
                ?.addField("fuel", String::class.java)
                ?.addField("transmission", String::class.java)
                ?.addField("cc", String::class.java)
                ?.addField("yearModel", String::class.java)
                ?.addField("bodyType", String::class.java)
                ?.addField("make", String::class.java)
                ?.addField("wheelBase", String::class.java)
                ?.addField("assemblyType", String::class.java)
                ?.addField("status", Int::class.java)
                ?.addField("modelGroupId", String::class.java)
                ?.addField("modelGroupDesc", String::class.java)
                ?.addField("effectiveDate", String::class.java)
                ?.addField("published", Boolean::class.java)
                ?.addField("active", Boolean::class.java)
                ?.addField("onlineFlag", Int::class.java)
                ?.addField("onlineModelTypeGroup", String::class.java)

            schema.create("PreBookState")
                ?.addField("stateId", String::class.java, FieldAttribute.PRIMARY_KEY)
                ?.addField("stateName", String::class.java)
                ?.addField("type", String::class.java)
                ?.addField("status", Int::class.java)
                ?.addField("extra", String::class.java)
                ?.addField("createdDate", String::class.java)
                ?.addField("modifiedDate", String::class.java)
                ?.addField("selected", Boolean::class.java)
            oV++
        }

        if (oV == 5L) {
            schema.get("Dealer")?.addField("state", String::class.java)
            oV++
        }
        if (oV == 6L) {
            schema.get("VehicleDetailFull")?.addField("telematicsEnabled", String::class.java)
            oV++
        }
        if (oV == 7L) {
            // PaymentMethod declares no primary key, so duplicate id values are allowed.
            schema.create("PaymentMethod")
                ?.addField("id", String::class.java)
                ?.addField("paymentId", String::class.java)
                ?.addField("paymentMethod", String::class.java)
                ?.addField("paymentSource", String::class.java)
                ?.addField("createdDate", String::class.java)
                ?.addField("modifiedDate", String::class.java)
            oV++
        }

        if (oV == 8L) {
            // Race is created with four fields. The next step then removes the two date fields.
            schema.create("Race")
                ?.addField("raceId", String::class.java)
                ?.addField("race", String::class.java)
                ?.addField("createdDate", String::class.java)
                ?.addField("modifiedDate", String::class.java)
            oV++
        }
        // A database starting below 9 reaches this step after step 8. Race then keeps only raceId
        // and race.
        if(oV == 9L){
            schema.get("Race")
            ?.removeField("createdDate")
            ?.removeField("modifiedDate")

        }
    }
}
