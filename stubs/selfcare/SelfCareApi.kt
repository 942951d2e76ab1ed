// Stand-in for the operator's self-care API (api.carrier.example/mobile/): every call the app makes,
// each answer computed from the request and the Store, which the calls change.
package selfcare

import com.google.gson.JsonParser
import java.time.LocalDate
import java.time.LocalDateTime
import java.time.YearMonth
import java.time.format.DateTimeFormatter
import java.time.OffsetDateTime
import java.util.UUID

/** Raised inside a handler to answer with a response code (e.g. -12 expired token, -39 unknown number). */
class Refusal(val code: Int, val text: String = "") : RuntimeException(text)

class SelfCareApi(private val store: Store) {
    val other = OtherHosts(store)
    val older = OlderApi(store, this)

    /** Calls whose replies are JSON (Gson models); every other self-care call answers XML. */
    private val jsonCalls = setOf(
        "getRefillCampaignStatus", "checkJWTToken", "getAutoPaymentHistory", "getAutoPaymentInfo", "getAutoPayments",
        "getCreditLimitInfo", "getRoamingCountry", "getRopInfoByMsisdn", "getWebauthnPermission", "changeWebauthnPermission",
        "changeAutoPayment", "changePaymentCard", "createAutoPayment", "getPaymentAccountCards", "getPaymentDictCardColors",
        "removeAutoPayment", "removePaymentCard", "sendMyRewardsStatistic", "getClientKnownCustomer", "getProfileInfo",
        "saveCustomerData", "getRoamManagingInfoSms", "setRoamManagingInfoSms", "getDetailExpensesParentGroup",
        "getDetailExpensesParentGroupSummary", "getRoamingInfo", "getRoamingTariffs", "getReferralParams",
        "getReferralState", "checkConditions", "updateReferralState", "getReferralLink", "activateUser",
        "inviteContacts", "getShakeAndWinAnimation"
    )

    /**
     * The calls of the interfaces the tree lacks, under their callers' method names, to the path
     * each signs (e.g. SettingsApi.getRoamingNotificationsSettings signs getRoamManagingInfoSms).
     */
    private val aliases = mapOf(
        "getRoamingNotificationsSettings" to "getRoamManagingInfoSms", "setRoamingSettings" to "setRoamManagingInfoSms",
        "ssoSignIn" to "sso", "sendFcmTokenSuspend" to "fcmToken", "sendFcmToken" to "fcmToken", "sendFcmTokenNoAuth" to "fcmTokenNonAuthorized",
        "getPaymentsOrChargesGroup" to "getDetailExpensesParentGroup", "getChargesGroupSummary" to "getDetailExpensesParentGroupSummary",
        "asyncOfferActivation" to "offerAction", "asyncOfferAction" to "offerAction", "offerActivation" to "offerAction",
        "getShake" to "getShakeAndWin", "getServiceAuth" to "getServicesNew", "getTariffsAuth" to "getAvailableTariffsNew",
        "removeFromPreprocessing" to "removeFromPreProcessing", "getOplataLinkSuspend" to "getOplataLink"
    )

    fun answer(r: Request): Reply = synchronized(store) {
        if (r.host == OlderApi.HOST) older.answer(r) else if (!r.host.startsWith("api.")) older.page(r) ?: other.answer(r) else self(r)
    }

    private fun self(r: Request): Reply {
        val raw = r.path.removePrefix("/mobile/").trim('/')
        val path = aliases[raw] ?: raw
        val name = path.substringAfterLast('/')
        val isJson = path.startsWith("v2/") || name in jsonCalls
        return try {
            call(path, name, r)
        } catch (e: Refusal) {
            if (isJson) json(name, e.code, e.text) else xml(name, e.code, e.text) {
                // Replies whose lists are required by the app's models still carry them empty.
                if (name.contains("Numbers") || name.contains("RandomNumber") || name.startsWith("reserveNumber")) el("numbers")
                if (name == "isTariffUniversal") "isUniversal" text false
            }
        }
    }

    // ---- sign-in, tokens and the checks every call makes ----

    /**
     * The line a call acts on: the token must be live for msisdn (or for its master, whose token
     * serves its lines); msisdnSlave must be a line of msisdn.
     */
    internal fun line(r: Request, resolveSlave: Boolean = true): Line {
        val msisdn = r.param("msisdn") ?: r.param("msisdnMaster")
        val master = store.line(msisdn) ?: throw Refusal(-39, "Unknown number")
        val token = r.param("token") ?: r.param("masterToken")
        val session = store.sessions[token]
        if (session == null || session.expired || (session.msisdn != master.msisdn && session.msisdn != master.master)) {
            throw Refusal(-12, "Token expired")
        }
        val slave = r.param("msisdnSlave")?.takeIf { resolveSlave && it.isNotEmpty() && it != master.msisdn } ?: return master
        val line = store.line(slave) ?: throw Refusal(-39, "Unknown number")
        if (line.master != master.msisdn) throw Refusal(-3, "Not a line of this account")
        return line
    }

    private fun Request.need(key: String): String = param(key)?.takeIf { it.isNotEmpty() } ?: throw Refusal(-3, "Missing $key")

    private fun pay(line: Line, sum: Double, what: String, code: Int) {
        val main = line.balance("Line_Main")
        if (main.amount < sum) throw Refusal(code, "Insufficient funds")
        main.amount -= sum
        if (sum > 0) store.charges += Triple(line.msisdn, what, sum)
    }

