/*
 * Stand-in for the app's back-end servers, which can't be had here: the REST API that
 * com.ralvivia.HondaTouch.web.Apis calls, and the istudio iauth, ilog, ipush, core analytics
 * and iweb calls. A small HTTP server on the JDK's com.sun.net.httpserver, on 127.0.0.1 and a
 * free port, keeping its state in memory (accounts, tokens, vehicles, appointments, payments,
 * notifications ...) and reading its master data from master-data.json beside this file.
 * StandInServer.start() returns its base URL and sets the system property hondatouch.server.url,
 * which the app's base URLs read. E-mail is printed to the console instead of sent.
 */
package server

import com.google.gson.Gson
import com.google.gson.GsonBuilder
import com.google.gson.JsonElement
import com.google.gson.JsonObject
import com.google.gson.JsonParser
import com.google.gson.ToNumberPolicy
import com.sun.net.httpserver.HttpExchange
import com.sun.net.httpserver.HttpServer
import java.io.File
import java.net.InetSocketAddress
import java.net.URLDecoder
import java.security.SecureRandom
import java.text.SimpleDateFormat
import java.util.Base64
import java.util.Calendar
import java.util.Date
import java.util.Locale
import java.util.UUID
import java.util.concurrent.Executors
import javax.crypto.Mac
import javax.crypto.spec.SecretKeySpec

/**
 * Every request goes through handle, which runs dispatch inside synchronized(this) and then writes
 * the reply as raw bytes, as HTML or as Gson JSON. dispatch picks the first route in init's
 * registration order whose method and segment count fit, where a {name} segment matches anything.
 * It then applies, in order, the app-version check, a one-shot refusal, the bearer token's user
 * and the route's needsUser flag. A Failure thrown inside a route becomes a fail reply with its
 * code. The public test hooks read or change the same in-memory maps and lists that the routes
 * use.
 */
object StandInServer {
    const val PROPERTY = "hondatouch.server.url"
    private const val TOKEN_SECONDS = 3600L
    private const val SLOT_CAPACITY = 2

    private val gson: Gson = GsonBuilder().setObjectToNumberStrategy(ToNumberPolicy.LONG_OR_DOUBLE).create()
    private val random = SecureRandom()
    private val key = ByteArray(32).also { random.nextBytes(it) }
    private var http: HttpServer? = null
    private var baseUrl = ""
    private val master: JsonObject by lazy { loadMasterData() }

    // ---- state ----
    class User(val id: String, var email: String, var username: String, var password: String) {
        var verified = false
        var provider: String? = null
        val profile = linkedMapOf<String, Any?>()
    }
    private class Code(val userId: String, val code: String, val email: String)
    private val users = linkedMapOf<String, User>()
    private val sessions = hashSetOf<String>()
    private val refreshTokens = hashMapOf<String, String>()
    private val codes = hashMapOf<String, Code>()
    private val vehicles = hashMapOf<String, MutableList<MutableMap<String, Any?>>>()
    private val requestedChanges = java.util.IdentityHashMap<MutableMap<String, Any?>, Map<String, Any?>>()
    private val appointments = mutableListOf<MutableMap<String, Any?>>()
    private val notifications = mutableListOf<MutableMap<String, Any?>>()
    private val preBookings = mutableListOf<MutableMap<String, Any?>>()
    private val paid = hashSetOf<String>()
    private val files = hashMapOf<String, ByteArray>()
    private val received = mutableListOf<Pair<String, Any?>>()
    private val devices = hashMapOf<String, MutableMap<String, Any?>>()
    private var sequence = 1000
    private var androidVersions: String? = null
    private val refusals = hashMapOf<String, String>()

    /** Starts the server once (later calls return the same URL) and sets [PROPERTY]. */
    @JvmStatic
    @Synchronized
    fun start(): String {
        if (http == null) {
            val server = HttpServer.create(InetSocketAddress("127.0.0.1", 0), 0)
            server.createContext("/") { exchange -> handle(exchange) }
            server.executor = Executors.newCachedThreadPool { r -> Thread(r, "stand-in-server").apply { isDaemon = true } }
            server.start()
            http = server
            // the app-api/ path keeps the app's URL shape (ApiInterceptor reads the endpoint from the sixth segment)
            baseUrl = "http://127.0.0.1:${server.address.port}/app-api/"
            println("[stand-in server] listening on $baseUrl")
        }
        System.setProperty(PROPERTY, baseUrl)
        return baseUrl
    }

    /** The e-mail verification or reset code last issued to [email] (what the mail would carry). */
    @JvmStatic
    @Synchronized
    fun lastCodeSentTo(email: String): String? = codes.values.lastOrNull { it.email.equals(email, true) }?.code

    /** What the server received of [kind] (contactUs, survey, log ...), oldest first. */
    @JvmStatic
    @Synchronized
    fun received(kind: String): List<Any?> = received.filter { it.first == kind }.map { it.second }

    /**
     * Marks an invoice or pre-booking paid: only a test's own call does this. For a pre-booking it
     * stands for the gateway's notice to the back end, which records the booking paid.
     */
    @JvmStatic
    @Synchronized
    fun markPaid(invoiceOrBookingId: String) {
        paid.add(invoiceOrBookingId)
        preBookings.firstOrNull { it["onlineBookingId"] == invoiceOrBookingId }?.let { bookingPaid(it) }
    }

    /**
     * A dealer's approval of the pending add, plate update or removal of [chassisNo], which the
     * server holds until then: only a test's own call does this. It applies the change.
     */
    @JvmStatic
    @Synchronized
    fun approveVehicle(chassisNo: String) {
        vehicles.values.forEach { list ->
            list.filter { it["chassisNo"] == chassisNo && it["vehicleStatus"] == "P" }.forEach { v ->
                if (v["vehicleAction"] == "REMOVE") list.remove(v)
                else { requestedChanges.remove(v)?.let { v.putAll(it) }; v["vehicleStatus"] = "F"; v["status"] = "F" }
            }
        }
    }

    /** The Android app versions the server accepts (master data's list when null): only a test's own call sets this. */
    @JvmStatic
    @Synchronized
    fun acceptAndroidVersions(versions: String?) {
        androidVersions = versions
    }

    /** The next call to [path] is answered with an error wrapper ([message], no data): only a test's own call sets this. */
    @JvmStatic
    @Synchronized
    fun refuseNext(path: String, message: String) {
        refusals[path] = message
    }

    // ---- plumbing ----
    class Req(val method: String, val path: String, val query: Map<String, String>, val body: JsonObject?,
              val raw: ByteArray, val bearer: String?) {
        var user: User? = null
        var params: Map<String, String> = emptyMap()
        fun s(name: String): String? = query[name] ?: params[name] ?: body?.get(name)?.let { if (it.isJsonNull) null else if (it.isJsonPrimitive) it.asString else it.toString() }
        fun me(): User = user ?: throw Failure(401, "Session Expired")
    }
    class Reply(val code: Int, val body: Any?)
    class Html(val text: String)
    class Failure(val code: Int, message: String) : Exception(message)

