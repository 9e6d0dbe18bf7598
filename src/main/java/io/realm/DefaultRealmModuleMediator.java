/*
 * Routes each generic Realm operation on a model object to the generated proxy class for that
 * object's model type, for a fixed set of 38 model classes. Every dispatching method compares the
 * incoming Class, or class name, by exact equality against the same ordered list, calls the
 * matching proxy's static method, and otherwise throws the exception built by
 * getMissingProxyClassException. Methods that receive an object first reduce it to its model
 * class, taking the superclass when the object is a RealmObjectProxy. The only shared state is the
 * read-only MODEL_CLASSES set; newInstance also fills and clears an object context around proxy
 * construction. Adding a model means adding it to the set, to the schema map and to every branch
 * chain.
 */
package io.realm;

import android.util.JsonReader;

import io.realm.annotations.RealmModule;
import io.realm.internal.ColumnInfo;
import io.realm.internal.OsObjectSchemaInfo;
import io.realm.internal.OsSchemaInfo;
import io.realm.internal.RealmObjectProxy;
import io.realm.internal.RealmProxyMediator;
import io.realm.internal.Row;

import java.io.IOException;
import java.util.Collection;
import java.util.Collections;
import java.util.HashMap;
import java.util.HashSet;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.Set;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * Registered as a Realm module by the annotation; each method overrides a hook of
 * RealmProxyMediator. There are no instance fields: every method reads only its arguments and the
 * static set. Branch order is the same in every chain. The preBook classes come first, then the
 * data classes in descending character order of simple name, then CancelRemark. So PreBookCarModel
 * precedes PreBookCar and Status precedes State. A class therefore costs the same number of failed
 * equals calls wherever it is looked up.
 */
@RealmModule
class DefaultRealmModuleMediator extends RealmProxyMediator {

    /**
     * Holds the 38 model classes this mediator serves, and getModelClasses returns it unchanged.
     * It is filled once, in the static initializer below, and then wrapped read-only, so at run
     * time it matches what the branch chains handle; only an edit to this file can change it.
     */
    private static final Set<Class<? extends RealmModel>> MODEL_CLASSES;
    static {
        // Capacity 38 matches the 38 adds that follow. HashSet passes it to HashMap, which rounds
        // it up to a 64-slot table with a resize threshold of 64 × 0.75 = 48, so all 38 entries
        // fit without rehashing.
        Set<Class<? extends RealmModel>> modelClasses = new HashSet<>(38);
        // Insertion order here has no effect on lookups, because HashSet iteration order comes
        // from hashing. What matters is that each class added here also has a branch in every
        // dispatching method; a class listed here but missing from a chain falls through to the
        // missing-proxy exception in that method only.
        modelClasses.add(com.ralvivia.HondaTouch.data.preBook.PreBookState.class);
        modelClasses.add(com.ralvivia.HondaTouch.data.preBook.PreBookDealer.class);
        modelClasses.add(com.ralvivia.HondaTouch.data.preBook.PreBookCarModel.class);
        modelClasses.add(com.ralvivia.HondaTouch.data.preBook.PreBookCar.class);
        // VehicleDetailFull is the first entry from the data package; the four entries before it
        // come from the preBook subpackage, and both groups share one set.
        modelClasses.add(com.ralvivia.HondaTouch.data.VehicleDetailFull.class);
        modelClasses.add(com.ralvivia.HondaTouch.data.UserRegistration.class);
        modelClasses.add(com.ralvivia.HondaTouch.data.UserProfileDetail.class);
        // Status and State are distinct classes whose simple names differ by one letter. Both must
        // stay in the set and in every chain, and their name strings in getSimpleClassNameImpl and
        // getClazzImpl must stay distinct.
        modelClasses.add(com.ralvivia.HondaTouch.data.Status.class);
        modelClasses.add(com.ralvivia.HondaTouch.data.State.class);
        modelClasses.add(com.ralvivia.HondaTouch.data.SliderImage.class);
        modelClasses.add(com.ralvivia.HondaTouch.data.ServiceType.class);
        modelClasses.add(com.ralvivia.HondaTouch.data.Salutation.class);
        modelClasses.add(com.ralvivia.HondaTouch.data.RescheduleRemark.class);
        modelClasses.add(com.ralvivia.HondaTouch.data.RemoveReason.class);
        modelClasses.add(com.ralvivia.HondaTouch.data.RelationshipDetails.class);
        modelClasses.add(com.ralvivia.HondaTouch.data.Race.class);
        modelClasses.add(com.ralvivia.HondaTouch.data.PreferredCommunication.class);
        modelClasses.add(com.ralvivia.HondaTouch.data.PostcodeCityStateMapping.class);
        // PaymentMethod is listed here and dispatched by every chain, but it is not among the
        // clauses of hasPrimaryKeyImpl, so that method returns false for it.
        modelClasses.add(com.ralvivia.HondaTouch.data.PaymentMethod.class);
        modelClasses.add(com.ralvivia.HondaTouch.data.Occupation.class);
        modelClasses.add(com.ralvivia.HondaTouch.data.IncomeRange.class);
        modelClasses.add(com.ralvivia.HondaTouch.data.IdentityType.class);
        modelClasses.add(com.ralvivia.HondaTouch.data.HondaModel.class);
        // HCVehicleDetail, like PaymentMethod, has branches in every chain but no clause in
        // hasPrimaryKeyImpl, which therefore reports no primary key for it.
        modelClasses.add(com.ralvivia.HondaTouch.data.HCVehicleDetail.class);
        modelClasses.add(com.ralvivia.HondaTouch.data.GeoFencing.class);
        modelClasses.add(com.ralvivia.HondaTouch.data.DealerTime.class);
        modelClasses.add(com.ralvivia.HondaTouch.data.DealerInfo.class);
        // Dealer sits beside DealerInfo and DealerTime. Class equality is exact, so none of the
        // three can be mistaken for another in any chain here.
        modelClasses.add(com.ralvivia.HondaTouch.data.Dealer.class);
        modelClasses.add(com.ralvivia.HondaTouch.data.CustomerCategory.class);
        modelClasses.add(com.ralvivia.HondaTouch.data.Country.class);
        modelClasses.add(com.ralvivia.HondaTouch.data.ConfigData.class);
        modelClasses.add(com.ralvivia.HondaTouch.data.City.class);
        modelClasses.add(com.ralvivia.HondaTouch.data.CarBrandModel.class);
        modelClasses.add(com.ralvivia.HondaTouch.data.Avatar.class);
        modelClasses.add(com.ralvivia.HondaTouch.data.AppointmentPUD.class);
        modelClasses.add(com.ralvivia.HondaTouch.data.AppVersion.class);
        modelClasses.add(com.ralvivia.HondaTouch.data.AccountDeletionReason.class);
        // CancelRemark lives outside the data package yet is registered alongside it. Because
        // names are exchanged as bare simple names, its simple name must not clash with any other
        // entry.
        modelClasses.add(com.ralvivia.HondaTouch.CancelRemark.class);
        // Wrapping the local set makes the published field read-only: add or remove on it throws
        // UnsupportedOperationException. The unwrapped local goes out of scope, so no other
        // reference to it remains in this code.
        MODEL_CLASSES = Collections.unmodifiableSet(modelClasses);
    }

    /**
     * Builds the schema the code expects: one entry per model class, each value taken from that
     * class's proxy. The keys are the same 38 classes as in MODEL_CLASSES, so the two must be
     * edited together.
     */
    @Override
    public Map<Class<? extends RealmModel>, OsObjectSchemaInfo> getExpectedObjectSchemaInfoMap() {
        // Same sizing as the model set: 38 requested slots become a 64-slot table with threshold
        // 48, so the 38 puts never trigger a resize.
        Map<Class<? extends RealmModel>, OsObjectSchemaInfo> infoMap = new HashMap<>(38);
        // Each value comes from a static call on the proxy class, so building the map needs no
        // realm instance, and the call can run before any realm is open.
        infoMap.put(com.ralvivia.HondaTouch.data.preBook.PreBookState.class, io.realm.com_ralvivia_HondaTouch_data_preBook_PreBookStateRealmProxy.getExpectedObjectSchemaInfo());
        infoMap.put(com.ralvivia.HondaTouch.data.preBook.PreBookDealer.class, io.realm.com_ralvivia_HondaTouch_data_preBook_PreBookDealerRealmProxy.getExpectedObjectSchemaInfo());
        infoMap.put(com.ralvivia.HondaTouch.data.preBook.PreBookCarModel.class, io.realm.com_ralvivia_HondaTouch_data_preBook_PreBookCarModelRealmProxy.getExpectedObjectSchemaInfo());
        infoMap.put(com.ralvivia.HondaTouch.data.preBook.PreBookCar.class, io.realm.com_ralvivia_HondaTouch_data_preBook_PreBookCarRealmProxy.getExpectedObjectSchemaInfo());
        // From here the keys are data-package classes; the proxy names encode the full package
        // path, which keeps the preBook and data proxies apart even where simple names are
        // similar.
        infoMap.put(com.ralvivia.HondaTouch.data.VehicleDetailFull.class, io.realm.com_ralvivia_HondaTouch_data_VehicleDetailFullRealmProxy.getExpectedObjectSchemaInfo());
        infoMap.put(com.ralvivia.HondaTouch.data.UserRegistration.class, io.realm.com_ralvivia_HondaTouch_data_UserRegistrationRealmProxy.getExpectedObjectSchemaInfo());
        infoMap.put(com.ralvivia.HondaTouch.data.UserProfileDetail.class, io.realm.com_ralvivia_HondaTouch_data_UserProfileDetailRealmProxy.getExpectedObjectSchemaInfo());
        infoMap.put(com.ralvivia.HondaTouch.data.Status.class, io.realm.com_ralvivia_HondaTouch_data_StatusRealmProxy.getExpectedObjectSchemaInfo());
        infoMap.put(com.ralvivia.HondaTouch.data.State.class, io.realm.com_ralvivia_HondaTouch_data_StateRealmProxy.getExpectedObjectSchemaInfo());
        infoMap.put(com.ralvivia.HondaTouch.data.SliderImage.class, io.realm.com_ralvivia_HondaTouch_data_SliderImageRealmProxy.getExpectedObjectSchemaInfo());
        infoMap.put(com.ralvivia.HondaTouch.data.ServiceType.class, io.realm.com_ralvivia_HondaTouch_data_ServiceTypeRealmProxy.getExpectedObjectSchemaInfo());
        infoMap.put(com.ralvivia.HondaTouch.data.Salutation.class, io.realm.com_ralvivia_HondaTouch_data_SalutationRealmProxy.getExpectedObjectSchemaInfo());
        infoMap.put(com.ralvivia.HondaTouch.data.RescheduleRemark.class, io.realm.com_ralvivia_HondaTouch_data_RescheduleRemarkRealmProxy.getExpectedObjectSchemaInfo());
        infoMap.put(com.ralvivia.HondaTouch.data.RemoveReason.class, io.realm.com_ralvivia_HondaTouch_data_RemoveReasonRealmProxy.getExpectedObjectSchemaInfo());
        infoMap.put(com.ralvivia.HondaTouch.data.RelationshipDetails.class, io.realm.com_ralvivia_HondaTouch_data_RelationshipDetailsRealmProxy.getExpectedObjectSchemaInfo());
        infoMap.put(com.ralvivia.HondaTouch.data.Race.class, io.realm.com_ralvivia_HondaTouch_data_RaceRealmProxy.getExpectedObjectSchemaInfo());
        infoMap.put(com.ralvivia.HondaTouch.data.PreferredCommunication.class, io.realm.com_ralvivia_HondaTouch_data_PreferredCommunicationRealmProxy.getExpectedObjectSchemaInfo());
        infoMap.put(com.ralvivia.HondaTouch.data.PostcodeCityStateMapping.class, io.realm.com_ralvivia_HondaTouch_data_PostcodeCityStateMappingRealmProxy.getExpectedObjectSchemaInfo());
        infoMap.put(com.ralvivia.HondaTouch.data.PaymentMethod.class, io.realm.com_ralvivia_HondaTouch_data_PaymentMethodRealmProxy.getExpectedObjectSchemaInfo());
        infoMap.put(com.ralvivia.HondaTouch.data.Occupation.class, io.realm.com_ralvivia_HondaTouch_data_OccupationRealmProxy.getExpectedObjectSchemaInfo());
        infoMap.put(com.ralvivia.HondaTouch.data.IncomeRange.class, io.realm.com_ralvivia_HondaTouch_data_IncomeRangeRealmProxy.getExpectedObjectSchemaInfo());
        infoMap.put(com.ralvivia.HondaTouch.data.IdentityType.class, io.realm.com_ralvivia_HondaTouch_data_IdentityTypeRealmProxy.getExpectedObjectSchemaInfo());
        infoMap.put(com.ralvivia.HondaTouch.data.HondaModel.class, io.realm.com_ralvivia_HondaTouch_data_HondaModelRealmProxy.getExpectedObjectSchemaInfo());
        infoMap.put(com.ralvivia.HondaTouch.data.HCVehicleDetail.class, io.realm.com_ralvivia_HondaTouch_data_HCVehicleDetailRealmProxy.getExpectedObjectSchemaInfo());
        infoMap.put(com.ralvivia.HondaTouch.data.GeoFencing.class, io.realm.com_ralvivia_HondaTouch_data_GeoFencingRealmProxy.getExpectedObjectSchemaInfo());
        infoMap.put(com.ralvivia.HondaTouch.data.DealerTime.class, io.realm.com_ralvivia_HondaTouch_data_DealerTimeRealmProxy.getExpectedObjectSchemaInfo());
        infoMap.put(com.ralvivia.HondaTouch.data.DealerInfo.class, io.realm.com_ralvivia_HondaTouch_data_DealerInfoRealmProxy.getExpectedObjectSchemaInfo());
        infoMap.put(com.ralvivia.HondaTouch.data.Dealer.class, io.realm.com_ralvivia_HondaTouch_data_DealerRealmProxy.getExpectedObjectSchemaInfo());
        infoMap.put(com.ralvivia.HondaTouch.data.CustomerCategory.class, io.realm.com_ralvivia_HondaTouch_data_CustomerCategoryRealmProxy.getExpectedObjectSchemaInfo());
        infoMap.put(com.ralvivia.HondaTouch.data.Country.class, io.realm.com_ralvivia_HondaTouch_data_CountryRealmProxy.getExpectedObjectSchemaInfo());
        infoMap.put(com.ralvivia.HondaTouch.data.ConfigData.class, io.realm.com_ralvivia_HondaTouch_data_ConfigDataRealmProxy.getExpectedObjectSchemaInfo());
        infoMap.put(com.ralvivia.HondaTouch.data.City.class, io.realm.com_ralvivia_HondaTouch_data_CityRealmProxy.getExpectedObjectSchemaInfo());
        infoMap.put(com.ralvivia.HondaTouch.data.CarBrandModel.class, io.realm.com_ralvivia_HondaTouch_data_CarBrandModelRealmProxy.getExpectedObjectSchemaInfo());
        infoMap.put(com.ralvivia.HondaTouch.data.Avatar.class, io.realm.com_ralvivia_HondaTouch_data_AvatarRealmProxy.getExpectedObjectSchemaInfo());
        infoMap.put(com.ralvivia.HondaTouch.data.AppointmentPUD.class, io.realm.com_ralvivia_HondaTouch_data_AppointmentPUDRealmProxy.getExpectedObjectSchemaInfo());
        infoMap.put(com.ralvivia.HondaTouch.data.AppVersion.class, io.realm.com_ralvivia_HondaTouch_data_AppVersionRealmProxy.getExpectedObjectSchemaInfo());
        infoMap.put(com.ralvivia.HondaTouch.data.AccountDeletionReason.class, io.realm.com_ralvivia_HondaTouch_data_AccountDeletionReasonRealmProxy.getExpectedObjectSchemaInfo());
        // CancelRemark's proxy name lacks the data segment because the model sits one package
        // higher; key and proxy must refer to the same class, or the schema entry would describe
        // the wrong model.
        infoMap.put(com.ralvivia.HondaTouch.CancelRemark.class, io.realm.com_ralvivia_HondaTouch_CancelRemarkRealmProxy.getExpectedObjectSchemaInfo());
        // A fresh HashMap is built on every call and handed back mutable, so a caller may change
        // its copy without affecting later calls.
        return infoMap;
    }

    /**
     * Returns the column-index information for one model class, built by that class's proxy from
     * the schema info passed in. copyOrUpdate later narrows the ColumnInfo it reads from the realm
     * schema to the proxy-specific subtype, and that narrowing relies on this method having built
     * the same subtype for the same class.
     */
    @Override
    public ColumnInfo createColumnInfo(Class<? extends RealmModel> clazz, OsSchemaInfo schemaInfo) {
        // checkClass, from the base mediator, runs before the chain, so its checks apply to every
        // class here; if it throws, no proxy is called.
        checkClass(clazz);

        // The first comparison: a request for PreBookState resolves after one equals call, while
        // CancelRemark, tested last, needs 37 failed comparisons first.
        if (clazz.equals(com.ralvivia.HondaTouch.data.preBook.PreBookState.class)) {
            // schemaInfo is handed through unchanged; this method adds no logic of its own beyond
            // choosing the proxy.
            return io.realm.com_ralvivia_HondaTouch_data_preBook_PreBookStateRealmProxy.createColumnInfo(schemaInfo);
        }
        if (clazz.equals(com.ralvivia.HondaTouch.data.preBook.PreBookDealer.class)) {
            return io.realm.com_ralvivia_HondaTouch_data_preBook_PreBookDealerRealmProxy.createColumnInfo(schemaInfo);
        }
        if (clazz.equals(com.ralvivia.HondaTouch.data.preBook.PreBookCarModel.class)) {
            return io.realm.com_ralvivia_HondaTouch_data_preBook_PreBookCarModelRealmProxy.createColumnInfo(schemaInfo);
        }
        // PreBookCar is tested after PreBookCarModel. With exact equality the order between
        // similar names is harmless: PreBookCarModel.class never equals PreBookCar.class.
        if (clazz.equals(com.ralvivia.HondaTouch.data.preBook.PreBookCar.class)) {
            return io.realm.com_ralvivia_HondaTouch_data_preBook_PreBookCarRealmProxy.createColumnInfo(schemaInfo);
        }
        if (clazz.equals(com.ralvivia.HondaTouch.data.VehicleDetailFull.class)) {
            return io.realm.com_ralvivia_HondaTouch_data_VehicleDetailFullRealmProxy.createColumnInfo(schemaInfo);
        }
        if (clazz.equals(com.ralvivia.HondaTouch.data.UserRegistration.class)) {
            return io.realm.com_ralvivia_HondaTouch_data_UserRegistrationRealmProxy.createColumnInfo(schemaInfo);
        }
        if (clazz.equals(com.ralvivia.HondaTouch.data.UserProfileDetail.class)) {
            return io.realm.com_ralvivia_HondaTouch_data_UserProfileDetailRealmProxy.createColumnInfo(schemaInfo);
        }
        // Status is the eighth test and State the ninth; each must call its own proxy, since a
        // swap here would pair a class with another class's column layout.
        if (clazz.equals(com.ralvivia.HondaTouch.data.Status.class)) {
            return io.realm.com_ralvivia_HondaTouch_data_StatusRealmProxy.createColumnInfo(schemaInfo);
        }
        if (clazz.equals(com.ralvivia.HondaTouch.data.State.class)) {
            return io.realm.com_ralvivia_HondaTouch_data_StateRealmProxy.createColumnInfo(schemaInfo);
        }
        if (clazz.equals(com.ralvivia.HondaTouch.data.SliderImage.class)) {
            return io.realm.com_ralvivia_HondaTouch_data_SliderImageRealmProxy.createColumnInfo(schemaInfo);
        }
        if (clazz.equals(com.ralvivia.HondaTouch.data.ServiceType.class)) {
            return io.realm.com_ralvivia_HondaTouch_data_ServiceTypeRealmProxy.createColumnInfo(schemaInfo);
        }
        if (clazz.equals(com.ralvivia.HondaTouch.data.Salutation.class)) {
            return io.realm.com_ralvivia_HondaTouch_data_SalutationRealmProxy.createColumnInfo(schemaInfo);
        }
        if (clazz.equals(com.ralvivia.HondaTouch.data.RescheduleRemark.class)) {
            return io.realm.com_ralvivia_HondaTouch_data_RescheduleRemarkRealmProxy.createColumnInfo(schemaInfo);
        }
        if (clazz.equals(com.ralvivia.HondaTouch.data.RemoveReason.class)) {
            return io.realm.com_ralvivia_HondaTouch_data_RemoveReasonRealmProxy.createColumnInfo(schemaInfo);
        }
        if (clazz.equals(com.ralvivia.HondaTouch.data.RelationshipDetails.class)) {
            return io.realm.com_ralvivia_HondaTouch_data_RelationshipDetailsRealmProxy.createColumnInfo(schemaInfo);
        }
        if (clazz.equals(com.ralvivia.HondaTouch.data.Race.class)) {
            return io.realm.com_ralvivia_HondaTouch_data_RaceRealmProxy.createColumnInfo(schemaInfo);
        }
        if (clazz.equals(com.ralvivia.HondaTouch.data.PreferredCommunication.class)) {
            return io.realm.com_ralvivia_HondaTouch_data_PreferredCommunicationRealmProxy.createColumnInfo(schemaInfo);
        }
        if (clazz.equals(com.ralvivia.HondaTouch.data.PostcodeCityStateMapping.class)) {
            return io.realm.com_ralvivia_HondaTouch_data_PostcodeCityStateMappingRealmProxy.createColumnInfo(schemaInfo);
        }
        // PaymentMethod is the 19th comparison; it has a branch here even though hasPrimaryKeyImpl
        // leaves it out.
        if (clazz.equals(com.ralvivia.HondaTouch.data.PaymentMethod.class)) {
            return io.realm.com_ralvivia_HondaTouch_data_PaymentMethodRealmProxy.createColumnInfo(schemaInfo);
        }
        if (clazz.equals(com.ralvivia.HondaTouch.data.Occupation.class)) {
            return io.realm.com_ralvivia_HondaTouch_data_OccupationRealmProxy.createColumnInfo(schemaInfo);
        }
        if (clazz.equals(com.ralvivia.HondaTouch.data.IncomeRange.class)) {
            return io.realm.com_ralvivia_HondaTouch_data_IncomeRangeRealmProxy.createColumnInfo(schemaInfo);
        }
        if (clazz.equals(com.ralvivia.HondaTouch.data.IdentityType.class)) {
            return io.realm.com_ralvivia_HondaTouch_data_IdentityTypeRealmProxy.createColumnInfo(schemaInfo);
        }
        if (clazz.equals(com.ralvivia.HondaTouch.data.HondaModel.class)) {
            return io.realm.com_ralvivia_HondaTouch_data_HondaModelRealmProxy.createColumnInfo(schemaInfo);
        }
        if (clazz.equals(com.ralvivia.HondaTouch.data.HCVehicleDetail.class)) {
            return io.realm.com_ralvivia_HondaTouch_data_HCVehicleDetailRealmProxy.createColumnInfo(schemaInfo);
        }
        if (clazz.equals(com.ralvivia.HondaTouch.data.GeoFencing.class)) {
            return io.realm.com_ralvivia_HondaTouch_data_GeoFencingRealmProxy.createColumnInfo(schemaInfo);
        }
        if (clazz.equals(com.ralvivia.HondaTouch.data.DealerTime.class)) {
            return io.realm.com_ralvivia_HondaTouch_data_DealerTimeRealmProxy.createColumnInfo(schemaInfo);
        }
        if (clazz.equals(com.ralvivia.HondaTouch.data.DealerInfo.class)) {
            return io.realm.com_ralvivia_HondaTouch_data_DealerInfoRealmProxy.createColumnInfo(schemaInfo);
        }
        // Dealer is the 28th comparison, reached after DealerTime and DealerInfo have been tested
        // and rejected.
        if (clazz.equals(com.ralvivia.HondaTouch.data.Dealer.class)) {
            return io.realm.com_ralvivia_HondaTouch_data_DealerRealmProxy.createColumnInfo(schemaInfo);
        }
        if (clazz.equals(com.ralvivia.HondaTouch.data.CustomerCategory.class)) {
            return io.realm.com_ralvivia_HondaTouch_data_CustomerCategoryRealmProxy.createColumnInfo(schemaInfo);
        }
        if (clazz.equals(com.ralvivia.HondaTouch.data.Country.class)) {
            return io.realm.com_ralvivia_HondaTouch_data_CountryRealmProxy.createColumnInfo(schemaInfo);
        }
        if (clazz.equals(com.ralvivia.HondaTouch.data.ConfigData.class)) {
            return io.realm.com_ralvivia_HondaTouch_data_ConfigDataRealmProxy.createColumnInfo(schemaInfo);
        }
        if (clazz.equals(com.ralvivia.HondaTouch.data.City.class)) {
            return io.realm.com_ralvivia_HondaTouch_data_CityRealmProxy.createColumnInfo(schemaInfo);
        }
        if (clazz.equals(com.ralvivia.HondaTouch.data.CarBrandModel.class)) {
            return io.realm.com_ralvivia_HondaTouch_data_CarBrandModelRealmProxy.createColumnInfo(schemaInfo);
        }
        if (clazz.equals(com.ralvivia.HondaTouch.data.Avatar.class)) {
            return io.realm.com_ralvivia_HondaTouch_data_AvatarRealmProxy.createColumnInfo(schemaInfo);
        }
        if (clazz.equals(com.ralvivia.HondaTouch.data.AppointmentPUD.class)) {
            return io.realm.com_ralvivia_HondaTouch_data_AppointmentPUDRealmProxy.createColumnInfo(schemaInfo);
        }
        if (clazz.equals(com.ralvivia.HondaTouch.data.AppVersion.class)) {
            return io.realm.com_ralvivia_HondaTouch_data_AppVersionRealmProxy.createColumnInfo(schemaInfo);
        }
        if (clazz.equals(com.ralvivia.HondaTouch.data.AccountDeletionReason.class)) {
            return io.realm.com_ralvivia_HondaTouch_data_AccountDeletionReasonRealmProxy.createColumnInfo(schemaInfo);
        }
        // Last branch; a class that passes checkClass but is absent from this chain goes on to the
        // throw below.
        if (clazz.equals(com.ralvivia.HondaTouch.CancelRemark.class)) {
            return io.realm.com_ralvivia_HondaTouch_CancelRemarkRealmProxy.createColumnInfo(schemaInfo);
        }
        // Reached only when no branch matched, for example a class added to MODEL_CLASSES but
        // never given a branch in this method.
        throw getMissingProxyClassException(clazz);
    }