    internal fun call(path: String, m: String, r: Request): Reply {
        return when (path) {
            "getToken" -> {
                val line = store.line(r.param("msisdn")) ?: throw Refusal(-39, "Unknown number")
                if (line.subId != r.param("subId")) throw Refusal(-58, "Session ended")
                val token = store.newSession(line)
                xml(m) { "token" text token }
            }
            "sso" -> {
                val msisdn = store.ssoTokens[r.need("token")] ?: throw Refusal(-3, "Invalid sign-in token")
                val line = store.line(msisdn) ?: throw Refusal(-39, "Unknown number")
                if (line.blocked) throw Refusal(-88, "SIM blocked")
                val token = store.newSession(line)
                xml(m) { "token" text token; "subId" text line.subId; "msisdn" text line.msisdn; "uniqId" text "uniq-${line.subId}" }
            }
            "signOut" -> {
                val line = store.line(r.param("msisdn")) ?: throw Refusal(-39, "Unknown number")
                store.sessions.values.removeIf { it.msisdn == line.msisdn }
                xml(m)
            }
            "getAccessToken" -> {
                val line = line(r)
                xml(m) { "accessToken" text OtherHosts.ssoToken(store, line.msisdn) }
            }
            "changeSuperPassword" -> {
                val line = line(r)
                if (line.password != r.param("oldPassword")) throw Refusal(-11, "Wrong password")
                line.password = r.need("newPassword")
                xml(m)
            }
            "changeLanguage" -> { line(r).language = r.need("newLanguageId"); xml(m) }
            "pushLang", "checkMinAppVersion", "fcmTokenNonAuthorized", "fcmToken", "callMeBack" -> {
                if (path == "fcmToken" || path == "callMeBack") line(r)
                xml(m)
            }
            "deliveryCallbackV2" -> {
                val line = line(r)
                val id = runCatching { JsonParser.parseString(r.body).asJsonObject.get("message_id").asString }.getOrNull()
                line.notifications.firstOrNull { it.id == id }?.read = true
                xml(m)
            }
            "requestBalanceTransfer" -> { line(r); store.line(r.need("msisdnB")) ?: throw Refusal(-39, "Unknown number"); xml(m) }

            // ---- summary, balances, lines ----
            "getSummaryData" -> summary(line(r), m)
            "getBalances", "getBalancesNew" -> {
                val line = line(r)
                xml(m) { line.balances.forEach { balance(it) } }
            }
            "getMultiaccountBalances" -> {
                val master = line(r)
                xml(m) {
                    (listOf(master) + store.slaves(master.msisdn)).forEach { l ->
                        el("balanceResult") {
                            "slaveType" text typeCode(l); "name" text l.name; "msisdn" text l.msisdn
                            l.balances.forEach { b -> el("balance", "code" to b.code, "amount" to amount(b)) { "measure" text b.measure; "name" text b.name } }
                        }
                    }
                }
            }
            "getMultiaccountHierarchy" -> {
                val master = line(r)
                xml(m) {
                    el("multiaccountLines") {
                        (listOf(master) + store.slaves(master.msisdn)).forEach { l ->
                            el("line", "msisdn" to l.msisdn) {
                                el("attribute", "attrName" to "name") { text(l.name) }
                                // The app reads the line's kind from TYPE_CODE, in its own ids (master, full, limit, multisim_1...).
                                el("attribute", "attrName" to "TYPE_CODE") { text(if (l == master) "master" else typeCode(l)) } // the asked line's own row is its list's master
                                el("attribute", "attrName" to "avatar_id") { text(l.avatar) }
                                el("attribute", "attrName" to "notif_one_day_to_fee") { text(if (l.offers) "1" else "0") }
                            }
                        }
                    }
                    // A managed line's master is its curator; a line nobody manages has none.
                    master.master?.let { "currentMaster" text it }; "currentSlaveType" text master.slaveType
                    "maxLineCurator" text 5; "maxLineMultiaccount" text 10
                }
            }
            "addMultiaccountSlaveWithAttributes", "addMultiaccountSlaveBySlaveWebApiToken", "orderMultisimSlaveWithAttributes" -> {
                val master = line(r, resolveSlave = false) // msisdnSlave here names the line to add
                val slave = store.line(r.param("operableMsisdnSlave") ?: r.param("msisdnSlave")) ?: throw Refusal(-39, "Unknown number")
                val proof = r.param("slaveToken") ?: r.param("slaveWebApiToken")
                // A line is confirmed by its own session token or sign-in (SSO) token, or (a MultiSIM) by its SIM's PUK in extraParam.
                val puk = r.param("extraParam")?.takeIf { it.isNotEmpty() }
                // An invitation (no proof) makes a known subscriber the limited line.
                val invited = proof.isNullOrEmpty() && r.param("hierarchyType") in setOf("limit", "limited")
                if (path != "orderMultisimSlaveWithAttributes" && !invited && store.sessions[proof]?.msisdn != slave.msisdn &&
                    store.ssoTokens[proof] != slave.msisdn && (puk == null || puk != slave.puk)) throw Refusal(-11, "Line not confirmed")
                if (slave.master != null && slave.master != master.msisdn) throw Refusal(-3, "Line belongs to another account")
                slave.master = master.msisdn
                slave.slaveType = r.param("hierarchyType") ?: "SLAVE"
                attributes(r)["name"]?.let { slave.name = it }
                attributes(r)["notif_one_day_to_fee"]?.let { slave.offers = it == "1" }
                xml(m)
            }
            "changeMultiaccontAttributes" -> {
                val master = line(r)
                val slave = store.line(r.param("operableMsisdnSlave"))?.takeIf { it == master || it.master == master.msisdn }
                    ?: throw Refusal(-39, "Unknown number")
                attributes(r)["name"]?.let { slave.name = it }
                attributes(r)["avatar_id"]?.let { slave.avatar = it }
                attributes(r)["notif_one_day_to_fee"]?.let { slave.offers = it == "1" }
                xml(m)
            }
            "removeMultiaccountSlave", "refuseMultisimSlave" -> {
                val master = line(r)
                // The master removes one of its lines, or a line refuses its curator (operableMsisdnMaster).
                val slave = store.line(r.param("operableMsisdnSlave") ?: r.param("msisdnSlave"))
                    ?.takeIf { it.master == master.msisdn || (it == master && it.master != null && it.master == r.param("operableMsisdnMaster")) }
                    ?: throw Refusal(-39, "Unknown number")
                slave.master = null
                slave.slaveType = "MASTER"
                xml(m)
            }

            // ---- tariffs ----
            "getAvailableTariffsNew" -> {
                val line = line(r)
                val current = store.tariff(line.tariff)
                xml(m) {
                    store.tariffs.filter { it.code != line.tariff }.forEachIndexed { i, t -> tariff("tariff", t, i + 1) }
                    current?.let { tariff("tariff_current", it, 0) }
                }
            }
            "getTariffsNotAuthorized" -> xml(m) {
                store.tariffs.forEachIndexed { i, t ->
                    el("tariff_description") {
                        "code" text t.code; "name" text t.name; "description" text t.description; "price" text price(t.price)
                        "priority" text i + 1; "period" text t.period; "short_description" text t.description
                        "webview_url" text "https://www.operator.example/tariffs/${t.code}"
                    }
                }
            }
            "changeTariff", "asyncChangeTariff" -> {
                // A reorder for another number (msisdnB) renews that line's tariff, paid from its balance.
                val caller = line(r)
                val other = r.param("msisdnB")?.takeIf { it.isNotEmpty() && it != caller.msisdn }?.let { b ->
                    store.line(b)?.takeIf { it.master != null && (it.master == caller.msisdn || it.master == caller.master) } ?: throw Refusal(-3, "Not a line of this account")
                }
                changeTariff(other ?: caller, other?.tariff ?: r.param("newTariffCode"), r.param("action") == "Reorder")
                xml(m)
            }
            "v2/changeTariff" -> { changeTariff(line(r), r.param("destinationTariffCode")); json(m) }
            "v2/getTariffs" -> {
                val line = line(r)
                json(m, fields = mapOf("tariffList" to store.tariffs.mapIndexed { i, t ->
                    mapOf("code" to t.code, "name" to t.name, "imageUrl" to "https://images.example/${t.code}.png",
                        "label" to if (t.code == line.tariff) mapOf("text" to "current", "priority" to true) else null,
                        "detailUrl" to "https://www.operator.example/tariffs/${t.code}", "price" to t.price, "period" to t.period,
                        "properties" to listOf(mapOf("imageUrl" to "", "title" to "${t.internetGB} GB", "subTitle" to t.description)),
                        "currency" to "UAH", "order" to i + 1)
                }))
            }
            "v2/refillAndChangeTariff" -> {
                val line = line(r)
                val t = store.tariff(r.param("destinationTariffCode")) ?: throw Refusal(-16, "Unknown tariff")
                val missing = t.price - line.balance("Line_Main").amount
                if (missing <= 0) {
                    changeTariff(line, t.code)
                    json(m, fields = mapOf("invokeTime" to 0, "haveError" to false))
                } else {
                    val order = OtherHosts.order(line.msisdn, t.code, missing)
                    json(m, fields = mapOf("invokeTime" to 0, "haveError" to false, "oplata_link" to OtherHosts.payLink(order),
                        "oplata_order_id" to order, "tariff_price_msisdnB" to price(t.price), "orderItemLocName" to t.name,
                        "orderItemLocDesc" to t.description))
                }
            }
            "isTariffUniversal" -> {
                val caller = line(r)
                val line = store.line(r.param("operableMsisdnSlave")) ?: caller
                xml(m) { "isUniversal" text (store.tariff(line.tariff)?.universal ?: false) }
            }

            // ---- services and offers ----
            "getServicesNew" -> {
                val line = line(r)
                val tab = r.param("TAB_TYPE")
                xml(m) {
                    store.services.filter { it.tabType == (tab ?: "GENERAL") && it.lines?.contains(line.msisdn) != false }.groupBy { it.group }.entries.forEachIndexed { gi, (group, list) ->
                        el("service_group", "id" to group, "order_no" to gi + 1) {
                            "name" text list.first().groupName
                            list.forEachIndexed { i, s -> service(s, line, i + 1) }
                        }
                    }
                }
            }
            "getServicesNotAuthorized" -> xml(m) {
                store.services.forEachIndexed { i, s ->
                    el("service_description") {
                        "name" text s.name; "code" text s.code; "description" text s.description
                        "service_price" text price(s.price); "service_period" text s.period; "priority" text i + 1
                        "short_description" text s.description; "webview_url" text "https://www.operator.example/services/${s.code}"
                    }
                }
            }
            "activateDeactivateService", "asyncActivateDeactivateService" -> {
                val line = line(r)
                val s = store.service(r.param("serviceCode")) ?: throw Refusal(-17, "Unknown service")
                if (r.param("action") == "0") line.services[s.code] = "inactive"
                else {
                    if (line.services[s.code] == "active") throw Refusal(-14, "Already active")
                    pay(line, s.price, s.name, -21)
                    line.services[s.code] = "active"
                }
                xml(m)
            }
            "offerAction" -> {
                val caller = line(r)
                val line = r.param("msisdnB")?.takeIf { it.isNotEmpty() }?.let { store.line(it) ?: throw Refusal(-39, "Unknown number") } ?: caller
                // A gift's code (the top-up campaign's among them) orders the gift: the line receives it once, free of charge.
                (store.gifts + store.refillGift).firstOrNull { it.code == r.param("offerCode") }?.let { g ->
                    if (line.gifts.any { it.code == g.code }) throw Refusal(-2001, "Gift already received")
                    line.gifts += Gift(g.code, g.name, g.description, g.size, g.type, g.validity, g.dateTo, g.priority, LocalDate.now().toString())
                    return xml(m)
                }
                val s = store.service(r.param("offerCode")) ?: throw Refusal(-119, "Offer no longer available")
                pay(line, s.price, s.name, -21)
                line.services[s.code] = "active"
                xml(m)
            }
            "removeFromPreProcessing" -> {
                val line = line(r)
                if (line.services[r.need("serviceCode")] == "preprocessing") line.services[r.need("serviceCode")] = "inactive"
                xml(m)
            }
            "getOplataLink" -> {
                val line = line(r)
                // A TARIFF link for another number is for that number's tariff, whatever service code comes with it.
                val other = r.param("msisdnB")?.takeIf { r.param("productType") == "TARIFF" }?.let { store.line(it) }
                val code = other?.tariff ?: r.need("serviceCode")
                val s = store.service(code)
                val t = store.tariff(code)
                val sum = s?.price ?: t?.price ?: throw Refusal(-17, "Unknown product")
                val order = OtherHosts.order(r.param("msisdnB") ?: line.msisdn, code, sum)
                xml(m) {
                    "oplata_link" text OtherHosts.payLink(order); "oplata_order_id" text order
                    "order_item_loc_name" text (s?.name ?: t?.name); "order_item_loc_desc" text (s?.description ?: t?.description)
                    "tariff_price_msisdnB" text price(sum)
                }
            }
            "getVoLteStatus" -> {
                val line = line(r)
                if (line.services["SERVICE_VOLTE"] == "active") xml(m) else throw Refusal(-40, "VoLTE is off")
            }
            "getVoliaBundle" -> { line(r); xml(m, -40, "No bundle") }

            // ---- gifts, rewards, simagotchi ----
            "getAvailableGifts" -> {
                val line = line(r)
                // The data collection's gift while the line's birthday or gender is missing.
                val open = store.gifts.filter { g -> line.gifts.none { it.code == g.code } && (g.link.isEmpty() || line.birthday.isEmpty() || line.gender.isEmpty()) }
                if (open.isEmpty()) throw Refusal(-40, "No gifts")
                xml(m) {
                    open.forEach { g ->
                        // A gift with a link of the app (the data collection form) opens it; the others, their details.
                        el("available_gifts", "code" to g.code, "priority" to g.priority, "action_parameter" to g.link.ifEmpty { g.code },
                            "action_type" to if (g.link.isEmpty()) "REDIRECT_DETAILS" else "APP") {
                            "name" text g.name; "image" text ""; "description" text g.description; "size" text g.size
                            "date_to" text g.dateTo; "big_image" text ""
                        }
                    }
                }
            }
            "getGiftDatailInfo" -> {
                line(r)
                val g = store.gifts.firstOrNull { it.code == r.param("giftCode") } ?: throw Refusal(-119, "No such gift")
                xml(m) { giftDetail(g) }
            }
            "checkEsimChangePreconditions" -> {
                val line = line(r)
                if (line.esim) throw Refusal(-3, "Already an eSIM")
                xml(m)
            }
            "getGiftsHistory" -> {
                val line = line(r)
                if (line.gifts.isEmpty()) throw Refusal(-40, "No gifts")
                xml(m) {
                    line.gifts.forEach { g ->
                        el("gifts_history", "code" to g.code) {
                            "name" text g.name; "size_and_type" text "${g.size} ${g.type}"; "description" text g.description
                            "receive_date" text g.received?.let { if (it.length == 10) "$it 00:00:00" else it } // yyyy-MM-dd HH:mm:ss
                        }
                    }
                }
            }
            "getGiftsTotalHistory" -> {
                val line = line(r)
                fun sum(type: String) = line.gifts.filter { it.type == type }.sumOf { it.size.toIntOrNull() ?: 0 }
                xml(m) {
                    el("total_gifts_history") {
                        "internet" text sum("internet"); "voice" text sum("voice"); "promo" text sum("promo"); "other" text sum("other")
                    }
                }
            }
            "simaghotchiProgramStatus" -> {
                val line = line(r)
                xml(m) {
                    (1..4).forEach { step ->
                        el("LoyaltyProgramStep", "STEP_NUMBER" to step, "STEP_TYPE" to if (step % 2 == 0) "gift" else "cashback") {
                            "IS_DONE" text (step <= line.simagotchiLevel); "CASHBACK_PERCENT" text "${step * 5}"
                            "CASHBACK_PERCENT_ADDON" text 0; "IS_GIFT_AVAILABLE" text (step == line.simagotchiLevel + 1)
                        }
                    }
                }
            }
            "simaghotchiCurrentStatus" -> {
                val line = line(r)
                xml(m) {
                    el("LoyaltyStatus") {
                        "TENURE_LEVEL" text line.simagotchiLevel; "LOYALTY_MONTH" text line.simagotchiLevel; "CASHBACK_WAITING" text "0"
                        "CASHBACK_PERCENT" text "${line.simagotchiLevel * 5}"; "CASHBACK_ACTIVE" text "${line.cashback}"; "LEVEL_NAME" text "Level ${line.simagotchiLevel}"
                        "LOYALTY_LEVEL" text "${line.simagotchiLevel}"; "CYCLE_NUMBER" text 1; "SIMAGOTCHI_LEVEL" text "${line.simagotchiLevel}"
                        "SIMAGOTCHI_STATUS" text if (line.services["S_VAS_SIMAGOTCHI"] == "active") "ACT" else "NEW"; "LOYALTY_MONTH_DATE_TO" text LocalDate.now().plusMonths(1).toString()
                    }
                }
            }
            "getSimaghotchiAvailableGifts" -> {
                val line = line(r)
                xml(m) {
                    store.gifts.filter { g -> g.link.isEmpty() && line.gifts.none { it.code == g.code } }.forEach { g ->
                        el("SimagotchiGift", "CODE" to g.code, "giftType" to g.type) {
                            "GiftName" text g.name; "giftValidity" text g.validity; "promoDateTo" text g.dateTo
                        }
                    }
                }
            }
            "getSimaghotchiGiftChoi\u0441e" -> {
                val line = line(r)
                val g = store.gifts.firstOrNull { it.code == r.param("productCode") } ?: throw Refusal(-119, "No such gift")
                if (line.gifts.any { it.code == g.code }) throw Refusal(-2001, "Gift already received")
                line.gifts += Gift(g.code, g.name, g.description, g.size, g.type, g.validity, g.dateTo, g.priority, LocalDate.now().toString())
                line.simagotchiLevel++
                xml(m)
            }
            "getSimaghotchiCashout" -> {
                val line = line(r)
                if (line.cashback <= 0) throw Refusal(-40, "No cashback to withdraw")
                line.balance("Line_Main").amount += line.cashback
                line.cashback = 0.0
                xml(m)
            }
            "getSimaghotchiCashbackList" -> {
                val line = line(r)
                xml(m) {
                    line.gifts.filter { it.type == "cashback" }.forEach { g ->
                        el("SimagotchiCashback") { "GIFT_PRODUCT_CODE" text g.code; "MSISDN" text line.msisdn; "CASHBACK_AMOUNT" text g.size }
                    }
                }
            }

            // ---- notifications and settings ----
            "getPushPermission" -> {
                val line = line(r)
                xml(m) { "pushEnabled" text line.pushEnabled; "inAppEnabled" text line.inAppEnabled }
            }
            "pushPermission" -> {
                val line = line(r)
                r.param("pushStatus")?.let { line.pushEnabled = it.toBoolean() }
                r.param("inAppStatus")?.let { line.inAppEnabled = it.toBoolean() }
                xml(m)
            }
            "checkSso2Fa" -> xml(m) { "status2FA" text line(r).twoFactor }
            "changeSso2Fa" -> { line(r).twoFactor = r.param("status") ?: "OFF"; xml(m) } // switching off sends no status
            "getWebauthnPermission" -> {
                val line = line(r)
                json(m, fields = mapOf("webWebAuthnEnabled" to line.biometric, "appWebAuthnEnabled" to line.biometric, "needToCreateWebauthn" to !line.biometric))
            }
            "changeWebauthnPermission" -> {
                val line = line(r)
                (r.param("appWebAuthnEnabled") ?: r.param("webWebAuthnEnabled"))?.let { line.biometric = it.toBoolean() }
                json(m)
            }
            "getRoamManagingInfoSms" -> {
                val line = line(r)
                fun flag(k: String) = line.roamingSettings[k] ?: true
                // Each limit is the sum its notice comes at: 80% and 100% of the first threshold (100), 80% of the second (200).
                json(m, fields = mapOf("uuid" to UUID.randomUUID().toString(), "general" to flag("general"),
                    "tariffOverThreshold" to flag("tariffOverThreshold"), "finThreshold1st80" to flag("finThreshold1st80"),
                    "finThreshold1st80Limit" to "80", "finThreshold1st100" to flag("finThreshold1st100"), "finThreshold1st100Limit" to "100",
                    "finThreshold2nd80" to flag("finThreshold2nd80"), "finThreshold2nd80Limit" to "160"))
            }
            "setRoamManagingInfoSms" -> {
                val line = line(r)
                listOf("general", "tariffOverThreshold", "finThreshold1st80", "finThreshold1st100", "finThreshold2nd80")
                    .forEach { k -> r.param(k)?.let { line.roamingSettings[k] = it.toBoolean() || it == "1" } }
                json(m)
            }
            "setBarByLoss" -> {
                val line = line(r)
                line.blocked = true
                store.sessions.values.removeIf { it.msisdn == line.msisdn }
                xml(m) { "RESULT" text "SUCCESS" } // the result SecurityRepositoryImpl signs out on
            }
            "checkExistSecretWord" -> xml(m) { "RESULT" text if (line(r).secretWord.isEmpty()) "N" else "Y" }
            // The secret-word calls answer in RESULT (SUCCESS, WRONG for a wrong code, NOT_FOUND), code 0.
            "genericOtp" -> { store.otps[line(r).msisdn] = OTP; xml(m) { "RESULT" text "SUCCESS" } }
            "getSecretWord" -> {
                val line = line(r)
                if (runCatching { checkOtp(line, r) }.isFailure) return xml(m) { "RESULT" text "WRONG" }
                if (line.secretWord.isEmpty()) return xml(m) { "RESULT" text "NOT_FOUND" }
                xml(m) { "RESULT" text "SUCCESS"; "SECRET_CODE" text line.secretWord }
            }
            "setSecretWord" -> {
                val line = line(r)
                if (runCatching { checkOtp(line, r) }.isFailure) return xml(m) { "RESULT" text "WRONG" }
                line.secretWord = r.need("newSecretWord")
                xml(m) { "RESULT" text "SUCCESS" }
            }

            // ---- eSIM ----
            "getESimStartPacksData" -> xml(m) {
                store.esimPacks.forEach { p ->
                    el("eSim") {
                        "name" text p.name; "price" text price(p.price); "number_choice_price" text price(p.numberChoicePrice)
                        "bonusDescription" text p.bonusDescription; "isEsimBonus" text (p.bonus > 0); "bonus" text p.bonus
                        "webview_url" text "https://www.operator.example/esim"
                    }
                }
            }
            "getNumbers", "getRandomNumber", "getNumbersNoAuth", "getRandomNumberNoAuth", "getFreeNumbers" -> {
                // The mask search is asked without a session (the app sends no number or token).
                if (!path.endsWith("NoAuth") && path != "getFreeNumbers") line(r)
                // A mask's "?" stands for any one digit (the app asks "380?3" and the digits typed).
                val mask = r.param("mask").orEmpty()
                val max = r.param("maxResult")?.toIntOrNull() ?: if (path.startsWith("getRandom")) 1 else 10
                val free = store.freeNumbers.filter { it !in store.reserved && Regex(mask.replace("?", "\\d")).containsMatchIn(it) }.take(max)
                if (free.isEmpty()) throw Refusal(-40, "No free numbers")
                // Offered without a mask, the first number is the random pick (type "random", which the app looks for),
                // reserved for the buyer at once: its token comes on it and in reserveToken. The others are reserved when chosen.
                val token = if (mask.isEmpty()) UUID.randomUUID().toString().also { store.reserved[free.first()] = it } else null
                xml(m) {
                    el("numbers") {
                        free.forEachIndexed { i, n ->
                            el("number", "msisdn" to n, "type" to if (token != null && i == 0) "random" else "SIMPLE", "price" to "0",
                                "reserveToken" to token?.takeIf { i == 0 })
                        }
                    }
                    token?.let { "reserveToken" text it }
                }
            }
            "reserveNumber", "reserveNumberNoAuth" -> {
                if (!path.endsWith("NoAuth")) line(r)
                val number = r.need("msisdnB")
                if (number !in store.freeNumbers || number in store.reserved) throw Refusal(-3, "Number not free")
                val token = UUID.randomUUID().toString()
                store.reserved[number] = token
                val until = LocalDate.now().plusDays(1).toString()
                xml(m) {
                    el("numbers") { el("number", "msisdn" to number, "reserveEndTime" to until, "reserveToken" to token, "type" to "SIMPLE", "price" to "0") }
                    "reserveToken" text token
                }
            }
            "installNumberEsim" -> {
                val number = r.need("msisdnB")
                if (store.reserved[number] != r.need("reserveToken")) throw Refusal(-3, "Number not reserved")
                r.param("tariffCode")?.takeIf { it.isNotEmpty() }?.let { store.esimTariffs[number] = it } // the line gets it once activated
                xml(m)
            }
            "activateNumberEsim", "activateNumberEsimNoAuth" -> {
                if (!path.endsWith("NoAuth")) line(r)
                val number = r.need("msisdnB")
                if (number !in store.reserved) throw Refusal(-3, "Number not reserved")
                store.reserved.remove(number)
                store.freeNumbers.remove(number)
                val tariff = r.param("tariffCode") ?: store.esimTariffs.remove(number) ?: store.tariffs.first().code
                store.lines += Line(msisdn = number, subId = "${2000 + store.lines.size}", tariff = tariff, esim = true,
                    email = r.param("email").orEmpty(), slaveType = "MASTER", balances = mutableListOf(Balance("Line_Main", "Main")))
                xml(m) { "ACTIVATION_LINK" text activation(number); "ICCID" text "8938000000${number.takeLast(9)}" }
            }
            "getESim", "getMyESim" -> {
                val caller = line(r)
                val line = store.line(r.param("msisdnEsim"))?.takeIf { it == caller || it.master == caller.msisdn } ?: caller
                if (!line.esim) throw Refusal(-3, "Not an eSIM")
                xml(m) { "ACTIVATION_LINK" text activation(line.msisdn); "QR_CODE" text qr(line.msisdn) }
            }
            // The old pack list: the same pack, its page in the language asked for.
            "getESimWebViewLink" -> xml(m) {
                el("eSim") {
                    "name" text "eSIM"; "price" text 50; "number_choice_price" text 100
                    "webview_url" text "https://www.operator.example/${r.param("languageId") ?: "uk"}/esim"
                }
            }
            "sendSmsChangeSimToEsim", "otpForEsimChange" -> { store.otps[line(r).msisdn] = OTP; xml(m) }
            "changeSimToEsim" -> {
                val line = line(r)
                checkOtp(line, r, -96)
                line.esim = true
                r.param("email")?.let { line.email = it }
                xml(m) { "ACTIVATION_LINK" text activation(line.msisdn); "QR_CODE" text qr(line.msisdn) }
            }
            "webSite/tariffsUnisim" -> xml(m) {
                store.tariffs.forEachIndexed { i, t ->
                    el("tariffs") {
                        "id" text i + 1; "name" text t.name; "tariffCode" text t.code; "omCode" text t.code; "nativeOrder" text true
                        el("tariffBundles") { "bundleAmount" text t.internetGB; "bundleName" text "Internet"; "bundleType" text "INTERNET" }
                        el("tariffOrder") { "link" text "https://www.operator.example/tariffs/${t.code}"; "orderViaPerClick" text false }
                        el("tariffPrices") { "period" text t.period; "price" text price(t.price); "priceType" text "MONTHLY" }
                        "tariffPriority" text i + 1; "tariffType" text "PREPAID"
                        el("tariffsBenefit") { "benefit" text t.description }
                    }
                }
            }
            "webSite/tariffs/filtersUnisim" -> xml(m) {
                el("tariffsFilters") {
                    "name" text "Internet"; "slug" text "internet"
                    el("values") { "maxValue" text store.tariffs.maxOf { it.internetGB }; "measurement" text "GB"; "minValue" text 0; "slug" text "internet" }
                }
            }

            // ---- roaming ----
            "getRoamingCountry" -> {
                val line = line(r)
                json(m, fields = mapOf("country" to line.roamingCountry.ifEmpty { null }, "inRoaming" to line.roamingCountry.isNotEmpty()))
            }
            "getRoamingInfo" -> {
                line(r)
                json(m, fields = mapOf("uuid" to (r.param("uuid") ?: UUID.randomUUID().toString()), "roamingInfo" to listOf(
                    mapOf("code" to "COUNTRIES", "title" to "Countries", "priority" to 1, "actionName" to "", "actionCode" to "", // its rows expand; the app's EXPAND carries no name for a group button
                        "actionValue" to "", "segments" to store.countries.map { c ->
                            mapOf("code" to c.code, "title" to c.name, "shortDescription" to if (c.rlah) "Roam like at home" else price(c.price) + " UAH/day",
                                "description" to "", "actionCode1" to "", "actionValue1" to "")
                        }))))
            }
            "getRoamingTariffs" -> {
                line(r)
                val code = r.param("countryCode").orEmpty()
                val input = r.param("countryInput").orEmpty()
                val found = store.countries.filter { (code.isEmpty() || it.code == code) && it.name.contains(input, ignoreCase = true) }
                rawJson(found.mapIndexed { i, c -> country(c, i) }) // the app reads the list as the whole body (RLAHApi), empty when none matches
            }

            // ---- profile, credit, expenses ----
            "getClientKnownCustomer", "getProfileInfo" -> {
                val line = line(r)
                fun spec(name: String, value: String) = mapOf("name" to name, "value" to value, "isEditable" to true, "characteristic" to emptyList<Any>())
                json(m, fields = mapOf("clientInfoList" to listOf(mapOf("generalSpecification" to listOf(
                    mapOf("name" to "personalData", "specifications" to listOf(spec("first_name", line.name), spec("email", line.email),
                        spec("msisdn", line.msisdn), spec("birthDay", line.birthday), spec("gender", line.gender))))))))
            }
            "saveCustomerData" -> {
                val line = line(r)
                val body = runCatching { JsonParser.parseString(r.body).asJsonObject }.getOrNull()
                // Each field sent answers by code: 1 filled in, 2 changed, -1 the same as stored, -3 refused.
                val fields = mapOf("first_name" to line::name, "email" to line::email, "birthDay" to line::birthday, "gender" to line::gender)
                val details = fields.mapNotNull { (key, field) ->
                    val v = body?.get(key)?.takeIf { it.isJsonPrimitive }?.asString?.takeIf { it.isNotEmpty() } ?: return@mapNotNull null
                    val code = when {
                        key == "email" && !Regex("[^@\\s]+@[^@\\s]+\\.[a-z]{2,}").matches(v) -> "-3"
                        field.get() == v -> "-1"
                        field.get().isEmpty() -> "1"
                        else -> "2"
                    }
                    if (code == "1" || code == "2") field.set(v)
                    mapOf("name" to key.uppercase(), "value" to code)
                }
                // Data given for a gift (isGiftForData) grants the gifts the app's forms ask it for (those with a link), once.
                if (body?.get("isGiftForData")?.takeIf { it.isJsonPrimitive }?.asBoolean == true) store.gifts.filter { g -> g.link.isNotEmpty() && line.gifts.none { it.code == g.code } }
                    .forEach { g -> line.gifts += Gift(g.code, g.name, g.description, g.size, g.type, g.validity, g.dateTo, g.priority, LocalDate.now().toString()) }
                json(m, fields = mapOf("resultDetails" to details))
            }
            "getCreditLimitInfo" -> {
                val line = line(r)
                val main = line.balance("Line_Main").amount
                val on = line.services["S_VAS_CREDIT_SERVICE"] == "active"
                json(m, fields = mapOf("creditLimitInfo" to mapOf("creditStatus" to if (r.param("infoType") == "productStatus") (if (on) "ACTIVE" else "INACTIVE")
                    else if (!on) "ACTIVE_CANNOT_USED" else if (main < 0) "ACTIVE_NOT_PAID" else "ACTIVE_NOT_USED",
                    "dateEndCL" to LocalDate.now().plusMonths(1).format(DateTimeFormatter.ofPattern("dd.MM.yyyy")), "feeCL" to 0.0, "creditLimit" to line.creditLimit,
                    "dateEndFreeCL" to LocalDate.now().plusDays(7).format(DateTimeFormatter.ofPattern("dd.MM.yyyy")), "availableCL" to if (on) line.creditLimit + minOf(main, 0.0) else 0.0,
                    "currentMainBalance" to main, "minCreditLimit" to "0", "maxCreditLimit" to price(line.creditLimit), "scheduleDeactFlag" to false)))
            }
            // The fees the calls took are this month's (monthPeriod, yyyy-MM).
            "getDetailExpensesParentGroupSummary" -> {
                val line = line(r)
                val mine = store.charges.filter { it.first == line.msisdn && r.param("monthPeriod") in listOf(null, YearMonth.now().toString()) }
                if (mine.isEmpty()) throw Refusal(-40, "No charges")
                json(m, fields = mapOf("expensesDetailParentGroupSummary" to listOf(mapOf("accountTotal" to mine.sumOf { it.third },
                    "id" to 1, "lineMain" to price(mine.sumOf { it.third }), "measure" to "UAH", "parentGroupCode" to 1,
                    "parentGroupDesc" to "Fees", "volume" to "${mine.size}"))))
            }
            // Group 7 is the line's top-ups of the month; the others, the fees the calls took (this month's).
            "getDetailExpensesParentGroup" -> {
                val line = line(r)
                val month = r.param("monthPeriod") ?: YearMonth.now().toString()
                val payments = r.param("parentGroupCode") == "7"
                val mine = if (payments) store.payments.filter { it.msisdn == line.msisdn && YearMonth.from(it.time).toString() == month }.map { Triple(it.type, it.sum, it.time) }
                    else store.charges.filter { it.first == line.msisdn && month == YearMonth.now().toString() }.map { Triple(it.second, it.third, LocalDateTime.now()) }
                if (mine.isEmpty()) throw Refusal(-40, "No charges")
                val group = if (payments) "Payments" else "Fees"
                json(m, fields = mapOf("expensesDetailParentGroup" to mapOf("parentGroupCode" to if (payments) 7 else 1, "expensesDetailSubGroups" to
                    mine.mapIndexed { i, c -> mapOf("id" to i + 1, "categoryName" to c.first, "lineMain" to c.second, "sum" to c.second,
                        "msisdn" to line.msisdn, // eventStart: date and time, as the charges screens read it
                        "eventStart" to c.third.format(DateTimeFormatter.ofPattern("dd-MM-yyyy HH:mm:ss")), "parentGroupDesc" to group, "subGroupDesc" to c.first) })))
            }

            // ---- top-up, banners, shops, devices ----
            "webSite/oplataOffers", "getRecommendedServices" -> {
                // The app asks for recommendations by number alone (no token, TopUpRepositoryImpl).
                // Recommended are the priced services the number hasn't switched on; the offers are all of them.
                val line = if (path == "getRecommendedServices") store.line(r.param("msisdn")) ?: throw Refusal(-39, "Unknown number") else null
                xml(m) {
                    el("oplata_offers") {
                        el("entry") {
                            "key" text "INTERNET"
                            el("value") {
                                store.services.filter { it.price > 0 && it.group == "1" && line?.services?.get(it.code) != "active" }.forEachIndexed { i, s ->
                                    el("items") { "id" text s.code; "name" text s.name; "price" text s.price.toInt(); "short_description" text s.description; "priority" text i + 1 }
                                }
                                "legal" text ""; el("info") { "group_name" text "Internet" }; "priority" text 1
                            }
                        }
                    }
                }
            }
            // The campaign's gift is granted this month (and today) once the line took it this month (today).
            "getRefillCampaignStatus" -> {
                val took = line(r).gifts.firstOrNull { it.code == store.refillGift.code }?.received.orEmpty()
                json(m, fields = mapOf("allowedContractType" to true, "grantedThisMonthLevel" to if (took.startsWith(YearMonth.now().toString())) 1 else 0,
                    "availableTodayLevel" to if (took.isEmpty()) 1 else 0, "grantedToday" to (took == LocalDate.now().toString())))
            }
            "getBanners", "getBannersNotAuthorized" -> xml(m) {
                el("banners") { "priority" text 1; "picture_url" text "https://images.example/banner1.png"; "webview_url" text "https://www.operator.example/promo"; "action" text "" }
                // The line's Diia step (identification or registration), if it has one, opens from its own banner.
                store.line(r.param("msisdn"))?.diia?.takeIf { path == "getBanners" && it.isNotEmpty() }?.let { step ->
                    el("banners") { "priority" text 2; "picture_url" text "https://images.example/diia.png"; "webview_url" text "https://www.operator.example/diia"; "action" text "deeplink"; "customLogic" text "POSSIBILITY_DIYA_$step" }
                }
            }
            "getDevices" -> xml(m) {
                el("devices") { "name" text "Phone X"; "picture_url" text "https://images.example/phone.png"; "webview_url" text "https://www.operator.example/shop/phone"; "priority" text 1; "price" text "9999" }
            }
            "getGoodsAndCategories" -> xml(m) {
                el("collections") {
                    "collection_name" text "Phones"; "collection_url" text "https://www.operator.example/shop"; "collection_code" text 1; "collection_priority" text 1
                    el("devices") { "name" text "Phone X"; "webview_url" text "https://www.operator.example/shop/phone"; "price" text "9999"; "priority" text 1 }
                }
                el("collections") { // the starter packs' collection, code 3
                    "collection_name" text "Starter packs"; "collection_url" text "https://www.operator.example/shop/start"; "collection_code" text 3; "collection_priority" text 2
                    el("devices") { "name" text "Starter pack"; "webview_url" text "https://www.operator.example/shop/start/pack"; "price" text "50"; "priority" text 1 }
                }
            }
            "getPos" -> xml(m) {
                store.shops.forEach { s ->
                    el("pos") { "latitude" text s.latitude; "longitude" text s.longitude; "zip_code" text s.zipCode; "region" text s.region
                        "town" text s.town; "address" text s.address; "operation_time" text s.hours; "pos_type" text s.type }
                }
            }
            "locationSearch" -> xml(m) {
                // By name: the regions whose name starts with what was typed; by coordinates: the nearest one; with neither, none.
                val regions = listOf(
                    Triple("Kyiv", "Kyiv", 50.45 to 30.52), Triple("Lviv", "Lviv", 49.84 to 24.03),
                    Triple("Odesa", "Odesa", 46.48 to 30.73), Triple("Kyivska", "Bila Tserkva", 49.80 to 30.11)
                ).mapIndexed { i, region -> i + 1 to region }
                val typed = r.param("locationName")
                if (typed == null && r.param("latitude") == null) throw Refusal(-65, "Location not found")
                val lat = r.param("latitude")?.toDoubleOrNull() ?: 50.45
                val lon = r.param("longitude")?.toDoubleOrNull() ?: 30.52
                val found = if (typed != null) regions.filter { (_, g) -> g.second.startsWith(typed, true) || g.first.startsWith(typed, true) }
                else listOf(regions.minByOrNull { (_, g) -> (g.third.first - lat) * (g.third.first - lat) + (g.third.second - lon) * (g.third.second - lon) }!!)
                found.forEach { (id, g) -> el("location", "alrarelId" to id) { "districtName" text g.first; "locationName" text g.second } }
            }

            // ---- identification, autopay, cards, campus, referral, shake ----
            "getDeepLinkDiia" -> { checkOtp(line(r), r); xml(m) { "DEEP_LINK" text "https://www.operator.example/diia?request=${UUID.randomUUID()}" } }
            "getClientDataForRegistration" -> {
                val line = line(r)
                xml(m) { "NAME" text line.name; "EMAIL" text line.email; "TOKEN_REGISTRATION" text "reg-${line.subId}"; line.documents.forEach { (k, v) -> k text v } }
            }
            // RESULT_OTP as the app reads it (SUCCESS or BLOCKED); BLOCKING_TIME is a date-time, empty when not blocked.
            "sendOtpRegistration" -> { store.otps[line(r).msisdn] = OTP; xml(m) { "RESULT_OTP" text "SUCCESS"; "BLOCKING_TIME" text "" } }
            "changeClientStatus" -> { line(r).diia = ""; xml(m) } // registered: no Diia step left
            "getAutoPayments" -> {
                val line = line(r)
                json(m, fields = mapOf("mapAutoPayments" to mapOf("account" to mapOf("accepted_rule" to line.autoPayRulesAccepted),
                    "payer" to store.autoPays.filter { it["payer"] == line.msisdn }, "receiver" to store.autoPays.filter { it["receiver"] == line.msisdn })))
            }
            "createAutoPayment" -> {
                val line = line(r)
                val body = runCatching { JsonParser.parseString(r.body).asJsonObject }.getOrNull()
                val id = store.autoPays.size + 1
                store.autoPays += autoPay(id, line.msisdn, body?.get("receiver")?.asString ?: line.msisdn, body?.get("fee")?.asDouble ?: 0.0).also { ap ->
                    body?.get("card_link")?.asString?.let { link -> card(ap, line, link) }
                    body?.get("alias")?.asString?.let { ap["alias"] = it }
                    body?.get("ext_sum")?.asString?.toDoubleOrNull()?.let { ap["extra_sum"] = it }
                }
                json(m, fields = mapOf("autoPaymentId" to id.toString()))
            }
            "changeAutoPayment", "removeAutoPayment", "getAutoPaymentInfo" -> {
                val line = line(r)
                val body = runCatching { JsonParser.parseString(r.body).asJsonObject }.getOrNull()
                // With no autopayment named, a change accepts (or withdraws) the terms for the account.
                if (path == "changeAutoPayment" && r.param("autoPayment").isNullOrEmpty()) {
                    line.autoPayRulesAccepted = body?.get("accepted_rule")?.takeIf { it.isJsonPrimitive }?.asBoolean ?: throw Refusal(-3, "Missing accepted_rule")
                    return json(m)
                }
                val ap = store.autoPays.firstOrNull { it["id"] == r.param("autoPayment")?.toIntOrNull() } ?: throw Refusal(-22, "No such autopayment")
                if (path == "removeAutoPayment") store.autoPays.remove(ap)
                body?.get("alias")?.asString?.takeIf { it.isNotEmpty() }?.let { ap["alias"] = it }
                body?.get("email")?.takeIf { it.isJsonPrimitive }?.asString?.let { ap["email"] = it }
                body?.get("is_notify")?.takeIf { it.isJsonPrimitive }?.asBoolean?.let { ap["is_notify"] = it }
                body?.get("card_link")?.asString?.takeIf { it.isNotEmpty() }?.let { link -> card(ap, line, link) }
                body?.get("ext_sum")?.asString?.toDoubleOrNull()?.let { ap["extra_sum"] = it }
                json(m, fields = if (path == "getAutoPaymentInfo") mapOf("autoPaymentInfo" to ap) else emptyMap())
            }
            // An autopayment's history: the top-ups it paid (type Auto-payment) its receiver since it was made; one paid by hand says how.
            "getAutoPaymentHistory" -> {
                line(r)
                val ap = store.autoPays.firstOrNull { it["id"] == r.param("autoPayment")?.toIntOrNull() } ?: emptyMap()
                json(m, fields = mapOf("history" to store.payments.filter { ap.isNotEmpty() && it.type == "Auto-payment" && it.msisdn == ap["receiver"] && !it.time.isBefore(LocalDateTime.parse(ap["created"] as String)) }
                    .map { mapOf("sum" to it.sum, "entry_date" to it.time.format(DateTimeFormatter.ofPattern("yyyy-MM-dd HH:mm:ss.SSS")),
                        "payer" to ap["payer"], "receiver" to ap["receiver"], "card_mask" to ap["card_mask"], "alias" to ap["alias"], "card_color" to ap["card_color"]) }))
            }
            "getRopInfoByMsisdn" -> {
                val line = line(r)
                json(m, fields = mapOf("ropInfo" to mapOf("rop" to "MONTHLY", "fee" to (store.tariff(line.tariff)?.price ?: 0.0),
                    "next_exec_dt" to LocalDate.now().plusMonths(1).toString(), "is_receiver" to false)))
            }
            "checkJWTToken" -> json(m, fields = mapOf("token" to OtherHosts.ssoToken(store, line(r).msisdn)))
            "getPaymentDictCardColors" -> json(m, fields = mapOf("dict_card_colors" to CARD_COLORS.keys.map { cardColor(it) }))
            "getPaymentAccountCards" -> {
                val line = line(r)
                json(m, fields = mapOf("account_cards" to line.cards.map { c ->
                    mapOf("CARD_DEFAULT" to c.byDefault, "CHANNEL" to "APP", "CARD_STATE" to "ACTIVE", "CARD_LINK" to c.link,
                        "CARD_COLOR" to cardColor(c.color),
                        "ALIAS" to c.alias, "CARD_MASK" to c.mask, "CARD_TYPE" to "VISA", "ID" to c.link, "ENROLL_PASSED" to "Y",
                        "CARD_MSISDN" to line.msisdn, "TYPE" to "CARD", "NEED_3DS_CHECK" to false)
                }))
            }
            "changePaymentCard" -> {
                val line = line(r)
                val change = runCatching { JsonParser.parseString(r.body).asJsonObject.getAsJsonObject("change") }.getOrNull()
                val card = line.cards.firstOrNull { it.link == (r.param("cardLink") ?: r.param("card_link")) } ?: throw Refusal(-3, "No such card")
                change?.get("alias")?.asString?.let { card.alias = it }
                change?.get("colorType")?.asString?.let { card.color = it }
                change?.get("by_default")?.asBoolean?.let { on -> if (on) line.cards.forEach { it.byDefault = it == card } }
                json(m)
            }
            "removePaymentCard" -> {
                val line = line(r)
                val link = r.param("cardLink") ?: r.param("card_link")
                if (store.autoPays.any { it["payer"] == line.msisdn && it["card_link"] == link }) throw Refusal(-86, "The card pays an autopayment")
                if (!line.cards.removeIf { it.link == link }) throw Refusal(-3, "No such card")
                json(m)
            }
            "sendMyRewardsStatistic" -> json(m)
            // The student programme's offers, each as one group of named values (the same text in both languages).
            "v2/getCampaigns" -> { line(r); json(m, fields = mapOf("clientInfoList" to store.campaigns.map { c ->
                val specs = listOf("campaignCode" to c.code, "nameEn" to c.name, "nameUk" to c.name, "descriptionEn" to c.description,
                    "descriptionUk" to c.description, "startDate" to c.startDate, "endDate" to c.endDate, "campaignLimit" to c.limit,
                    "campaignCnt" to c.orders.size, "msisdnLimit" to c.msisdnLimit, "mobileAppCarouselOrder" to c.carouselOrder)
                mapOf("generalSpecification" to listOf(mapOf("name" to "campaign", "specifications" to specs.map { (k, v) -> mapOf("name" to k, "value" to "$v") })))
            })) }
            // The student programme: registering keeps the sent fields on the line, getCampus reads them back
            // (the identification only once registered), an update changes them and deleting drops them.
            "v2/getCampus" -> {
                val line = line(r)
                val c = line.campus ?: return json(m, fields = mapOf("campusUser" to mapOf("givenNames" to line.name,
                    "middleNames" to "", "familyNames" to "", "clientId" to line.subId, "customerStatus" to "")))
                fun millis(key: String) = c[key]?.let { runCatching { OffsetDateTime.parse(it).toInstant().toEpochMilli() }.getOrNull() }
                json(m, fields = mapOf("campusUser" to mapOf("gender" to c["gender"].orEmpty(), "birthday" to (millis("birthday") ?: 0L),
                    "givenNames" to c["givenName"].orEmpty(), "middleNames" to c["middleName"].orEmpty(), "familyNames" to c["familyName"].orEmpty(),
                    "accountCode" to line.subId, "accountId" to line.subId, "clientId" to line.subId, "customerStatus" to "IDENTIFIED_CAMPUS",
                    "individualIdentifications" to mapOf("passportNumber" to c["studentCardNumber"].orEmpty(),
                        "passportSeries" to c["studentCardSeries"].orEmpty(), "passportCode" to "STUDENT_CARD", "foreignTemporary" to false,
                        "validFor" to mapOf("endDateTime" to (millis("studentCardValidDate") ?: (System.currentTimeMillis() + 365L * 86_400_000)))),
                    "generalSpecification" to listOf(mapOf("name" to "campus", "specifications" to listOf("email", "university")
                        .map { mapOf("name" to it, "value" to c[it].orEmpty()) } + mapOf("name" to "isOMO", "value" to "false"))))))
            }
            "v2/createCampusUser", "v2/updateCampusUser" -> {
                val line = line(r)
                val sent = runCatching { JsonParser.parseString(r.body).asJsonObject.entrySet() }.getOrDefault(emptySet())
                    .filter { it.value.isJsonPrimitive }.associate { it.key to it.value.asString }
                if (path == "v2/updateCampusUser") line.campus = (line.campus ?: throw Refusal(-3, "Not a campus user")) + sent
                else line.campus = sent
                json(m)
            }
            "v2/deleteCampusUser" -> {
                val line = line(r)
                if (line.campus == null || r.param("clientId") != line.subId) throw Refusal(-3, "Not a campus user")
                line.campus = null
                json(m)
            }
            // An offer's promo code goes to registered students, within the offer's limits (-183 all taken, -182 this number's).
            "v2/getPromocode" -> {
                val line = line(r)
                val c = store.campaigns.firstOrNull { it.code == r.param("campaignCode") } ?: throw Refusal(-2, "No such offer")
                if (line.campus == null) throw Refusal(-3002, "Not a campus user")
                if (c.orders.size >= c.limit) throw Refusal(-183, "Offer limit reached")
                if (c.orders.count { it == line.msisdn } >= c.msisdnLimit) throw Refusal(-182, "Number limit reached")
                c.orders += line.msisdn
                json(m)
            }
            "getReferralParams" -> json(m, fields = mapOf("maxActivatedUsers" to 10, "maxInvitedUsers" to 20, "singleActivationBonus" to 50, "activeUsers" to 0))
            "getReferralState" -> {
                val line = store.line(r.param("refLinkOwner")) ?: line(r)
                json(m, fields = mapOf("state" to line.referralState, "tariffCode" to line.tariff))
            }
            "checkConditions", "activateUser", "inviteContacts" -> json(m)
            "updateReferralState" -> {
                val line = store.line(r.param("refLinkOwner")) ?: line(r)
                line.referralState = r.need("state")
                json(m)
            }
            "getReferralLink" -> {
                val line = line(r)
                json(m, fields = mapOf("invitedUsers" to emptyList<Any>(), "activatedUsers" to emptyList<Any>(),
                    "referralLink" to "https://invite.example/${line.subId}", "countActiveUsers" to 0))
            }
            "getShakeAndWin" -> {
                val line = line(r)
                line.balance("Line_Bonus").amount += 5.0
                // bonusValue is the link of the result page the app opens; PERMIT: the bonus was granted.
                xml(m) { "bonusValue" text "https://www.operator.example/shake-and-win?bonus=5"; "result" text "PERMIT" }
            }
            "getShakeAndWinAnimation" -> json(m, fields = mapOf("animation" to mapOf("shake_and_win_animation" to "https://images.example/shake.json")))

            // ---- deep links ----
            "longLink" -> {
                val long = store.deepLinks[r.need("shortLink")] ?: throw Refusal(-40, "Unknown link")
                xml(m) { "uuid" text UUID.randomUUID().toString(); "longLink" text long }
            }
            "shortLink" -> {
                val long = r.need("longLink")
                val short = store.deepLinks.entries.firstOrNull { it.value == long }?.key
                    ?: "https://s.carrier.example/${Integer.toHexString(long.hashCode())}".also { store.deepLinks[it] = long }
                xml(m) { "shortLink" text short }
            }
            "statsCallback" -> xml(m)
            else -> Reply(404, "text/plain", "no such call: ${r.path}")
        }
    }