    private class Route(val method: String, val pattern: List<String>, val needsUser: Boolean, val run: (Req) -> Reply)
    private val routes = mutableListOf<Route>()
    private fun on(method: String, path: String, run: (Req) -> Reply) { routes.add(Route(method, path.split("/"), false, run)) }
    private fun user(method: String, path: String, run: (Req) -> Reply) { routes.add(Route(method, path.split("/"), true, run)) }

    private fun ok(data: Any? = null, message: String = "Success") = Reply(200, linkedMapOf("success" to true, "message" to message, "data" to data))
    private fun fail(message: String, code: Int = 200) = Reply(code, linkedMapOf("success" to false, "message" to message))
    private fun plain(vararg pairs: Pair<String, Any?>) = Reply(200, linkedMapOf<String, Any?>("success" to true, "message" to "Success").apply { putAll(pairs) })

    private fun handle(exchange: HttpExchange) {
        try {
            val reply = synchronized(this) { dispatch(exchange) }
            val body = reply.body
            val bytes = when (body) { is ByteArray -> body; is Html -> body.text.toByteArray(); else -> gson.toJson(body).toByteArray() }
            exchange.responseHeaders.add("Content-Type", when (body) { is ByteArray -> "application/octet-stream"; is Html -> "text/html; charset=utf-8"; else -> "application/json" })
            exchange.sendResponseHeaders(reply.code, if (bytes.isEmpty()) -1 else bytes.size.toLong())
            if (bytes.isNotEmpty()) exchange.responseBody.use { it.write(bytes) }
        } catch (e: Exception) {
            e.printStackTrace()
        } finally {
            exchange.close()
        }
    }

    private fun dispatch(exchange: HttpExchange): Reply {
        val raw = exchange.requestBody.readBytes()
        val path = exchange.requestURI.path.trim('/').removePrefix("app-api/")
        // a form body's fields are request parameters too, as the query's are
        val form = if (exchange.requestHeaders.getFirst("Content-Type")?.startsWith("application/x-www-form-urlencoded") == true) String(raw) else ""
        val query = ((exchange.requestURI.rawQuery ?: "") + "&" + form).split("&").filter { it.isNotEmpty() }.associate {
            val kv = it.split("=", limit = 2)
            URLDecoder.decode(kv[0], "UTF-8") to URLDecoder.decode(kv.getOrElse(1) { "" }, "UTF-8")
        }
        val body = try { JsonParser.parseString(String(raw)).let { if (it.isJsonObject) it.asJsonObject else null } } catch (e: Exception) { null }
        val auth = exchange.requestHeaders.getFirst("Authorization") ?: exchange.requestHeaders.getFirst("token")
        val req = Req(exchange.requestMethod, path, query, body, raw, auth?.removePrefix("Bearer ")?.trim())
        val segments = path.split("/")
        val route = routes.firstOrNull { r ->
            r.method == req.method && r.pattern.size == segments.size &&
                r.pattern.indices.all { r.pattern[it].startsWith("{") || r.pattern[it] == segments[it] }
        } ?: return fail("No such service: ${req.method} /$path", 404)
        // an app version the server no longer accepts (the X-AppVersion header ApiInterceptor sends) is refused, except the version list itself
        val version = exchange.requestHeaders.getFirst("X-AppVersion")
        if (version != null && path != "master/getAppVersion" && androidVersions?.split(", ")?.contains(version) == false) return fail("App Version Outdated", 403)
        req.params = route.pattern.indices.filter { route.pattern[it].startsWith("{") }
            .associate { route.pattern[it].trim('{', '}') to URLDecoder.decode(segments[it], "UTF-8") }
        refusals.remove(path)?.let { return fail(it) }
        req.user = req.bearer?.let { userOf(it) }
        if (route.needsUser && req.user == null) return fail("Session Expired", 401)
        return try { route.run(req) } catch (f: Failure) { fail(f.message ?: "", f.code) }
    }

    // ---- tokens: HS256 JWTs carrying the user in a "user" claim ----
    private fun b64(bytes: ByteArray) = Base64.getUrlEncoder().withoutPadding().encodeToString(bytes)
    private fun sign(text: String) = b64(Mac.getInstance("HmacSHA256").apply { init(SecretKeySpec(key, "HmacSHA256")) }.doFinal(text.toByteArray()))

    private fun issueToken(u: User): String {
        val now = System.currentTimeMillis() / 1000
        val claims = mapOf("user" to mapOf("id" to u.id, "email" to u.email, "username" to u.username), "iat" to now, "exp" to now + TOKEN_SECONDS, "jti" to UUID.randomUUID().toString())
        val unsigned = b64("""{"alg":"HS256","typ":"JWT"}""".toByteArray()) + "." + b64(gson.toJson(claims).toByteArray())
        return "$unsigned.${sign(unsigned)}".also { sessions.add(it) }
    }

    private fun issueRefresh(u: User) = UUID.randomUUID().toString().also { refreshTokens[it] = u.id }

    /** The user of a token this server issued, not logged out, signed right and not expired. */
    private fun userOf(token: String, allowExpired: Boolean = false): User? {
        val parts = token.split(".")
        if (parts.size != 3 || sign(parts[0] + "." + parts[1]) != parts[2] || token !in sessions) return null
        val claims = JsonParser.parseString(String(Base64.getUrlDecoder().decode(parts[1]))).asJsonObject
        if (!allowExpired && claims["exp"].asLong < System.currentTimeMillis() / 1000) return null
        return users[claims["user"].asJsonObject["id"].asString]
    }

    private fun tokens(u: User) = linkedMapOf("accessToken" to issueToken(u), "refreshToken" to issueRefresh(u), "expiresIn" to TOKEN_SECONDS)

    // ---- helpers ----
    private fun nextId(prefix: String) = prefix + (++sequence)
    private fun now(pattern: String = "yyyy-MM-dd HH:mm:ss") = SimpleDateFormat(pattern, Locale.US).format(Date())
    private fun userByLogin(name: String?) = users.values.firstOrNull { it.email.equals(name, true) || it.username.equals(name, true) }
    /** The newest account giving the identity number, matched as owner() matches it (dashes and spaces ignored). */
    private fun userByIdentity(no: String?) = users.values.lastOrNull { no != null && (it.profile["identityNumber"] as? String)?.replace("-", "").equals(no.replace("-", "").replace(" ", ""), true) }

    private fun mailCode(u: User, email: String, purpose: String): String {
        val code = (1000 + random.nextInt(9000)).toString()  // the app's code pad takes four digits
        val token = UUID.randomUUID().toString()
        codes[token] = Code(u.id, code, email)
        println("[stand-in server] mail to $email: your $purpose code is $code")
        return token
    }

    private fun checkCode(token: String?, code: String?): Code {
        val c = codes[token ?: ""] ?: throw Failure(200, "Invalid or expired verification token")
        if (c.code != code) throw Failure(200, "Invalid verification code")
        codes.remove(token)
        return c
    }

