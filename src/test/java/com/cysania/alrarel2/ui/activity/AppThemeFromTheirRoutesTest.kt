package com.cysania.alrarel2.ui.activity

import android.Manifest
import android.app.Activity
import android.content.Intent
import android.content.pm.ApplicationInfo
import android.content.pm.PackageInfo
import android.graphics.Bitmap
import android.graphics.Canvas
import android.graphics.Rect
import android.graphics.drawable.ColorDrawable
import android.net.ConnectivityManager
import android.net.NetworkCapabilities
import android.os.Parcelable
import android.view.View
import android.view.ViewGroup
import android.widget.EditText
import android.widget.TextView
import androidx.compose.ui.graphics.toArgb
import androidx.compose.ui.node.RootForTest
import androidx.compose.ui.semantics.SemanticsActions
import androidx.compose.ui.semantics.SemanticsProperties
import androidx.compose.ui.semantics.getOrNull
import androidx.compose.ui.text.TextLayoutResult
import androidx.core.graphics.ColorUtils
import androidx.preference.PreferenceManager
import androidx.recyclerview.widget.RecyclerView
import androidx.room.Room
import com.cysania.alrarel2.R
import com.cysania.alrarel2.ScreenRoutes.MSISDN
import com.cysania.alrarel2.ScreenRoutes.app
import com.cysania.alrarel2.ScreenRoutes.idle
import com.cysania.alrarel2.ScreenRoutes.open
import com.cysania.alrarel2.ScreenRoutes.pushInApp
import com.cysania.alrarel2.ScreenRoutes.signIn
import com.cysania.alrarel2.ScreenRoutes.signInOnTheSsoPage
import com.cysania.alrarel2.UserSteps
import com.cysania.alrarel2.domain.deeplinks.handlers.links.account.balances.AccountBalancesLinkHandler
import com.cysania.alrarel2.domain.deeplinks.handlers.links.account.notifications.AccountNotificationsNewLinkHandler
import com.cysania.alrarel2.domain.deeplinks.handlers.links.card_saving.BankCardLinkHandler
import com.cysania.alrarel2.domain.deeplinks.handlers.links.home.myRewards.MyRewordsLinkHandled
import com.cysania.alrarel2.domain.deeplinks.handlers.links.home.myRewards.campus.HomeMyRewardsPrivilegesCampusRegistrationLinkHandler
import com.cysania.alrarel2.domain.deeplinks.handlers.links.home.simagotchi.HomeSimagotchiSimagotchiLinkHandler
import com.cysania.alrarel2.domain.deeplinks.handlers.links.home.services.HomeServicesLinkHandled
import com.cysania.alrarel2.mvp.model.room.MultiAccountsDB
import com.cysania.alrarel2.mvp.model.room.entity.MultiAccountEntity
import com.cysania.alrarel2.ui.card_saving.BankCardActivity
import com.cysania.alrarel2.ui.compose.referral.ReferralActivityContract
import com.cysania.alrarel2.ui.compose.referral.ReferralComposeActivity
import com.cysania.alrarel2.ui.compose.referral.ReferralInput
import com.cysania.alrarel2.ui.diya.DiiaActivity
import com.cysania.alrarel2.ui.multiAccount.AccountSettingsActivity
import com.cysania.alrarel2.ui.multiAccount.selectionAccountType.AccountType
import com.cysania.alrarel2.ui.profile.activity.ProfileActivity
import com.cysania.alrarel2.ui.profile.activity.SecretWordActivity
import com.google.android.material.textfield.TextInputLayout
import selfcare.Card
import selfcare.SelfCareServer
import ua.alrarel.android.nodes
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.annotation.GraphicsMode
import org.robolectric.shadows.ShadowDialog
import org.robolectric.shadows.ShadowNetworkCapabilities

/**
 * The app theme chosen in the settings, in a JVM of its own: the night mode it sets recreates every screen the
 * process still holds, as Android does, the screens that earlier tests of a class left open among them.
 */
@RunWith(RobolectricTestRunner::class)
class AppThemeFromTheirRoutesTest {

