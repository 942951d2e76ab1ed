// Stand-ins for the hosts beside the self-care API: the payment host (payments/pay.carrier.example
// /api/v1/, answers unpaid unless a test sets [OtherHosts.paid]), the SSO sign-in (auth.telecom.example),
// the booster callback, the campus directory (camp.carrier.example) and the images host's animation.
package selfcare

import com.google.gson.JsonParser
import java.net.URLEncoder
import java.security.KeyFactory
import java.security.spec.PKCS8EncodedKeySpec
import java.util.Base64
import java.util.UUID
import javax.crypto.Cipher
import javax.crypto.Mac
import javax.crypto.spec.SecretKeySpec

class OtherHosts(private val store: Store) {

    fun answer(r: Request): Reply = when {
        r.host.startsWith("payments.") || r.host.startsWith("pay.") -> payment(r)
        r.host.startsWith("auth.") -> sso(r)
        r.host.startsWith("booster.") || r.host.startsWith("accelerator.") -> Reply(200, "application/json", "{}")
        r.host.startsWith("camp.") -> campus(r)
        // The shake-and-win animation the self-care API names (getShakeAndWinAnimation): a Lottie file of one solid square.
        r.host.startsWith("images.") && r.path == "/shake.json" -> Reply(200, "application/json", SHAKE_ANIMATION)
        else -> Reply(404, "text/plain", "not found: ${r.host}${r.path}")
    }