    // type and itemId as the app routes them (data/enums/NotificationType, NotificationViewModel.redirectFromNotification)
    private fun notify(userId: String, title: String, desc: String, type: String = "NotificationDetail", itemId: String? = null) {
        notifications.add(linkedMapOf("id" to nextId("N"), "userId" to userId, "notificationTitle" to title, "notificationDesc" to desc,
            "notificationDateTime" to now(), "isRead" to false, "notificationType" to type, "itemId" to itemId))
    }

    private fun signUp(username: String?, password: String?, email: String?): User {
        if (email.isNullOrBlank() || password.isNullOrBlank()) throw Failure(200, "Email and password are required")
        if (userByLogin(email) != null) throw Failure(200, "Email already registered")
        val u = User(UUID.randomUUID().toString(), email, username ?: email, password)
        u.profile["email"] = email
        users[u.id] = u
        return u
    }

    private fun owner(identityNo: String?): JsonObject? = master.getAsJsonArray("owners").map { it.asJsonObject }
        .firstOrNull { it["identityNumber"].asString.replace("-", "").equals(identityNo?.replace("-", "")?.replace(" ", ""), true) }

    /** The user's vehicles: the owner registry's for their identity number plus those they added. */
    private fun vehiclesOf(u: User): MutableList<MutableMap<String, Any?>> = vehicles.getOrPut(u.id) {
        owner(u.profile["identityNumber"] as? String)?.getAsJsonArray("vehicles")?.map { toMap(it) }?.toMutableList() ?: mutableListOf()
    }

    @Suppress("UNCHECKED_CAST")
    private fun toMap(e: JsonElement): MutableMap<String, Any?> = gson.fromJson(e, LinkedHashMap::class.java) as MutableMap<String, Any?>
    private fun list(name: String): List<Any?> = gson.fromJson(master[name], List::class.java)
    private fun obj(name: String): Any? = gson.fromJson(master[name], Any::class.java)
    private fun vehicle(u: User, chassisNo: String?) = vehiclesOf(u).firstOrNull { it["chassisNo"] == chassisNo } ?: throw Failure(200, "Vehicle not found")

    /** Service records of a chassis from the registry; each carries its payment state. */
    private fun records(chassisNo: String?): List<MutableMap<String, Any?>> = master.getAsJsonArray("serviceRecords").map { toMap(it) }
        .filter { chassisNo.isNullOrEmpty() || it["chassisNo"] == chassisNo }
        .onEach {
            val p = it["invoiceNo"] in paid; it["paymentStatus"] = if (p) "Paid" else "Unpaid"; it["isPaymentAllowed"] = !p; it["displayDigitalReceipt"] = p
            it["ipay88Data"] = mapOf("merchantCode" to "STANDIN", "paymentId" to "2", "refNo" to it["invoiceNo"], "amount" to it["netTotal"], "currency" to "MYR",
                "prodDesc" to "Service ${it["serviceNo"]}", "remark" to it["chassisNo"], "lang" to "UTF-8")
        }

    private fun inRange(date: String?, from: String?, to: String?): Boolean {
        val d = date?.take(10) ?: return true
        return (from.isNullOrEmpty() || d >= from.take(10)) && (to.isNullOrEmpty() || d <= to.take(10))
    }

    private fun booked(dealerCode: String?, date: String?, time: String? = null) = appointments.count {
        it["selectedDealerCode"] == dealerCode && it["selectedDate"] == date && (time == null || it["selectedTime"] == time) && it["action"] != "C"
    }

    private fun loadMasterData(): JsonObject {
        val candidates = listOf(File("stubs/server/master-data.json"), File(System.getProperty("user.dir"), "stubs/server/master-data.json"))
        val text = StandInServer::class.java.getResourceAsStream("master-data.json")?.use { String(it.readBytes()) }
            ?: candidates.first { it.exists() }.readText()
        return JsonParser.parseString(text).asJsonObject
    }

