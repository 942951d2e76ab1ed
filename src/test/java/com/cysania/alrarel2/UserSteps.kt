package com.cysania.alrarel2

import android.app.Activity
import android.app.Dialog
import android.graphics.Bitmap
import android.graphics.Canvas
import android.graphics.Point
import android.graphics.Rect
import android.os.Looper
import android.os.SystemClock
import android.view.MotionEvent
import android.view.View
import android.view.ViewGroup
import android.widget.DatePicker
import android.widget.EditText
import android.widget.ListView
import android.widget.TextView
import androidx.compose.ui.node.RootForTest
import androidx.compose.ui.semantics.SemanticsActions
import androidx.compose.ui.semantics.SemanticsNode
import androidx.compose.ui.semantics.SemanticsProperties
import androidx.compose.ui.semantics.getOrNull
import androidx.compose.ui.text.AnnotatedString
import androidx.compose.ui.unit.toSize
import androidx.recyclerview.widget.RecyclerView
import com.cysania.alrarel2.ScreenRoutes.idle
import com.google.android.material.tabs.TabLayout
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog

/**
 * What the user does in the route tests: read and tap the texts shown on a screen and its open pop-ups (views or
 * Compose), type; each step waits (up to 20 s, the main looper running) for what it needs, as the user waits for a screen.
 */
object UserSteps {

    /** Runs the main looper until [condition] holds or 20 s pass; whether it holds. */
    fun await(condition: () -> Boolean): Boolean {
        repeat(200) { if (condition()) return true; idle(100) }
        return condition()
    }

    /** The windows the user sees: the screen, then the pop-ups open over it. */
    private fun windows(screen: Activity): List<View> =
        listOf(screen.window.decorView) + ShadowDialog.getShownDialogs().filter { it.isShowing }.map { it.window!!.decorView }

    private fun roots(v: View): List<RootForTest> = listOfNotNull(v as? RootForTest) +
        ((v as? ViewGroup)?.let { g -> (0 until g.childCount).flatMap { roots(g.getChildAt(it)) } } ?: emptyList())

    private fun lists(v: View): List<RecyclerView> = listOfNotNull(v as? RecyclerView) +
        ((v as? ViewGroup)?.let { g -> (0 until g.childCount).flatMap { lists(g.getChildAt(it)) } } ?: emptyList())

    /** The Compose nodes shown, as the user perceives them (a clickable row with its texts). */
    private fun nodes(screen: Activity): List<SemanticsNode> = windows(screen).flatMap(::roots).flatMap { root ->
        fun walk(n: SemanticsNode): List<SemanticsNode> = listOf(n) + n.children.flatMap(::walk)
        walk(root.semanticsOwner.rootSemanticsNode)
    }

    private fun SemanticsNode.texts() = config.getOrNull(SemanticsProperties.Text).orEmpty().map { it.text } +
        listOfNotNull(config.getOrNull(SemanticsProperties.EditableText)?.text)

    private fun clickable(n: SemanticsNode) = n.config.getOrNull(SemanticsActions.OnClick) != null

    /** Every text shown on [screen] and its pop-ups. */
    fun shown(screen: Activity): List<String> = windows(screen).flatMap { ScreenRoutes.texts(it) } + nodes(screen).flatMap { it.texts() }

    /** Waits until [text] is shown on [screen]. */
    fun waitFor(screen: Activity, text: String) = check(await { text in shown(screen) }) { "\"$text\" not in ${shown(screen)}" }

    /** The view [id] of [screen], once it is shown. */
    fun <T : View> view(screen: Activity, id: Int): T {
        await { screen.findViewById<View>(id)?.isShown == true }
        return screen.findViewById(id)
    }

    private fun name(v: View) = "${v.javaClass.simpleName} ${runCatching { v.resources.getResourceEntryName(v.id) }.getOrDefault("")} " +
        "\"${(v as? TextView)?.text ?: ""}\""

