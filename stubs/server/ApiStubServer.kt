// Stand-in for the app's REST server (ApiConst.BASE_URL, every endpoint of
// domain/api/services/*) and for the maintenance check (MaintainApiConst.BASE_URL,
// check_maintenance.php of ui/screens/maintain), which cannot be reached here. A small HTTP
// server on loopback that keeps users, tokens, points, purchases and records in memory and
// serves its content from stubs/server/server-data.json. The chat and CBT replies stand in for
// the dialog service: they are chosen from the data file by rules on the request.
package stubs.server

import com.google.firebase.database.FirebaseDatabase
import com.google.gson.GsonBuilder
import com.google.gson.JsonArray
import com.google.gson.JsonElement
import com.google.gson.JsonObject
import com.google.gson.JsonParser
import com.sun.net.httpserver.HttpExchange
import com.sun.net.httpserver.HttpServer
import java.io.File
import java.net.InetAddress
import java.net.InetSocketAddress
import java.time.Duration
import java.time.Instant
import java.time.LocalDate
import java.time.LocalDateTime
import java.time.ZoneId
import java.time.ZoneOffset
import java.time.format.DateTimeFormatter
import java.util.Base64
import java.util.UUID
import java.util.concurrent.CopyOnWriteArrayList
import java.util.concurrent.Executors
import kotlin.math.roundToInt

/**
 * start() opens the server on a free port and returns its base URL ("http://127.0.0.1:PORT/");
 * the maintenance check answers under maintainUrl (base URL + "maintain/"). stop() ends it.
 * Every request but register, refresh and the maintenance check needs
 * "Authorization: Bearer <access>"; an unknown or expired token gets 401. For tests:
 * maintenanceMode, clock, accessLifetimeMillis, expireAccessTokens(), user(firebaseId) and
 * requests.
 */
class ApiStubServer(private val dataFile: File = File("stubs/server/server-data.json")) {

    /** One user's state. Tests may read and change it through user(firebaseId). */
    class User(val userId: String, var firebaseId: String, var points: Int) {
        var userName = ""
        var userNameSub = ""
        var birthday = ""
        var gender = ""
        var onboarded = false
        var experimentCode = ""
        var dress = ""
        var mecha: Map<String, String>? = null
        var lastReward: Long? = null
        val purchased = mutableSetOf<String>()
        val courseStatus = mutableMapOf<String, String>()
        val programStatus = mutableMapOf<String, String>()
        val dailyDone = mutableMapOf<String, LocalDate>()
        val notification = linkedMapOf(
            "daily_notification_status" to "on",
            "operating_notification_status" to "on",
            "program_notification_status" to "on",
            "program_remind_time" to ""
        )
        val exerciseHistory = mutableListOf<JsonObject>()
        val selectionAnswers = mutableMapOf<String, JsonElement>()
        val usageTimes = mutableListOf<Pair<String, Long>>()
        val readNews = mutableSetOf<String>()
        val bonusDays = mutableMapOf<String, MutableList<LocalDate>>()
        val pointHistory = mutableMapOf<String, Int>()
        val acknowledged = mutableSetOf<String>()
        val sleeps = mutableListOf<Sleep>()
    }

    class Sleep(val sleepId: String, val wakeId: String, var sleep: LocalDateTime, var wake: LocalDateTime, var created: String)

    /** One API call as it arrived, for tests to check what reached the server. */
    data class Request(val method: String, val path: String, val body: String, val userId: String?)

    private class Token(val user: User, var expiresAt: Long)

    private class Refusal(val code: Int, message: String) : Exception(message)

    lateinit var baseUrl: String
        private set
    val maintainUrl: String get() = baseUrl + "maintain/"

    /** When set ("on" or "off"), replaces the data file's maintenance mode. */
    @Volatile
    var maintenanceMode: String? = null

    /** The server's time; tests may move it (login bonus days, daily course, reward wait). */
    @Volatile
    var clock: () -> Long = System::currentTimeMillis
    var accessLifetimeMillis = 60 * 60 * 1000L
    val requests = CopyOnWriteArrayList<Request>()

    private val gson = GsonBuilder().serializeNulls().create()
    private val dateTime = DateTimeFormatter.ofPattern("yyyy-MM-dd HH:mm:ss")
    private val png = Base64.getDecoder()
        .decode("iVBORw0KGgoAAAANSUhEUgAAAAEAAAABCAYAAAAfFcSJAAAADUlEQVR42mNk+M9QDwADhgGAWjR9awAAAABJRU5ErkJggg==")
    private val pool = Executors.newCachedThreadPool { Thread(it, "api-stub").apply { isDaemon = true } }
    private var server: HttpServer? = null
    private lateinit var data: JsonObject
    private val users = LinkedHashMap<String, User>()
    private val access = HashMap<String, Token>()
    private val refresh = HashMap<String, User>()
    private var seq = 0