    private val host by lazy { Robolectric.buildActivity(Activity::class.java).setup().get() }

    @Before
    fun setUp() {
        signIn()
        // The line on the phone and the permissions the home asks for, as the sign-in leaves them.
        Room.databaseBuilder(app, MultiAccountsDB::class.java, "multi_accounts_db").allowMainThreadQueries().build().apply {
            getMultiAccountsDao().addAccounts(listOf(MultiAccountEntity(phoneNumber = MSISDN, status = AccountType.MASTER.id)))
        }.close()
        shadowOf(app).grantPermissions(Manifest.permission.ACCESS_COARSE_LOCATION, Manifest.permission.ACCESS_FINE_LOCATION, Manifest.permission.POST_NOTIFICATIONS)
        shadowOf(app.packageManager).setSystemFeature(android.content.pm.PackageManager.FEATURE_TELEPHONY_EUICC, true) // the home's eSIM rows
    }

    /** The intent the caller's [start] asks for. */
    private fun started(start: (Activity) -> Unit): Intent = start(host).let { shadowOf(host).nextStartedActivity!! }

    private fun opened(intent: Intent) =
        @Suppress("UNCHECKED_CAST") open(intent, Class.forName(intent.component!!.className) as Class<Activity>, 3000)

    /** The colour drawn most in [area] of [screen]'s window (or of the pop-up window [root]): the ground behind a text there. */
    private fun ground(screen: Activity, area: Rect, root: View = screen.window.decorView): Int {
        val shot = shot(root)
        return (area.left until area.right).flatMap { x -> (area.top until area.bottom).map { y -> shot.getPixel(x, y) } }
            .groupingBy { it }.eachCount().maxBy { it.value }.key
    }

    /** The window [root] as drawn now. */
    private fun shot(root: View): Bitmap = Bitmap.createBitmap(root.width, root.height, Bitmap.Config.ARGB_8888).also { root.draw(Canvas(it)) }

    /** The contrast of the shown text [text] of [screen] or of the topmost pop-up showing it (a view's or a Compose node's)
     *  with the ground behind it. */
    private fun contrast(screen: Activity, text: String): Double {
        fun view(v: View): TextView? = if (v is TextView && v.isShown && v.text.toString() == text) v
            else (v as? ViewGroup)?.let { g -> (0 until g.childCount).firstNotNullOfOrNull { view(g.getChildAt(it)) } }
        fun roots(v: View): List<RootForTest> = listOfNotNull(v as? RootForTest) +
            ((v as? ViewGroup)?.let { g -> (0 until g.childCount).flatMap { roots(g.getChildAt(it)) } } ?: emptyList())
        val window = ShadowDialog.getShownDialogs().filter { it.isShowing }.map { it.window!!.decorView }.lastOrNull { view(it) != null }
            ?: screen.window.decorView
        val (colour, area) = view(window)?.let { it.currentTextColor to Rect().also(it::getGlobalVisibleRect) }
            ?: roots(screen.window.decorView).flatMap { it.nodes() }.first { n -> n.config.getOrNull(SemanticsProperties.Text).orEmpty().any { it.text == text } }
                .let { n -> mutableListOf<TextLayoutResult>().also { n.config[SemanticsActions.GetTextLayoutResult].action!!(it) }
                    .single().layoutInput.style.color.toArgb() to n.boundsInWindow.run { Rect(left.toInt(), top.toInt(), right.toInt(), bottom.toInt()) } }
        return ColorUtils.calculateContrast(colour, ground(screen, area, window))
    }

