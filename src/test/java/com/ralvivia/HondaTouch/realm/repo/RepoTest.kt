/*
 * Tests the app's Realm repos (CityRepo, GeoFencingRepo and DealerRepo) on the store the
 * Application opens. Before each test, the cities, their last sync date and the geofences are
 * cleared, so each test starts empty. The tests cover saving, detached reads, replacing by
 * cityCode, the last sync date, filters and sorting, deletion, reopening the store and exact
 * dealer-code lookup.
 */
package com.ralvivia.HondaTouch.realm.repo

import android.content.Context
import com.braratra.istudio.idatabase.IDatabase
import com.ralvivia.HondaTouch.realm.AppRealmMigration
import com.ralvivia.HondaTouch.realm.AppRealmModule
import com.ralvivia.HondaTouch.data.City
import com.ralvivia.HondaTouch.data.Dealer
import com.ralvivia.HondaTouch.data.GeoFencing
import io.realm.Sort
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertNull
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment

/** The repos over the app's store, as HondaTouchApplication.initialize() sets it up. */
@RunWith(RobolectricTestRunner::class)
class RepoTest {
    private val context: Context = RuntimeEnvironment.getApplication()

    @Before
    fun clearStore() {
        // Clears the cities together with their last sync date.
        CityRepo.get().clearWithLastSync(context)
        GeoFencingRepo.get().clear()
    }

    @Test
    fun masterDataSavedThroughARepoIsReadBackAsDetachedCopies() {
        // The null entry in the list is skipped, and only the two cities are stored.
        CityRepo.get().save(listOf(City("JB", "Johor Bahru"), null, City("KL", "Kuala Lumpur")), true)
        val city = CityRepo.get().getByCityCode("KL")!!
        assertEquals("Kuala Lumpur", city.cityDesc)
        // A copy: changing it does not reach the store; saving it again replaces by cityCode.
        city.cityDesc = "Changed"
        // The change made to the copy is not in the store until that copy is saved.
        assertEquals("Kuala Lumpur", CityRepo.get().getByCityCode("KL")!!.cityDesc)
        CityRepo.get().save(city)
        // Saving the copy replaced the KL row rather than adding another, so there are still two
        // cities.
        assertEquals(listOf("Johor Bahru", "Changed"), CityRepo.get().getAll().map { it.cityDesc })
        assertNull(CityRepo.get().getByCityCode("PG"))
    }

    @Test
    fun saveWithLastSyncKeepsTheDateWhenTheListIsEmpty() {
        assertNull(CityRepo.get().getLastSyncDate(context))
        CityRepo.get().saveWithLastSync(context, listOf(City("JB", "Johor Bahru")))
        val synced = CityRepo.get().getLastSyncDate(context)
        assertNotNull(synced)
        // An empty list with clearPrevious removes the rows but leaves the last sync date as it
        // was.
        CityRepo.get().saveWithLastSync(context, emptyList(), clearPrevious = true)
        assertEquals(synced, CityRepo.get().getLastSyncDate(context))
        assertEquals(0, CityRepo.get().getAll().size)
        CityRepo.get().clearWithLastSync(context)
        assertNull(CityRepo.get().getLastSyncDate(context))
    }

    @Test
    fun filtersSortAndDeleteItem() {
        CityRepo.get().save(listOf(City("PG", "Penang"), City("JB", "Johor Bahru"), City("KL", "Kuala Lumpur")))
        // "*a*u*" matches Johor Bahru and Kuala Lumpur but not Penang, and sorting by code
        // descending puts KL first.
        assertEquals("KL", CityRepo.get().getFirstFilter({ it.like("cityDesc", "*a*u*") }, "cityCode", Sort.DESCENDING)!!.cityCode)
        assertEquals(listOf("PG", "KL", "JB"), CityRepo.get().getAll("cityCode", Sort.DESCENDING).map { it.cityCode })
        GeoFencingRepo.get().save(listOf("G1", "G2").map { id -> GeoFencing().apply { geoFencingID = id } })
        // Only the row that matches the query is removed.
        GeoFencingRepo.get().deleteItem { it.equalTo("geoFencingID", "G1") }
        assertEquals(listOf("G2"), GeoFencingRepo.get().getAll().map { it.geoFencingID })
        CityRepo.get().clear()
        assertEquals(0, CityRepo.get().getAll().size)
    }

    @Test
    fun savedDataSurvivesTheStoreBeingOpenedAgainInTheSameRun() {
        CityRepo.get().save(City("IP", "Ipoh"))
        // as the app's next start (HondaTouchApplication.initialize) opens it: same name and version
        IDatabase.Builder(context).name("hondatouch_realm").version(10).module(AppRealmModule()).migration(AppRealmMigration()).build()
        assertEquals("Ipoh", CityRepo.get().getByCityCode("IP")?.cityDesc)
    }

    @Test
    fun dealerIsFoundByItsWholeId() {
        // DL012 is saved before DL01, so a lookup of "DL01" that matched by prefix would return
        // the wrong dealer.
        DealerRepo.get().sync(listOf(Dealer("DL012", "Second"), Dealer("DL01", "First")), clearPrevious = true)
        assertEquals("First", DealerRepo.get().getByOutletByDealerCode("DL01")?.dealerName)
    }
}
