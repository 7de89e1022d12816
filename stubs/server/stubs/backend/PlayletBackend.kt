// Stand-in for the app's backend server (not available): in-memory, seeded from backend.json.
package stubs.backend

import com.google.gson.GsonBuilder
import com.google.gson.JsonArray
import com.google.gson.JsonElement
import com.google.gson.JsonNull
import com.google.gson.JsonObject
import com.google.gson.JsonParser
import com.sun.net.httpserver.HttpExchange
import com.sun.net.httpserver.HttpServer
import java.io.File
import java.math.BigDecimal
import java.math.RoundingMode
import java.net.InetAddress
import java.net.InetSocketAddress
import java.time.LocalDate
import java.time.LocalDateTime
import java.time.format.DateTimeFormatter
import java.util.UUID
import java.util.concurrent.ExecutorService
import java.util.concurrent.Executors

/** Serves the endpoints of com.kt.playlet.http.ApiService; every answer is BaseBean {code, msg, data}. */
class PlayletBackend(dataFile: File) {

    companion object {
        const val OK = 0
        const val TOKEN_INVALID = 10010002
        const val FAIL = 1
        private val TIME = DateTimeFormatter.ofPattern("yyyy-MM-dd HH:mm:ss")
        private fun yuan(v: BigDecimal): BigDecimal = v.setScale(2, RoundingMode.HALF_UP)
        private fun coins(c: Int): BigDecimal = yuan(BigDecimal(c).divide(BigDecimal(100)))
    }

    private class Withdrawal(val amount: BigDecimal, val time: String)
    private class Drama(var unLockNum: Int? = null, var lookNum: Int? = null)
    private class Account(
        val id: String, val wxCode: String, var nickName: String, var avatar: String, var vip: Boolean,
        var smallChange: BigDecimal, var redChange: BigDecimal,
    ) {
        var frozen = false
        val dramas = HashMap<String, Drama>()
        val withdrawals = ArrayList<Withdrawal>()
        val activeDays = HashSet<LocalDate>()
    }

    /** Thrown by handlers to answer a business error (HTTP 200, code != 0). */
    private class Fail(val code: Int, msg: String) : Exception(msg)

    private val gson = GsonBuilder().serializeNulls().disableHtmlEscaping().create()
    private val seed: JsonObject = JsonParser.parseString(dataFile.readText(Charsets.UTF_8)).asJsonObject
    private val lock = Any()
    private val accountsByCode = HashMap<String, Account>()
    private val accountsById = HashMap<String, Account>()
    private val tokens = HashMap<String, Account>()
    private var nextId = 100001
    private var server: HttpServer? = null
    private var executor: ExecutorService? = null

    init {
        seed.getAsJsonArray("accounts")?.forEach { e ->
            val o = e.asJsonObject
            val acc = newAccount(o.get("wxCode").asString)
            o.get("nickName")?.let { acc.nickName = it.asString }
            o.get("avatar")?.let { acc.avatar = it.asString }
            o.get("vip")?.let { acc.vip = it.asBoolean }
            o.get("smallChange")?.let { acc.smallChange = yuan(it.asBigDecimal) }
            o.get("redChange")?.let { acc.redChange = yuan(it.asBigDecimal) }
        }
    }

    @JvmOverloads
    fun start(port: Int = 0): String {
        val srv = HttpServer.create(InetSocketAddress(InetAddress.getLoopbackAddress(), port), 0)
        val ex = Executors.newCachedThreadPool { r -> Thread(r, "playlet-backend").apply { isDaemon = true } }
        srv.executor = ex
        srv.createContext("/") { handle(it) }
        srv.start()
        server = srv
        executor = ex
        return "http://127.0.0.1:${srv.address.port}"
    }

    fun stop() {
        server?.stop(0)
        executor?.shutdownNow()
        server = null
        executor = null
    }

    // ---------------------------------------------------------------- HTTP plumbing

