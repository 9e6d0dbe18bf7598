/*
 * Checks that ILog uploads only logs whose level the server enables. A local HttpServer serves
 * /logging/setting, which turns level 1 off and level 2 on, and puts every /logging/save body into
 * a queue. The test clears the settings that the Application stored, builds ILog against this
 * server and waits until level 1 is stored as disabled. It then saves three logs and reads the
 * uploaded ids.
 */
package com.braratra.istudio.ilog.web

import com.braratra.istudio.ilog.domain.ILogContent
import com.braratra.istudio.ilog.domain.ILogSetting
import com.braratra.istudio.ilog.realm.ILogRealmManager
import com.braratra.istudio.ilog.realm.repo.ILogSettingRealmRepo
import com.google.gson.JsonParser
import com.sun.net.httpserver.HttpExchange
import com.sun.net.httpserver.HttpServer
import java.net.InetSocketAddress
import java.util.concurrent.LinkedBlockingQueue
import java.util.concurrent.TimeUnit
import org.junit.After
import org.junit.BeforeClass
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import com.ralvivia.HondaTouch.AppHost
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment

@RunWith(RobolectricTestRunner::class)
class ILogTest {
    // the Application's own ILog fetches its settings from the stand-in server into the same store
    companion object { @BeforeClass @JvmStatic fun host() = AppHost.start() }

    private val server = HttpServer.create(InetSocketAddress("127.0.0.1", 0), 0)
    /**
     * Hands each upload body from the server's thread to the test thread, which waits on poll.
     */
    private val saved = LinkedBlockingQueue<String>()

    private fun HttpExchange.reply(json: String) {
        val bytes = json.toByteArray()
        sendResponseHeaders(200, bytes.size.toLong())
        responseBody.use { it.write(bytes) }
    }

    @After
    fun tearDown() = server.stop(0)

    private fun log(id: String, level: Int? = null) =
        ILogContent.Builder().id(id).apply { if (level != null) logLevel(level) }.build()

    @Test
    fun logsAreSentOnlyForLevelsTheServerEnables() {
        server.createContext("/logging/setting") {
            // Level 1 is turned off and level 2 is turned on, and no other level is listed.
            it.reply("""{"success":true,"data":[{"logLevel":1,"enable":false},{"logLevel":2,"enable":true}]}""")
        }
        server.createContext("/logging/save") {
            saved.put(it.requestBody.reader().readText())
            it.reply("""{"success":true}""")
        }
        // Started only after both handlers are registered, so no request can reach a missing path.
        server.start()
        AppHost.settle(3) // the Application's own settings land first; the store keeps every fetch (no key), so start clean
        ILogRealmManager.getRealm().executeTransaction { it.delete(ILogSetting::class.java) }

        ILog.Builder(RuntimeEnvironment.getApplication())
            .setBaseUrl("http://127.0.0.1:${server.address.port}")
            .appVersion("2.2.1")
            .build()
        // Waits until the fetched settings are in the store, and only then saves logs, so the
        // filter has the settings to apply.
        AppHost.settle(10) { ILogSettingRealmRepo.get().getLogSettingByLevel(1)?.getEnable() == false }
        assertFalse(ILogSettingRealmRepo.get().getLogSettingByLevel(1)!!.getEnable()!!)

        ILog.get().saveLog(listOf(log("muted", 1), log("enabled", 2), log("plain")))

        // Waits up to ten seconds for the upload, and gets null if none arrives.
        val body = saved.poll(10, TimeUnit.SECONDS)
        val ids = JsonParser().parse(body).asJsonObject["list"].asJsonArray.map { it.asJsonObject["id"].asString }
        // The level-1 log is dropped, and a log with no level is sent together with the enabled
        // one.
        assertEquals(listOf("enabled", "plain"), ids)
        // Building ILog also makes its handler the default for uncaught exceptions.
        assertTrue(Thread.getDefaultUncaughtExceptionHandler() is com.braratra.istudio.ilog.handler.ILogExceptionHandler)
    }
}