    private fun payment(r: Request): Reply {
        val path = r.path.removePrefix("/api/v1/").trim('/')
        val body = runCatching { JsonParser.parseString(r.body).asJsonObject }.getOrNull()
        return when {
            path == "payment/get-order" -> {
                val id = body?.get("order_id")?.asString ?: r.param("order_id")
                if (id == null || !orders.containsKey(id)) rawJson(mapOf("result_code" to "-1", "message" to "NOT_FOUND"), 404)
                else rawJson(mapOf("task_id" to "task-$id"))
            }
            path == "payment/check" -> {
                val id = r.param("task_id")?.removePrefix("task-")
                val o = orders[id] ?: return rawJson(mapOf("result_code" to "-1", "message" to "NOT_FOUND"), 404)
                rawJson(mapOf("message" to "SUCCESS", "result_code" to "0", "payload" to mapOf("rid" to id, "transaction_id" to null,
                    "order" to mapOf("id" to id, "uuid" to id, "msisdn" to o.msisdn, "msisdnB" to o.msisdn, "channel" to "APP",
                        "amount" to o.sum.toInt(), "refillSum" to o.sum.toInt(), "orderItems" to listOf(mapOf("action" to "BUY",
                            "item" to o.product, "orderSum" to o.sum.toInt(), "name" to o.product))))))
            }
            path == "card/save" -> {
                val msisdn = body?.get("msisdn")?.asString
                val fh = body?.get("fh_code")?.asString?.toIntOrNull()
                val line = store.line(msisdn)
                if (line == null || fh == null || fhCodes[fh]?.first != msisdn) rawJson(mapOf("responseCode" to -3, "resultText" to "Unknown payment"))
                else {
                    line.cards += Card("card-fh$fh", fhCodes[fh]!!.second.orEmpty(), "Card ${line.cards.size + 1}", "BLUE", line.cards.isEmpty())
                    fhCodes.remove(fh)
                    rawJson(mapOf("responseCode" to 0, "status" to "SAVED"))
                }
            }
            // A card added under the bearer's line: its mask from the number decrypted, its alias and colour; its check
            // then answers as a payment's.
            path == "card/add" -> {
                val line = store.line(store.ssoTokens[r.headers["authorization"]?.removePrefix("Bearer ")])
                    ?: return rawJson(mapOf("success" to false, "message" to "UNAUTHORIZED"), 401)
                val pan = pan(body)
                val on = body?.get("by_default")?.asBoolean == true || line.cards.isEmpty()
                if (on) line.cards.forEach { it.byDefault = false }
                val card = Card("card-" + UUID.randomUUID(), pan.take(4) + "********" + pan.takeLast(4), body?.get("alias")?.asString.orEmpty(),
                    body?.get("color_type")?.asString ?: "BLUE", on)
                line.cards += card
                val task = "task-" + UUID.randomUUID()
                added[task] = card
                if (pan in store.enrolledCards) secure[task] = false
                rawJson(mapOf("success" to true, "message" to "CREATED", "task_id" to task, "transaction_Id" to task))
            }
            // A paid payment's receipt (its number, the sum paid for it and date) and a paid donation's, as PDF.
            path == "payment/invoice" || path == "donation/receipt" -> {
                val task = body?.get("task_id")?.asString ?: r.param("task")
                val o = receipts[task] ?: return rawJson(mapOf("success" to false, "message" to "NOT_FOUND"), 404)
                val sum = if (path == "payment/invoice") o.paid else donations[task]?.toDouble() ?: 0.0
                pdf("Payment $task", "Number: ${o.msisdn}", "Sum: $sum UAH", "Date: ${o.time.toLocalDate()}")
            }
            // 3-D Secure: the bank's form goes on to its TermUrl (the app's callback), which returns to the app's return URL.
            path == "acs" -> {
                secure.replace(r.param("MD").orEmpty(), true)
                Reply(302, "text/plain", "", mapOf("Location" to r.param("TermUrl").orEmpty()))
            }
            path == "payment/callback" -> Reply(302, "text/plain", "", mapOf("Location" to r.param("return_url").orEmpty()))
            // After 3-D Secure the app confirms the payment by its fhCode: the payment's task goes on.
            path == "payment/confirm" -> rawJson(mapOf("success" to true, "message" to "CREATED",
                "task_id" to secureCodes[body?.get("fh_code")?.asString?.toIntOrNull()]))
            // The operator's payment settings as the store holds them (sums, limits, acquirer).
            path.contains("settings") -> rawJson(mapOf("success" to true, "message" to "", "payload" to store.paySettings))
            // The top-up gift campaign's check of a paid top-up (by its fhCode): a task whose status tells the gift it brings,
            // the campaign's gift where the top-up reached the campaign's sum and the line has not received it yet.
            path == "refill-gift/check" -> {
                val o = fhOrders[body?.get("fhCode")?.asString?.toIntOrNull()] ?: return rawJson(mapOf("success" to false, "message" to "NOT_FOUND"), 404)
                val g = store.refillGift
                val received = store.line(o.msisdn)?.gifts.orEmpty().any { it.code == g.code }
                fun size(type: String) = if (!received && o.product == "REFILL" && o.sum >= store.refillGiftSum && g.type == type) g.size else "0"
                val task = "gift-" + UUID.randomUUID()
                giftChecks[task] = mapOf("allowedContract" to true, "grantedThisMonth" to received, "inet" to size("internet"), "voice" to size("voice"), "duration" to g.validity)
                rawJson(mapOf("success" to true, "message" to "CREATED", "task_id" to task))
            }
            // A one-click token for the line's saved cards: a task whose status carries the token.
            path == "payment/one-click/token" -> {
                val line = store.line(body?.get("msisdn")?.asString) ?: return rawJson(mapOf("success" to false, "message" to "UNKNOWN_MSISDN"), 400)
                val task = "token-" + UUID.randomUUID()
                tokens[task] = line.msisdn
                rawJson(mapOf("success" to true, "message" to "CREATED", "task_id" to task))
            }
            // A payment the app creates (msisdn and sum in the body) gets a task; checking or confirming
            // a task answers unpaid unless a test set [paid], and a paid refill tops the line up once and turns on the offer it carries (order_item).
            // A payment for an order the self-care API gave (order_id) pays for that order's product.
            body?.get("msisdn") != null && (body.get("refill_sum") ?: body.get("amount")) != null -> {
                val task = "task-" + UUID.randomUUID()
                payments[task] = body.get("order_id")?.takeIf { it.isJsonPrimitive }?.let { orders[it.asString] }
                    ?: Order(body.get("msisdn").asString, "REFILL", (body.get("refill_sum") ?: body.get("amount")).asDouble,
                        item = body.get("order_item")?.takeIf { it.isJsonObject }?.asJsonObject?.get("item")?.asString,
                        paid = (body.get("amount") ?: body.get("refill_sum")).asDouble)
                body.get("donate_amount")?.takeIf { it.isJsonPrimitive && it.asInt > 0 }?.let { donations[task] = it.asInt }
                // A new card enrolled in 3-D Secure (the seed's enrolledCards) passes it first.
                if (body.get("card_number") != null && pan(body) in store.enrolledCards) secure[task] = false
                if (body.get("card_number") != null) masks[task] = pan(body).let { it.take(4) + "********" + it.takeLast(4) }
                rawJson(mapOf("success" to true, "message" to "CREATED", "task_id" to task, "transaction_Id" to task, "payload" to mapOf("task_id" to task)))
            }
            else -> {
                val task = body?.get("task_id")?.asString ?: r.param("task_id")
                if (giftChecks.containsKey(task)) rawJson(mapOf("success" to true, "message" to "SUCCESS", "task_id" to task,
                    "payload" to mapOf("status" to "SUCCESS", "giftSpec" to giftChecks.remove(task))))
                else if (tokens.remove(task) != null) rawJson(mapOf("success" to true, "message" to "SUCCESS", "task_id" to task,
                    "payload" to mapOf("status" to "SUCCESS", "token" to UUID.randomUUID().toString())))
                else if (secure[task] == false) {
                    val fh = secureCodes.size + 1
                    secureCodes[fh] = task!!
                    rawJson(mapOf("success" to true, "message" to "CREATED", "task_id" to task, "payload" to mapOf("status" to "CREATED",
                        "enrolled" to "Y", "acsUrl" to "https://pay.carrier.example/api/v1/acs", "paReq" to task, "md" to task,
                        "fhCode" to fh, "transaction_id" to task)))
                }
                else if (!paid) rawJson(mapOf("success" to false, "message" to "UNPAID", "task_id" to task, "payload" to mapOf("status" to "UNPAID")))
                else {
                    val o = payments.remove(task)
                    val line = store.line(o?.msisdn)
                    if (o != null && line != null) {
                        val service = store.service(o.product)
                        if (service != null) line.services[service.code] = "active" else line.balance("Line_Main").amount += o.sum
                        store.service(o.item)?.let { line.services[it.code] = "active" }
                        if (service == null) store.payments += Payment(line.msisdn, "Bank card", o.sum)
                        receipts[task!!] = o
                    }
                    // The card paid with may be saved later under the payment's fhCode (card/save).
                    val fh = ++fhLast
                    o?.let { fhCodes[fh] = it.msisdn to masks[task]; fhOrders[fh] = it }
                    rawJson(mapOf("success" to true, "message" to "SUCCESS", "task_id" to task,
                        "payload" to mapOf("status" to "SUCCESS", "transaction_id" to task, "fhCode" to fh, "enrolled" to "N",
                            "cardDesc" to (added[task]?.mask ?: masks[task]), "cardAlias" to added[task]?.alias, "cardLink" to added[task]?.link,
                            "donateStatus" to donations[task]?.let { "PAYED" },
                            "donateReceipt" to donations[task]?.let { "https://pay.carrier.example/api/v1/donation/receipt?task=$task" })))
                }
            }
        }
    }

