package com.braratra.istudio.ilog.web

import com.braratra.istudio.ilog.web.request.ILogCheckSettingRequest
import com.braratra.istudio.ilog.web.request.ILogSaveLogRequest
import com.braratra.istudio.ilog.web.response.ILogCheckSettingResponse
import com.braratra.istudio.ilog.web.response.ILogSaveLogResponse

import retrofit2.Call
import retrofit2.http.Body
import retrofit2.http.POST

/**
 * Interface class use to contain a list of APIs.
 * */
interface ILogApis {
    /**
     * Fetches the logging setting.
     *
     * @param body Payload body.
     * @return Response which contains the logging setting.
     */
    @POST("logging/setting")
    fun checkSetting(@Body body: ILogCheckSettingRequest): Call<ILogCheckSettingResponse>

    /**
     * The path has no leading slash, so it is appended to the path part of baseUrl. The Call does
     * nothing until it is enqueued or executed.
     */
    @POST("logging/save")
    fun saveLog(@Body body: ILogSaveLogRequest?): Call<ILogSaveLogResponse>
}