    /** The texts on coloured grounds read (WCAG 4.5:1), each on its screen: the empty inbox's words, the notification settings'
     *  rows, a bank card's deletion's snack bar, the balances' toolbar title and tab words, the main tabs' words, the home's
     *  shake-and-win title, the eSIM transfer's Wi-Fi card and the turbo's Deactivate button from the home and account tabs,
     *  the referral onboarding's words and buttons, the secret word's fields, the saved cards' list, the account tab's Turbo
     *  tile title and avatar letter, the Buy eSIM e-mail field's label with the cursor in it, the
     *  profile's name, nickname and e-mail errors, the number locked when adding a line
     *  with full access, the account tab's toolbar letter, the bottom sheets' main buttons, the birthday pop-up's words, the
     *  code boxes after a wrong code and their error words. */
    private fun assertColouredTextsRead() {
        val texts = mutableMapOf<String, Double>()
        val inbox = opened(AccountNotificationsNewLinkHandler().intent as Intent)
        texts[app.getString(R.string.no_new_notifications)] = contrast(inbox, app.getString(R.string.no_new_notifications))
        val notifications = opened(started { NotificationSettingsActivity.start(it) })
        for (row in listOf(R.string.app_notifications, R.string.notifications_rlah_title)) texts[app.getString(row)] = contrast(notifications, app.getString(row))

        SelfCareServer.shared().store.line(MSISDN)!!.cards += Card("card-2", "5555********4444", "Salary") // one to delete in each theme
        var link: Parcelable? = null
        BankCardLinkHandler.BankCardListLinkHandler.onAction(hashMapOf()) { link = it }
        val cards = open(link as Intent, BankCardActivity::class.java, 2000)
        UserSteps.press(cards.findViewById(R.id.cardDeleteBtn))
        UserSteps.tap(cards, app.getString(R.string.delete)) // in the pop-up
        val deleted = UserSteps.view<TextView>(cards, R.id.snackbarTitle).text.toString()
        idle(500) // the snack bar slides in
        texts[deleted] = contrast(cards, deleted)

        AccountBalancesLinkHandler.AccountBalancesInternetLinkHandler.onAction(hashMapOf()) { link = it }
        val balances = opened(link as Intent).also { UserSteps.waitFor(it, app.getString(R.string.minutes_balance)) }
        for (text in listOf(R.string.balances, R.string.internet_balance, R.string.minutes_balance)) texts[app.getString(text)] = contrast(balances, app.getString(text)) // title, chosen tab, another

        val home = Robolectric.buildActivity(MainActivity::class.java).setup().get().also { idle(4000) }
        UserSteps.openTab(home, app.getString(R.string.home))
        for (tab in listOf(R.string.account, R.string.home, R.string.support)) texts[app.getString(tab)] = contrast(home, app.getString(tab)) // chosen and not
        UserSteps.tap(home, "Shake and win") // the home's list scrolled to its card, which opens
        texts["Shake and win"] = contrast(home, "Shake and win")
        UserSteps.tap(home, app.getString(R.string.transfer_esim_title)) // its Wi-Fi card red, the phone off Wi-Fi
        app.getString(R.string.wifi_alert).let { texts[it] = contrast(opened(shadowOf(home).nextStartedActivity!!), it) }
        UserSteps.openTab(home, app.getString(R.string.account))
        UserSteps.tap(home, "Turbo") // active: its Deactivate button on its own grey
        app.getString(R.string.deactivate_service_button).let { texts[it] = contrast(opened(shadowOf(home).nextStartedActivity!!), it) }

        val referral = open(ReferralActivityContract().createIntent(app, ReferralInput()), ReferralComposeActivity::class.java, 3000)
        UserSteps.tap(referral, UserSteps.shown(referral).first { it.startsWith(app.getString(R.string.referral_terms)) })
        texts[app.getString(R.string.next_button_text)] = contrast(referral, app.getString(R.string.next_button_text))
        // Its title on yellow, then the last page's title, subtitle, terms link and Invite.
        fun titled(id: Int) = UserSteps.shown(referral).first { it.startsWith(app.getString(id).substringBefore("%")) }
        titled(R.string.referral_onboarding_title_1).let { texts[it] = contrast(referral, it) }
        repeat(3) { UserSteps.tap(referral, app.getString(R.string.next_button_text)); idle(500) }
        UserSteps.waitFor(referral, app.getString(R.string.invite))
        for (last in listOf(titled(R.string.referral_onboarding_title_4), titled(R.string.referral_onboarding_subtitle_4),
            app.getString(R.string.referral_terms), app.getString(R.string.invite))) texts[last] = contrast(referral, last)

        // A field in error (the secret word in Cyrillic): its typed word, its error and its label (in the error's colour, inside
        // the field) read on its ground.
        val word = opened(started { SecretWordActivity.start(it) })
        UserSteps.tap(word, app.getString(R.string.secret_word_change))
        UserSteps.type(word.findViewById(R.id.et_enter_secret_word), "калина")
        idle(500) // the error fades in
        UserSteps.waitFor(word, app.getString(R.string.invalid_secret_word_error))
        for (shown in listOf("калина", app.getString(R.string.invalid_secret_word_error))) texts[shown] = contrast(word, shown)
        val field = word.findViewById<TextInputLayout>(R.id.til_enter_secret_word)
        texts[field.hint.toString()] = ColorUtils.calculateContrast(field.errorCurrentTextColors,
            ground(word, Rect().also(field.editText!!::getGlobalVisibleRect)))
        UserSteps.type(field.editText!!, "kalyna") // mended: the error goes, the field's own ground comes back
        texts["kalyna"] = contrast(word, "kalyna")
        // The labels of the valid field with the cursor and of the field in error it has left.
        val repeat = word.findViewById<TextInputLayout>(R.id.til_repeat_secret_word).also { UserSteps.type(it.editText!!, "калина") }
        UserSteps.press(field.editText!!).also { idle(500) }
        val label = TextInputLayout::class.java.getDeclaredMethod("getHintCurrentCollapsedTextColor").apply { isAccessible = true }
        for (f in listOf(field, repeat)) texts["${f.hint} (${f.error ?: "valid"})"] = ColorUtils.calculateContrast(label(f) as Int, ground(word, Rect().also(f.editText!!::getGlobalVisibleRect)))
        texts += cardsListTexts()
        // The account tab's words on yellow: the Turbo tile's title and the avatar's letter.
        for (yellow in listOf("Turbo", UserSteps.view<TextView>(home, R.id.tvFirstSymbolMain).text.toString())) texts[yellow] = contrast(home, yellow)
        texts["Email (focused)"] = focusedEmailLabel(home)
        // The profile's name, nickname and e-mail, each mistyped on its card, from the lines' screen: the field's error.
        val profile = opened(started { AccountSettingsActivity.start(it) }).let { lines ->
            UserSteps.tap(lines, app.getString(R.string.profile)); opened(shadowOf(lines).nextStartedActivity!!) }
        for ((row, input, typed) in listOf(Triple(R.id.typeName, R.id.etProfileName, "Olena2"),
            Triple(R.id.typeNickname, R.id.etProfileNickname, "Olenka_1"), Triple(R.id.typeEmail, R.id.etEmail, "olena@"))) {
            UserSteps.press(profile.findViewById(row))
            val card = opened(shadowOf(profile).nextStartedActivity!!)
            card.findViewById<View>(R.id.editIcon)?.takeIf { it.isShown }?.let { UserSteps.press(it) } // a stored name or e-mail shows first
            UserSteps.type(card.findViewById<EditText>(input), typed)
            val error = app.getString(if ('@' in typed) R.string.error_mail_text else R.string.error_input_text).also { idle(500); UserSteps.waitFor(card, it) }
            texts["$typed: $error"] = contrast(card, error)
        }
        // Add a number with full access, signed in on the SSO page as 380630000003 / 3333: the form's locked number.
        val lines = opened(started { AccountSettingsActivity.start(it) }) // what the account icon opens
        UserSteps.press(lines.findViewById(R.id.tvAddAccount)).also { idle(500) }
        UserSteps.press(lines.findViewById(R.id.cvFullAccess)).also { idle(2000) }
        signInOnTheSsoPage(lines, "380630000003", "3333")
        val locked = UserSteps.view<TextView>(lines, R.id.tvPhoneNumber)
        assertFalse(locked.isEnabled)
        texts[locked.text.toString()] = contrast(lines, "380630000003")
        UserSteps.openTab(home, app.getString(R.string.account))
        texts["Account tab's toolbar letter"] = toolbarLetter(home)
        texts += sheetButtons(home)
        texts += birthdayPickers()
        texts += codeBoxesInError(home)
        assertEquals(emptyMap<String, Double>(), texts.filterValues { it < 4.5 })
    }