    /** A line's kind in the app's own ids (master, full, limit, multisim_1...). */
    private fun typeCode(l: Line) = when (l.slaveType) { "MASTER" -> "master"; "SLAVE" -> "full"; "limited" -> "limit"; else -> l.slaveType }

    private fun autoPay(id: Int, payer: String, receiver: String, fee: Double) = mutableMapOf<String, Any?>(
        "id" to id, "payer" to payer, "receiver" to receiver, "card_link" to "card-1", "card_mask" to "4111********1111",
        "card_alias" to "Visa", "alias" to receiver, "product_code" to "REFILL", "product_type" to "REFILL", "product_fee" to fee,
        "extra_sum" to 0.0, "state" to "ACTIVE", "agent" to "APP", "next_try_date" to "${LocalDate.now().plusMonths(1)} 00:00:00.000",
        "card_color" to cardColor("BLUE"), "is_notify" to true, "email" to null, "created" to LocalDateTime.now().toString()
    )

    /** The autopayment [ap] pays with the line's card [link]: its mask, alias and colour with it. */
    private fun card(ap: MutableMap<String, Any?>, line: Line, link: String) {
        ap["card_link"] = link
        line.cards.firstOrNull { it.link == link }?.let { ap["card_mask"] = it.mask; ap["card_alias"] = it.alias; ap["card_color"] = cardColor(it.color) }
    }

