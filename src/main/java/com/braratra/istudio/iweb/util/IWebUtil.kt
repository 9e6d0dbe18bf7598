/*
 * Records HTTP service calls as ServiceLog entries. A request is saved first with a fresh random
 * id and a send time. Later the same entry gets the response code, body, success flag and receive
 * time, and is saved again. Response bodies are read from a cloned buffer, and JSON text can be
 * reindented for display.
 */
package com.braratra.istudio.iweb.util

import com.google.gson.GsonBuilder
import com.google.gson.JsonParser
import com.google.gson.stream.JsonReader
import com.braratra.istudio.iweb.database.repository.ServiceLogRepo
import com.braratra.istudio.iweb.model.ServiceLog
import com.ralvotro.nuicore.util.dateToString
import java.io.IOException
import java.io.StringReader
import java.nio.charset.Charset
import java.util.Date
import java.util.UUID
import okhttp3.Response

object IWebUtil {

    /**
     * The caller must keep the returned log, or its id, to pass to updateServiceLogResponse when
     * the reply arrives.
     */
    fun saveServiceLogRequest(url: String, header: String, requestBody: String): ServiceLog {
        val logToSave = ServiceLog()
        logToSave.id = UUID.randomUUID().toString()
        logToSave.url = url
        logToSave.requestHeader = header
        logToSave.requestBody = requestBody
        logToSave.sentDateTime = getDateTimeFormatted(Date())

        ServiceLogRepo.get().save(logToSave)

        return logToSave
    }

    fun updateServiceLogResponse(logId: String, responseCode: String, responseBody: String, success: Boolean? = null): ServiceLog? {
        // Returns null, saving nothing, when no log has this id.
        val logFromDb = ServiceLogRepo.get().getById(logId) ?: return null

        updateServiceLogResponse(logFromDb, responseCode, responseBody, success)

        return logFromDb
    }

    fun updateServiceLogResponse(logToUpdate: ServiceLog, responseCode: String, responseBody: String, success: Boolean? = null): ServiceLog {
        logToUpdate.responseCode = responseCode
        logToUpdate.responseBody = responseBody
        logToUpdate.receivedDateTime = getDateTimeFormatted(Date())

        //set success param
        logToUpdate.success = success

        // Saves the same object again with the id it was given at request time.
        ServiceLogRepo.get().save(logToUpdate)

        return logToUpdate
    }

    /**
     * Uses a 24-hour clock with seconds, and both the send and receive times go through it.
     */
    fun getDateTimeFormatted(date: Date): String {
        return dateToString(date, "yyyy-MM-dd HH:mm:ss")
    }

    // Reads a copy of the buffered body so the response itself is left unconsumed
    @Throws(IOException::class)
    fun getResponseBodyFromResponse(response: Response): String? {
        val bufferClone = response
            .body?.source()
            ?.apply {
                // Makes the source buffer the whole body, so the clone holds all of it and not
                // only what was already read.
                request(Long.MAX_VALUE)
            }

            ?.buffer
            ?.clone()

            // Null when the response has no body.
            return bufferClone?.readString(Charset.forName("UTF-8"))
    }

    fun jsonToPrettyFormat(jsonString: String?): String {
        // A null argument throws here, and asJsonObject throws unless the text parses to a JSON
        // object.
        val stringReader = StringReader(jsonString!!)
        val jsonReader = JsonReader(stringReader)
        // Lenient mode accepts looser JSON, such as unquoted names.
        jsonReader.isLenient = true
        val json = JsonParser().parse(jsonReader).asJsonObject
        val gson = GsonBuilder().setPrettyPrinting().create()
        return gson.toJson(json)
    }
}