    /**
     * Maps a model class to the bare name string used for it, the inverse of getClazzImpl. The
     * string is the class's simple name with no package prefix: the class in the preBook
     * subpackage becomes just "PreBookState".
     */
    @Override
    public String getSimpleClassNameImpl(Class<? extends RealmModel> clazz) {
        // The same checkClass guard as in createColumnInfo; the string chain below runs only for a
        // class that passes it.
        checkClass(clazz);

        // PreBookState matches on the first test. The string it returns must equal the literal
        // getClazzImpl compares against, or a round trip from class to name and back fails with
        // the missing-proxy exception.
        if (clazz.equals(com.ralvivia.HondaTouch.data.preBook.PreBookState.class)) {
            return "PreBookState";
        }
        if (clazz.equals(com.ralvivia.HondaTouch.data.preBook.PreBookDealer.class)) {
            return "PreBookDealer";
        }
        if (clazz.equals(com.ralvivia.HondaTouch.data.preBook.PreBookCarModel.class)) {
            return "PreBookCarModel";
        }
        if (clazz.equals(com.ralvivia.HondaTouch.data.preBook.PreBookCar.class)) {
            return "PreBookCar";
        }
        // A data-package class returns its name with no package either, so the preBook and data
        // groups share one flat namespace of names.
        if (clazz.equals(com.ralvivia.HondaTouch.data.VehicleDetailFull.class)) {
            return "VehicleDetailFull";
        }
        if (clazz.equals(com.ralvivia.HondaTouch.data.UserRegistration.class)) {
            return "UserRegistration";
        }
        if (clazz.equals(com.ralvivia.HondaTouch.data.UserProfileDetail.class)) {
            return "UserProfileDetail";
        }
        // "Status" and "State" are returned by neighbouring branches. A round trip shows the
        // pairing: Status.class yields "Status", and getClazzImpl("Status") yields Status.class
        // again.
        if (clazz.equals(com.ralvivia.HondaTouch.data.Status.class)) {
            return "Status";
        }
        if (clazz.equals(com.ralvivia.HondaTouch.data.State.class)) {
            return "State";
        }
        if (clazz.equals(com.ralvivia.HondaTouch.data.SliderImage.class)) {
            return "SliderImage";
        }
        if (clazz.equals(com.ralvivia.HondaTouch.data.ServiceType.class)) {
            return "ServiceType";
        }
        if (clazz.equals(com.ralvivia.HondaTouch.data.Salutation.class)) {
            return "Salutation";
        }
        if (clazz.equals(com.ralvivia.HondaTouch.data.RescheduleRemark.class)) {
            return "RescheduleRemark";
        }
        if (clazz.equals(com.ralvivia.HondaTouch.data.RemoveReason.class)) {
            return "RemoveReason";
        }
        if (clazz.equals(com.ralvivia.HondaTouch.data.RelationshipDetails.class)) {
            return "RelationshipDetails";
        }
        if (clazz.equals(com.ralvivia.HondaTouch.data.Race.class)) {
            return "Race";
        }
        if (clazz.equals(com.ralvivia.HondaTouch.data.PreferredCommunication.class)) {
            return "PreferredCommunication";
        }
        // The longest name in the set, "PostcodeCityStateMapping", is returned verbatim; names are
        // not shortened or derived at run time, they are literals.
        if (clazz.equals(com.ralvivia.HondaTouch.data.PostcodeCityStateMapping.class)) {
            return "PostcodeCityStateMapping";
        }
        if (clazz.equals(com.ralvivia.HondaTouch.data.PaymentMethod.class)) {
            // PaymentMethod has a name here like every other class; only the primary-key check
            // treats it differently.
            return "PaymentMethod";
        }
        if (clazz.equals(com.ralvivia.HondaTouch.data.Occupation.class)) {
            return "Occupation";
        }
        if (clazz.equals(com.ralvivia.HondaTouch.data.IncomeRange.class)) {
            return "IncomeRange";
        }
        if (clazz.equals(com.ralvivia.HondaTouch.data.IdentityType.class)) {
            return "IdentityType";
        }
        if (clazz.equals(com.ralvivia.HondaTouch.data.HondaModel.class)) {
            return "HondaModel";
        }
        if (clazz.equals(com.ralvivia.HondaTouch.data.HCVehicleDetail.class)) {
            return "HCVehicleDetail";
        }
        if (clazz.equals(com.ralvivia.HondaTouch.data.GeoFencing.class)) {
            return "GeoFencing";
        }
        if (clazz.equals(com.ralvivia.HondaTouch.data.DealerTime.class)) {
            return "DealerTime";
        }
        if (clazz.equals(com.ralvivia.HondaTouch.data.DealerInfo.class)) {
            return "DealerInfo";
        }
        // "Dealer" is returned only for Dealer.class itself. DealerInfo and DealerTime have their
        // own branches and strings, tested just before this one.
        if (clazz.equals(com.ralvivia.HondaTouch.data.Dealer.class)) {
            return "Dealer";
        }
        if (clazz.equals(com.ralvivia.HondaTouch.data.CustomerCategory.class)) {
            return "CustomerCategory";
        }
        if (clazz.equals(com.ralvivia.HondaTouch.data.Country.class)) {
            return "Country";
        }
        if (clazz.equals(com.ralvivia.HondaTouch.data.ConfigData.class)) {
            return "ConfigData";
        }
        if (clazz.equals(com.ralvivia.HondaTouch.data.City.class)) {
            return "City";
        }
        if (clazz.equals(com.ralvivia.HondaTouch.data.CarBrandModel.class)) {
            return "CarBrandModel";
        }
        if (clazz.equals(com.ralvivia.HondaTouch.data.Avatar.class)) {
            return "Avatar";
        }
        if (clazz.equals(com.ralvivia.HondaTouch.data.AppointmentPUD.class)) {
            return "AppointmentPUD";
        }
        if (clazz.equals(com.ralvivia.HondaTouch.data.AppVersion.class)) {
            return "AppVersion";
        }
        if (clazz.equals(com.ralvivia.HondaTouch.data.AccountDeletionReason.class)) {
            return "AccountDeletionReason";
        }
        // CancelRemark's name carries no trace of its different package, which is why a second
        // class with this simple name could not coexist in the set.
        if (clazz.equals(com.ralvivia.HondaTouch.CancelRemark.class)) {
            return "CancelRemark";
        }
        // A class that passed checkClass but has no branch here has no name string, so the lookup
        // fails rather than inventing a name.
        throw getMissingProxyClassException(clazz);
    }

    /**
     * Reverse of getSimpleClassNameImpl: turns a bare name back into its model class. Each literal
     * here must equal, character for character, the string returned for the same class above.
     */
    @Override
    public Class<? extends RealmModel> getClazzImpl(String className) {
        // checkClassName, from the base mediator, guards the name before any comparison; the
        // equals calls below are made on className.
        checkClassName(className);

        // String.equals is exact and case-sensitive: "PreBookState" matches, but "prebookstate" or
        // "PreBookState " with a trailing space matches nothing and ends at the throw.
        if (className.equals("PreBookState")) {
            return com.ralvivia.HondaTouch.data.preBook.PreBookState.class;
        }
        if (className.equals("PreBookDealer")) {
            return com.ralvivia.HondaTouch.data.preBook.PreBookDealer.class;
        }
        if (className.equals("PreBookCarModel")) {
            return com.ralvivia.HondaTouch.data.preBook.PreBookCarModel.class;
        }
        if (className.equals("PreBookCar")) {
            return com.ralvivia.HondaTouch.data.preBook.PreBookCar.class;
        }
        if (className.equals("VehicleDetailFull")) {
            return com.ralvivia.HondaTouch.data.VehicleDetailFull.class;
        }
        if (className.equals("UserRegistration")) {
            return com.ralvivia.HondaTouch.data.UserRegistration.class;
        }
        if (className.equals("UserProfileDetail")) {
            return com.ralvivia.HondaTouch.data.UserProfileDetail.class;
        }
        // "Status" and the next test's "State" are both five-character names differing after
        // "Stat"; each equals call compares the whole string, so neither can match the other.
        if (className.equals("Status")) {
            return com.ralvivia.HondaTouch.data.Status.class;
        }
        if (className.equals("State")) {
            return com.ralvivia.HondaTouch.data.State.class;
        }
        if (className.equals("SliderImage")) {
            return com.ralvivia.HondaTouch.data.SliderImage.class;
        }
        if (className.equals("ServiceType")) {
            return com.ralvivia.HondaTouch.data.ServiceType.class;
        }
        if (className.equals("Salutation")) {
            return com.ralvivia.HondaTouch.data.Salutation.class;
        }
        if (className.equals("RescheduleRemark")) {
            return com.ralvivia.HondaTouch.data.RescheduleRemark.class;
        }
        if (className.equals("RemoveReason")) {
            return com.ralvivia.HondaTouch.data.RemoveReason.class;
        }
        if (className.equals("RelationshipDetails")) {
            return com.ralvivia.HondaTouch.data.RelationshipDetails.class;
        }
        if (className.equals("Race")) {
            return com.ralvivia.HondaTouch.data.Race.class;
        }
        if (className.equals("PreferredCommunication")) {
            return com.ralvivia.HondaTouch.data.PreferredCommunication.class;
        }
        // The name is matched as a whole; "PostcodeCity" or any other fragment of
        // "PostcodeCityStateMapping" does not resolve.
        if (className.equals("PostcodeCityStateMapping")) {
            return com.ralvivia.HondaTouch.data.PostcodeCityStateMapping.class;
        }
        if (className.equals("PaymentMethod")) {
            return com.ralvivia.HondaTouch.data.PaymentMethod.class;
        }
        if (className.equals("Occupation")) {
            return com.ralvivia.HondaTouch.data.Occupation.class;
        }
        if (className.equals("IncomeRange")) {
            return com.ralvivia.HondaTouch.data.IncomeRange.class;
        }
        if (className.equals("IdentityType")) {
            return com.ralvivia.HondaTouch.data.IdentityType.class;
        }
        if (className.equals("HondaModel")) {
            return com.ralvivia.HondaTouch.data.HondaModel.class;
        }
        if (className.equals("HCVehicleDetail")) {
            return com.ralvivia.HondaTouch.data.HCVehicleDetail.class;
        }
        if (className.equals("GeoFencing")) {
            return com.ralvivia.HondaTouch.data.GeoFencing.class;
        }
        if (className.equals("DealerTime")) {
            return com.ralvivia.HondaTouch.data.DealerTime.class;
        }
        if (className.equals("DealerInfo")) {
            return com.ralvivia.HondaTouch.data.DealerInfo.class;
        }
        // "Dealer" is tested after "DealerTime" and "DealerInfo". Because equals compares whole
        // strings, the order of these three tests does not affect which class is returned.
        if (className.equals("Dealer")) {
            return com.ralvivia.HondaTouch.data.Dealer.class;
        }
        if (className.equals("CustomerCategory")) {
            return com.ralvivia.HondaTouch.data.CustomerCategory.class;
        }
        if (className.equals("Country")) {
            return com.ralvivia.HondaTouch.data.Country.class;
        }
        if (className.equals("ConfigData")) {
            return com.ralvivia.HondaTouch.data.ConfigData.class;
        }
        if (className.equals("City")) {
            return com.ralvivia.HondaTouch.data.City.class;
        }
        if (className.equals("CarBrandModel")) {
            return com.ralvivia.HondaTouch.data.CarBrandModel.class;
        }
        if (className.equals("Avatar")) {
            return com.ralvivia.HondaTouch.data.Avatar.class;
        }
        if (className.equals("AppointmentPUD")) {
            return com.ralvivia.HondaTouch.data.AppointmentPUD.class;
        }
        if (className.equals("AppVersion")) {
            return com.ralvivia.HondaTouch.data.AppVersion.class;
        }
        if (className.equals("AccountDeletionReason")) {
            return com.ralvivia.HondaTouch.data.AccountDeletionReason.class;
        }
        // The last name tested; a lookup for "CancelRemark" costs 37 failed string comparisons
        // first.
        if (className.equals("CancelRemark")) {
            return com.ralvivia.HondaTouch.CancelRemark.class;
        }
        // This throw uses the String overload of getMissingProxyClassException, since no Class is
        // available when the name itself is unknown.
        throw getMissingProxyClassException(className);
    }

    /**
     * Reports whether a class is one of the 36 model classes listed with a primary key. No
     * checkClass call is made and nothing is thrown: a class outside the list, including an
     * unregistered one, simply yields false.
     */
    @Override
    public boolean hasPrimaryKeyImpl(Class<? extends RealmModel> clazz) {
        // The test is isAssignableFrom, not equals, so a proxy class, being a subclass of its
        // model, also yields true. The || chain stops at the first true clause: Dealer is the 26th
        // clause. PaymentMethod and HCVehicleDetail, registered elsewhere, appear in no clause, so
        // both yield false.
        return com.ralvivia.HondaTouch.data.preBook.PreBookState.class.isAssignableFrom(clazz)
                || com.ralvivia.HondaTouch.data.preBook.PreBookDealer.class.isAssignableFrom(clazz)
                || com.ralvivia.HondaTouch.data.preBook.PreBookCarModel.class.isAssignableFrom(clazz)
                || com.ralvivia.HondaTouch.data.preBook.PreBookCar.class.isAssignableFrom(clazz)
                || com.ralvivia.HondaTouch.data.VehicleDetailFull.class.isAssignableFrom(clazz)
                || com.ralvivia.HondaTouch.data.UserRegistration.class.isAssignableFrom(clazz)
                || com.ralvivia.HondaTouch.data.UserProfileDetail.class.isAssignableFrom(clazz)
                || com.ralvivia.HondaTouch.data.Status.class.isAssignableFrom(clazz)
                || com.ralvivia.HondaTouch.data.State.class.isAssignableFrom(clazz)
                || com.ralvivia.HondaTouch.data.SliderImage.class.isAssignableFrom(clazz)
                || com.ralvivia.HondaTouch.data.ServiceType.class.isAssignableFrom(clazz)
                || com.ralvivia.HondaTouch.data.Salutation.class.isAssignableFrom(clazz)
                || com.ralvivia.HondaTouch.data.RescheduleRemark.class.isAssignableFrom(clazz)
                || com.ralvivia.HondaTouch.data.RemoveReason.class.isAssignableFrom(clazz)
                || com.ralvivia.HondaTouch.data.RelationshipDetails.class.isAssignableFrom(clazz)
                || com.ralvivia.HondaTouch.data.Race.class.isAssignableFrom(clazz)
                || com.ralvivia.HondaTouch.data.PreferredCommunication.class.isAssignableFrom(clazz)
                || com.ralvivia.HondaTouch.data.PostcodeCityStateMapping.class.isAssignableFrom(clazz)
                || com.ralvivia.HondaTouch.data.Occupation.class.isAssignableFrom(clazz)
                || com.ralvivia.HondaTouch.data.IncomeRange.class.isAssignableFrom(clazz)
                || com.ralvivia.HondaTouch.data.IdentityType.class.isAssignableFrom(clazz)
                || com.ralvivia.HondaTouch.data.HondaModel.class.isAssignableFrom(clazz)
                || com.ralvivia.HondaTouch.data.GeoFencing.class.isAssignableFrom(clazz)
                || com.ralvivia.HondaTouch.data.DealerTime.class.isAssignableFrom(clazz)
                || com.ralvivia.HondaTouch.data.DealerInfo.class.isAssignableFrom(clazz)
                || com.ralvivia.HondaTouch.data.Dealer.class.isAssignableFrom(clazz)
                || com.ralvivia.HondaTouch.data.CustomerCategory.class.isAssignableFrom(clazz)
                || com.ralvivia.HondaTouch.data.Country.class.isAssignableFrom(clazz)
                || com.ralvivia.HondaTouch.data.ConfigData.class.isAssignableFrom(clazz)
                || com.ralvivia.HondaTouch.data.City.class.isAssignableFrom(clazz)
                || com.ralvivia.HondaTouch.data.CarBrandModel.class.isAssignableFrom(clazz)
                || com.ralvivia.HondaTouch.data.Avatar.class.isAssignableFrom(clazz)
                || com.ralvivia.HondaTouch.data.AppointmentPUD.class.isAssignableFrom(clazz)
                || com.ralvivia.HondaTouch.data.AppVersion.class.isAssignableFrom(clazz)
                || com.ralvivia.HondaTouch.data.AccountDeletionReason.class.isAssignableFrom(clazz)
                || com.ralvivia.HondaTouch.CancelRemark.class.isAssignableFrom(clazz);
    }

    /**
     * Creates the proxy object for a model class, passing the realm, row, column info,
     * default-value flag and excluded-field list through the shared object context rather than
     * through the constructor. The clazz argument must be the model class itself; the return is
     * the new proxy, typed as that class.
     */
    @Override
    public <E extends RealmModel> E newInstance(Class<E> clazz, Object baseRealm, Row row, ColumnInfo columnInfo, boolean acceptDefaultValue, List<String> excludeFields) {
        // The context is fetched once and held in a local, so the instance filled on the next step
        // is the same one cleared in the finally block, whatever is thrown in between.
        final BaseRealm.RealmObjectContext objectContext = BaseRealm.objectContext.get();
        // Everything after the fetch sits inside try, including the cast of baseRealm, so a
        // ClassCastException from a wrong baseRealm still reaches the finally and clears the
        // context.
        try {
            // The context is filled before any proxy is built. The constructors below take no
            // arguments, so in this method the context is the only path by which these five values
            // reach the new object; the fill must come before the construction.
            objectContext.set((BaseRealm) baseRealm, row, columnInfo, acceptDefaultValue, excludeFields);
            // checkClass runs after the fill, so if it throws, the finally still clears the
            // context that was just set.
            checkClass(clazz);

            // Exact equality means a proxy class passed as clazz matches nothing and ends at the
            // throw. clazz.cast checks at run time that the new proxy is an instance of the
            // requested type before it is returned as E.
            if (clazz.equals(com.ralvivia.HondaTouch.data.preBook.PreBookState.class)) {
                return clazz.cast(new io.realm.com_ralvivia_HondaTouch_data_preBook_PreBookStateRealmProxy());
            }
            if (clazz.equals(com.ralvivia.HondaTouch.data.preBook.PreBookDealer.class)) {
                return clazz.cast(new io.realm.com_ralvivia_HondaTouch_data_preBook_PreBookDealerRealmProxy());
            }
            if (clazz.equals(com.ralvivia.HondaTouch.data.preBook.PreBookCarModel.class)) {
                return clazz.cast(new io.realm.com_ralvivia_HondaTouch_data_preBook_PreBookCarModelRealmProxy());
            }
            if (clazz.equals(com.ralvivia.HondaTouch.data.preBook.PreBookCar.class)) {
                return clazz.cast(new io.realm.com_ralvivia_HondaTouch_data_preBook_PreBookCarRealmProxy());
            }
            if (clazz.equals(com.ralvivia.HondaTouch.data.VehicleDetailFull.class)) {
                return clazz.cast(new io.realm.com_ralvivia_HondaTouch_data_VehicleDetailFullRealmProxy());
            }
            if (clazz.equals(com.ralvivia.HondaTouch.data.UserRegistration.class)) {
                return clazz.cast(new io.realm.com_ralvivia_HondaTouch_data_UserRegistrationRealmProxy());
            }
            if (clazz.equals(com.ralvivia.HondaTouch.data.UserProfileDetail.class)) {
                return clazz.cast(new io.realm.com_ralvivia_HondaTouch_data_UserProfileDetailRealmProxy());
            }
            if (clazz.equals(com.ralvivia.HondaTouch.data.Status.class)) {
                return clazz.cast(new io.realm.com_ralvivia_HondaTouch_data_StatusRealmProxy());
            }
            if (clazz.equals(com.ralvivia.HondaTouch.data.State.class)) {
                return clazz.cast(new io.realm.com_ralvivia_HondaTouch_data_StateRealmProxy());
            }
            if (clazz.equals(com.ralvivia.HondaTouch.data.SliderImage.class)) {
                return clazz.cast(new io.realm.com_ralvivia_HondaTouch_data_SliderImageRealmProxy());
            }
            if (clazz.equals(com.ralvivia.HondaTouch.data.ServiceType.class)) {
                return clazz.cast(new io.realm.com_ralvivia_HondaTouch_data_ServiceTypeRealmProxy());
            }
            if (clazz.equals(com.ralvivia.HondaTouch.data.Salutation.class)) {
                return clazz.cast(new io.realm.com_ralvivia_HondaTouch_data_SalutationRealmProxy());
            }
            if (clazz.equals(com.ralvivia.HondaTouch.data.RescheduleRemark.class)) {
                return clazz.cast(new io.realm.com_ralvivia_HondaTouch_data_RescheduleRemarkRealmProxy());
            }
            if (clazz.equals(com.ralvivia.HondaTouch.data.RemoveReason.class)) {
                return clazz.cast(new io.realm.com_ralvivia_HondaTouch_data_RemoveReasonRealmProxy());
            }
            if (clazz.equals(com.ralvivia.HondaTouch.data.RelationshipDetails.class)) {
                return clazz.cast(new io.realm.com_ralvivia_HondaTouch_data_RelationshipDetailsRealmProxy());
            }
            if (clazz.equals(com.ralvivia.HondaTouch.data.Race.class)) {
                return clazz.cast(new io.realm.com_ralvivia_HondaTouch_data_RaceRealmProxy());
            }
            if (clazz.equals(com.ralvivia.HondaTouch.data.PreferredCommunication.class)) {
                return clazz.cast(new io.realm.com_ralvivia_HondaTouch_data_PreferredCommunicationRealmProxy());
            }
            if (clazz.equals(com.ralvivia.HondaTouch.data.PostcodeCityStateMapping.class)) {
                return clazz.cast(new io.realm.com_ralvivia_HondaTouch_data_PostcodeCityStateMappingRealmProxy());
            }
            if (clazz.equals(com.ralvivia.HondaTouch.data.PaymentMethod.class)) {
                return clazz.cast(new io.realm.com_ralvivia_HondaTouch_data_PaymentMethodRealmProxy());
            }
            if (clazz.equals(com.ralvivia.HondaTouch.data.Occupation.class)) {
                return clazz.cast(new io.realm.com_ralvivia_HondaTouch_data_OccupationRealmProxy());
            }
            if (clazz.equals(com.ralvivia.HondaTouch.data.IncomeRange.class)) {
                return clazz.cast(new io.realm.com_ralvivia_HondaTouch_data_IncomeRangeRealmProxy());
            }
            if (clazz.equals(com.ralvivia.HondaTouch.data.IdentityType.class)) {
                return clazz.cast(new io.realm.com_ralvivia_HondaTouch_data_IdentityTypeRealmProxy());
            }
            if (clazz.equals(com.ralvivia.HondaTouch.data.HondaModel.class)) {
                return clazz.cast(new io.realm.com_ralvivia_HondaTouch_data_HondaModelRealmProxy());
            }
            // HCVehicleDetail gets a proxy here like any other class; the lack of a primary key
            // reported by hasPrimaryKeyImpl does not change how it is instantiated.
            if (clazz.equals(com.ralvivia.HondaTouch.data.HCVehicleDetail.class)) {
                return clazz.cast(new io.realm.com_ralvivia_HondaTouch_data_HCVehicleDetailRealmProxy());
            }
            if (clazz.equals(com.ralvivia.HondaTouch.data.GeoFencing.class)) {
                return clazz.cast(new io.realm.com_ralvivia_HondaTouch_data_GeoFencingRealmProxy());
            }
            if (clazz.equals(com.ralvivia.HondaTouch.data.DealerTime.class)) {
                return clazz.cast(new io.realm.com_ralvivia_HondaTouch_data_DealerTimeRealmProxy());
            }
            if (clazz.equals(com.ralvivia.HondaTouch.data.DealerInfo.class)) {
                return clazz.cast(new io.realm.com_ralvivia_HondaTouch_data_DealerInfoRealmProxy());
            }
            if (clazz.equals(com.ralvivia.HondaTouch.data.Dealer.class)) {
                return clazz.cast(new io.realm.com_ralvivia_HondaTouch_data_DealerRealmProxy());
            }
            if (clazz.equals(com.ralvivia.HondaTouch.data.CustomerCategory.class)) {
                return clazz.cast(new io.realm.com_ralvivia_HondaTouch_data_CustomerCategoryRealmProxy());
            }
            if (clazz.equals(com.ralvivia.HondaTouch.data.Country.class)) {
                return clazz.cast(new io.realm.com_ralvivia_HondaTouch_data_CountryRealmProxy());
            }
            if (clazz.equals(com.ralvivia.HondaTouch.data.ConfigData.class)) {
                return clazz.cast(new io.realm.com_ralvivia_HondaTouch_data_ConfigDataRealmProxy());
            }
            if (clazz.equals(com.ralvivia.HondaTouch.data.City.class)) {
                return clazz.cast(new io.realm.com_ralvivia_HondaTouch_data_CityRealmProxy());
            }
            if (clazz.equals(com.ralvivia.HondaTouch.data.CarBrandModel.class)) {
                return clazz.cast(new io.realm.com_ralvivia_HondaTouch_data_CarBrandModelRealmProxy());
            }
            if (clazz.equals(com.ralvivia.HondaTouch.data.Avatar.class)) {
                return clazz.cast(new io.realm.com_ralvivia_HondaTouch_data_AvatarRealmProxy());
            }
            if (clazz.equals(com.ralvivia.HondaTouch.data.AppointmentPUD.class)) {
                return clazz.cast(new io.realm.com_ralvivia_HondaTouch_data_AppointmentPUDRealmProxy());
            }
            if (clazz.equals(com.ralvivia.HondaTouch.data.AppVersion.class)) {
                return clazz.cast(new io.realm.com_ralvivia_HondaTouch_data_AppVersionRealmProxy());
            }
            if (clazz.equals(com.ralvivia.HondaTouch.data.AccountDeletionReason.class)) {
                return clazz.cast(new io.realm.com_ralvivia_HondaTouch_data_AccountDeletionReasonRealmProxy());
            }
            // The last constructor branch. If a class passes checkClass but has no branch, the
            // throw below runs, and the finally still clears the context.
            if (clazz.equals(com.ralvivia.HondaTouch.CancelRemark.class)) {
                return clazz.cast(new io.realm.com_ralvivia_HondaTouch_CancelRemarkRealmProxy());
            }
            // The same missing-proxy exception as elsewhere; because it is thrown inside try, the
            // context fill at the top is undone before it leaves the method.
            throw getMissingProxyClassException(clazz);
        } finally {
            // Runs on every exit: a normal return, this throw, or any exception from the cast,
            // checkClass or a constructor. The values set at the top therefore never outlive this
            // call.
            objectContext.clear();
        }
    }