    /** The views of [v] that a touch pressed (the deepest first). */
    private fun pressed(v: View): List<View> =
        ((v as? ViewGroup)?.let { g -> (0 until g.childCount).flatMap { pressed(g.getChildAt(it)) } }.orEmpty()) +
            listOfNotNull(v.takeIf { it.isPressed && it.isClickable })

    /** The views drawn at ([x], [y]) of [v], the topmost first (its own coordinates). */
    private fun drawnAt(v: View, x: Float, y: Float): List<View> = (v as? ViewGroup)?.let { g ->
        (g.childCount - 1 downTo 0).map(g::getChildAt).filter { it.visibility == View.VISIBLE }.flatMap { c ->
            val cx = x + g.scrollX - c.x
            val cy = y + g.scrollY - c.y
            if (cx >= 0 && cy >= 0 && cx < c.width && cy < c.height) drawnAt(c, cx, cy) else emptyList()
        }
    }.orEmpty() + v

    /**
     * Presses [v] as the user can: it is scrolled to where its screen scrolls, then it must be laid out on the
     * screen (a height above 0, inside its window), and a tap at its centre, which the window hands to the view
     * drawn on top there, must reach it or a control inside it (enabled, not under another view). A control
     * pressed on its label [at] is tapped at the label's centre, or at its [spot] (a point of [at]).
     */
    fun press(v: View, at: View = v, spot: Point? = null) {
        at.requestRectangleOnScreen(Rect(0, 0, at.width, at.height), true)
        idle(100)
        val shown = Rect()
        check(at.isShown && at.height > 0 && at.width > 0 && at.getGlobalVisibleRect(shown) && shown.height() > 0) {
            "${name(at)} is not laid out on the screen (${at.width} x ${at.height} px at $shown) in " +
                generateSequence(at.parent as? View) { it.parent as? View }.joinToString(" < ") {
                    "${it.javaClass.simpleName}:${runCatching { it.resources.getResourceEntryName(it.id) }.getOrDefault("")}(${it.top},${it.height},${it.scrollY})" }
        }
        spot?.let { val l = IntArray(2).also(at::getLocationInWindow); val x = l[0] + it.x; val y = l[1] + it.y
            check(shown.contains(x, y)) { "${name(at)}: ($x, $y) is not on the screen ($shown)" }; shown.set(x, y, x, y) }
        val root = v.rootView
        val start = SystemClock.uptimeMillis()
        fun touch(action: Int) = MotionEvent.obtain(start, SystemClock.uptimeMillis(), action, shown.exactCenterX(), shown.exactCenterY(), 0)
            .also { root.dispatchTouchEvent(it) }.recycle()
        touch(MotionEvent.ACTION_DOWN)
        idle(160) // past the tap timeout (a press inside a scrolling page shows then), before a long press
        if (!v.isPressed && pressed(v).isEmpty()) {
            val instead = pressed(root).firstOrNull()
            touch(MotionEvent.ACTION_CANCEL)
            error("A tap at the centre of ${name(at)} (${shown.centerX()}, ${shown.centerY()}) reaches " +
                (instead?.let(::name) ?: if (!v.isEnabled) "nothing: it is disabled" else "no view that takes it") +
                "; drawn there: " + drawnAt(root, shown.exactCenterX(), shown.exactCenterY()).take(4).joinToString(" < ") { name(it) })
        }
        touch(MotionEvent.ACTION_UP)
        shadowOf(Looper.getMainLooper()).idle()
    }

    /** Presses the linked [words] of [v]'s text as the user taps a link: at their middle letter. */
    fun pressLink(v: TextView, words: String) {
        val mid = v.text.indexOf(words).also { check(it >= 0) { "\"$words\" not in \"${v.text}\"" } } + words.length / 2
        val line = v.layout.getLineForOffset(mid)
        press(v, spot = Point(v.totalPaddingLeft + v.layout.getPrimaryHorizontal(mid).toInt(), v.totalPaddingTop + (v.layout.getLineTop(line) + v.layout.getLineBottom(line)) / 2))
    }