    private val openRoutes = HashMap<String, (JsonObject) -> Any?>()
    private val routes = HashMap<String, (User, JsonObject) -> Any?>()

    private fun open(key: String, f: (JsonObject) -> Any?) {
        openRoutes[key] = f
    }

    private fun on(key: String, f: (User, JsonObject) -> Any?) {
        routes[key] = f
    }

    fun start(): String {
        val http = HttpServer.create(InetSocketAddress(InetAddress.getByName("127.0.0.1"), 0), 0)
        baseUrl = "http://127.0.0.1:${http.address.port}/"
        data = JsonParser.parseString(dataFile.readText().replace("{base}", baseUrl)).asJsonObject
        http.executor = pool
        http.createContext("/") { handle(it) }
        http.start()
        server = http
        return baseUrl
    }

    fun stop() {
        server?.stop(0)
        server = null
        pool.shutdownNow()
    }

    @Synchronized
    fun user(firebaseId: String): User? = users[firebaseId]

    /** Makes every access token issued so far expired, so the next call gets 401. */
    @Synchronized
    fun expireAccessTokens() = access.values.forEach { it.expiresAt = 0 }

    //========================= HTTP ===============================

    private fun handle(ex: HttpExchange) {
        val method = ex.requestMethod
        val path = ex.requestURI.path.trim('/')
        val text = ex.requestBody.readBytes().toString(Charsets.UTF_8)
        if (method == "GET" && path.startsWith("img/")) return send(ex, 200, "image/png", png)
        if (method == "GET" && path.startsWith("web/")) {
            val page = "<html><body><h1>${path.substringAfter('/')}</h1></body></html>"
            return send(ex, 200, "text/html; charset=utf-8", page.toByteArray())
        }
        val key = "$method $path"
        val (code, answer) = synchronized(this) {
            var user: User? = null
            try {
                val body = if (text.isBlank()) JsonObject() else JsonParser.parseString(text).asJsonObject
                openRoutes[key]?.let { return@synchronized 200 to it(body) }
                val route = routes[key] ?: refuse(404, "not found: $key")
                user = authorize(ex.requestHeaders.getFirst("Authorization"))
                200 to route(user, body)
            } catch (e: Refusal) {
                e.code to mapOf("status" to false, "error" to e.message, "detail" to e.message)
            } catch (e: Exception) {
                400 to mapOf("status" to false, "error" to e.toString(), "detail" to e.toString())
            } finally {
                requests += Request(method, path, text, user?.userId)
            }
        }
        send(ex, code, "application/json; charset=utf-8", gson.toJson(answer).toByteArray())
    }

    private fun send(ex: HttpExchange, code: Int, type: String, bytes: ByteArray) {
        ex.responseHeaders.set("Content-Type", type)
        ex.sendResponseHeaders(code, bytes.size.toLong())
        ex.responseBody.use { it.write(bytes) }
    }

    private fun refuse(code: Int, message: String): Nothing = throw Refusal(code, message)

    private fun authorize(header: String?): User {
        val token = access[header?.removePrefix("Bearer ")?.trim() ?: ""]
            ?: refuse(401, "Given token not valid for any token type")
        if (token.expiresAt <= clock()) refuse(401, "Token is invalid or expired")
        return token.user
    }

    private fun issueTokens(u: User): Map<String, Any?> {
        val a = "acc-" + UUID.randomUUID()
        val r = "ref-" + UUID.randomUUID()
        access[a] = Token(u, clock() + accessLifetimeMillis)
        refresh[r] = u
        return mapOf("access" to a, "refresh" to r)
    }

    private fun today(): LocalDate = Instant.ofEpochMilli(clock()).atZone(ZoneId.systemDefault()).toLocalDate()

    private fun ok() = mapOf("status" to "success")

    //========================= data ===============================

    private fun programs() = data.list("programs")

    private fun program(id: String) = programs().firstOrNull { it.s("id") == id } ?: refuse(404, "no program $id")

    private fun courses(p: JsonObject) =
        p.list("course_group").flatMap { g -> g.list("medium_group").flatMap { it.list("course") } }

    private fun findCourse(courseId: String): Pair<JsonObject, JsonObject>? = programs().firstNotNullOfOrNull { p ->
        courses(p).firstOrNull { it.s("course_id") == courseId }?.let { p to it }
    }

    private fun content(kind: String, id: String) = data.o(kind).get(id)?.asJsonObject ?: refuse(404, "no $kind $id")

    private fun owns(u: User, id: String, price: Int) = price == 0 || id in u.purchased

    /** A program is owned once bought; a free one is bought for no coins. */
    private fun ownsProgram(u: User, p: JsonObject) = p.s("id") in u.purchased

