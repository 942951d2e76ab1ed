package ua.alrarel.android

import android.view.ViewGroup
import androidx.activity.ComponentActivity
import androidx.activity.compose.setContent
import androidx.compose.runtime.Composable
import androidx.compose.ui.node.RootForTest
import androidx.compose.ui.semantics.SemanticsNode
import androidx.compose.ui.semantics.SemanticsProperties
import androidx.compose.ui.semantics.getOrNull
import android.os.Looper
import java.time.Duration
import org.robolectric.Robolectric
import org.robolectric.Shadows.shadowOf

/**
 * Shows [content] in an activity under Robolectric and returns its root for reading semantics
 * (the Compose ui-test library is not served by the registry).
 */
fun composeForTest(content: @Composable () -> Unit): RootForTest {
    val activity = Robolectric.buildActivity(ComponentActivity::class.java).setup().get()
    activity.setContent(content = content)
    shadowOf(Looper.getMainLooper()).idle()
    val root = activity.findViewById<ViewGroup>(android.R.id.content)!!.getChildAt(0) as ViewGroup
    return root.getChildAt(0) as RootForTest
}

/** Runs what the main thread has due, letting a few frames pass so Compose recomposes. */
fun idleMain() = repeat(5) { shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(20)) }

/** All nodes under the root, depth first. */
fun RootForTest.nodes(): List<SemanticsNode> {
    val out = mutableListOf<SemanticsNode>()
    fun walk(n: SemanticsNode) {
        out += n
        n.children.forEach(::walk)
    }
    walk(semanticsOwner.unmergedRootSemanticsNode)
    return out
}

/** Every text shown, from Text nodes and from text fields' values. */
fun RootForTest.texts(): List<String> = nodes().flatMap { n ->
    n.config.getOrNull(SemanticsProperties.Text).orEmpty().map { it.text } +
        listOfNotNull(n.config.getOrNull(SemanticsProperties.EditableText)?.text)
}
