package com.ralvivia.HondaTouch.viewmodel

import androidx.lifecycle.ViewModel
import com.ralvivia.HondaTouch.web.request.QuotationRequest

class SharedServicePackageViewModel : ViewModel() {
    /**
     * One package per position: setting a position again replaces its package, and a position
     * never set reads as null.
     */
    private val mSelectedServicePackages = mutableMapOf<Int, QuotationRequest>()

    // Store the selected service package for a specific position
    fun setSelectedServicePackage(position: Int, quotationRequest: QuotationRequest) {
        mSelectedServicePackages[position] = quotationRequest
    }

    // Retrieve the selected service package for a specific position
    fun getSelectedServicePackage(position:Int) : QuotationRequest? {
        return mSelectedServicePackages[position]
    }

}
