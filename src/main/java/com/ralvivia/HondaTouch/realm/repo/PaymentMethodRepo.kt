/*
 * Offers one shared repository for PaymentMethod records in AppRealmModule. get() creates it on
 * the first call and returns the same instance afterwards.
 */
package com.ralvivia.HondaTouch.realm.repo

import com.ralvivia.HondaTouch.data.PaymentMethod
import com.ralvivia.HondaTouch.realm.AppRealmModule
import com.braratra.istudio.idatabase.realm.IDatabaseRepository

class PaymentMethodRepo : IDatabaseRepository<PaymentMethod, AppRealmModule>(PaymentMethod::class.java,
  AppRealmModule::class.java) {

  companion object {
    private var instance: PaymentMethodRepo? = null

    fun get() = instance ?: PaymentMethodRepo().also {
      instance = it
    }

  }
}
