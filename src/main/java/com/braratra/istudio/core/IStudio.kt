/*
 * Sets up the SDK core and sends analytic events. Builder gathers a base URL and the module
 * builders. build() then configures and builds every module under the class lock and stores the
 * one IStudio that get() returns. get() throws until that has happened. Each IStudio owns an
 * ApiClient on the base URL. logAnalyticEvent stamps the event with the install's ID and sends it
 * asynchronously; failures are only logged and never reach the caller.
 */
package com.braratra.istudio.core

import android.content.Context
import com.braratra.istudio.core.domain.AnalyticEvent
import com.braratra.istudio.core.result.Result
import com.braratra.istudio.core.web.ApiClient
import com.braratra.istudio.core.web.response.StandardResponse
import java.util.UUID
import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response

/**
 * The SDK's entry point: Builder.build() hands its base URL to every module builder that has none
 * and builds each of them, then keeps the IStudio instance for get().
 */
class IStudio private constructor(private val context: Context, baseUrl: String) : IStudioInterface {

    /**
     * Built from the base URL that Builder.build() has already checked is not blank and that
     * setBaseUrl gave a trailing slash.
     */
    private val apiClient = ApiClient(baseUrl)

    /**
     * Made once per install and kept in preferences.
     */
    override val appInstanceID: String
        get() = CoreUtils.getPreference(context, PREF_APP_INSTANCE_ID)
            ?: UUID.randomUUID().toString().also { CoreUtils.setPreference(context, PREF_APP_INSTANCE_ID, it) }

    /**
     * The ID is read, or created, on every call, so the first event of an install also stores it.
     * The call is enqueued, so the caller gets no outcome back.
     */
    override fun logAnalyticEvent(event: AnalyticEvent) {
        event.id = appInstanceID
        apiClient.apis.logAnalyticEvent(event).enqueue(object : Callback<StandardResponse<Result>> {
            override fun onResponse(call: Call<StandardResponse<Result>>, response: Response<StandardResponse<Result>>) {
                // Only a non-2xx status counts as failure here; the envelope's success flag is not
                // read.
                if (!response.isSuccessful) loge("IStudio -> logAnalyticEvent failed : ${response.getResponseError().message}")
            }

            override fun onFailure(call: Call<StandardResponse<Result>>, t: Throwable) {
                loge("IStudio -> logAnalyticEvent failed", t)
            }
        })
    }

    /**
     * Wraps name and params in an AnalyticEvent; the overload above fills in its id before
     * sending.
     */
    override fun logAnalyticEvent(name: String, params: HashMap<String, Any?>) {
        logAnalyticEvent(AnalyticEvent(name, params))
    }

    class Builder(private val mContext: Context) : IStudioBuilder {
        private var baseUrl = ""
        private val modules = ArrayList<IStudioBuilder>()

        override fun setBaseUrl(url: String): Builder {
            // Adds a trailing slash so Retrofit's relative paths resolve beneath it: "…/api"
            // becomes "…/api/", while "…/api/" stays as it is.
            baseUrl = if (url.endsWith("/")) url else "$url/"
            return this
        }

        override fun getBaseUrl(): String = baseUrl

        /**
         * All three with* methods only append to modules, so the method name has no effect;
         * build() runs the modules in the order they were added.
         */
        fun withIAuth(builder: IStudioBuilder): Builder = module(builder)

        fun withILog(builder: IStudioBuilder): Builder = module(builder)

        fun withIPush(builder: IStudioBuilder): Builder = module(builder)

        private fun module(builder: IStudioBuilder): Builder {
            modules.add(builder)
            return this
        }

        override fun build() {
            // Checked before any module is touched, so a missing URL leaves no module half set up.
            if (baseUrl.isBlank()) {
                throw IStudioException("Missing property [baseUrl]. Set it with Builder.setBaseUrl()")
            }
            // The class lock makes a second, concurrent build() wait until this one has built
            // every module and replaced istudio.
            synchronized(IStudio::class.java) {
                for (module in modules) {
                    // A module keeps a URL it was given itself; only a blank one inherits the
                    // core's URL.
                    if (module.getBaseUrl().isBlank()) module.setBaseUrl(baseUrl)
                    module.build()
                }
                // Assigned only after every module has built, so a module that throws leaves the
                // earlier instance, or null, in place.
                istudio = IStudio(mContext, baseUrl)
            }
        }
    }

    companion object {
        /**
         * Volatile so that get() on another thread sees the instance written inside the lock.
         */
        @Volatile
        private var istudio: IStudio? = null

        /**
         * Throws IllegalStateException until one build() has completed.
         */
        fun get(): IStudio {
            return istudio
                ?: throw IllegalStateException("IStudio has not been initialized. Call IStudio.Builder.build() to complete initialization.")
        }
    }
}
