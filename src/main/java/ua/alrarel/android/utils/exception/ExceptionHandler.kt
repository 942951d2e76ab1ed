package ua.alrarel.android.utils.exception

import android.util.Log
import kotlinx.coroutines.CoroutineExceptionHandler

/**
 * A coroutine exception handler that logs the failure, then hands it to [onError].
 */
fun ExceptionHandler(onError: (Throwable) -> Unit = {}): CoroutineExceptionHandler =
    CoroutineExceptionHandler { _, throwable ->
        Log.e("CoroutineException", "Error: " + throwable.message)
        onError(throwable)
    }
