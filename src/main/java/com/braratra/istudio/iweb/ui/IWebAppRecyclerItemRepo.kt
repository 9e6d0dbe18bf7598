/*
 * Registers the recycler item types used for service log rows with the NUI recycler item
 * repository: a full row and a skeletal variant.
 */
package com.braratra.istudio.iweb.ui

import com.braratra.istudio.iweb.ui.recycleritem.IWebRIServiceLog
import com.braratra.istudio.iweb.ui.recycleritem.IWebRIServiceLogSkeletal
import com.ralvotro.nuicore.ui.recyclerview.NUIRecyclerItemRepository

class IWebAppRecyclerItemRepo: NUIRecyclerItemRepository() {

    companion object {
        private var instance: IWebAppRecyclerItemRepo? = null

        /**
         * Builds a new repository on every call and overwrites the cached instance, so two calls
         * never return the same object.
         */
        fun getInstance(): IWebAppRecyclerItemRepo {
            instance = IWebAppRecyclerItemRepo()
            return instance!!
        }
    }

    override fun initializeAllRecyclerItems() {
        registerRecyclerItem(IWebRIServiceLog())
        registerRecyclerItem(IWebRIServiceLogSkeletal())
    }

    override fun initializeAllDisabledReyclingDataClass() {

    }
}