    /**
     * Returns the static read-only set itself, so every caller receives the same instance and none
     * can modify it.
     */
    @Override
    public Set<Class<? extends RealmModel>> getModelClasses() {
        return MODEL_CLASSES;
    }

    /**
     * Copies an object into the realm, or updates the stored copy, through its proxy, and returns
     * the managed result typed as the caller's E. The model class is taken from the object, not
     * from a parameter, and update, cache and flags pass through unchanged to the chosen proxy.
     */
    @SuppressWarnings("cast")
    @Override
    public <E extends RealmModel> E copyOrUpdate(Realm realm, E obj, boolean update, Map<RealmModel,RealmObjectProxy> cache, Set<ImportFlag> flags) {
        // This cast is correct because obj is either
        // generated by RealmProxy or the original type extending directly from RealmObject
        @SuppressWarnings("unchecked") Class<E> clazz = (Class<E>) ((obj instanceof RealmObjectProxy) ? obj.getClass().getSuperclass() : obj.getClass());

        // For a RealmObjectProxy the class is its superclass; for anything else it is the object's
        // own class. An unmanaged instance of a subclass of a model class is neither, so it
        // matches no branch and reaches the final throw. No checkClass precedes this chain.
        if (clazz.equals(com.ralvivia.HondaTouch.data.preBook.PreBookState.class)) {
            // The column info comes from the realm's schema by model class and is narrowed to the
            // proxy-specific subtype; the narrowing holds because createColumnInfo builds that
            // subtype for this class. The same cache map is handed on, so all objects copied
            // during one top-level call share it.
            return (E) clazz.cast(io.realm.com_ralvivia_HondaTouch_data_preBook_PreBookStateRealmProxy.copyOrUpdate(realm, (io.realm.com_ralvivia_HondaTouch_data_preBook_PreBookStateRealmProxy.PreBookStateColumnInfo) realm.getSchema().getColumnInfo(com.ralvivia.HondaTouch.data.preBook.PreBookState.class), (com.ralvivia.HondaTouch.data.preBook.PreBookState) obj, update, cache, flags));
        }
        if (clazz.equals(com.ralvivia.HondaTouch.data.preBook.PreBookDealer.class)) {
            return (E) clazz.cast(io.realm.com_ralvivia_HondaTouch_data_preBook_PreBookDealerRealmProxy.copyOrUpdate(realm, (io.realm.com_ralvivia_HondaTouch_data_preBook_PreBookDealerRealmProxy.PreBookDealerColumnInfo) realm.getSchema().getColumnInfo(com.ralvivia.HondaTouch.data.preBook.PreBookDealer.class), (com.ralvivia.HondaTouch.data.preBook.PreBookDealer) obj, update, cache, flags));
        }
        if (clazz.equals(com.ralvivia.HondaTouch.data.preBook.PreBookCarModel.class)) {
            return (E) clazz.cast(io.realm.com_ralvivia_HondaTouch_data_preBook_PreBookCarModelRealmProxy.copyOrUpdate(realm, (io.realm.com_ralvivia_HondaTouch_data_preBook_PreBookCarModelRealmProxy.PreBookCarModelColumnInfo) realm.getSchema().getColumnInfo(com.ralvivia.HondaTouch.data.preBook.PreBookCarModel.class), (com.ralvivia.HondaTouch.data.preBook.PreBookCarModel) obj, update, cache, flags));
        }
        if (clazz.equals(com.ralvivia.HondaTouch.data.preBook.PreBookCar.class)) {
            return (E) clazz.cast(io.realm.com_ralvivia_HondaTouch_data_preBook_PreBookCarRealmProxy.copyOrUpdate(realm, (io.realm.com_ralvivia_HondaTouch_data_preBook_PreBookCarRealmProxy.PreBookCarColumnInfo) realm.getSchema().getColumnInfo(com.ralvivia.HondaTouch.data.preBook.PreBookCar.class), (com.ralvivia.HondaTouch.data.preBook.PreBookCar) obj, update, cache, flags));
        }
        if (clazz.equals(com.ralvivia.HondaTouch.data.VehicleDetailFull.class)) {
            return (E) clazz.cast(io.realm.com_ralvivia_HondaTouch_data_VehicleDetailFullRealmProxy.copyOrUpdate(realm, (io.realm.com_ralvivia_HondaTouch_data_VehicleDetailFullRealmProxy.VehicleDetailFullColumnInfo) realm.getSchema().getColumnInfo(com.ralvivia.HondaTouch.data.VehicleDetailFull.class), (com.ralvivia.HondaTouch.data.VehicleDetailFull) obj, update, cache, flags));
        }
        if (clazz.equals(com.ralvivia.HondaTouch.data.UserRegistration.class)) {
            return (E) clazz.cast(io.realm.com_ralvivia_HondaTouch_data_UserRegistrationRealmProxy.copyOrUpdate(realm, (io.realm.com_ralvivia_HondaTouch_data_UserRegistrationRealmProxy.UserRegistrationColumnInfo) realm.getSchema().getColumnInfo(com.ralvivia.HondaTouch.data.UserRegistration.class), (com.ralvivia.HondaTouch.data.UserRegistration) obj, update, cache, flags));
        }
        if (clazz.equals(com.ralvivia.HondaTouch.data.UserProfileDetail.class)) {
            return (E) clazz.cast(io.realm.com_ralvivia_HondaTouch_data_UserProfileDetailRealmProxy.copyOrUpdate(realm, (io.realm.com_ralvivia_HondaTouch_data_UserProfileDetailRealmProxy.UserProfileDetailColumnInfo) realm.getSchema().getColumnInfo(com.ralvivia.HondaTouch.data.UserProfileDetail.class), (com.ralvivia.HondaTouch.data.UserProfileDetail) obj, update, cache, flags));
        }
        if (clazz.equals(com.ralvivia.HondaTouch.data.Status.class)) {
            return (E) clazz.cast(io.realm.com_ralvivia_HondaTouch_data_StatusRealmProxy.copyOrUpdate(realm, (io.realm.com_ralvivia_HondaTouch_data_StatusRealmProxy.StatusColumnInfo) realm.getSchema().getColumnInfo(com.ralvivia.HondaTouch.data.Status.class), (com.ralvivia.HondaTouch.data.Status) obj, update, cache, flags));
        }
        if (clazz.equals(com.ralvivia.HondaTouch.data.State.class)) {
            return (E) clazz.cast(io.realm.com_ralvivia_HondaTouch_data_StateRealmProxy.copyOrUpdate(realm, (io.realm.com_ralvivia_HondaTouch_data_StateRealmProxy.StateColumnInfo) realm.getSchema().getColumnInfo(com.ralvivia.HondaTouch.data.State.class), (com.ralvivia.HondaTouch.data.State) obj, update, cache, flags));
        }
        if (clazz.equals(com.ralvivia.HondaTouch.data.SliderImage.class)) {
            // Each branch repeats the same shape with its own proxy, ColumnInfo subtype and model
            // cast; when adding a model, all three names in the new branch must refer to the same
            // class.
            return (E) clazz.cast(io.realm.com_ralvivia_HondaTouch_data_SliderImageRealmProxy.copyOrUpdate(realm, (io.realm.com_ralvivia_HondaTouch_data_SliderImageRealmProxy.SliderImageColumnInfo) realm.getSchema().getColumnInfo(com.ralvivia.HondaTouch.data.SliderImage.class), (com.ralvivia.HondaTouch.data.SliderImage) obj, update, cache, flags));
        }
        if (clazz.equals(com.ralvivia.HondaTouch.data.ServiceType.class)) {
            return (E) clazz.cast(io.realm.com_ralvivia_HondaTouch_data_ServiceTypeRealmProxy.copyOrUpdate(realm, (io.realm.com_ralvivia_HondaTouch_data_ServiceTypeRealmProxy.ServiceTypeColumnInfo) realm.getSchema().getColumnInfo(com.ralvivia.HondaTouch.data.ServiceType.class), (com.ralvivia.HondaTouch.data.ServiceType) obj, update, cache, flags));
        }
        if (clazz.equals(com.ralvivia.HondaTouch.data.Salutation.class)) {
            return (E) clazz.cast(io.realm.com_ralvivia_HondaTouch_data_SalutationRealmProxy.copyOrUpdate(realm, (io.realm.com_ralvivia_HondaTouch_data_SalutationRealmProxy.SalutationColumnInfo) realm.getSchema().getColumnInfo(com.ralvivia.HondaTouch.data.Salutation.class), (com.ralvivia.HondaTouch.data.Salutation) obj, update, cache, flags));
        }
        if (clazz.equals(com.ralvivia.HondaTouch.data.RescheduleRemark.class)) {
            return (E) clazz.cast(io.realm.com_ralvivia_HondaTouch_data_RescheduleRemarkRealmProxy.copyOrUpdate(realm, (io.realm.com_ralvivia_HondaTouch_data_RescheduleRemarkRealmProxy.RescheduleRemarkColumnInfo) realm.getSchema().getColumnInfo(com.ralvivia.HondaTouch.data.RescheduleRemark.class), (com.ralvivia.HondaTouch.data.RescheduleRemark) obj, update, cache, flags));
        }
        if (clazz.equals(com.ralvivia.HondaTouch.data.RemoveReason.class)) {
            return (E) clazz.cast(io.realm.com_ralvivia_HondaTouch_data_RemoveReasonRealmProxy.copyOrUpdate(realm, (io.realm.com_ralvivia_HondaTouch_data_RemoveReasonRealmProxy.RemoveReasonColumnInfo) realm.getSchema().getColumnInfo(com.ralvivia.HondaTouch.data.RemoveReason.class), (com.ralvivia.HondaTouch.data.RemoveReason) obj, update, cache, flags));
        }
        if (clazz.equals(com.ralvivia.HondaTouch.data.RelationshipDetails.class)) {
            return (E) clazz.cast(io.realm.com_ralvivia_HondaTouch_data_RelationshipDetailsRealmProxy.copyOrUpdate(realm, (io.realm.com_ralvivia_HondaTouch_data_RelationshipDetailsRealmProxy.RelationshipDetailsColumnInfo) realm.getSchema().getColumnInfo(com.ralvivia.HondaTouch.data.RelationshipDetails.class), (com.ralvivia.HondaTouch.data.RelationshipDetails) obj, update, cache, flags));
        }
        if (clazz.equals(com.ralvivia.HondaTouch.data.Race.class)) {
            return (E) clazz.cast(io.realm.com_ralvivia_HondaTouch_data_RaceRealmProxy.copyOrUpdate(realm, (io.realm.com_ralvivia_HondaTouch_data_RaceRealmProxy.RaceColumnInfo) realm.getSchema().getColumnInfo(com.ralvivia.HondaTouch.data.Race.class), (com.ralvivia.HondaTouch.data.Race) obj, update, cache, flags));
        }
        if (clazz.equals(com.ralvivia.HondaTouch.data.PreferredCommunication.class)) {
            return (E) clazz.cast(io.realm.com_ralvivia_HondaTouch_data_PreferredCommunicationRealmProxy.copyOrUpdate(realm, (io.realm.com_ralvivia_HondaTouch_data_PreferredCommunicationRealmProxy.PreferredCommunicationColumnInfo) realm.getSchema().getColumnInfo(com.ralvivia.HondaTouch.data.PreferredCommunication.class), (com.ralvivia.HondaTouch.data.PreferredCommunication) obj, update, cache, flags));
        }
        if (clazz.equals(com.ralvivia.HondaTouch.data.PostcodeCityStateMapping.class)) {
            return (E) clazz.cast(io.realm.com_ralvivia_HondaTouch_data_PostcodeCityStateMappingRealmProxy.copyOrUpdate(realm, (io.realm.com_ralvivia_HondaTouch_data_PostcodeCityStateMappingRealmProxy.PostcodeCityStateMappingColumnInfo) realm.getSchema().getColumnInfo(com.ralvivia.HondaTouch.data.PostcodeCityStateMapping.class), (com.ralvivia.HondaTouch.data.PostcodeCityStateMapping) obj, update, cache, flags));
        }
        if (clazz.equals(com.ralvivia.HondaTouch.data.PaymentMethod.class)) {
            return (E) clazz.cast(io.realm.com_ralvivia_HondaTouch_data_PaymentMethodRealmProxy.copyOrUpdate(realm, (io.realm.com_ralvivia_HondaTouch_data_PaymentMethodRealmProxy.PaymentMethodColumnInfo) realm.getSchema().getColumnInfo(com.ralvivia.HondaTouch.data.PaymentMethod.class), (com.ralvivia.HondaTouch.data.PaymentMethod) obj, update, cache, flags));
        }
        if (clazz.equals(com.ralvivia.HondaTouch.data.Occupation.class)) {
            return (E) clazz.cast(io.realm.com_ralvivia_HondaTouch_data_OccupationRealmProxy.copyOrUpdate(realm, (io.realm.com_ralvivia_HondaTouch_data_OccupationRealmProxy.OccupationColumnInfo) realm.getSchema().getColumnInfo(com.ralvivia.HondaTouch.data.Occupation.class), (com.ralvivia.HondaTouch.data.Occupation) obj, update, cache, flags));
        }
        if (clazz.equals(com.ralvivia.HondaTouch.data.IncomeRange.class)) {
            return (E) clazz.cast(io.realm.com_ralvivia_HondaTouch_data_IncomeRangeRealmProxy.copyOrUpdate(realm, (io.realm.com_ralvivia_HondaTouch_data_IncomeRangeRealmProxy.IncomeRangeColumnInfo) realm.getSchema().getColumnInfo(com.ralvivia.HondaTouch.data.IncomeRange.class), (com.ralvivia.HondaTouch.data.IncomeRange) obj, update, cache, flags));
        }
        if (clazz.equals(com.ralvivia.HondaTouch.data.IdentityType.class)) {
            return (E) clazz.cast(io.realm.com_ralvivia_HondaTouch_data_IdentityTypeRealmProxy.copyOrUpdate(realm, (io.realm.com_ralvivia_HondaTouch_data_IdentityTypeRealmProxy.IdentityTypeColumnInfo) realm.getSchema().getColumnInfo(com.ralvivia.HondaTouch.data.IdentityType.class), (com.ralvivia.HondaTouch.data.IdentityType) obj, update, cache, flags));
        }
        if (clazz.equals(com.ralvivia.HondaTouch.data.HondaModel.class)) {
            return (E) clazz.cast(io.realm.com_ralvivia_HondaTouch_data_HondaModelRealmProxy.copyOrUpdate(realm, (io.realm.com_ralvivia_HondaTouch_data_HondaModelRealmProxy.HondaModelColumnInfo) realm.getSchema().getColumnInfo(com.ralvivia.HondaTouch.data.HondaModel.class), (com.ralvivia.HondaTouch.data.HondaModel) obj, update, cache, flags));
        }
        if (clazz.equals(com.ralvivia.HondaTouch.data.HCVehicleDetail.class)) {
            return (E) clazz.cast(io.realm.com_ralvivia_HondaTouch_data_HCVehicleDetailRealmProxy.copyOrUpdate(realm, (io.realm.com_ralvivia_HondaTouch_data_HCVehicleDetailRealmProxy.HCVehicleDetailColumnInfo) realm.getSchema().getColumnInfo(com.ralvivia.HondaTouch.data.HCVehicleDetail.class), (com.ralvivia.HondaTouch.data.HCVehicleDetail) obj, update, cache, flags));
        }
        if (clazz.equals(com.ralvivia.HondaTouch.data.GeoFencing.class)) {
            return (E) clazz.cast(io.realm.com_ralvivia_HondaTouch_data_GeoFencingRealmProxy.copyOrUpdate(realm, (io.realm.com_ralvivia_HondaTouch_data_GeoFencingRealmProxy.GeoFencingColumnInfo) realm.getSchema().getColumnInfo(com.ralvivia.HondaTouch.data.GeoFencing.class), (com.ralvivia.HondaTouch.data.GeoFencing) obj, update, cache, flags));
        }
        if (clazz.equals(com.ralvivia.HondaTouch.data.DealerTime.class)) {
            return (E) clazz.cast(io.realm.com_ralvivia_HondaTouch_data_DealerTimeRealmProxy.copyOrUpdate(realm, (io.realm.com_ralvivia_HondaTouch_data_DealerTimeRealmProxy.DealerTimeColumnInfo) realm.getSchema().getColumnInfo(com.ralvivia.HondaTouch.data.DealerTime.class), (com.ralvivia.HondaTouch.data.DealerTime) obj, update, cache, flags));
        }
        if (clazz.equals(com.ralvivia.HondaTouch.data.DealerInfo.class)) {
            return (E) clazz.cast(io.realm.com_ralvivia_HondaTouch_data_DealerInfoRealmProxy.copyOrUpdate(realm, (io.realm.com_ralvivia_HondaTouch_data_DealerInfoRealmProxy.DealerInfoColumnInfo) realm.getSchema().getColumnInfo(com.ralvivia.HondaTouch.data.DealerInfo.class), (com.ralvivia.HondaTouch.data.DealerInfo) obj, update, cache, flags));
        }
        if (clazz.equals(com.ralvivia.HondaTouch.data.Dealer.class)) {
            // Dealer's branch uses DealerColumnInfo; pairing it with DealerInfo's or DealerTime's
            // column info would make the narrowing cast fail at run time.
            return (E) clazz.cast(io.realm.com_ralvivia_HondaTouch_data_DealerRealmProxy.copyOrUpdate(realm, (io.realm.com_ralvivia_HondaTouch_data_DealerRealmProxy.DealerColumnInfo) realm.getSchema().getColumnInfo(com.ralvivia.HondaTouch.data.Dealer.class), (com.ralvivia.HondaTouch.data.Dealer) obj, update, cache, flags));
        }
        if (clazz.equals(com.ralvivia.HondaTouch.data.CustomerCategory.class)) {
            return (E) clazz.cast(io.realm.com_ralvivia_HondaTouch_data_CustomerCategoryRealmProxy.copyOrUpdate(realm, (io.realm.com_ralvivia_HondaTouch_data_CustomerCategoryRealmProxy.CustomerCategoryColumnInfo) realm.getSchema().getColumnInfo(com.ralvivia.HondaTouch.data.CustomerCategory.class), (com.ralvivia.HondaTouch.data.CustomerCategory) obj, update, cache, flags));
        }
        if (clazz.equals(com.ralvivia.HondaTouch.data.Country.class)) {
            return (E) clazz.cast(io.realm.com_ralvivia_HondaTouch_data_CountryRealmProxy.copyOrUpdate(realm, (io.realm.com_ralvivia_HondaTouch_data_CountryRealmProxy.CountryColumnInfo) realm.getSchema().getColumnInfo(com.ralvivia.HondaTouch.data.Country.class), (com.ralvivia.HondaTouch.data.Country) obj, update, cache, flags));
        }
        if (clazz.equals(com.ralvivia.HondaTouch.data.ConfigData.class)) {
            return (E) clazz.cast(io.realm.com_ralvivia_HondaTouch_data_ConfigDataRealmProxy.copyOrUpdate(realm, (io.realm.com_ralvivia_HondaTouch_data_ConfigDataRealmProxy.ConfigDataColumnInfo) realm.getSchema().getColumnInfo(com.ralvivia.HondaTouch.data.ConfigData.class), (com.ralvivia.HondaTouch.data.ConfigData) obj, update, cache, flags));
        }
        if (clazz.equals(com.ralvivia.HondaTouch.data.City.class)) {
            return (E) clazz.cast(io.realm.com_ralvivia_HondaTouch_data_CityRealmProxy.copyOrUpdate(realm, (io.realm.com_ralvivia_HondaTouch_data_CityRealmProxy.CityColumnInfo) realm.getSchema().getColumnInfo(com.ralvivia.HondaTouch.data.City.class), (com.ralvivia.HondaTouch.data.City) obj, update, cache, flags));
        }
        if (clazz.equals(com.ralvivia.HondaTouch.data.CarBrandModel.class)) {
            return (E) clazz.cast(io.realm.com_ralvivia_HondaTouch_data_CarBrandModelRealmProxy.copyOrUpdate(realm, (io.realm.com_ralvivia_HondaTouch_data_CarBrandModelRealmProxy.CarBrandModelColumnInfo) realm.getSchema().getColumnInfo(com.ralvivia.HondaTouch.data.CarBrandModel.class), (com.ralvivia.HondaTouch.data.CarBrandModel) obj, update, cache, flags));
        }
        if (clazz.equals(com.ralvivia.HondaTouch.data.Avatar.class)) {
            return (E) clazz.cast(io.realm.com_ralvivia_HondaTouch_data_AvatarRealmProxy.copyOrUpdate(realm, (io.realm.com_ralvivia_HondaTouch_data_AvatarRealmProxy.AvatarColumnInfo) realm.getSchema().getColumnInfo(com.ralvivia.HondaTouch.data.Avatar.class), (com.ralvivia.HondaTouch.data.Avatar) obj, update, cache, flags));
        }
        if (clazz.equals(com.ralvivia.HondaTouch.data.AppointmentPUD.class)) {
            return (E) clazz.cast(io.realm.com_ralvivia_HondaTouch_data_AppointmentPUDRealmProxy.copyOrUpdate(realm, (io.realm.com_ralvivia_HondaTouch_data_AppointmentPUDRealmProxy.AppointmentPUDColumnInfo) realm.getSchema().getColumnInfo(com.ralvivia.HondaTouch.data.AppointmentPUD.class), (com.ralvivia.HondaTouch.data.AppointmentPUD) obj, update, cache, flags));
        }
        if (clazz.equals(com.ralvivia.HondaTouch.data.AppVersion.class)) {
            return (E) clazz.cast(io.realm.com_ralvivia_HondaTouch_data_AppVersionRealmProxy.copyOrUpdate(realm, (io.realm.com_ralvivia_HondaTouch_data_AppVersionRealmProxy.AppVersionColumnInfo) realm.getSchema().getColumnInfo(com.ralvivia.HondaTouch.data.AppVersion.class), (com.ralvivia.HondaTouch.data.AppVersion) obj, update, cache, flags));
        }
        if (clazz.equals(com.ralvivia.HondaTouch.data.AccountDeletionReason.class)) {
            return (E) clazz.cast(io.realm.com_ralvivia_HondaTouch_data_AccountDeletionReasonRealmProxy.copyOrUpdate(realm, (io.realm.com_ralvivia_HondaTouch_data_AccountDeletionReasonRealmProxy.AccountDeletionReasonColumnInfo) realm.getSchema().getColumnInfo(com.ralvivia.HondaTouch.data.AccountDeletionReason.class), (com.ralvivia.HondaTouch.data.AccountDeletionReason) obj, update, cache, flags));
        }
        if (clazz.equals(com.ralvivia.HondaTouch.CancelRemark.class)) {
            // Last branch; its model class and proxy both sit one package above the data classes,
            // and the ColumnInfo subtype is nested in that proxy.
            return (E) clazz.cast(io.realm.com_ralvivia_HondaTouch_CancelRemarkRealmProxy.copyOrUpdate(realm, (io.realm.com_ralvivia_HondaTouch_CancelRemarkRealmProxy.CancelRemarkColumnInfo) realm.getSchema().getColumnInfo(com.ralvivia.HondaTouch.CancelRemark.class), (com.ralvivia.HondaTouch.CancelRemark) obj, update, cache, flags));
        }
        // Reached for an object whose derived class is unregistered or is a non-proxy subclass of
        // a model, as described for the class derivation above.
        throw getMissingProxyClassException(clazz);
    }