    /** The code boxes after a wrong code (987654), each box's digit on its ground as drawn, from the three routes that ask a
     *  code: moving the SIM to an eSIM from [home]'s row, on Wi-Fi; the secret word's reminder; the Diia identification, the
     *  ID app on the phone. A box in error shows the error's red outline and the error's words under the boxes; Diia tells
     *  its wrong code in a pop-up instead. On the way, the eSIM transfer's consent words, red after Next pressed unticked. */
    private fun codeBoxesInError(home: Activity): Map<String, Double> {
        fun wrongCode(route: String, screen: Activity, confirm: Int, error: String): Map<String, Double> {
            val cells = UserSteps.view<ViewGroup>(screen, R.id.otpView).touchables.filterIsInstance<EditText>()
            "987654".forEachIndexed { i, digit -> cells[i].setText("$digit") } // typed, box by box
            UserSteps.press(UserSteps.view(screen, confirm))
            UserSteps.waitFor(screen, error)
            val shot = shot(screen.window.decorView)
            return cells.associate { cell -> Rect().also(cell::getGlobalVisibleRect).let { box ->
                if (route != "Diia") assertEquals("$route: ${cell.text}'s outline", 0xFFD32F2F.toInt(), shot.getPixel(box.left + 1, box.centerY()))
                "$route: ${cell.text}" to ColorUtils.calculateContrast(cell.currentTextColor, ground(screen, box)) } } +
                (if (route != "Diia") mapOf("$route: $error" to contrast(screen, error)) else emptyMap()) // the error line under the boxes
        }
        val network = app.getSystemService(ConnectivityManager::class.java)
        val before = network.getNetworkCapabilities(network.activeNetwork)
        shadowOf(network).setNetworkCapabilities(network.activeNetwork,
            ShadowNetworkCapabilities.newInstance().also { shadowOf(it).addTransportType(NetworkCapabilities.TRANSPORT_WIFI) })
        UserSteps.openTab(home, app.getString(R.string.home))
        UserSteps.tap(home, app.getString(R.string.transfer_esim_title))
        val transfer = opened(shadowOf(home).nextStartedActivity!!).also { UserSteps.tap(it, app.getString(R.string.proceed)) }
        UserSteps.type(UserSteps.view(transfer, R.id.emailEditText), "me@mail.ua")
        UserSteps.tap(transfer, app.getString(R.string.next_button_text)) // the consent left unticked: its words turn red
        val consent = app.getString(R.string.transfer_esim_email_accept).let { mapOf("eSIM: $it" to contrast(transfer, it)) }
        UserSteps.press(UserSteps.view(transfer, R.id.acceptCheckBox)) // I agree to get the eSIM data by e-mail
        UserSteps.tap(transfer, app.getString(R.string.next_button_text))
        UserSteps.tap(transfer, app.getString(R.string.transfer))
        val boxes = wrongCode("eSIM", transfer, R.id.btnConfirm, app.getString(R.string.esim_otp_code_incorrect))
        shadowOf(network).setNetworkCapabilities(network.activeNetwork, before) // off Wi-Fi again
        val word = opened(started { SecretWordActivity.start(it) }).also { UserSteps.tap(it, app.getString(R.string.secret_word_remind)) }
        shadowOf(app.packageManager).installPackage(PackageInfo().apply { packageName = "ua.gov.diia.app"; applicationInfo = ApplicationInfo().also { it.packageName = packageName } })
        val diia = opened(started { DiiaActivity.start(it, "POSSIBILITY_DIYA_IDENTIFICATION") }) // as the home's Diia banner opens it
        UserSteps.pressLink(UserSteps.view(diia, R.id.cbOtpTerms), "I agree")
        UserSteps.press(UserSteps.view(diia, R.id.btnRegisterDiia))
        return (consent + boxes + wrongCode("Secret word", word, R.id.btnConfirm, app.getString(R.string.secret_word_otp_wrong_error)) +
            wrongCode("Diia", diia, R.id.btnCheckOtp, app.getString(R.string.otp_code_incorrect))).also { UserSteps.tap(diia, app.getString(R.string.ok)) } // the pop-up closed
    }

