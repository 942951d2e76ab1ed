/*
 * Checks the add-card preview on BankCardActivity after the fields are filled. Each word on the
 * card must be shown inside the card and be readable, for the default colour and for every colour
 * in the list. Typing the CVV flips the card to its back. onCard scrolls a side into view, renders
 * the whole window into a bitmap and measures each word's contrast against the colour behind it.
 */
package com.cysania.alrarel2.ui.card_saving

import android.app.Activity
import android.content.Intent
import android.graphics.Bitmap
import android.graphics.Canvas
import android.graphics.Rect
import android.os.Parcelable
import android.view.View
import android.widget.TextView
import androidx.core.graphics.ColorUtils
import androidx.recyclerview.widget.RecyclerView
import com.cysania.alrarel2.R
import com.cysania.alrarel2.ScreenRoutes.app
import com.cysania.alrarel2.ScreenRoutes.idle
import com.cysania.alrarel2.ScreenRoutes.open
import com.cysania.alrarel2.ScreenRoutes.signIn
import com.cysania.alrarel2.UserSteps
import com.cysania.alrarel2.domain.deeplinks.handlers.links.card_saving.BankCardLinkHandler
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.GraphicsMode

/** The card added from the cards link: its preview shows what is typed on the card, one side at a time. */
@RunWith(RobolectricTestRunner::class)
class AddCardPreviewTest {

    /** The words [ids] shown on [screen]'s card side [side] (scrolled to, as the user does), each with its contrast on the ground drawn behind it. */
    private fun onCard(screen: Activity, side: Int, vararg ids: Int): List<Pair<String, Double>> {
        // bankCardView is looked up inside the side's own view, so the same id resolves separately
        // for the front and the back.
        val card = screen.findViewById<View>(side).findViewById<View>(R.id.bankCardView)
        card.requestRectangleOnScreen(Rect(0, 0, card.width, card.height), true)
        idle(100)
        // The card's height must equal the screen width less the _32dp dimension, divided by 1.6
        // and truncated. For example, a 1000 px screen with an 80 px dimension needs a 575 px
        // card.
        assertEquals(((app.resources.displayMetrics.widthPixels - app.resources.getDimensionPixelSize(R.dimen._32dp)) / 1.6).toInt(), card.height)
        // The visible part must be as tall as the card, so no part of it is scrolled off.
        val bounds = Rect().also { assertTrue(card.getGlobalVisibleRect(it) && it.height() == card.height) }
        val root = screen.window.decorView
        val shot = Bitmap.createBitmap(root.width, root.height, Bitmap.Config.ARGB_8888).also { root.draw(Canvas(it)) }
        return ids.map { screen.findViewById<TextView>(it) }.map { t ->
            val area = Rect().also { assertTrue(t.text.toString(), t.isShown && t.getGlobalVisibleRect(it) && bounds.contains(it)) }
            // The ground is the most frequent pixel colour inside the word's visible box.
            val ground = (area.left until area.right).flatMap { x -> (area.top until area.bottom).map { shot.getPixel(x, it) } }
                .groupingBy { it }.eachCount().maxBy { it.value }.key
            // calculateContrast gives a ratio from 1 to 21. The test demands at least 4.5 for
            // every word.
            t.text.toString() to ColorUtils.calculateContrast(t.currentTextColor, ground)
        }
    }

    @Test
    @GraphicsMode(GraphicsMode.Mode.NATIVE) // the card drawn, to see the ground behind its words
    fun theNewCardsPreviewShowsTheWordsTypedOnItReadableInEachColour() {
        signIn()
        var link: Parcelable? = null
        BankCardLinkHandler.BankCardListLinkHandler.onAction(hashMapOf()) { link = it }
        val screen = open(link as Intent, BankCardActivity::class.java)
        UserSteps.tap(screen, app.getString(R.string.add_another_card))
        idle(1500)
        mapOf(R.id.cardNameInput to "Travel", R.id.numberInput to "4149620000123454", R.id.expiredDateInput to "0829")
            .forEach { (id, text) -> UserSteps.type(screen.findViewById(id), text) }
        val front = intArrayOf(R.id.cardName, R.id.cardNumber1, R.id.cardNumber2, R.id.cardNumber3, R.id.cardNumber4, R.id.expireDate)
        val read = mutableListOf(onCard(screen, R.id.cardFront, *front))
        val colours = screen.findViewById<RecyclerView>(R.id.cardColorList)
        // Each colour is pressed in turn and the front read again, so read ends with one more
        // entry than there are colours. The !! needs every colour's holder laid out.
        for (colour in 0 until colours.adapter!!.itemCount) {
            UserSteps.press(colours.findViewHolderForAdapterPosition(colour)!!.itemView)
            read += onCard(screen, R.id.cardFront, *front)
        }
        // The number must show in groups of four, and the expiry typed as 0829 must show as 08 /
        // 29.
        read.forEach { words -> assertEquals(listOf("Travel", "4149", "6200", "0012", "3454", "08 / 29"), words.map { it.first })
            assertEquals(emptyList<Any>(), words.filter { it.second < 4.5 }) }
        assertFalse(screen.findViewById<View>(R.id.cardBack).isShown) // one side at a time

        UserSteps.type(screen.findViewById(R.id.cvvInput), "123")
        idle(500) // the card turns
        onCard(screen, R.id.cardBack, R.id.cvvLabel).single().let { assertTrue("$it", it.first == "123" && it.second >= 4.5) }
        assertFalse(screen.findViewById<View>(R.id.cardFront).isShown)
    }
}
