/*
 * Subclass of SelectDealershipDealer built from a Dealer and a DealerInfo, adding no members.
 */
package com.ralvivia.HondaTouch.data

class MoreListingDealership(dealer: Dealer, outlet: DealerInfo): SelectDealershipDealer(dealer, outlet) {

}