    /** The contrast of the account's letter drawn on [screen]'s toolbar icon with the icon's ground: in the icon's middle,
     *  the colour drawn most there and the one standing out most from it. */
    private fun toolbarLetter(screen: Activity): Double {
        val icon = Rect().also(screen.findViewById<View>(R.id.profileToolbarBtn)::getGlobalVisibleRect)
        val half = app.resources.getDimensionPixelSize(R.dimen._30dp) / 4
        return drawn(screen, Rect(icon.centerX() - half, icon.centerY() - half, icon.centerX() + half, icon.centerY() + half))
    }

    /** The contrast of the colour standing out most in [area] of [screen]'s window (or of the pop-up window [root]) with the
     *  colour drawn most there: of a text drawn there, not a view's, with its ground. */
    private fun drawn(screen: Activity, area: Rect, root: View = screen.window.decorView): Double {
        val ground = ground(screen, area, root)
        val shot = shot(root)
        return (area.left until area.right).flatMap { x -> (area.top until area.bottom).map { y -> shot.getPixel(x, y) } }
            .maxOf { ColorUtils.calculateContrast(it, ground) }
    }

    /** The birthday pop-up from each of its routes (the profile's Birthday, a gift's data form, the campus registration): its
     *  header's year and date, the month, a day and the chosen day (drawn by the calendar), Apply, the chosen year in the
     *  list the header's year opens, and Cancel, scrolled to and tapped. */
    private fun birthdayPickers(): Map<String, Double> = listOf<Pair<String, () -> Pair<Activity, Int>>>(
        "profile" to { opened(started { ProfileActivity.start(it, MSISDN, "MASTER") }) to R.id.typeBirthday },
        "gift" to { var link: Parcelable? = null
            MyRewordsLinkHandled.HomeMyRewardsRewardsLinkHandler.onAction(hashMapOf()) { link = it }
            val gifts = opened(link as Intent).also { UserSteps.tap(it, "A gift for your details") } // the gift that asks for your data
            opened(shadowOf(gifts).nextStartedActivityForResult.intent) to R.id.birthInput },
        "campus" to { opened(HomeMyRewardsPrivilegesCampusRegistrationLinkHandler().intent as Intent) to R.id.birthdayEditText }
    ).flatMap { (route, field) ->
        val screen = field().let { (screen, id) -> screen.also { UserSteps.press(it.findViewById(id)); idle(500) } }
        val window = ShadowDialog.getLatestDialog().window!!.decorView
        fun read(v: TextView) = ColorUtils.calculateContrast(v.currentTextColor, ground(screen, Rect().also(v::getGlobalVisibleRect), window))
        fun views(v: View): List<View> = listOf(v) + ((v as? ViewGroup)?.let { g -> (0 until g.childCount).flatMap { views(g.getChildAt(it)) } } ?: emptyList())
        val (year, date) = listOf("year", "date").map { window.findViewById<TextView>(app.resources.getIdentifier("date_picker_header_$it", "id", "android")) }
        val chosenDay = window.findViewById<android.widget.DatePicker>(R.id.birthday_date_picker).dayOfMonth
        // The calendar's month, drawn with its days by one view, its title across its top.
        val month = views(window).first { it.javaClass.simpleName == "SimpleMonthView" && it.getGlobalVisibleRect(Rect()) }
        fun call(name: String, vararg args: Any) = month.javaClass.methods.first { it.name == name }.apply { isAccessible = true }.invoke(month, *args)
        val at = IntArray(2).also(month::getLocationInWindow)
        fun cell(day: Int) = Rect().also { call("getBoundsForDay", day, it) }.apply { offset(at[0], at[1]); inset(width() / 4, height() / 4) } // inside the chosen day's circle
        val texts = mapOf("header year" to read(year), "header date" to read(date),
            "month" to drawn(screen, Rect(at[0] + month.width / 4, at[1], at[0] + month.width * 3 / 4, at[1] + call("getMonthHeight") as Int), window),
            "day" to drawn(screen, cell(if (chosenDay == 1) 2 else 1), window), "chosen day" to drawn(screen, cell(chosenDay), window),
            "Apply" to read(window.findViewById(R.id.apply_date)))
        UserSteps.press(year).also { idle(500) } // the year list, scrolled to the chosen year
        val chosen = views(window).filterIsInstance<TextView>().first { it.isShown && it.isActivated && it !== year }
        val cancel = window.findViewById<TextView>(R.id.cancel_date).apply { requestRectangleOnScreen(Rect(0, 0, width, height), true); idle(200) }
        (texts + mapOf("chosen year" to read(chosen), "Cancel" to read(cancel))).also { UserSteps.press(cancel) }
            .map { (name, ratio) -> "Birthday ($route): $name" to ratio }
    }.toMap()