    /**
     * Inserts one object through its proxy's static insert and returns the long that proxy
     * produces. Unlike copyOrUpdate, it returns a number, not a model object. The caller's cache
     * map is passed through, so one map can serve a series of calls.
     */
    @Override
    public long insert(Realm realm, RealmModel object, Map<RealmModel,Long> cache) {
        // This cast is correct because obj is either
        // generated by RealmProxy or the original type extending directly from RealmObject
        @SuppressWarnings("unchecked") Class<RealmModel> clazz = (Class<RealmModel>) ((object instanceof RealmObjectProxy) ? object.getClass().getSuperclass() : object.getClass());

        // The chain uses else-if rather than separate returns, but the effect is the same: the
        // first equal class wins and later tests are skipped.
        if (clazz.equals(com.ralvivia.HondaTouch.data.preBook.PreBookState.class)) {
            return io.realm.com_ralvivia_HondaTouch_data_preBook_PreBookStateRealmProxy.insert(realm, (com.ralvivia.HondaTouch.data.preBook.PreBookState) object, cache);
        } else if (clazz.equals(com.ralvivia.HondaTouch.data.preBook.PreBookDealer.class)) {
            return io.realm.com_ralvivia_HondaTouch_data_preBook_PreBookDealerRealmProxy.insert(realm, (com.ralvivia.HondaTouch.data.preBook.PreBookDealer) object, cache);
        } else if (clazz.equals(com.ralvivia.HondaTouch.data.preBook.PreBookCarModel.class)) {
            return io.realm.com_ralvivia_HondaTouch_data_preBook_PreBookCarModelRealmProxy.insert(realm, (com.ralvivia.HondaTouch.data.preBook.PreBookCarModel) object, cache);
        } else if (clazz.equals(com.ralvivia.HondaTouch.data.preBook.PreBookCar.class)) {
            return io.realm.com_ralvivia_HondaTouch_data_preBook_PreBookCarRealmProxy.insert(realm, (com.ralvivia.HondaTouch.data.preBook.PreBookCar) object, cache);
        } else if (clazz.equals(com.ralvivia.HondaTouch.data.VehicleDetailFull.class)) {
            return io.realm.com_ralvivia_HondaTouch_data_VehicleDetailFullRealmProxy.insert(realm, (com.ralvivia.HondaTouch.data.VehicleDetailFull) object, cache);
        } else if (clazz.equals(com.ralvivia.HondaTouch.data.UserRegistration.class)) {
            return io.realm.com_ralvivia_HondaTouch_data_UserRegistrationRealmProxy.insert(realm, (com.ralvivia.HondaTouch.data.UserRegistration) object, cache);
        } else if (clazz.equals(com.ralvivia.HondaTouch.data.UserProfileDetail.class)) {
            return io.realm.com_ralvivia_HondaTouch_data_UserProfileDetailRealmProxy.insert(realm, (com.ralvivia.HondaTouch.data.UserProfileDetail) object, cache);
        } else if (clazz.equals(com.ralvivia.HondaTouch.data.Status.class)) {
            return io.realm.com_ralvivia_HondaTouch_data_StatusRealmProxy.insert(realm, (com.ralvivia.HondaTouch.data.Status) object, cache);
        } else if (clazz.equals(com.ralvivia.HondaTouch.data.State.class)) {
            // State, the ninth test, is a different class from Status, the eighth; each must go to
            // its own proxy's insert.
            return io.realm.com_ralvivia_HondaTouch_data_StateRealmProxy.insert(realm, (com.ralvivia.HondaTouch.data.State) object, cache);
        } else if (clazz.equals(com.ralvivia.HondaTouch.data.SliderImage.class)) {
            return io.realm.com_ralvivia_HondaTouch_data_SliderImageRealmProxy.insert(realm, (com.ralvivia.HondaTouch.data.SliderImage) object, cache);
        } else if (clazz.equals(com.ralvivia.HondaTouch.data.ServiceType.class)) {
            return io.realm.com_ralvivia_HondaTouch_data_ServiceTypeRealmProxy.insert(realm, (com.ralvivia.HondaTouch.data.ServiceType) object, cache);
        } else if (clazz.equals(com.ralvivia.HondaTouch.data.Salutation.class)) {
            return io.realm.com_ralvivia_HondaTouch_data_SalutationRealmProxy.insert(realm, (com.ralvivia.HondaTouch.data.Salutation) object, cache);
        } else if (clazz.equals(com.ralvivia.HondaTouch.data.RescheduleRemark.class)) {
            return io.realm.com_ralvivia_HondaTouch_data_RescheduleRemarkRealmProxy.insert(realm, (com.ralvivia.HondaTouch.data.RescheduleRemark) object, cache);
        } else if (clazz.equals(com.ralvivia.HondaTouch.data.RemoveReason.class)) {
            return io.realm.com_ralvivia_HondaTouch_data_RemoveReasonRealmProxy.insert(realm, (com.ralvivia.HondaTouch.data.RemoveReason) object, cache);
        } else if (clazz.equals(com.ralvivia.HondaTouch.data.RelationshipDetails.class)) {
            return io.realm.com_ralvivia_HondaTouch_data_RelationshipDetailsRealmProxy.insert(realm, (com.ralvivia.HondaTouch.data.RelationshipDetails) object, cache);
        } else if (clazz.equals(com.ralvivia.HondaTouch.data.Race.class)) {
            return io.realm.com_ralvivia_HondaTouch_data_RaceRealmProxy.insert(realm, (com.ralvivia.HondaTouch.data.Race) object, cache);
        } else if (clazz.equals(com.ralvivia.HondaTouch.data.PreferredCommunication.class)) {
            return io.realm.com_ralvivia_HondaTouch_data_PreferredCommunicationRealmProxy.insert(realm, (com.ralvivia.HondaTouch.data.PreferredCommunication) object, cache);
        } else if (clazz.equals(com.ralvivia.HondaTouch.data.PostcodeCityStateMapping.class)) {
            return io.realm.com_ralvivia_HondaTouch_data_PostcodeCityStateMappingRealmProxy.insert(realm, (com.ralvivia.HondaTouch.data.PostcodeCityStateMapping) object, cache);
        } else if (clazz.equals(com.ralvivia.HondaTouch.data.PaymentMethod.class)) {
            return io.realm.com_ralvivia_HondaTouch_data_PaymentMethodRealmProxy.insert(realm, (com.ralvivia.HondaTouch.data.PaymentMethod) object, cache);
        } else if (clazz.equals(com.ralvivia.HondaTouch.data.Occupation.class)) {
            return io.realm.com_ralvivia_HondaTouch_data_OccupationRealmProxy.insert(realm, (com.ralvivia.HondaTouch.data.Occupation) object, cache);
        } else if (clazz.equals(com.ralvivia.HondaTouch.data.IncomeRange.class)) {
            return io.realm.com_ralvivia_HondaTouch_data_IncomeRangeRealmProxy.insert(realm, (com.ralvivia.HondaTouch.data.IncomeRange) object, cache);
        } else if (clazz.equals(com.ralvivia.HondaTouch.data.IdentityType.class)) {
            return io.realm.com_ralvivia_HondaTouch_data_IdentityTypeRealmProxy.insert(realm, (com.ralvivia.HondaTouch.data.IdentityType) object, cache);
        } else if (clazz.equals(com.ralvivia.HondaTouch.data.HondaModel.class)) {
            return io.realm.com_ralvivia_HondaTouch_data_HondaModelRealmProxy.insert(realm, (com.ralvivia.HondaTouch.data.HondaModel) object, cache);
        } else if (clazz.equals(com.ralvivia.HondaTouch.data.HCVehicleDetail.class)) {
            return io.realm.com_ralvivia_HondaTouch_data_HCVehicleDetailRealmProxy.insert(realm, (com.ralvivia.HondaTouch.data.HCVehicleDetail) object, cache);
        } else if (clazz.equals(com.ralvivia.HondaTouch.data.GeoFencing.class)) {
            return io.realm.com_ralvivia_HondaTouch_data_GeoFencingRealmProxy.insert(realm, (com.ralvivia.HondaTouch.data.GeoFencing) object, cache);
        } else if (clazz.equals(com.ralvivia.HondaTouch.data.DealerTime.class)) {
            return io.realm.com_ralvivia_HondaTouch_data_DealerTimeRealmProxy.insert(realm, (com.ralvivia.HondaTouch.data.DealerTime) object, cache);
        } else if (clazz.equals(com.ralvivia.HondaTouch.data.DealerInfo.class)) {
            return io.realm.com_ralvivia_HondaTouch_data_DealerInfoRealmProxy.insert(realm, (com.ralvivia.HondaTouch.data.DealerInfo) object, cache);
        } else if (clazz.equals(com.ralvivia.HondaTouch.data.Dealer.class)) {
            // Dealer resolves after 27 failed comparisons; its insert receives the same cache map
            // as every other branch.
            return io.realm.com_ralvivia_HondaTouch_data_DealerRealmProxy.insert(realm, (com.ralvivia.HondaTouch.data.Dealer) object, cache);
        } else if (clazz.equals(com.ralvivia.HondaTouch.data.CustomerCategory.class)) {
            return io.realm.com_ralvivia_HondaTouch_data_CustomerCategoryRealmProxy.insert(realm, (com.ralvivia.HondaTouch.data.CustomerCategory) object, cache);
        } else if (clazz.equals(com.ralvivia.HondaTouch.data.Country.class)) {
            return io.realm.com_ralvivia_HondaTouch_data_CountryRealmProxy.insert(realm, (com.ralvivia.HondaTouch.data.Country) object, cache);
        } else if (clazz.equals(com.ralvivia.HondaTouch.data.ConfigData.class)) {
            return io.realm.com_ralvivia_HondaTouch_data_ConfigDataRealmProxy.insert(realm, (com.ralvivia.HondaTouch.data.ConfigData) object, cache);
        } else if (clazz.equals(com.ralvivia.HondaTouch.data.City.class)) {
            return io.realm.com_ralvivia_HondaTouch_data_CityRealmProxy.insert(realm, (com.ralvivia.HondaTouch.data.City) object, cache);
        } else if (clazz.equals(com.ralvivia.HondaTouch.data.CarBrandModel.class)) {
            return io.realm.com_ralvivia_HondaTouch_data_CarBrandModelRealmProxy.insert(realm, (com.ralvivia.HondaTouch.data.CarBrandModel) object, cache);
        } else if (clazz.equals(com.ralvivia.HondaTouch.data.Avatar.class)) {
            return io.realm.com_ralvivia_HondaTouch_data_AvatarRealmProxy.insert(realm, (com.ralvivia.HondaTouch.data.Avatar) object, cache);
        } else if (clazz.equals(com.ralvivia.HondaTouch.data.AppointmentPUD.class)) {
            return io.realm.com_ralvivia_HondaTouch_data_AppointmentPUDRealmProxy.insert(realm, (com.ralvivia.HondaTouch.data.AppointmentPUD) object, cache);
        } else if (clazz.equals(com.ralvivia.HondaTouch.data.AppVersion.class)) {
            return io.realm.com_ralvivia_HondaTouch_data_AppVersionRealmProxy.insert(realm, (com.ralvivia.HondaTouch.data.AppVersion) object, cache);
        } else if (clazz.equals(com.ralvivia.HondaTouch.data.AccountDeletionReason.class)) {
            return io.realm.com_ralvivia_HondaTouch_data_AccountDeletionReasonRealmProxy.insert(realm, (com.ralvivia.HondaTouch.data.AccountDeletionReason) object, cache);
        } else if (clazz.equals(com.ralvivia.HondaTouch.CancelRemark.class)) {
            // Last insert branch; the object is cast to the model type the proxy expects, which
            // succeeds because clazz was derived from this same object.
            return io.realm.com_ralvivia_HondaTouch_CancelRemarkRealmProxy.insert(realm, (com.ralvivia.HondaTouch.CancelRemark) object, cache);
        } else {
            // The missing-proxy exception replaces any return value; nothing was written for this
            // object when it is thrown.
            throw getMissingProxyClassException(clazz);
        }
    }

