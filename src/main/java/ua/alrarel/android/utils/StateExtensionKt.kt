/*
 * Each helper launches a coroutine in the given scope that collects a snapshotFlow over the passed
 * value with collectLatest and hands each emission to the callback; the generic variant returns
 * its receiver for chaining.
 */
package ua.alrarel.android.utils

import androidx.compose.runtime.snapshotFlow
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.launch

fun CoroutineScope.listenChanges(input: String, validator: (String) -> Unit) {
    launch {
        snapshotFlow { input }
            .collectLatest { validator(it) }
    }
}

fun CoroutineScope.listenChanges(input: Any, action: () -> Unit) {
    launch {
        snapshotFlow { input }
            .collectLatest { action() }
    }
}

fun <T> T.listenChanges(scope: CoroutineScope, action: (T) -> Unit): T {
    scope.launch {
        snapshotFlow { this }
            .collectLatest { action(this@listenChanges) }
    }
    return this
}