    /** The saved cards' list from its link: Card settings under the default card, then under another and the add-card words
     *  on the pager's last page, each page swiped to. */
    private fun cardsListTexts(): Map<String, Double> {
        SelfCareServer.shared().store.line(MSISDN)!!.cards.run { clear(); add(Card("card-1", "4111********1111", "Visa", byDefault = true)); add(Card("card-3", "5555********4444", "Salary")) }
        var link: Parcelable? = null
        BankCardLinkHandler.BankCardListLinkHandler.onAction(hashMapOf()) { link = it }
        val cards = open(link as Intent, BankCardActivity::class.java, 2000)
        return (0..2).associate { page ->
            cards.findViewById<RecyclerView>(R.id.rvCardList).scrollToPosition(page).also { idle(500) }
            val text = app.getString(if (page < 2) R.string.card_settings else R.string.add_another_card)
            "$text ($page)" to contrast(cards, text)
        }
    }

    /** The bottom sheets' main buttons, each sheet closed after: the Turbo's deactivation from [home]'s account tab, a service's
     *  activation from the calls services' link, and an in-app message pushed to the open app, the cashback withdrawal's. */
    private fun sheetButtons(home: Activity): Map<String, Double> {
        fun back() = ShadowDialog.getLatestDialog().onBackPressed().also { idle(500) } // the phone's Back
        UserSteps.tap(home, "Turbo")
        val turbo = opened(shadowOf(home).nextStartedActivity!!).also { UserSteps.tap(it, app.getString(R.string.deactivate_service_button)); idle(500) }
        val buttons = mutableMapOf("Turbo's pop-up" to contrast(turbo, app.getString(R.string.deactivate_ok)))
        UserSteps.tap(turbo, app.getString(R.string.cancel))
        var link: Parcelable? = null
        HomeServicesLinkHandled.HomeServicesCallsLinkHandler.onAction(hashMapOf()) { link = it }
        val list = opened(link as Intent).also { UserSteps.tap(it, "50 minutes") }
        val card = opened(shadowOf(list).nextStartedActivity!!).also { UserSteps.tap(it, app.getString(R.string.activation)); idle(500) }
        buttons["Service's pop-up"] = contrast(card, app.getString(R.string.activation)).also { back() }
        pushInApp()
        buttons["In-app message"] = contrast(card, "Get it").also { back() }
        return buttons + cashbackSheetButton()
    }