    /** A card colour as the app paints it: its gradient runs from the colour to itself. */
    private fun cardColor(type: String) = mapOf("type" to type, "color" to (CARD_COLORS[type] ?: "#000080"), "textColor" to "#FFFFFF",
        "hintTextColor" to "#CCCCCC", "cvvBg" to "#FFFFFF", "gradient" to (CARD_COLORS[type] ?: "#000080").let { c ->
            mapOf("angle" to "180", "gradientType" to "LINEAR", "colorStart" to c, "colorEnd" to c, "positionStart" to 0, "positionEnd" to 100) })

    /** A reorder (the app's action=Reorder, HomeRepositoryImpl) renews the current tariff and pays for it again. */
    private fun changeTariff(line: Line, code: String?, reorder: Boolean = false) {
        val t = store.tariff(code) ?: throw Refusal(-16, "Unknown tariff")
        if (!reorder && t.code == line.tariff) throw Refusal(-118, "Already on this tariff")
        if (!reorder && line.tariffChangedToday) throw Refusal(-2000, "Tariff changed today already")
        pay(line, t.price, t.name, -29)
        line.tariff = t.code
        line.tariffChangedToday = !reorder || line.tariffChangedToday
        line.balance("Bundle_Gprs_All_CMS").apply { name = "Internet"; measure = "Bytes"; amount = t.internetGB * 1073741824.0 }
    }

