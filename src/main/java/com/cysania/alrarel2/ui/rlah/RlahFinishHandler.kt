/*
 * Wraps a finish callback as a function object that just calls it.
 */
package com.cysania.alrarel2.ui.rlah

internal class RlahFinishHandler(
    private val onFinish: () -> Unit,
) : () -> Unit {
    override fun invoke() {
        onFinish()
    }
}