    /** The loyalty programme from its home link, the line joined with cashback to withdraw: the withdrawal pop-up's Withdraw
     *  button, the pop-up then cancelled. */
    private fun cashbackSheetButton(): Map<String, Double> {
        SelfCareServer.shared().store.line(MSISDN)!!.apply { services["S_VAS_SIMAGOTCHI"] = "active"; cashback = 37.5 }
        val programme = opened(HomeSimagotchiSimagotchiLinkHandler().intent as Intent)
        UserSteps.press(UserSteps.view(programme, R.id.cashbackButton)) // its words the pop-up's button's too
        UserSteps.waitFor(programme, app.getString(R.string.cancel)).also { idle(500) } // the pop-up slides in
        val withdraw = app.getString(R.string.withdraw_cashback)
        return mapOf("$withdraw (pop-up)" to contrast(programme, withdraw)).also { UserSteps.tap(programme, app.getString(R.string.cancel)) }
    }

    /** The contrast of the Buy eSIM e-mail field's label, reached from [home]'s Buy eSIM row, with the cursor in the field. */
    private fun focusedEmailLabel(home: Activity): Double {
        UserSteps.openTab(home, app.getString(R.string.home))
        UserSteps.tap(home, app.getString(R.string.buy_esim))
        val buy = opened(shadowOf(home).nextStartedActivity!!)
        UserSteps.tap(buy, "A random number")
        UserSteps.tap(buy, "Email") // the cursor in the field
        return contrast(buy, "Email")
    }

