/*
 * Contract for push operations. Device registration, read-status updates and device metadata
 * updates report through an optional OnResultCallback. The two message queries hand back nullable
 * results through plain lambdas.
 */
package com.braratra.istudio.ipush

import com.braratra.istudio.core.OnResultCallback
import com.braratra.istudio.core.result.Result
import com.braratra.istudio.ipush.domain.MyPushMessage

interface IPushInterface {
    fun registerPushDeviceForUser(
        userId: String,
        onResultCallback: OnResultCallback<Result>? = null
    )

    fun updateReadStatus(
        recipientId: String,
        onResultCallback: OnResultCallback<Result>? = null
    )

    fun setPushDeviceMeta(
        userId: String,
        params: HashMap<String, Any>,
        onResultCallback: OnResultCallback<Result>? = null
    )

    /**
     * The callback takes a nullable list, so callers must tell null apart from an empty list.
     */
    fun getMyMessages(
        page: Int,
        limit: Int,
        callback: (List<MyPushMessage>?) -> Unit
    )

    fun getMyMessageById(
        recipientId: Long,
        callback: (MyPushMessage?) -> Unit
    )
}
