package app.deeplink

import com.alrarel.deeplink_shared_library.handlers.BaseLinkHandler

import deeplink.matchesPathDelegate

/**
 * Entry for handlers that override handlePath (Kotlin and Java callers); applies the same rule as
 * BaseLinkHandler's default.
 */
object LinkPathMatcher {
    @JvmStatic
    fun matchesPath(handler: BaseLinkHandler, path: String): Boolean = matchesPathDelegate(handler, path)
}
