// Stand-in for the older version's self-care API (api.operator.example/mobile/, the EndpointService of
// ua.com.alrarel.mylifecell): every call a GET with a query map, answered in the XML its SimpleXML models read,
// with no element they lack (its converter is strict), from the same Store as the current app's API.
package selfcare

import java.time.LocalDate
import java.time.YearMonth
import java.time.format.DateTimeFormatter

class OlderApi(private val store: Store, private val api: SelfCareApi) {

    fun answer(r: Request): Reply {
        val m = r.path.trim('/').substringAfterLast('/')
        return try {
            call(m, r)
        } catch (e: Refusal) {
            xml(m, e.code)
        } catch (e: RuntimeException) {
            e.printStackTrace()
            xml(m, -2)
        }
    }

    private fun call(m: String, r: Request): Reply = when (m) {
        "signIn" -> {
            val line = store.line(r.param("msisdn")) ?: throw Refusal(-11)
            if (line.password != r.param("superPassword")) throw Refusal(-7)
            xml(m) { "token" text store.newSession(line); "subId" text line.subId }
        }
        "changeSuperPassword" -> {
            val line = api.line(r)
            if (line.password != r.param("oldPassword")) throw Refusal(-7)
            line.password = r.param("newPassword")?.takeIf { it.isNotEmpty() } ?: throw Refusal(-3)
            xml(m)
        }
        "getBalances" -> {
            val line = api.line(r)
            xml(m) {
                line.balances.forEach { b ->
                    el("balance", "code" to b.code, "amount" to SelfCareApi.amount(b)) { "measure" text b.measure; "name" text b.name }
                }
            }
        }
        "getSummaryData" -> summary(api.line(r), m)
        "getAvailableTariffs" -> {
            val line = api.line(r)
            xml(m) {
                store.tariffs.forEachIndexed { i, t -> if (t.code != line.tariff) tariff("tariff", t, i + 1) }
                store.tariff(line.tariff)?.let { tariff("tariff_current", it, 0) }
            }
        }
        "getServices" -> {
            val line = api.line(r)
            xml(m) {
                // The catalogue of the six groups this version knows (no gifts, turbo or tariff subscriptions), with the ids
                // it draws a picture for: SIM and number (12) its phone's, 5, and Finances (11) its 4.
                store.services.filter { it.tabType == "GENERAL" && it.group !in listOf("8", "9") }.groupBy { it.group }.entries.forEachIndexed { gi, (group, list) ->
                    el("service_group", "id" to (mapOf("12" to "5", "11" to "4")[group] ?: group), "order_no" to gi + 1) {
                        "name" text list.first().groupName
                        list.forEach { s ->
                            val order = store.services.indexOf(s) + 1
                            el("service", "id" to order, "order_no" to order) {
                                "code" text s.code; "name" text s.name; "type" text "SERVICE"
                                "service_state" text (line.services[s.code] ?: "inactive"); "description" text s.description
                                "info" text "${SelfCareApi.price(s.price)} UAH / ${s.period} days"
                            }
                        }
                    }
                }
            }
        }
        "getPaymentsHistory" -> {
            val line = api.line(r)
            val month = r.param("monthPeriod")
            val payments = store.payments.filter { it.msisdn == line.msisdn && YearMonth.from(it.time).toString() == month }
            if (payments.isEmpty()) throw Refusal(-40)
            xml(m) {
                el("payments", "sum" to SelfCareApi.price(payments.sumOf { it.sum })) {
                    payments.forEach { p ->
                        el("payment", "sum" to SelfCareApi.price(p.sum)) {
                            "date" text p.time.toLocalDate(); "time" text p.time.format(DateTimeFormatter.ofPattern("HH:mm")); "type" text p.type
                        }
                    }
                }
            }
        }
        "getExpensesSummary" -> {
            // This month's: the tariff's fee, then the fees the calls took; no other month is kept.
            val line = api.line(r)
            if (r.param("monthPeriod") != YearMonth.now().toString()) throw Refusal(-40)
            val fees = listOfNotNull(store.tariff(line.tariff)?.let { it.name to it.price }) +
                store.charges.filter { it.first == line.msisdn }.map { it.second to it.third }
            xml(m) {
                el("expenses", "sum" to SelfCareApi.price(fees.sumOf { it.second })) {
                    el("expensesParentGroup", "amount" to fees.size, "sum" to SelfCareApi.price(fees.sumOf { it.second })) {
                        "order_no" text 1; "description" text "Services"; "code" text 1
                        fees.forEachIndexed { i, (what, sum) ->
                            el("expensesSubGroup", "amount" to 1, "sum" to SelfCareApi.price(sum)) {
                                "order_no" text i + 1; "description" text what; "code" text 1
                            }
                        }
                    }
                }
            }
        }
        "refillBalanceByScratchCard" -> {
            val line = api.line(r)
            val sum = store.scratchCards.remove(r.param("secretCode")) ?: throw Refusal(-36)
            line.balance("Line_Main").amount += sum
            store.payments += Payment(line.msisdn, "Scratch card", sum)
            xml(m)
        }
        "getShakeAndWin" -> {
            // A game gives the line the first gift it has not received (not one that opens a form); with none left its quota is spent.
            val line = api.line(r)
            val gift = store.gifts.firstOrNull { g -> g.link.isEmpty() && line.gifts.none { it.code == g.code } }
            when {
                line.blocked -> xml(m) { "result" text "NOT_PERMIT" }
                gift == null -> xml(m) { "result" text "QUOTA_EXCEEDED" }
                else -> {
                    line.gifts += Gift(gift.code, gift.name, gift.description, gift.size, gift.type, gift.validity, gift.dateTo,
                        gift.priority, LocalDate.now().toString())
                    xml(m) { "result" text "PERMIT"; "bonusValue" text "OTF_SHAKE_AND_WIN_" + gift.type.uppercase() }
                }
            }
        }
        // getToken, signOut, changeTariff, activateDeactivateService, removeFromPreProcessing, offerAction,
        // changeLanguage, requestBalanceTransfer, callMeBack: their replies are the current API's own.
        else -> api.call(m, m, r)
    }