    /** The first course is open, and a course marked open; any other opens when the one before it is finished. */
    private fun isOpen(u: User, p: JsonObject, c: JsonObject): Boolean {
        val all = courses(p)
        val i = all.indexOfFirst { it.s("course_id") == c.s("course_id") }
        return i == 0 || c.b("open") || u.courseStatus[all[i - 1].s("course_id")] == "finish"
    }

    private fun buy(u: User, id: String, price: Int): Map<String, Any?> {
        if (!owns(u, id, price)) {
            if (u.points < price) refuse(400, "コインが足りません")
            u.points -= price
            u.purchased += id
        }
        return mapOf("status" to "success", "user_point" to u.points)
    }

    /** The user's reminder time, or the default one while none is set. */
    private fun remindTime(u: User) = (u.notification["program_remind_time"] ?: "").ifEmpty { data.s("remind_time") }

    private fun isBirthday(u: User) =
        u.birthday.length >= 10 && u.birthday.substring(5, 10) == today().toString().substring(5)

    private fun dressStatus(u: User, d: JsonObject) = when {
        d.s("id") == u.dress -> "setting"
        d.b("campaign") -> "campaign"
        owns(u, d.s("id"), d.i("price")) -> "purchased"
        else -> "notpurchased"
    }

    private fun dress(id: String) = data.list("dresses").firstOrNull { it.s("id") == id } ?: refuse(404, "no dress $id")

    private fun talk(id: String) =
        data.list("talks").flatMap { it.list("talks") }.firstOrNull { it.s("id") == id } ?: refuse(404, "no talk $id")

