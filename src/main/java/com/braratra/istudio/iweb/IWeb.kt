/*
 * Configures and holds networking clients, one per API interface class, each pairing an IDatabase
 * with an IWebApiClient. Builder collects the settings, checks the required ones, passes them to
 * the API interceptor and constructs an IWeb. It then registers the new IWeb in a companion map
 * keyed by the interface's class name, and get() looks instances up there later. An IWeb runs each
 * IWebCall through request(): the call's send() produces a Retrofit Call from the client's apis,
 * that Call goes to the client, and the outcome returns to the call's receive(). It can also open
 * or clear the stored service logs.
 */
package com.braratra.istudio.iweb

import android.content.Context
import android.widget.Toast

import com.braratra.istudio.idatabase.IDatabase
import com.braratra.istudio.iweb.api.IWebApiClient
import com.braratra.istudio.iweb.api.IWebApiInterceptor
import com.braratra.istudio.iweb.api.IWebCall
import com.braratra.istudio.iweb.api.response.IWebBaseResponse
import com.braratra.istudio.iweb.api.response.IWebErrorResponse
import com.braratra.istudio.iweb.database.IWebRealmMigration
import com.braratra.istudio.iweb.database.IWebRealmModule
import com.braratra.istudio.iweb.database.repository.ServiceLogRepo
import com.braratra.istudio.iweb.ui.IWebServiceLogsActivity
import com.ralvotro.nuicore.util.startActivity

import okhttp3.Interceptor
import okhttp3.Request

import retrofit2.Call
import retrofit2.Response

/**
 * The constructor is private, so instances come only from Builder.build(); both timeouts are in
 * minutes.
 */
