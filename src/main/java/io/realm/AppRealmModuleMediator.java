/*
 * Routes the Realm library's per-model operations on 38 model classes to the proxy class that
 * handles each model. Most methods find the model by comparing a Class, a name or an object's
 * class against one fixed list, always in the same order. They then forward the call and cast the
 * result back to the caller's type. An object that is already a proxy is first mapped to its model
 * class through getSuperclass. Class lookups end in the library's missing-proxy exception for
 * anything outside the list. The read-only MODEL_CLASSES set is the only shared field; newInstance
 * also fills and empties the library's object context around each construction.
 */
package io.realm;

import android.util.JsonReader;

import com.ralvivia.HondaTouch.CancelRemark;
import com.ralvivia.HondaTouch.data.AccountDeletionReason;
import com.ralvivia.HondaTouch.data.AppVersion;
import com.ralvivia.HondaTouch.data.AppointmentPUD;
import com.ralvivia.HondaTouch.data.Avatar;
import com.ralvivia.HondaTouch.data.CarBrandModel;
import com.ralvivia.HondaTouch.data.City;
import com.ralvivia.HondaTouch.data.ConfigData;
import com.ralvivia.HondaTouch.data.Country;
import com.ralvivia.HondaTouch.data.CustomerCategory;
import com.ralvivia.HondaTouch.data.Dealer;
import com.ralvivia.HondaTouch.data.DealerInfo;
import com.ralvivia.HondaTouch.data.DealerTime;
import com.ralvivia.HondaTouch.data.GeoFencing;
import com.ralvivia.HondaTouch.data.HCVehicleDetail;
import com.ralvivia.HondaTouch.data.HondaModel;
import com.ralvivia.HondaTouch.data.IdentityType;
import com.ralvivia.HondaTouch.data.IncomeRange;
import com.ralvivia.HondaTouch.data.Occupation;
import com.ralvivia.HondaTouch.data.PaymentMethod;
import com.ralvivia.HondaTouch.data.PostcodeCityStateMapping;
import com.ralvivia.HondaTouch.data.PreferredCommunication;
import com.ralvivia.HondaTouch.data.Race;
import com.ralvivia.HondaTouch.data.RelationshipDetails;
import com.ralvivia.HondaTouch.data.RemoveReason;
import com.ralvivia.HondaTouch.data.RescheduleRemark;
import com.ralvivia.HondaTouch.data.Salutation;
import com.ralvivia.HondaTouch.data.ServiceType;
import com.ralvivia.HondaTouch.data.SliderImage;
import com.ralvivia.HondaTouch.data.State;
import com.ralvivia.HondaTouch.data.Status;
import com.ralvivia.HondaTouch.data.UserProfileDetail;
import com.ralvivia.HondaTouch.data.UserRegistration;
import com.ralvivia.HondaTouch.data.VehicleDetailFull;
import com.ralvivia.HondaTouch.data.preBook.PreBookCar;
import com.ralvivia.HondaTouch.data.preBook.PreBookCarModel;
import com.ralvivia.HondaTouch.data.preBook.PreBookDealer;
import com.ralvivia.HondaTouch.data.preBook.PreBookState;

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
 * Marked as a Realm module and plugged into the library through the RealmProxyMediator base class,
 * whose methods are overridden below. It declares no instance fields, so separate instances give
 * the same answer to every call. It keeps no state between calls; the only exception is what
 * newInstance places in the library's object context, and newInstance clears that before it
 * returns.
 */
@RealmModule
class AppRealmModuleMediator extends RealmProxyMediator {

    /**
     * Every model class this mediator can handle; getModelClasses returns it as is. The same
     * classes appear as branches in each dispatch method below and as keys in
     * getExpectedObjectSchemaInfoMap. A model added here but left out of a chain falls through
     * that chain to getMissingProxyClassException. A new model therefore needs an entry in every
     * one of those places, including hasPrimaryKeyImpl and isEmbedded, where its answer is
     * decided.
     */
    private static final Set<Class<? extends RealmModel>> MODEL_CLASSES;
    static {
        // The capacity of 38 equals the number of add calls below. HashSet rounds it up to a
        // 64-slot table with a resize threshold of 48 at the default load factor of 0.75, so all
        // 38 classes go in without a rehash. Growing the list past 48 would only cost one resize,
        // not an error.
        Set<Class<? extends RealmModel>> modelClasses = new HashSet<>(38);
        // A HashSet keeps no insertion order, so the order of these calls does not affect
        // iteration. It only mirrors the branch order used in the methods below, which lets the
        // lists be compared line by line when a model is added or removed.
        modelClasses.add(PreBookState.class);
        modelClasses.add(PreBookDealer.class);
        modelClasses.add(PreBookCarModel.class);
        modelClasses.add(PreBookCar.class);
        modelClasses.add(VehicleDetailFull.class);
        modelClasses.add(UserRegistration.class);
        modelClasses.add(UserProfileDetail.class);
        modelClasses.add(Status.class);
        modelClasses.add(State.class);
        modelClasses.add(SliderImage.class);
        modelClasses.add(ServiceType.class);
        modelClasses.add(Salutation.class);
        modelClasses.add(RescheduleRemark.class);
        modelClasses.add(RemoveReason.class);
        modelClasses.add(RelationshipDetails.class);
        modelClasses.add(Race.class);
        modelClasses.add(PreferredCommunication.class);
        modelClasses.add(PostcodeCityStateMapping.class);
        modelClasses.add(PaymentMethod.class);
        modelClasses.add(Occupation.class);
        modelClasses.add(IncomeRange.class);
        modelClasses.add(IdentityType.class);
        modelClasses.add(HondaModel.class);
        modelClasses.add(HCVehicleDetail.class);
        modelClasses.add(GeoFencing.class);
        modelClasses.add(DealerTime.class);
        modelClasses.add(DealerInfo.class);
        modelClasses.add(Dealer.class);
        modelClasses.add(CustomerCategory.class);
        modelClasses.add(Country.class);
        modelClasses.add(ConfigData.class);
        modelClasses.add(City.class);
        modelClasses.add(CarBrandModel.class);
        modelClasses.add(Avatar.class);
        modelClasses.add(AppointmentPUD.class);
        modelClasses.add(AppVersion.class);
        modelClasses.add(AccountDeletionReason.class);
        // CancelRemark is imported from the package one level above the other models. Its proxy's
        // name therefore lacks the data segment that the other proxy names share. Apart from that,
        // it is handled exactly like the rest in every method.
        modelClasses.add(CancelRemark.class);
        // The raw set never leaves this block; only the unmodifiable view is stored. A caller of
        // getModelClasses that tries add, remove or clear gets UnsupportedOperationException, and
        // the contents stay the same for the life of the class. Because the field is static and
        // final, the set is built once when the class is initialized and shared by every instance.
        MODEL_CLASSES = Collections.unmodifiableSet(modelClasses);
    }

    /**
     * Collects the schema that each proxy declares for its model, keyed by model class, so the
     * library receives one expected schema per model. A new HashMap is built on every call, so a
     * caller that changes the returned map does not affect the next call. Its 38 keys are the same
     * classes as MODEL_CLASSES; a model present in one place but not the other would leave the two
     * out of step.
     */
    @Override
    public Map<Class<? extends RealmModel>, OsObjectSchemaInfo> getExpectedObjectSchemaInfoMap() {
        // As with the set above, capacity 38 becomes a 64-slot table with a threshold of 48, so
        // the 38 puts below never trigger a resize.
        Map<Class<? extends RealmModel>, OsObjectSchemaInfo> infoMap = new HashMap<>(38);
        // Each value comes from a static method on the proxy class, so building the map creates no
        // proxy objects and needs no open realm as far as this method is concerned.
        infoMap.put(PreBookState.class, com_ralvivia_HondaTouch_data_preBook_PreBookStateRealmProxy.getExpectedObjectSchemaInfo());
        infoMap.put(PreBookDealer.class, com_ralvivia_HondaTouch_data_preBook_PreBookDealerRealmProxy.getExpectedObjectSchemaInfo());
        infoMap.put(PreBookCarModel.class, com_ralvivia_HondaTouch_data_preBook_PreBookCarModelRealmProxy.getExpectedObjectSchemaInfo());
        infoMap.put(PreBookCar.class, com_ralvivia_HondaTouch_data_preBook_PreBookCarRealmProxy.getExpectedObjectSchemaInfo());
        infoMap.put(VehicleDetailFull.class, com_ralvivia_HondaTouch_data_VehicleDetailFullRealmProxy.getExpectedObjectSchemaInfo());
        infoMap.put(UserRegistration.class, com_ralvivia_HondaTouch_data_UserRegistrationRealmProxy.getExpectedObjectSchemaInfo());
        infoMap.put(UserProfileDetail.class, com_ralvivia_HondaTouch_data_UserProfileDetailRealmProxy.getExpectedObjectSchemaInfo());
        infoMap.put(Status.class, com_ralvivia_HondaTouch_data_StatusRealmProxy.getExpectedObjectSchemaInfo());
        infoMap.put(State.class, com_ralvivia_HondaTouch_data_StateRealmProxy.getExpectedObjectSchemaInfo());
        infoMap.put(SliderImage.class, com_ralvivia_HondaTouch_data_SliderImageRealmProxy.getExpectedObjectSchemaInfo());
        infoMap.put(ServiceType.class, com_ralvivia_HondaTouch_data_ServiceTypeRealmProxy.getExpectedObjectSchemaInfo());
        infoMap.put(Salutation.class, com_ralvivia_HondaTouch_data_SalutationRealmProxy.getExpectedObjectSchemaInfo());
        infoMap.put(RescheduleRemark.class, com_ralvivia_HondaTouch_data_RescheduleRemarkRealmProxy.getExpectedObjectSchemaInfo());
        infoMap.put(RemoveReason.class, com_ralvivia_HondaTouch_data_RemoveReasonRealmProxy.getExpectedObjectSchemaInfo());
        infoMap.put(RelationshipDetails.class, com_ralvivia_HondaTouch_data_RelationshipDetailsRealmProxy.getExpectedObjectSchemaInfo());
        infoMap.put(Race.class, com_ralvivia_HondaTouch_data_RaceRealmProxy.getExpectedObjectSchemaInfo());
        infoMap.put(PreferredCommunication.class, com_ralvivia_HondaTouch_data_PreferredCommunicationRealmProxy.getExpectedObjectSchemaInfo());
        infoMap.put(PostcodeCityStateMapping.class, com_ralvivia_HondaTouch_data_PostcodeCityStateMappingRealmProxy.getExpectedObjectSchemaInfo());
        infoMap.put(PaymentMethod.class, com_ralvivia_HondaTouch_data_PaymentMethodRealmProxy.getExpectedObjectSchemaInfo());
        infoMap.put(Occupation.class, com_ralvivia_HondaTouch_data_OccupationRealmProxy.getExpectedObjectSchemaInfo());
        infoMap.put(IncomeRange.class, com_ralvivia_HondaTouch_data_IncomeRangeRealmProxy.getExpectedObjectSchemaInfo());
        infoMap.put(IdentityType.class, com_ralvivia_HondaTouch_data_IdentityTypeRealmProxy.getExpectedObjectSchemaInfo());
        infoMap.put(HondaModel.class, com_ralvivia_HondaTouch_data_HondaModelRealmProxy.getExpectedObjectSchemaInfo());
        infoMap.put(HCVehicleDetail.class, com_ralvivia_HondaTouch_data_HCVehicleDetailRealmProxy.getExpectedObjectSchemaInfo());
        infoMap.put(GeoFencing.class, com_ralvivia_HondaTouch_data_GeoFencingRealmProxy.getExpectedObjectSchemaInfo());
        infoMap.put(DealerTime.class, com_ralvivia_HondaTouch_data_DealerTimeRealmProxy.getExpectedObjectSchemaInfo());
        infoMap.put(DealerInfo.class, com_ralvivia_HondaTouch_data_DealerInfoRealmProxy.getExpectedObjectSchemaInfo());
        infoMap.put(Dealer.class, com_ralvivia_HondaTouch_data_DealerRealmProxy.getExpectedObjectSchemaInfo());
        infoMap.put(CustomerCategory.class, com_ralvivia_HondaTouch_data_CustomerCategoryRealmProxy.getExpectedObjectSchemaInfo());
        infoMap.put(Country.class, com_ralvivia_HondaTouch_data_CountryRealmProxy.getExpectedObjectSchemaInfo());
        infoMap.put(ConfigData.class, com_ralvivia_HondaTouch_data_ConfigDataRealmProxy.getExpectedObjectSchemaInfo());
        infoMap.put(City.class, com_ralvivia_HondaTouch_data_CityRealmProxy.getExpectedObjectSchemaInfo());
        infoMap.put(CarBrandModel.class, com_ralvivia_HondaTouch_data_CarBrandModelRealmProxy.getExpectedObjectSchemaInfo());
        infoMap.put(Avatar.class, com_ralvivia_HondaTouch_data_AvatarRealmProxy.getExpectedObjectSchemaInfo());
        infoMap.put(AppointmentPUD.class, com_ralvivia_HondaTouch_data_AppointmentPUDRealmProxy.getExpectedObjectSchemaInfo());
        infoMap.put(AppVersion.class, com_ralvivia_HondaTouch_data_AppVersionRealmProxy.getExpectedObjectSchemaInfo());
        infoMap.put(AccountDeletionReason.class, com_ralvivia_HondaTouch_data_AccountDeletionReasonRealmProxy.getExpectedObjectSchemaInfo());
        // The CancelRemark entry uses the proxy whose name lacks the data segment, matching the
        // model's different package.
        infoMap.put(CancelRemark.class, com_ralvivia_HondaTouch_CancelRemarkRealmProxy.getExpectedObjectSchemaInfo());
        // HashMap iteration follows hash order, not the order of the put calls above. A caller
        // must not rely on the schema entries coming back in this sequence.
        return infoMap;
    }

    /**
     * Creates the column-index table for one model by handing the library's schemaInfo to that
     * model's proxy. checkClass runs before the chain, so an invalid argument fails before any
     * comparison. The branches use equals, so only the exact model class matches. A proxy class,
     * such as the one for City, is a subclass and not equal to City.class; if it got past
     * checkClass it would fall through to the exception.
     */
    @Override
    public ColumnInfo createColumnInfo(Class<? extends RealmModel> clazz, OsSchemaInfo schemaInfo) {
        checkClass(clazz);

        // Lookup cost grows with position in the chain. PreBookState matches on the first equals
        // call, while CancelRemark, the last branch, is reached only after 37 failed comparisons.
        // A class outside the list is compared 38 times before the else.
        if (clazz.equals(PreBookState.class)) {
            return com_ralvivia_HondaTouch_data_preBook_PreBookStateRealmProxy.createColumnInfo(schemaInfo);
        } else if (clazz.equals(PreBookDealer.class)) {
            return com_ralvivia_HondaTouch_data_preBook_PreBookDealerRealmProxy.createColumnInfo(schemaInfo);
        } else if (clazz.equals(PreBookCarModel.class)) {
            return com_ralvivia_HondaTouch_data_preBook_PreBookCarModelRealmProxy.createColumnInfo(schemaInfo);
        } else if (clazz.equals(PreBookCar.class)) {
            return com_ralvivia_HondaTouch_data_preBook_PreBookCarRealmProxy.createColumnInfo(schemaInfo);
        } else if (clazz.equals(VehicleDetailFull.class)) {
            return com_ralvivia_HondaTouch_data_VehicleDetailFullRealmProxy.createColumnInfo(schemaInfo);
        } else if (clazz.equals(UserRegistration.class)) {
            return com_ralvivia_HondaTouch_data_UserRegistrationRealmProxy.createColumnInfo(schemaInfo);
        } else if (clazz.equals(UserProfileDetail.class)) {
            return com_ralvivia_HondaTouch_data_UserProfileDetailRealmProxy.createColumnInfo(schemaInfo);
        } else if (clazz.equals(Status.class)) {
            return com_ralvivia_HondaTouch_data_StatusRealmProxy.createColumnInfo(schemaInfo);
        } else if (clazz.equals(State.class)) {
            return com_ralvivia_HondaTouch_data_StateRealmProxy.createColumnInfo(schemaInfo);
        } else if (clazz.equals(SliderImage.class)) {
            return com_ralvivia_HondaTouch_data_SliderImageRealmProxy.createColumnInfo(schemaInfo);
        } else if (clazz.equals(ServiceType.class)) {
            return com_ralvivia_HondaTouch_data_ServiceTypeRealmProxy.createColumnInfo(schemaInfo);
        } else if (clazz.equals(Salutation.class)) {
            return com_ralvivia_HondaTouch_data_SalutationRealmProxy.createColumnInfo(schemaInfo);
        } else if (clazz.equals(RescheduleRemark.class)) {
            return com_ralvivia_HondaTouch_data_RescheduleRemarkRealmProxy.createColumnInfo(schemaInfo);
        } else if (clazz.equals(RemoveReason.class)) {
            return com_ralvivia_HondaTouch_data_RemoveReasonRealmProxy.createColumnInfo(schemaInfo);
        } else if (clazz.equals(RelationshipDetails.class)) {
            return com_ralvivia_HondaTouch_data_RelationshipDetailsRealmProxy.createColumnInfo(schemaInfo);
        } else if (clazz.equals(Race.class)) {
            return com_ralvivia_HondaTouch_data_RaceRealmProxy.createColumnInfo(schemaInfo);
        } else if (clazz.equals(PreferredCommunication.class)) {
            return com_ralvivia_HondaTouch_data_PreferredCommunicationRealmProxy.createColumnInfo(schemaInfo);
        } else if (clazz.equals(PostcodeCityStateMapping.class)) {
            return com_ralvivia_HondaTouch_data_PostcodeCityStateMappingRealmProxy.createColumnInfo(schemaInfo);
        } else if (clazz.equals(PaymentMethod.class)) {
            return com_ralvivia_HondaTouch_data_PaymentMethodRealmProxy.createColumnInfo(schemaInfo);
        } else if (clazz.equals(Occupation.class)) {
            return com_ralvivia_HondaTouch_data_OccupationRealmProxy.createColumnInfo(schemaInfo);
        } else if (clazz.equals(IncomeRange.class)) {
            return com_ralvivia_HondaTouch_data_IncomeRangeRealmProxy.createColumnInfo(schemaInfo);
        } else if (clazz.equals(IdentityType.class)) {
            return com_ralvivia_HondaTouch_data_IdentityTypeRealmProxy.createColumnInfo(schemaInfo);
        } else if (clazz.equals(HondaModel.class)) {
            return com_ralvivia_HondaTouch_data_HondaModelRealmProxy.createColumnInfo(schemaInfo);
        } else if (clazz.equals(HCVehicleDetail.class)) {
            return com_ralvivia_HondaTouch_data_HCVehicleDetailRealmProxy.createColumnInfo(schemaInfo);
        } else if (clazz.equals(GeoFencing.class)) {
            return com_ralvivia_HondaTouch_data_GeoFencingRealmProxy.createColumnInfo(schemaInfo);
        } else if (clazz.equals(DealerTime.class)) {
            return com_ralvivia_HondaTouch_data_DealerTimeRealmProxy.createColumnInfo(schemaInfo);
        } else if (clazz.equals(DealerInfo.class)) {
            return com_ralvivia_HondaTouch_data_DealerInfoRealmProxy.createColumnInfo(schemaInfo);
        } else if (clazz.equals(Dealer.class)) {
            return com_ralvivia_HondaTouch_data_DealerRealmProxy.createColumnInfo(schemaInfo);
        } else if (clazz.equals(CustomerCategory.class)) {
            return com_ralvivia_HondaTouch_data_CustomerCategoryRealmProxy.createColumnInfo(schemaInfo);
        } else if (clazz.equals(Country.class)) {
            return com_ralvivia_HondaTouch_data_CountryRealmProxy.createColumnInfo(schemaInfo);
        } else if (clazz.equals(ConfigData.class)) {
            return com_ralvivia_HondaTouch_data_ConfigDataRealmProxy.createColumnInfo(schemaInfo);
        } else if (clazz.equals(City.class)) {
            return com_ralvivia_HondaTouch_data_CityRealmProxy.createColumnInfo(schemaInfo);
        } else if (clazz.equals(CarBrandModel.class)) {
            return com_ralvivia_HondaTouch_data_CarBrandModelRealmProxy.createColumnInfo(schemaInfo);
        } else if (clazz.equals(Avatar.class)) {
            return com_ralvivia_HondaTouch_data_AvatarRealmProxy.createColumnInfo(schemaInfo);
        } else if (clazz.equals(AppointmentPUD.class)) {
            return com_ralvivia_HondaTouch_data_AppointmentPUDRealmProxy.createColumnInfo(schemaInfo);
        } else if (clazz.equals(AppVersion.class)) {
            return com_ralvivia_HondaTouch_data_AppVersionRealmProxy.createColumnInfo(schemaInfo);
        } else if (clazz.equals(AccountDeletionReason.class)) {
            return com_ralvivia_HondaTouch_data_AccountDeletionReasonRealmProxy.createColumnInfo(schemaInfo);
        } else if (clazz.equals(CancelRemark.class)) {
            // As in every chain here, the CancelRemark proxy is the one whose name has no data
            // segment.
            return com_ralvivia_HondaTouch_CancelRemarkRealmProxy.createColumnInfo(schemaInfo);
        } else {
            // getMissingProxyClassException only builds the exception; the throw here ends the
            // call. Control therefore never leaves this method without either a ColumnInfo or an
            // exception.
            throw getMissingProxyClassException(clazz);
        }
    }