    /**
     * Inserts a whole collection by dispatching once, on the first element. That element goes
     * through its proxy's single-object insert, and the rest of the iterator, already advanced
     * past it, goes to the same proxy's iterator-based insert. Only the first element's class is
     * checked here, so later elements are handed to that proxy unchecked.
     */
    @Override
    public void insert(Realm realm, Collection<? extends RealmModel> objects) {
        // The iterator is shared across both phases; the second phase picks up where the first
        // element was removed, so no element is inserted twice.
        Iterator<? extends RealmModel> iterator = objects.iterator();
        // Starts null and is assigned only if the collection has an element; for an empty
        // collection it stays null and is never used.
        RealmModel object = null;
        // The cache is sized to the collection, for example 10 objects give a 16-slot table with
        // threshold 12. The same map is passed to both phases, so entries recorded for the first
        // element are visible while the rest are inserted.
        Map<RealmModel, Long> cache = new HashMap<>(objects.size());
        // An empty collection skips everything: no class is derived, no proxy is called and no
        // exception is thrown.
        if (iterator.hasNext()) {
            //  For the first element, we need to check if the class is registered in the schema
            object = iterator.next();
            // This cast is correct because obj is either
            // generated by RealmProxy or the original type extending directly from RealmObject
            @SuppressWarnings("unchecked") Class<RealmModel> clazz = (Class<RealmModel>) ((object instanceof RealmObjectProxy) ? object.getClass().getSuperclass() : object.getClass());

            // First phase: the same class derivation and chain as the single-object insert, except
            // the returned long is discarded.
            if (clazz.equals(com.ralvivia.HondaTouch.data.preBook.PreBookState.class)) {
                io.realm.com_ralvivia_HondaTouch_data_preBook_PreBookStateRealmProxy.insert(realm, (com.ralvivia.HondaTouch.data.preBook.PreBookState) object, cache);
            } else if (clazz.equals(com.ralvivia.HondaTouch.data.preBook.PreBookDealer.class)) {
                io.realm.com_ralvivia_HondaTouch_data_preBook_PreBookDealerRealmProxy.insert(realm, (com.ralvivia.HondaTouch.data.preBook.PreBookDealer) object, cache);
            } else if (clazz.equals(com.ralvivia.HondaTouch.data.preBook.PreBookCarModel.class)) {
                io.realm.com_ralvivia_HondaTouch_data_preBook_PreBookCarModelRealmProxy.insert(realm, (com.ralvivia.HondaTouch.data.preBook.PreBookCarModel) object, cache);
            } else if (clazz.equals(com.ralvivia.HondaTouch.data.preBook.PreBookCar.class)) {
                io.realm.com_ralvivia_HondaTouch_data_preBook_PreBookCarRealmProxy.insert(realm, (com.ralvivia.HondaTouch.data.preBook.PreBookCar) object, cache);
            } else if (clazz.equals(com.ralvivia.HondaTouch.data.VehicleDetailFull.class)) {
                io.realm.com_ralvivia_HondaTouch_data_VehicleDetailFullRealmProxy.insert(realm, (com.ralvivia.HondaTouch.data.VehicleDetailFull) object, cache);
            } else if (clazz.equals(com.ralvivia.HondaTouch.data.UserRegistration.class)) {
                io.realm.com_ralvivia_HondaTouch_data_UserRegistrationRealmProxy.insert(realm, (com.ralvivia.HondaTouch.data.UserRegistration) object, cache);
            } else if (clazz.equals(com.ralvivia.HondaTouch.data.UserProfileDetail.class)) {
                io.realm.com_ralvivia_HondaTouch_data_UserProfileDetailRealmProxy.insert(realm, (com.ralvivia.HondaTouch.data.UserProfileDetail) object, cache);
            } else if (clazz.equals(com.ralvivia.HondaTouch.data.Status.class)) {
                io.realm.com_ralvivia_HondaTouch_data_StatusRealmProxy.insert(realm, (com.ralvivia.HondaTouch.data.Status) object, cache);
            } else if (clazz.equals(com.ralvivia.HondaTouch.data.State.class)) {
                io.realm.com_ralvivia_HondaTouch_data_StateRealmProxy.insert(realm, (com.ralvivia.HondaTouch.data.State) object, cache);
            } else if (clazz.equals(com.ralvivia.HondaTouch.data.SliderImage.class)) {
                io.realm.com_ralvivia_HondaTouch_data_SliderImageRealmProxy.insert(realm, (com.ralvivia.HondaTouch.data.SliderImage) object, cache);
            } else if (clazz.equals(com.ralvivia.HondaTouch.data.ServiceType.class)) {
                io.realm.com_ralvivia_HondaTouch_data_ServiceTypeRealmProxy.insert(realm, (com.ralvivia.HondaTouch.data.ServiceType) object, cache);
            } else if (clazz.equals(com.ralvivia.HondaTouch.data.Salutation.class)) {
                io.realm.com_ralvivia_HondaTouch_data_SalutationRealmProxy.insert(realm, (com.ralvivia.HondaTouch.data.Salutation) object, cache);
            } else if (clazz.equals(com.ralvivia.HondaTouch.data.RescheduleRemark.class)) {
                io.realm.com_ralvivia_HondaTouch_data_RescheduleRemarkRealmProxy.insert(realm, (com.ralvivia.HondaTouch.data.RescheduleRemark) object, cache);
            } else if (clazz.equals(com.ralvivia.HondaTouch.data.RemoveReason.class)) {
                io.realm.com_ralvivia_HondaTouch_data_RemoveReasonRealmProxy.insert(realm, (com.ralvivia.HondaTouch.data.RemoveReason) object, cache);
            } else if (clazz.equals(com.ralvivia.HondaTouch.data.RelationshipDetails.class)) {
                io.realm.com_ralvivia_HondaTouch_data_RelationshipDetailsRealmProxy.insert(realm, (com.ralvivia.HondaTouch.data.RelationshipDetails) object, cache);
            } else if (clazz.equals(com.ralvivia.HondaTouch.data.Race.class)) {
                io.realm.com_ralvivia_HondaTouch_data_RaceRealmProxy.insert(realm, (com.ralvivia.HondaTouch.data.Race) object, cache);
            } else if (clazz.equals(com.ralvivia.HondaTouch.data.PreferredCommunication.class)) {
                io.realm.com_ralvivia_HondaTouch_data_PreferredCommunicationRealmProxy.insert(realm, (com.ralvivia.HondaTouch.data.PreferredCommunication) object, cache);
            } else if (clazz.equals(com.ralvivia.HondaTouch.data.PostcodeCityStateMapping.class)) {
                io.realm.com_ralvivia_HondaTouch_data_PostcodeCityStateMappingRealmProxy.insert(realm, (com.ralvivia.HondaTouch.data.PostcodeCityStateMapping) object, cache);
            } else if (clazz.equals(com.ralvivia.HondaTouch.data.PaymentMethod.class)) {
                io.realm.com_ralvivia_HondaTouch_data_PaymentMethodRealmProxy.insert(realm, (com.ralvivia.HondaTouch.data.PaymentMethod) object, cache);
            } else if (clazz.equals(com.ralvivia.HondaTouch.data.Occupation.class)) {
                io.realm.com_ralvivia_HondaTouch_data_OccupationRealmProxy.insert(realm, (com.ralvivia.HondaTouch.data.Occupation) object, cache);
            } else if (clazz.equals(com.ralvivia.HondaTouch.data.IncomeRange.class)) {
                io.realm.com_ralvivia_HondaTouch_data_IncomeRangeRealmProxy.insert(realm, (com.ralvivia.HondaTouch.data.IncomeRange) object, cache);
            } else if (clazz.equals(com.ralvivia.HondaTouch.data.IdentityType.class)) {
                io.realm.com_ralvivia_HondaTouch_data_IdentityTypeRealmProxy.insert(realm, (com.ralvivia.HondaTouch.data.IdentityType) object, cache);
            } else if (clazz.equals(com.ralvivia.HondaTouch.data.HondaModel.class)) {
                io.realm.com_ralvivia_HondaTouch_data_HondaModelRealmProxy.insert(realm, (com.ralvivia.HondaTouch.data.HondaModel) object, cache);
            } else if (clazz.equals(com.ralvivia.HondaTouch.data.HCVehicleDetail.class)) {
                io.realm.com_ralvivia_HondaTouch_data_HCVehicleDetailRealmProxy.insert(realm, (com.ralvivia.HondaTouch.data.HCVehicleDetail) object, cache);
            } else if (clazz.equals(com.ralvivia.HondaTouch.data.GeoFencing.class)) {
                io.realm.com_ralvivia_HondaTouch_data_GeoFencingRealmProxy.insert(realm, (com.ralvivia.HondaTouch.data.GeoFencing) object, cache);
            } else if (clazz.equals(com.ralvivia.HondaTouch.data.DealerTime.class)) {
                io.realm.com_ralvivia_HondaTouch_data_DealerTimeRealmProxy.insert(realm, (com.ralvivia.HondaTouch.data.DealerTime) object, cache);
            } else if (clazz.equals(com.ralvivia.HondaTouch.data.DealerInfo.class)) {
                io.realm.com_ralvivia_HondaTouch_data_DealerInfoRealmProxy.insert(realm, (com.ralvivia.HondaTouch.data.DealerInfo) object, cache);
            } else if (clazz.equals(com.ralvivia.HondaTouch.data.Dealer.class)) {
                io.realm.com_ralvivia_HondaTouch_data_DealerRealmProxy.insert(realm, (com.ralvivia.HondaTouch.data.Dealer) object, cache);
            } else if (clazz.equals(com.ralvivia.HondaTouch.data.CustomerCategory.class)) {
                io.realm.com_ralvivia_HondaTouch_data_CustomerCategoryRealmProxy.insert(realm, (com.ralvivia.HondaTouch.data.CustomerCategory) object, cache);
            } else if (clazz.equals(com.ralvivia.HondaTouch.data.Country.class)) {
                io.realm.com_ralvivia_HondaTouch_data_CountryRealmProxy.insert(realm, (com.ralvivia.HondaTouch.data.Country) object, cache);
            } else if (clazz.equals(com.ralvivia.HondaTouch.data.ConfigData.class)) {
                io.realm.com_ralvivia_HondaTouch_data_ConfigDataRealmProxy.insert(realm, (com.ralvivia.HondaTouch.data.ConfigData) object, cache);
            } else if (clazz.equals(com.ralvivia.HondaTouch.data.City.class)) {
                io.realm.com_ralvivia_HondaTouch_data_CityRealmProxy.insert(realm, (com.ralvivia.HondaTouch.data.City) object, cache);
            } else if (clazz.equals(com.ralvivia.HondaTouch.data.CarBrandModel.class)) {
                io.realm.com_ralvivia_HondaTouch_data_CarBrandModelRealmProxy.insert(realm, (com.ralvivia.HondaTouch.data.CarBrandModel) object, cache);
            } else if (clazz.equals(com.ralvivia.HondaTouch.data.Avatar.class)) {
                io.realm.com_ralvivia_HondaTouch_data_AvatarRealmProxy.insert(realm, (com.ralvivia.HondaTouch.data.Avatar) object, cache);
            } else if (clazz.equals(com.ralvivia.HondaTouch.data.AppointmentPUD.class)) {
                io.realm.com_ralvivia_HondaTouch_data_AppointmentPUDRealmProxy.insert(realm, (com.ralvivia.HondaTouch.data.AppointmentPUD) object, cache);
            } else if (clazz.equals(com.ralvivia.HondaTouch.data.AppVersion.class)) {
                io.realm.com_ralvivia_HondaTouch_data_AppVersionRealmProxy.insert(realm, (com.ralvivia.HondaTouch.data.AppVersion) object, cache);
            } else if (clazz.equals(com.ralvivia.HondaTouch.data.AccountDeletionReason.class)) {
                io.realm.com_ralvivia_HondaTouch_data_AccountDeletionReasonRealmProxy.insert(realm, (com.ralvivia.HondaTouch.data.AccountDeletionReason) object, cache);
            } else if (clazz.equals(com.ralvivia.HondaTouch.CancelRemark.class)) {
                io.realm.com_ralvivia_HondaTouch_CancelRemarkRealmProxy.insert(realm, (com.ralvivia.HondaTouch.CancelRemark) object, cache);
            } else {
                // Thrown before the iterator is touched again, so for an unregistered first
                // element nothing from the collection is inserted.
                throw getMissingProxyClassException(clazz);
            }
            // The second phase runs only when more elements remain; a one-element collection ends
            // after the first phase.
            if (iterator.hasNext()) {
                // The chain is repeated with the clazz already derived from the first element; a
                // second collection entry's own class is never looked at here.
                if (clazz.equals(com.ralvivia.HondaTouch.data.preBook.PreBookState.class)) {
                    // The proxy receives the iterator, not a collection, so it consumes the
                    // remaining elements itself; the cache carries what the first phase recorded.
                    io.realm.com_ralvivia_HondaTouch_data_preBook_PreBookStateRealmProxy.insert(realm, iterator, cache);
                } else if (clazz.equals(com.ralvivia.HondaTouch.data.preBook.PreBookDealer.class)) {
                    io.realm.com_ralvivia_HondaTouch_data_preBook_PreBookDealerRealmProxy.insert(realm, iterator, cache);
                } else if (clazz.equals(com.ralvivia.HondaTouch.data.preBook.PreBookCarModel.class)) {
                    io.realm.com_ralvivia_HondaTouch_data_preBook_PreBookCarModelRealmProxy.insert(realm, iterator, cache);
                } else if (clazz.equals(com.ralvivia.HondaTouch.data.preBook.PreBookCar.class)) {
                    io.realm.com_ralvivia_HondaTouch_data_preBook_PreBookCarRealmProxy.insert(realm, iterator, cache);
                } else if (clazz.equals(com.ralvivia.HondaTouch.data.VehicleDetailFull.class)) {
                    io.realm.com_ralvivia_HondaTouch_data_VehicleDetailFullRealmProxy.insert(realm, iterator, cache);
                } else if (clazz.equals(com.ralvivia.HondaTouch.data.UserRegistration.class)) {
                    io.realm.com_ralvivia_HondaTouch_data_UserRegistrationRealmProxy.insert(realm, iterator, cache);
                } else if (clazz.equals(com.ralvivia.HondaTouch.data.UserProfileDetail.class)) {
                    io.realm.com_ralvivia_HondaTouch_data_UserProfileDetailRealmProxy.insert(realm, iterator, cache);
                } else if (clazz.equals(com.ralvivia.HondaTouch.data.Status.class)) {
                    io.realm.com_ralvivia_HondaTouch_data_StatusRealmProxy.insert(realm, iterator, cache);
                } else if (clazz.equals(com.ralvivia.HondaTouch.data.State.class)) {
                    io.realm.com_ralvivia_HondaTouch_data_StateRealmProxy.insert(realm, iterator, cache);
                } else if (clazz.equals(com.ralvivia.HondaTouch.data.SliderImage.class)) {
                    io.realm.com_ralvivia_HondaTouch_data_SliderImageRealmProxy.insert(realm, iterator, cache);
                } else if (clazz.equals(com.ralvivia.HondaTouch.data.ServiceType.class)) {
                    io.realm.com_ralvivia_HondaTouch_data_ServiceTypeRealmProxy.insert(realm, iterator, cache);
                } else if (clazz.equals(com.ralvivia.HondaTouch.data.Salutation.class)) {
                    io.realm.com_ralvivia_HondaTouch_data_SalutationRealmProxy.insert(realm, iterator, cache);
                } else if (clazz.equals(com.ralvivia.HondaTouch.data.RescheduleRemark.class)) {
                    io.realm.com_ralvivia_HondaTouch_data_RescheduleRemarkRealmProxy.insert(realm, iterator, cache);
                } else if (clazz.equals(com.ralvivia.HondaTouch.data.RemoveReason.class)) {
                    io.realm.com_ralvivia_HondaTouch_data_RemoveReasonRealmProxy.insert(realm, iterator, cache);
                } else if (clazz.equals(com.ralvivia.HondaTouch.data.RelationshipDetails.class)) {
                    io.realm.com_ralvivia_HondaTouch_data_RelationshipDetailsRealmProxy.insert(realm, iterator, cache);
                } else if (clazz.equals(com.ralvivia.HondaTouch.data.Race.class)) {
                    io.realm.com_ralvivia_HondaTouch_data_RaceRealmProxy.insert(realm, iterator, cache);
                } else if (clazz.equals(com.ralvivia.HondaTouch.data.PreferredCommunication.class)) {
                    io.realm.com_ralvivia_HondaTouch_data_PreferredCommunicationRealmProxy.insert(realm, iterator, cache);
                } else if (clazz.equals(com.ralvivia.HondaTouch.data.PostcodeCityStateMapping.class)) {
                    io.realm.com_ralvivia_HondaTouch_data_PostcodeCityStateMappingRealmProxy.insert(realm, iterator, cache);
                } else if (clazz.equals(com.ralvivia.HondaTouch.data.PaymentMethod.class)) {
                    io.realm.com_ralvivia_HondaTouch_data_PaymentMethodRealmProxy.insert(realm, iterator, cache);
                } else if (clazz.equals(com.ralvivia.HondaTouch.data.Occupation.class)) {
                    io.realm.com_ralvivia_HondaTouch_data_OccupationRealmProxy.insert(realm, iterator, cache);
                } else if (clazz.equals(com.ralvivia.HondaTouch.data.IncomeRange.class)) {
                    io.realm.com_ralvivia_HondaTouch_data_IncomeRangeRealmProxy.insert(realm, iterator, cache);
                } else if (clazz.equals(com.ralvivia.HondaTouch.data.IdentityType.class)) {
                    io.realm.com_ralvivia_HondaTouch_data_IdentityTypeRealmProxy.insert(realm, iterator, cache);
                } else if (clazz.equals(com.ralvivia.HondaTouch.data.HondaModel.class)) {
                    io.realm.com_ralvivia_HondaTouch_data_HondaModelRealmProxy.insert(realm, iterator, cache);
                } else if (clazz.equals(com.ralvivia.HondaTouch.data.HCVehicleDetail.class)) {
                    io.realm.com_ralvivia_HondaTouch_data_HCVehicleDetailRealmProxy.insert(realm, iterator, cache);
                } else if (clazz.equals(com.ralvivia.HondaTouch.data.GeoFencing.class)) {
                    io.realm.com_ralvivia_HondaTouch_data_GeoFencingRealmProxy.insert(realm, iterator, cache);
                } else if (clazz.equals(com.ralvivia.HondaTouch.data.DealerTime.class)) {
                    io.realm.com_ralvivia_HondaTouch_data_DealerTimeRealmProxy.insert(realm, iterator, cache);
                } else if (clazz.equals(com.ralvivia.HondaTouch.data.DealerInfo.class)) {
                    io.realm.com_ralvivia_HondaTouch_data_DealerInfoRealmProxy.insert(realm, iterator, cache);
                } else if (clazz.equals(com.ralvivia.HondaTouch.data.Dealer.class)) {
                    io.realm.com_ralvivia_HondaTouch_data_DealerRealmProxy.insert(realm, iterator, cache);
                } else if (clazz.equals(com.ralvivia.HondaTouch.data.CustomerCategory.class)) {
                    io.realm.com_ralvivia_HondaTouch_data_CustomerCategoryRealmProxy.insert(realm, iterator, cache);
                } else if (clazz.equals(com.ralvivia.HondaTouch.data.Country.class)) {
                    io.realm.com_ralvivia_HondaTouch_data_CountryRealmProxy.insert(realm, iterator, cache);
                } else if (clazz.equals(com.ralvivia.HondaTouch.data.ConfigData.class)) {
                    io.realm.com_ralvivia_HondaTouch_data_ConfigDataRealmProxy.insert(realm, iterator, cache);
                } else if (clazz.equals(com.ralvivia.HondaTouch.data.City.class)) {
                    io.realm.com_ralvivia_HondaTouch_data_CityRealmProxy.insert(realm, iterator, cache);
                } else if (clazz.equals(com.ralvivia.HondaTouch.data.CarBrandModel.class)) {
                    io.realm.com_ralvivia_HondaTouch_data_CarBrandModelRealmProxy.insert(realm, iterator, cache);
                } else if (clazz.equals(com.ralvivia.HondaTouch.data.Avatar.class)) {
                    io.realm.com_ralvivia_HondaTouch_data_AvatarRealmProxy.insert(realm, iterator, cache);
                } else if (clazz.equals(com.ralvivia.HondaTouch.data.AppointmentPUD.class)) {
                    io.realm.com_ralvivia_HondaTouch_data_AppointmentPUDRealmProxy.insert(realm, iterator, cache);
                } else if (clazz.equals(com.ralvivia.HondaTouch.data.AppVersion.class)) {
                    io.realm.com_ralvivia_HondaTouch_data_AppVersionRealmProxy.insert(realm, iterator, cache);
                } else if (clazz.equals(com.ralvivia.HondaTouch.data.AccountDeletionReason.class)) {
                    io.realm.com_ralvivia_HondaTouch_data_AccountDeletionReasonRealmProxy.insert(realm, iterator, cache);
                } else if (clazz.equals(com.ralvivia.HondaTouch.CancelRemark.class)) {
                    // Last branch of the second phase, mirroring the last branch of the first with
                    // the iterator overload.
                    io.realm.com_ralvivia_HondaTouch_CancelRemarkRealmProxy.insert(realm, iterator, cache);
                } else {
                    // Reached only for a class that the first-phase chain would already have
                    // rejected, since both chains test the same 38 classes.
                    throw getMissingProxyClassException(clazz);
                }
            }
        }
    }

    /**
     * Like the single-object insert, but calls each proxy's insertOrUpdate, so the proxy may
     * update an existing stored object instead of adding a new one; it returns the long the proxy
     * produces. The class derivation and chain order are the same as in insert.
     */
    @Override
    public long insertOrUpdate(Realm realm, RealmModel obj, Map<RealmModel,Long> cache) {
        // This cast is correct because obj is either
        // generated by RealmProxy or the original type extending directly from RealmObject
        @SuppressWarnings("unchecked") Class<RealmModel> clazz = (Class<RealmModel>) ((obj instanceof RealmObjectProxy) ? obj.getClass().getSuperclass() : obj.getClass());

        // The choice between inserting and updating is made inside the proxy; this method only
        // picks which proxy handles the object.
        if (clazz.equals(com.ralvivia.HondaTouch.data.preBook.PreBookState.class)) {
            return io.realm.com_ralvivia_HondaTouch_data_preBook_PreBookStateRealmProxy.insertOrUpdate(realm, (com.ralvivia.HondaTouch.data.preBook.PreBookState) obj, cache);
        } else if (clazz.equals(com.ralvivia.HondaTouch.data.preBook.PreBookDealer.class)) {
            return io.realm.com_ralvivia_HondaTouch_data_preBook_PreBookDealerRealmProxy.insertOrUpdate(realm, (com.ralvivia.HondaTouch.data.preBook.PreBookDealer) obj, cache);
        } else if (clazz.equals(com.ralvivia.HondaTouch.data.preBook.PreBookCarModel.class)) {
            return io.realm.com_ralvivia_HondaTouch_data_preBook_PreBookCarModelRealmProxy.insertOrUpdate(realm, (com.ralvivia.HondaTouch.data.preBook.PreBookCarModel) obj, cache);
        } else if (clazz.equals(com.ralvivia.HondaTouch.data.preBook.PreBookCar.class)) {
            return io.realm.com_ralvivia_HondaTouch_data_preBook_PreBookCarRealmProxy.insertOrUpdate(realm, (com.ralvivia.HondaTouch.data.preBook.PreBookCar) obj, cache);
        } else if (clazz.equals(com.ralvivia.HondaTouch.data.VehicleDetailFull.class)) {
            return io.realm.com_ralvivia_HondaTouch_data_VehicleDetailFullRealmProxy.insertOrUpdate(realm, (com.ralvivia.HondaTouch.data.VehicleDetailFull) obj, cache);
        } else if (clazz.equals(com.ralvivia.HondaTouch.data.UserRegistration.class)) {
            return io.realm.com_ralvivia_HondaTouch_data_UserRegistrationRealmProxy.insertOrUpdate(realm, (com.ralvivia.HondaTouch.data.UserRegistration) obj, cache);
        } else if (clazz.equals(com.ralvivia.HondaTouch.data.UserProfileDetail.class)) {
            return io.realm.com_ralvivia_HondaTouch_data_UserProfileDetailRealmProxy.insertOrUpdate(realm, (com.ralvivia.HondaTouch.data.UserProfileDetail) obj, cache);
        } else if (clazz.equals(com.ralvivia.HondaTouch.data.Status.class)) {
            return io.realm.com_ralvivia_HondaTouch_data_StatusRealmProxy.insertOrUpdate(realm, (com.ralvivia.HondaTouch.data.Status) obj, cache);
        } else if (clazz.equals(com.ralvivia.HondaTouch.data.State.class)) {
            return io.realm.com_ralvivia_HondaTouch_data_StateRealmProxy.insertOrUpdate(realm, (com.ralvivia.HondaTouch.data.State) obj, cache);
        } else if (clazz.equals(com.ralvivia.HondaTouch.data.SliderImage.class)) {
            return io.realm.com_ralvivia_HondaTouch_data_SliderImageRealmProxy.insertOrUpdate(realm, (com.ralvivia.HondaTouch.data.SliderImage) obj, cache);
        } else if (clazz.equals(com.ralvivia.HondaTouch.data.ServiceType.class)) {
            return io.realm.com_ralvivia_HondaTouch_data_ServiceTypeRealmProxy.insertOrUpdate(realm, (com.ralvivia.HondaTouch.data.ServiceType) obj, cache);
        } else if (clazz.equals(com.ralvivia.HondaTouch.data.Salutation.class)) {
            return io.realm.com_ralvivia_HondaTouch_data_SalutationRealmProxy.insertOrUpdate(realm, (com.ralvivia.HondaTouch.data.Salutation) obj, cache);
        } else if (clazz.equals(com.ralvivia.HondaTouch.data.RescheduleRemark.class)) {
            return io.realm.com_ralvivia_HondaTouch_data_RescheduleRemarkRealmProxy.insertOrUpdate(realm, (com.ralvivia.HondaTouch.data.RescheduleRemark) obj, cache);
        } else if (clazz.equals(com.ralvivia.HondaTouch.data.RemoveReason.class)) {
            return io.realm.com_ralvivia_HondaTouch_data_RemoveReasonRealmProxy.insertOrUpdate(realm, (com.ralvivia.HondaTouch.data.RemoveReason) obj, cache);
        } else if (clazz.equals(com.ralvivia.HondaTouch.data.RelationshipDetails.class)) {
            return io.realm.com_ralvivia_HondaTouch_data_RelationshipDetailsRealmProxy.insertOrUpdate(realm, (com.ralvivia.HondaTouch.data.RelationshipDetails) obj, cache);
        } else if (clazz.equals(com.ralvivia.HondaTouch.data.Race.class)) {
            return io.realm.com_ralvivia_HondaTouch_data_RaceRealmProxy.insertOrUpdate(realm, (com.ralvivia.HondaTouch.data.Race) obj, cache);
        } else if (clazz.equals(com.ralvivia.HondaTouch.data.PreferredCommunication.class)) {
            return io.realm.com_ralvivia_HondaTouch_data_PreferredCommunicationRealmProxy.insertOrUpdate(realm, (com.ralvivia.HondaTouch.data.PreferredCommunication) obj, cache);
        } else if (clazz.equals(com.ralvivia.HondaTouch.data.PostcodeCityStateMapping.class)) {
            // PostcodeCityStateMapping, the 18th test, goes through insertOrUpdate like the rest;
            // hasPrimaryKeyImpl reports a primary key for it.
            return io.realm.com_ralvivia_HondaTouch_data_PostcodeCityStateMappingRealmProxy.insertOrUpdate(realm, (com.ralvivia.HondaTouch.data.PostcodeCityStateMapping) obj, cache);
        } else if (clazz.equals(com.ralvivia.HondaTouch.data.PaymentMethod.class)) {
            // PaymentMethod also goes through insertOrUpdate even though hasPrimaryKeyImpl reports
            // no primary key for it; what the proxy does in that case is decided by the proxy, not
            // here.
            return io.realm.com_ralvivia_HondaTouch_data_PaymentMethodRealmProxy.insertOrUpdate(realm, (com.ralvivia.HondaTouch.data.PaymentMethod) obj, cache);
        } else if (clazz.equals(com.ralvivia.HondaTouch.data.Occupation.class)) {
            return io.realm.com_ralvivia_HondaTouch_data_OccupationRealmProxy.insertOrUpdate(realm, (com.ralvivia.HondaTouch.data.Occupation) obj, cache);
        } else if (clazz.equals(com.ralvivia.HondaTouch.data.IncomeRange.class)) {
            return io.realm.com_ralvivia_HondaTouch_data_IncomeRangeRealmProxy.insertOrUpdate(realm, (com.ralvivia.HondaTouch.data.IncomeRange) obj, cache);
        } else if (clazz.equals(com.ralvivia.HondaTouch.data.IdentityType.class)) {
            return io.realm.com_ralvivia_HondaTouch_data_IdentityTypeRealmProxy.insertOrUpdate(realm, (com.ralvivia.HondaTouch.data.IdentityType) obj, cache);
        } else if (clazz.equals(com.ralvivia.HondaTouch.data.HondaModel.class)) {
            return io.realm.com_ralvivia_HondaTouch_data_HondaModelRealmProxy.insertOrUpdate(realm, (com.ralvivia.HondaTouch.data.HondaModel) obj, cache);
        } else if (clazz.equals(com.ralvivia.HondaTouch.data.HCVehicleDetail.class)) {
            // HCVehicleDetail, the other class without a primary-key clause, is likewise routed to
            // its proxy's insertOrUpdate without any extra check here.
            return io.realm.com_ralvivia_HondaTouch_data_HCVehicleDetailRealmProxy.insertOrUpdate(realm, (com.ralvivia.HondaTouch.data.HCVehicleDetail) obj, cache);
        } else if (clazz.equals(com.ralvivia.HondaTouch.data.GeoFencing.class)) {
            return io.realm.com_ralvivia_HondaTouch_data_GeoFencingRealmProxy.insertOrUpdate(realm, (com.ralvivia.HondaTouch.data.GeoFencing) obj, cache);
        } else if (clazz.equals(com.ralvivia.HondaTouch.data.DealerTime.class)) {
            return io.realm.com_ralvivia_HondaTouch_data_DealerTimeRealmProxy.insertOrUpdate(realm, (com.ralvivia.HondaTouch.data.DealerTime) obj, cache);
        } else if (clazz.equals(com.ralvivia.HondaTouch.data.DealerInfo.class)) {
            return io.realm.com_ralvivia_HondaTouch_data_DealerInfoRealmProxy.insertOrUpdate(realm, (com.ralvivia.HondaTouch.data.DealerInfo) obj, cache);
        } else if (clazz.equals(com.ralvivia.HondaTouch.data.Dealer.class)) {
            return io.realm.com_ralvivia_HondaTouch_data_DealerRealmProxy.insertOrUpdate(realm, (com.ralvivia.HondaTouch.data.Dealer) obj, cache);
        } else if (clazz.equals(com.ralvivia.HondaTouch.data.CustomerCategory.class)) {
            return io.realm.com_ralvivia_HondaTouch_data_CustomerCategoryRealmProxy.insertOrUpdate(realm, (com.ralvivia.HondaTouch.data.CustomerCategory) obj, cache);
        } else if (clazz.equals(com.ralvivia.HondaTouch.data.Country.class)) {
            return io.realm.com_ralvivia_HondaTouch_data_CountryRealmProxy.insertOrUpdate(realm, (com.ralvivia.HondaTouch.data.Country) obj, cache);
        } else if (clazz.equals(com.ralvivia.HondaTouch.data.ConfigData.class)) {
            return io.realm.com_ralvivia_HondaTouch_data_ConfigDataRealmProxy.insertOrUpdate(realm, (com.ralvivia.HondaTouch.data.ConfigData) obj, cache);
        } else if (clazz.equals(com.ralvivia.HondaTouch.data.City.class)) {
            return io.realm.com_ralvivia_HondaTouch_data_CityRealmProxy.insertOrUpdate(realm, (com.ralvivia.HondaTouch.data.City) obj, cache);
        } else if (clazz.equals(com.ralvivia.HondaTouch.data.CarBrandModel.class)) {
            return io.realm.com_ralvivia_HondaTouch_data_CarBrandModelRealmProxy.insertOrUpdate(realm, (com.ralvivia.HondaTouch.data.CarBrandModel) obj, cache);
        } else if (clazz.equals(com.ralvivia.HondaTouch.data.Avatar.class)) {
            return io.realm.com_ralvivia_HondaTouch_data_AvatarRealmProxy.insertOrUpdate(realm, (com.ralvivia.HondaTouch.data.Avatar) obj, cache);
        } else if (clazz.equals(com.ralvivia.HondaTouch.data.AppointmentPUD.class)) {
            return io.realm.com_ralvivia_HondaTouch_data_AppointmentPUDRealmProxy.insertOrUpdate(realm, (com.ralvivia.HondaTouch.data.AppointmentPUD) obj, cache);
        } else if (clazz.equals(com.ralvivia.HondaTouch.data.AppVersion.class)) {
            return io.realm.com_ralvivia_HondaTouch_data_AppVersionRealmProxy.insertOrUpdate(realm, (com.ralvivia.HondaTouch.data.AppVersion) obj, cache);
        } else if (clazz.equals(com.ralvivia.HondaTouch.data.AccountDeletionReason.class)) {
            return io.realm.com_ralvivia_HondaTouch_data_AccountDeletionReasonRealmProxy.insertOrUpdate(realm, (com.ralvivia.HondaTouch.data.AccountDeletionReason) obj, cache);
        } else if (clazz.equals(com.ralvivia.HondaTouch.CancelRemark.class)) {
            // Last branch; the caller's cache map is passed as received, as in every branch.
            return io.realm.com_ralvivia_HondaTouch_CancelRemarkRealmProxy.insertOrUpdate(realm, (com.ralvivia.HondaTouch.CancelRemark) obj, cache);
        } else {
            // Same missing-proxy exception as the other chains; nothing is written for the object.
            throw getMissingProxyClassException(clazz);
        }
    }