    init {
        //========================= ユーザー ===============================
        open("GET maintain/check_maintenance.php") {
            val m = data.o("maintenance")
            pick(m, "text", "start_date", "finish_date") + ("maintenance_mode" to (maintenanceMode ?: m.s("maintenance_mode")))
        }
        open("POST user") { b ->
            val id = b.s("firebase_id").ifEmpty { refuse(400, "firebase_id がありません") }
            val u = users.getOrPut(id) { User("user-" + UUID.randomUUID(), id, data.i("start_point")) }
            issueTokens(u) + mapOf(
                "user_birthday" to u.birthday, "user_id" to u.userId,
                "user_name" to u.userName, "user_name_sub" to u.userNameSub
            )
        }
        open("POST user/refresh") { b ->
            issueTokens(refresh[b.s("refresh")] ?: refuse(401, "Token is invalid or expired"))
        }
        on("POST user/update") { u, b ->
            val old = mapOf(
                "old_user_name" to u.userName, "old_user_name_sub" to u.userNameSub,
                "old_birthday" to u.birthday, "old_user_gender" to u.gender
            )
            u.userName = b.opt("user_name") ?: u.userName
            u.userNameSub = b.opt("user_name_sub") ?: u.userNameSub
            u.birthday = b.opt("birthday") ?: u.birthday
            u.gender = b.opt("user_gender") ?: u.gender
            // The backend keeps the profile in the database's users/{firebase id}, where the app
            // reads it: "-" for an unset honorific or gender, the birthday as a date and time.
            FirebaseDatabase.getInstance().reference.child("users/" + u.firebaseId).updateChildren(mapOf(
                "user_name" to u.userName, "user_name_sub" to u.userNameSub.ifEmpty { "-" },
                "user_gender" to u.gender.ifEmpty { "-" },
                "user_birthday" to if (u.birthday.isEmpty()) "" else u.birthday + " 00:00:00"
            ))
            mapOf(
                "user_name_sub" to u.userNameSub, "birthday" to u.birthday,
                "user_gender" to u.gender, "user_name" to u.userName
            ) + old
        }
        // The old account moves to this device's firebase id; this device's own account is dropped.
        on("POST user/takeover") { u, b ->
            val old = users[b.s("old_firebase_id")] ?: refuse(404, "引き継ぎ元のアカウントがありません")
            if (old === u) refuse(400, "同じアカウントです")
            users.remove(old.firebaseId)
            old.firebaseId = u.firebaseId
            users[u.firebaseId] = old
            access.values.removeIf { it.user === u }
            refresh.values.removeIf { it === u }
            issueTokens(old) + ("status" to "success")
        }
        on("POST user/save_experiment") { u, b ->
            val code = b.s("code").trim()
            if (data.get("experiment_codes").asJsonArray.any { it.asString == code }) {
                u.experimentCode = code
                mapOf("status" to "success", "error_text" to null)
            } else {
                mapOf("status" to "error", "error_text" to "コードが正しくありません")
            }
        }
        on("POST analytics/save_usage_time") { u, b ->
            u.usageTimes += b.s("type") to clock()
            ok()
        }

        //========================= ポイント ===============================
        on("GET purchase/point") { u, _ -> mapOf("user_point" to u.points) }
        on("POST purchase/point") { u, b ->
            val point = b.i("point")
            if (point <= 0) refuse(400, "ポイントが正しくありません")
            u.points += point
            val id = "history-${++seq}"
            u.pointHistory[id] = point
            mapOf("status" to "success", "user_point" to u.points, "history_id" to id)
        }
        on("POST purchase/acknowledge") { u, b ->
            val token = b.s("purchase_token")
            mapOf("status" to if (token.isNotEmpty() && u.acknowledged.add(token)) "success" else "error")
        }
        on("POST purchase/cancel") { u, b ->
            u.points -= u.pointHistory.remove(b.s("history_id")) ?: refuse(404, "購入履歴がありません")
            mapOf("status" to "success", "user_point" to u.points)
        }
        on("GET point/event") { u, _ ->
            data.list("bonus").filter { !it.b("birthday") || isBirthday(u) }.mapIndexed { i, c ->
                val days = u.bonusDays[c.s("campaign_id")].orEmpty()
                val points = c.get("point").asJsonArray.map { it.asInt }
                val claimed = today() in days
                val count = if (claimed) days.size - 1 else days.size
                pick(c, "campaign_id", "description", "notice", "start_day", "start_end", "thumbnail", "title", "view_title") +
                    mapOf(
                        "loggedin" to (claimed || days.size >= points.size), "next_day_point" to points.getOrElse(count + 1) { 0 },
                        "no" to i + 1, "point" to points, "today_count" to count
                    )
            }
        }
        on("POST point/event") { u, b ->
            val c = data.list("bonus").firstOrNull { it.s("campaign_id") == b.s("campaign_id") } ?: refuse(404, "no campaign")
            val days = u.bonusDays.getOrPut(c.s("campaign_id")) { mutableListOf() }
            val points = c.get("point").asJsonArray.map { it.asInt }
            if (today() in days || days.size >= points.size || (c.b("birthday") && !isBirthday(u))) {
                mapOf("status" to "already")
            } else {
                u.points += points[days.size]
                days += today()
                ok()
            }
        }
        on("GET point/get_reward") { u, _ -> reward(u) }
        on("POST point/save_reward") { u, _ ->
            if (reward(u)["reward_status"] != "yes") refuse(400, "まだ動画を見ることができません")
            u.points += data.o("reward").i("point")
            u.lastReward = clock()
            reward(u)
        }

        //========================= プログラム ===============================
        on("GET content/get_program_list") { u, _ ->
            keyed(programs()) { _, p ->
                pick(p, "book_thumbnail", "book_thumbnail_long", "comming_soon_flg", "discription", "id", "point", "thumbnail", "title") +
                    ("purchase_flg" to ownsProgram(u, p))
            }
        }
        on("POST content/get_program_detail") { u, b -> programDetail(u, program(b.s("program_id"))) }
        on("POST program/get_exercise_list") { u, b ->
            val p = program(b.s("program_id"))
            keyed(p.list("exercises")) { n, e ->
                val img = "${baseUrl}img/${e.s("exercise_id")}.png"
                val after = e.s("open_after")
                pick(e, "exercise_id", "exercise_type", "exercise_type_name", "game_ulr", "movie_file", "time", "title", "training_id") +
                    mapOf(
                        "bar_image" to img, "thumbnail" to img, "course_title" to p.s("title"), "exercise_type_id" to e.s("exercise_type_name"),
                        "no" to n, "program_id" to p.s("id"),
                        "open_status" to if (after.isEmpty() || u.courseStatus[after] == "finish") "yes" else "no"
                    )
            }
        }
        on("POST program/save_program_status") { u, b ->
            u.programStatus[program(b.s("program_id")).s("id")] = b.s("status")
            ok()
        }
        on("POST program/check_daily_course") { u, b ->
            val p = program(b.s("program_id"))
            val c = courses(p).firstOrNull { it.s("course_id") == p.s("daily_course_id") }
            mapOf(
                "complete_status" to (c == null || u.dailyDone[p.s("id")] == today()),
                "training_id" to (c?.s("training_id") ?: ""), "course_id" to (c?.s("course_id") ?: "")
            )
        }
        on("POST purchase/program_purchase") { u, b ->
            val p = program(b.s("program_id"))
            if (p.s("comming_soon_flg") == "1") refuse(400, "近日公開予定のプログラムです")
            buy(u, p.s("id"), p.i("point")).also { u.purchased += p.s("id") }
        }
        on("POST program/get_course_data") { u, b ->
            val id = b.s("course_id")
            val (p, c) = findCourse(id) ?: refuse(404, "no course $id")
            mapOf(
                "title" to c.s("title"), "thumbnail" to c.s("thumbnail"), "training_id" to c.s("training_id"),
                "no" to courses(p).indexOfFirst { it.s("course_id") == id } + 1,
                "program_id" to p.s("id"), "status" to (u.courseStatus[id] ?: "")
            )
        }
        on("POST save_course_status") { u, b ->
            val id = b.s("course_id")
            findCourse(id) ?: refuse(404, "no course $id")
            if (u.courseStatus[id] != "finish") u.courseStatus[id] = b.s("status")
            ok()
        }
        on("POST program/save_exercise_history") { u, b ->
            u.exerciseHistory += b
            ok()
        }
        on("POST content/get_listen_data") { _, b -> mapOf("contents" to content("listen", b.s("sound_id"))) }
        on("POST content/get_comic_data") { _, b ->
            val c = content("comics", b.s("comic_id"))
            pick(c, "title", "thumbnail", "time") + ("comic_list" to keyed(c.get("pages").asJsonArray.toList()) { _, page -> page })
        }
        on("POST content/get_selection_data") { _, b ->
            val s = content("selections", b.s("selection_id"))
            pick(s, "selection_name", "title", "thumbnail", "time", "text", "left_text", "right_text") +
                ("select_list" to keyed(s.list("cards")) { n, c ->
                    pick(c, "text", "thumbnail", "left_select_text", "right_select_text") + ("no" to "$n")
                })
        }
        on("POST program/save_selection_answer") { u, b ->
            u.selectionAnswers[b.s("selection_id")] = b.get("select_data") ?: JsonObject()
            ok()
        }
        on("GET program/get_mind_mecha_data") { u, _ ->
            val m = u.mecha
            mapOf(
                "mecha_flg" to !m?.get("mecha_type").isNullOrEmpty(), "word" to m?.get("word"), "mecha_type" to m?.get("mecha_type"),
                "program_id" to data.s("mecha_program_id"), "switch" to (m?.get("switch") ?: "off"), "mecha_name" to m?.get("mecha_name")
            )
        }
        on("POST program/save_mind_mecha_data") { u, b ->
            u.mecha = listOf("switch", "word", "mecha_name", "mecha_type").associateWith { b.s(it) }
            ok()
        }
        on("POST notification/get_program_remind_flg") { u, b ->
            program(b.s("program_id"))
            val time = u.notification["program_remind_time"] ?: ""
            mapOf("program_remind_time" to remindTime(u), "program_setting_modal_show_flg" to time.isEmpty())
        }

        //========================= 設定・お知らせ ===============================
        on("GET notification/get_setting") { u, _ -> u.notification + ("program_remind_time" to remindTime(u)) }
        on("POST notification/save_setting") { u, b ->
            u.notification.keys.forEach { k -> b.opt(k)?.let { u.notification[k] = it } }
            ok()
        }
        on("GET news/get_list") { _, _ ->
            data.list("news").map { pick(it, "news_date", "news_id", "news_image", "news_link", "news_text", "news_title") }
        }
        on("GET news/notice_check") { u, _ -> mapOf("notice" to data.list("news").count { it.s("news_id") !in u.readNews }) }
        on("GET news/read_save") { u, _ ->
            u.readNews += data.list("news").map { it.s("news_id") }
            ok()
        }

        //========================= スタンプ・トーク・TV ===============================
        on("GET content/get_stamp_list") { u, _ ->
            data.list("stamps").associate { g ->
                val owned = owns(u, g.s("stamp_id"), g.i("point"))
                g.s("stamp_id") to pick(g, "line_link", "point", "stamp_id", "stamp_name", "thumbnail", "title") + mapOf(
                    "purchase_flg" to owned,
                    "item_list" to keyed(g.list("items")) { n, s ->
                        mapOf(
                            "can_use_flg" to (owned || s.b("free")), "no" to n,
                            "stamp_file" to "${baseUrl}img/${s.s("name")}.png", "stamp_item_name" to s.s("name")
                        )
                    })
            }
        }
        on("POST purchase/stamp_purchase") { u, b ->
            val g = data.list("stamps").firstOrNull { it.s("stamp_id") == b.s("stamp_id") } ?: refuse(404, "no stamp group")
            buy(u, g.s("stamp_id"), g.i("point"))
        }
        on("GET talk/get_talk_list") { u, _ ->
            keyed(data.list("talks")) { _, cat ->
                mapOf("category_title" to cat.s("category_title"), "thumbnail" to cat.s("thumbnail"),
                    "talk_list" to keyed(cat.list("talks")) { n, t ->
                        pick(t, "discription", "id", "point", "tag_list", "time", "title", "training_id") + mapOf(
                            "category" to cat.s("category_title"), "icon" to "${baseUrl}img/${t.s("id")}_icon.png", "no" to "$n",
                            "purchase_flg" to owns(u, t.s("id"), t.i("point")), "thumbnail" to "${baseUrl}img/${t.s("id")}.png"
                        )
                    })
            }
        }
        on("POST purchase/talk_purchase") { u, b ->
            val t = talk(b.s("talk_id"))
            buy(u, t.s("id"), t.i("point"))
            mapOf("error" to "", "status" to "success")
        }
        on("GET tvstation/get_movie_list") { _, _ ->
            keyed(data.list("movies")) { _, cat ->
                mapOf("category_title" to cat.s("category_title"), "movie_list" to keyed(cat.list("movies")) { n, m ->
                    pick(m, "title", "thumbnail", "time", "movie_file") + ("no" to "$n")
                })
            }
        }

        //========================= 着せ替え ===============================
        on("GET purchase/dress_campaign") { u, _ ->
            mapOf("dresser" to data.list("dresses").map { d ->
                pick(d, "id", "price", "text", "title") +
                    mapOf("status" to dressStatus(u, d), "sumbnail_url" to "${baseUrl}img/${d.s("id")}.png")
            }, "user_point" to u.points)
        }
        on("POST purchase/dress") { u, b ->
            val d = dress(b.s("contents_id"))
            if (d.b("campaign")) refuse(400, "キャンペーン中の服は購入できません")
            buy(u, d.s("id"), d.i("price"))
        }
        // change_flg "true" wears the dress (an empty id takes it off); "false" only previews it.
        on("POST content/dress") { u, b ->
            val id = b.s("contents_id")
            val d = if (id.isEmpty()) null else dress(id)
            if (b.s("change_flg") == "true") {
                if (d != null && (d.b("campaign") || !owns(u, id, d.i("price")))) refuse(400, "購入していない服です")
                u.dress = id
            }
            val slots = listOf("body", "body_back", "hand_left", "hand_right", "head", "headback", "tail", "tie")
            mapOf("dress" to (d?.o("dress") ?: slots.associateWith { "" }))
        }

        //========================= チャット ===============================
        on("POST user/get_onboarding") { u, _ ->
            if (u.onboarded) mapOf("onboarding_flg" to true)
            else mapOf("onboarding_flg" to false, "cbt_data" to cbtData(data.s("onboarding_cbt")))
        }
        on("POST dialogflow") { u, b -> reply(u, b) }
        on("POST talk/talk") { u, b -> reply(u, b) }
        on("POST talk/get_first_chat") { u, b ->
            val first = dialog().o("first_chat")
            mapOf("text" to named(first.s(b.s("feel")).ifEmpty { first.s("default") }, u, b))
        }
        on("POST talk/get_stamp_reply") { u, b ->
            val replies = dialog().o("stamp_replies")
            val r = replies.get(b.s("stampName"))?.asJsonObject ?: replies.o("default")
            mapOf("type" to if (r.s("stamp").isEmpty()) "text" else "stamp", "text" to named(r.s("text"), u, b), "stampName" to r.s("stamp"))
        }
        on("POST talk/get_top_serif") { u, b ->
            val serif = dialog().list("top_serif").firstOrNull {
                (it.s("action").isEmpty() || it.s("action") == b.s("action")) && (it.s("feel").isEmpty() || it.s("feel") == b.s("feel"))
            }
            mapOf("text" to named(serif?.s("text") ?: "", u, b))
        }
        on("POST cbt/api/post_cbt_chat") { u, b -> cbtChat(u, b) }

        //========================= 睡眠 ===============================
        on("POST talk/sleep/read") { u, b -> sleepWeek(u, b) }
        on("POST talk/sleep/create") { u, b ->
            val (sleep, wake) = sleepSpan(b)
            val n = ++seq
            val s = Sleep("sleep-$n", "wake-$n", sleep, wake, b.s("create_time"))
            u.sleeps += s
            mapOf("status" to "success", "sleep_id" to s.sleepId, "wake_id" to s.wakeId)
        }
        on("POST talk/sleep/update") { u, b ->
            val s = u.sleeps.firstOrNull { it.sleepId == b.s("sleep_id") } ?: refuse(404, "睡眠の記録がありません")
            val (sleep, wake) = sleepSpan(b)
            s.sleep = sleep
            s.wake = wake
            s.created = b.s("created_date")
            mapOf("status" to "success", "sleep_id" to s.sleepId, "wake_id" to s.wakeId)
        }
        on("POST talk/sleep/delete") { u, b ->
            if (!u.sleeps.removeIf { it.sleepId == b.s("sleep_id") }) refuse(404, "睡眠の記録がありません")
            ok()
        }
    }