    /**
     * Maps a model class to the short name the library uses for it. For example, City.class gives
     * City and PreBookState.class gives PreBookState, without the package. getClazzImpl performs
     * the reverse mapping with the same strings, so the two methods must change together. If a
     * string here is edited and its partner there is not, a name produced here can no longer be
     * turned back into a class.
     */
    @Override
    public String getSimpleClassNameImpl(Class<? extends RealmModel> clazz) {
        // checkClass validates the argument before the comparisons. As in createColumnInfo, only
        // the exact model class matches a branch, not its proxy.
        checkClass(clazz);

        if (clazz.equals(PreBookState.class)) {
            // Names are string literals rather than getSimpleName() calls. Renaming a Java model
            // class therefore leaves this name as it was until the literal is edited too, so the
            // name used by the library and the Java class name can differ.
            return "PreBookState";
        } else if (clazz.equals(PreBookDealer.class)) {
            return "PreBookDealer";
        } else if (clazz.equals(PreBookCarModel.class)) {
            return "PreBookCarModel";
        } else if (clazz.equals(PreBookCar.class)) {
            return "PreBookCar";
        } else if (clazz.equals(VehicleDetailFull.class)) {
            return "VehicleDetailFull";
        } else if (clazz.equals(UserRegistration.class)) {
            return "UserRegistration";
        } else if (clazz.equals(UserProfileDetail.class)) {
            return "UserProfileDetail";
        } else if (clazz.equals(Status.class)) {
            return "Status";
        } else if (clazz.equals(State.class)) {
            return "State";
        } else if (clazz.equals(SliderImage.class)) {
            return "SliderImage";
        } else if (clazz.equals(ServiceType.class)) {
            return "ServiceType";
        } else if (clazz.equals(Salutation.class)) {
            return "Salutation";
        } else if (clazz.equals(RescheduleRemark.class)) {
            return "RescheduleRemark";
        } else if (clazz.equals(RemoveReason.class)) {
            return "RemoveReason";
        } else if (clazz.equals(RelationshipDetails.class)) {
            return "RelationshipDetails";
        } else if (clazz.equals(Race.class)) {
            return "Race";
        } else if (clazz.equals(PreferredCommunication.class)) {
            return "PreferredCommunication";
        } else if (clazz.equals(PostcodeCityStateMapping.class)) {
            return "PostcodeCityStateMapping";
        } else if (clazz.equals(PaymentMethod.class)) {
            return "PaymentMethod";
        } else if (clazz.equals(Occupation.class)) {
            return "Occupation";
        } else if (clazz.equals(IncomeRange.class)) {
            return "IncomeRange";
        } else if (clazz.equals(IdentityType.class)) {
            return "IdentityType";
        } else if (clazz.equals(HondaModel.class)) {
            return "HondaModel";
        } else if (clazz.equals(HCVehicleDetail.class)) {
            return "HCVehicleDetail";
        } else if (clazz.equals(GeoFencing.class)) {
            return "GeoFencing";
        } else if (clazz.equals(DealerTime.class)) {
            return "DealerTime";
        } else if (clazz.equals(DealerInfo.class)) {
            return "DealerInfo";
        } else if (clazz.equals(Dealer.class)) {
            return "Dealer";
        } else if (clazz.equals(CustomerCategory.class)) {
            return "CustomerCategory";
        } else if (clazz.equals(Country.class)) {
            return "Country";
        } else if (clazz.equals(ConfigData.class)) {
            return "ConfigData";
        } else if (clazz.equals(City.class)) {
            return "City";
        } else if (clazz.equals(CarBrandModel.class)) {
            return "CarBrandModel";
        } else if (clazz.equals(Avatar.class)) {
            return "Avatar";
        } else if (clazz.equals(AppointmentPUD.class)) {
            return "AppointmentPUD";
        } else if (clazz.equals(AppVersion.class)) {
            return "AppVersion";
        } else if (clazz.equals(AccountDeletionReason.class)) {
            return "AccountDeletionReason";
        } else if (clazz.equals(CancelRemark.class)) {
            // CancelRemark's name carries no package part either, even though the class sits in
            // another package. Short names must therefore stay unique across all models; otherwise
            // getClazzImpl would return only the first branch that matches the shared name.
            return "CancelRemark";
        } else {
            // Reached for a class that passes checkClass but is not one of the 38 models.
            throw getMissingProxyClassException(clazz);
        }
    }

    /**
     * Turns a short name back into its model class, the inverse of getSimpleClassNameImpl.
     * checkClassName validates the string before the chain. Matching uses String.equals, so it is
     * exact and case sensitive. PreBookCar returns PreBookCar.class, while prebookcar, or
     * PreBookCar with a trailing space, matches nothing and throws.
     */
    @SuppressWarnings("unchecked")
    @Override
    public Class<? extends RealmModel> getClazzImpl(String className) {
        checkClassName(className);

        // Prefix names do not confuse the chain. PreBookCarModel is tested before PreBookCar, but
        // equals compares whole strings, so the input PreBookCar fails that test and still reaches
        // its own branch two tests later.
        if (className.equals("PreBookState")) {
            return PreBookState.class;
        } else if (className.equals("PreBookDealer")) {
            return PreBookDealer.class;
        } else if (className.equals("PreBookCarModel")) {
            return PreBookCarModel.class;
        } else if (className.equals("PreBookCar")) {
            return PreBookCar.class;
        } else if (className.equals("VehicleDetailFull")) {
            return VehicleDetailFull.class;
        } else if (className.equals("UserRegistration")) {
            return UserRegistration.class;
        } else if (className.equals("UserProfileDetail")) {
            return UserProfileDetail.class;
        } else if (className.equals("Status")) {
            return Status.class;
        } else if (className.equals("State")) {
            return State.class;
        } else if (className.equals("SliderImage")) {
            return SliderImage.class;
        } else if (className.equals("ServiceType")) {
            return ServiceType.class;
        } else if (className.equals("Salutation")) {
            return Salutation.class;
        } else if (className.equals("RescheduleRemark")) {
            return RescheduleRemark.class;
        } else if (className.equals("RemoveReason")) {
            return RemoveReason.class;
        } else if (className.equals("RelationshipDetails")) {
            return RelationshipDetails.class;
        } else if (className.equals("Race")) {
            return Race.class;
        } else if (className.equals("PreferredCommunication")) {
            return PreferredCommunication.class;
        } else if (className.equals("PostcodeCityStateMapping")) {
            return PostcodeCityStateMapping.class;
        } else if (className.equals("PaymentMethod")) {
            return PaymentMethod.class;
        } else if (className.equals("Occupation")) {
            return Occupation.class;
        } else if (className.equals("IncomeRange")) {
            return IncomeRange.class;
        } else if (className.equals("IdentityType")) {
            return IdentityType.class;
        } else if (className.equals("HondaModel")) {
            return HondaModel.class;
        } else if (className.equals("HCVehicleDetail")) {
            return HCVehicleDetail.class;
        } else if (className.equals("GeoFencing")) {
            return GeoFencing.class;
        } else if (className.equals("DealerTime")) {
            return DealerTime.class;
        } else if (className.equals("DealerInfo")) {
            return DealerInfo.class;
        } else if (className.equals("Dealer")) {
            return Dealer.class;
        } else if (className.equals("CustomerCategory")) {
            return CustomerCategory.class;
        } else if (className.equals("Country")) {
            return Country.class;
        } else if (className.equals("ConfigData")) {
            return ConfigData.class;
        } else if (className.equals("City")) {
            return City.class;
        } else if (className.equals("CarBrandModel")) {
            return CarBrandModel.class;
        } else if (className.equals("Avatar")) {
            return Avatar.class;
        } else if (className.equals("AppointmentPUD")) {
            return AppointmentPUD.class;
        } else if (className.equals("AppVersion")) {
            return AppVersion.class;
        } else if (className.equals("AccountDeletionReason")) {
            return AccountDeletionReason.class;
        } else if (className.equals("CancelRemark")) {
            return CancelRemark.class;
        } else {
            // This overload of getMissingProxyClassException takes the name, not a Class, because
            // no class was found for it.
            throw getMissingProxyClassException(className);
        }
    }

    /**
     * Reports whether a model has a primary key. Unlike the other lookups it uses
     * isAssignableFrom, so a model class and its proxy subclass both give true. It makes no
     * checkClass call and has no throwing else, so a class that matches nothing yields false.
     * PaymentMethod and HCVehicleDetail are not in the chain; they get true only if one of the 36
     * listed classes is a supertype of theirs. A null clazz makes the first isAssignableFrom call
     * throw NullPointerException.
     */
    @Override
    public boolean hasPrimaryKeyImpl(Class<? extends RealmModel> clazz) {
        // The || chain stops at the first true. For PreBookState's proxy class, the first test
        // already returns true because the proxy extends PreBookState, and the other 35 tests
        // never run. A class unrelated to every listed model runs all 36 tests and gets false.
        return PreBookState.class.isAssignableFrom(clazz)
                || PreBookDealer.class.isAssignableFrom(clazz)
                || PreBookCarModel.class.isAssignableFrom(clazz)
                || PreBookCar.class.isAssignableFrom(clazz)
                || VehicleDetailFull.class.isAssignableFrom(clazz)
                || UserRegistration.class.isAssignableFrom(clazz)
                || UserProfileDetail.class.isAssignableFrom(clazz)
                || Status.class.isAssignableFrom(clazz)
                || State.class.isAssignableFrom(clazz)
                || SliderImage.class.isAssignableFrom(clazz)
                || ServiceType.class.isAssignableFrom(clazz)
                || Salutation.class.isAssignableFrom(clazz)
                || RescheduleRemark.class.isAssignableFrom(clazz)
                || RemoveReason.class.isAssignableFrom(clazz)
                || RelationshipDetails.class.isAssignableFrom(clazz)
                || Race.class.isAssignableFrom(clazz)
                || PreferredCommunication.class.isAssignableFrom(clazz)
                || PostcodeCityStateMapping.class.isAssignableFrom(clazz)
                || Occupation.class.isAssignableFrom(clazz)
                || IncomeRange.class.isAssignableFrom(clazz)
                || IdentityType.class.isAssignableFrom(clazz)
                || HondaModel.class.isAssignableFrom(clazz)
                || GeoFencing.class.isAssignableFrom(clazz)
                || DealerTime.class.isAssignableFrom(clazz)
                || DealerInfo.class.isAssignableFrom(clazz)
                || Dealer.class.isAssignableFrom(clazz)
                || CustomerCategory.class.isAssignableFrom(clazz)
                || Country.class.isAssignableFrom(clazz)
                || ConfigData.class.isAssignableFrom(clazz)
                || City.class.isAssignableFrom(clazz)
                || CarBrandModel.class.isAssignableFrom(clazz)
                || Avatar.class.isAssignableFrom(clazz)
                || AppointmentPUD.class.isAssignableFrom(clazz)
                || AppVersion.class.isAssignableFrom(clazz)
                || AccountDeletionReason.class.isAssignableFrom(clazz)
                || CancelRemark.class.isAssignableFrom(clazz);
    }