class IWeb<T : Any> private constructor(
    context: Context,
    val baseUrl: String,
    val apiInterceptor: IWebApiInterceptor,
    val readTimeOutMinutes: Long,
    val writeTimeOutMinutes: Long,
    val interceptors: ArrayList<Interceptor>,
    val dateFormat: String,
    val classOfT: Class<T>
) {
    companion object {
        /**
         * Maps an API interface's fully qualified class name to its IWeb; building again for the
         * same class replaces the earlier entry.
         */
        @Volatile
        private var iWebApisHash = HashMap<String, IWeb<*>>()

        // Returns the first registered instance
        @Suppress("UNCHECKED_CAST")
        fun <T : Any> get(): IWeb<T> {
            // The values come in HashMap iteration order, and the cast is unchecked because T is
            // erased, so a mismatched T fails only when a member is used.
            val values = iWebApisHash.values
            when {
                values.isEmpty() -> throw IllegalStateException("IWeb has not been initialized. Call IWeb.Builder.build() to complete initialization.")
                else -> return values.first() as IWeb<T>
            }
        }

        @Suppress("UNCHECKED_CAST")
        fun <T : Any> get(apis: Class<T>): IWeb<T> {
            // Lookup is by Class.name, so only the exact interface class passed to build()
            // matches.
            iWebApisHash[apis.name]?.let {
                return (it) as IWeb<T>
            } ?: throw IllegalStateException("IWeb for apis ${apis.name} has not been initialized. Call IWeb.Builder.build() to complete initialization.")
        }

        /**
         * Called from build() while holding the lock on the IWeb class.
         */
        internal fun set(iweb: IWeb<*>, apis: Class<*>) {
            iWebApisHash[apis.name] = iweb
        }
    }

    /**
     * appVersion and baseUrl have no defaults; the other settings default to JSON content, logging
     * and service logs on, two-minute timeouts and a yyyy-MM-dd HH:mm:ss date pattern.
     */
    class Builder {
        private var appVersion: String? = null
        private var baseUrl: String? = null
        private var loggable = true
        private var contentType = "application/json"
        private var apiInterceptor: IWebApiInterceptor? = null
        private var readTimeOutMinutes = 2L
        private var writeTimeOutMinutes = 2L
        private var defaultDateFormat = "yyyy-MM-dd HH:mm:ss"
        private var additionalInterceptors = ArrayList<Interceptor>()
        private var saveServiceLog = true

        fun appVersion(version: String): Builder {
            appVersion = version
            return this
        }

        fun baseUrl(url: String): Builder {
            baseUrl = url
            return this
        }

        fun loggable(loggable: Boolean): Builder {
            this.loggable = loggable
            return this
        }

        fun contentType(contentType: String): Builder {
            this.contentType = contentType
            return this
        }

        fun apiInterceptor(apiInterceptor: IWebApiInterceptor): Builder {
            this.apiInterceptor = apiInterceptor
            return this
        }

        fun readTimeOutMinutes(minute: Long): Builder {
            this.readTimeOutMinutes = minute
            return this
        }

        fun dateFormat(format: String): Builder {
            this.defaultDateFormat = format
            return this
        }

        fun saveServiceLogs(save: Boolean): Builder {
            this.saveServiceLog = save
            return this
        }

        fun writeTimeOutMinutes(minute: Long): Builder {
            this.writeTimeOutMinutes = minute
            return this
        }

        fun additionalInterceptors(vararg interceptor: Interceptor): Builder {
            // Clearing first makes each call replace the previous set rather than append to it;
            // calling with no arguments leaves none.
            this.additionalInterceptors.clear()
            this.additionalInterceptors.addAll(interceptor)
            return this
        }

        fun <T : Any> build(context: Context, classOfT: Class<T>): IWeb<T> {
            // Checks run in order: a null app version, an empty one, then a null base url each
            // throw IllegalStateException, while an empty base url string passes.
            if (appVersion == null) {
                throw IllegalStateException("IWeb : Apis not configured")
            } else if (appVersion!!.isEmpty()) {
                throw IllegalStateException("IWeb : App version not configured")
            } else if (baseUrl == null) {
                throw IllegalStateException("IWeb : Base url not configured")
            }
            if (apiInterceptor == null) {
                // Without a supplied interceptor, a pass-through one that adds no headers and
                // ignores peeked responses is stored in the builder, so later builds from this
                // builder reuse it.
                apiInterceptor = object : IWebApiInterceptor(context) {
                    override fun insertHeaders(requestBuilder: Request.Builder): Request.Builder {
                        return requestBuilder
                    }

                    override fun onResponsePeeked(response: String) {

                    }
                }
            }
            val iweb: IWeb<T>
            // Locking on the class keeps one build's interceptor setup, construction and
            // registration from interleaving with another build's.
            synchronized(IWeb::class.java) {
                apiInterceptor!!.setIWebDetails(
                    appVersion!!,
                    loggable,
                    contentType,
                    saveServiceLog
                )
                iweb = IWeb(
                    context,
                    baseUrl!!,
                    apiInterceptor!!,
                    readTimeOutMinutes,
                    writeTimeOutMinutes,
                    additionalInterceptors,
                    defaultDateFormat,
                    classOfT
                )
                set(iweb, classOfT)
            }
            return iweb
        }
    }

    private var database: IDatabase
    private var apiClient: IWebApiClient<T>? = null

    init {
        // The database is assigned before the API client is created, so it is already set when the
        // client receives this instance.
        this.database = IDatabase.Builder(context)
            .name("iweb_realm")
            .version(0)
            .module(IWebRealmModule())
            .deleteIfMigrate(false)
            .migration(IWebRealmMigration())
            .build()
        this.apiClient = IWebApiClient(this, classOfT)
    }


    private fun client(): IWebApiClient<T> {
        // apiClient is assigned in init and never cleared, so the assertion holds after
        // construction.
        return apiClient!!
    }

    fun clearServiceLogs(){
        ServiceLogRepo.get().clear()
    }

    fun showServiceLogs(context:Context){
        // Any exception from starting the log activity, such as it being absent from the manifest,
        // becomes a short toast instead of propagating.
        try {
            startActivity(context, IWebServiceLogsActivity::class.java)
        }catch (ex:Exception){
            Toast.makeText(context,"Make sure you have added IWebServiceLogsActivity to your project's AndroidManifest.xml",Toast.LENGTH_SHORT).show()
        }
    }

    fun <R : IWebBaseResponse> request(context: Context, webCall: IWebCall<T, R>) {
        // The callback forwards success, response and error to receive() and ignores its call
        // argument.
        send(context, webCall.send(context, client().apis)) { call, success, response, error ->
            webCall.receive(context, success, response, error)
        }
    }

    private fun <R : IWebBaseResponse> send(
        context: Context,
        call: Call<R>,
        callback: (
            call: Call<R>,
            success: Boolean,
            response: Response<R>?,
            error: IWebErrorResponse?
        ) -> Unit
    ) {
        // Hands the same call and callback to the client unchanged.
        client().send(context, call, callback)
    }
}