    /**
     * The insert-or-update counterpart of the collection insert, with the same two phases: the
     * first element alone, then the rest through the same iterator. As there, only the first
     * element's class picks the proxy for the whole collection.
     */
    @Override
    public void insertOrUpdate(Realm realm, Collection<? extends RealmModel> objects) {
        // The iterator is created once and advanced by the first phase, so the proxy in the second
        // phase starts at the second element.
        Iterator<? extends RealmModel> iterator = objects.iterator();
        RealmModel object = null;
        // The cache is sized like the insert case, for example 3 objects give a 4-slot table with
        // threshold 3. It is shared by both phases of this call only.
        Map<RealmModel, Long> cache = new HashMap<>(objects.size());
        // An empty collection does nothing and throws nothing.
        if (iterator.hasNext()) {
            //  For the first element, we need to check if the class is registered in the schema
            object = iterator.next();
            // This cast is correct because obj is either
            // generated by RealmProxy or the original type extending directly from RealmObject
            @SuppressWarnings("unchecked") Class<RealmModel> clazz = (Class<RealmModel>) ((object instanceof RealmObjectProxy) ? object.getClass().getSuperclass() : object.getClass());

            // First phase for a PreBookState list: this call handles element one, and the
            // iterator, now at element two, is passed on below.
            if (clazz.equals(com.ralvivia.HondaTouch.data.preBook.PreBookState.class)) {
                io.realm.com_ralvivia_HondaTouch_data_preBook_PreBookStateRealmProxy.insertOrUpdate(realm, (com.ralvivia.HondaTouch.data.preBook.PreBookState) object, cache);
            } else if (clazz.equals(com.ralvivia.HondaTouch.data.preBook.PreBookDealer.class)) {
                io.realm.com_ralvivia_HondaTouch_data_preBook_PreBookDealerRealmProxy.insertOrUpdate(realm, (com.ralvivia.HondaTouch.data.preBook.PreBookDealer) object, cache);
            } else if (clazz.equals(com.ralvivia.HondaTouch.data.preBook.PreBookCarModel.class)) {
                io.realm.com_ralvivia_HondaTouch_data_preBook_PreBookCarModelRealmProxy.insertOrUpdate(realm, (com.ralvivia.HondaTouch.data.preBook.PreBookCarModel) object, cache);
            } else if (clazz.equals(com.ralvivia.HondaTouch.data.preBook.PreBookCar.class)) {
                io.realm.com_ralvivia_HondaTouch_data_preBook_PreBookCarRealmProxy.insertOrUpdate(realm, (com.ralvivia.HondaTouch.data.preBook.PreBookCar) object, cache);
            } else if (clazz.equals(com.ralvivia.HondaTouch.data.VehicleDetailFull.class)) {
                io.realm.com_ralvivia_HondaTouch_data_VehicleDetailFullRealmProxy.insertOrUpdate(realm, (com.ralvivia.HondaTouch.data.VehicleDetailFull) object, cache);
            } else if (clazz.equals(com.ralvivia.HondaTouch.data.UserRegistration.class)) {
                io.realm.com_ralvivia_HondaTouch_data_UserRegistrationRealmProxy.insertOrUpdate(realm, (com.ralvivia.HondaTouch.data.UserRegistration) object, cache);
            } else if (clazz.equals(com.ralvivia.HondaTouch.data.UserProfileDetail.class)) {
                io.realm.com_ralvivia_HondaTouch_data_UserProfileDetailRealmProxy.insertOrUpdate(realm, (com.ralvivia.HondaTouch.data.UserProfileDetail) object, cache);
            } else if (clazz.equals(com.ralvivia.HondaTouch.data.Status.class)) {
                io.realm.com_ralvivia_HondaTouch_data_StatusRealmProxy.insertOrUpdate(realm, (com.ralvivia.HondaTouch.data.Status) object, cache);
            } else if (clazz.equals(com.ralvivia.HondaTouch.data.State.class)) {
                io.realm.com_ralvivia_HondaTouch_data_StateRealmProxy.insertOrUpdate(realm, (com.ralvivia.HondaTouch.data.State) object, cache);
            } else if (clazz.equals(com.ralvivia.HondaTouch.data.SliderImage.class)) {
                io.realm.com_ralvivia_HondaTouch_data_SliderImageRealmProxy.insertOrUpdate(realm, (com.ralvivia.HondaTouch.data.SliderImage) object, cache);
            } else if (clazz.equals(com.ralvivia.HondaTouch.data.ServiceType.class)) {
                io.realm.com_ralvivia_HondaTouch_data_ServiceTypeRealmProxy.insertOrUpdate(realm, (com.ralvivia.HondaTouch.data.ServiceType) object, cache);
            } else if (clazz.equals(com.ralvivia.HondaTouch.data.Salutation.class)) {
                io.realm.com_ralvivia_HondaTouch_data_SalutationRealmProxy.insertOrUpdate(realm, (com.ralvivia.HondaTouch.data.Salutation) object, cache);
            } else if (clazz.equals(com.ralvivia.HondaTouch.data.RescheduleRemark.class)) {
                io.realm.com_ralvivia_HondaTouch_data_RescheduleRemarkRealmProxy.insertOrUpdate(realm, (com.ralvivia.HondaTouch.data.RescheduleRemark) object, cache);
            } else if (clazz.equals(com.ralvivia.HondaTouch.data.RemoveReason.class)) {
                io.realm.com_ralvivia_HondaTouch_data_RemoveReasonRealmProxy.insertOrUpdate(realm, (com.ralvivia.HondaTouch.data.RemoveReason) object, cache);
            } else if (clazz.equals(com.ralvivia.HondaTouch.data.RelationshipDetails.class)) {
                io.realm.com_ralvivia_HondaTouch_data_RelationshipDetailsRealmProxy.insertOrUpdate(realm, (com.ralvivia.HondaTouch.data.RelationshipDetails) object, cache);
            } else if (clazz.equals(com.ralvivia.HondaTouch.data.Race.class)) {
                io.realm.com_ralvivia_HondaTouch_data_RaceRealmProxy.insertOrUpdate(realm, (com.ralvivia.HondaTouch.data.Race) object, cache);
            } else if (clazz.equals(com.ralvivia.HondaTouch.data.PreferredCommunication.class)) {
                io.realm.com_ralvivia_HondaTouch_data_PreferredCommunicationRealmProxy.insertOrUpdate(realm, (com.ralvivia.HondaTouch.data.PreferredCommunication) object, cache);
            } else if (clazz.equals(com.ralvivia.HondaTouch.data.PostcodeCityStateMapping.class)) {
                io.realm.com_ralvivia_HondaTouch_data_PostcodeCityStateMappingRealmProxy.insertOrUpdate(realm, (com.ralvivia.HondaTouch.data.PostcodeCityStateMapping) object, cache);
            } else if (clazz.equals(com.ralvivia.HondaTouch.data.PaymentMethod.class)) {
                io.realm.com_ralvivia_HondaTouch_data_PaymentMethodRealmProxy.insertOrUpdate(realm, (com.ralvivia.HondaTouch.data.PaymentMethod) object, cache);
            } else if (clazz.equals(com.ralvivia.HondaTouch.data.Occupation.class)) {
                io.realm.com_ralvivia_HondaTouch_data_OccupationRealmProxy.insertOrUpdate(realm, (com.ralvivia.HondaTouch.data.Occupation) object, cache);
            } else if (clazz.equals(com.ralvivia.HondaTouch.data.IncomeRange.class)) {
                io.realm.com_ralvivia_HondaTouch_data_IncomeRangeRealmProxy.insertOrUpdate(realm, (com.ralvivia.HondaTouch.data.IncomeRange) object, cache);
            } else if (clazz.equals(com.ralvivia.HondaTouch.data.IdentityType.class)) {
                io.realm.com_ralvivia_HondaTouch_data_IdentityTypeRealmProxy.insertOrUpdate(realm, (com.ralvivia.HondaTouch.data.IdentityType) object, cache);
            } else if (clazz.equals(com.ralvivia.HondaTouch.data.HondaModel.class)) {
                io.realm.com_ralvivia_HondaTouch_data_HondaModelRealmProxy.insertOrUpdate(realm, (com.ralvivia.HondaTouch.data.HondaModel) object, cache);
            } else if (clazz.equals(com.ralvivia.HondaTouch.data.HCVehicleDetail.class)) {
                io.realm.com_ralvivia_HondaTouch_data_HCVehicleDetailRealmProxy.insertOrUpdate(realm, (com.ralvivia.HondaTouch.data.HCVehicleDetail) object, cache);
            } else if (clazz.equals(com.ralvivia.HondaTouch.data.GeoFencing.class)) {
                io.realm.com_ralvivia_HondaTouch_data_GeoFencingRealmProxy.insertOrUpdate(realm, (com.ralvivia.HondaTouch.data.GeoFencing) object, cache);
            } else if (clazz.equals(com.ralvivia.HondaTouch.data.DealerTime.class)) {
                io.realm.com_ralvivia_HondaTouch_data_DealerTimeRealmProxy.insertOrUpdate(realm, (com.ralvivia.HondaTouch.data.DealerTime) object, cache);
            } else if (clazz.equals(com.ralvivia.HondaTouch.data.DealerInfo.class)) {
                io.realm.com_ralvivia_HondaTouch_data_DealerInfoRealmProxy.insertOrUpdate(realm, (com.ralvivia.HondaTouch.data.DealerInfo) object, cache);
            } else if (clazz.equals(com.ralvivia.HondaTouch.data.Dealer.class)) {
                io.realm.com_ralvivia_HondaTouch_data_DealerRealmProxy.insertOrUpdate(realm, (com.ralvivia.HondaTouch.data.Dealer) object, cache);
            } else if (clazz.equals(com.ralvivia.HondaTouch.data.CustomerCategory.class)) {
                io.realm.com_ralvivia_HondaTouch_data_CustomerCategoryRealmProxy.insertOrUpdate(realm, (com.ralvivia.HondaTouch.data.CustomerCategory) object, cache);
            } else if (clazz.equals(com.ralvivia.HondaTouch.data.Country.class)) {
                io.realm.com_ralvivia_HondaTouch_data_CountryRealmProxy.insertOrUpdate(realm, (com.ralvivia.HondaTouch.data.Country) object, cache);
            } else if (clazz.equals(com.ralvivia.HondaTouch.data.ConfigData.class)) {
                io.realm.com_ralvivia_HondaTouch_data_ConfigDataRealmProxy.insertOrUpdate(realm, (com.ralvivia.HondaTouch.data.ConfigData) object, cache);
            } else if (clazz.equals(com.ralvivia.HondaTouch.data.City.class)) {
                io.realm.com_ralvivia_HondaTouch_data_CityRealmProxy.insertOrUpdate(realm, (com.ralvivia.HondaTouch.data.City) object, cache);
            } else if (clazz.equals(com.ralvivia.HondaTouch.data.CarBrandModel.class)) {
                io.realm.com_ralvivia_HondaTouch_data_CarBrandModelRealmProxy.insertOrUpdate(realm, (com.ralvivia.HondaTouch.data.CarBrandModel) object, cache);
            } else if (clazz.equals(com.ralvivia.HondaTouch.data.Avatar.class)) {
                io.realm.com_ralvivia_HondaTouch_data_AvatarRealmProxy.insertOrUpdate(realm, (com.ralvivia.HondaTouch.data.Avatar) object, cache);
            } else if (clazz.equals(com.ralvivia.HondaTouch.data.AppointmentPUD.class)) {
                io.realm.com_ralvivia_HondaTouch_data_AppointmentPUDRealmProxy.insertOrUpdate(realm, (com.ralvivia.HondaTouch.data.AppointmentPUD) object, cache);
            } else if (clazz.equals(com.ralvivia.HondaTouch.data.AppVersion.class)) {
                io.realm.com_ralvivia_HondaTouch_data_AppVersionRealmProxy.insertOrUpdate(realm, (com.ralvivia.HondaTouch.data.AppVersion) object, cache);
            } else if (clazz.equals(com.ralvivia.HondaTouch.data.AccountDeletionReason.class)) {
                io.realm.com_ralvivia_HondaTouch_data_AccountDeletionReasonRealmProxy.insertOrUpdate(realm, (com.ralvivia.HondaTouch.data.AccountDeletionReason) object, cache);
            } else if (clazz.equals(com.ralvivia.HondaTouch.CancelRemark.class)) {
                io.realm.com_ralvivia_HondaTouch_CancelRemarkRealmProxy.insertOrUpdate(realm, (com.ralvivia.HondaTouch.CancelRemark) object, cache);
            } else {
                // Thrown after the first element is rejected and before any other element is read
                // from the iterator.
                throw getMissingProxyClassException(clazz);
            }
            // Skipped for a one-element collection, so the proxy's iterator overload is called
            // only when at least one element remains.
            if (iterator.hasNext()) {
                // The same clazz as the first phase, still derived from the first element.
                if (clazz.equals(com.ralvivia.HondaTouch.data.preBook.PreBookState.class)) {
                    // The proxy walks the remaining elements itself, updating or inserting each
                    // with the cache built so far.
                    io.realm.com_ralvivia_HondaTouch_data_preBook_PreBookStateRealmProxy.insertOrUpdate(realm, iterator, cache);
                } else if (clazz.equals(com.ralvivia.HondaTouch.data.preBook.PreBookDealer.class)) {
                    io.realm.com_ralvivia_HondaTouch_data_preBook_PreBookDealerRealmProxy.insertOrUpdate(realm, iterator, cache);
                } else if (clazz.equals(com.ralvivia.HondaTouch.data.preBook.PreBookCarModel.class)) {
                    io.realm.com_ralvivia_HondaTouch_data_preBook_PreBookCarModelRealmProxy.insertOrUpdate(realm, iterator, cache);
                } else if (clazz.equals(com.ralvivia.HondaTouch.data.preBook.PreBookCar.class)) {
                    io.realm.com_ralvivia_HondaTouch_data_preBook_PreBookCarRealmProxy.insertOrUpdate(realm, iterator, cache);
                } else if (clazz.equals(com.ralvivia.HondaTouch.data.VehicleDetailFull.class)) {
                    io.realm.com_ralvivia_HondaTouch_data_VehicleDetailFullRealmProxy.insertOrUpdate(realm, iterator, cache);
                } else if (clazz.equals(com.ralvivia.HondaTouch.data.UserRegistration.class)) {
                    io.realm.com_ralvivia_HondaTouch_data_UserRegistrationRealmProxy.insertOrUpdate(realm, iterator, cache);
                } else if (clazz.equals(com.ralvivia.HondaTouch.data.UserProfileDetail.class)) {
                    io.realm.com_ralvivia_HondaTouch_data_UserProfileDetailRealmProxy.insertOrUpdate(realm, iterator, cache);
                } else if (clazz.equals(com.ralvivia.HondaTouch.data.Status.class)) {
                    io.realm.com_ralvivia_HondaTouch_data_StatusRealmProxy.insertOrUpdate(realm, iterator, cache);
                } else if (clazz.equals(com.ralvivia.HondaTouch.data.State.class)) {
                    io.realm.com_ralvivia_HondaTouch_data_StateRealmProxy.insertOrUpdate(realm, iterator, cache);
                } else if (clazz.equals(com.ralvivia.HondaTouch.data.SliderImage.class)) {
                    io.realm.com_ralvivia_HondaTouch_data_SliderImageRealmProxy.insertOrUpdate(realm, iterator, cache);
                } else if (clazz.equals(com.ralvivia.HondaTouch.data.ServiceType.class)) {
                    io.realm.com_ralvivia_HondaTouch_data_ServiceTypeRealmProxy.insertOrUpdate(realm, iterator, cache);
                } else if (clazz.equals(com.ralvivia.HondaTouch.data.Salutation.class)) {
                    io.realm.com_ralvivia_HondaTouch_data_SalutationRealmProxy.insertOrUpdate(realm, iterator, cache);
                } else if (clazz.equals(com.ralvivia.HondaTouch.data.RescheduleRemark.class)) {
                    io.realm.com_ralvivia_HondaTouch_data_RescheduleRemarkRealmProxy.insertOrUpdate(realm, iterator, cache);
                } else if (clazz.equals(com.ralvivia.HondaTouch.data.RemoveReason.class)) {
                    io.realm.com_ralvivia_HondaTouch_data_RemoveReasonRealmProxy.insertOrUpdate(realm, iterator, cache);
                } else if (clazz.equals(com.ralvivia.HondaTouch.data.RelationshipDetails.class)) {
                    io.realm.com_ralvivia_HondaTouch_data_RelationshipDetailsRealmProxy.insertOrUpdate(realm, iterator, cache);
                } else if (clazz.equals(com.ralvivia.HondaTouch.data.Race.class)) {
                    io.realm.com_ralvivia_HondaTouch_data_RaceRealmProxy.insertOrUpdate(realm, iterator, cache);
                } else if (clazz.equals(com.ralvivia.HondaTouch.data.PreferredCommunication.class)) {
                    io.realm.com_ralvivia_HondaTouch_data_PreferredCommunicationRealmProxy.insertOrUpdate(realm, iterator, cache);
                } else if (clazz.equals(com.ralvivia.HondaTouch.data.PostcodeCityStateMapping.class)) {
                    io.realm.com_ralvivia_HondaTouch_data_PostcodeCityStateMappingRealmProxy.insertOrUpdate(realm, iterator, cache);
                } else if (clazz.equals(com.ralvivia.HondaTouch.data.PaymentMethod.class)) {
                    io.realm.com_ralvivia_HondaTouch_data_PaymentMethodRealmProxy.insertOrUpdate(realm, iterator, cache);
                } else if (clazz.equals(com.ralvivia.HondaTouch.data.Occupation.class)) {
                    io.realm.com_ralvivia_HondaTouch_data_OccupationRealmProxy.insertOrUpdate(realm, iterator, cache);
                } else if (clazz.equals(com.ralvivia.HondaTouch.data.IncomeRange.class)) {
                    io.realm.com_ralvivia_HondaTouch_data_IncomeRangeRealmProxy.insertOrUpdate(realm, iterator, cache);
                } else if (clazz.equals(com.ralvivia.HondaTouch.data.IdentityType.class)) {
                    io.realm.com_ralvivia_HondaTouch_data_IdentityTypeRealmProxy.insertOrUpdate(realm, iterator, cache);
                } else if (clazz.equals(com.ralvivia.HondaTouch.data.HondaModel.class)) {
                    io.realm.com_ralvivia_HondaTouch_data_HondaModelRealmProxy.insertOrUpdate(realm, iterator, cache);
                } else if (clazz.equals(com.ralvivia.HondaTouch.data.HCVehicleDetail.class)) {
                    io.realm.com_ralvivia_HondaTouch_data_HCVehicleDetailRealmProxy.insertOrUpdate(realm, iterator, cache);
                } else if (clazz.equals(com.ralvivia.HondaTouch.data.GeoFencing.class)) {
                    io.realm.com_ralvivia_HondaTouch_data_GeoFencingRealmProxy.insertOrUpdate(realm, iterator, cache);
                } else if (clazz.equals(com.ralvivia.HondaTouch.data.DealerTime.class)) {
                    io.realm.com_ralvivia_HondaTouch_data_DealerTimeRealmProxy.insertOrUpdate(realm, iterator, cache);
                } else if (clazz.equals(com.ralvivia.HondaTouch.data.DealerInfo.class)) {
                    io.realm.com_ralvivia_HondaTouch_data_DealerInfoRealmProxy.insertOrUpdate(realm, iterator, cache);
                } else if (clazz.equals(com.ralvivia.HondaTouch.data.Dealer.class)) {
                    io.realm.com_ralvivia_HondaTouch_data_DealerRealmProxy.insertOrUpdate(realm, iterator, cache);
                } else if (clazz.equals(com.ralvivia.HondaTouch.data.CustomerCategory.class)) {
                    io.realm.com_ralvivia_HondaTouch_data_CustomerCategoryRealmProxy.insertOrUpdate(realm, iterator, cache);
                } else if (clazz.equals(com.ralvivia.HondaTouch.data.Country.class)) {
                    io.realm.com_ralvivia_HondaTouch_data_CountryRealmProxy.insertOrUpdate(realm, iterator, cache);
                } else if (clazz.equals(com.ralvivia.HondaTouch.data.ConfigData.class)) {
                    io.realm.com_ralvivia_HondaTouch_data_ConfigDataRealmProxy.insertOrUpdate(realm, iterator, cache);
                } else if (clazz.equals(com.ralvivia.HondaTouch.data.City.class)) {
                    io.realm.com_ralvivia_HondaTouch_data_CityRealmProxy.insertOrUpdate(realm, iterator, cache);
                } else if (clazz.equals(com.ralvivia.HondaTouch.data.CarBrandModel.class)) {
                    io.realm.com_ralvivia_HondaTouch_data_CarBrandModelRealmProxy.insertOrUpdate(realm, iterator, cache);
                } else if (clazz.equals(com.ralvivia.HondaTouch.data.Avatar.class)) {
                    io.realm.com_ralvivia_HondaTouch_data_AvatarRealmProxy.insertOrUpdate(realm, iterator, cache);
                } else if (clazz.equals(com.ralvivia.HondaTouch.data.AppointmentPUD.class)) {
                    io.realm.com_ralvivia_HondaTouch_data_AppointmentPUDRealmProxy.insertOrUpdate(realm, iterator, cache);
                } else if (clazz.equals(com.ralvivia.HondaTouch.data.AppVersion.class)) {
                    io.realm.com_ralvivia_HondaTouch_data_AppVersionRealmProxy.insertOrUpdate(realm, iterator, cache);
                } else if (clazz.equals(com.ralvivia.HondaTouch.data.AccountDeletionReason.class)) {
                    io.realm.com_ralvivia_HondaTouch_data_AccountDeletionReasonRealmProxy.insertOrUpdate(realm, iterator, cache);
                } else if (clazz.equals(com.ralvivia.HondaTouch.CancelRemark.class)) {
                    // Last second-phase branch, with the same class order as every other chain.
                    io.realm.com_ralvivia_HondaTouch_CancelRemarkRealmProxy.insertOrUpdate(realm, iterator, cache);
                } else {
                    // Cannot follow a successful first phase, since both phases test the same list
                    // of classes.
                    throw getMissingProxyClassException(clazz);
                }
            }
        }
    }