    /**
     * Builds the proxy object for a row of the given model. The proxies are made with no-argument
     * constructors, so the row's values travel through the library's object context rather than as
     * constructor arguments. The context is filled before construction and emptied afterwards.
     * baseRealm is typed Object and cast to BaseRealm, so any other type fails with
     * ClassCastException before a proxy is made, and the finally block still runs.
     */
    @Override
    public <E extends RealmModel> E newInstance(Class<E> clazz, Object baseRealm, Row row, ColumnInfo columnInfo, boolean acceptDefaultValue, List<String> excludeFields) {
        // The context object is fetched once and kept in a local, so the finally block empties the
        // same object that set filled, whatever happens in between.
        final BaseRealm.RealmObjectContext objectContext = BaseRealm.objectContext.get();
        try {
            // set comes before checkClass and the chain, so the constructor in any branch runs
            // while the context holds this call's realm, row, column info, default-value flag and
            // excluded fields. Moving it after the chain would build the proxy before these values
            // are in the context.
            objectContext.set((BaseRealm) baseRealm, row, columnInfo, acceptDefaultValue, excludeFields);
            // checkClass runs inside the try, so if it throws, the finally block still clears the
            // context that set has just filled.
            checkClass(clazz);

            if (clazz.equals(PreBookState.class)) {
                // clazz.cast succeeds because each proxy extends its model class. It turns the new
                // proxy into the caller's type E with a checked cast instead of an unchecked one.
                return clazz.cast(new com_ralvivia_HondaTouch_data_preBook_PreBookStateRealmProxy());
            } else if (clazz.equals(PreBookDealer.class)) {
                return clazz.cast(new com_ralvivia_HondaTouch_data_preBook_PreBookDealerRealmProxy());
            } else if (clazz.equals(PreBookCarModel.class)) {
                return clazz.cast(new com_ralvivia_HondaTouch_data_preBook_PreBookCarModelRealmProxy());
            } else if (clazz.equals(PreBookCar.class)) {
                return clazz.cast(new com_ralvivia_HondaTouch_data_preBook_PreBookCarRealmProxy());
            } else if (clazz.equals(VehicleDetailFull.class)) {
                return clazz.cast(new com_ralvivia_HondaTouch_data_VehicleDetailFullRealmProxy());
            } else if (clazz.equals(UserRegistration.class)) {
                return clazz.cast(new com_ralvivia_HondaTouch_data_UserRegistrationRealmProxy());
            } else if (clazz.equals(UserProfileDetail.class)) {
                return clazz.cast(new com_ralvivia_HondaTouch_data_UserProfileDetailRealmProxy());
            } else if (clazz.equals(Status.class)) {
                return clazz.cast(new com_ralvivia_HondaTouch_data_StatusRealmProxy());
            } else if (clazz.equals(State.class)) {
                return clazz.cast(new com_ralvivia_HondaTouch_data_StateRealmProxy());
            } else if (clazz.equals(SliderImage.class)) {
                return clazz.cast(new com_ralvivia_HondaTouch_data_SliderImageRealmProxy());
            } else if (clazz.equals(ServiceType.class)) {
                return clazz.cast(new com_ralvivia_HondaTouch_data_ServiceTypeRealmProxy());
            } else if (clazz.equals(Salutation.class)) {
                return clazz.cast(new com_ralvivia_HondaTouch_data_SalutationRealmProxy());
            } else if (clazz.equals(RescheduleRemark.class)) {
                return clazz.cast(new com_ralvivia_HondaTouch_data_RescheduleRemarkRealmProxy());
            } else if (clazz.equals(RemoveReason.class)) {
                return clazz.cast(new com_ralvivia_HondaTouch_data_RemoveReasonRealmProxy());
            } else if (clazz.equals(RelationshipDetails.class)) {
                return clazz.cast(new com_ralvivia_HondaTouch_data_RelationshipDetailsRealmProxy());
            } else if (clazz.equals(Race.class)) {
                return clazz.cast(new com_ralvivia_HondaTouch_data_RaceRealmProxy());
            } else if (clazz.equals(PreferredCommunication.class)) {
                return clazz.cast(new com_ralvivia_HondaTouch_data_PreferredCommunicationRealmProxy());
            } else if (clazz.equals(PostcodeCityStateMapping.class)) {
                return clazz.cast(new com_ralvivia_HondaTouch_data_PostcodeCityStateMappingRealmProxy());
            } else if (clazz.equals(PaymentMethod.class)) {
                return clazz.cast(new com_ralvivia_HondaTouch_data_PaymentMethodRealmProxy());
            } else if (clazz.equals(Occupation.class)) {
                return clazz.cast(new com_ralvivia_HondaTouch_data_OccupationRealmProxy());
            } else if (clazz.equals(IncomeRange.class)) {
                return clazz.cast(new com_ralvivia_HondaTouch_data_IncomeRangeRealmProxy());
            } else if (clazz.equals(IdentityType.class)) {
                return clazz.cast(new com_ralvivia_HondaTouch_data_IdentityTypeRealmProxy());
            } else if (clazz.equals(HondaModel.class)) {
                return clazz.cast(new com_ralvivia_HondaTouch_data_HondaModelRealmProxy());
            } else if (clazz.equals(HCVehicleDetail.class)) {
                return clazz.cast(new com_ralvivia_HondaTouch_data_HCVehicleDetailRealmProxy());
            } else if (clazz.equals(GeoFencing.class)) {
                return clazz.cast(new com_ralvivia_HondaTouch_data_GeoFencingRealmProxy());
            } else if (clazz.equals(DealerTime.class)) {
                return clazz.cast(new com_ralvivia_HondaTouch_data_DealerTimeRealmProxy());
            } else if (clazz.equals(DealerInfo.class)) {
                return clazz.cast(new com_ralvivia_HondaTouch_data_DealerInfoRealmProxy());
            } else if (clazz.equals(Dealer.class)) {
                return clazz.cast(new com_ralvivia_HondaTouch_data_DealerRealmProxy());
            } else if (clazz.equals(CustomerCategory.class)) {
                return clazz.cast(new com_ralvivia_HondaTouch_data_CustomerCategoryRealmProxy());
            } else if (clazz.equals(Country.class)) {
                return clazz.cast(new com_ralvivia_HondaTouch_data_CountryRealmProxy());
            } else if (clazz.equals(ConfigData.class)) {
                return clazz.cast(new com_ralvivia_HondaTouch_data_ConfigDataRealmProxy());
            } else if (clazz.equals(City.class)) {
                return clazz.cast(new com_ralvivia_HondaTouch_data_CityRealmProxy());
            } else if (clazz.equals(CarBrandModel.class)) {
                return clazz.cast(new com_ralvivia_HondaTouch_data_CarBrandModelRealmProxy());
            } else if (clazz.equals(Avatar.class)) {
                return clazz.cast(new com_ralvivia_HondaTouch_data_AvatarRealmProxy());
            } else if (clazz.equals(AppointmentPUD.class)) {
                return clazz.cast(new com_ralvivia_HondaTouch_data_AppointmentPUDRealmProxy());
            } else if (clazz.equals(AppVersion.class)) {
                return clazz.cast(new com_ralvivia_HondaTouch_data_AppVersionRealmProxy());
            } else if (clazz.equals(AccountDeletionReason.class)) {
                return clazz.cast(new com_ralvivia_HondaTouch_data_AccountDeletionReasonRealmProxy());
            } else if (clazz.equals(CancelRemark.class)) {
                // The CancelRemark proxy again has no data segment in its name; it is constructed
                // like every other proxy.
                return clazz.cast(new com_ralvivia_HondaTouch_CancelRemarkRealmProxy());
            } else {
                // An unknown class also leaves through the finally block, so the context is
                // cleared before the exception reaches the caller.
                throw getMissingProxyClassException(clazz);
            }
        } finally {
            // Clearing in finally stops values from this call from lingering in the context for
            // the next one, whether this call returned a proxy or threw.
            objectContext.clear();
        }
    }

    /**
     * Returns the same unmodifiable set on every call, not a copy. Callers share one instance and
     * cannot change it.
     */
    @Override
    public Set<Class<? extends RealmModel>> getModelClasses() {
        return MODEL_CLASSES;
    }

    /**
     * Hands an object to its model's proxy for copyOrUpdate, together with that model's column
     * info from the realm's schema. The update flag, cache and flags are forwarded unchanged, and
     * the proxy's result is cast back to E. No checkClass call is made. An object whose resolved
     * class is not one of the 38 models ends in getMissingProxyClassException.
     */
    @Override
    public <E extends RealmModel> E copyOrUpdate(Realm realm, E obj, boolean update, Map<RealmModel, RealmObjectProxy> cache, Set<ImportFlag> flags) {
        // This cast is correct because obj is either
        // generated by RealmProxy or the original type extending directly from RealmObject
        @SuppressWarnings("unchecked") Class<E> clazz = (Class<E>) ((obj instanceof RealmObjectProxy) ? obj.getClass().getSuperclass() : obj.getClass());

        // clazz resolves the same way for managed and unmanaged input. A managed PreBookState
        // arrives as its proxy, whose superclass is PreBookState, while an unmanaged one is
        // already PreBookState. Both match this first branch.
        if (clazz.equals(PreBookState.class)) {
            // Column info is read from the realm's schema for the model class and downcast to the
            // proxy's own ColumnInfo subtype. The downcast relies on that entry having been built
            // by the same proxy, which is where createColumnInfo above routes the request.
            return clazz.cast(com_ralvivia_HondaTouch_data_preBook_PreBookStateRealmProxy.copyOrUpdate(realm, (com_ralvivia_HondaTouch_data_preBook_PreBookStateRealmProxy.PreBookStateColumnInfo) realm.getSchema().getColumnInfo(PreBookState.class), (PreBookState) obj, update, cache, flags));
        } else if (clazz.equals(PreBookDealer.class)) {
            return clazz.cast(com_ralvivia_HondaTouch_data_preBook_PreBookDealerRealmProxy.copyOrUpdate(realm, (com_ralvivia_HondaTouch_data_preBook_PreBookDealerRealmProxy.PreBookDealerColumnInfo) realm.getSchema().getColumnInfo(PreBookDealer.class), (PreBookDealer) obj, update, cache, flags));
        } else if (clazz.equals(PreBookCarModel.class)) {
            return clazz.cast(com_ralvivia_HondaTouch_data_preBook_PreBookCarModelRealmProxy.copyOrUpdate(realm, (com_ralvivia_HondaTouch_data_preBook_PreBookCarModelRealmProxy.PreBookCarModelColumnInfo) realm.getSchema().getColumnInfo(PreBookCarModel.class), (PreBookCarModel) obj, update, cache, flags));
        } else if (clazz.equals(PreBookCar.class)) {
            return clazz.cast(com_ralvivia_HondaTouch_data_preBook_PreBookCarRealmProxy.copyOrUpdate(realm, (com_ralvivia_HondaTouch_data_preBook_PreBookCarRealmProxy.PreBookCarColumnInfo) realm.getSchema().getColumnInfo(PreBookCar.class), (PreBookCar) obj, update, cache, flags));
        } else if (clazz.equals(VehicleDetailFull.class)) {
            return clazz.cast(com_ralvivia_HondaTouch_data_VehicleDetailFullRealmProxy.copyOrUpdate(realm, (com_ralvivia_HondaTouch_data_VehicleDetailFullRealmProxy.VehicleDetailFullColumnInfo) realm.getSchema().getColumnInfo(VehicleDetailFull.class), (VehicleDetailFull) obj, update, cache, flags));
        } else if (clazz.equals(UserRegistration.class)) {
            return clazz.cast(com_ralvivia_HondaTouch_data_UserRegistrationRealmProxy.copyOrUpdate(realm, (com_ralvivia_HondaTouch_data_UserRegistrationRealmProxy.UserRegistrationColumnInfo) realm.getSchema().getColumnInfo(UserRegistration.class), (UserRegistration) obj, update, cache, flags));
        } else if (clazz.equals(UserProfileDetail.class)) {
            return clazz.cast(com_ralvivia_HondaTouch_data_UserProfileDetailRealmProxy.copyOrUpdate(realm, (com_ralvivia_HondaTouch_data_UserProfileDetailRealmProxy.UserProfileDetailColumnInfo) realm.getSchema().getColumnInfo(UserProfileDetail.class), (UserProfileDetail) obj, update, cache, flags));
        } else if (clazz.equals(Status.class)) {
            return clazz.cast(com_ralvivia_HondaTouch_data_StatusRealmProxy.copyOrUpdate(realm, (com_ralvivia_HondaTouch_data_StatusRealmProxy.StatusColumnInfo) realm.getSchema().getColumnInfo(Status.class), (Status) obj, update, cache, flags));
        } else if (clazz.equals(State.class)) {
            return clazz.cast(com_ralvivia_HondaTouch_data_StateRealmProxy.copyOrUpdate(realm, (com_ralvivia_HondaTouch_data_StateRealmProxy.StateColumnInfo) realm.getSchema().getColumnInfo(State.class), (State) obj, update, cache, flags));
        } else if (clazz.equals(SliderImage.class)) {
            return clazz.cast(com_ralvivia_HondaTouch_data_SliderImageRealmProxy.copyOrUpdate(realm, (com_ralvivia_HondaTouch_data_SliderImageRealmProxy.SliderImageColumnInfo) realm.getSchema().getColumnInfo(SliderImage.class), (SliderImage) obj, update, cache, flags));
        } else if (clazz.equals(ServiceType.class)) {
            return clazz.cast(com_ralvivia_HondaTouch_data_ServiceTypeRealmProxy.copyOrUpdate(realm, (com_ralvivia_HondaTouch_data_ServiceTypeRealmProxy.ServiceTypeColumnInfo) realm.getSchema().getColumnInfo(ServiceType.class), (ServiceType) obj, update, cache, flags));
        } else if (clazz.equals(Salutation.class)) {
            return clazz.cast(com_ralvivia_HondaTouch_data_SalutationRealmProxy.copyOrUpdate(realm, (com_ralvivia_HondaTouch_data_SalutationRealmProxy.SalutationColumnInfo) realm.getSchema().getColumnInfo(Salutation.class), (Salutation) obj, update, cache, flags));
        } else if (clazz.equals(RescheduleRemark.class)) {
            return clazz.cast(com_ralvivia_HondaTouch_data_RescheduleRemarkRealmProxy.copyOrUpdate(realm, (com_ralvivia_HondaTouch_data_RescheduleRemarkRealmProxy.RescheduleRemarkColumnInfo) realm.getSchema().getColumnInfo(RescheduleRemark.class), (RescheduleRemark) obj, update, cache, flags));
        } else if (clazz.equals(RemoveReason.class)) {
            return clazz.cast(com_ralvivia_HondaTouch_data_RemoveReasonRealmProxy.copyOrUpdate(realm, (com_ralvivia_HondaTouch_data_RemoveReasonRealmProxy.RemoveReasonColumnInfo) realm.getSchema().getColumnInfo(RemoveReason.class), (RemoveReason) obj, update, cache, flags));
        } else if (clazz.equals(RelationshipDetails.class)) {
            return clazz.cast(com_ralvivia_HondaTouch_data_RelationshipDetailsRealmProxy.copyOrUpdate(realm, (com_ralvivia_HondaTouch_data_RelationshipDetailsRealmProxy.RelationshipDetailsColumnInfo) realm.getSchema().getColumnInfo(RelationshipDetails.class), (RelationshipDetails) obj, update, cache, flags));
        } else if (clazz.equals(Race.class)) {
            return clazz.cast(com_ralvivia_HondaTouch_data_RaceRealmProxy.copyOrUpdate(realm, (com_ralvivia_HondaTouch_data_RaceRealmProxy.RaceColumnInfo) realm.getSchema().getColumnInfo(Race.class), (Race) obj, update, cache, flags));
        } else if (clazz.equals(PreferredCommunication.class)) {
            return clazz.cast(com_ralvivia_HondaTouch_data_PreferredCommunicationRealmProxy.copyOrUpdate(realm, (com_ralvivia_HondaTouch_data_PreferredCommunicationRealmProxy.PreferredCommunicationColumnInfo) realm.getSchema().getColumnInfo(PreferredCommunication.class), (PreferredCommunication) obj, update, cache, flags));
        } else if (clazz.equals(PostcodeCityStateMapping.class)) {
            return clazz.cast(com_ralvivia_HondaTouch_data_PostcodeCityStateMappingRealmProxy.copyOrUpdate(realm, (com_ralvivia_HondaTouch_data_PostcodeCityStateMappingRealmProxy.PostcodeCityStateMappingColumnInfo) realm.getSchema().getColumnInfo(PostcodeCityStateMapping.class), (PostcodeCityStateMapping) obj, update, cache, flags));
        } else if (clazz.equals(PaymentMethod.class)) {
            return clazz.cast(com_ralvivia_HondaTouch_data_PaymentMethodRealmProxy.copyOrUpdate(realm, (com_ralvivia_HondaTouch_data_PaymentMethodRealmProxy.PaymentMethodColumnInfo) realm.getSchema().getColumnInfo(PaymentMethod.class), (PaymentMethod) obj, update, cache, flags));
        } else if (clazz.equals(Occupation.class)) {
            return clazz.cast(com_ralvivia_HondaTouch_data_OccupationRealmProxy.copyOrUpdate(realm, (com_ralvivia_HondaTouch_data_OccupationRealmProxy.OccupationColumnInfo) realm.getSchema().getColumnInfo(Occupation.class), (Occupation) obj, update, cache, flags));
        } else if (clazz.equals(IncomeRange.class)) {
            return clazz.cast(com_ralvivia_HondaTouch_data_IncomeRangeRealmProxy.copyOrUpdate(realm, (com_ralvivia_HondaTouch_data_IncomeRangeRealmProxy.IncomeRangeColumnInfo) realm.getSchema().getColumnInfo(IncomeRange.class), (IncomeRange) obj, update, cache, flags));
        } else if (clazz.equals(IdentityType.class)) {
            return clazz.cast(com_ralvivia_HondaTouch_data_IdentityTypeRealmProxy.copyOrUpdate(realm, (com_ralvivia_HondaTouch_data_IdentityTypeRealmProxy.IdentityTypeColumnInfo) realm.getSchema().getColumnInfo(IdentityType.class), (IdentityType) obj, update, cache, flags));
        } else if (clazz.equals(HondaModel.class)) {
            return clazz.cast(com_ralvivia_HondaTouch_data_HondaModelRealmProxy.copyOrUpdate(realm, (com_ralvivia_HondaTouch_data_HondaModelRealmProxy.HondaModelColumnInfo) realm.getSchema().getColumnInfo(HondaModel.class), (HondaModel) obj, update, cache, flags));
        } else if (clazz.equals(HCVehicleDetail.class)) {
            return clazz.cast(com_ralvivia_HondaTouch_data_HCVehicleDetailRealmProxy.copyOrUpdate(realm, (com_ralvivia_HondaTouch_data_HCVehicleDetailRealmProxy.HCVehicleDetailColumnInfo) realm.getSchema().getColumnInfo(HCVehicleDetail.class), (HCVehicleDetail) obj, update, cache, flags));
        } else if (clazz.equals(GeoFencing.class)) {
            return clazz.cast(com_ralvivia_HondaTouch_data_GeoFencingRealmProxy.copyOrUpdate(realm, (com_ralvivia_HondaTouch_data_GeoFencingRealmProxy.GeoFencingColumnInfo) realm.getSchema().getColumnInfo(GeoFencing.class), (GeoFencing) obj, update, cache, flags));
        } else if (clazz.equals(DealerTime.class)) {
            return clazz.cast(com_ralvivia_HondaTouch_data_DealerTimeRealmProxy.copyOrUpdate(realm, (com_ralvivia_HondaTouch_data_DealerTimeRealmProxy.DealerTimeColumnInfo) realm.getSchema().getColumnInfo(DealerTime.class), (DealerTime) obj, update, cache, flags));
        } else if (clazz.equals(DealerInfo.class)) {
            return clazz.cast(com_ralvivia_HondaTouch_data_DealerInfoRealmProxy.copyOrUpdate(realm, (com_ralvivia_HondaTouch_data_DealerInfoRealmProxy.DealerInfoColumnInfo) realm.getSchema().getColumnInfo(DealerInfo.class), (DealerInfo) obj, update, cache, flags));
        } else if (clazz.equals(Dealer.class)) {
            return clazz.cast(com_ralvivia_HondaTouch_data_DealerRealmProxy.copyOrUpdate(realm, (com_ralvivia_HondaTouch_data_DealerRealmProxy.DealerColumnInfo) realm.getSchema().getColumnInfo(Dealer.class), (Dealer) obj, update, cache, flags));
        } else if (clazz.equals(CustomerCategory.class)) {
            return clazz.cast(com_ralvivia_HondaTouch_data_CustomerCategoryRealmProxy.copyOrUpdate(realm, (com_ralvivia_HondaTouch_data_CustomerCategoryRealmProxy.CustomerCategoryColumnInfo) realm.getSchema().getColumnInfo(CustomerCategory.class), (CustomerCategory) obj, update, cache, flags));
        } else if (clazz.equals(Country.class)) {
            return clazz.cast(com_ralvivia_HondaTouch_data_CountryRealmProxy.copyOrUpdate(realm, (com_ralvivia_HondaTouch_data_CountryRealmProxy.CountryColumnInfo) realm.getSchema().getColumnInfo(Country.class), (Country) obj, update, cache, flags));
        } else if (clazz.equals(ConfigData.class)) {
            return clazz.cast(com_ralvivia_HondaTouch_data_ConfigDataRealmProxy.copyOrUpdate(realm, (com_ralvivia_HondaTouch_data_ConfigDataRealmProxy.ConfigDataColumnInfo) realm.getSchema().getColumnInfo(ConfigData.class), (ConfigData) obj, update, cache, flags));
        } else if (clazz.equals(City.class)) {
            return clazz.cast(com_ralvivia_HondaTouch_data_CityRealmProxy.copyOrUpdate(realm, (com_ralvivia_HondaTouch_data_CityRealmProxy.CityColumnInfo) realm.getSchema().getColumnInfo(City.class), (City) obj, update, cache, flags));
        } else if (clazz.equals(CarBrandModel.class)) {
            return clazz.cast(com_ralvivia_HondaTouch_data_CarBrandModelRealmProxy.copyOrUpdate(realm, (com_ralvivia_HondaTouch_data_CarBrandModelRealmProxy.CarBrandModelColumnInfo) realm.getSchema().getColumnInfo(CarBrandModel.class), (CarBrandModel) obj, update, cache, flags));
        } else if (clazz.equals(Avatar.class)) {
            return clazz.cast(com_ralvivia_HondaTouch_data_AvatarRealmProxy.copyOrUpdate(realm, (com_ralvivia_HondaTouch_data_AvatarRealmProxy.AvatarColumnInfo) realm.getSchema().getColumnInfo(Avatar.class), (Avatar) obj, update, cache, flags));
        } else if (clazz.equals(AppointmentPUD.class)) {
            return clazz.cast(com_ralvivia_HondaTouch_data_AppointmentPUDRealmProxy.copyOrUpdate(realm, (com_ralvivia_HondaTouch_data_AppointmentPUDRealmProxy.AppointmentPUDColumnInfo) realm.getSchema().getColumnInfo(AppointmentPUD.class), (AppointmentPUD) obj, update, cache, flags));
        } else if (clazz.equals(AppVersion.class)) {
            return clazz.cast(com_ralvivia_HondaTouch_data_AppVersionRealmProxy.copyOrUpdate(realm, (com_ralvivia_HondaTouch_data_AppVersionRealmProxy.AppVersionColumnInfo) realm.getSchema().getColumnInfo(AppVersion.class), (AppVersion) obj, update, cache, flags));
        } else if (clazz.equals(AccountDeletionReason.class)) {
            return clazz.cast(com_ralvivia_HondaTouch_data_AccountDeletionReasonRealmProxy.copyOrUpdate(realm, (com_ralvivia_HondaTouch_data_AccountDeletionReasonRealmProxy.AccountDeletionReasonColumnInfo) realm.getSchema().getColumnInfo(AccountDeletionReason.class), (AccountDeletionReason) obj, update, cache, flags));
        } else if (clazz.equals(CancelRemark.class)) {
            // CancelRemark uses the proxy without the data segment, with the
            // CancelRemarkColumnInfo type nested in it.
            return clazz.cast(com_ralvivia_HondaTouch_CancelRemarkRealmProxy.copyOrUpdate(realm, (com_ralvivia_HondaTouch_CancelRemarkRealmProxy.CancelRemarkColumnInfo) realm.getSchema().getColumnInfo(CancelRemark.class), (CancelRemark) obj, update, cache, flags));
        } else {
            // Reached when the resolved class is none of the 38 models. The object is never
            // inspected beyond its class, so nothing is copied for it.
            throw getMissingProxyClassException(clazz);
        }
    }