    /** The eSIM transfer answers a wrong code with its own -96 (WRONG_OTP_ESIM); the other calls with -2092. */
    private fun checkOtp(line: Line, r: Request, wrong: Int = -2092) {
        if (store.otps[line.msisdn] == null || store.otps[line.msisdn] != r.param("otp")) throw Refusal(wrong, "Wrong code")
        store.otps.remove(line.msisdn)
    }

    private fun attributes(r: Request): Map<String, String> = runCatching {
        JsonParser.parseString(r.param("attributeMap")).asJsonObject.entrySet().associate { it.key to it.value.asString }
    }.getOrDefault(emptyMap())

    private fun summary(line: Line, m: String): Reply {
        val t = store.tariff(line.tariff)
        return xml(m) {
            el("subscriber", "msisdn" to line.msisdn) {
                el("attribute", "name" to "LINE_ACTIVATION_DATE") { text("2020-01-01") }
                el("attribute", "name" to "NEXT_FEE_CHARGING_DATE") {
                    text(LocalDate.now().plusDays(30).format(java.time.format.DateTimeFormatter.ofPattern("dd.MM.yy")))
                }
                el("attribute", "name" to "isFMC") { text("false") }
                if (line.esim) el("attribute", "name" to "SIM_TYPE") { text("ESIM") } // the app offers "my eSIM" on it
                if (!line.esim) el("attribute", "name" to "SIM_TYPE") { text("USIM") } // the LTE check reads both
                el("attribute", "name" to "DEVICE_LTE_SUPPORT") { text(line.lteDevice) }
                // About the number: the line's state, its service language and the date it stays valid to (six months on).
                el("attribute", "name" to "LINE_STATE") { text(if (line.blocked) "ACT/BAR" else "ACT/STD") }
                el("attribute", "name" to "LANGUAGE_ID") { text(line.language) }
                el("attribute", "name" to "LINE_SUSPEND_DATE") { text("${LocalDate.now().plusMonths(6)}T00:00:00") }
                // PIN and PUK: the SIM's codes.
                listOf("PIN" to line.pin, "PIN2" to line.pin2, "PUK" to line.puk, "PUK2" to line.puk2).forEach { (k, v) -> el("attribute", "name" to k) { text(v) } }
                line.balances.filter { it.measure == "UAH" }.forEach { el("balance", "code" to it.code, "amount" to it.amount) }
                el("contract", "number" to "C${line.subId}") {
                    "activation_date" text "2020-01-01"; "line_number" text line.msisdn; "contact_person" text line.name
                    // The contract's common balances: its account, bonuses, debt (a main balance below 0) and penalties.
                    val main = line.balance("Line_Main").amount
                    listOf("Common_Main" to main, "Common_Bonus" to (line.balances.firstOrNull { it.code == "Line_Bonus" }?.amount ?: 0.0),
                        "Common_Debt" to maxOf(0.0, -main), "Common_Penalty" to 0.0).forEach { (code, sum) -> el("balance", "code" to code, "amount" to sum) }
                    "active_lines_count" text 1 + store.slaves(line.msisdn).size
                }
                el("tariff") {
                    "code" text t?.code; "name" text t?.name; "description" text t?.description; "short_description" text t?.description
                    "tariff_price_full" text price(t?.price ?: 0.0); "period" text t?.period; "tariff_order_period" text t?.period
                    "webview_url" text "https://www.operator.example/tariffs/${t?.code}"
                }
                "use_common_main" text false
                "accessGroupCode" text line.slaveType
            }
            el("applicationAttributes") {
                listOf("REORDER_A" to "Yes", "REORDER_B" to "Yes", "GIFT_B" to if (store.services.any { it.tabType == "GIFT" }) "Yes" else "No").forEach { (k, v) -> el("attribute", "name" to k) { text(v) } }
                // The loyalty programme (Simagotchi) is open to a line that has its service, joined (active) or not yet.
                el("attribute", "name" to "SIMAGOTCHI") { text(if (line.services.containsKey("S_VAS_SIMAGOTCHI")) "Yes" else "No") }
                if (line.diia.isNotEmpty()) el("attribute", "name" to "POSSIBILITY_DIYA_${line.diia}") { text("Yes") }
            }
        }
    }