    private fun reward(u: User): Map<String, Any?> {
        val r = data.o("reward")
        val left = u.lastReward?.let { (it + r.i("wait_minutes") * 60_000L - clock()).coerceAtLeast(0) } ?: 0
        return mapOf(
            "point" to r.i("point"), "reward_status" to if (left == 0L) "yes" else "no",
            "status" to "success", "wait_time" to "${(left + 59_999) / 60_000} mins"
        )
    }

    private fun programDetail(u: User, p: JsonObject): Map<String, Any?> = pick(
        p, "base_color", "discription", "point", "tab_type_favorite", "tab_type_mind", "tab_type_record", "tab_type_record_title",
        "tab_type_record_url", "tab_type_guide", "tab_type_guide_title", "tab_type_guide_url", "thumbnail", "title", "top_color"
    ) + mapOf(
        "purchase_flg" to ownsProgram(u, p),
        "course_group" to keyed(p.list("course_group")) { n, g ->
            mapOf("id" to g.s("id"), "no" to n, "thumbnail" to g.s("thumbnail"), "title" to g.s("title"),
                "medium_group" to keyed(g.list("medium_group")) { mn, m ->
                    mapOf("id" to m.s("id"), "no" to "$mn", "title" to m.s("title"),
                        "course" to keyed(m.list("course")) { cn, c ->
                            pick(c, "course_id", "couse_type", "thumbnail", "time", "title") + mapOf(
                                "no" to "$cn", "open_flg" to isOpen(u, p, c), "status" to (u.courseStatus[c.s("course_id")] ?: "")
                            )
                        })
                })
        })