    private val payments = mutableMapOf<String, Order>()
    /** Paid payments' tasks → their order (the receipts); a payment's task → its donation; card/add's task → the card. */
    private val receipts = mutableMapOf<String, Order>()
    private val donations = mutableMapOf<String, Int>()
    private val added = mutableMapOf<String, Card>()
    /** A new card's payment's task → whether it passed 3-D Secure; the fhCode its form gave → the task. */
    private val secure = mutableMapOf<String, Boolean>()
    private val secureCodes = mutableMapOf<Int, String>()
    /** One-click token task → the msisdn it was asked for, until its status is checked. */
    private val tokens = mutableMapOf<String, String>()
    /** A new card's payment's task → the card's mask; fhCode of a paid payment → the msisdn it was paid for and its card's mask, until saved. */
    private val masks = mutableMapOf<String, String>()
    private val fhCodes = mutableMapOf<Int, Pair<String, String?>>()
    private var fhLast = 0
    /** fhCode of a paid payment → its order; a top-up gift check's task → the gift it tells. */
    private val fhOrders = mutableMapOf<Int, Order>()
    private val giftChecks = mutableMapOf<String, Map<String, Any>>()

    private fun sso(r: Request): Reply {
        val base = "https://${r.host}/auth/realms/telecom"
        return when {
            r.path.contains(".well-known/openid-configuration") -> rawJson(mapOf("issuer" to base,
                "authorization_endpoint" to "$base/protocol/openid-connect/auth", "token_endpoint" to "$base/protocol/openid-connect/token",
                "end_session_endpoint" to "$base/protocol/openid-connect/logout", "jwks_uri" to "$base/protocol/openid-connect/certs",
                "response_types_supported" to listOf("code"), "subject_types_supported" to listOf("public"),
                "id_token_signing_alg_values_supported" to listOf("HS256")))
            // The sign-in page: login_hint (the number) and password answer with a code on the redirect; a wrong
            // super-password shows the page again with its error (the app's web view stays on it). A number outside the
            // operator (none of its lines) signs in too: the self-care API then answers it as a non-subscriber (-39).
            r.path.endsWith("/openid-connect/auth") -> {
                val redirect = r.param("redirect_uri") ?: return Reply(400, "text/plain", "redirect_uri missing")
                val number = r.param("login_hint") ?: r.param("username")
                val line = store.line(number)
                val sep = if (redirect.contains('?')) "&" else "?"
                val state = "&state=" + enc(r.param("state").orEmpty())
                val form = "<form><input name=\"login_hint\"/><input name=\"password\" type=\"password\"/></form>"
                val msisdn = if (line == null) number?.takeIf { it.matches(Regex("380\\d{9}")) } else line.msisdn.takeIf { line.password == r.param("password") }
                if (r.param("password") == null) Reply(200, "text/html", form)
                else if (msisdn == null) Reply(200, "text/html", "<p>Invalid number or super-password</p>$form")
                else {
                    val code = UUID.randomUUID().toString()
                    codes[code] = msisdn to r.param("nonce")
                    Reply(302, "text/plain", "", mapOf("Location" to "$redirect${sep}session_state=${UUID.randomUUID()}$state&code=$code"))
                }
            }
            r.path.endsWith("/openid-connect/token") -> {
                val (msisdn, nonce) = when (r.param("grant_type")) {
                    "authorization_code" -> codes.remove(r.param("code"))
                    "refresh_token" -> refresh[r.param("refresh_token")]?.let { it to null }
                    "password" -> store.line(r.param("username"))?.takeIf { it.password == r.param("password") }?.let { it.msisdn to null }
                    else -> null
                } ?: return rawJson(mapOf("error" to "invalid_grant"), 400)
                // The client: HTTP Basic (AppAuth's ClientSecretBasic), else the form's client_id.
                val client = r.headers["authorization"]?.removePrefix("Basic ")?.let { String(Base64.getDecoder().decode(it)).substringBefore(':') }
                rawJson(tokens(msisdn, idToken(base, client ?: r.param("client_id").orEmpty(), msisdn, nonce)))
            }
            r.path.endsWith("/openid-connect/logout") -> Reply(204, "text/plain", "")
            else -> Reply(404, "text/plain", "not found: ${r.path}")
        }
    }