    private fun El.balance(b: Balance) = el("balance", "code" to b.code, "amount" to amount(b)) {
        "measure" text b.measure; "name" text b.name; "renew_date" text LocalDate.now().plusMonths(1).toString(); "is_day_off" text "No"
    }

    private fun El.tariff(name: String, t: Tariff, order: Int) = el(name, "order_no" to order, "type" to "PREPAID") {
        "code" text t.code; "name" text t.name; "description" text t.description; "cost" text price(t.price); "price" text price(t.price)
        "priority" text order; "period" text t.period; "short_description" text t.description; "internetGB" text t.internetGB
        if (t.webPage) "webview_url" text "https://www.operator.example/tariffs/${t.code}"
        "subscriberFee" text t.price; "standartFee" text t.price
    }

    private fun El.service(s: Service, line: Line, order: Int) = el("service", "id" to s.code, "order_no" to order) {
        "name" text s.name; "code" text s.code; "type" text "SERVICE"; "service_state" text (line.services[s.code] ?: "inactive")
        "description" text s.description; "short_description" text s.description; "service_price" text price(s.price)
        "service_period" text s.period; "oplata" text s.oplata; "tab_type" text s.tabType
        if (s.webPage) "webview_url" text "https://www.operator.example/services/${s.code}"
        if (s.hotPriority.isNotEmpty()) "h_p_priority" text s.hotPriority
    }

