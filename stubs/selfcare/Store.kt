// Stand-in for the operator's subscriber records: the in-memory store the self-care stand-in reads
// and changes, loaded from stubs/selfcare/seed.json.
package selfcare

import com.google.gson.Gson
import java.io.File
import java.time.LocalDateTime
import java.util.UUID

class Balance(var code: String = "", var name: String = "", var measure: String = "UAH", var amount: Double = 0.0)

class Tariff(
    var code: String = "", var name: String = "", var description: String = "", var price: Double = 0.0,
    var period: String = "30", var internetGB: Int = 0, var universal: Boolean = false,
    var webPage: Boolean = true
)

class Service(
    var code: String = "", var name: String = "", var group: String = "1", var groupName: String = "",
    var price: Double = 0.0, var period: String = "30", var description: String = "", var oplata: String = "0",
    var tabType: String = "GENERAL", var webPage: Boolean = true,
    /** Its priority among the hot proposals the signed-in home offers (h_p_priority); empty: not one. */
    var hotPriority: String = "",
    /** The lines a personal offer is made to; null: every line. */
    var lines: List<String>? = null
)

class Notification(
    var id: String = "", var type: String = "", var title: String = "", var text: String = "",
    var date: String = "", var read: Boolean = false
)

class Gift(
    var code: String = "", var name: String = "", var description: String = "", var size: String = "",
    var type: String = "internet", var validity: String = "", var dateTo: String = "", var priority: String = "1",
    var received: String? = null,
    /** The app's link a gift opens instead of its details (e.g. the data collection form). */
    var link: String = ""
)

class Country(
    var code: String = "", var name: String = "", var emoji: String = "", var popular: Boolean = false,
    var rlah: Boolean = false, var price: Double = 0.0, var internetType: String = "4G"
)

/** A top-up of a line (the older version's payments history). */
class Payment(val msisdn: String, val type: String, val sum: Double, val time: LocalDateTime = LocalDateTime.now())
/** A shop on the map: its address, opening hours and kind (default, digital or partner). */
class Shop(
    var address: String = "", var town: String = "", var region: String = "", var zipCode: String = "",
    var latitude: Double = 0.0, var longitude: Double = 0.0, var hours: String = "", var type: String = "default"
)

/** A student-programme offer; [orders] holds the number of each line that took its promo code, once per order. */
class Campaign(
    var code: String = "", var name: String = "", var description: String = "", var startDate: String = "", var endDate: String = "",
    var limit: Int = 0, var msisdnLimit: Int = 1, var carouselOrder: String = "1", var orders: MutableList<String> = mutableListOf()
)

class Card(var link: String = "", var mask: String = "", var alias: String = "", var color: String = "BLUE", var byDefault: Boolean = false)

/** An eSIM start pack on sale; a pack with a bonus lets the buyer choose the number and a tariff. */
class EsimPack(var name: String = "", var price: Double = 0.0, var numberChoicePrice: Double = 0.0, var bonus: Int = 0, var bonusDescription: String = "")

class Line(
    var msisdn: String = "",
    var password: String = "",
    var subId: String = "",
    var name: String = "",
    var email: String = "",
    var birthday: String = "",
    var gender: String = "",
    var language: String = "uk",
    var tariff: String = "",
    /** The master's msisdn when this line is a slave of a multi-account. */
    var master: String? = null,
    var slaveType: String = "",
    var balances: MutableList<Balance> = mutableListOf(),
    /** Service code → state (active, inactive, preprocessing). */
    var services: MutableMap<String, String> = mutableMapOf(),
    var notifications: MutableList<Notification> = mutableListOf(),
    var gifts: MutableList<Gift> = mutableListOf(),
    var cards: MutableList<Card> = mutableListOf(),
    var secretWord: String = "",
    var twoFactor: String = "OFF",
    var pushEnabled: Boolean = true,
    var inAppEnabled: Boolean = true,
    var blocked: Boolean = false,
    var esim: Boolean = false,
    /** The line's device's LTE support as the network knows it (YES, NO or UNDEFINED). */
    var lteDevice: String = "YES",
    var roamingCountry: String = "",
    var roamingSettings: MutableMap<String, Boolean> = mutableMapOf(),
    var biometric: Boolean = false,
    var referralState: String = "NEW",
    var simagotchiLevel: Int = 1,
    /** Loyalty cashback the line may withdraw to its main balance. */
    var cashback: Double = 0.0,
    /** The student programme's registration (the fields last sent), null while not registered. */
    var campus: Map<String, String>? = null,
    var creditLimit: Double = 0.0,
    var tariffChangedToday: Boolean = false,
    var autoPayRulesAccepted: Boolean = false,
    /** The SIM's PUK (shown with its PIN codes), which also confirms it joining an account as a MultiSIM. */
    var puk: String = "",
    /** The SIM's other codes and numbers, and the phone it is in (the older version's SIM info; the codes also the app's PIN and PUK). */
    var pin: String = "",
    var pin2: String = "",
    var puk2: String = "",
    var imsi: String = "",
    var iccid: String = "",
    var deviceName: String = "",
    /** The icon a MultiSIM line is shown with (the app's avatar_id). */
    var avatar: String = "",
    /** The limited line's Offers switch (the app's notif_one_day_to_fee attribute, "1" on, "0" off). */
    var offers: Boolean = false,
    /** The Diia step open to the line (IDENTIFICATION or REGISTRATION), empty for none. */
    var diia: String = "",
    /** The holder's documents as Diia shares them for the registration (SURNAME, FATHERNAME, ADRESS_USUAL, PASSPORT_TYPE, PASSPORT_CODE). */
    var documents: Map<String, String> = emptyMap()
) {
    fun balance(code: String): Balance = balances.firstOrNull { it.code == code }
        ?: Balance(code, code).also { balances += it }
}