    init {
        // ---- app: start-up and master data ----
        on("GET", "master/getAppVersion") { ok(mapOf("App Versions" to gson.fromJson(master["appVersions"].deepCopy().asJsonObject.apply { androidVersions?.let { getAsJsonObject("android_app_versions").addProperty("value", it) } }, Any::class.java))) }
        on("POST", "master/getMasterData") { ok(gson.fromJson(master["masterData"].toString().replace("{server}", baseUrl), Any::class.java)) }
        on("GET", "pages/{name}") { r -> val name = r.params["name"]!!
            if (name.endsWith(".pdf")) Reply(200, ("%PDF-1.4\n1 0 obj<</Type/Catalog/Pages 2 0 R>>endobj 2 0 obj<</Type/Pages/Kids[3 0 R]/Count 1>>endobj " +
                "3 0 obj<</Type/Page/Parent 2 0 R/MediaBox[0 0 200 200]/Contents 4 0 R>>endobj " +
                "4 0 obj<</Length 27>>stream\n0 0 0 rg 40 40 120 120 re f\nendstream endobj\ntrailer<</Root 1 0 R>>\n%%EOF\n").toByteArray())
            else Reply(200, Html("<html><body><h3>$name</h3><p>A page of the stand-in server.</p></body></html>")) }
        on("GET", "master/getCarBrandModel") { ok(mapOf("CarBrandModels" to list("carBrandModels"))) }
        on("GET", "slider/getSliderImages") { ok(mapOf("SliderResponse" to list("sliders"))) }
        on("GET", "onlinePayment/getPaymentMethod") { ok(mapOf("paymentMatrix" to list("paymentMethods"))) }
        on("GET", "dealers") { ok(master["dealers"]) }
        on("GET", "adminPortal/getDeletionReason") { r -> ok(mapOf("accountDeletionReason" to list("deletionReasons").filter { (it as Map<*, *>)["userType"] == r.s("userType") || r.s("userType").isNullOrEmpty() })) }
        on("GET", "tax/getTax") { plain() }
        on("GET", "event/getEventList") { r -> ok(mapOf("Event List" to list("events").filter { inRange((it as Map<*, *>)["startDateTime"] as? String, r.s("fromDateTime"), r.s("toDateTime")) })) }

        // ---- app: accounts, sign-up, login and tokens ----
        on("POST", "auth/signup") { r ->
            val u = signUp(r.s("username"), r.s("password"), r.s("email"))
            val token = issueToken(u)
            val mailToken = mailCode(u, u.email, "verification")
            ok(mapOf("signupToken" to token, "verificationToken" to mailToken), "Sign up success, please verify your email")
        }
        // the token is the sign-up session (signupToken) or the mail token
        val verify = { r: Req, token: String?, code: Int ->
            val u = userOf(token ?: "") ?: codes[token]?.let { users[it.userId] } ?: throw Failure(code, "Invalid or expired verification token")
            val entry = codes.entries.firstOrNull { it.value.userId == u.id && it.value.code == r.s("code") } ?: throw Failure(code, "Invalid verification code")
            codes.remove(entry.key)
            u.verified = true
            notify(u.id, "Welcome", "Your account is verified.")
            ok(mapOf("message" to "Email verified"), "Email verified")
        }
        on("POST", "auth/signup/verify") { r -> verify(r, r.s("token"), 200) }
        on("POST", "auth/verify-email") { r -> verify(r, r.s("signupToken"), 400) }
        on("POST", "auth/verify-email/resend") { r ->
            val u = userOf(r.s("signupToken") ?: "") ?: throw Failure(400, "Invalid or expired sign-up token")
            mailCode(u, u.email, "verification")
            ok(null, "Verification code sent")
        }
        on("POST", "auth/login") { r ->
            val u = userByLogin(r.s("username") ?: r.s("email"))
            when {
                u == null -> fail("Invalid user: no account for this email", 400)
                u.password != r.s("password") -> fail("Invalid username/password", 400)
                !u.verified -> fail("Please verify your email before logging in", 400)
                else -> Reply(200, linkedMapOf<String, Any?>("success" to true, "message" to "Login success").apply { val t = tokens(u); putAll(t); put("data", t) })
            }
        }
        on("POST", "auth/logout") { r -> r.user?.let { u -> sessions.remove(r.bearer); refreshTokens.values.removeAll { it == u.id } }; ok(null, "Logout success") }
        on("GET", "master/getAccessToken") { r ->
            val old = r.s("accessToken") ?: ""
            val u = userOf(old, allowExpired = true) ?: throw Failure(401, "Session Expired")
            sessions.remove(old)
            ok(mapOf("token" to issueToken(u), "refreshToken" to issueRefresh(u)))
        }
        val changePassword = { r: Req, current: String?, code: Int ->
            val u = r.me()
            if (u.password != current) throw Failure(code, "Current password is incorrect")
            if (r.s("confirmPassword") != null && r.s("confirmPassword") != r.s("newPassword")) throw Failure(code, "Passwords do not match")
            u.password = r.s("newPassword") ?: throw Failure(code, "New password is required")
            ok(null, "Password changed successfully")
        }
        user("POST", "auth/change-password") { r -> changePassword(r, r.s("currPassword"), 200) }
        user("POST", "auth/password/change") { r -> changePassword(r, r.s("oldPassword"), 400) }
        user("POST", "biometrics/confirmPassword") { r -> if (r.me().password == r.s("password")) ok(null, "Password confirmed") else fail("Incorrect password") }
        user("POST", "adminPortal/verifyPassword") { r -> if (r.me().password == r.s("password")) ok(mapOf("msg" to "Password verified")) else Reply(200, mapOf("success" to false, "message" to "Failure", "data" to mapOf("msg" to "Incorrect password"))) }
        user("POST", "adminPortal/verifySSO") { r ->
            val u = r.me()
            if (u.provider != null && u.provider == r.s("provider") && u.email.equals(r.s("email"), true)) ok(mapOf("msg" to "Verified")) else Reply(200, mapOf("success" to false, "message" to "Failure", "data" to mapOf("msg" to "Account could not be verified")))
        }
        user("POST", "adminPortal/deleteAccountMobile") { r ->
            val u = r.me()
            if (u.provider == null && u.password != r.s("password")) Reply(200, mapOf("success" to false, "message" to "Failure", "data" to mapOf("msg" to "Incorrect password")))
            else {
                users.remove(u.id); vehicles.remove(u.id); sessions.remove(r.bearer)
                received.add("deletion" to mapOf("userId" to u.id, "reason" to r.s("reason"), "remark" to r.s("remark")))
                ok(mapOf("msg" to "Your account has been deleted"), "Account deleted successfully")
            }
        }
        on("POST", "userProfile/forgot-password") { r ->
            val u = userByIdentity(r.s("identityNumber")) ?: userByLogin(r.s("identityNumber") ?: r.s("email")) ?: throw Failure(200, "No account found")
            mailCode(u, u.email, "password reset")
            ok(null, "Password reset email sent")
        }
        fun socialCheck(u: User?, by: String): Reply {
            val refused = if (u == null) "No account found for this $by" else u.provider?.let { "This account signs in with $it" }
            return if (refused == null) ok(mapOf("msg" to "Password account")) else Reply(200, mapOf("success" to false, "message" to "Failure", "data" to mapOf("msg" to refused)))
        }
        on("GET", "userProfile/checkSocialLogin") { r -> socialCheck(userByLogin(r.s("email")), "email") }
        on("GET", "userProfile/checkSocialLoginByIdentityNumber") { r -> socialCheck(userByIdentity(r.s("identityNumber")), "identity number") }
        on("GET", "userProfile/userVerification") { r ->
            val o = owner(r.s("ownerId"))
            if (o == null || o["identityType"].asString != r.s("identityType")) fail("User not found")
            else ok(mapOf("Result Set" to toMap(o["details"])))
        }

        // ---- app: profile and e-mail ----
        user("POST", "userProfile/createUser") { r -> r.me().profile.putAll(mapOf("email" to r.s("email"), "contactNo" to r.s("contactNo"))); ok(null, "User created") }
        user("GET", "userProfile/getUserProfileDetails") { r ->
            val u = r.me()
            // the registration step reached (-1 unverified, 1 e-mail verified, 3 details given, 4 survey submitted) and whether the identity number is an owner's
            ok(LinkedHashMap(u.profile).apply { put("Vehicle List", vehiclesOf(u)); put("provider", u.provider); putIfAbsent("verificationStep", if (u.verified) 1 else -1); put("isHondaOwner", owner(u.profile["identityNumber"] as? String) != null); putIfAbsent("receiveEmail", true); putIfAbsent("receivePushNotifications", true); putIfAbsent("Sound Alerts", true) })
        }
        user("PUT", "userProfile/updateProfile") { r ->
            r.body?.let { received.add("profile" to toMap(it)); r.me().profile.putAll(toMap(it).filterKeys { k -> k != "Vehicle List" && k != "verificationStep" }) }
            r.me().profile.let { p -> if (p["identityNumber"] != null && ((p["verificationStep"] as? Number)?.toInt() ?: 1) < 3) p["verificationStep"] = 3 }
            ok(null, "Profile updated successfully")
        }
        user("POST", "userProfile/uploadProfileImage") { r -> val url = store(r); r.me().profile["profileImage"] = url; ok(mapOf("URL" to url)) }
        user("PUT", "userProfile/updateEmail") { r ->
            val u = r.me()
            if (u.password != r.s("password")) throw Failure(200, "Incorrect password")
            val email = r.s("email") ?: throw Failure(200, "Email is required")
            if (userByLogin(email) != null) throw Failure(200, "Email already registered")
            ok(mapOf("verificationToken" to mailCode(u, email, "e-mail change")), "Verification code sent")
        }
        user("POST", "user/changeEmail") { r ->
            val email = r.s("email") ?: throw Failure(200, "Email is required")
            if (userByLogin(email) != null) throw Failure(200, "Email already registered")
            r.me().profile["pendingEmailToken"] = mailCode(r.me(), email, "e-mail change")
            ok(null, "Verification code sent")
        }
        on("POST", "auth/change-email/verify") { r ->
            val c = checkCode(r.s("token") ?: (r.user?.profile?.get("pendingEmailToken") as? String), r.s("code"))
            val u = users[c.userId] ?: throw Failure(200, "No account found")
            u.email = c.email; u.profile["email"] = c.email
            if (r.s("updateUsername") == "true") u.username = c.email
            ok(null, "Email updated successfully")
        }
        user("PUT", "userProfile/checkUpdatedEmail") { r -> if (codes.values.none { it.userId == r.me().id }) ok(null, "Email is up to date") else fail("Email change pending verification") }
        user("POST", "settings/enableSettings") { r ->
            val p = r.me().profile
            r.body?.let { b -> p["receiveEmail"] = b["receiveEmail"]?.asBoolean; p["receivePushNotifications"] = b["receivePushNotifications"]?.asBoolean; p["Sound Alerts"] = b["soundAlerts"]?.asBoolean }
            ok(emptyMap<String, Any>(), "Settings updated")
        }
        user("POST", "settings/contactUs") { r ->
            val entry = linkedMapOf<String, Any?>("id" to nextId("C"), "userId" to r.me().id, "typeOfComment" to r.s("typeOfFeedback"), "outlet" to r.s("authorizedDealer"),
                "additionalContent" to r.s("concerns"), "createdDate" to now(), "modifiedDate" to now())
            received.add("contactUs" to entry)
            ok(entry, "Thank you, your feedback has been received")
        }
        user("POST", "survey/submitSurvey") { r -> received.add("survey" to toMap(r.body ?: JsonObject()).apply { put("userId", r.me().id) }); r.me().profile["verificationStep"] = 4; ok(null, "Survey submitted") }
        user("POST", "push/registerNew") { r -> val id = nextId("D"); devices[id] = toMap(r.body ?: JsonObject()).apply { put("userId", r.me().id) }; received.add("pushDevice" to devices[id]); ok(mapOf("pushDeviceId" to id)) }

        // ---- app: vehicles ----
        user("GET", "vehicle/getVehicleList") { r -> ok(mapOf("Vehicle Properties" to vehiclesOf(r.me()).filter { it["vehicleStatus"] != "Removed" })) }
        user("POST", "vehicle/addNewVehicle") { r ->
            val u = r.me()
            val chassis = r.s("chassisNo")?.takeIf { it.isNotBlank() } ?: nextId("PENDING")
            if (vehiclesOf(u).any { it["chassisNo"] == chassis }) throw Failure(200, "Vehicle already added")
            val model = master.getAsJsonObject("masterData").getAsJsonArray("Honda Models").map { it.asJsonObject }.firstOrNull { it["modelGroupId"].asString == r.s("modelGroupId") }
            // pending approval (VehicleDetailFull.isPendingApproval) until a dealer approves it (approveVehicle)
            val id = nextId("V")
            vehiclesOf(u).add(linkedMapOf("id" to id, "chassisNo" to chassis, "licenseNo" to r.s("licenseNo"), "modelGroupId" to r.s("modelGroupId"),
                "modelName" to model?.get("modelName")?.asString, "vehicleStatus" to "P", "action" to "CO", "vehicleAction" to "ADD", "status" to "P", "vocDoc" to r.s("vocDoc")))
            notify(u.id, "Vehicle submitted", "Your vehicle is pending verification.", "VehicleDetail", id)
            ok(mapOf("message" to "Vehicle submitted for verification", "modelGroup" to model?.get("modelName")?.asString), "Success")
        }
        user("PUT", "vehicle/updateLicenseNo") { r ->
            val v = vehicle(r.me(), r.s("chassisNo"))
            // pending update (isPendingUpdate): the new plate applies once a dealer approves it (approveVehicle)
            requestedChanges[v] = mapOf("licenseNo" to r.s("licenseNo"), "vocDoc" to r.s("vocDoc"), "reason" to r.s("reason"))
            v.putAll(mapOf("vehicleStatus" to "P", "action" to "CR", "vehicleAction" to "UPDATE", "status" to "P"))
            ok(mapOf("Message" to "Update license plate success"), "Update license plate success")
        }
        user("PUT", "vehicle/updateInsuranceRenewal") { r -> vehicle(r.me(), r.s("chassisNo"))["insuranceRenewalDate"] = r.s("insuranceRenewalDate"); ok(null, "Insurance renewal date updated") }
        user("PUT", "vehicle/removeVehicle") { r ->
            val u = r.me(); val v = vehicle(u, r.s("chassisNo"))
            // pending removal (isPendingRemoval): the vehicle leaves once a dealer approves it (approveVehicle)
            v.putAll(mapOf("vehicleStatus" to "P", "action" to "CO", "vehicleAction" to "REMOVE", "status" to "P"))
            received.add("vehicleRemoval" to mapOf("chassisNo" to v["chassisNo"], "reason" to r.s("reason"), "additionalContent" to r.s("additionalContent")))
            ok(mapOf("chassisNo" to v["chassisNo"]), "Vehicle removal submitted")
        }
        user("POST", "vehicle/uploadVehicleVOC") { r -> ok(mapOf("URL" to store(r))) }
        on("GET", "files/{id}") { r -> files[r.params["id"]]?.let { Reply(200, it) } ?: fail("Not found", 404) }

        // ---- app: dealers and appointments ----
        on("GET", "appointment/getDealerAvailableDate") { r ->
            val fmt = SimpleDateFormat("yyyy-MM-dd", Locale.US)
            val slots = list("timeSlots").size
            val dates = mutableListOf<Map<String, String>>()
            val cal = Calendar.getInstance().apply { time = fmt.parse(r.s("startDate")) }
            val end = fmt.parse(r.s("endDate"))
            while (!cal.time.after(end)) {
                val d = fmt.format(cal.time)
                if (cal.get(Calendar.DAY_OF_WEEK) != Calendar.SUNDAY && booked(r.s("dealerCode"), d) < slots * SLOT_CAPACITY) dates.add(mapOf("Date" to d, "dateStatus" to "active"))
                cal.add(Calendar.DAY_OF_MONTH, 1)
            }
            ok(mapOf("ListOfAvailableDate" to dates))
        }
        on("GET", "appointment/getDealerTimeSlot") { r ->
            ok(mapOf("ListOfAvailableTimeSlot" to list("timeSlots").map {
                mapOf("timeSlot" to it, "status" to if (booked(r.s("dealerCode"), r.s("selectedDate"), it as String) < SLOT_CAPACITY) "active" else "inactive")
            }))
        }
        user("POST", "appointment/submitAppointment") { r ->
            val u = r.me()
            val date = r.s("date"); val time = r.s("time"); val dealer = r.s("dealerCode")
            // a refusal carries its reason in data's "Message" too, where the wizard's error screen reads it
            if (booked(dealer, date, time) >= SLOT_CAPACITY) return@user Reply(200, linkedMapOf("success" to false, "message" to "The selected time slot is fully booked", "data" to mapOf("Message" to "The selected time slot is fully booked")))
            val v = vehiclesOf(u).firstOrNull { it["chassisNo"] == r.s("chassisNo") }
            val id = nextId("A")
            appointments.add(linkedMapOf("id" to id, "userId" to u.id, "refNo" to "REF$id", "action" to "D", "chassisNo" to r.s("chassisNo"), "licenseNo" to r.s("licenseNo"),
                "modelName" to v?.get("modelName"), "modelGroupId" to v?.get("modelGroupId"), "mileage" to r.s("mileage"), "selectedDate" to date, "selectedTime" to time,
                "selectedDealerCode" to dealer, "typeOfService" to r.s("typeOfService"), "carWash" to (r.s("carWash") == "true"),
                "waitInServiceCentre" to (r.s("waitInServiceCentre") == "true"), "apptStatus" to "P", "isActiveRecord" to true,
                "senderName" to r.s("senderName"), "senderContactNo" to r.s("senderContact"), "additionalContent" to r.s("additionalContent"),
                "pudList" to r.body?.get("pudList")?.let { gson.fromJson(it, List::class.java) }, "createdDate" to now()))
            notify(u.id, "Appointment submitted", "Your appointment on $date $time is submitted.", "Appointment", id)
            ok(mapOf("Message" to "Appointment submitted successfully", "Appointment Id" to id), "Appointment submitted successfully")
        }
        user("PUT", "appointment/changeAppointment") { r ->
            val u = r.me()
            val a = appointments.firstOrNull { it["id"] == r.s("id") && it["userId"] == u.id } ?: throw Failure(200, "Appointment not found")
            val action = r.s("action")
            if (action != "C" && (a["selectedDate"] != r.s("date") || a["selectedTime"] != r.s("time")) && booked(a["selectedDealerCode"] as String?, r.s("date"), r.s("time")) >= SLOT_CAPACITY) throw Failure(200, "The selected time slot is fully booked")
            a.putAll(mapOf("action" to action, "selectedDate" to r.s("date"), "selectedTime" to r.s("time"), "typeOfService" to r.s("typeOfService"), "mileage" to r.s("mileage"),
                "carWash" to (r.s("carWash") == "true"), "waitInServiceCentre" to (r.s("waitInServiceCentre") == "true"), "reasonForAction" to r.s("reasonForAction"),
                "remarksForOthers" to r.s("remarksForOthers"), "apptStatus" to if (action == "C") "C" else "P", "isActiveRecord" to (action != "C"), "modifiedDate" to now()))
            notify(u.id, if (action == "C") "Appointment cancelled" else "Appointment rescheduled", "Appointment ${a["refNo"]} is updated.", "Appointment", a["id"] as String)
            ok(null, if (action == "C") "Appointment cancelled successfully" else "Appointment rescheduled successfully")
        }
        // chassisNo: the user's vehicles joined by "," (VehicleRepo.getAllVehicleChassisForAppointment)
        user("GET", "appointment/getAppointmentList") { r ->
            val u = r.me()
            ok(mapOf("AppointmentList" to appointments.filter { it["userId"] == u.id && (r.s("chassisNo").isNullOrEmpty() || it["chassisNo"] in r.s("chassisNo")!!.split(",")) && inRange(it["selectedDate"] as String?, r.s("startDate"), r.s("endDate")) }))
        }
        user("GET", "appointment/getAppointmentDetails") { r ->
            val a = appointments.firstOrNull { it["id"] == r.s("id") && it["userId"] == r.me().id } ?: throw Failure(200, "Appointment not found")
            val dealer = list("dealers").map { it as Map<*, *> }.firstOrNull { d -> (d["dealerInfo"] as? List<*>)?.any { (it as Map<*, *>)["dealerCode"] == a["selectedDealerCode"] } == true }
            ok(mapOf("Appointment Details" to LinkedHashMap(a).apply { put("dealerName", dealer?.get("dealerName")); put("createdBy", r.me().email) }))
        }

        // ---- app: service history, payments and receipts (unpaid unless markPaid) ----
        user("GET", "serviceHistory/getServiceHistory") { r -> ok(mapOf("Service History Details" to records(r.s("chassisNo")))) }
        user("GET", "serviceHistory/getServiceBooklet") { r -> ok(mapOf("serviceBookletDetails" to records(r.s("chassisNo")).take(r.s("limit")?.toIntOrNull() ?: Int.MAX_VALUE))) }
        user("POST", "appointment/selfCheckIn") { r ->
            val a = appointments.firstOrNull { it["id"] == r.s("id") && it["userId"] == r.me().id } ?: throw Failure(200, "Appointment not found")
            a["selfCheckIn"] = true
            received.add("selfCheckIn" to a["id"])
            ok(mapOf("SelfCheckIn" to a), "Checked in")
        }
        user("GET", "onlinePayment/getAllOnlineTransactions") { r ->
            val mine = vehiclesOf(r.me()).map { it["chassisNo"] }
            ok(mapOf("onlineTransactions" to records(null).filter { it["chassisNo"] in mine }.map { transaction(it) }))
        }
        user("GET", "onlinePayment/getArchiveTransactions") { r -> ok(mapOf("archiveTransactions" to records(r.s("chassisNo")).filter { it["invoiceNo"] in paid }.map { transaction(it) })) }
        user("GET", "onlinePayment/getDigitalReceipt") { r ->
            val rec = records(r.s("chassisNo")).firstOrNull { it["invoiceNo"] == r.s("invoiceNo") } ?: throw Failure(200, "Invoice not found")
            if (rec["invoiceNo"] !in paid) fail("Receipt is available after payment", 400)
            else ok(mapOf("digitalReceiptDetails" to mapOf("referenceNo" to rec["serviceNo"], "dealerName" to rec["dealerName"], "dealerEmail" to rec["dealerEmail"], "orderId" to rec["invoiceNo"],
                "amount" to rec["netTotal"], "transactionDate" to rec["serviceDate"], "transactionId" to "T${rec["invoiceNo"]}", "status" to "Successful", "paymentMethod" to "Online Banking")))
        }
        user("GET", "dealerEpayment/getDealerEPaymentMethod") { r ->
            val rec = records(r.s("chassisNo")).firstOrNull { it["invoiceNo"] == r.s("invoiceNo") } ?: throw Failure(200, "Invoice not found")
            val net = rec["netTotal"].toString().toDouble()
            ok(mapOf("dealerEPayments" to list("dealerEPayments").map { it as Map<*, *> }.filter { it["dealerCode"] == rec["serviceDealerCode"] }.map {
                val fee = (it["transactionFee"] as Number).toDouble()
                it + mapOf("netAmount" to net, "grandTotal" to net + fee)
            }))
        }

        // ---- app: pre-booking (payment stays pending unless markPaid) ----
        on("GET", "preBooking/syncMasterData") { ok(mapOf("master data" to obj("preBook"))) }
        on("POST", "preBooking/getVehicleDetails") { r ->
            val d = master.getAsJsonObject("preBookVehicleDetails")[r.s("modelType") ?: ""] ?: return@on fail("No price list for this model")
            Reply(200, linkedMapOf<String, Any?>("success" to true, "message" to "Success").apply { putAll(toMap(d)) })
        }
        user("POST", "preBooking/createPreBooking") { r ->
            val id = r.s("onlineBookingId") ?: nextId("PB")
            val booking = preBookings.firstOrNull { it["onlineBookingId"] == id } ?: linkedMapOf<String, Any?>("onlineBookingId" to id, "userId" to r.me().id, "createdDate" to now("yyyy-MM-dd'T'HH:mm:ss.SSSXXX"), "trackingRefNo" to id).also { preBookings.add(it) }
            booking.putAll(toMap(r.body ?: JsonObject()).filterKeys { it != "onlineBookingId" })
            booking["dealerlocation"] = r.s("dealerLocation"); booking["status"] = "Pending Payment"; booking["bookingStatus"] = "Pending Payment"
            val car = master.getAsJsonObject("preBookVehicleDetails")[r.s("modelType") ?: ""]?.asJsonObject
            booking["sellingPrice"] = car?.get("sellingPrice")?.asString; booking["amountPay"] = master["bookingFee"].asString
            // the price list: the car, the accessories chosen (part numbers joined by ", ") and the fees of master data
            val chosen = car?.getAsJsonArray("accessory")?.map { toMap(it) }.orEmpty().filter { it["partNumber"] in r.s("accessories").orEmpty().split(", ") }
            val fees = toMap(master["preBookFees"]).also { booking.putAll(it) }
            booking["accessoryList"] = chosen; booking["totalPriceAccessories"] = chosen.sumOf { it["retailPrice"].toString().toDouble() }
            booking["totalSellingPrice"] = (car?.get("sellingPrice")?.asDouble ?: 0.0) + chosen.sumOf { it["retailPrice"].toString().toDouble() } + fees.filterKeys { it != "sumInsured" }.values.sumOf { it.toString().toDouble() }
            toMap(master["preBook"]).let { pb -> (pb["dealer"] as List<*>).map { it as Map<*, *> }.firstOrNull { it["dealerCode"] == r.s("dealerCode") }?.let { booking["dealerName"] = it["name"]; booking["dealerTel"] = it["tel"]; booking["dealerContact"] = it["tel"] }
                ((pb["model"] as Map<*, *>)["results"] as List<*>).map { it as Map<*, *> }.firstOrNull { it["modelTypeCode"] == r.s("modelType") }?.let { booking["onlineModelTypeGroup"] = it["onlineModelTypeGroup"] } }
            booking["colorDesc"] = car?.getAsJsonArray("color")?.map { toMap(it) }?.firstOrNull { it["colorCode"] == r.s("colorCode") }?.get("colorDesc")
            val ipay = mapOf("merchantCode" to "STANDIN", "paymentId" to "2", "refNo" to id, "amount" to master["bookingFee"].asString, "currency" to "MYR", "prodDesc" to "Booking fee ${r.s("modelType")}",
                "userName" to r.s("fullName"), "userEmail" to r.s("emailAddress"), "userContact" to r.s("mobileNumber"), "remark" to "", "lang" to "UTF-8", "backendURL" to baseUrl + "ipay/backend", "responseURL" to baseUrl + "ipay/response")
            booking["ipay88Data"] = ipay
            ok(mapOf("onlineBookingId" to id, "ipay88Data" to ipay, "review Data" to booking), "Pre-booking created")
        }
        user("GET", "preBooking/getBookingArray") { r -> ok(preBookings.filter { it["emailAddress"] == r.s("emailAddress") || it["userId"] == r.me().id }.map { LinkedHashMap(it).apply { put("accessories", it["accessoryList"]) } }) }
        user("POST", "preBooking/processPayment") { r ->
            val b = preBookings.firstOrNull { it["onlineBookingId"] == r.s("preBookingId") } ?: throw Failure(200, "Pre-booking not found")
            if (r.s("preBookingId") !in paid) fail("Payment not received")
            else { bookingPaid(b); ok(null, "Payment success") }
        }

        // the dealers' payment page, opened in a WebView: it takes no payment, so nothing becomes paid here
        on("GET", "mobile_link") { r ->
            Reply(200, Html("<html><body><h3>Payment (stand-in)</h3><p>Reference ${r.s("refnumber")}: RM ${r.s("amount")}</p>" +
                "<p>No payment is taken here; the reference stays unpaid.</p></body></html>"))
        }

        // ---- app: product updates (PUD) ----
        user("GET", "pud/getPUDList") { r ->
            val u = r.me()
            val campaigns = list("pud").map { it as Map<*, *> }
            ok(mapOf("PUDList" to vehiclesOf(u).mapNotNull { v ->
                val info = campaigns.filter { (it["chassisNos"] as List<*>).contains(v["chassisNo"]) }.map { mapOf("pudNo" to it["pudNo"], "pudDescription" to it["pudDescription"], "status" to "Pending") }
                if (info.isEmpty()) null else mapOf("chassisNo" to v["chassisNo"], "pudInfo" to info,
                    "appointmentExists" to appointments.any { a -> a["chassisNo"] == v["chassisNo"] && a["isActiveRecord"] == true && (a["pudList"] as? List<*>)?.isNotEmpty() == true })
            }))
        }
        user("GET", "pud/getPUDDealerStock") { r ->
            // the app sends the state's code (master data "State"); dealers name their state
            val state = master.getAsJsonObject("masterData").getAsJsonArray("State").map { it.asJsonObject }.firstOrNull { it["stateCode"].asString == r.s("state") }?.get("stateName")?.asString
            val inState = list("dealers").map { it as Map<*, *> }.filter { r.s("state").isNullOrEmpty() || it["state"] == state }
                .flatMap { d -> (d["dealerInfo"] as? List<*>)?.map { (it as Map<*, *>)["dealerCode"] } ?: emptyList() }
            ok(mapOf("result" to list("stock").map { it as Map<*, *> }.filter { it["pudNo"] == r.s("pudNo") && it["dealerCode"] in inState }))
        }

        // ---- app: notifications, reminders, geofencing ----
        user("GET", "notification/getNotificationListNew") { r ->
            val page = (r.s("page")?.toIntOrNull() ?: 1).coerceAtLeast(1)
            ok(notifications.filter { it["userId"] == r.me().id }.reversed().drop((page - 1) * 20).take(20))
        }
        user("GET", "notification/getNotificationCount") { r -> ok(mapOf("notificationCount" to notifications.count { it["userId"] == r.me().id && it["isRead"] == false })) }
        user("POST", "notification/setNotificationRead") { r ->
            val ids = r.body?.getAsJsonArray("notifId")?.map { it.asString } ?: emptyList()
            notifications.filter { it["userId"] == r.me().id && (it["id"] in ids || r.s("isForAll") == "true") }.forEach { it["isRead"] = r.s("isRead") != "false" }
            ok(null, "Notification updated")
        }
        user("POST", "notification/setNotificationAllRead") { r -> notifications.filter { it["userId"] == r.me().id }.forEach { it["isRead"] = true }; ok(null, "All notifications read") }
        user("DELETE", "notification/deleteNotification") { r -> if (notifications.removeAll { it["id"] == r.s("id") && it["userId"] == r.me().id }) ok(null, "Notification deleted") else fail("Notification not found") }
        user("DELETE", "notification/clearNotifications") { r -> notifications.removeAll { it["userId"] == r.me().id }; ok(null, "Notifications cleared") }
        user("POST", "notification/saveGeoFencing") { r -> notify(r.me().id, "Dealer nearby", "You are near an authorised dealer."); ok(null, "Saved") }
        user("GET", "event/getReminders") { r ->
            val u = r.me()
            fun reminder(id: Any?, title: String, type: String, itemId: Any?, date: String) =
                mapOf("id" to id, "title" to title, "description" to title, "reminderType" to type, "itemId" to itemId, "reminderDate" to date, "reminderDetailDate" to date, "functionalDate" to date)
            val fromVehicles = vehiclesOf(u).flatMap { v ->
                listOfNotNull(
                    (v["insuranceRenewalDate"] as? String)?.let { reminder("INS-${v["chassisNo"]}", "Insurance renewal ${v["licenseNo"] ?: ""}".trim(), "Insurance Expiry", v["chassisNo"], "$it 09:00:00") },
                    (v["nextServiceDate"] as? String)?.let { reminder("SRV-${v["chassisNo"]}", "Service due ${v["licenseNo"] ?: ""}".trim(), "service", v["chassisNo"], "$it 09:00:00") })
            }
            val fromAppointments = appointments.filter { it["userId"] == u.id && it["isActiveRecord"] == true }
                .map { reminder(it["id"], "Service appointment", "appointment", it["id"], "${it["selectedDate"]} ${it["selectedTime"]}:00") }
            ok((fromVehicles + fromAppointments).filter { inRange(it["reminderDate"] as String?, r.s("startDate"), r.s("endDate")) })
        }

        // ---- istudio: iauth, core analytics, ipush, ilog, ip info ----
        on("POST", "auth/token") { r ->
            val owner = refreshTokens.remove(r.s("refreshToken") ?: "")?.let { users[it] } ?: throw Failure(401, "Session Expired")
            Reply(200, linkedMapOf<String, Any?>("success" to true, "message" to "Success").apply { putAll(tokens(owner)) })
        }
        on("POST", "auth/password/forgot") { r ->
            val u = userByLogin(r.s("email")) ?: throw Failure(400, "No account found for this email")
            mailCode(u, u.email, "password reset")
            ok(null, "Password reset email sent")
        }
        on("POST", "auth/sso") { r ->
            val email = r.s("email")?.takeIf { it.isNotBlank() } ?: throw Failure(400, "Email is required")
            val u = userByLogin(email) ?: signUp(email, UUID.randomUUID().toString(), email).also { it.verified = true; it.provider = r.s("provider") }
            if (u.provider == null) u.provider = r.s("provider")
            Reply(200, linkedMapOf<String, Any?>("success" to true, "message" to "Login success").apply { val t = tokens(u); putAll(t); put("data", t) })
        }
        user("POST", "auth/user-activity") { r -> received.add("activity" to r.body?.toString()); ok(null) }
        user("GET", "auth/token/check") { ok(null, "Token valid") }
        user("PUT", "auth/status/{status}") { r -> r.me().profile["onlineStatus"] = r.params["status"]; ok(null) }
        on("POST", "core/analytics/log") { r -> received.add("analytics" to r.body?.toString()); ok(null) }
        on("POST", "push/register") { r -> val id = nextId("D"); devices[id] = toMap(r.body ?: JsonObject()); ok(mapOf("id" to id)) }
        on("POST", "push/devices/{userId}/user-meta") { r -> devices.values.filter { it["userId"] == r.params["userId"] }.forEach { d -> d.putAll(toMap(r.body ?: JsonObject())) }; ok(null) }
        on("PUT", "push/message/read/{id}") { r -> notifications.firstOrNull { it["id"].toString().filter(Char::isDigit) == r.params["id"] }?.set("isRead", true); ok(null) }
        on("PUT", "push/message/receive/{id}") { r -> notifications.firstOrNull { it["id"].toString().filter(Char::isDigit) == r.params["id"] }?.set("receivedAt", now()); ok(null) }
        user("GET", "push/my-messages") { r ->
            val limit = r.s("limit")?.toIntOrNull() ?: 100; val page = (r.s("page")?.toIntOrNull() ?: 1).coerceAtLeast(1)
            Reply(200, notifications.filter { it["userId"] == r.me().id }.drop((page - 1) * limit).take(limit).map { pushMessage(it) })
        }
        user("GET", "push/my-messages/{recipientId}") { r ->
            notifications.firstOrNull { it["userId"] == r.me().id && it["id"].toString().filter(Char::isDigit) == r.params["recipientId"] }?.let { Reply(200, pushMessage(it)) } ?: fail("Not found", 404)
        }
        on("POST", "logging/setting") { Reply(200, mapOf("success" to true, "data" to (1..5).map { mapOf("logLevel" to it, "enable" to true) }, "sessionId" to UUID.randomUUID().toString(), "lastSyncDate" to now())) }
        on("POST", "logging/save") { r -> received.add("log" to r.body?.toString()); Reply(200, mapOf("success" to true, "message" to "Success")) }
        on("GET", "json") { Reply(200, mapOf("ip" to "127.0.0.1", "city" to "Local", "region" to "Local", "country" to "MY", "loc" to "0,0", "timezone" to "Asia/Kuala_Lumpur")) }
    }