    private fun summary(line: Line, m: String): Reply {
        val t = store.tariff(line.tariff)
        val account = listOf(line) + store.slaves(line.msisdn)
        return xml(m) {
            el("subscriber", "msisdn" to line.msisdn) {
                el("attribute", "name" to "LINE_ACTIVATION_DATE") { text("2020-01-01") }
                el("attribute", "name" to "LINE_STATE") { text(if (line.blocked) "ACT/BAR" else "ACT/STD") }
                el("attribute", "name" to "LANGUAGE_ID") { text(line.language) }
                el("attribute", "name" to "SIM_TYPE") { text(if (line.esim) "USIM" else "SIM") }
                el("attribute", "name" to "DEVICE_LTE_SUPPORT") { text(line.lteDevice) }
                if (line.puk.isNotEmpty()) el("attribute", "name" to "PUK") { text(line.puk) }
                listOf("PIN" to line.pin, "PIN2" to line.pin2, "PUK2" to line.puk2, "IMSI" to line.imsi, "ICCID" to line.iccid,
                    "DEVICE_NAME" to line.deviceName).filter { it.second.isNotEmpty() }.forEach { (name, value) -> el("attribute", "name" to name) { text(value) } }
                line.balances.filter { it.measure == "UAH" }.forEach { el("balance", "code" to it.code, "amount" to it.amount) }
                el("contract", "number" to line.subId) {
                    "activation_date" text "2020-01-01"; "line_number" text line.msisdn; "contact_person" text line.name
                    el("balance", "code" to "Common_Main", "amount" to account.sumOf { it.balance("Line_Main").amount })
                    el("balance", "code" to "Common_Debt", "amount" to account.sumOf { maxOf(0.0, -it.balance("Line_Main").amount) })
                    "active_lines_count" text account.size
                }
                el("tariff") { "code" text t?.code; "name" text t?.name; "description" text t?.description }
                "use_common_main" text false
            }
        }
    }

    /** The web pages the older version opens (terms, privacy, shops, choose a number, the online shop, a tariff's): a plain page naming each. */
    fun page(r: Request): Reply? {
        val name = when {
            r.host == "shop.operator.example" -> "Online shop"
            r.host != "www.operator.example" -> null
            r.path == "/terms" -> "Terms of use"
            r.path == "/privacy" -> "Privacy policy"
            r.path == "/shops" -> "Shops"
            r.path == "/numbers" -> "Choose a number"
            r.path.startsWith("/tariffs/") -> store.tariff(r.path.substringAfterLast('/'))?.takeIf { it.webPage }?.name
            else -> null
        } ?: return null
        return Reply(200, "text/html", "<html><head><title>$name</title></head><body><h1>$name</h1></body></html>")
    }

    private fun El.tariff(name: String, t: Tariff, order: Int) = el(name, "order_no" to order, "type" to "PREPAID") {
        "code" text t.code; "name" text t.name; "description" text t.description; "cost" text SelfCareApi.price(t.price)
        if (t.webPage) "description_link" text "https://www.operator.example/tariffs/${t.code}"
    }

    companion object {
        const val HOST = "api.operator.example"
    }
}