/** A session token the stand-in issued, for the line it was issued to. */
class Session(val msisdn: String, var expired: Boolean = false)

class Store(
    var accessKeyCode: String = "7",
    var lines: MutableList<Line> = mutableListOf(),
    var tariffs: MutableList<Tariff> = mutableListOf(),
    var services: MutableList<Service> = mutableListOf(),
    var gifts: MutableList<Gift> = mutableListOf(),
    var countries: MutableList<Country> = mutableListOf(),
    var freeNumbers: MutableList<String> = mutableListOf(),
    var esimPacks: MutableList<EsimPack> = mutableListOf(),
    var shops: MutableList<Shop> = mutableListOf(),
    var campaigns: MutableList<Campaign> = mutableListOf(),
    /** Short link → long link. */
    var deepLinks: MutableMap<String, String> = mutableMapOf(),
    /** Unused scratch cards: secret code → sum (the older version's top-up). */
    var scratchCards: MutableMap<String, Double> = mutableMapOf(),
    /** Card numbers their banks enrol in 3-D Secure: a payment by one, or its adding, passes the bank's form first. */
    var enrolledCards: List<String> = emptyList(),
    /** The payment host's settings (payment/settings): acquirer, payee and the general settings' sums and limits. */
    var paySettings: Map<String, Any> = emptyMap(),
    /** The top-up gift campaign: a top-up of [refillGiftSum] or more brings the line the gift [refillGift] (an offer of its own, not among [gifts]). */
    var refillGiftSum: Double = 0.0, var refillGift: Gift = Gift()
) {
    @Transient var seed: File? = null
    @Transient var sessions: MutableMap<String, Session> = mutableMapOf()
    /** eSIM number → reserve token. */
    @Transient var reserved: MutableMap<String, String> = mutableMapOf()
    @Transient var otps: MutableMap<String, String> = mutableMapOf()
    /** eSIM number → the tariff its order chose, which the line gets once activated. */
    @Transient var esimTariffs: MutableMap<String, String> = mutableMapOf()
    /** SSO access tokens issued by the sign-in stand-in → msisdn. */
    @Transient var ssoTokens: MutableMap<String, String> = mutableMapOf()
    /** Fees the calls took (msisdn, what, sum), oldest first, for the expenses screens. */
    @Transient var charges: MutableList<Triple<String, String, Double>> = mutableListOf()
    @Transient var autoPays: MutableList<MutableMap<String, Any?>> = mutableListOf()
    /** Top-ups the calls made, oldest first. */
    @Transient var payments: MutableList<Payment> = mutableListOf()

    fun line(msisdn: String?): Line? = lines.firstOrNull { it.msisdn == msisdn }
    fun tariff(code: String?): Tariff? = tariffs.firstOrNull { it.code == code }
    fun service(code: String?): Service? = services.firstOrNull { it.code == code }
    fun slaves(master: String): List<Line> = lines.filter { it.master == master }

    fun newSession(line: Line): String {
        val token = UUID.randomUUID().toString().replace("-", "")
        sessions[token] = Session(line.msisdn)
        return token
    }

    /** Makes every token of [msisdn] (or all tokens) expired: the next call answers -12. */
    @Synchronized
    fun expireTokens(msisdn: String? = null) {
        sessions.values.filter { msisdn == null || it.msisdn == msisdn }.forEach { it.expired = true }
    }

    /** Puts the seed data back (sessions included), e.g. between tests. */
    @Synchronized
    fun reset() {
        val fresh = load(seed ?: SelfCareServer.seedFile())
        lines = fresh.lines; tariffs = fresh.tariffs; services = fresh.services; gifts = fresh.gifts
        countries = fresh.countries; freeNumbers = fresh.freeNumbers; deepLinks = fresh.deepLinks
        scratchCards = fresh.scratchCards
        shops = fresh.shops; campaigns = fresh.campaigns
        accessKeyCode = fresh.accessKeyCode; paySettings = fresh.paySettings; refillGiftSum = fresh.refillGiftSum; refillGift = fresh.refillGift
        esimPacks = fresh.esimPacks
        sessions.clear(); reserved.clear(); otps.clear(); esimTariffs.clear(); ssoTokens.clear(); charges.clear(); autoPays.clear(); payments.clear()
    }

    companion object {
        fun load(file: File): Store = Gson().fromJson(file.readText(), Store::class.java).apply {
            seed = file
            sessions = mutableMapOf(); reserved = mutableMapOf(); otps = mutableMapOf(); esimTariffs = mutableMapOf(); ssoTokens = mutableMapOf()
            charges = mutableListOf(); autoPays = mutableListOf(); payments = mutableListOf()
        }
    }
}