    /** Presses the Compose control [node] as the user can: its bounds lie inside its window. */
    private fun press(screen: Activity, control: SemanticsNode) {
        val window = screen.window.decorView
        var node = control
        // A control further down a scrolling column is scrolled to, as the user does to see it (by where it lies,
        // unclipped: one wholly below the column's visible part has empty bounds in the window).
        val at = androidx.compose.ui.geometry.Rect(node.positionInWindow, node.size.toSize())
        generateSequence(node.parent) { it.parent }.firstOrNull { it.config.getOrNull(SemanticsActions.ScrollBy) != null }
            ?.takeIf { at.bottom > it.boundsInWindow.bottom || at.top < it.boundsInWindow.top }
            ?.let { scroller ->
                scroller.config[SemanticsActions.ScrollBy].action!!(0f, at.center.y - scroller.boundsInWindow.center.y)
                idle(200)
                node = nodes(screen).firstOrNull { it.id == control.id } ?: node
            }
        val b = node.boundsInWindow
        check(b.height > 0 && b.width > 0 && b.bottom > 0 && b.top < window.height && b.right > 0 && b.left < window.width) {
            "Compose control ${node.config} is not laid out on the screen ($b in ${window.width} x ${window.height})"
        }
        node.config[SemanticsActions.OnClick].action!!()
    }

    /** Opens the main screen's tab [name] with a press on it, as the user does. */
    fun openTab(main: Activity, name: String) {
        val tabs = main.findViewById<TabLayout>(R.id.tabsMenu)
        press((0 until tabs.tabCount).map { tabs.getTabAt(it)!! }.first { it.text == name }.view)
        idle(500)
    }

    /** Taps the shown [text] (in the topmost window first) on the view or Compose node that listens for it. */
    fun tap(screen: Activity, text: String) {
        fun find(v: View): View? = when {
            !v.isShown -> null
            v is TextView && v.text.toString().trim() == text -> v
            v is ViewGroup -> (0 until v.childCount).firstNotNullOfOrNull { find(v.getChildAt(it)) }
            else -> null
        }
        fun find() = windows(screen).reversed().firstNotNullOfOrNull(::find)
        var v: View? = null
        var label: SemanticsNode? = null
        await {
            // A row further down a list is scrolled to, as the user does to see it.
            v = find() ?: windows(screen).flatMap(::lists).firstNotNullOfOrNull { list ->
                (0 until (list.adapter?.itemCount ?: 0)).firstNotNullOfOrNull { list.scrollToPosition(it); idle(40); find() }
            }
            label = if (v == null) nodes(screen).firstOrNull { text in it.texts() } else null
            v != null || label != null
        }
        val at = v
        while (v != null && !v!!.hasOnClickListeners()) v = v!!.parent as? View
        // A Compose control carries its label, or lies nearest to it (a check box beside its text).
        val node = label?.let { l -> generateSequence(l) { it.parent }.firstOrNull(::clickable)
            ?: nodes(screen).filter(::clickable).minBy { (it.boundsInRoot.center - l.boundsInRoot.center).getDistance() } }
        when {
            v != null -> press(v!!, at!!)
            node != null -> press(screen, node)
            else -> error("\"$text\" not in ${shown(screen)}")
        }
        idle(500)
    }

