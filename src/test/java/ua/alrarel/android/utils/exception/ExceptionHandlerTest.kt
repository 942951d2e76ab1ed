/*
 * Checks that an ExceptionHandler in a coroutine scope's context logs a failed launch under the
 * CoroutineException tag and hands the same throwable to its callback.
 */
package ua.alrarel.android.utils.exception

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.runBlocking
import kotlinx.coroutines.SupervisorJob
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.shadows.ShadowLog
import ua.alrarel.android.base.BaseResponseEntity

@RunWith(RobolectricTestRunner::class)
class ExceptionHandlerTest {

    @Test
    fun failureIsLoggedAndHandedOn() = runBlocking {
        var caught: Throwable? = null
        val failure = ResponseException(BaseResponseEntity(code = 7, text = "Limit reached"))

        // Under a SupervisorJob the child's failure goes to the context's handler, not the parent,
        // and Unconfined runs the body at once on this thread.
        CoroutineScope(SupervisorJob() + Dispatchers.Unconfined + ExceptionHandler { caught = it })
            .launch { throw failure }.join()

        assertEquals(failure, caught)
        assertEquals(7, (caught as ResponseException).response.code)
        assertTrue(ShadowLog.getLogsForTag("CoroutineException").any { it.msg == "Error: Limit reached" })
    }
}