    /**
     * Creates, or with update set updates, an object from a JSONObject through the proxy for
     * clazz. Both the JSON and the update flag pass through unchanged; JSONException from the
     * proxy propagates to the caller.
     */
    @Override
    @SuppressWarnings("cast")
    public <E extends RealmModel> E createOrUpdateUsingJsonObject(Class<E> clazz, Realm realm, JSONObject json, boolean update)
        throws JSONException {
        // The same checkClass guard as createColumnInfo and newInstance; unlike the object-based
        // methods, the class here comes from the caller.
        checkClass(clazz);

        // clazz must be the model class exactly; a proxy class passed here matches no branch.
        if (clazz.equals(com.ralvivia.HondaTouch.data.preBook.PreBookState.class)) {
            // clazz.cast verifies at run time that the proxy returned an instance of the requested
            // type; the outer (E) cast only satisfies the compiler.
            return (E) clazz.cast(io.realm.com_ralvivia_HondaTouch_data_preBook_PreBookStateRealmProxy.createOrUpdateUsingJsonObject(realm, json, update));
        }
        if (clazz.equals(com.ralvivia.HondaTouch.data.preBook.PreBookDealer.class)) {
            return (E) clazz.cast(io.realm.com_ralvivia_HondaTouch_data_preBook_PreBookDealerRealmProxy.createOrUpdateUsingJsonObject(realm, json, update));
        }
        if (clazz.equals(com.ralvivia.HondaTouch.data.preBook.PreBookCarModel.class)) {
            return (E) clazz.cast(io.realm.com_ralvivia_HondaTouch_data_preBook_PreBookCarModelRealmProxy.createOrUpdateUsingJsonObject(realm, json, update));
        }
        if (clazz.equals(com.ralvivia.HondaTouch.data.preBook.PreBookCar.class)) {
            return (E) clazz.cast(io.realm.com_ralvivia_HondaTouch_data_preBook_PreBookCarRealmProxy.createOrUpdateUsingJsonObject(realm, json, update));
        }
        if (clazz.equals(com.ralvivia.HondaTouch.data.VehicleDetailFull.class)) {
            return (E) clazz.cast(io.realm.com_ralvivia_HondaTouch_data_VehicleDetailFullRealmProxy.createOrUpdateUsingJsonObject(realm, json, update));
        }
        if (clazz.equals(com.ralvivia.HondaTouch.data.UserRegistration.class)) {
            return (E) clazz.cast(io.realm.com_ralvivia_HondaTouch_data_UserRegistrationRealmProxy.createOrUpdateUsingJsonObject(realm, json, update));
        }
        if (clazz.equals(com.ralvivia.HondaTouch.data.UserProfileDetail.class)) {
            return (E) clazz.cast(io.realm.com_ralvivia_HondaTouch_data_UserProfileDetailRealmProxy.createOrUpdateUsingJsonObject(realm, json, update));
        }
        if (clazz.equals(com.ralvivia.HondaTouch.data.Status.class)) {
            return (E) clazz.cast(io.realm.com_ralvivia_HondaTouch_data_StatusRealmProxy.createOrUpdateUsingJsonObject(realm, json, update));
        }
        if (clazz.equals(com.ralvivia.HondaTouch.data.State.class)) {
            return (E) clazz.cast(io.realm.com_ralvivia_HondaTouch_data_StateRealmProxy.createOrUpdateUsingJsonObject(realm, json, update));
        }
        if (clazz.equals(com.ralvivia.HondaTouch.data.SliderImage.class)) {
            return (E) clazz.cast(io.realm.com_ralvivia_HondaTouch_data_SliderImageRealmProxy.createOrUpdateUsingJsonObject(realm, json, update));
        }
        if (clazz.equals(com.ralvivia.HondaTouch.data.ServiceType.class)) {
            return (E) clazz.cast(io.realm.com_ralvivia_HondaTouch_data_ServiceTypeRealmProxy.createOrUpdateUsingJsonObject(realm, json, update));
        }
        if (clazz.equals(com.ralvivia.HondaTouch.data.Salutation.class)) {
            return (E) clazz.cast(io.realm.com_ralvivia_HondaTouch_data_SalutationRealmProxy.createOrUpdateUsingJsonObject(realm, json, update));
        }
        if (clazz.equals(com.ralvivia.HondaTouch.data.RescheduleRemark.class)) {
            return (E) clazz.cast(io.realm.com_ralvivia_HondaTouch_data_RescheduleRemarkRealmProxy.createOrUpdateUsingJsonObject(realm, json, update));
        }
        if (clazz.equals(com.ralvivia.HondaTouch.data.RemoveReason.class)) {
            return (E) clazz.cast(io.realm.com_ralvivia_HondaTouch_data_RemoveReasonRealmProxy.createOrUpdateUsingJsonObject(realm, json, update));
        }
        if (clazz.equals(com.ralvivia.HondaTouch.data.RelationshipDetails.class)) {
            return (E) clazz.cast(io.realm.com_ralvivia_HondaTouch_data_RelationshipDetailsRealmProxy.createOrUpdateUsingJsonObject(realm, json, update));
        }
        if (clazz.equals(com.ralvivia.HondaTouch.data.Race.class)) {
            return (E) clazz.cast(io.realm.com_ralvivia_HondaTouch_data_RaceRealmProxy.createOrUpdateUsingJsonObject(realm, json, update));
        }
        if (clazz.equals(com.ralvivia.HondaTouch.data.PreferredCommunication.class)) {
            return (E) clazz.cast(io.realm.com_ralvivia_HondaTouch_data_PreferredCommunicationRealmProxy.createOrUpdateUsingJsonObject(realm, json, update));
        }
        if (clazz.equals(com.ralvivia.HondaTouch.data.PostcodeCityStateMapping.class)) {
            return (E) clazz.cast(io.realm.com_ralvivia_HondaTouch_data_PostcodeCityStateMappingRealmProxy.createOrUpdateUsingJsonObject(realm, json, update));
        }
        if (clazz.equals(com.ralvivia.HondaTouch.data.PaymentMethod.class)) {
            return (E) clazz.cast(io.realm.com_ralvivia_HondaTouch_data_PaymentMethodRealmProxy.createOrUpdateUsingJsonObject(realm, json, update));
        }
        if (clazz.equals(com.ralvivia.HondaTouch.data.Occupation.class)) {
            return (E) clazz.cast(io.realm.com_ralvivia_HondaTouch_data_OccupationRealmProxy.createOrUpdateUsingJsonObject(realm, json, update));
        }
        if (clazz.equals(com.ralvivia.HondaTouch.data.IncomeRange.class)) {
            return (E) clazz.cast(io.realm.com_ralvivia_HondaTouch_data_IncomeRangeRealmProxy.createOrUpdateUsingJsonObject(realm, json, update));
        }
        if (clazz.equals(com.ralvivia.HondaTouch.data.IdentityType.class)) {
            return (E) clazz.cast(io.realm.com_ralvivia_HondaTouch_data_IdentityTypeRealmProxy.createOrUpdateUsingJsonObject(realm, json, update));
        }
        if (clazz.equals(com.ralvivia.HondaTouch.data.HondaModel.class)) {
            return (E) clazz.cast(io.realm.com_ralvivia_HondaTouch_data_HondaModelRealmProxy.createOrUpdateUsingJsonObject(realm, json, update));
        }
        if (clazz.equals(com.ralvivia.HondaTouch.data.HCVehicleDetail.class)) {
            return (E) clazz.cast(io.realm.com_ralvivia_HondaTouch_data_HCVehicleDetailRealmProxy.createOrUpdateUsingJsonObject(realm, json, update));
        }
        if (clazz.equals(com.ralvivia.HondaTouch.data.GeoFencing.class)) {
            return (E) clazz.cast(io.realm.com_ralvivia_HondaTouch_data_GeoFencingRealmProxy.createOrUpdateUsingJsonObject(realm, json, update));
        }
        if (clazz.equals(com.ralvivia.HondaTouch.data.DealerTime.class)) {
            return (E) clazz.cast(io.realm.com_ralvivia_HondaTouch_data_DealerTimeRealmProxy.createOrUpdateUsingJsonObject(realm, json, update));
        }
        if (clazz.equals(com.ralvivia.HondaTouch.data.DealerInfo.class)) {
            return (E) clazz.cast(io.realm.com_ralvivia_HondaTouch_data_DealerInfoRealmProxy.createOrUpdateUsingJsonObject(realm, json, update));
        }
        // Dealer's JSON is parsed by Dealer's proxy alone; nested objects in the JSON, if any, are
        // the proxy's concern, not this chain's.
        if (clazz.equals(com.ralvivia.HondaTouch.data.Dealer.class)) {
            return (E) clazz.cast(io.realm.com_ralvivia_HondaTouch_data_DealerRealmProxy.createOrUpdateUsingJsonObject(realm, json, update));
        }
        if (clazz.equals(com.ralvivia.HondaTouch.data.CustomerCategory.class)) {
            return (E) clazz.cast(io.realm.com_ralvivia_HondaTouch_data_CustomerCategoryRealmProxy.createOrUpdateUsingJsonObject(realm, json, update));
        }
        if (clazz.equals(com.ralvivia.HondaTouch.data.Country.class)) {
            return (E) clazz.cast(io.realm.com_ralvivia_HondaTouch_data_CountryRealmProxy.createOrUpdateUsingJsonObject(realm, json, update));
        }
        if (clazz.equals(com.ralvivia.HondaTouch.data.ConfigData.class)) {
            return (E) clazz.cast(io.realm.com_ralvivia_HondaTouch_data_ConfigDataRealmProxy.createOrUpdateUsingJsonObject(realm, json, update));
        }
        if (clazz.equals(com.ralvivia.HondaTouch.data.City.class)) {
            return (E) clazz.cast(io.realm.com_ralvivia_HondaTouch_data_CityRealmProxy.createOrUpdateUsingJsonObject(realm, json, update));
        }
        if (clazz.equals(com.ralvivia.HondaTouch.data.CarBrandModel.class)) {
            return (E) clazz.cast(io.realm.com_ralvivia_HondaTouch_data_CarBrandModelRealmProxy.createOrUpdateUsingJsonObject(realm, json, update));
        }
        if (clazz.equals(com.ralvivia.HondaTouch.data.Avatar.class)) {
            return (E) clazz.cast(io.realm.com_ralvivia_HondaTouch_data_AvatarRealmProxy.createOrUpdateUsingJsonObject(realm, json, update));
        }
        if (clazz.equals(com.ralvivia.HondaTouch.data.AppointmentPUD.class)) {
            return (E) clazz.cast(io.realm.com_ralvivia_HondaTouch_data_AppointmentPUDRealmProxy.createOrUpdateUsingJsonObject(realm, json, update));
        }
        if (clazz.equals(com.ralvivia.HondaTouch.data.AppVersion.class)) {
            return (E) clazz.cast(io.realm.com_ralvivia_HondaTouch_data_AppVersionRealmProxy.createOrUpdateUsingJsonObject(realm, json, update));
        }
        if (clazz.equals(com.ralvivia.HondaTouch.data.AccountDeletionReason.class)) {
            return (E) clazz.cast(io.realm.com_ralvivia_HondaTouch_data_AccountDeletionReasonRealmProxy.createOrUpdateUsingJsonObject(realm, json, update));
        }
        if (clazz.equals(com.ralvivia.HondaTouch.CancelRemark.class)) {
            return (E) clazz.cast(io.realm.com_ralvivia_HondaTouch_CancelRemarkRealmProxy.createOrUpdateUsingJsonObject(realm, json, update));
        }
        // Reached for a class that passes checkClass but has no JSON branch; no JSON has been
        // read.
        throw getMissingProxyClassException(clazz);
    }

    /**
     * Creates an object by reading from an android JsonReader through the proxy for clazz. Unlike
     * the JSONObject variant there is no update flag, and IOException from the reader propagates
     * to the caller.
     */
    @Override
    @SuppressWarnings("cast")
    public <E extends RealmModel> E createUsingJsonStream(Class<E> clazz, Realm realm, JsonReader reader)
        throws IOException {
        // checkClass runs before any token is read, so a rejected class leaves the reader where it
        // was.
        checkClass(clazz);

        // The reader is passed as is; how far the proxy advances it is decided by the proxy.
        if (clazz.equals(com.ralvivia.HondaTouch.data.preBook.PreBookState.class)) {
            return (E) clazz.cast(io.realm.com_ralvivia_HondaTouch_data_preBook_PreBookStateRealmProxy.createUsingJsonStream(realm, reader));
        }
        if (clazz.equals(com.ralvivia.HondaTouch.data.preBook.PreBookDealer.class)) {
            return (E) clazz.cast(io.realm.com_ralvivia_HondaTouch_data_preBook_PreBookDealerRealmProxy.createUsingJsonStream(realm, reader));
        }
        if (clazz.equals(com.ralvivia.HondaTouch.data.preBook.PreBookCarModel.class)) {
            return (E) clazz.cast(io.realm.com_ralvivia_HondaTouch_data_preBook_PreBookCarModelRealmProxy.createUsingJsonStream(realm, reader));
        }
        if (clazz.equals(com.ralvivia.HondaTouch.data.preBook.PreBookCar.class)) {
            return (E) clazz.cast(io.realm.com_ralvivia_HondaTouch_data_preBook_PreBookCarRealmProxy.createUsingJsonStream(realm, reader));
        }
        if (clazz.equals(com.ralvivia.HondaTouch.data.VehicleDetailFull.class)) {
            return (E) clazz.cast(io.realm.com_ralvivia_HondaTouch_data_VehicleDetailFullRealmProxy.createUsingJsonStream(realm, reader));
        }
        if (clazz.equals(com.ralvivia.HondaTouch.data.UserRegistration.class)) {
            return (E) clazz.cast(io.realm.com_ralvivia_HondaTouch_data_UserRegistrationRealmProxy.createUsingJsonStream(realm, reader));
        }
        if (clazz.equals(com.ralvivia.HondaTouch.data.UserProfileDetail.class)) {
            return (E) clazz.cast(io.realm.com_ralvivia_HondaTouch_data_UserProfileDetailRealmProxy.createUsingJsonStream(realm, reader));
        }
        if (clazz.equals(com.ralvivia.HondaTouch.data.Status.class)) {
            return (E) clazz.cast(io.realm.com_ralvivia_HondaTouch_data_StatusRealmProxy.createUsingJsonStream(realm, reader));
        }
        if (clazz.equals(com.ralvivia.HondaTouch.data.State.class)) {
            return (E) clazz.cast(io.realm.com_ralvivia_HondaTouch_data_StateRealmProxy.createUsingJsonStream(realm, reader));
        }
        if (clazz.equals(com.ralvivia.HondaTouch.data.SliderImage.class)) {
            return (E) clazz.cast(io.realm.com_ralvivia_HondaTouch_data_SliderImageRealmProxy.createUsingJsonStream(realm, reader));
        }
        if (clazz.equals(com.ralvivia.HondaTouch.data.ServiceType.class)) {
            return (E) clazz.cast(io.realm.com_ralvivia_HondaTouch_data_ServiceTypeRealmProxy.createUsingJsonStream(realm, reader));
        }
        if (clazz.equals(com.ralvivia.HondaTouch.data.Salutation.class)) {
            return (E) clazz.cast(io.realm.com_ralvivia_HondaTouch_data_SalutationRealmProxy.createUsingJsonStream(realm, reader));
        }
        if (clazz.equals(com.ralvivia.HondaTouch.data.RescheduleRemark.class)) {
            return (E) clazz.cast(io.realm.com_ralvivia_HondaTouch_data_RescheduleRemarkRealmProxy.createUsingJsonStream(realm, reader));
        }
        if (clazz.equals(com.ralvivia.HondaTouch.data.RemoveReason.class)) {
            return (E) clazz.cast(io.realm.com_ralvivia_HondaTouch_data_RemoveReasonRealmProxy.createUsingJsonStream(realm, reader));
        }
        if (clazz.equals(com.ralvivia.HondaTouch.data.RelationshipDetails.class)) {
            return (E) clazz.cast(io.realm.com_ralvivia_HondaTouch_data_RelationshipDetailsRealmProxy.createUsingJsonStream(realm, reader));
        }
        if (clazz.equals(com.ralvivia.HondaTouch.data.Race.class)) {
            return (E) clazz.cast(io.realm.com_ralvivia_HondaTouch_data_RaceRealmProxy.createUsingJsonStream(realm, reader));
        }
        if (clazz.equals(com.ralvivia.HondaTouch.data.PreferredCommunication.class)) {
            return (E) clazz.cast(io.realm.com_ralvivia_HondaTouch_data_PreferredCommunicationRealmProxy.createUsingJsonStream(realm, reader));
        }
        if (clazz.equals(com.ralvivia.HondaTouch.data.PostcodeCityStateMapping.class)) {
            return (E) clazz.cast(io.realm.com_ralvivia_HondaTouch_data_PostcodeCityStateMappingRealmProxy.createUsingJsonStream(realm, reader));
        }
        if (clazz.equals(com.ralvivia.HondaTouch.data.PaymentMethod.class)) {
            return (E) clazz.cast(io.realm.com_ralvivia_HondaTouch_data_PaymentMethodRealmProxy.createUsingJsonStream(realm, reader));
        }
        if (clazz.equals(com.ralvivia.HondaTouch.data.Occupation.class)) {
            return (E) clazz.cast(io.realm.com_ralvivia_HondaTouch_data_OccupationRealmProxy.createUsingJsonStream(realm, reader));
        }
        if (clazz.equals(com.ralvivia.HondaTouch.data.IncomeRange.class)) {
            return (E) clazz.cast(io.realm.com_ralvivia_HondaTouch_data_IncomeRangeRealmProxy.createUsingJsonStream(realm, reader));
        }
        if (clazz.equals(com.ralvivia.HondaTouch.data.IdentityType.class)) {
            return (E) clazz.cast(io.realm.com_ralvivia_HondaTouch_data_IdentityTypeRealmProxy.createUsingJsonStream(realm, reader));
        }
        if (clazz.equals(com.ralvivia.HondaTouch.data.HondaModel.class)) {
            return (E) clazz.cast(io.realm.com_ralvivia_HondaTouch_data_HondaModelRealmProxy.createUsingJsonStream(realm, reader));
        }
        if (clazz.equals(com.ralvivia.HondaTouch.data.HCVehicleDetail.class)) {
            return (E) clazz.cast(io.realm.com_ralvivia_HondaTouch_data_HCVehicleDetailRealmProxy.createUsingJsonStream(realm, reader));
        }
        if (clazz.equals(com.ralvivia.HondaTouch.data.GeoFencing.class)) {
            return (E) clazz.cast(io.realm.com_ralvivia_HondaTouch_data_GeoFencingRealmProxy.createUsingJsonStream(realm, reader));
        }
        if (clazz.equals(com.ralvivia.HondaTouch.data.DealerTime.class)) {
            return (E) clazz.cast(io.realm.com_ralvivia_HondaTouch_data_DealerTimeRealmProxy.createUsingJsonStream(realm, reader));
        }
        if (clazz.equals(com.ralvivia.HondaTouch.data.DealerInfo.class)) {
            return (E) clazz.cast(io.realm.com_ralvivia_HondaTouch_data_DealerInfoRealmProxy.createUsingJsonStream(realm, reader));
        }
        // Dealer, 28th test: only a request for exactly Dealer.class reaches this proxy's stream
        // parser.
        if (clazz.equals(com.ralvivia.HondaTouch.data.Dealer.class)) {
            return (E) clazz.cast(io.realm.com_ralvivia_HondaTouch_data_DealerRealmProxy.createUsingJsonStream(realm, reader));
        }
        if (clazz.equals(com.ralvivia.HondaTouch.data.CustomerCategory.class)) {
            return (E) clazz.cast(io.realm.com_ralvivia_HondaTouch_data_CustomerCategoryRealmProxy.createUsingJsonStream(realm, reader));
        }
        if (clazz.equals(com.ralvivia.HondaTouch.data.Country.class)) {
            return (E) clazz.cast(io.realm.com_ralvivia_HondaTouch_data_CountryRealmProxy.createUsingJsonStream(realm, reader));
        }
        if (clazz.equals(com.ralvivia.HondaTouch.data.ConfigData.class)) {
            return (E) clazz.cast(io.realm.com_ralvivia_HondaTouch_data_ConfigDataRealmProxy.createUsingJsonStream(realm, reader));
        }
        if (clazz.equals(com.ralvivia.HondaTouch.data.City.class)) {
            return (E) clazz.cast(io.realm.com_ralvivia_HondaTouch_data_CityRealmProxy.createUsingJsonStream(realm, reader));
        }
        if (clazz.equals(com.ralvivia.HondaTouch.data.CarBrandModel.class)) {
            return (E) clazz.cast(io.realm.com_ralvivia_HondaTouch_data_CarBrandModelRealmProxy.createUsingJsonStream(realm, reader));
        }
        if (clazz.equals(com.ralvivia.HondaTouch.data.Avatar.class)) {
            return (E) clazz.cast(io.realm.com_ralvivia_HondaTouch_data_AvatarRealmProxy.createUsingJsonStream(realm, reader));
        }
        if (clazz.equals(com.ralvivia.HondaTouch.data.AppointmentPUD.class)) {
            return (E) clazz.cast(io.realm.com_ralvivia_HondaTouch_data_AppointmentPUDRealmProxy.createUsingJsonStream(realm, reader));
        }
        if (clazz.equals(com.ralvivia.HondaTouch.data.AppVersion.class)) {
            return (E) clazz.cast(io.realm.com_ralvivia_HondaTouch_data_AppVersionRealmProxy.createUsingJsonStream(realm, reader));
        }
        if (clazz.equals(com.ralvivia.HondaTouch.data.AccountDeletionReason.class)) {
            return (E) clazz.cast(io.realm.com_ralvivia_HondaTouch_data_AccountDeletionReasonRealmProxy.createUsingJsonStream(realm, reader));
        }
        if (clazz.equals(com.ralvivia.HondaTouch.CancelRemark.class)) {
            return (E) clazz.cast(io.realm.com_ralvivia_HondaTouch_CancelRemarkRealmProxy.createUsingJsonStream(realm, reader));
        }
        // The reader is untouched when this throw is reached, since no branch consumed it.
        throw getMissingProxyClassException(clazz);
    }