    private fun tokens(msisdn: String, idToken: String? = null): Map<String, Any> {
        val refreshToken = UUID.randomUUID().toString()
        refresh[refreshToken] = msisdn
        val access = ssoToken(store, msisdn)
        return mapOf("access_token" to access, "refresh_token" to refreshToken, "id_token" to (idToken ?: access),
            "token_type" to "Bearer", "expires_in" to 300, "refresh_expires_in" to 1800)
    }

    /** What the SSO page and token exchange give for [msisdn] and [password]: the access and refresh token, or null. */
    fun signIn(msisdn: String, password: String): Map<String, Any>? = synchronized(store) {
        store.line(msisdn)?.takeIf { it.password == password }?.let { tokens(it.msisdn) }
    }

    private fun campus(r: Request): Reply = when {
        r.path.startsWith("/api/search/institution") -> rawJson(institutions.filter { it["name"].toString().contains(r.param("q").orEmpty(), true) })
        // A message is taken ("success") when it names a known category and carries an email and a text.
        r.path.startsWith("/api/contact") -> {
            val sent = runCatching { JsonParser.parseString(r.body).asJsonObject }.getOrNull()
            val filled = listOf("email", "message").all { sent?.get(it)?.asString.orEmpty().isNotBlank() }
            rawJson(mapOf("result" to if (filled && categories.any { it["id"] == sent?.get("category")?.asInt }) "success" else "invalid"))
        }
        r.path.startsWith("/api/data") -> rawJson(mapOf("customer_request_categories" to categories).filterKeys { it == r.param("f") })
        else -> Reply(404, "text/plain", "not found: ${r.path}")
    }

    /** Code → the msisdn it signs in and the sign-in request's nonce, which its ID token carries. */
    private val codes = mutableMapOf<String, Pair<String, String?>>()
    private val refresh = mutableMapOf<String, String>()
    private val categories = listOf(mapOf("id" to 1, "name" to "Question"), mapOf("id" to 2, "name" to "Complaint"))
    private val institutions = listOf(mapOf("id" to 1, "name" to "National University"), mapOf("id" to 2, "name" to "Polytechnic Institute"))

