package com.cysania.alrarel2

import android.app.Activity
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.compose.ui.node.RootForTest
import androidx.recyclerview.widget.RecyclerView
import androidx.compose.ui.semantics.SemanticsActions
import androidx.compose.ui.semantics.SemanticsNode
import androidx.compose.ui.semantics.SemanticsProperties
import androidx.compose.ui.semantics.getOrNull
import androidx.compose.ui.text.AnnotatedString
import com.cysania.alrarel2.ScreenRoutes.idle
import org.robolectric.shadows.ShadowDialog

/** What the user does in the route tests: read and tap the texts shown on a screen and its open pop-ups (views or Compose), type. */
object UserSteps {

    /** The windows the user sees: the screen, then the pop-ups open over it. */
    private fun windows(screen: Activity): List<View> =
        listOf(screen.window.decorView) + ShadowDialog.getShownDialogs().filter { it.isShowing }.map { it.window!!.decorView }

    private fun roots(v: View): List<RootForTest> = listOfNotNull(v as? RootForTest) +
        ((v as? ViewGroup)?.let { g -> (0 until g.childCount).flatMap { roots(g.getChildAt(it)) } } ?: emptyList())

    /** The Compose nodes shown, as the user perceives them (a clickable row with its texts). */
    private fun nodes(screen: Activity): List<SemanticsNode> = windows(screen).flatMap(::roots).flatMap { root ->
        fun walk(n: SemanticsNode): List<SemanticsNode> = listOf(n) + n.children.flatMap(::walk)
        walk(root.semanticsOwner.rootSemanticsNode)
    }

    private fun SemanticsNode.texts() = config.getOrNull(SemanticsProperties.Text).orEmpty().map { it.text } +
        listOfNotNull(config.getOrNull(SemanticsProperties.EditableText)?.text)

    /** Every text shown on [screen] and its pop-ups. */
    fun shown(screen: Activity): List<String> = windows(screen).flatMap { ScreenRoutes.texts(it) } + nodes(screen).flatMap { it.texts() }

    /** Taps the shown [text] (in the topmost window first) on the view or Compose node that listens for it. */
    fun tap(screen: Activity, text: String) {
        fun find(v: View): View? = when {
            !v.isShown -> null
            v is TextView && v.text.toString().trim() == text -> v
            v is ViewGroup -> (0 until v.childCount).firstNotNullOfOrNull { find(v.getChildAt(it)) }
            else -> null
        }
        fun scrollLists(v: View) {
            if (v is RecyclerView) v.scrollToPosition((v.adapter?.itemCount ?: 1) - 1)
            if (v is ViewGroup) (0 until v.childCount).forEach { scrollLists(v.getChildAt(it)) }
        }
        // A row further down a list is scrolled to, as the user does to see it.
        var v = windows(screen).reversed().firstNotNullOfOrNull(::find)
            ?: windows(screen).forEach(::scrollLists).let { idle(200); windows(screen).reversed().firstNotNullOfOrNull(::find) }
        while (v != null && !v.hasOnClickListeners()) v = v.parent as? View
        fun clickable(n: SemanticsNode) = n.config.getOrNull(SemanticsActions.OnClick) != null
        val label = if (v == null) nodes(screen).firstOrNull { text in it.texts() } ?: error("\"$text\" not in ${shown(screen)}") else null
        // A Compose control carries its label, or lies nearest to it (a check box beside its text).
        val node = label?.let { l -> generateSequence(l) { it.parent }.firstOrNull(::clickable)
            ?: nodes(screen).filter(::clickable).minBy { (it.boundsInRoot.center - l.boundsInRoot.center).getDistance() } }
        if (v != null) v.performClick() else node!!.config[SemanticsActions.OnClick].action!!()
        idle(1000)
    }

    /** Types [text] into the Compose field tagged [tag] and sends the keyboard's action (search, done). */
    fun type(screen: Activity, tag: String, text: String) {
        val field = nodes(screen).first { it.config.getOrNull(SemanticsProperties.TestTag) == tag }
        field.config[SemanticsActions.SetText].action!!(AnnotatedString(text))
        idle(200)
        nodes(screen).first { it.config.getOrNull(SemanticsProperties.TestTag) == tag }.config[SemanticsActions.OnImeAction].action!!()
        idle(1000)
    }
}
