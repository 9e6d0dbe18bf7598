/*
 * Fetches dealers through ApisImpl, saves them with DealerRepo and turns them into lists of
 * dealer-and-branch pairs. getDealerList reports the outcome as a success flag, a message and the
 * list. getProcessedServiceDealerList builds on it and keeps one branch per dealer. The two
 * methods that take lists do their flattening and sorting in Anko's doAsync block and deliver the
 * result on the UI thread, ordered by distance when a location is known and by dealer name
 * otherwise.
 */
package com.ralvivia.HondaTouch.viewmodel

import android.content.Context
import androidx.lifecycle.ViewModel
import com.ralvivia.HondaTouch.data.Dealer
import com.ralvivia.HondaTouch.data.MoreListingDealership
import com.ralvivia.HondaTouch.data.SelectDealershipDealer
import com.ralvivia.HondaTouch.data.enums.DealerType
import com.ralvivia.HondaTouch.realm.repo.DealerRepo
import com.ralvivia.HondaTouch.web.ApisImpl
import com.ralvotro.nuicore.data.LocationUpdate
import com.ralvotro.nuicore.util.catch_
import com.ralvotro.nuicore.util.log
import com.ralvotro.nuicore.util.match
import io.realm.RealmList
import java.util.ArrayList
import java.util.Collections
import org.jetbrains.anko.doAsync
import org.jetbrains.anko.uiThread

class DealerViewModel : ViewModel() {

    fun getDealerList(context: Context, callback: (Boolean, String, List<Dealer>?) -> Unit) {
        ApisImpl.get().getDealerList(context) { response ->
            val dealerList: List<Dealer>?
            if (response?.body() != null) {
                dealerList = response.body()?.data
                dealerList?.let {
                    // The fetched list is synced with clearPrevious = true before any callback
                    // runs, so the repository is updated even when the callback fails inside
                    // catch_.
                    DealerRepo.get().sync(it, clearPrevious = true)
                }
                catch_ {
                    if (dealerList != null) {
                        callback(true, "Success", dealerList)
                    } else {
                        // Reached when the response has a body but its data field is null.
                        callback(false, "Something went wrong, please try again!", null)
                    }
                }
            } else {
                catch_ {
                    callback(false, "Something went wrong, please try again!", null)
                }
            }
        }
    }

    /**
     * Any failure from getDealerList, or a null list, is reported as false with an empty list,
     * never null.
     */
    fun getProcessedServiceDealerList(context: Context, callback: (Boolean, String, List<MoreListingDealership>) -> Unit) {
        getDealerList(context) { isSuccess, message, dealerList ->
            if (isSuccess && dealerList != null) {
                val finalDealers: ArrayList<MoreListingDealership> = ArrayList()

                for (dealer in dealerList) {
                    // Dealers with a null or empty dealerInfo are left out entirely.
                    if (dealer.dealerInfo != null && dealer.dealerInfo!!.isNotEmpty()) {
                        for (dealerInfo in dealer.dealerInfo!!) {
                            finalDealers.add(MoreListingDealership(dealer, dealerInfo))
                            // The break keeps only the first branch. For example, a dealer with
                            // three branches adds one entry.
                            break
                        }
                    }
                }

                catch_ {
                    callback(true, "Dealers found", finalDealers)
                }
            } else {
                catch_ {
                    callback(false, "No dealers found", arrayListOf())
                }
            }
        }
    }

    /**
     * Flattens every branch of every dealer into its own entry. For example, dealers with 2 and 3
     * branches give 5 entries when serviceOnly is false.
     */
    fun getProcessedDealerList(
            dealers: List<Dealer>,
            latestLocation: LocationUpdate?,
            onDealersReturn: (List<SelectDealershipDealer>) -> Unit,
            serviceOnly: Boolean = false
    ) {
        // The list is created here, filled on the background thread and handed to onDealersReturn
        // only after sorting.
        val dealerList: ArrayList<SelectDealershipDealer> = ArrayList()

        doAsync {
            // Create a dealer list based on all the branches.
            dealers.forEach { dealer ->
                log("Processing Dealer name : ${dealer.dealerName}")

                // A dealer with null dealerInfo falls back to an empty list and adds no entries.
                val dealerBranches = dealer.dealerInfo ?: RealmList()

                dealerBranches.forEach { branch ->
                    if (serviceOnly) {
                        log("Processing dealer name : ${dealer.dealerName}, outlet type : ${branch.type}")

                        // When serviceOnly is true, a branch is kept only if its type matches
                        // DealerType.SERVICE.value.
                        if (branch.type.match(DealerType.SERVICE.value)) {
                            dealerList.add(SelectDealershipDealer(dealer, branch))
                        }
                    } else {
                        dealerList.add(SelectDealershipDealer(dealer, branch))
                    }
                }
            }

            // Sort dealership list as per location.
            if (latestLocation != null) {
                Collections.sort(dealerList) { o1: SelectDealershipDealer?, o2: SelectDealershipDealer? ->
                    if (o1 != null && o2 != null) {
                        // This orders entries by distance from latestLocation, nearest first.
                        o1.calculateDistanceKM(latestLocation).compareTo(o2.calculateDistanceKM(latestLocation))
                    } else {
                        1
                    }
                }
            } else if (dealerList.size > 1) {
                // Sort on dealer name
                dealerList.sortBy { it.dealer.dealerName }
            }

            // The callback runs on the UI thread, inside catch_, after all processing is done.
            uiThread {
                catch_ {
                    onDealersReturn.invoke(dealerList)
                }
            }
        }
    }

    fun getProcessedMoreDealerList(
        dealers: List<MoreListingDealership>,
        latestLocation: LocationUpdate?,
        onDealersReturn: (List<MoreListingDealership>) -> Unit
    ) {
        // Sorting works on this copy, so the caller's list keeps its order.
        val dealerList: ArrayList<MoreListingDealership> = ArrayList(dealers)

        doAsync {
            // Sort dealership list as per location.
            if (latestLocation != null) {
                Collections.sort(dealerList) { o1: MoreListingDealership?, o2: MoreListingDealership? ->
                    if (o1 != null && o2 != null) {
                        o1.calculateDistanceKM(latestLocation).compareTo(o2.calculateDistanceKM(latestLocation))
                    } else {
                        1
                    }
                }
            } else if (dealerList.size > 1) {
                // Sort on dealer name
                dealerList.sortBy { it.dealer.dealerName }
            }

            uiThread {
                catch_ {
                    onDealersReturn.invoke(dealerList)
                }
            }
        }
    }
}