    class Order(val msisdn: String, val product: String, val sum: Double, val time: java.time.LocalDateTime = java.time.LocalDateTime.now(), val item: String? = null, val paid: Double = sum)

    /** The card number the app encrypted with the host's public key, its digits. */
    private fun pan(body: com.google.gson.JsonObject?): String = runCatching {
        String(Cipher.getInstance("RSA/ECB/PKCS1Padding").apply { init(Cipher.DECRYPT_MODE, KEY) }
            .doFinal(Base64.getDecoder().decode(body?.get("card_number")?.asString))).filter(Char::isDigit)
    }.getOrDefault("")

    /** A one-page PDF of [lines]. */
    private fun pdf(vararg lines: String): Reply {
        val text = lines.mapIndexed { i, l -> "BT /F1 12 Tf 40 ${800 - 20 * i} Td ($l) Tj ET" }.joinToString("\n")
        val objects = listOf("<< /Type /Catalog /Pages 2 0 R >>", "<< /Type /Pages /Kids [3 0 R] /Count 1 >>",
            "<< /Type /Page /Parent 2 0 R /MediaBox [0 0 595 842] /Contents 4 0 R /Resources << /Font << /F1 5 0 R >> >> >>",
            "<< /Length ${text.length} >>\nstream\n$text\nendstream", "<< /Type /Font /Subtype /Type1 /BaseFont /Helvetica >>")
        val out = StringBuilder("%PDF-1.4\n")
        val offsets = objects.mapIndexed { i, o -> out.length.also { out.append("${i + 1} 0 obj\n$o\nendobj\n") } }
        val xref = out.length
        out.append("xref\n0 ${objects.size + 1}\n0000000000 65535 f \n")
        offsets.forEach { out.append(String.format("%010d 00000 n \n", it)) }
        return Reply(200, "application/pdf", "$out" + "trailer\n<< /Size ${objects.size + 1} /Root 1 0 R >>\nstartxref\n$xref\n%%EOF\n")
    }