    private fun El.giftDetail(g: Gift) = el("gift_detail_info") {
        "gift_product_code" text g.code; "bonus_name" text g.name; "bonus_size" text g.size; "description" text g.description; "validity" text g.validity
    }

    private fun country(c: Country, i: Int) = mapOf("id" to i + 1, "code" to c.code, "emoji" to c.emoji, "icon" to "",
        "country" to mapOf("title" to c.name, "slug" to c.code.lowercase(), "description" to "", "descriptionForApp" to ""),
        "isPopular" to c.popular, "internetType" to c.internetType, "callsAvailable" to true, "isOpen" to true,
        "isVolteAvailable" to c.rlah, "isRlah" to c.rlah, "tariff" to mapOf("id" to i + 1, "name" to c.name, "bundles" to
            // Roam like at home: one bundle, the tariff's own; elsewhere internet, calls and SMS priced from the country's day price.
            if (c.rlah) listOf(mapOf("id" to 1, "name" to "Roam like at home", "description" to "Minutes, SMS and internet of your tariff, as at home", "bundleType" to "INTERNET"))
            else listOf(bundle(1, "INTERNET", 1, c.price, "GIGABYTES"), bundle(2, "CALLS", 1, c.price / 5), bundle(3, "SMS", 1, c.price / 10))))

