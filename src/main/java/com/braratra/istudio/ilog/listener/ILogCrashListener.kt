/*
 * Bridges App Center crash reporting into ILog. Every report is processed without asking the user
 * and gets no attachments. Only a failed upload does any work, turning the exception into an
 * ILogContent through ILogUtil and handing it to ILog.saveLog.
 */
package com.braratra.istudio.ilog.listener

import com.braratra.istudio.ilog.util.ILogUtil
import com.braratra.istudio.ilog.web.ILog
import com.microsoft.appcenter.crashes.CrashesListener
import com.microsoft.appcenter.crashes.ingestion.models.ErrorAttachmentLog
import com.microsoft.appcenter.crashes.model.ErrorReport

class ILogCrashListener(val ilog: ILog) : CrashesListener {

    override fun onBeforeSending(report: ErrorReport?) {}

    override fun onSendingSucceeded(report: ErrorReport?) {}

    override fun getErrorAttachments(report: ErrorReport?): Iterable<ErrorAttachmentLog>? {
        return ArrayList()
    }

    override fun shouldAwaitUserConfirmation() = false

    override fun shouldProcess(report: ErrorReport?) = true

    /**
     * The report itself is not read; only the exception and ILog's context feed the new entry.
     */
    override fun onSendingFailed(report: ErrorReport?, e: Exception?) {
        ilog.saveLog(
            arrayListOf(
                ILogUtil.getILogContentFromErrorReport(
                    ilog,
                    e,
                    ilog.getContext()
                )
            )
        )
    }

}
