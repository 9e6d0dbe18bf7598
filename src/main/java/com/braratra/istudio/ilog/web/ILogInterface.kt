/*
 * Declares a contract for triggering setting checks and log uploads.
 */
package com.braratra.istudio.ilog.web

import android.content.Context

import com.braratra.istudio.ilog.domain.ILogContent

interface ILogInterface {
    fun checkLogSetting()
    fun saveLog(logs: List<ILogContent>)

    fun getContext(): Context
}
