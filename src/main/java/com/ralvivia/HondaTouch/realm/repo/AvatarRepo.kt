/*
 * Exposes stored Avatar records through the generic Realm repository, shared as one lazily created
 * instance.
 */
package com.ralvivia.HondaTouch.realm.repo

import com.ralvivia.HondaTouch.data.Avatar
import com.ralvivia.HondaTouch.realm.AppRealmModule
import com.braratra.istudio.idatabase.realm.IDatabaseRepository

class AvatarRepo : IDatabaseRepository<Avatar, AppRealmModule>(Avatar::class.java, AppRealmModule::class.java){

    companion object{
        private var instance :AvatarRepo? = null
        /**
         * The first call creates the instance, and every later call returns that same object.
         */
        fun get():AvatarRepo{
            if(instance == null){
                instance = AvatarRepo()
            }
            return instance!!
        }

    }
}
