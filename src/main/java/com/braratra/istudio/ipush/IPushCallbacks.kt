/*
 * Retrofit callbacks for IPush's server calls. ResultCallback turns an envelope into a Result for
 * the caller, and the device callbacks only set its failure text. SimpleCallback just logs a
 * status code. The two message callbacks pass the body, or null, to a lambda.
 */
package com.braratra.istudio.ipush

import com.braratra.istudio.core.OnResultCallback
import com.braratra.istudio.core.handleErrorResponse
import com.braratra.istudio.core.logd
import com.braratra.istudio.core.loge
import com.braratra.istudio.core.result.Result
import com.braratra.istudio.core.web.response.StandardResponse
import com.braratra.istudio.ipush.domain.MyPushMessage
import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response

/**
 * Retrofit callbacks of IPush's calls.
 */
internal open class ResultCallback(private val callback: OnResultCallback<Result>?, private val errorMessage: String) :
    Callback<StandardResponse<Result>> {
    override fun onResponse(call: Call<StandardResponse<Result>>, response: Response<StandardResponse<Result>>) {
        // Unlike IAuth's callback, this one does not read the envelope's success flag: any 2xx
        // reply with a body reaches onResult.
        val body = response.body()
        if (!response.isSuccessful || body == null) {
            response.handleErrorResponse(callback)
            return
        }
        // With no data, the message becomes the Result, or an empty string when there is no
        // message.
        callback?.onResult(body.data ?: Result(body.message ?: ""))
    }

    override fun onFailure(call: Call<StandardResponse<Result>>, t: Throwable) {
        loge(errorMessage, t)
        callback?.onFailure(errorMessage, t)
    }
}

internal class RegisterPushDeviceForUserCallback(callback: OnResultCallback<Result>?) :
    ResultCallback(callback, "[IPush] Failed to register device")

internal class SetPushDeviceMetaCallback(callback: OnResultCallback<Result>?) :
    ResultCallback(callback, "[IPush] Failed to update device meta")

/**
 * Only logs the outcome, under the given tag.
 */
internal class SimpleCallback(private val tag: String) : Callback<Any> {
    override fun onResponse(call: Call<Any>, response: Response<Any>) {
        // Logs whatever status came back; an error status is not treated as a failure.
        logd("$tag -> ${response.code()}")
    }

    override fun onFailure(call: Call<Any>, t: Throwable) {
        loge("$tag -> failed", t)
    }
}

internal class GetMyMessagesCallback(private val callback: (List<MyPushMessage>?) -> Unit) : Callback<List<MyPushMessage>> {
    override fun onResponse(call: Call<List<MyPushMessage>>, response: Response<List<MyPushMessage>>) {
        // Retrofit gives a null body for a non-2xx reply, so the lambda receives null just as it
        // does on a transport failure.
        callback(response.body())
    }

    override fun onFailure(call: Call<List<MyPushMessage>>, t: Throwable) {
        loge("[IPush] Failed to get messages", t)
        // Null here means no list at all, not an empty one, so callers must handle it separately.
        callback(null)
    }
}

internal class GetMyMessageByIdCallback(private val callback: (MyPushMessage?) -> Unit) : Callback<MyPushMessage> {
    override fun onResponse(call: Call<MyPushMessage>, response: Response<MyPushMessage>) {
        callback(response.body())
    }

    override fun onFailure(call: Call<MyPushMessage>, t: Throwable) {
        loge("[IPush] Failed to get message", t)
        callback(null)
    }
}