    private fun handle(ex: HttpExchange) {
        try {
            val path = ex.requestURI.path
            val route = routes[path]
            if (route == null) {
                send(ex, 404, envelope(404, "接口不存在: $path", JsonNull.INSTANCE))
                return
            }
            if (ex.requestMethod != "POST") {
                send(ex, 405, envelope(405, "只支持POST请求", JsonNull.INSTANCE))
                return
            }
            val text = ex.requestBody.readBytes().toString(Charsets.UTF_8)
            val body = try {
                if (text.isBlank()) JsonObject() else JsonParser.parseString(text).asJsonObject
            } catch (e: Exception) {
                send(ex, 200, envelope(FAIL, "请求体不是合法的JSON", JsonNull.INSTANCE)); return
            }
            val answer = synchronized(lock) {
                try {
                    val token = ex.requestHeaders.getFirst("token") ?: ""
                    val user = if (path.startsWith("/api/v1/user/") && path != "/api/v1/user/account/third-login") {
                        val acc = tokens[token]
                            ?: throw Fail(TOKEN_INVALID, "登录已失效，请重新登录")
                        acc.activeDays.add(LocalDate.now())
                        acc
                    } else null
                    val (msg, data) = route(Call(body, user, token, ex.requestHeaders.getFirst("version") ?: ""))
                    envelope(OK, msg, data)
                } catch (f: Fail) {
                    envelope(f.code, f.message ?: "", JsonNull.INSTANCE)
                }
            }
            send(ex, 200, answer)
        } catch (e: Exception) {
            send(ex, 500, envelope(500, "服务器错误: ${e.message}", JsonNull.INSTANCE))
        } finally {
            ex.close()
        }
    }

    private fun envelope(code: Int, msg: String, data: JsonElement): String =
        gson.toJson(JsonObject().apply { addProperty("code", code); addProperty("msg", msg); add("data", data) })

    private fun send(ex: HttpExchange, status: Int, json: String) {
        val bytes = json.toByteArray(Charsets.UTF_8)
        ex.responseHeaders.set("Content-Type", "application/json; charset=utf-8")
        ex.sendResponseHeaders(status, bytes.size.toLong())
        ex.responseBody.use { it.write(bytes) }
    }

    private class Call(val body: JsonObject, private val account: Account?, val token: String, val version: String) {
        val user: Account get() = account!!
        fun str(name: String): String? = body.get(name)?.takeUnless { it.isJsonNull }?.let {
            if (it.isJsonPrimitive && it.asJsonPrimitive.isNumber) BigDecimal(it.asString).stripTrailingZeros().toPlainString()
            else if (it.isJsonPrimitive) it.asString else null
        }?.trim()?.takeIf { it.isNotEmpty() }
        fun need(name: String): String = str(name) ?: throw Fail(FAIL, "缺少参数: $name")
        fun int(name: String): Int = need(name).toIntOrNull() ?: throw Fail(FAIL, "参数不是整数: $name")
    }

    private fun ok(msg: String, data: Any?): Pair<String, JsonElement> = msg to gson.toJsonTree(data)

    // ---------------------------------------------------------------- state helpers

    private fun newAccount(wxCode: String): Account {
        val id = (nextId++).toString()
        val acc = Account(id, wxCode, "用户$id", "", false, yuan(BigDecimal.ZERO), yuan(BigDecimal.ZERO))
        accountsByCode[wxCode] = acc
        accountsById[id] = acc
        return acc
    }

    private fun reward(name: String): Pair<Int, Int> {
        val o = seed.getAsJsonObject(name)
        return (o.get("coin")?.asInt ?: 0) to (o.get("redCoin")?.asInt ?: 0)
    }

    private fun credit(acc: Account, r: Pair<Int, Int>) {
        acc.smallChange = yuan(acc.smallChange + coins(r.first))
        acc.redChange = yuan(acc.redChange + coins(r.second))
    }

