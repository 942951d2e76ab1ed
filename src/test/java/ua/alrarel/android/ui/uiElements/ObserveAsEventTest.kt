/*
 * Checks that ObserveAsEvent delivers each value from a flow to its handler exactly once and in
 * the order it was sent.
 */
package ua.alrarel.android.ui.uiElements

import kotlinx.coroutines.channels.Channel
import kotlinx.coroutines.flow.receiveAsFlow
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import ua.alrarel.android.composeForTest
import ua.alrarel.android.idleMain

@RunWith(RobolectricTestRunner::class)
class ObserveAsEventTest {

    @Test
    fun eachEventReachesTheScreenOnce() {
        // Buffered so trySend succeeds without waiting for the collector; receiveAsFlow hands each
        // element to a single collector.
        val channel = Channel<String>(Channel.BUFFERED)
        val received = mutableListOf<String>()
        composeForTest { ObserveAsEvent(channel.receiveAsFlow()) { received += it } }

        channel.trySend("open details")
        channel.trySend("back")
        idleMain()

        assertEquals(listOf("open details", "back"), received)
    }
}