    /**
     * Inserts one object through its model's proxy and returns the long the proxy produces. The
     * class is resolved as in copyOrUpdate, so managed and unmanaged objects of the same model
     * take the same branch. cache comes from the caller and is passed through untouched here.
     */
    @Override
    public long insert(Realm realm, RealmModel object, Map<RealmModel, Long> cache) {
        // Class<?> is enough here because only equals tests follow. copyOrUpdate needs Class<E>
        // because it casts its result to E.
        Class<?> realmClass = ((object instanceof RealmObjectProxy) ? object.getClass().getSuperclass() : object.getClass());

        if (realmClass.equals(PreBookState.class)) {
            // The long returned by the proxy is passed back unchanged; this method adds no value
            // of its own.
            return com_ralvivia_HondaTouch_data_preBook_PreBookStateRealmProxy.insert(realm, (PreBookState) object, cache);
        } else if (realmClass.equals(PreBookDealer.class)) {
            return com_ralvivia_HondaTouch_data_preBook_PreBookDealerRealmProxy.insert(realm, (PreBookDealer) object, cache);
        } else if (realmClass.equals(PreBookCarModel.class)) {
            return com_ralvivia_HondaTouch_data_preBook_PreBookCarModelRealmProxy.insert(realm, (PreBookCarModel) object, cache);
        } else if (realmClass.equals(PreBookCar.class)) {
            return com_ralvivia_HondaTouch_data_preBook_PreBookCarRealmProxy.insert(realm, (PreBookCar) object, cache);
        } else if (realmClass.equals(VehicleDetailFull.class)) {
            return com_ralvivia_HondaTouch_data_VehicleDetailFullRealmProxy.insert(realm, (VehicleDetailFull) object, cache);
        } else if (realmClass.equals(UserRegistration.class)) {
            return com_ralvivia_HondaTouch_data_UserRegistrationRealmProxy.insert(realm, (UserRegistration) object, cache);
        } else if (realmClass.equals(UserProfileDetail.class)) {
            return com_ralvivia_HondaTouch_data_UserProfileDetailRealmProxy.insert(realm, (UserProfileDetail) object, cache);
        } else if (realmClass.equals(Status.class)) {
            return com_ralvivia_HondaTouch_data_StatusRealmProxy.insert(realm, (Status) object, cache);
        } else if (realmClass.equals(State.class)) {
            return com_ralvivia_HondaTouch_data_StateRealmProxy.insert(realm, (State) object, cache);
        } else if (realmClass.equals(SliderImage.class)) {
            return com_ralvivia_HondaTouch_data_SliderImageRealmProxy.insert(realm, (SliderImage) object, cache);
        } else if (realmClass.equals(ServiceType.class)) {
            return com_ralvivia_HondaTouch_data_ServiceTypeRealmProxy.insert(realm, (ServiceType) object, cache);
        } else if (realmClass.equals(Salutation.class)) {
            return com_ralvivia_HondaTouch_data_SalutationRealmProxy.insert(realm, (Salutation) object, cache);
        } else if (realmClass.equals(RescheduleRemark.class)) {
            return com_ralvivia_HondaTouch_data_RescheduleRemarkRealmProxy.insert(realm, (RescheduleRemark) object, cache);
        } else if (realmClass.equals(RemoveReason.class)) {
            return com_ralvivia_HondaTouch_data_RemoveReasonRealmProxy.insert(realm, (RemoveReason) object, cache);
        } else if (realmClass.equals(RelationshipDetails.class)) {
            return com_ralvivia_HondaTouch_data_RelationshipDetailsRealmProxy.insert(realm, (RelationshipDetails) object, cache);
        } else if (realmClass.equals(Race.class)) {
            return com_ralvivia_HondaTouch_data_RaceRealmProxy.insert(realm, (Race) object, cache);
        } else if (realmClass.equals(PreferredCommunication.class)) {
            return com_ralvivia_HondaTouch_data_PreferredCommunicationRealmProxy.insert(realm, (PreferredCommunication) object, cache);
        } else if (realmClass.equals(PostcodeCityStateMapping.class)) {
            return com_ralvivia_HondaTouch_data_PostcodeCityStateMappingRealmProxy.insert(realm, (PostcodeCityStateMapping) object, cache);
        } else if (realmClass.equals(PaymentMethod.class)) {
            return com_ralvivia_HondaTouch_data_PaymentMethodRealmProxy.insert(realm, (PaymentMethod) object, cache);
        } else if (realmClass.equals(Occupation.class)) {
            return com_ralvivia_HondaTouch_data_OccupationRealmProxy.insert(realm, (Occupation) object, cache);
        } else if (realmClass.equals(IncomeRange.class)) {
            return com_ralvivia_HondaTouch_data_IncomeRangeRealmProxy.insert(realm, (IncomeRange) object, cache);
        } else if (realmClass.equals(IdentityType.class)) {
            return com_ralvivia_HondaTouch_data_IdentityTypeRealmProxy.insert(realm, (IdentityType) object, cache);
        } else if (realmClass.equals(HondaModel.class)) {
            return com_ralvivia_HondaTouch_data_HondaModelRealmProxy.insert(realm, (HondaModel) object, cache);
        } else if (realmClass.equals(HCVehicleDetail.class)) {
            return com_ralvivia_HondaTouch_data_HCVehicleDetailRealmProxy.insert(realm, (HCVehicleDetail) object, cache);
        } else if (realmClass.equals(GeoFencing.class)) {
            return com_ralvivia_HondaTouch_data_GeoFencingRealmProxy.insert(realm, (GeoFencing) object, cache);
        } else if (realmClass.equals(DealerTime.class)) {
            return com_ralvivia_HondaTouch_data_DealerTimeRealmProxy.insert(realm, (DealerTime) object, cache);
        } else if (realmClass.equals(DealerInfo.class)) {
            return com_ralvivia_HondaTouch_data_DealerInfoRealmProxy.insert(realm, (DealerInfo) object, cache);
        } else if (realmClass.equals(Dealer.class)) {
            return com_ralvivia_HondaTouch_data_DealerRealmProxy.insert(realm, (Dealer) object, cache);
        } else if (realmClass.equals(CustomerCategory.class)) {
            return com_ralvivia_HondaTouch_data_CustomerCategoryRealmProxy.insert(realm, (CustomerCategory) object, cache);
        } else if (realmClass.equals(Country.class)) {
            return com_ralvivia_HondaTouch_data_CountryRealmProxy.insert(realm, (Country) object, cache);
        } else if (realmClass.equals(ConfigData.class)) {
            return com_ralvivia_HondaTouch_data_ConfigDataRealmProxy.insert(realm, (ConfigData) object, cache);
        } else if (realmClass.equals(City.class)) {
            return com_ralvivia_HondaTouch_data_CityRealmProxy.insert(realm, (City) object, cache);
        } else if (realmClass.equals(CarBrandModel.class)) {
            return com_ralvivia_HondaTouch_data_CarBrandModelRealmProxy.insert(realm, (CarBrandModel) object, cache);
        } else if (realmClass.equals(Avatar.class)) {
            return com_ralvivia_HondaTouch_data_AvatarRealmProxy.insert(realm, (Avatar) object, cache);
        } else if (realmClass.equals(AppointmentPUD.class)) {
            return com_ralvivia_HondaTouch_data_AppointmentPUDRealmProxy.insert(realm, (AppointmentPUD) object, cache);
        } else if (realmClass.equals(AppVersion.class)) {
            return com_ralvivia_HondaTouch_data_AppVersionRealmProxy.insert(realm, (AppVersion) object, cache);
        } else if (realmClass.equals(AccountDeletionReason.class)) {
            return com_ralvivia_HondaTouch_data_AccountDeletionReasonRealmProxy.insert(realm, (AccountDeletionReason) object, cache);
        } else if (realmClass.equals(CancelRemark.class)) {
            return com_ralvivia_HondaTouch_CancelRemarkRealmProxy.insert(realm, (CancelRemark) object, cache);
        } else {
            // An object of a class outside the 38 models throws before any proxy insert is called,
            // so this method writes nothing for it.
            throw getMissingProxyClassException(realmClass);
        }
    }