    //========================= 対話 ===============================

    private fun dialog() = data.o("dialog")

    /** "{name}" in a reply becomes the name and honorific the request (or the profile) gives. */
    private fun named(text: String, u: User, b: JsonObject) =
        text.replace("{name}", (b.s("userName") + b.s("userNameSub")).ifEmpty { u.userName + u.userNameSub })

    private fun cbtData(id: String) =
        content("cbt", id).let { mapOf("id" to id, "title" to it.s("title"), "thumbnail" to it.s("thumbnail")) }

    /** The first rule with a keyword in the comment answers; otherwise a reply for the feel, or the default one. */
    private fun reply(u: User, b: JsonObject): Map<String, Any?> {
        val comment = b.s("comment")
        var word = ""
        val rule = dialog().list("rules").firstOrNull { r ->
            r.get("keywords").asJsonArray.map { it.asString }.firstOrNull { comment.contains(it) }?.also { word = it } != null
        }
        val cbtId = rule?.s("cbt_id") ?: ""
        val stamp = rule?.s("stamp") ?: ""
        val text = rule?.s("text") ?: dialog().o("feel_replies").s(b.s("feel")).ifEmpty { dialog().s("default") }
        return mapOf(
            "text" to named(text, u, b), "stampName" to stamp, "type" to if (stamp.isEmpty()) "text" else "stamp",
            "select_talk_data" to mapOf(
                "hit_intent" to (rule?.s("intent") ?: ""), "hit_word" to word, "cbt_id" to cbtId, "hit_entity" to "",
                "cbt_data" to if (cbtId.isEmpty()) null else cbtData(cbtId)
            )
        )
    }

