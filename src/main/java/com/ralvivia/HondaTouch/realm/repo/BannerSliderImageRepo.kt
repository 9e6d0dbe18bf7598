/*
 * Exposes stored SliderImage records through the generic Realm repository, and get() builds one
 * instance on first call and hands the same one back afterwards. All query and save behaviour
 * comes from the base class.
 */
package com.ralvivia.HondaTouch.realm.repo

import com.ralvivia.HondaTouch.data.SliderImage
import com.ralvivia.HondaTouch.realm.AppRealmModule
import com.braratra.istudio.idatabase.realm.IDatabaseRepository

class BannerSliderImageRepo : IDatabaseRepository<SliderImage, AppRealmModule>(SliderImage::class.java, AppRealmModule::class.java){

    companion object{
        private var instance :BannerSliderImageRepo? = null
        fun get():BannerSliderImageRepo{
            if(instance == null){
                instance = BannerSliderImageRepo()
            }
            return instance!!
        }

    }
}