    /**
     * Inserts a whole collection, taking the model class from the first element only. That element
     * goes through the single-object proxy insert. Then the iterator, already past it, is handed
     * to the same proxy's iterator insert for the rest. Every later element is therefore routed to
     * the first element's proxy, so the collection is expected to hold one model class. An empty
     * collection writes nothing and throws nothing.
     */
    @Override
    public void insert(Realm realm, Collection<? extends RealmModel> objects) {
        // One iterator serves both stages, so the proxy's iterator-based insert continues from
        // where this method left off instead of starting over.
        Iterator<? extends RealmModel> iterator = objects.iterator();
        RealmModel object = null;
        // The cache is sized from the element count; for 10 objects HashMap starts with 16 slots
        // and a threshold of 12. If the proxies store more entries, the map resizes as usual. One
        // map is shared by the first element and all the rest.
        Map<RealmModel, Long> cache = new HashMap<>(objects.size());
        // With no elements this test fails, and the method returns having allocated only the
        // iterator and the empty cache.
        if (iterator.hasNext()) {
            //  access the first element to figure out the clazz for the routing below
            object = iterator.next();
            // This cast is correct because obj is either
            // generated by RealmProxy or the original type extending directly from RealmObject
            @SuppressWarnings("unchecked") Class<? extends RealmModel> clazz = (Class<? extends RealmModel>) ((object instanceof RealmObjectProxy) ? object.getClass().getSuperclass() : object.getClass());

            // A null first element fails before this chain. instanceof is false for null, so
            // object.getClass() on the line above throws NullPointerException.
            if (clazz.equals(PreBookState.class)) {
                com_ralvivia_HondaTouch_data_preBook_PreBookStateRealmProxy.insert(realm, (PreBookState) object, cache);
            } else if (clazz.equals(PreBookDealer.class)) {
                com_ralvivia_HondaTouch_data_preBook_PreBookDealerRealmProxy.insert(realm, (PreBookDealer) object, cache);
            } else if (clazz.equals(PreBookCarModel.class)) {
                com_ralvivia_HondaTouch_data_preBook_PreBookCarModelRealmProxy.insert(realm, (PreBookCarModel) object, cache);
            } else if (clazz.equals(PreBookCar.class)) {
                com_ralvivia_HondaTouch_data_preBook_PreBookCarRealmProxy.insert(realm, (PreBookCar) object, cache);
            } else if (clazz.equals(VehicleDetailFull.class)) {
                com_ralvivia_HondaTouch_data_VehicleDetailFullRealmProxy.insert(realm, (VehicleDetailFull) object, cache);
            } else if (clazz.equals(UserRegistration.class)) {
                com_ralvivia_HondaTouch_data_UserRegistrationRealmProxy.insert(realm, (UserRegistration) object, cache);
            } else if (clazz.equals(UserProfileDetail.class)) {
                com_ralvivia_HondaTouch_data_UserProfileDetailRealmProxy.insert(realm, (UserProfileDetail) object, cache);
            } else if (clazz.equals(Status.class)) {
                com_ralvivia_HondaTouch_data_StatusRealmProxy.insert(realm, (Status) object, cache);
            } else if (clazz.equals(State.class)) {
                com_ralvivia_HondaTouch_data_StateRealmProxy.insert(realm, (State) object, cache);
            } else if (clazz.equals(SliderImage.class)) {
                com_ralvivia_HondaTouch_data_SliderImageRealmProxy.insert(realm, (SliderImage) object, cache);
            } else if (clazz.equals(ServiceType.class)) {
                com_ralvivia_HondaTouch_data_ServiceTypeRealmProxy.insert(realm, (ServiceType) object, cache);
            } else if (clazz.equals(Salutation.class)) {
                com_ralvivia_HondaTouch_data_SalutationRealmProxy.insert(realm, (Salutation) object, cache);
            } else if (clazz.equals(RescheduleRemark.class)) {
                com_ralvivia_HondaTouch_data_RescheduleRemarkRealmProxy.insert(realm, (RescheduleRemark) object, cache);
            } else if (clazz.equals(RemoveReason.class)) {
                com_ralvivia_HondaTouch_data_RemoveReasonRealmProxy.insert(realm, (RemoveReason) object, cache);
            } else if (clazz.equals(RelationshipDetails.class)) {
                com_ralvivia_HondaTouch_data_RelationshipDetailsRealmProxy.insert(realm, (RelationshipDetails) object, cache);
            } else if (clazz.equals(Race.class)) {
                com_ralvivia_HondaTouch_data_RaceRealmProxy.insert(realm, (Race) object, cache);
            } else if (clazz.equals(PreferredCommunication.class)) {
                com_ralvivia_HondaTouch_data_PreferredCommunicationRealmProxy.insert(realm, (PreferredCommunication) object, cache);
            } else if (clazz.equals(PostcodeCityStateMapping.class)) {
                com_ralvivia_HondaTouch_data_PostcodeCityStateMappingRealmProxy.insert(realm, (PostcodeCityStateMapping) object, cache);
            } else if (clazz.equals(PaymentMethod.class)) {
                com_ralvivia_HondaTouch_data_PaymentMethodRealmProxy.insert(realm, (PaymentMethod) object, cache);
            } else if (clazz.equals(Occupation.class)) {
                com_ralvivia_HondaTouch_data_OccupationRealmProxy.insert(realm, (Occupation) object, cache);
            } else if (clazz.equals(IncomeRange.class)) {
                com_ralvivia_HondaTouch_data_IncomeRangeRealmProxy.insert(realm, (IncomeRange) object, cache);
            } else if (clazz.equals(IdentityType.class)) {
                com_ralvivia_HondaTouch_data_IdentityTypeRealmProxy.insert(realm, (IdentityType) object, cache);
            } else if (clazz.equals(HondaModel.class)) {
                com_ralvivia_HondaTouch_data_HondaModelRealmProxy.insert(realm, (HondaModel) object, cache);
            } else if (clazz.equals(HCVehicleDetail.class)) {
                com_ralvivia_HondaTouch_data_HCVehicleDetailRealmProxy.insert(realm, (HCVehicleDetail) object, cache);
            } else if (clazz.equals(GeoFencing.class)) {
                com_ralvivia_HondaTouch_data_GeoFencingRealmProxy.insert(realm, (GeoFencing) object, cache);
            } else if (clazz.equals(DealerTime.class)) {
                com_ralvivia_HondaTouch_data_DealerTimeRealmProxy.insert(realm, (DealerTime) object, cache);
            } else if (clazz.equals(DealerInfo.class)) {
                com_ralvivia_HondaTouch_data_DealerInfoRealmProxy.insert(realm, (DealerInfo) object, cache);
            } else if (clazz.equals(Dealer.class)) {
                com_ralvivia_HondaTouch_data_DealerRealmProxy.insert(realm, (Dealer) object, cache);
            } else if (clazz.equals(CustomerCategory.class)) {
                com_ralvivia_HondaTouch_data_CustomerCategoryRealmProxy.insert(realm, (CustomerCategory) object, cache);
            } else if (clazz.equals(Country.class)) {
                com_ralvivia_HondaTouch_data_CountryRealmProxy.insert(realm, (Country) object, cache);
            } else if (clazz.equals(ConfigData.class)) {
                com_ralvivia_HondaTouch_data_ConfigDataRealmProxy.insert(realm, (ConfigData) object, cache);
            } else if (clazz.equals(City.class)) {
                com_ralvivia_HondaTouch_data_CityRealmProxy.insert(realm, (City) object, cache);
            } else if (clazz.equals(CarBrandModel.class)) {
                com_ralvivia_HondaTouch_data_CarBrandModelRealmProxy.insert(realm, (CarBrandModel) object, cache);
            } else if (clazz.equals(Avatar.class)) {
                com_ralvivia_HondaTouch_data_AvatarRealmProxy.insert(realm, (Avatar) object, cache);
            } else if (clazz.equals(AppointmentPUD.class)) {
                com_ralvivia_HondaTouch_data_AppointmentPUDRealmProxy.insert(realm, (AppointmentPUD) object, cache);
            } else if (clazz.equals(AppVersion.class)) {
                com_ralvivia_HondaTouch_data_AppVersionRealmProxy.insert(realm, (AppVersion) object, cache);
            } else if (clazz.equals(AccountDeletionReason.class)) {
                com_ralvivia_HondaTouch_data_AccountDeletionReasonRealmProxy.insert(realm, (AccountDeletionReason) object, cache);
            } else if (clazz.equals(CancelRemark.class)) {
                // The single-object CancelRemark insert, through the proxy whose name lacks the
                // data segment.
                com_ralvivia_HondaTouch_CancelRemarkRealmProxy.insert(realm, (CancelRemark) object, cache);
            } else {
                throw getMissingProxyClassException(clazz);
            }
            // Worked example: for three City objects, the first is inserted above and the iterator
            // has two left. This test is true, and the City proxy's iterator insert takes both
            // with the same cache. For a one-element collection the test is false and the method
            // ends after the first insert.
            if (iterator.hasNext()) {
                if (clazz.equals(PreBookState.class)) {
                    // The iterator itself is passed, so this method builds no second collection
                    // and reads no further elements itself.
                    com_ralvivia_HondaTouch_data_preBook_PreBookStateRealmProxy.insert(realm, iterator, cache);
                } else if (clazz.equals(PreBookDealer.class)) {
                    com_ralvivia_HondaTouch_data_preBook_PreBookDealerRealmProxy.insert(realm, iterator, cache);
                } else if (clazz.equals(PreBookCarModel.class)) {
                    com_ralvivia_HondaTouch_data_preBook_PreBookCarModelRealmProxy.insert(realm, iterator, cache);
                } else if (clazz.equals(PreBookCar.class)) {
                    com_ralvivia_HondaTouch_data_preBook_PreBookCarRealmProxy.insert(realm, iterator, cache);
                } else if (clazz.equals(VehicleDetailFull.class)) {
                    com_ralvivia_HondaTouch_data_VehicleDetailFullRealmProxy.insert(realm, iterator, cache);
                } else if (clazz.equals(UserRegistration.class)) {
                    com_ralvivia_HondaTouch_data_UserRegistrationRealmProxy.insert(realm, iterator, cache);
                } else if (clazz.equals(UserProfileDetail.class)) {
                    com_ralvivia_HondaTouch_data_UserProfileDetailRealmProxy.insert(realm, iterator, cache);
                } else if (clazz.equals(Status.class)) {
                    com_ralvivia_HondaTouch_data_StatusRealmProxy.insert(realm, iterator, cache);
                } else if (clazz.equals(State.class)) {
                    com_ralvivia_HondaTouch_data_StateRealmProxy.insert(realm, iterator, cache);
                } else if (clazz.equals(SliderImage.class)) {
                    com_ralvivia_HondaTouch_data_SliderImageRealmProxy.insert(realm, iterator, cache);
                } else if (clazz.equals(ServiceType.class)) {
                    com_ralvivia_HondaTouch_data_ServiceTypeRealmProxy.insert(realm, iterator, cache);
                } else if (clazz.equals(Salutation.class)) {
                    com_ralvivia_HondaTouch_data_SalutationRealmProxy.insert(realm, iterator, cache);
                } else if (clazz.equals(RescheduleRemark.class)) {
                    com_ralvivia_HondaTouch_data_RescheduleRemarkRealmProxy.insert(realm, iterator, cache);
                } else if (clazz.equals(RemoveReason.class)) {
                    com_ralvivia_HondaTouch_data_RemoveReasonRealmProxy.insert(realm, iterator, cache);
                } else if (clazz.equals(RelationshipDetails.class)) {
                    com_ralvivia_HondaTouch_data_RelationshipDetailsRealmProxy.insert(realm, iterator, cache);
                } else if (clazz.equals(Race.class)) {
                    com_ralvivia_HondaTouch_data_RaceRealmProxy.insert(realm, iterator, cache);
                } else if (clazz.equals(PreferredCommunication.class)) {
                    com_ralvivia_HondaTouch_data_PreferredCommunicationRealmProxy.insert(realm, iterator, cache);
                } else if (clazz.equals(PostcodeCityStateMapping.class)) {
                    com_ralvivia_HondaTouch_data_PostcodeCityStateMappingRealmProxy.insert(realm, iterator, cache);
                } else if (clazz.equals(PaymentMethod.class)) {
                    com_ralvivia_HondaTouch_data_PaymentMethodRealmProxy.insert(realm, iterator, cache);
                } else if (clazz.equals(Occupation.class)) {
                    com_ralvivia_HondaTouch_data_OccupationRealmProxy.insert(realm, iterator, cache);
                } else if (clazz.equals(IncomeRange.class)) {
                    com_ralvivia_HondaTouch_data_IncomeRangeRealmProxy.insert(realm, iterator, cache);
                } else if (clazz.equals(IdentityType.class)) {
                    com_ralvivia_HondaTouch_data_IdentityTypeRealmProxy.insert(realm, iterator, cache);
                } else if (clazz.equals(HondaModel.class)) {
                    com_ralvivia_HondaTouch_data_HondaModelRealmProxy.insert(realm, iterator, cache);
                } else if (clazz.equals(HCVehicleDetail.class)) {
                    com_ralvivia_HondaTouch_data_HCVehicleDetailRealmProxy.insert(realm, iterator, cache);
                } else if (clazz.equals(GeoFencing.class)) {
                    com_ralvivia_HondaTouch_data_GeoFencingRealmProxy.insert(realm, iterator, cache);
                } else if (clazz.equals(DealerTime.class)) {
                    com_ralvivia_HondaTouch_data_DealerTimeRealmProxy.insert(realm, iterator, cache);
                } else if (clazz.equals(DealerInfo.class)) {
                    com_ralvivia_HondaTouch_data_DealerInfoRealmProxy.insert(realm, iterator, cache);
                } else if (clazz.equals(Dealer.class)) {
                    com_ralvivia_HondaTouch_data_DealerRealmProxy.insert(realm, iterator, cache);
                } else if (clazz.equals(CustomerCategory.class)) {
                    com_ralvivia_HondaTouch_data_CustomerCategoryRealmProxy.insert(realm, iterator, cache);
                } else if (clazz.equals(Country.class)) {
                    com_ralvivia_HondaTouch_data_CountryRealmProxy.insert(realm, iterator, cache);
                } else if (clazz.equals(ConfigData.class)) {
                    com_ralvivia_HondaTouch_data_ConfigDataRealmProxy.insert(realm, iterator, cache);
                } else if (clazz.equals(City.class)) {
                    com_ralvivia_HondaTouch_data_CityRealmProxy.insert(realm, iterator, cache);
                } else if (clazz.equals(CarBrandModel.class)) {
                    com_ralvivia_HondaTouch_data_CarBrandModelRealmProxy.insert(realm, iterator, cache);
                } else if (clazz.equals(Avatar.class)) {
                    com_ralvivia_HondaTouch_data_AvatarRealmProxy.insert(realm, iterator, cache);
                } else if (clazz.equals(AppointmentPUD.class)) {
                    com_ralvivia_HondaTouch_data_AppointmentPUDRealmProxy.insert(realm, iterator, cache);
                } else if (clazz.equals(AppVersion.class)) {
                    com_ralvivia_HondaTouch_data_AppVersionRealmProxy.insert(realm, iterator, cache);
                } else if (clazz.equals(AccountDeletionReason.class)) {
                    com_ralvivia_HondaTouch_data_AccountDeletionReasonRealmProxy.insert(realm, iterator, cache);
                } else if (clazz.equals(CancelRemark.class)) {
                    com_ralvivia_HondaTouch_CancelRemarkRealmProxy.insert(realm, iterator, cache);
                } else {
                    throw getMissingProxyClassException(clazz);
                }
            }
        }
    }

    /**
     * Insert-or-update for one object, routed like insert: the class comes from the object, or
     * from its superclass when it is a proxy, then the matching proxy's insertOrUpdate is called.
     * The long the proxy returns is passed back unchanged. The collection overload below calls the
     * proxies directly rather than this method, but hands them one shared cache in the same way.
     */
    @Override
    public long insertOrUpdate(Realm realm, RealmModel obj, Map<RealmModel, Long> cache) {
        // Resolving to the model class means a managed object and an unmanaged instance of the
        // same model land in the same branch.
        Class<?> realmClass = ((obj instanceof RealmObjectProxy) ? obj.getClass().getSuperclass() : obj.getClass());

        if (realmClass.equals(PreBookState.class)) {
            // Whether a row is inserted or updated is decided in the proxy. This method forwards
            // the object and cache without looking at any field values.
            return com_ralvivia_HondaTouch_data_preBook_PreBookStateRealmProxy.insertOrUpdate(realm, (PreBookState) obj, cache);
        } else if (realmClass.equals(PreBookDealer.class)) {
            return com_ralvivia_HondaTouch_data_preBook_PreBookDealerRealmProxy.insertOrUpdate(realm, (PreBookDealer) obj, cache);
        } else if (realmClass.equals(PreBookCarModel.class)) {
            return com_ralvivia_HondaTouch_data_preBook_PreBookCarModelRealmProxy.insertOrUpdate(realm, (PreBookCarModel) obj, cache);
        } else if (realmClass.equals(PreBookCar.class)) {
            return com_ralvivia_HondaTouch_data_preBook_PreBookCarRealmProxy.insertOrUpdate(realm, (PreBookCar) obj, cache);
        } else if (realmClass.equals(VehicleDetailFull.class)) {
            return com_ralvivia_HondaTouch_data_VehicleDetailFullRealmProxy.insertOrUpdate(realm, (VehicleDetailFull) obj, cache);
        } else if (realmClass.equals(UserRegistration.class)) {
            return com_ralvivia_HondaTouch_data_UserRegistrationRealmProxy.insertOrUpdate(realm, (UserRegistration) obj, cache);
        } else if (realmClass.equals(UserProfileDetail.class)) {
            return com_ralvivia_HondaTouch_data_UserProfileDetailRealmProxy.insertOrUpdate(realm, (UserProfileDetail) obj, cache);
        } else if (realmClass.equals(Status.class)) {
            return com_ralvivia_HondaTouch_data_StatusRealmProxy.insertOrUpdate(realm, (Status) obj, cache);
        } else if (realmClass.equals(State.class)) {
            return com_ralvivia_HondaTouch_data_StateRealmProxy.insertOrUpdate(realm, (State) obj, cache);
        } else if (realmClass.equals(SliderImage.class)) {
            return com_ralvivia_HondaTouch_data_SliderImageRealmProxy.insertOrUpdate(realm, (SliderImage) obj, cache);
        } else if (realmClass.equals(ServiceType.class)) {
            return com_ralvivia_HondaTouch_data_ServiceTypeRealmProxy.insertOrUpdate(realm, (ServiceType) obj, cache);
        } else if (realmClass.equals(Salutation.class)) {
            return com_ralvivia_HondaTouch_data_SalutationRealmProxy.insertOrUpdate(realm, (Salutation) obj, cache);
        } else if (realmClass.equals(RescheduleRemark.class)) {
            return com_ralvivia_HondaTouch_data_RescheduleRemarkRealmProxy.insertOrUpdate(realm, (RescheduleRemark) obj, cache);
        } else if (realmClass.equals(RemoveReason.class)) {
            return com_ralvivia_HondaTouch_data_RemoveReasonRealmProxy.insertOrUpdate(realm, (RemoveReason) obj, cache);
        } else if (realmClass.equals(RelationshipDetails.class)) {
            return com_ralvivia_HondaTouch_data_RelationshipDetailsRealmProxy.insertOrUpdate(realm, (RelationshipDetails) obj, cache);
        } else if (realmClass.equals(Race.class)) {
            return com_ralvivia_HondaTouch_data_RaceRealmProxy.insertOrUpdate(realm, (Race) obj, cache);
        } else if (realmClass.equals(PreferredCommunication.class)) {
            return com_ralvivia_HondaTouch_data_PreferredCommunicationRealmProxy.insertOrUpdate(realm, (PreferredCommunication) obj, cache);
        } else if (realmClass.equals(PostcodeCityStateMapping.class)) {
            return com_ralvivia_HondaTouch_data_PostcodeCityStateMappingRealmProxy.insertOrUpdate(realm, (PostcodeCityStateMapping) obj, cache);
        } else if (realmClass.equals(PaymentMethod.class)) {
            return com_ralvivia_HondaTouch_data_PaymentMethodRealmProxy.insertOrUpdate(realm, (PaymentMethod) obj, cache);
        } else if (realmClass.equals(Occupation.class)) {
            return com_ralvivia_HondaTouch_data_OccupationRealmProxy.insertOrUpdate(realm, (Occupation) obj, cache);
        } else if (realmClass.equals(IncomeRange.class)) {
            return com_ralvivia_HondaTouch_data_IncomeRangeRealmProxy.insertOrUpdate(realm, (IncomeRange) obj, cache);
        } else if (realmClass.equals(IdentityType.class)) {
            return com_ralvivia_HondaTouch_data_IdentityTypeRealmProxy.insertOrUpdate(realm, (IdentityType) obj, cache);
        } else if (realmClass.equals(HondaModel.class)) {
            return com_ralvivia_HondaTouch_data_HondaModelRealmProxy.insertOrUpdate(realm, (HondaModel) obj, cache);
        } else if (realmClass.equals(HCVehicleDetail.class)) {
            return com_ralvivia_HondaTouch_data_HCVehicleDetailRealmProxy.insertOrUpdate(realm, (HCVehicleDetail) obj, cache);
        } else if (realmClass.equals(GeoFencing.class)) {
            return com_ralvivia_HondaTouch_data_GeoFencingRealmProxy.insertOrUpdate(realm, (GeoFencing) obj, cache);
        } else if (realmClass.equals(DealerTime.class)) {
            return com_ralvivia_HondaTouch_data_DealerTimeRealmProxy.insertOrUpdate(realm, (DealerTime) obj, cache);
        } else if (realmClass.equals(DealerInfo.class)) {
            return com_ralvivia_HondaTouch_data_DealerInfoRealmProxy.insertOrUpdate(realm, (DealerInfo) obj, cache);
        } else if (realmClass.equals(Dealer.class)) {
            return com_ralvivia_HondaTouch_data_DealerRealmProxy.insertOrUpdate(realm, (Dealer) obj, cache);
        } else if (realmClass.equals(CustomerCategory.class)) {
            return com_ralvivia_HondaTouch_data_CustomerCategoryRealmProxy.insertOrUpdate(realm, (CustomerCategory) obj, cache);
        } else if (realmClass.equals(Country.class)) {
            return com_ralvivia_HondaTouch_data_CountryRealmProxy.insertOrUpdate(realm, (Country) obj, cache);
        } else if (realmClass.equals(ConfigData.class)) {
            return com_ralvivia_HondaTouch_data_ConfigDataRealmProxy.insertOrUpdate(realm, (ConfigData) obj, cache);
        } else if (realmClass.equals(City.class)) {
            return com_ralvivia_HondaTouch_data_CityRealmProxy.insertOrUpdate(realm, (City) obj, cache);
        } else if (realmClass.equals(CarBrandModel.class)) {
            return com_ralvivia_HondaTouch_data_CarBrandModelRealmProxy.insertOrUpdate(realm, (CarBrandModel) obj, cache);
        } else if (realmClass.equals(Avatar.class)) {
            return com_ralvivia_HondaTouch_data_AvatarRealmProxy.insertOrUpdate(realm, (Avatar) obj, cache);
        } else if (realmClass.equals(AppointmentPUD.class)) {
            return com_ralvivia_HondaTouch_data_AppointmentPUDRealmProxy.insertOrUpdate(realm, (AppointmentPUD) obj, cache);
        } else if (realmClass.equals(AppVersion.class)) {
            return com_ralvivia_HondaTouch_data_AppVersionRealmProxy.insertOrUpdate(realm, (AppVersion) obj, cache);
        } else if (realmClass.equals(AccountDeletionReason.class)) {
            return com_ralvivia_HondaTouch_data_AccountDeletionReasonRealmProxy.insertOrUpdate(realm, (AccountDeletionReason) obj, cache);
        } else if (realmClass.equals(CancelRemark.class)) {
            return com_ralvivia_HondaTouch_CancelRemarkRealmProxy.insertOrUpdate(realm, (CancelRemark) obj, cache);
        } else {
            // A class outside the 38 models fails here exactly as it does in insert.
            throw getMissingProxyClassException(realmClass);
        }
    }