    private fun bundle(id: Int, type: String, amount: Int, price: Double, unit: String = "") = mapOf("id" to id, "name" to type.lowercase(),
        "description" to "", "bundleType" to type, "amount" to amount, "price" to price, "internetUnit" to unit)

    companion object {
        const val OTP = "123456"
        private val CARD_COLORS = mapOf("BLUE" to "#000080", "BLACK" to "#000000")

        fun price(v: Double): String = if (v % 1.0 == 0.0) v.toLong().toString() else v.toString()

        /** Byte and second amounts are whole numbers; money keeps its cents. */
        fun amount(b: Balance): String = if (b.measure == "UAH") b.amount.toString() else price(b.amount)

        /** The eSIM activation code, Base64 as the app decodes it. */
        fun activation(msisdn: String): String =
            java.util.Base64.getEncoder().encodeToString(lpa(msisdn).toByteArray())

        private fun lpa(msisdn: String) = "LPA:1\$smdp.carrier.example\$$msisdn"

        /** The eSIM's QR code as the app shows it: a PNG of the LPA activation code (drawn by ZXing), Base64. */
        fun qr(msisdn: String): String {
            val bits = com.google.zxing.qrcode.QRCodeWriter().encode(lpa(msisdn), com.google.zxing.BarcodeFormat.QR_CODE, 200, 200)
            val image = java.awt.image.BufferedImage(bits.width, bits.height, java.awt.image.BufferedImage.TYPE_BYTE_GRAY)
            for (x in 0 until bits.width) for (y in 0 until bits.height) image.setRGB(x, y, if (bits[x, y]) 0 else 0xFFFFFF)
            val png = java.io.ByteArrayOutputStream().also { javax.imageio.ImageIO.write(image, "png", it) }
            return java.util.Base64.getEncoder().encodeToString(png.toByteArray())
        }
    }
}