    companion object {
        /** Whether payments complete; false (unpaid) unless a test's own call sets it. */
        @JvmStatic @Volatile var paid = false

        private val orders = java.util.concurrent.ConcurrentHashMap<String, Order>()
        private val secret = SecretKeySpec(UUID.randomUUID().toString().toByteArray(), "HmacSHA256")
        /** The payment host's private key: the app encrypts card numbers with its public half (assets/public_key.txt). */
        private val KEY = KeyFactory.getInstance("RSA").generatePrivate(PKCS8EncodedKeySpec(Base64.getDecoder().decode(
            "MIIEvQIBADANBgkqhkiG9w0BAQEFAASCBKcwggSjAgEAAoIBAQCpTKs0YGOidnszGZwvsoUtkImESC0l/BSU63XGftSlqE5bVCzC9aptvBd7gz" +
            "pTqoxKXA8XvvoFOMtdh6GlAq6Y4OEuCsDE4bw56uyZxeJdhDtRiDpqUGrfX4BSHXPlW7PIrBaQzG7J5I0PDes5zCqD5lKBn8LDthTa1uYbWuJE" +
            "AtG2XSUOaOeilT1mrHqd2kC3kp8FGJ/nda8tU5Q57lFkOYt5QQUKueZ5dq1h6fgXhg1O/6YT0HkCsldfbwJGbAmdliNWXxmC7f2BcnEKBIYH5H" +
            "naElztEr2kxui+Rn7326HpX2ftaAYIE0yLOR2EdniYofBzL/EE/ha1WTxtq/kxAgMBAAECggEAAmmLkLVtJALpzFuJf3884S5jnDs6S/XSngDZ" +
            "IrL60RGz7J6XXO+KzjGZeM7Az3GBGlvjkeo8ZiPGF4sDw031iot9P+aCssd34vAhTwtcF2qnfPjawroqvKwv4BOn+6kV56aGk4l7LGSlmyTe0L" +
            "nzUuHus+bAq+DZvRjF6na9/bux1LL22MVCk4SvM6lwBowcJFRpPKpA8SoTgvqjM/7hSZ37RhvrbSvqxAQ90UUyIaVLl4keFqiKF+9kn6wN8fCC" +
            "55AyQptUfEjJmJ5XQZPv79nnVKOgn070HZyElXrd+eg8uTBrXEfEWFgaSf7KvBdC4ZD/0vojURE5ZX8nwjlHYQKBgQDor34SLp+A5WC5g/dGE+" +
            "lYTkK5KyTTBTtirKoAD+k28SagXr/C1LhMULypPVLEc+zgMNbPaDS3V5zUnZZHIgY6HmBjYS0RvevYuw8Bw9ac5S1DiVasuMvRpzBkVVbvIoJ6" +
            "vSNleijXfZlmCqD7mrIGGYWNbH5ZzUKPdRQIqa1o0QKBgQC6Q0p1G5+0asmSk80xY+rtdx/wP33JK8MZr1iayvRar5YO3ysDX1wAZira7qqFiC" +
            "tvnCytRHGFQrT+4CjIk7IDoe4gX60P17ZkeIxrX2qLSCVZ+gva/Qh9LxX+FFda2SUZJJ88iAM6x0g5/KPKA2apv+1zzo5IU99h+a5RdTOiYQKB" +
            "gFw8rNIST0IuKzB/AndyDy7lHwf99UP9L/RGk8EgjYctAu3RgVx/LGt8Gb1QxM2BUqXwVkazfSosfcu+iEK8VxGU1wquC8qbqbEpPaKqehmJs2" +
            "6xM32WZ509FC7BsYtr96Ml9LEWQrhhXnyXvAbg5K8MUOel2VRJzJfHhmCEumvxAoGAQlrEhLGhlFFSm/Ahck3pHE2KyDimI+t+JoFL7GEO6duR" +
            "dpzUIvBuwwmijLnnb4iSCMG3PMacNmAMQJw0izfqe9bNESVkbrdnF6XGSF4Gg7Xg8Ivee1YXFxmWGRy//fJLgAiG3baKh/8EYPv6kXXitehUvC" +
            "PClkui0bF0AzrgeSECgYEA1CTw+ZDxJtfD6rogOLLskCLf+mf7OEn0nqCL3zcD455ie85lpQasUi6FuyANXDOAANLPV7amQIRXoXGGL8hZj/kU" +
            "acSz2EHEEDGMZ0jyuQ+lgJhi2eFr6gMmKxerGWR9WeBxJSgDo7yEtWKqA/hcEP+A2Dv5iPrIFL/qlNvSBEE=")))

        fun order(msisdn: String, product: String, sum: Double): String =
            UUID.randomUUID().toString().also { orders[it] = Order(msisdn, product, sum) }

        fun payLink(order: String) = "https://pay.carrier.example/oplata?order=$order"

        private const val SHAKE_ANIMATION = """{"v":"5.7.4","fr":30,"ip":0,"op":30,"w":100,"h":100,"layers":[{"ty":1,"ind":1,"ip":0,"op":30,
            "st":0,"sw":100,"sh":100,"sc":"#ffcc00","ks":{"o":{"a":0,"k":100},"p":{"a":0,"k":[50,50,0]},"a":{"a":0,"k":[50,50,0]}}}]}"""

        private fun enc(s: String) = URLEncoder.encode(s, "UTF-8")

        private fun b64(bytes: ByteArray) = Base64.getUrlEncoder().withoutPadding().encodeToString(bytes)

        /** A signed JWT with the msisdn claim the app reads; [Store.ssoTokens] remembers it for the sso call. */
        fun ssoToken(store: Store, msisdn: String): String {
            val now = System.currentTimeMillis() / 1000
            val token = jwt(mapOf("sub" to msisdn, "msisdn" to msisdn, "iat" to now, "exp" to now + 300, "jti" to "${UUID.randomUUID()}"))
            store.ssoTokens[token] = msisdn
            return token
        }

        /** The ID token with what AppAuth checks: the discovery's issuer, the client as audience, times, the request's nonce. */
        private fun idToken(issuer: String, client: String, msisdn: String, nonce: String?): String {
            val now = System.currentTimeMillis() / 1000
            return jwt(mapOf("iss" to issuer, "aud" to client, "azp" to client, "sub" to msisdn, "iat" to now, "exp" to now + 300, "nonce" to nonce))
        }

        private fun jwt(claims: Map<String, Any?>): String {
            val head = b64("""{"alg":"HS256","typ":"JWT"}""".toByteArray())
            val body = b64(com.google.gson.Gson().toJson(claims).toByteArray())
            val mac = Mac.getInstance("HmacSHA256").apply { init(secret) }
            return "$head.$body." + b64(mac.doFinal("$head.$body".toByteArray()))
        }
    }
}