    /**
     * Collection form of insertOrUpdate, with the same two-stage shape as insert. The first
     * element goes through the single-object call and the remaining elements through the proxy's
     * iterator overload, all with one shared cache. The first element's class chooses the proxy
     * for all of them, so the collection is expected to contain one model class. An empty
     * collection does nothing.
     */
    @Override
    public void insertOrUpdate(Realm realm, Collection<? extends RealmModel> objects) {
        Iterator<? extends RealmModel> iterator = objects.iterator();
        RealmModel object = null;
        // Sized by element count as in insert; for 5 objects the map starts with 8 slots and a
        // threshold of 6.
        Map<RealmModel, Long> cache = new HashMap<>(objects.size());
        // Nothing runs for an empty collection, and the cache built above is simply dropped.
        if (iterator.hasNext()) {
            //  access the first element to figure out the clazz for the routing below
            object = iterator.next();
            // This cast is correct because obj is either
            // generated by RealmProxy or the original type extending directly from RealmObject
            @SuppressWarnings("unchecked") Class<? extends RealmModel> clazz = (Class<? extends RealmModel>) ((object instanceof RealmObjectProxy) ? object.getClass().getSuperclass() : object.getClass());

            // A null first element throws NullPointerException at object.getClass() above, before
            // any branch is chosen.
            if (clazz.equals(PreBookState.class)) {
                com_ralvivia_HondaTouch_data_preBook_PreBookStateRealmProxy.insertOrUpdate(realm, (PreBookState) object, cache);
            } else if (clazz.equals(PreBookDealer.class)) {
                com_ralvivia_HondaTouch_data_preBook_PreBookDealerRealmProxy.insertOrUpdate(realm, (PreBookDealer) object, cache);
            } else if (clazz.equals(PreBookCarModel.class)) {
                com_ralvivia_HondaTouch_data_preBook_PreBookCarModelRealmProxy.insertOrUpdate(realm, (PreBookCarModel) object, cache);
            } else if (clazz.equals(PreBookCar.class)) {
                com_ralvivia_HondaTouch_data_preBook_PreBookCarRealmProxy.insertOrUpdate(realm, (PreBookCar) object, cache);
            } else if (clazz.equals(VehicleDetailFull.class)) {
                com_ralvivia_HondaTouch_data_VehicleDetailFullRealmProxy.insertOrUpdate(realm, (VehicleDetailFull) object, cache);
            } else if (clazz.equals(UserRegistration.class)) {
                com_ralvivia_HondaTouch_data_UserRegistrationRealmProxy.insertOrUpdate(realm, (UserRegistration) object, cache);
            } else if (clazz.equals(UserProfileDetail.class)) {
                com_ralvivia_HondaTouch_data_UserProfileDetailRealmProxy.insertOrUpdate(realm, (UserProfileDetail) object, cache);
            } else if (clazz.equals(Status.class)) {
                com_ralvivia_HondaTouch_data_StatusRealmProxy.insertOrUpdate(realm, (Status) object, cache);
            } else if (clazz.equals(State.class)) {
                com_ralvivia_HondaTouch_data_StateRealmProxy.insertOrUpdate(realm, (State) object, cache);
            } else if (clazz.equals(SliderImage.class)) {
                com_ralvivia_HondaTouch_data_SliderImageRealmProxy.insertOrUpdate(realm, (SliderImage) object, cache);
            } else if (clazz.equals(ServiceType.class)) {
                com_ralvivia_HondaTouch_data_ServiceTypeRealmProxy.insertOrUpdate(realm, (ServiceType) object, cache);
            } else if (clazz.equals(Salutation.class)) {
                com_ralvivia_HondaTouch_data_SalutationRealmProxy.insertOrUpdate(realm, (Salutation) object, cache);
            } else if (clazz.equals(RescheduleRemark.class)) {
                com_ralvivia_HondaTouch_data_RescheduleRemarkRealmProxy.insertOrUpdate(realm, (RescheduleRemark) object, cache);
            } else if (clazz.equals(RemoveReason.class)) {
                com_ralvivia_HondaTouch_data_RemoveReasonRealmProxy.insertOrUpdate(realm, (RemoveReason) object, cache);
            } else if (clazz.equals(RelationshipDetails.class)) {
                com_ralvivia_HondaTouch_data_RelationshipDetailsRealmProxy.insertOrUpdate(realm, (RelationshipDetails) object, cache);
            } else if (clazz.equals(Race.class)) {
                com_ralvivia_HondaTouch_data_RaceRealmProxy.insertOrUpdate(realm, (Race) object, cache);
            } else if (clazz.equals(PreferredCommunication.class)) {
                com_ralvivia_HondaTouch_data_PreferredCommunicationRealmProxy.insertOrUpdate(realm, (PreferredCommunication) object, cache);
            } else if (clazz.equals(PostcodeCityStateMapping.class)) {
                com_ralvivia_HondaTouch_data_PostcodeCityStateMappingRealmProxy.insertOrUpdate(realm, (PostcodeCityStateMapping) object, cache);
            } else if (clazz.equals(PaymentMethod.class)) {
                com_ralvivia_HondaTouch_data_PaymentMethodRealmProxy.insertOrUpdate(realm, (PaymentMethod) object, cache);
            } else if (clazz.equals(Occupation.class)) {
                com_ralvivia_HondaTouch_data_OccupationRealmProxy.insertOrUpdate(realm, (Occupation) object, cache);
            } else if (clazz.equals(IncomeRange.class)) {
                com_ralvivia_HondaTouch_data_IncomeRangeRealmProxy.insertOrUpdate(realm, (IncomeRange) object, cache);
            } else if (clazz.equals(IdentityType.class)) {
                com_ralvivia_HondaTouch_data_IdentityTypeRealmProxy.insertOrUpdate(realm, (IdentityType) object, cache);
            } else if (clazz.equals(HondaModel.class)) {
                com_ralvivia_HondaTouch_data_HondaModelRealmProxy.insertOrUpdate(realm, (HondaModel) object, cache);
            } else if (clazz.equals(HCVehicleDetail.class)) {
                com_ralvivia_HondaTouch_data_HCVehicleDetailRealmProxy.insertOrUpdate(realm, (HCVehicleDetail) object, cache);
            } else if (clazz.equals(GeoFencing.class)) {
                com_ralvivia_HondaTouch_data_GeoFencingRealmProxy.insertOrUpdate(realm, (GeoFencing) object, cache);
            } else if (clazz.equals(DealerTime.class)) {
                com_ralvivia_HondaTouch_data_DealerTimeRealmProxy.insertOrUpdate(realm, (DealerTime) object, cache);
            } else if (clazz.equals(DealerInfo.class)) {
                com_ralvivia_HondaTouch_data_DealerInfoRealmProxy.insertOrUpdate(realm, (DealerInfo) object, cache);
            } else if (clazz.equals(Dealer.class)) {
                com_ralvivia_HondaTouch_data_DealerRealmProxy.insertOrUpdate(realm, (Dealer) object, cache);
            } else if (clazz.equals(CustomerCategory.class)) {
                com_ralvivia_HondaTouch_data_CustomerCategoryRealmProxy.insertOrUpdate(realm, (CustomerCategory) object, cache);
            } else if (clazz.equals(Country.class)) {
                com_ralvivia_HondaTouch_data_CountryRealmProxy.insertOrUpdate(realm, (Country) object, cache);
            } else if (clazz.equals(ConfigData.class)) {
                com_ralvivia_HondaTouch_data_ConfigDataRealmProxy.insertOrUpdate(realm, (ConfigData) object, cache);
            } else if (clazz.equals(City.class)) {
                com_ralvivia_HondaTouch_data_CityRealmProxy.insertOrUpdate(realm, (City) object, cache);
            } else if (clazz.equals(CarBrandModel.class)) {
                com_ralvivia_HondaTouch_data_CarBrandModelRealmProxy.insertOrUpdate(realm, (CarBrandModel) object, cache);
            } else if (clazz.equals(Avatar.class)) {
                com_ralvivia_HondaTouch_data_AvatarRealmProxy.insertOrUpdate(realm, (Avatar) object, cache);
            } else if (clazz.equals(AppointmentPUD.class)) {
                com_ralvivia_HondaTouch_data_AppointmentPUDRealmProxy.insertOrUpdate(realm, (AppointmentPUD) object, cache);
            } else if (clazz.equals(AppVersion.class)) {
                com_ralvivia_HondaTouch_data_AppVersionRealmProxy.insertOrUpdate(realm, (AppVersion) object, cache);
            } else if (clazz.equals(AccountDeletionReason.class)) {
                com_ralvivia_HondaTouch_data_AccountDeletionReasonRealmProxy.insertOrUpdate(realm, (AccountDeletionReason) object, cache);
            } else if (clazz.equals(CancelRemark.class)) {
                com_ralvivia_HondaTouch_CancelRemarkRealmProxy.insertOrUpdate(realm, (CancelRemark) object, cache);
            } else {
                throw getMissingProxyClassException(clazz);
            }
            // With one element the method ends after the first call. With two or more, the
            // iterator still holds everything after the first, and the proxy chosen above consumes
            // it.
            if (iterator.hasNext()) {
                if (clazz.equals(PreBookState.class)) {
                    // The iterator, not a list, is passed, so this overload continues the
                    // traversal the first stage started.
                    com_ralvivia_HondaTouch_data_preBook_PreBookStateRealmProxy.insertOrUpdate(realm, iterator, cache);
                } else if (clazz.equals(PreBookDealer.class)) {
                    com_ralvivia_HondaTouch_data_preBook_PreBookDealerRealmProxy.insertOrUpdate(realm, iterator, cache);
                } else if (clazz.equals(PreBookCarModel.class)) {
                    com_ralvivia_HondaTouch_data_preBook_PreBookCarModelRealmProxy.insertOrUpdate(realm, iterator, cache);
                } else if (clazz.equals(PreBookCar.class)) {
                    com_ralvivia_HondaTouch_data_preBook_PreBookCarRealmProxy.insertOrUpdate(realm, iterator, cache);
                } else if (clazz.equals(VehicleDetailFull.class)) {
                    com_ralvivia_HondaTouch_data_VehicleDetailFullRealmProxy.insertOrUpdate(realm, iterator, cache);
                } else if (clazz.equals(UserRegistration.class)) {
                    com_ralvivia_HondaTouch_data_UserRegistrationRealmProxy.insertOrUpdate(realm, iterator, cache);
                } else if (clazz.equals(UserProfileDetail.class)) {
                    com_ralvivia_HondaTouch_data_UserProfileDetailRealmProxy.insertOrUpdate(realm, iterator, cache);
                } else if (clazz.equals(Status.class)) {
                    com_ralvivia_HondaTouch_data_StatusRealmProxy.insertOrUpdate(realm, iterator, cache);
                } else if (clazz.equals(State.class)) {
                    com_ralvivia_HondaTouch_data_StateRealmProxy.insertOrUpdate(realm, iterator, cache);
                } else if (clazz.equals(SliderImage.class)) {
                    com_ralvivia_HondaTouch_data_SliderImageRealmProxy.insertOrUpdate(realm, iterator, cache);
                } else if (clazz.equals(ServiceType.class)) {
                    com_ralvivia_HondaTouch_data_ServiceTypeRealmProxy.insertOrUpdate(realm, iterator, cache);
                } else if (clazz.equals(Salutation.class)) {
                    com_ralvivia_HondaTouch_data_SalutationRealmProxy.insertOrUpdate(realm, iterator, cache);
                } else if (clazz.equals(RescheduleRemark.class)) {
                    com_ralvivia_HondaTouch_data_RescheduleRemarkRealmProxy.insertOrUpdate(realm, iterator, cache);
                } else if (clazz.equals(RemoveReason.class)) {
                    com_ralvivia_HondaTouch_data_RemoveReasonRealmProxy.insertOrUpdate(realm, iterator, cache);
                } else if (clazz.equals(RelationshipDetails.class)) {
                    com_ralvivia_HondaTouch_data_RelationshipDetailsRealmProxy.insertOrUpdate(realm, iterator, cache);
                } else if (clazz.equals(Race.class)) {
                    com_ralvivia_HondaTouch_data_RaceRealmProxy.insertOrUpdate(realm, iterator, cache);
                } else if (clazz.equals(PreferredCommunication.class)) {
                    com_ralvivia_HondaTouch_data_PreferredCommunicationRealmProxy.insertOrUpdate(realm, iterator, cache);
                } else if (clazz.equals(PostcodeCityStateMapping.class)) {
                    com_ralvivia_HondaTouch_data_PostcodeCityStateMappingRealmProxy.insertOrUpdate(realm, iterator, cache);
                } else if (clazz.equals(PaymentMethod.class)) {
                    com_ralvivia_HondaTouch_data_PaymentMethodRealmProxy.insertOrUpdate(realm, iterator, cache);
                } else if (clazz.equals(Occupation.class)) {
                    com_ralvivia_HondaTouch_data_OccupationRealmProxy.insertOrUpdate(realm, iterator, cache);
                } else if (clazz.equals(IncomeRange.class)) {
                    com_ralvivia_HondaTouch_data_IncomeRangeRealmProxy.insertOrUpdate(realm, iterator, cache);
                } else if (clazz.equals(IdentityType.class)) {
                    com_ralvivia_HondaTouch_data_IdentityTypeRealmProxy.insertOrUpdate(realm, iterator, cache);
                } else if (clazz.equals(HondaModel.class)) {
                    com_ralvivia_HondaTouch_data_HondaModelRealmProxy.insertOrUpdate(realm, iterator, cache);
                } else if (clazz.equals(HCVehicleDetail.class)) {
                    com_ralvivia_HondaTouch_data_HCVehicleDetailRealmProxy.insertOrUpdate(realm, iterator, cache);
                } else if (clazz.equals(GeoFencing.class)) {
                    com_ralvivia_HondaTouch_data_GeoFencingRealmProxy.insertOrUpdate(realm, iterator, cache);
                } else if (clazz.equals(DealerTime.class)) {
                    com_ralvivia_HondaTouch_data_DealerTimeRealmProxy.insertOrUpdate(realm, iterator, cache);
                } else if (clazz.equals(DealerInfo.class)) {
                    com_ralvivia_HondaTouch_data_DealerInfoRealmProxy.insertOrUpdate(realm, iterator, cache);
                } else if (clazz.equals(Dealer.class)) {
                    com_ralvivia_HondaTouch_data_DealerRealmProxy.insertOrUpdate(realm, iterator, cache);
                } else if (clazz.equals(CustomerCategory.class)) {
                    com_ralvivia_HondaTouch_data_CustomerCategoryRealmProxy.insertOrUpdate(realm, iterator, cache);
                } else if (clazz.equals(Country.class)) {
                    com_ralvivia_HondaTouch_data_CountryRealmProxy.insertOrUpdate(realm, iterator, cache);
                } else if (clazz.equals(ConfigData.class)) {
                    com_ralvivia_HondaTouch_data_ConfigDataRealmProxy.insertOrUpdate(realm, iterator, cache);
                } else if (clazz.equals(City.class)) {
                    com_ralvivia_HondaTouch_data_CityRealmProxy.insertOrUpdate(realm, iterator, cache);
                } else if (clazz.equals(CarBrandModel.class)) {
                    com_ralvivia_HondaTouch_data_CarBrandModelRealmProxy.insertOrUpdate(realm, iterator, cache);
                } else if (clazz.equals(Avatar.class)) {
                    com_ralvivia_HondaTouch_data_AvatarRealmProxy.insertOrUpdate(realm, iterator, cache);
                } else if (clazz.equals(AppointmentPUD.class)) {
                    com_ralvivia_HondaTouch_data_AppointmentPUDRealmProxy.insertOrUpdate(realm, iterator, cache);
                } else if (clazz.equals(AppVersion.class)) {
                    com_ralvivia_HondaTouch_data_AppVersionRealmProxy.insertOrUpdate(realm, iterator, cache);
                } else if (clazz.equals(AccountDeletionReason.class)) {
                    com_ralvivia_HondaTouch_data_AccountDeletionReasonRealmProxy.insertOrUpdate(realm, iterator, cache);
                } else if (clazz.equals(CancelRemark.class)) {
                    com_ralvivia_HondaTouch_CancelRemarkRealmProxy.insertOrUpdate(realm, iterator, cache);
                } else {
                    throw getMissingProxyClassException(clazz);
                }
            }
        }
    }