    private fun revokeTokens(acc: Account) = tokens.values.removeIf { it === acc }

    private fun banners(name: String) = JsonObject().apply { add("banners", seed.getAsJsonArray(name) ?: JsonArray()) }

    private fun versionParts(v: String): List<Long> =
        v.trim().removePrefix("v").removePrefix("V").split('.')
            .map { p -> p.takeWhile { it.isDigit() }.toLongOrNull() ?: 0L }

    private fun isNewer(latest: String, current: String): Boolean {
        val a = versionParts(latest)
        val b = versionParts(current)
        for (i in 0 until maxOf(a.size, b.size)) {
            val x = a.getOrElse(i) { 0L }
            val y = b.getOrElse(i) { 0L }
            if (x != y) return x > y
        }
        return false
    }

    private fun dramaKey(c: Call, name: String) = c.need(name)

    // ---------------------------------------------------------------- endpoints

    private val routes: Map<String, (Call) -> Pair<String, JsonElement>> = mapOf(
        "/api/v1/user/account/third-login" to { c ->
            val code = c.need("appleToken")
            var acc = accountsByCode[code]
            val isNew = acc == null
            if (acc == null) {
                acc = newAccount(code)
                credit(acc, reward("newUserReward"))
            }
            if (acc.frozen) throw Fail(FAIL, "该账号已注销")
            acc.activeDays.add(LocalDate.now())
            val token = UUID.randomUUID().toString().replace("-", "")
            tokens[token] = acc
            val r = if (isNew) reward("newUserReward") else 0 to 0
            ok("登录成功", mapOf("newUser" to if (isNew) 0 else 1, "coin" to r.first, "redCoin" to r.second,
                "token" to token, "nickName" to acc.nickName, "id" to acc.id))
        },
        "/api/v1/user/account/logout" to { c ->
            tokens.remove(c.token)
            "退出成功" to JsonNull.INSTANCE
        },
        "/api/v1/user/account/freeze" to { c ->
            c.user.frozen = true
            revokeTokens(c.user)
            ok("注销成功", "")
        },
        "/api/v1/user/account/info" to { c ->
            val a = c.user
            ok("成功", linkedMapOf(
                "account" to mapOf("smallChange" to a.smallChange.toDouble(), "redChange" to a.redChange.toDouble()),
                "adviceNum" to 0, "auctionNum" to 0, "avatar" to a.avatar, "birthday" to "", "couponNum" to 0,
                "createTime" to "", "giftOrderNum" to 0, "id" to a.id, "mallOrderNum" to 0, "mobile" to "",
                "nickName" to a.nickName, "points" to 0, "preId" to "", "sex" to 0, "ucLevel" to 0,
                "vipBanner" to "", "vipEnabled" to a.vip, "vipInfo" to ""))
        },
        "/api/v1/user/cash/list" to { _ -> "成功" to (seed.getAsJsonArray("cashOptions") ?: JsonArray()) },
        "/api/v1/user/cash/initiate" to { c ->
            val id = c.need("id")
            val option = seed.getAsJsonArray("cashOptions")?.map { it.asJsonObject }
                ?.firstOrNull { it.get("id").asString == id } ?: throw Fail(FAIL, "提现金额不存在")
            val amount = yuan(option.get("amount").asBigDecimal)
            if (amount > c.user.smallChange) throw Fail(FAIL, "余额不足")
            c.user.smallChange = yuan(c.user.smallChange - amount)
            c.user.withdrawals.add(Withdrawal(amount, LocalDateTime.now().format(TIME)))
            ok("提现申请成功", "")
        },
        "/api/v1/user/cash/log" to { c ->
            val logs = c.user.withdrawals.asReversed().map { mapOf("amount" to it.amount.toDouble(), "createTime" to it.time) }
            val total = c.user.withdrawals.fold(BigDecimal.ZERO) { s, w -> s + w.amount }
            ok("成功", mapOf("cashChangeTotal" to yuan(total).toDouble(), "accountLogs" to logs))
        },
        "/api/v1/user/video/view" to { c ->
            val d = c.user.dramas[dramaKey(c, "id")]
            ok("成功", mapOf("unLockNum" to d?.unLockNum, "lookNum" to d?.lookNum))
        },
        "/api/v1/user/video/unlock" to { c ->
            val n = c.int("unLockNum")
            c.user.dramas.getOrPut(dramaKey(c, "videoId")) { Drama() }.unLockNum = n
            ok("解锁成功", "")
        },
        "/api/v1/user/video/lookLog" to { c ->
            val n = c.int("lookNum")
            c.user.dramas.getOrPut(dramaKey(c, "videoId")) { Drama() }.lookNum = n
            ok("记录成功", "")
        },
        "/api/v1/user/welfare/addWelfare" to { c ->
            val r = reward("welfareReward")
            credit(c.user, r)
            ok("领取成功", mapOf("coin" to r.first, "redCoin" to r.second))
        },
        "/api/v1/user/cash/detail" to { c ->
            val tiers = seed.getAsJsonArray("redTiers").map { it.asJsonObject }
            val days = c.user.activeDays.size
            var type = 1
            tiers.forEachIndexed { i, t -> if (days >= t.get("activeDays").asInt) type = maxOf(type, i + 1) }
            val pct = tiers[type - 1].get("percentage").asBigDecimal
            fun pctText(t: JsonObject) = t.get("percentage").asBigDecimal.stripTrailingZeros().toPlainString() + "%"
            val cash = yuan(c.user.redChange * pct / BigDecimal(100))
            ok("成功", mapOf(
                "redChange" to c.user.redChange.toPlainString(), "djDrop" to days,
                "percentage" to pctText(tiers[type - 1]), "cashRedChange" to cash.toDouble(), "redType" to type,
                "activeDay1" to "活跃${tiers[0].get("activeDays").asInt}天",
                "activeDay2" to "活跃${tiers[1].get("activeDays").asInt}天",
                "activeDay3" to "活跃${tiers[2].get("activeDays").asInt}天",
                "percentage1" to pctText(tiers[0]), "percentage2" to pctText(tiers[1]), "percentage3" to pctText(tiers[2])))
        },
        "/api/v1/home/app-home" to { _ -> "成功" to banners("appHomeBanners") },
        "/api/v1/home/points-home" to { _ -> "成功" to banners("pointsHomeBanners") },
        "/api/v1/common/support/detail" to { c ->
            val type = c.need("type")
            val content = seed.getAsJsonObject("agreements")?.get(type)?.asString ?: throw Fail(FAIL, "协议类型不存在: $type")
            ok("成功", mapOf("content" to content))
        },
        "/api/v1/common/release/switch" to { _ ->
            ok("成功", mapOf("isOn" to (seed.getAsJsonObject("switch")?.get("isOn")?.asInt ?: 0),
                "version" to "", "url" to "", "comment" to ""))
        },
        "/api/v1/common/release/check-update" to { c ->
            val latest = seed.getAsJsonObject("latestVersion")
            val v = latest.get("version").asString
            if (!isNewer(v, c.version)) throw Fail(FAIL, "已是最新版本")
            ok("发现新版本", mapOf("isOn" to (seed.getAsJsonObject("switch")?.get("isOn")?.asInt ?: 0), "version" to v,
                "url" to latest.get("url").asString, "comment" to (latest.get("comment")?.asString ?: "")))
        },
    )
}

/** Manual run: args[0] = data file, optional args[1] = port. Prints the base URL and serves until killed. */
fun main(args: Array<String>) {
    require(args.isNotEmpty()) { "usage: PlayletBackend <backend.json> [port]" }
    val backend = PlayletBackend(File(args[0]))
    println(backend.start(args.getOrNull(1)?.toInt() ?: 0))
    Thread.currentThread().join()
}
