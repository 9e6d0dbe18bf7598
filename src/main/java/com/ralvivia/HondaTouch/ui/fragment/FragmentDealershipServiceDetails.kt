/*
 * Shows a dealer's address, operation hours and phone number. `getFragment` keeps the given
 * `DealerInfo` on the new instance, and `initialize` copies it into the text views. With a null
 * `DealerInfo`, `initialize` does nothing and the views keep their layout text.
 */
package com.ralvivia.HondaTouch.ui.fragment

import android.view.View
import com.ralvivia.HondaTouch.R
import com.ralvivia.HondaTouch.data.DealerInfo
import com.ralvivia.HondaTouch.ui.custom.AppTextView

class FragmentDealershipServiceDetails : AppFragment() {

    private var dealerDealerInfo: DealerInfo? = null

    companion object {
        fun getFragment(dealerInfo: DealerInfo?): FragmentDealershipServiceDetails {
            val fragment = FragmentDealershipServiceDetails()
            // The info is kept only in this field, which `initialize` later reads.
            fragment.dealerDealerInfo = dealerInfo
            return fragment
        }
    }


    /**
     * Eight slots, one for each weekday from Monday to Sunday and a last one for public holidays.
     * Each slot starts as an empty string.
     */
    val sortedDayofWeek: Array<String> = Array(8){""}
    override fun initialize(view: View) {
        dealerDealerInfo?.let{
            setDataWithDealerObject(it)

        }
    }

    private fun setDataWithDealerObject(data: DealerInfo) {
        requireView().findViewById<AppTextView>(R.id.tvAddress).setText(data.dealerAddress)
        requireView().findViewById<AppTextView>(R.id.tvOperationHours).setText(data.operationHours)
        requireView().findViewById<AppTextView>(R.id.tvPhoneNo).setText(data.tel.toString())
    }

    // Places the day at its Monday-first slot, public holiday last
    private fun populateSortedDow(dow : String){
        // Names must match exactly. For example, "Sunday" goes to index 6, while "sunday" or any
        // other text matches no branch and leaves the array unchanged.
        when(dow){
            "Monday" ->{
                sortedDayofWeek[0] = dow
            }
            "Tuesday" ->{
                sortedDayofWeek[1] = dow
            }
            "Wednesday" ->{
                sortedDayofWeek[2] = dow
            }
            "Thursday" ->{
                sortedDayofWeek[3] = dow
            }
            "Friday" ->{
                sortedDayofWeek[4] = dow
            }
            "Saturday" ->{
                sortedDayofWeek[5] = dow
            }
            "Sunday" ->{
                sortedDayofWeek[6] = dow
            }
            "Public Holiday" ->{
                sortedDayofWeek[7] = dow
            }

        }
    }

    override fun getLayoutId(): Int {
        return R.layout.fragment_dealership_service_details
    }
}