    /**
     * Creates or updates an object of clazz from an org.json JSONObject by handing the JSON and
     * the update flag to the model's proxy, which reads the fields. JSONException from the proxy
     * reaches the caller unchanged. checkClass runs first, and the branches use equals, so the
     * caller must pass the model class itself.
     */
    @Override
    public <E extends RealmModel> E createOrUpdateUsingJsonObject(Class<E> clazz, Realm realm, JSONObject json, boolean update)
        throws JSONException {
        // Validation comes before the chain, as in createColumnInfo, so a rejected class never
        // reaches any proxy and json is not read.
        checkClass(clazz);

        if (clazz.equals(PreBookState.class)) {
            // The proxy's result is cast with clazz.cast, which checks the object's type against
            // the requested model at runtime.
            return clazz.cast(com_ralvivia_HondaTouch_data_preBook_PreBookStateRealmProxy.createOrUpdateUsingJsonObject(realm, json, update));
        } else if (clazz.equals(PreBookDealer.class)) {
            return clazz.cast(com_ralvivia_HondaTouch_data_preBook_PreBookDealerRealmProxy.createOrUpdateUsingJsonObject(realm, json, update));
        } else if (clazz.equals(PreBookCarModel.class)) {
            return clazz.cast(com_ralvivia_HondaTouch_data_preBook_PreBookCarModelRealmProxy.createOrUpdateUsingJsonObject(realm, json, update));
        } else if (clazz.equals(PreBookCar.class)) {
            return clazz.cast(com_ralvivia_HondaTouch_data_preBook_PreBookCarRealmProxy.createOrUpdateUsingJsonObject(realm, json, update));
        } else if (clazz.equals(VehicleDetailFull.class)) {
            return clazz.cast(com_ralvivia_HondaTouch_data_VehicleDetailFullRealmProxy.createOrUpdateUsingJsonObject(realm, json, update));
        } else if (clazz.equals(UserRegistration.class)) {
            return clazz.cast(com_ralvivia_HondaTouch_data_UserRegistrationRealmProxy.createOrUpdateUsingJsonObject(realm, json, update));
        } else if (clazz.equals(UserProfileDetail.class)) {
            return clazz.cast(com_ralvivia_HondaTouch_data_UserProfileDetailRealmProxy.createOrUpdateUsingJsonObject(realm, json, update));
        } else if (clazz.equals(Status.class)) {
            return clazz.cast(com_ralvivia_HondaTouch_data_StatusRealmProxy.createOrUpdateUsingJsonObject(realm, json, update));
        } else if (clazz.equals(State.class)) {
            return clazz.cast(com_ralvivia_HondaTouch_data_StateRealmProxy.createOrUpdateUsingJsonObject(realm, json, update));
        } else if (clazz.equals(SliderImage.class)) {
            return clazz.cast(com_ralvivia_HondaTouch_data_SliderImageRealmProxy.createOrUpdateUsingJsonObject(realm, json, update));
        } else if (clazz.equals(ServiceType.class)) {
            return clazz.cast(com_ralvivia_HondaTouch_data_ServiceTypeRealmProxy.createOrUpdateUsingJsonObject(realm, json, update));
        } else if (clazz.equals(Salutation.class)) {
            return clazz.cast(com_ralvivia_HondaTouch_data_SalutationRealmProxy.createOrUpdateUsingJsonObject(realm, json, update));
        } else if (clazz.equals(RescheduleRemark.class)) {
            return clazz.cast(com_ralvivia_HondaTouch_data_RescheduleRemarkRealmProxy.createOrUpdateUsingJsonObject(realm, json, update));
        } else if (clazz.equals(RemoveReason.class)) {
            return clazz.cast(com_ralvivia_HondaTouch_data_RemoveReasonRealmProxy.createOrUpdateUsingJsonObject(realm, json, update));
        } else if (clazz.equals(RelationshipDetails.class)) {
            return clazz.cast(com_ralvivia_HondaTouch_data_RelationshipDetailsRealmProxy.createOrUpdateUsingJsonObject(realm, json, update));
        } else if (clazz.equals(Race.class)) {
            return clazz.cast(com_ralvivia_HondaTouch_data_RaceRealmProxy.createOrUpdateUsingJsonObject(realm, json, update));
        } else if (clazz.equals(PreferredCommunication.class)) {
            return clazz.cast(com_ralvivia_HondaTouch_data_PreferredCommunicationRealmProxy.createOrUpdateUsingJsonObject(realm, json, update));
        } else if (clazz.equals(PostcodeCityStateMapping.class)) {
            return clazz.cast(com_ralvivia_HondaTouch_data_PostcodeCityStateMappingRealmProxy.createOrUpdateUsingJsonObject(realm, json, update));
        } else if (clazz.equals(PaymentMethod.class)) {
            return clazz.cast(com_ralvivia_HondaTouch_data_PaymentMethodRealmProxy.createOrUpdateUsingJsonObject(realm, json, update));
        } else if (clazz.equals(Occupation.class)) {
            return clazz.cast(com_ralvivia_HondaTouch_data_OccupationRealmProxy.createOrUpdateUsingJsonObject(realm, json, update));
        } else if (clazz.equals(IncomeRange.class)) {
            return clazz.cast(com_ralvivia_HondaTouch_data_IncomeRangeRealmProxy.createOrUpdateUsingJsonObject(realm, json, update));
        } else if (clazz.equals(IdentityType.class)) {
            return clazz.cast(com_ralvivia_HondaTouch_data_IdentityTypeRealmProxy.createOrUpdateUsingJsonObject(realm, json, update));
        } else if (clazz.equals(HondaModel.class)) {
            return clazz.cast(com_ralvivia_HondaTouch_data_HondaModelRealmProxy.createOrUpdateUsingJsonObject(realm, json, update));
        } else if (clazz.equals(HCVehicleDetail.class)) {
            return clazz.cast(com_ralvivia_HondaTouch_data_HCVehicleDetailRealmProxy.createOrUpdateUsingJsonObject(realm, json, update));
        } else if (clazz.equals(GeoFencing.class)) {
            return clazz.cast(com_ralvivia_HondaTouch_data_GeoFencingRealmProxy.createOrUpdateUsingJsonObject(realm, json, update));
        } else if (clazz.equals(DealerTime.class)) {
            return clazz.cast(com_ralvivia_HondaTouch_data_DealerTimeRealmProxy.createOrUpdateUsingJsonObject(realm, json, update));
        } else if (clazz.equals(DealerInfo.class)) {
            return clazz.cast(com_ralvivia_HondaTouch_data_DealerInfoRealmProxy.createOrUpdateUsingJsonObject(realm, json, update));
        } else if (clazz.equals(Dealer.class)) {
            return clazz.cast(com_ralvivia_HondaTouch_data_DealerRealmProxy.createOrUpdateUsingJsonObject(realm, json, update));
        } else if (clazz.equals(CustomerCategory.class)) {
            return clazz.cast(com_ralvivia_HondaTouch_data_CustomerCategoryRealmProxy.createOrUpdateUsingJsonObject(realm, json, update));
        } else if (clazz.equals(Country.class)) {
            return clazz.cast(com_ralvivia_HondaTouch_data_CountryRealmProxy.createOrUpdateUsingJsonObject(realm, json, update));
        } else if (clazz.equals(ConfigData.class)) {
            return clazz.cast(com_ralvivia_HondaTouch_data_ConfigDataRealmProxy.createOrUpdateUsingJsonObject(realm, json, update));
        } else if (clazz.equals(City.class)) {
            return clazz.cast(com_ralvivia_HondaTouch_data_CityRealmProxy.createOrUpdateUsingJsonObject(realm, json, update));
        } else if (clazz.equals(CarBrandModel.class)) {
            return clazz.cast(com_ralvivia_HondaTouch_data_CarBrandModelRealmProxy.createOrUpdateUsingJsonObject(realm, json, update));
        } else if (clazz.equals(Avatar.class)) {
            return clazz.cast(com_ralvivia_HondaTouch_data_AvatarRealmProxy.createOrUpdateUsingJsonObject(realm, json, update));
        } else if (clazz.equals(AppointmentPUD.class)) {
            return clazz.cast(com_ralvivia_HondaTouch_data_AppointmentPUDRealmProxy.createOrUpdateUsingJsonObject(realm, json, update));
        } else if (clazz.equals(AppVersion.class)) {
            return clazz.cast(com_ralvivia_HondaTouch_data_AppVersionRealmProxy.createOrUpdateUsingJsonObject(realm, json, update));
        } else if (clazz.equals(AccountDeletionReason.class)) {
            return clazz.cast(com_ralvivia_HondaTouch_data_AccountDeletionReasonRealmProxy.createOrUpdateUsingJsonObject(realm, json, update));
        } else if (clazz.equals(CancelRemark.class)) {
            return clazz.cast(com_ralvivia_HondaTouch_CancelRemarkRealmProxy.createOrUpdateUsingJsonObject(realm, json, update));
        } else {
            // A class outside the 38 models throws here without reading json.
            throw getMissingProxyClassException(clazz);
        }
    }

    /**
     * Builds an object of clazz by letting its model's proxy read fields from an
     * android.util.JsonReader. Unlike the JSONObject variant there is no update flag, and the only
     * checked exception is IOException from reading the stream. The reader is shared with the
     * proxy, so after the call its position is wherever the proxy stopped. This method never
     * closes it.
     */
    @Override
    public <E extends RealmModel> E createUsingJsonStream(Class<E> clazz, Realm realm, JsonReader reader)
        throws IOException {
        // checkClass comes before any reading, so a rejected class leaves the reader where it was.
        checkClass(clazz);

        if (clazz.equals(PreBookState.class)) {
            // clazz.cast converts the proxy's result to E. It holds because this branch has
            // already established that clazz is the model the proxy serves.
            return clazz.cast(com_ralvivia_HondaTouch_data_preBook_PreBookStateRealmProxy.createUsingJsonStream(realm, reader));
        } else if (clazz.equals(PreBookDealer.class)) {
            return clazz.cast(com_ralvivia_HondaTouch_data_preBook_PreBookDealerRealmProxy.createUsingJsonStream(realm, reader));
        } else if (clazz.equals(PreBookCarModel.class)) {
            return clazz.cast(com_ralvivia_HondaTouch_data_preBook_PreBookCarModelRealmProxy.createUsingJsonStream(realm, reader));
        } else if (clazz.equals(PreBookCar.class)) {
            return clazz.cast(com_ralvivia_HondaTouch_data_preBook_PreBookCarRealmProxy.createUsingJsonStream(realm, reader));
        } else if (clazz.equals(VehicleDetailFull.class)) {
            return clazz.cast(com_ralvivia_HondaTouch_data_VehicleDetailFullRealmProxy.createUsingJsonStream(realm, reader));
        } else if (clazz.equals(UserRegistration.class)) {
            return clazz.cast(com_ralvivia_HondaTouch_data_UserRegistrationRealmProxy.createUsingJsonStream(realm, reader));
        } else if (clazz.equals(UserProfileDetail.class)) {
            return clazz.cast(com_ralvivia_HondaTouch_data_UserProfileDetailRealmProxy.createUsingJsonStream(realm, reader));
        } else if (clazz.equals(Status.class)) {
            return clazz.cast(com_ralvivia_HondaTouch_data_StatusRealmProxy.createUsingJsonStream(realm, reader));
        } else if (clazz.equals(State.class)) {
            return clazz.cast(com_ralvivia_HondaTouch_data_StateRealmProxy.createUsingJsonStream(realm, reader));
        } else if (clazz.equals(SliderImage.class)) {
            return clazz.cast(com_ralvivia_HondaTouch_data_SliderImageRealmProxy.createUsingJsonStream(realm, reader));
        } else if (clazz.equals(ServiceType.class)) {
            return clazz.cast(com_ralvivia_HondaTouch_data_ServiceTypeRealmProxy.createUsingJsonStream(realm, reader));
        } else if (clazz.equals(Salutation.class)) {
            return clazz.cast(com_ralvivia_HondaTouch_data_SalutationRealmProxy.createUsingJsonStream(realm, reader));
        } else if (clazz.equals(RescheduleRemark.class)) {
            return clazz.cast(com_ralvivia_HondaTouch_data_RescheduleRemarkRealmProxy.createUsingJsonStream(realm, reader));
        } else if (clazz.equals(RemoveReason.class)) {
            return clazz.cast(com_ralvivia_HondaTouch_data_RemoveReasonRealmProxy.createUsingJsonStream(realm, reader));
        } else if (clazz.equals(RelationshipDetails.class)) {
            return clazz.cast(com_ralvivia_HondaTouch_data_RelationshipDetailsRealmProxy.createUsingJsonStream(realm, reader));
        } else if (clazz.equals(Race.class)) {
            return clazz.cast(com_ralvivia_HondaTouch_data_RaceRealmProxy.createUsingJsonStream(realm, reader));
        } else if (clazz.equals(PreferredCommunication.class)) {
            return clazz.cast(com_ralvivia_HondaTouch_data_PreferredCommunicationRealmProxy.createUsingJsonStream(realm, reader));
        } else if (clazz.equals(PostcodeCityStateMapping.class)) {
            return clazz.cast(com_ralvivia_HondaTouch_data_PostcodeCityStateMappingRealmProxy.createUsingJsonStream(realm, reader));
        } else if (clazz.equals(PaymentMethod.class)) {
            return clazz.cast(com_ralvivia_HondaTouch_data_PaymentMethodRealmProxy.createUsingJsonStream(realm, reader));
        } else if (clazz.equals(Occupation.class)) {
            return clazz.cast(com_ralvivia_HondaTouch_data_OccupationRealmProxy.createUsingJsonStream(realm, reader));
        } else if (clazz.equals(IncomeRange.class)) {
            return clazz.cast(com_ralvivia_HondaTouch_data_IncomeRangeRealmProxy.createUsingJsonStream(realm, reader));
        } else if (clazz.equals(IdentityType.class)) {
            return clazz.cast(com_ralvivia_HondaTouch_data_IdentityTypeRealmProxy.createUsingJsonStream(realm, reader));
        } else if (clazz.equals(HondaModel.class)) {
            return clazz.cast(com_ralvivia_HondaTouch_data_HondaModelRealmProxy.createUsingJsonStream(realm, reader));
        } else if (clazz.equals(HCVehicleDetail.class)) {
            return clazz.cast(com_ralvivia_HondaTouch_data_HCVehicleDetailRealmProxy.createUsingJsonStream(realm, reader));
        } else if (clazz.equals(GeoFencing.class)) {
            return clazz.cast(com_ralvivia_HondaTouch_data_GeoFencingRealmProxy.createUsingJsonStream(realm, reader));
        } else if (clazz.equals(DealerTime.class)) {
            return clazz.cast(com_ralvivia_HondaTouch_data_DealerTimeRealmProxy.createUsingJsonStream(realm, reader));
        } else if (clazz.equals(DealerInfo.class)) {
            return clazz.cast(com_ralvivia_HondaTouch_data_DealerInfoRealmProxy.createUsingJsonStream(realm, reader));
        } else if (clazz.equals(Dealer.class)) {
            return clazz.cast(com_ralvivia_HondaTouch_data_DealerRealmProxy.createUsingJsonStream(realm, reader));
        } else if (clazz.equals(CustomerCategory.class)) {
            return clazz.cast(com_ralvivia_HondaTouch_data_CustomerCategoryRealmProxy.createUsingJsonStream(realm, reader));
        } else if (clazz.equals(Country.class)) {
            return clazz.cast(com_ralvivia_HondaTouch_data_CountryRealmProxy.createUsingJsonStream(realm, reader));
        } else if (clazz.equals(ConfigData.class)) {
            return clazz.cast(com_ralvivia_HondaTouch_data_ConfigDataRealmProxy.createUsingJsonStream(realm, reader));
        } else if (clazz.equals(City.class)) {
            return clazz.cast(com_ralvivia_HondaTouch_data_CityRealmProxy.createUsingJsonStream(realm, reader));
        } else if (clazz.equals(CarBrandModel.class)) {
            return clazz.cast(com_ralvivia_HondaTouch_data_CarBrandModelRealmProxy.createUsingJsonStream(realm, reader));
        } else if (clazz.equals(Avatar.class)) {
            return clazz.cast(com_ralvivia_HondaTouch_data_AvatarRealmProxy.createUsingJsonStream(realm, reader));
        } else if (clazz.equals(AppointmentPUD.class)) {
            return clazz.cast(com_ralvivia_HondaTouch_data_AppointmentPUDRealmProxy.createUsingJsonStream(realm, reader));
        } else if (clazz.equals(AppVersion.class)) {
            return clazz.cast(com_ralvivia_HondaTouch_data_AppVersionRealmProxy.createUsingJsonStream(realm, reader));
        } else if (clazz.equals(AccountDeletionReason.class)) {
            return clazz.cast(com_ralvivia_HondaTouch_data_AccountDeletionReasonRealmProxy.createUsingJsonStream(realm, reader));
        } else if (clazz.equals(CancelRemark.class)) {
            return clazz.cast(com_ralvivia_HondaTouch_CancelRemarkRealmProxy.createUsingJsonStream(realm, reader));
        } else {
            // An unknown class throws before the reader is touched.
            throw getMissingProxyClassException(clazz);
        }
    }

