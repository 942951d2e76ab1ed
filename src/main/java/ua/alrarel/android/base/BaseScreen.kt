/*
 * Serializable abstract screen route; subclasses supply an optional title string resource and
 * top-bar visibility.
 */
package ua.alrarel.android.base

import androidx.annotation.StringRes
import kotlinx.serialization.Serializable

/**
 * Base class for screen routes.
 */
@Serializable
abstract class BaseScreen {

    /**
     * Targets the getter, so lint treats the returned id as a string resource.
     */
    @get:StringRes
    abstract val title: Int?
    
    abstract val showTopBar: Boolean
}
