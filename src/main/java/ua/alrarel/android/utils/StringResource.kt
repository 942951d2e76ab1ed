/*
 * Wraps text as either a literal string or an Android string resource id, optionally with format
 * arguments, and resolves it to a String only inside composition through getText.
 */
package ua.alrarel.android.utils

import androidx.annotation.StringRes
import androidx.compose.runtime.Composable
import androidx.compose.runtime.ReadOnlyComposable
import androidx.compose.ui.res.stringResource

sealed class StringResource : StringResourceInterface {

    class StringValue(val value: String) : StringResource() {
        @Composable
        @ReadOnlyComposable
        override fun getText(): String = value
    }

    class IntValue(@StringRes val value: Int) : StringResource() {
        @Composable
        @ReadOnlyComposable
        override fun getText(): String = stringResource(value)
    }

    /**
     * The args are spread into stringResource as the resource's format arguments.
     */
    class IntValueWithArgs(@StringRes val value: Int, private val args: Array<String> = emptyArray()) :
        StringResource() {
        @Composable
        @ReadOnlyComposable
        override fun getText(): String = stringResource(value, *args)
    }


    companion object {
        /**
         * Shared empty-text instance.
         */
        val defaultValue = StringValue("")
    }
}