    private fun bookingPaid(b: MutableMap<String, Any?>) { b["status"] = "Paid"; b["bookingStatus"] = "Paid"; b["stage"] = "PAID"; b["amountPayDate"] = now() }

    private fun pushMessage(n: Map<String, Any?>) = mapOf("id" to n["id"].toString().filter(Char::isDigit).toLong(), "title" to n["notificationTitle"],
        "message" to n["notificationDesc"], "data" to mapOf("type" to n["notificationType"], "itemId" to n["itemId"]),
        "readAt" to if (n["isRead"] == true) n["notificationDateTime"] else null, "receivedAt" to n["receivedAt"], "createdAt" to n["notificationDateTime"])

    private fun transaction(rec: Map<String, Any?>) = linkedMapOf("dealerCode" to rec["serviceDealerCode"], "dealerName" to rec["dealerName"], "refNo" to rec["serviceNo"],
        "invoiceNo" to rec["invoiceNo"], "chassisNo" to rec["chassisNo"], "identityNumber" to rec["identityNumber"], "amountPay" to rec["netTotal"],
        "paymentStatus" to rec["paymentStatus"], "epaymentStatus" to rec["paymentStatus"], "transactionDate" to rec["serviceDate"], "dealerEmail" to rec["dealerEmail"],
        "dealerState" to rec["dealerState"], "mileage" to rec["mileage"], "transactionId" to if (rec["invoiceNo"] in paid) "T${rec["invoiceNo"]}" else null)

    private fun store(r: Req): String {
        val id = UUID.randomUUID().toString()
        files[id] = r.raw
        return baseUrl + "files/" + id
    }
}
