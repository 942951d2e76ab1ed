/*
 * Bundles the keyboard options and IME action handler for a Compose text field into one value, so
 * a caller picks a subclass instead of building both objects. Each subclass routes the optional
 * callback into exactly one KeyboardActions slot. Unless options are supplied, it also sets the
 * matching ImeAction on a copy of the default KeyboardOptions. Both properties are fixed at
 * construction.
 */
package ua.alrarel.android.ui.uiElements

import androidx.compose.foundation.text.KeyboardActions
import androidx.compose.foundation.text.KeyboardOptions
import androidx.compose.ui.text.input.ImeAction
import androidx.compose.ui.text.input.KeyboardType

/**
 * Sealed, so the set of action kinds is closed to these nested classes and a when over them can be
 * exhaustive.
 */
sealed class CustomImeAction(keyboardType: KeyboardType){
    /**
     * Base values carry only the keyboard type and library defaults; every subclass overrides both
     * properties.
     */
    open val keyboardOptions: KeyboardOptions = KeyboardOptions(keyboardType = keyboardType)
    open val keyboardAction: KeyboardActions = KeyboardActions.Default

    /**
     * Behaves the same as ImeActionDone: a Done key with an onDone handler.
     */
    class ImeActionDefault(keyboardType:KeyboardType, onImeAction: (()->Unit)? = null, options: KeyboardOptions? = null
    ):CustomImeAction(keyboardType){
        /**
         * A null callback still installs a handler, which then does nothing when the key is
         * pressed.
         */
        override val keyboardAction = KeyboardActions(onDone = { onImeAction?.invoke() } )
        /**
         * Supplied options replace the defaults entirely, including their keyboardType and
         * imeAction; for example, options carrying ImeAction.Next show a Next key while the
         * handler stays on onDone.
         */
        override val keyboardOptions = options ?: KeyboardOptions.Default.copy(
            keyboardType = keyboardType,
            imeAction = ImeAction.Done
        )
    }

    /**
     * Search key, with the callback fired through onSearch.
     */
    class ImeActionSearch(keyboardType:KeyboardType, onImeAction: (()->Unit)? = null, options: KeyboardOptions? = null
    ):CustomImeAction(keyboardType){
        override val keyboardAction = KeyboardActions(onSearch = { onImeAction?.invoke() } )
        override val keyboardOptions = options ?: KeyboardOptions.Default.copy(
            keyboardType = keyboardType,
            imeAction = ImeAction.Search
        )
    }

    class ImeActionGo(keyboardType:KeyboardType, onImeAction: (()->Unit)? = null, options: KeyboardOptions? = null
    ):CustomImeAction(keyboardType){
        override val keyboardAction = KeyboardActions(onGo = { onImeAction?.invoke() } )
        override val keyboardOptions = options ?: KeyboardOptions.Default.copy(
            keyboardType = keyboardType,
            imeAction = ImeAction.Go
        )
    }

    class ImeActionSend(keyboardType: KeyboardType, onImeAction: (()->Unit)? = null, options: KeyboardOptions? = null
    ):CustomImeAction(keyboardType){
        override val keyboardAction = KeyboardActions(onSend = { onImeAction?.invoke() } )
        override val keyboardOptions : KeyboardOptions = options ?: KeyboardOptions.Default.copy(
            keyboardType = keyboardType,
            imeAction = ImeAction.Send
        )
    }

    /**
     * Next key, wired through onNext.
     */
    class ImeActionNext(keyboardType: KeyboardType, onImeAction: (()->Unit)? = null, options: KeyboardOptions? = null
    ):CustomImeAction(keyboardType){
        override val keyboardAction = KeyboardActions(onNext = { onImeAction?.invoke() } )
        override val keyboardOptions : KeyboardOptions = options ?: KeyboardOptions.Default.copy(
            keyboardType = keyboardType,
            imeAction = ImeAction.Next
        )
    }

    /**
     * Previous key, wired through onPrevious.
     */
    class ImeActionPrevious(keyboardType: KeyboardType, onImeAction: (()->Unit)? = null, options: KeyboardOptions? = null
    ):CustomImeAction(keyboardType){
        override val keyboardAction = KeyboardActions(onPrevious = { onImeAction?.invoke() } )
        override val keyboardOptions : KeyboardOptions = options ?: KeyboardOptions.Default.copy(
            keyboardType = keyboardType,
            imeAction = ImeAction.Previous
        )
    }

    /**
     * Done key, with the same handler slot and defaults as ImeActionDefault.
     */
    class ImeActionDone(keyboardType: KeyboardType, onImeAction: (()->Unit)? = null, options: KeyboardOptions? = null
    ):CustomImeAction(keyboardType){
        override val keyboardAction = KeyboardActions(onDone = { onImeAction?.invoke() } )
        override val keyboardOptions= options ?: KeyboardOptions.Default.copy(
            keyboardType = keyboardType,
            imeAction = ImeAction.Done
        )
    }
}