    @Test
    @GraphicsMode(GraphicsMode.Mode.NATIVE) // the screens drawn, to see the ground behind a text
    fun theDarkThemeChosenInTheSettingsShowsOnTheScreens() {
        assertColouredTextsRead()
        val screen = opened(started { ChangeThemeActivity.start(it) }) // light, as stored at first
        val dark = screen.findViewById<View>(R.id.darkRadioBtn)
        assertTrue(dark.getGlobalVisibleRect(android.graphics.Rect()))
        // The card reads from its title to its choices.
        val tops = listOf(R.id.itemHeader, R.id.darkRadioBtn, R.id.lightRadioBtn, R.id.systemRadioBtn)
            .map { IntArray(2).also(screen.findViewById<View>(it)::getLocationOnScreen)[1] }
        assertEquals(tops.sorted().distinct(), tops)
        UserSteps.tap(screen, "Dark")
        UserSteps.tap(screen, "Apply")

        assertEquals(2, PreferenceManager.getDefaultSharedPreferences(app).getInt("theme", -1)) // MODE_NIGHT_YES
        val about = opened(started { AboutActivity.start(it) }) // an XML screen opened after
        assertEquals(app.getColor(R.color.dark_bg), (about.window.decorView.background as ColorDrawable).color)
        assertEquals(-1, about.findViewById<TextView>(R.id.tvVersion).currentTextColor or 0xFF000000.toInt()) // light text
        assertColouredTextsRead()
        androidx.appcompat.app.AppCompatDelegate.setDefaultNightMode(-1) // the process's mode ends with it, as the theme stored does
    }

    @Test
    @Config(qualifiers = "night") // the phone in dark mode, the app's theme left at "As in the system"
    @GraphicsMode(GraphicsMode.Mode.NATIVE)
    fun theSystemsDarkModeShowsTheDarkTheme() {
        val inbox = opened(AccountNotificationsNewLinkHandler().intent as Intent)
        val none = app.getString(R.string.no_new_notifications).also { UserSteps.waitFor(inbox, it) }
        assertTrue(contrast(inbox, none) >= 4.5) // as in the Dark theme chosen
        val home = Robolectric.buildActivity(MainActivity::class.java).setup().get().also { idle(4000) }
        UserSteps.openTab(home, app.getString(R.string.account))
        val yellow = listOf("Turbo", UserSteps.view<TextView>(home, R.id.tvFirstSymbolMain).text.toString()).associateWith { contrast(home, it) }
        val email = mapOf("Email (focused)" to focusedEmailLabel(home))
        UserSteps.openTab(home, app.getString(R.string.account))
        val letter = mapOf("Account tab's toolbar letter" to toolbarLetter(home))
        assertEquals(emptyMap<String, Double>(), (yellow + email + cardsListTexts() + letter + sheetButtons(home) + birthdayPickers() + codeBoxesInError(home)).filterValues { it < 4.5 }) // the account tab's words on yellow, the e-mail label, the saved cards' list, the toolbar's letter, the sheets' buttons, the birthday pop-up's words, the code boxes and their error words
    }
}
