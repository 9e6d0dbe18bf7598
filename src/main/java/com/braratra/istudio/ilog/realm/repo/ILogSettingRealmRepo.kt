/*
 * Stores the per-level log settings fetched from the server in the ILog Realm and reads them back
 * as detached copies that stay usable after the Realm instance moves on. Writes run in a
 * transaction followed by a refresh, and reads filter on the logLevel field.
 */
package com.braratra.istudio.ilog.realm.repo

import com.braratra.istudio.ilog.domain.ILogSetting
import com.braratra.istudio.ilog.realm.ILogRealmManager
import io.realm.Realm

class ILogSettingRealmRepo {

    fun save(logSetting: ILogSetting?) {
        if (logSetting == null) return
        ILogRealmManager.getRealm().executeTransaction { realm: Realm ->
            realm.insertOrUpdate(
                logSetting
            )
        }
        ILogRealmManager.getRealm().refresh()
    }

    fun save(logSettings: List<ILogSetting>?) {
        // Returns for both a null and an empty list, since the safe call yields null or true there
        // and only false gets past.
        if (logSettings?.isEmpty() != false) return
        ILogRealmManager.getRealm().executeTransaction { realm: Realm ->
            realm.insertOrUpdate(
                logSettings
            )
        }
        ILogRealmManager.getRealm().refresh()
    }

    fun getLogSettingByLevel(level: Int): ILogSetting? {
        val setting = ILogRealmManager.getRealm().where(ILogSetting::class.java)
            .equalTo("logLevel", level)
            .findFirst()
        // Copying detaches the result, so changes to it are not written back unless it is passed
        // to save again.
        return if (setting != null) ILogRealmManager.getRealm().copyFromRealm<ILogSetting>(setting) else null
    }

    fun getLogSettingList(): List<ILogSetting> {
        return ILogRealmManager.getRealm().copyFromRealm(ILogRealmManager.getRealm().where(ILogSetting::class.java).findAll())
    }

    fun clear() {
        ILogRealmManager.getRealm().executeTransaction { realm: Realm ->
            realm.delete(
                ILogSetting::class.java
            )
        }
    }

    companion object {
        private var instance: ILogSettingRealmRepo? = null

        fun get(): ILogSettingRealmRepo {
            if (instance == null) {
                instance = ILogSettingRealmRepo()
            }
            return instance!!
        }
    }
}