    /**
     * Makes an unmanaged copy of a realm object through its model's proxy, starting at depth 0 and
     * passing maxDepth for the proxy to stop by. Unlike copyOrUpdate, the class is always taken
     * from getSuperclass, so realmObject is expected to be a proxy. For a plain model object the
     * superclass is whatever the model extends, which matches no branch unless it is itself one of
     * the 38 models. cache is handed on unchanged.
     */
    @Override
    public <E extends RealmModel> E createDetachedCopy(E realmObject, int maxDepth, Map<RealmModel, RealmObjectProxy.CacheData<RealmModel>> cache) {
        // realmObject is a generated proxy, so its superclass is the model class
        @SuppressWarnings("unchecked") Class<E> clazz = (Class<E>) realmObject.getClass().getSuperclass();

        // For a managed DealerTime the runtime class is its proxy, so getSuperclass gives
        // DealerTime.class and the chain reaches the DealerTime branch.
        if (clazz.equals(PreBookState.class)) {
            // The literal 0 is the starting depth for the top object. maxDepth and cache are
            // forwarded, so how far linked objects are copied is decided in the proxy from these
            // two numbers.
            return clazz.cast(com_ralvivia_HondaTouch_data_preBook_PreBookStateRealmProxy.createDetachedCopy((PreBookState) realmObject, 0, maxDepth, cache));
        } else if (clazz.equals(PreBookDealer.class)) {
            return clazz.cast(com_ralvivia_HondaTouch_data_preBook_PreBookDealerRealmProxy.createDetachedCopy((PreBookDealer) realmObject, 0, maxDepth, cache));
        } else if (clazz.equals(PreBookCarModel.class)) {
            return clazz.cast(com_ralvivia_HondaTouch_data_preBook_PreBookCarModelRealmProxy.createDetachedCopy((PreBookCarModel) realmObject, 0, maxDepth, cache));
        } else if (clazz.equals(PreBookCar.class)) {
            return clazz.cast(com_ralvivia_HondaTouch_data_preBook_PreBookCarRealmProxy.createDetachedCopy((PreBookCar) realmObject, 0, maxDepth, cache));
        } else if (clazz.equals(VehicleDetailFull.class)) {
            return clazz.cast(com_ralvivia_HondaTouch_data_VehicleDetailFullRealmProxy.createDetachedCopy((VehicleDetailFull) realmObject, 0, maxDepth, cache));
        } else if (clazz.equals(UserRegistration.class)) {
            return clazz.cast(com_ralvivia_HondaTouch_data_UserRegistrationRealmProxy.createDetachedCopy((UserRegistration) realmObject, 0, maxDepth, cache));
        } else if (clazz.equals(UserProfileDetail.class)) {
            return clazz.cast(com_ralvivia_HondaTouch_data_UserProfileDetailRealmProxy.createDetachedCopy((UserProfileDetail) realmObject, 0, maxDepth, cache));
        } else if (clazz.equals(Status.class)) {
            return clazz.cast(com_ralvivia_HondaTouch_data_StatusRealmProxy.createDetachedCopy((Status) realmObject, 0, maxDepth, cache));
        } else if (clazz.equals(State.class)) {
            return clazz.cast(com_ralvivia_HondaTouch_data_StateRealmProxy.createDetachedCopy((State) realmObject, 0, maxDepth, cache));
        } else if (clazz.equals(SliderImage.class)) {
            return clazz.cast(com_ralvivia_HondaTouch_data_SliderImageRealmProxy.createDetachedCopy((SliderImage) realmObject, 0, maxDepth, cache));
        } else if (clazz.equals(ServiceType.class)) {
            return clazz.cast(com_ralvivia_HondaTouch_data_ServiceTypeRealmProxy.createDetachedCopy((ServiceType) realmObject, 0, maxDepth, cache));
        } else if (clazz.equals(Salutation.class)) {
            return clazz.cast(com_ralvivia_HondaTouch_data_SalutationRealmProxy.createDetachedCopy((Salutation) realmObject, 0, maxDepth, cache));
        } else if (clazz.equals(RescheduleRemark.class)) {
            return clazz.cast(com_ralvivia_HondaTouch_data_RescheduleRemarkRealmProxy.createDetachedCopy((RescheduleRemark) realmObject, 0, maxDepth, cache));
        } else if (clazz.equals(RemoveReason.class)) {
            return clazz.cast(com_ralvivia_HondaTouch_data_RemoveReasonRealmProxy.createDetachedCopy((RemoveReason) realmObject, 0, maxDepth, cache));
        } else if (clazz.equals(RelationshipDetails.class)) {
            return clazz.cast(com_ralvivia_HondaTouch_data_RelationshipDetailsRealmProxy.createDetachedCopy((RelationshipDetails) realmObject, 0, maxDepth, cache));
        } else if (clazz.equals(Race.class)) {
            return clazz.cast(com_ralvivia_HondaTouch_data_RaceRealmProxy.createDetachedCopy((Race) realmObject, 0, maxDepth, cache));
        } else if (clazz.equals(PreferredCommunication.class)) {
            return clazz.cast(com_ralvivia_HondaTouch_data_PreferredCommunicationRealmProxy.createDetachedCopy((PreferredCommunication) realmObject, 0, maxDepth, cache));
        } else if (clazz.equals(PostcodeCityStateMapping.class)) {
            return clazz.cast(com_ralvivia_HondaTouch_data_PostcodeCityStateMappingRealmProxy.createDetachedCopy((PostcodeCityStateMapping) realmObject, 0, maxDepth, cache));
        } else if (clazz.equals(PaymentMethod.class)) {
            return clazz.cast(com_ralvivia_HondaTouch_data_PaymentMethodRealmProxy.createDetachedCopy((PaymentMethod) realmObject, 0, maxDepth, cache));
        } else if (clazz.equals(Occupation.class)) {
            return clazz.cast(com_ralvivia_HondaTouch_data_OccupationRealmProxy.createDetachedCopy((Occupation) realmObject, 0, maxDepth, cache));
        } else if (clazz.equals(IncomeRange.class)) {
            return clazz.cast(com_ralvivia_HondaTouch_data_IncomeRangeRealmProxy.createDetachedCopy((IncomeRange) realmObject, 0, maxDepth, cache));
        } else if (clazz.equals(IdentityType.class)) {
            return clazz.cast(com_ralvivia_HondaTouch_data_IdentityTypeRealmProxy.createDetachedCopy((IdentityType) realmObject, 0, maxDepth, cache));
        } else if (clazz.equals(HondaModel.class)) {
            return clazz.cast(com_ralvivia_HondaTouch_data_HondaModelRealmProxy.createDetachedCopy((HondaModel) realmObject, 0, maxDepth, cache));
        } else if (clazz.equals(HCVehicleDetail.class)) {
            return clazz.cast(com_ralvivia_HondaTouch_data_HCVehicleDetailRealmProxy.createDetachedCopy((HCVehicleDetail) realmObject, 0, maxDepth, cache));
        } else if (clazz.equals(GeoFencing.class)) {
            return clazz.cast(com_ralvivia_HondaTouch_data_GeoFencingRealmProxy.createDetachedCopy((GeoFencing) realmObject, 0, maxDepth, cache));
        } else if (clazz.equals(DealerTime.class)) {
            return clazz.cast(com_ralvivia_HondaTouch_data_DealerTimeRealmProxy.createDetachedCopy((DealerTime) realmObject, 0, maxDepth, cache));
        } else if (clazz.equals(DealerInfo.class)) {
            return clazz.cast(com_ralvivia_HondaTouch_data_DealerInfoRealmProxy.createDetachedCopy((DealerInfo) realmObject, 0, maxDepth, cache));
        } else if (clazz.equals(Dealer.class)) {
            return clazz.cast(com_ralvivia_HondaTouch_data_DealerRealmProxy.createDetachedCopy((Dealer) realmObject, 0, maxDepth, cache));
        } else if (clazz.equals(CustomerCategory.class)) {
            return clazz.cast(com_ralvivia_HondaTouch_data_CustomerCategoryRealmProxy.createDetachedCopy((CustomerCategory) realmObject, 0, maxDepth, cache));
        } else if (clazz.equals(Country.class)) {
            return clazz.cast(com_ralvivia_HondaTouch_data_CountryRealmProxy.createDetachedCopy((Country) realmObject, 0, maxDepth, cache));
        } else if (clazz.equals(ConfigData.class)) {
            return clazz.cast(com_ralvivia_HondaTouch_data_ConfigDataRealmProxy.createDetachedCopy((ConfigData) realmObject, 0, maxDepth, cache));
        } else if (clazz.equals(City.class)) {
            return clazz.cast(com_ralvivia_HondaTouch_data_CityRealmProxy.createDetachedCopy((City) realmObject, 0, maxDepth, cache));
        } else if (clazz.equals(CarBrandModel.class)) {
            return clazz.cast(com_ralvivia_HondaTouch_data_CarBrandModelRealmProxy.createDetachedCopy((CarBrandModel) realmObject, 0, maxDepth, cache));
        } else if (clazz.equals(Avatar.class)) {
            return clazz.cast(com_ralvivia_HondaTouch_data_AvatarRealmProxy.createDetachedCopy((Avatar) realmObject, 0, maxDepth, cache));
        } else if (clazz.equals(AppointmentPUD.class)) {
            return clazz.cast(com_ralvivia_HondaTouch_data_AppointmentPUDRealmProxy.createDetachedCopy((AppointmentPUD) realmObject, 0, maxDepth, cache));
        } else if (clazz.equals(AppVersion.class)) {
            return clazz.cast(com_ralvivia_HondaTouch_data_AppVersionRealmProxy.createDetachedCopy((AppVersion) realmObject, 0, maxDepth, cache));
        } else if (clazz.equals(AccountDeletionReason.class)) {
            return clazz.cast(com_ralvivia_HondaTouch_data_AccountDeletionReasonRealmProxy.createDetachedCopy((AccountDeletionReason) realmObject, 0, maxDepth, cache));
        } else if (clazz.equals(CancelRemark.class)) {
            return clazz.cast(com_ralvivia_HondaTouch_CancelRemarkRealmProxy.createDetachedCopy((CancelRemark) realmObject, 0, maxDepth, cache));
        } else {
            // Reached when the superclass is none of the 38 models.
            throw getMissingProxyClassException(clazz);
        }
    }

    /**
     * Tells the library whether a model is embedded. Each of the 38 models answers false, and a
     * class outside the list throws. There is no checkClass call and the comparison is by equals,
     * so a proxy class passed here throws rather than answering false.
     */
    @Override
    public <E extends RealmModel> boolean isEmbedded(Class<E> clazz) {
        // Each branch returns the same constant. Beyond that constant, the chain's only effect is
        // to reject classes outside the list. That is the opposite of hasPrimaryKeyImpl, which
        // answers false for them.
        if (clazz.equals(PreBookState.class)) {
            return false;
        } else if (clazz.equals(PreBookDealer.class)) {
            return false;
        } else if (clazz.equals(PreBookCarModel.class)) {
            return false;
        } else if (clazz.equals(PreBookCar.class)) {
            return false;
        } else if (clazz.equals(VehicleDetailFull.class)) {
            return false;
        } else if (clazz.equals(UserRegistration.class)) {
            return false;
        } else if (clazz.equals(UserProfileDetail.class)) {
            return false;
        } else if (clazz.equals(Status.class)) {
            return false;
        } else if (clazz.equals(State.class)) {
            return false;
        } else if (clazz.equals(SliderImage.class)) {
            return false;
        } else if (clazz.equals(ServiceType.class)) {
            return false;
        } else if (clazz.equals(Salutation.class)) {
            return false;
        } else if (clazz.equals(RescheduleRemark.class)) {
            return false;
        } else if (clazz.equals(RemoveReason.class)) {
            return false;
        } else if (clazz.equals(RelationshipDetails.class)) {
            return false;
        } else if (clazz.equals(Race.class)) {
            return false;
        } else if (clazz.equals(PreferredCommunication.class)) {
            return false;
        } else if (clazz.equals(PostcodeCityStateMapping.class)) {
            return false;
        } else if (clazz.equals(PaymentMethod.class)) {
            return false;
        } else if (clazz.equals(Occupation.class)) {
            return false;
        } else if (clazz.equals(IncomeRange.class)) {
            return false;
        } else if (clazz.equals(IdentityType.class)) {
            return false;
        } else if (clazz.equals(HondaModel.class)) {
            return false;
        } else if (clazz.equals(HCVehicleDetail.class)) {
            return false;
        } else if (clazz.equals(GeoFencing.class)) {
            return false;
        } else if (clazz.equals(DealerTime.class)) {
            return false;
        } else if (clazz.equals(DealerInfo.class)) {
            return false;
        } else if (clazz.equals(Dealer.class)) {
            return false;
        } else if (clazz.equals(CustomerCategory.class)) {
            return false;
        } else if (clazz.equals(Country.class)) {
            return false;
        } else if (clazz.equals(ConfigData.class)) {
            return false;
        } else if (clazz.equals(City.class)) {
            return false;
        } else if (clazz.equals(CarBrandModel.class)) {
            return false;
        } else if (clazz.equals(Avatar.class)) {
            return false;
        } else if (clazz.equals(AppointmentPUD.class)) {
            return false;
        } else if (clazz.equals(AppVersion.class)) {
            return false;
        } else if (clazz.equals(AccountDeletionReason.class)) {
            return false;
        } else if (clazz.equals(CancelRemark.class)) {
            // The last model returns false like all before it. A new model placed after it would
            // need its own branch here, or isEmbedded would throw for it.
            return false;
        } else {
            // Unlike hasPrimaryKeyImpl, an unknown class ends in an exception here.
            throw getMissingProxyClassException(clazz);
        }
    }

    /**
     * Every path through this method throws. For each of the 38 models, which isEmbedded reports
     * as not embedded, it throws the library's not-embedded exception carrying the model's full
     * name. For any other class it throws the missing-proxy exception. The class is taken from
     * managedObject, so that argument is expected to be a proxy.
     */
    @Override
    public <E extends RealmModel> void updateEmbeddedObject(Realm realm, E unmanagedObject, E managedObject, Map<RealmModel, RealmObjectProxy> cache, Set<ImportFlag> flags) {
        // getSuperclass is applied without an instanceof check. An unmanaged model object
        // therefore resolves to its own superclass and matches a branch only if that superclass is
        // a model. A null managedObject throws NullPointerException on getClass.
        Class<?> clazz = managedObject.getClass().getSuperclass();

        if (clazz.equals(PreBookState.class)) {
            // The message names the class by its full package path, unlike the short names from
            // getSimpleClassNameImpl. It identifies the model even where short names could look
            // alike.
            throw getNotEmbeddedClassException("com.ralvivia.HondaTouch.data.preBook.PreBookState");
        } else if (clazz.equals(PreBookDealer.class)) {
            throw getNotEmbeddedClassException("com.ralvivia.HondaTouch.data.preBook.PreBookDealer");
        } else if (clazz.equals(PreBookCarModel.class)) {
            throw getNotEmbeddedClassException("com.ralvivia.HondaTouch.data.preBook.PreBookCarModel");
        } else if (clazz.equals(PreBookCar.class)) {
            throw getNotEmbeddedClassException("com.ralvivia.HondaTouch.data.preBook.PreBookCar");
        } else if (clazz.equals(VehicleDetailFull.class)) {
            throw getNotEmbeddedClassException("com.ralvivia.HondaTouch.data.VehicleDetailFull");
        } else if (clazz.equals(UserRegistration.class)) {
            throw getNotEmbeddedClassException("com.ralvivia.HondaTouch.data.UserRegistration");
        } else if (clazz.equals(UserProfileDetail.class)) {
            throw getNotEmbeddedClassException("com.ralvivia.HondaTouch.data.UserProfileDetail");
        } else if (clazz.equals(Status.class)) {
            throw getNotEmbeddedClassException("com.ralvivia.HondaTouch.data.Status");
        } else if (clazz.equals(State.class)) {
            throw getNotEmbeddedClassException("com.ralvivia.HondaTouch.data.State");
        } else if (clazz.equals(SliderImage.class)) {
            throw getNotEmbeddedClassException("com.ralvivia.HondaTouch.data.SliderImage");
        } else if (clazz.equals(ServiceType.class)) {
            throw getNotEmbeddedClassException("com.ralvivia.HondaTouch.data.ServiceType");
        } else if (clazz.equals(Salutation.class)) {
            throw getNotEmbeddedClassException("com.ralvivia.HondaTouch.data.Salutation");
        } else if (clazz.equals(RescheduleRemark.class)) {
            throw getNotEmbeddedClassException("com.ralvivia.HondaTouch.data.RescheduleRemark");
        } else if (clazz.equals(RemoveReason.class)) {
            throw getNotEmbeddedClassException("com.ralvivia.HondaTouch.data.RemoveReason");
        } else if (clazz.equals(RelationshipDetails.class)) {
            throw getNotEmbeddedClassException("com.ralvivia.HondaTouch.data.RelationshipDetails");
        } else if (clazz.equals(Race.class)) {
            throw getNotEmbeddedClassException("com.ralvivia.HondaTouch.data.Race");
        } else if (clazz.equals(PreferredCommunication.class)) {
            throw getNotEmbeddedClassException("com.ralvivia.HondaTouch.data.PreferredCommunication");
        } else if (clazz.equals(PostcodeCityStateMapping.class)) {
            throw getNotEmbeddedClassException("com.ralvivia.HondaTouch.data.PostcodeCityStateMapping");
        } else if (clazz.equals(PaymentMethod.class)) {
            throw getNotEmbeddedClassException("com.ralvivia.HondaTouch.data.PaymentMethod");
        } else if (clazz.equals(Occupation.class)) {
            throw getNotEmbeddedClassException("com.ralvivia.HondaTouch.data.Occupation");
        } else if (clazz.equals(IncomeRange.class)) {
            throw getNotEmbeddedClassException("com.ralvivia.HondaTouch.data.IncomeRange");
        } else if (clazz.equals(IdentityType.class)) {
            throw getNotEmbeddedClassException("com.ralvivia.HondaTouch.data.IdentityType");
        } else if (clazz.equals(HondaModel.class)) {
            throw getNotEmbeddedClassException("com.ralvivia.HondaTouch.data.HondaModel");
        } else if (clazz.equals(HCVehicleDetail.class)) {
            throw getNotEmbeddedClassException("com.ralvivia.HondaTouch.data.HCVehicleDetail");
        } else if (clazz.equals(GeoFencing.class)) {
            throw getNotEmbeddedClassException("com.ralvivia.HondaTouch.data.GeoFencing");
        } else if (clazz.equals(DealerTime.class)) {
            throw getNotEmbeddedClassException("com.ralvivia.HondaTouch.data.DealerTime");
        } else if (clazz.equals(DealerInfo.class)) {
            throw getNotEmbeddedClassException("com.ralvivia.HondaTouch.data.DealerInfo");
        } else if (clazz.equals(Dealer.class)) {
            throw getNotEmbeddedClassException("com.ralvivia.HondaTouch.data.Dealer");
        } else if (clazz.equals(CustomerCategory.class)) {
            throw getNotEmbeddedClassException("com.ralvivia.HondaTouch.data.CustomerCategory");
        } else if (clazz.equals(Country.class)) {
            throw getNotEmbeddedClassException("com.ralvivia.HondaTouch.data.Country");
        } else if (clazz.equals(ConfigData.class)) {
            throw getNotEmbeddedClassException("com.ralvivia.HondaTouch.data.ConfigData");
        } else if (clazz.equals(City.class)) {
            throw getNotEmbeddedClassException("com.ralvivia.HondaTouch.data.City");
        } else if (clazz.equals(CarBrandModel.class)) {
            throw getNotEmbeddedClassException("com.ralvivia.HondaTouch.data.CarBrandModel");
        } else if (clazz.equals(Avatar.class)) {
            throw getNotEmbeddedClassException("com.ralvivia.HondaTouch.data.Avatar");
        } else if (clazz.equals(AppointmentPUD.class)) {
            throw getNotEmbeddedClassException("com.ralvivia.HondaTouch.data.AppointmentPUD");
        } else if (clazz.equals(AppVersion.class)) {
            throw getNotEmbeddedClassException("com.ralvivia.HondaTouch.data.AppVersion");
        } else if (clazz.equals(AccountDeletionReason.class)) {
            throw getNotEmbeddedClassException("com.ralvivia.HondaTouch.data.AccountDeletionReason");
        } else if (clazz.equals(CancelRemark.class)) {
            // CancelRemark's full name has one package segment fewer than the others, matching its
            // import at the top.
            throw getNotEmbeddedClassException("com.ralvivia.HondaTouch.CancelRemark");
        } else {
            // A class that is not a model at all gets the missing-proxy exception instead of the
            // not-embedded one.
            throw getMissingProxyClassException(clazz);
        }
    }

    /**
     * Answers true on every call. No method in this class reads the value, so its effect lies
     * entirely in how the library's base class and callers use it.
     */
    @Override
    public boolean transformerApplied() {
        return true;
    }
}