    /**
     * Picks [day].[month].[year] (March is 3) in the birthday pop-up [dialog] as the user does: taps its header's year,
     * drags the year list to the year and taps it, taps the calendar's arrows to the month, taps the day, then Apply.
     */
    fun pickDate(dialog: Dialog, day: Int, month: Int, year: Int) {
        val root = dialog.window!!.decorView
        fun <T : View> internal(name: String): T = root.findViewById(root.resources.getIdentifier(name, "id", "android"))
        fun touch(action: Int, x: Float, y: Float, at: Long) =
            MotionEvent.obtain(at, at, action, x, y, 0).also { root.dispatchTouchEvent(it) }.recycle()
        press(internal("date_picker_header_year"))
        val years = internal<ListView>("date_picker_year_picker")
        fun row() = (0 until years.childCount).map(years::getChildAt)
            .firstOrNull { (it as TextView).text == "$year" && it.top >= 0 && it.bottom <= years.height }
        repeat(40) {
            if (row() != null) return@repeat
            // A drag down the list's middle brings earlier years in, up it later ones; held still before it lifts.
            val l = IntArray(2).also(years::getLocationInWindow)
            val x = l[0] + years.width / 2f
            val dy = (if ((years.getChildAt(0) as TextView).text.toString().toInt() > year) 1 else -1) * years.height / 3f
            val y = l[1] + years.height / 2f - dy / 2
            val start = SystemClock.uptimeMillis()
            touch(MotionEvent.ACTION_DOWN, x, y, start)
            (1..10).forEach { touch(MotionEvent.ACTION_MOVE, x, y + dy * it / 10, start + 20L * it) }
            touch(MotionEvent.ACTION_UP, x, y + dy, start + 1000)
            idle(300)
        }
        press(years, row() ?: error("$year is not brought into the year list by dragging it; it shows " +
            (0 until years.childCount).map { (years.getChildAt(it) as TextView).text }))
        idle(500)
        val picker = generateSequence(years.parent as View) { it.parent as? View }.filterIsInstance<DatePicker>().first()
        val back = picker.month - (month - 1)
        // Each arrow slides the calendar a month, drawn frame by frame on a phone (here one frame once it has slid).
        repeat(Math.abs(back)) { press(internal(if (back > 0) "prev" else "next")); idle(500)
            root.draw(Canvas(Bitmap.createBitmap(root.width, root.height, Bitmap.Config.ARGB_8888))) }
        val pager = internal<ViewGroup>("day_picker_view_pager")
        val days = (0 until pager.childCount).map(pager::getChildAt).first { it.left == pager.scrollX } // the month shown
        val cell = days.accessibilityNodeProvider.createAccessibilityNodeInfo(day)!! // the day's place, as TalkBack reads it
        val at = Rect().also(cell::getBoundsInParent)
        val l = IntArray(2).also(days::getLocationInWindow)
        val x = l[0] + at.exactCenterX()
        val y = l[1] + at.exactCenterY()
        val shown = Rect()
        check(cell.isEnabled && days.getGlobalVisibleRect(shown) && shown.contains(x.toInt(), y.toInt())) {
            "${cell.contentDescription} (enabled: ${cell.isEnabled}) at ($x, $y) is not on the screen ($shown)" }
        SystemClock.uptimeMillis().let { touch(MotionEvent.ACTION_DOWN, x, y, it); idle(100); touch(MotionEvent.ACTION_UP, x, y, it + 100) }
        idle(300)
        press(root.findViewById(R.id.apply_date))
        idle(500)
    }

    /** Types [text] into the Compose field tagged [tag] and sends the keyboard's action (search, done). */
    fun type(screen: Activity, tag: String, text: String) {
        fun field() = nodes(screen).firstOrNull { it.config.getOrNull(SemanticsProperties.TestTag) == tag }
        await { field() != null }
        field()!!.config[SemanticsActions.SetText].action!!(AnnotatedString(text))
        idle(200)
        field()!!.config[SemanticsActions.OnImeAction].action!!()
        idle(500)
    }

    /** Presses the field [v], clears it and types [text] key by key, each at the cursor. */
    fun type(v: EditText, text: String) {
        press(v)
        v.text.clear()
        text.forEach { v.text.insert(v.selectionEnd, "$it") }
    }
}