    /**
     * Walks the script of training_id one step per call: "start" gives the first step, an answer to
     * step N gives step N+1. Reaching the "fin" step shows its messages with finish_status "0", so
     * the app posts once more; that post finishes the course (finish_status "1") and names the next
     * course when it is open.
     */
    private fun cbtChat(u: User, b: JsonObject): Map<String, Any?> {
        val id = b.s("training_id")
        val script = content("cbt", id)
        val steps = script.list("steps")
        val now = b.s("now_step")
        val at = if (now == "start") -1 else steps.indexOfFirst { it.s("id") == now }
        if (now != "start" && at < 0) refuse(400, "unknown step $now")
        val said = if (at >= 0) answerText(steps[at].o("form"), b.o("form")) else ""
        val answer = mapOf(
            "user_message" to mapOf("type" to "text", "text" to said, "stamp" to ""),
            "cbt_id" to id, "training_id" to id
        )
        if (at >= 0 && at == steps.lastIndex) {
            val next = finishCbt(u, id, b.s("course_id"))
            return answer + mapOf(
                "now_step" to now, "ai_message" to (script.get("end") ?: JsonArray()), "finish_status" to "1",
                "now_cbt_chat_step_data" to steps[at].o("form"),
                "next_course_status" to if (next == null) "0" else "1", "next_course_data" to next
            )
        }
        val step = steps[at + 1]
        return answer + mapOf(
            "now_step" to step.s("id"), "ai_message" to step.get("ai_message"), "finish_status" to "0",
            "now_cbt_chat_step_data" to step.o("form"), "next_course_status" to "0", "next_course_data" to null
        )
    }

    private fun answerText(step: JsonObject, form: JsonObject): String {
        val chosen = form.o("select_data").entrySet()
        return when (form.s("type")) {
            "free_text" -> form.s("text")
            "select_slider" -> form.s("select_slider_data")
            "select", "select_single" -> chosen.joinToString("、") { step.o("select").s(it.key) }
            "select_range" -> chosen.joinToString("\n") { "${step.o("select").s(it.key)}：${it.value.asString}" }
            else -> ""
        }
    }