    /**
     * Makes an unmanaged copy of a managed object through its proxy, down to maxDepth, sharing the
     * cache map across nested copies. The class always comes from getSuperclass with no proxy
     * test, so realmObject must be a proxy; an unmanaged model's superclass matches no branch and
     * the call ends at the throw.
     */
    @Override
    public <E extends RealmModel> E createDetachedCopy(E realmObject, int maxDepth, Map<RealmModel, RealmObjectProxy.CacheData<RealmModel>> cache) {
        // This cast is correct because obj is either
        // generated by RealmProxy or the original type extending directly from RealmObject
        @SuppressWarnings("unchecked") Class<E> clazz = (Class<E>) realmObject.getClass().getSuperclass();

        // Each branch starts the copy at depth 0, so maxDepth is measured from this object.
        if (clazz.equals(com.ralvivia.HondaTouch.data.preBook.PreBookState.class)) {
            // realmObject is cast to the model type, which holds because a proxy's superclass is
            // the model class tested in this branch.
            return (E) clazz.cast(io.realm.com_ralvivia_HondaTouch_data_preBook_PreBookStateRealmProxy.createDetachedCopy((com.ralvivia.HondaTouch.data.preBook.PreBookState) realmObject, 0, maxDepth, cache));
        }
        if (clazz.equals(com.ralvivia.HondaTouch.data.preBook.PreBookDealer.class)) {
            return (E) clazz.cast(io.realm.com_ralvivia_HondaTouch_data_preBook_PreBookDealerRealmProxy.createDetachedCopy((com.ralvivia.HondaTouch.data.preBook.PreBookDealer) realmObject, 0, maxDepth, cache));
        }
        if (clazz.equals(com.ralvivia.HondaTouch.data.preBook.PreBookCarModel.class)) {
            return (E) clazz.cast(io.realm.com_ralvivia_HondaTouch_data_preBook_PreBookCarModelRealmProxy.createDetachedCopy((com.ralvivia.HondaTouch.data.preBook.PreBookCarModel) realmObject, 0, maxDepth, cache));
        }
        if (clazz.equals(com.ralvivia.HondaTouch.data.preBook.PreBookCar.class)) {
            return (E) clazz.cast(io.realm.com_ralvivia_HondaTouch_data_preBook_PreBookCarRealmProxy.createDetachedCopy((com.ralvivia.HondaTouch.data.preBook.PreBookCar) realmObject, 0, maxDepth, cache));
        }
        if (clazz.equals(com.ralvivia.HondaTouch.data.VehicleDetailFull.class)) {
            return (E) clazz.cast(io.realm.com_ralvivia_HondaTouch_data_VehicleDetailFullRealmProxy.createDetachedCopy((com.ralvivia.HondaTouch.data.VehicleDetailFull) realmObject, 0, maxDepth, cache));
        }
        if (clazz.equals(com.ralvivia.HondaTouch.data.UserRegistration.class)) {
            return (E) clazz.cast(io.realm.com_ralvivia_HondaTouch_data_UserRegistrationRealmProxy.createDetachedCopy((com.ralvivia.HondaTouch.data.UserRegistration) realmObject, 0, maxDepth, cache));
        }
        if (clazz.equals(com.ralvivia.HondaTouch.data.UserProfileDetail.class)) {
            return (E) clazz.cast(io.realm.com_ralvivia_HondaTouch_data_UserProfileDetailRealmProxy.createDetachedCopy((com.ralvivia.HondaTouch.data.UserProfileDetail) realmObject, 0, maxDepth, cache));
        }
        if (clazz.equals(com.ralvivia.HondaTouch.data.Status.class)) {
            return (E) clazz.cast(io.realm.com_ralvivia_HondaTouch_data_StatusRealmProxy.createDetachedCopy((com.ralvivia.HondaTouch.data.Status) realmObject, 0, maxDepth, cache));
        }
        if (clazz.equals(com.ralvivia.HondaTouch.data.State.class)) {
            return (E) clazz.cast(io.realm.com_ralvivia_HondaTouch_data_StateRealmProxy.createDetachedCopy((com.ralvivia.HondaTouch.data.State) realmObject, 0, maxDepth, cache));
        }
        if (clazz.equals(com.ralvivia.HondaTouch.data.SliderImage.class)) {
            return (E) clazz.cast(io.realm.com_ralvivia_HondaTouch_data_SliderImageRealmProxy.createDetachedCopy((com.ralvivia.HondaTouch.data.SliderImage) realmObject, 0, maxDepth, cache));
        }
        if (clazz.equals(com.ralvivia.HondaTouch.data.ServiceType.class)) {
            return (E) clazz.cast(io.realm.com_ralvivia_HondaTouch_data_ServiceTypeRealmProxy.createDetachedCopy((com.ralvivia.HondaTouch.data.ServiceType) realmObject, 0, maxDepth, cache));
        }
        if (clazz.equals(com.ralvivia.HondaTouch.data.Salutation.class)) {
            return (E) clazz.cast(io.realm.com_ralvivia_HondaTouch_data_SalutationRealmProxy.createDetachedCopy((com.ralvivia.HondaTouch.data.Salutation) realmObject, 0, maxDepth, cache));
        }
        if (clazz.equals(com.ralvivia.HondaTouch.data.RescheduleRemark.class)) {
            return (E) clazz.cast(io.realm.com_ralvivia_HondaTouch_data_RescheduleRemarkRealmProxy.createDetachedCopy((com.ralvivia.HondaTouch.data.RescheduleRemark) realmObject, 0, maxDepth, cache));
        }
        if (clazz.equals(com.ralvivia.HondaTouch.data.RemoveReason.class)) {
            return (E) clazz.cast(io.realm.com_ralvivia_HondaTouch_data_RemoveReasonRealmProxy.createDetachedCopy((com.ralvivia.HondaTouch.data.RemoveReason) realmObject, 0, maxDepth, cache));
        }
        if (clazz.equals(com.ralvivia.HondaTouch.data.RelationshipDetails.class)) {
            return (E) clazz.cast(io.realm.com_ralvivia_HondaTouch_data_RelationshipDetailsRealmProxy.createDetachedCopy((com.ralvivia.HondaTouch.data.RelationshipDetails) realmObject, 0, maxDepth, cache));
        }
        if (clazz.equals(com.ralvivia.HondaTouch.data.Race.class)) {
            return (E) clazz.cast(io.realm.com_ralvivia_HondaTouch_data_RaceRealmProxy.createDetachedCopy((com.ralvivia.HondaTouch.data.Race) realmObject, 0, maxDepth, cache));
        }
        if (clazz.equals(com.ralvivia.HondaTouch.data.PreferredCommunication.class)) {
            return (E) clazz.cast(io.realm.com_ralvivia_HondaTouch_data_PreferredCommunicationRealmProxy.createDetachedCopy((com.ralvivia.HondaTouch.data.PreferredCommunication) realmObject, 0, maxDepth, cache));
        }
        if (clazz.equals(com.ralvivia.HondaTouch.data.PostcodeCityStateMapping.class)) {
            return (E) clazz.cast(io.realm.com_ralvivia_HondaTouch_data_PostcodeCityStateMappingRealmProxy.createDetachedCopy((com.ralvivia.HondaTouch.data.PostcodeCityStateMapping) realmObject, 0, maxDepth, cache));
        }
        if (clazz.equals(com.ralvivia.HondaTouch.data.PaymentMethod.class)) {
            return (E) clazz.cast(io.realm.com_ralvivia_HondaTouch_data_PaymentMethodRealmProxy.createDetachedCopy((com.ralvivia.HondaTouch.data.PaymentMethod) realmObject, 0, maxDepth, cache));
        }
        if (clazz.equals(com.ralvivia.HondaTouch.data.Occupation.class)) {
            return (E) clazz.cast(io.realm.com_ralvivia_HondaTouch_data_OccupationRealmProxy.createDetachedCopy((com.ralvivia.HondaTouch.data.Occupation) realmObject, 0, maxDepth, cache));
        }
        if (clazz.equals(com.ralvivia.HondaTouch.data.IncomeRange.class)) {
            return (E) clazz.cast(io.realm.com_ralvivia_HondaTouch_data_IncomeRangeRealmProxy.createDetachedCopy((com.ralvivia.HondaTouch.data.IncomeRange) realmObject, 0, maxDepth, cache));
        }
        if (clazz.equals(com.ralvivia.HondaTouch.data.IdentityType.class)) {
            return (E) clazz.cast(io.realm.com_ralvivia_HondaTouch_data_IdentityTypeRealmProxy.createDetachedCopy((com.ralvivia.HondaTouch.data.IdentityType) realmObject, 0, maxDepth, cache));
        }
        if (clazz.equals(com.ralvivia.HondaTouch.data.HondaModel.class)) {
            return (E) clazz.cast(io.realm.com_ralvivia_HondaTouch_data_HondaModelRealmProxy.createDetachedCopy((com.ralvivia.HondaTouch.data.HondaModel) realmObject, 0, maxDepth, cache));
        }
        if (clazz.equals(com.ralvivia.HondaTouch.data.HCVehicleDetail.class)) {
            return (E) clazz.cast(io.realm.com_ralvivia_HondaTouch_data_HCVehicleDetailRealmProxy.createDetachedCopy((com.ralvivia.HondaTouch.data.HCVehicleDetail) realmObject, 0, maxDepth, cache));
        }
        if (clazz.equals(com.ralvivia.HondaTouch.data.GeoFencing.class)) {
            return (E) clazz.cast(io.realm.com_ralvivia_HondaTouch_data_GeoFencingRealmProxy.createDetachedCopy((com.ralvivia.HondaTouch.data.GeoFencing) realmObject, 0, maxDepth, cache));
        }
        if (clazz.equals(com.ralvivia.HondaTouch.data.DealerTime.class)) {
            return (E) clazz.cast(io.realm.com_ralvivia_HondaTouch_data_DealerTimeRealmProxy.createDetachedCopy((com.ralvivia.HondaTouch.data.DealerTime) realmObject, 0, maxDepth, cache));
        }
        if (clazz.equals(com.ralvivia.HondaTouch.data.DealerInfo.class)) {
            return (E) clazz.cast(io.realm.com_ralvivia_HondaTouch_data_DealerInfoRealmProxy.createDetachedCopy((com.ralvivia.HondaTouch.data.DealerInfo) realmObject, 0, maxDepth, cache));
        }
        // Dealer, 28th test; its proxy receives the cache shared with every nested object copied
        // in this call.
        if (clazz.equals(com.ralvivia.HondaTouch.data.Dealer.class)) {
            return (E) clazz.cast(io.realm.com_ralvivia_HondaTouch_data_DealerRealmProxy.createDetachedCopy((com.ralvivia.HondaTouch.data.Dealer) realmObject, 0, maxDepth, cache));
        }
        if (clazz.equals(com.ralvivia.HondaTouch.data.CustomerCategory.class)) {
            return (E) clazz.cast(io.realm.com_ralvivia_HondaTouch_data_CustomerCategoryRealmProxy.createDetachedCopy((com.ralvivia.HondaTouch.data.CustomerCategory) realmObject, 0, maxDepth, cache));
        }
        if (clazz.equals(com.ralvivia.HondaTouch.data.Country.class)) {
            return (E) clazz.cast(io.realm.com_ralvivia_HondaTouch_data_CountryRealmProxy.createDetachedCopy((com.ralvivia.HondaTouch.data.Country) realmObject, 0, maxDepth, cache));
        }
        if (clazz.equals(com.ralvivia.HondaTouch.data.ConfigData.class)) {
            return (E) clazz.cast(io.realm.com_ralvivia_HondaTouch_data_ConfigDataRealmProxy.createDetachedCopy((com.ralvivia.HondaTouch.data.ConfigData) realmObject, 0, maxDepth, cache));
        }
        if (clazz.equals(com.ralvivia.HondaTouch.data.City.class)) {
            return (E) clazz.cast(io.realm.com_ralvivia_HondaTouch_data_CityRealmProxy.createDetachedCopy((com.ralvivia.HondaTouch.data.City) realmObject, 0, maxDepth, cache));
        }
        if (clazz.equals(com.ralvivia.HondaTouch.data.CarBrandModel.class)) {
            return (E) clazz.cast(io.realm.com_ralvivia_HondaTouch_data_CarBrandModelRealmProxy.createDetachedCopy((com.ralvivia.HondaTouch.data.CarBrandModel) realmObject, 0, maxDepth, cache));
        }
        if (clazz.equals(com.ralvivia.HondaTouch.data.Avatar.class)) {
            return (E) clazz.cast(io.realm.com_ralvivia_HondaTouch_data_AvatarRealmProxy.createDetachedCopy((com.ralvivia.HondaTouch.data.Avatar) realmObject, 0, maxDepth, cache));
        }
        if (clazz.equals(com.ralvivia.HondaTouch.data.AppointmentPUD.class)) {
            return (E) clazz.cast(io.realm.com_ralvivia_HondaTouch_data_AppointmentPUDRealmProxy.createDetachedCopy((com.ralvivia.HondaTouch.data.AppointmentPUD) realmObject, 0, maxDepth, cache));
        }
        if (clazz.equals(com.ralvivia.HondaTouch.data.AppVersion.class)) {
            return (E) clazz.cast(io.realm.com_ralvivia_HondaTouch_data_AppVersionRealmProxy.createDetachedCopy((com.ralvivia.HondaTouch.data.AppVersion) realmObject, 0, maxDepth, cache));
        }
        if (clazz.equals(com.ralvivia.HondaTouch.data.AccountDeletionReason.class)) {
            return (E) clazz.cast(io.realm.com_ralvivia_HondaTouch_data_AccountDeletionReasonRealmProxy.createDetachedCopy((com.ralvivia.HondaTouch.data.AccountDeletionReason) realmObject, 0, maxDepth, cache));
        }
        if (clazz.equals(com.ralvivia.HondaTouch.CancelRemark.class)) {
            return (E) clazz.cast(io.realm.com_ralvivia_HondaTouch_CancelRemarkRealmProxy.createDetachedCopy((com.ralvivia.HondaTouch.CancelRemark) realmObject, 0, maxDepth, cache));
        }
        // Reached for an object whose superclass is not one of the 38 model classes, such as an
        // unmanaged model instance.
        throw getMissingProxyClassException(clazz);
    }

    /**
     * Returns false for each of the 38 registered classes, so none is embedded, and throws for any
     * other class. No checkClass call precedes the chain.
     */
    @Override
    public <E extends RealmModel> boolean isEmbedded(Class<E> clazz) {
        // Every branch returns the same constant, but the chain is still needed: without it an
        // unregistered class would return a value instead of the missing-proxy exception.
        if (clazz.equals(com.ralvivia.HondaTouch.data.preBook.PreBookState.class)) {
            return false;
        }
        if (clazz.equals(com.ralvivia.HondaTouch.data.preBook.PreBookDealer.class)) {
            return false;
        }
        if (clazz.equals(com.ralvivia.HondaTouch.data.preBook.PreBookCarModel.class)) {
            return false;
        }
        if (clazz.equals(com.ralvivia.HondaTouch.data.preBook.PreBookCar.class)) {
            return false;
        }
        if (clazz.equals(com.ralvivia.HondaTouch.data.VehicleDetailFull.class)) {
            return false;
        }
        if (clazz.equals(com.ralvivia.HondaTouch.data.UserRegistration.class)) {
            return false;
        }
        if (clazz.equals(com.ralvivia.HondaTouch.data.UserProfileDetail.class)) {
            return false;
        }
        if (clazz.equals(com.ralvivia.HondaTouch.data.Status.class)) {
            return false;
        }
        if (clazz.equals(com.ralvivia.HondaTouch.data.State.class)) {
            return false;
        }
        if (clazz.equals(com.ralvivia.HondaTouch.data.SliderImage.class)) {
            return false;
        }
        if (clazz.equals(com.ralvivia.HondaTouch.data.ServiceType.class)) {
            return false;
        }
        if (clazz.equals(com.ralvivia.HondaTouch.data.Salutation.class)) {
            return false;
        }
        if (clazz.equals(com.ralvivia.HondaTouch.data.RescheduleRemark.class)) {
            return false;
        }
        if (clazz.equals(com.ralvivia.HondaTouch.data.RemoveReason.class)) {
            return false;
        }
        if (clazz.equals(com.ralvivia.HondaTouch.data.RelationshipDetails.class)) {
            return false;
        }
        if (clazz.equals(com.ralvivia.HondaTouch.data.Race.class)) {
            return false;
        }
        if (clazz.equals(com.ralvivia.HondaTouch.data.PreferredCommunication.class)) {
            return false;
        }
        if (clazz.equals(com.ralvivia.HondaTouch.data.PostcodeCityStateMapping.class)) {
            return false;
        }
        if (clazz.equals(com.ralvivia.HondaTouch.data.PaymentMethod.class)) {
            // PaymentMethod, the 19th test, is not embedded, like every other class here.
            return false;
        }
        if (clazz.equals(com.ralvivia.HondaTouch.data.Occupation.class)) {
            return false;
        }
        if (clazz.equals(com.ralvivia.HondaTouch.data.IncomeRange.class)) {
            return false;
        }
        if (clazz.equals(com.ralvivia.HondaTouch.data.IdentityType.class)) {
            return false;
        }
        if (clazz.equals(com.ralvivia.HondaTouch.data.HondaModel.class)) {
            return false;
        }
        if (clazz.equals(com.ralvivia.HondaTouch.data.HCVehicleDetail.class)) {
            return false;
        }
        if (clazz.equals(com.ralvivia.HondaTouch.data.GeoFencing.class)) {
            return false;
        }
        if (clazz.equals(com.ralvivia.HondaTouch.data.DealerTime.class)) {
            return false;
        }
        if (clazz.equals(com.ralvivia.HondaTouch.data.DealerInfo.class)) {
            return false;
        }
        if (clazz.equals(com.ralvivia.HondaTouch.data.Dealer.class)) {
            return false;
        }
        if (clazz.equals(com.ralvivia.HondaTouch.data.CustomerCategory.class)) {
            return false;
        }
        if (clazz.equals(com.ralvivia.HondaTouch.data.Country.class)) {
            return false;
        }
        if (clazz.equals(com.ralvivia.HondaTouch.data.ConfigData.class)) {
            return false;
        }
        if (clazz.equals(com.ralvivia.HondaTouch.data.City.class)) {
            return false;
        }
        if (clazz.equals(com.ralvivia.HondaTouch.data.CarBrandModel.class)) {
            return false;
        }
        if (clazz.equals(com.ralvivia.HondaTouch.data.Avatar.class)) {
            return false;
        }
        if (clazz.equals(com.ralvivia.HondaTouch.data.AppointmentPUD.class)) {
            return false;
        }
        if (clazz.equals(com.ralvivia.HondaTouch.data.AppVersion.class)) {
            return false;
        }
        if (clazz.equals(com.ralvivia.HondaTouch.data.AccountDeletionReason.class)) {
            return false;
        }
        if (clazz.equals(com.ralvivia.HondaTouch.CancelRemark.class)) {
            // The last class tested also returns false.
            return false;
        }
        // Distinguishes an unknown class from a non-embedded one: unknown classes throw, known
        // ones return false.
        throw getMissingProxyClassException(clazz);
    }

    /**
     * Would update an embedded object in place, but since isEmbedded returns false for all 38
     * classes, every known class ends in an exception here. The class is read from managedTarget's
     * superclass, so managedTarget must be a proxy.
     */
    @Override
    public <E extends RealmModel> void updateEmbeddedObject(Realm realm, E unmanagedSource, E managedTarget, Map<RealmModel, RealmObjectProxy> cache, Set<ImportFlag> flags) {
        // This cast is correct because managedTarget is a proxy
        // generated by RealmProxy, whose superclass is the model type
        @SuppressWarnings("unchecked") Class<E> clazz = (Class<E>) managedTarget.getClass().getSuperclass();

        // The branch order matches the other chains, so the exception names the same class the
        // other methods would dispatch to.
        if (clazz.equals(com.ralvivia.HondaTouch.data.preBook.PreBookState.class)) {
            // The message argument is the fully qualified class name as a literal, unlike
            // getSimpleClassNameImpl, which returns the bare simple name.
            throw getNotEmbeddedClassException("com.ralvivia.HondaTouch.data.preBook.PreBookState");
        }
        if (clazz.equals(com.ralvivia.HondaTouch.data.preBook.PreBookDealer.class)) {
            throw getNotEmbeddedClassException("com.ralvivia.HondaTouch.data.preBook.PreBookDealer");
        }
        if (clazz.equals(com.ralvivia.HondaTouch.data.preBook.PreBookCarModel.class)) {
            throw getNotEmbeddedClassException("com.ralvivia.HondaTouch.data.preBook.PreBookCarModel");
        }
        if (clazz.equals(com.ralvivia.HondaTouch.data.preBook.PreBookCar.class)) {
            throw getNotEmbeddedClassException("com.ralvivia.HondaTouch.data.preBook.PreBookCar");
        }
        if (clazz.equals(com.ralvivia.HondaTouch.data.VehicleDetailFull.class)) {
            throw getNotEmbeddedClassException("com.ralvivia.HondaTouch.data.VehicleDetailFull");
        }
        if (clazz.equals(com.ralvivia.HondaTouch.data.UserRegistration.class)) {
            throw getNotEmbeddedClassException("com.ralvivia.HondaTouch.data.UserRegistration");
        }
        if (clazz.equals(com.ralvivia.HondaTouch.data.UserProfileDetail.class)) {
            throw getNotEmbeddedClassException("com.ralvivia.HondaTouch.data.UserProfileDetail");
        }
        if (clazz.equals(com.ralvivia.HondaTouch.data.Status.class)) {
            throw getNotEmbeddedClassException("com.ralvivia.HondaTouch.data.Status");
        }
        if (clazz.equals(com.ralvivia.HondaTouch.data.State.class)) {
            throw getNotEmbeddedClassException("com.ralvivia.HondaTouch.data.State");
        }
        if (clazz.equals(com.ralvivia.HondaTouch.data.SliderImage.class)) {
            throw getNotEmbeddedClassException("com.ralvivia.HondaTouch.data.SliderImage");
        }
        if (clazz.equals(com.ralvivia.HondaTouch.data.ServiceType.class)) {
            throw getNotEmbeddedClassException("com.ralvivia.HondaTouch.data.ServiceType");
        }
        if (clazz.equals(com.ralvivia.HondaTouch.data.Salutation.class)) {
            throw getNotEmbeddedClassException("com.ralvivia.HondaTouch.data.Salutation");
        }
        if (clazz.equals(com.ralvivia.HondaTouch.data.RescheduleRemark.class)) {
            throw getNotEmbeddedClassException("com.ralvivia.HondaTouch.data.RescheduleRemark");
        }
        if (clazz.equals(com.ralvivia.HondaTouch.data.RemoveReason.class)) {
            throw getNotEmbeddedClassException("com.ralvivia.HondaTouch.data.RemoveReason");
        }
        if (clazz.equals(com.ralvivia.HondaTouch.data.RelationshipDetails.class)) {
            throw getNotEmbeddedClassException("com.ralvivia.HondaTouch.data.RelationshipDetails");
        }
        if (clazz.equals(com.ralvivia.HondaTouch.data.Race.class)) {
            throw getNotEmbeddedClassException("com.ralvivia.HondaTouch.data.Race");
        }
        if (clazz.equals(com.ralvivia.HondaTouch.data.PreferredCommunication.class)) {
            throw getNotEmbeddedClassException("com.ralvivia.HondaTouch.data.PreferredCommunication");
        }
        if (clazz.equals(com.ralvivia.HondaTouch.data.PostcodeCityStateMapping.class)) {
            throw getNotEmbeddedClassException("com.ralvivia.HondaTouch.data.PostcodeCityStateMapping");
        }
        if (clazz.equals(com.ralvivia.HondaTouch.data.PaymentMethod.class)) {
            throw getNotEmbeddedClassException("com.ralvivia.HondaTouch.data.PaymentMethod");
        }
        if (clazz.equals(com.ralvivia.HondaTouch.data.Occupation.class)) {
            throw getNotEmbeddedClassException("com.ralvivia.HondaTouch.data.Occupation");
        }
        if (clazz.equals(com.ralvivia.HondaTouch.data.IncomeRange.class)) {
            throw getNotEmbeddedClassException("com.ralvivia.HondaTouch.data.IncomeRange");
        }
        if (clazz.equals(com.ralvivia.HondaTouch.data.IdentityType.class)) {
            throw getNotEmbeddedClassException("com.ralvivia.HondaTouch.data.IdentityType");
        }
        if (clazz.equals(com.ralvivia.HondaTouch.data.HondaModel.class)) {
            throw getNotEmbeddedClassException("com.ralvivia.HondaTouch.data.HondaModel");
        }
        if (clazz.equals(com.ralvivia.HondaTouch.data.HCVehicleDetail.class)) {
            throw getNotEmbeddedClassException("com.ralvivia.HondaTouch.data.HCVehicleDetail");
        }
        if (clazz.equals(com.ralvivia.HondaTouch.data.GeoFencing.class)) {
            throw getNotEmbeddedClassException("com.ralvivia.HondaTouch.data.GeoFencing");
        }
        if (clazz.equals(com.ralvivia.HondaTouch.data.DealerTime.class)) {
            throw getNotEmbeddedClassException("com.ralvivia.HondaTouch.data.DealerTime");
        }
        if (clazz.equals(com.ralvivia.HondaTouch.data.DealerInfo.class)) {
            throw getNotEmbeddedClassException("com.ralvivia.HondaTouch.data.DealerInfo");
        }
        // Dealer's branch throws with its full name; DealerInfo and DealerTime, tested just
        // before, each throw with their own.
        if (clazz.equals(com.ralvivia.HondaTouch.data.Dealer.class)) {
            throw getNotEmbeddedClassException("com.ralvivia.HondaTouch.data.Dealer");
        }
        if (clazz.equals(com.ralvivia.HondaTouch.data.CustomerCategory.class)) {
            throw getNotEmbeddedClassException("com.ralvivia.HondaTouch.data.CustomerCategory");
        }
        if (clazz.equals(com.ralvivia.HondaTouch.data.Country.class)) {
            throw getNotEmbeddedClassException("com.ralvivia.HondaTouch.data.Country");
        }
        if (clazz.equals(com.ralvivia.HondaTouch.data.ConfigData.class)) {
            throw getNotEmbeddedClassException("com.ralvivia.HondaTouch.data.ConfigData");
        }
        if (clazz.equals(com.ralvivia.HondaTouch.data.City.class)) {
            throw getNotEmbeddedClassException("com.ralvivia.HondaTouch.data.City");
        }
        if (clazz.equals(com.ralvivia.HondaTouch.data.CarBrandModel.class)) {
            throw getNotEmbeddedClassException("com.ralvivia.HondaTouch.data.CarBrandModel");
        }
        if (clazz.equals(com.ralvivia.HondaTouch.data.Avatar.class)) {
            throw getNotEmbeddedClassException("com.ralvivia.HondaTouch.data.Avatar");
        }
        if (clazz.equals(com.ralvivia.HondaTouch.data.AppointmentPUD.class)) {
            throw getNotEmbeddedClassException("com.ralvivia.HondaTouch.data.AppointmentPUD");
        }
        if (clazz.equals(com.ralvivia.HondaTouch.data.AppVersion.class)) {
            throw getNotEmbeddedClassException("com.ralvivia.HondaTouch.data.AppVersion");
        }
        if (clazz.equals(com.ralvivia.HondaTouch.data.AccountDeletionReason.class)) {
            throw getNotEmbeddedClassException("com.ralvivia.HondaTouch.data.AccountDeletionReason");
        }
        if (clazz.equals(com.ralvivia.HondaTouch.CancelRemark.class)) {
            // CancelRemark's literal reflects its package, one level above the data classes.
            throw getNotEmbeddedClassException("com.ralvivia.HondaTouch.CancelRemark");
        }
        // For a class outside the 38, the missing-proxy exception is thrown instead of the
        // not-embedded one, so the two failures can be told apart.
        throw getMissingProxyClassException(clazz);
    }

    /**
     * Reports a fixed true to the base mediator; nothing in this file depends on the value.
     */
    @Override
    public boolean transformerApplied() {
        // A constant, not computed from the model classes, so adding or removing a model does not
        // change it.
        return true;
    }
}