    private fun finishCbt(u: User, cbtId: String, courseId: String): Map<String, Any?>? {
        if (cbtId == data.s("onboarding_cbt")) u.onboarded = true
        val (p, _) = findCourse(courseId) ?: return null
        u.courseStatus[courseId] = "finish"
        if (courseId == p.s("daily_course_id")) u.dailyDone[p.s("id")] = today()
        val all = courses(p)
        val next = all.getOrNull(all.indexOfFirst { it.s("course_id") == courseId } + 1) ?: return null
        if (!ownsProgram(u, p) || !isOpen(u, p, next)) return null
        return pick(next, "course_id", "title", "thumbnail", "training_id")
    }

    //========================= 睡眠 ===============================

    private fun parseTime(s: String): LocalDateTime = try {
        LocalDateTime.parse(s.trim().let { if (it.length == 16) "$it:00" else it }, dateTime)
    } catch (e: Exception) {
        refuse(400, "日時の形式が正しくありません: $s")
    }

    private fun sleepSpan(b: JsonObject): Pair<LocalDateTime, LocalDateTime> {
        val sleep = parseTime(b.s("sleep_date"))
        val wake = parseTime(b.s("wake_date"))
        if (!wake.isAfter(sleep)) refuse(400, "起きた時刻が寝た時刻より前です")
        return sleep to wake
    }

    /**
     * Keys "0".."7" are rows of 24 hours from noon: "1" starts at noon of the first day of the
     * asked week, "0" the day before. The start is the first value of sleepTime, the app's local
     * time written as UTC. A row holds the night whose sleep time falls in it.
     */
    private fun sleepWeek(u: User, b: JsonObject): Map<String, Any?> {
        val start = b.o("sleepTime").entrySet().firstOrNull()?.value?.asString ?: refuse(400, "sleepTime がありません")
        val first = parseTime(start).atZone(ZoneOffset.UTC).withZoneSameInstant(ZoneId.systemDefault()).toLocalDate()
        val rows = (0..7).map { k ->
            val from = first.plusDays(k - 1L).atTime(12, 0)
            from to u.sleeps.firstOrNull { !it.sleep.isBefore(from) && it.sleep.isBefore(from.plusDays(1)) }
        }
        val week = rows.drop(1).mapNotNull { it.second }
        val length = week.map { Duration.between(it.sleep, it.wake).toMinutes() }.average()
        return rows.withIndex().associate { (k, row) ->
            val s = row.second
            "$k" to mapOf("standard_datetime" to row.first.format(dateTime)) + (s?.let {
                mapOf(
                    "sleep_time" to it.sleep.format(dateTime), "wake_time" to it.wake.format(dateTime),
                    "sleep_id" to it.sleepId, "wake_id" to it.wakeId
                )
            } ?: emptyMap())
        } + ("average" to mapOf(
            "average_sleeptime" to meanTime(week.map { it.sleep }),
            "average_sleeplen" to if (week.isEmpty()) null else length.roundToInt().let { "${it / 60}:${two(it % 60)}" },
            "average_waketime" to meanTime(week.map { it.wake })
        ))
    }

    /** Mean clock time "HH:mm", counted from noon so that times around midnight average well. */
    private fun meanTime(times: List<LocalDateTime>): String? {
        if (times.isEmpty()) return null
        val m = (times.map { (it.hour * 60 + it.minute + 720) % 1440 }.average().roundToInt() + 720) % 1440
        return "${two(m / 60)}:${two(m % 60)}"
    }

    private fun two(n: Int) = n.toString().padStart(2, '0')
}

private fun JsonObject.s(k: String): String = get(k)?.takeIf { it.isJsonPrimitive }?.asString ?: ""

private fun JsonObject.opt(k: String): String? = get(k)?.takeIf { it.isJsonPrimitive }?.asString

private fun JsonObject.i(k: String): Int = get(k)?.takeIf { it.isJsonPrimitive }?.asInt ?: 0

private fun JsonObject.b(k: String): Boolean = get(k)?.takeIf { it.isJsonPrimitive }?.asBoolean ?: false

private fun JsonObject.o(k: String): JsonObject = get(k)?.takeIf { it.isJsonObject }?.asJsonObject ?: JsonObject()

private fun JsonObject.list(k: String): List<JsonObject> =
    get(k)?.takeIf { it.isJsonArray }?.asJsonArray?.map { it.asJsonObject } ?: emptyList()

/** The given keys of a data object; an absent key gives "", a null in the data stays null. */
private fun pick(o: JsonObject, vararg keys: String): Map<String, Any?> = keys.associateWith { o.get(it) ?: "" }

/** Items as a JSON object keyed "1", "2", … in order, the shape the app's maps read. */
private fun <T> keyed(items: List<T>, f: (Int, T) -> Any?): Map<String, Any?> =
    items.withIndex().associate { (i, x) -> "${i + 1}" to f(i + 1, x) }
